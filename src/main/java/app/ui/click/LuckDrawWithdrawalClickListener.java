/*
 * Shows a LuckDrawWithdrawalDialog through its builder, with fixed cash values and a
 * LuckDrawListener bound to the activity.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.LuckDrawWithdrawalDialog;

public final class LuckDrawWithdrawalClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public LuckDrawWithdrawalClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LuckDrawWithdrawalDialog.Builder builder = new LuckDrawWithdrawalDialog.Builder(this.activity);
        // Fixed values: 190.39 as current cash and 0.7 as reward cash, both set on the params
        // before show() is called.
        builder.getParams().setCurrentCash(190.39);
        builder.getParams().setRewardCash(0.7);
        builder.setOnEventListener(new LuckDrawListener(this.activity));
        builder.show();
    }
}
