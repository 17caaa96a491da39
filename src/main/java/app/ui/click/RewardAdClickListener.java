package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.LuckDrawWithdrawalDialog;

public final class RewardAdClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public RewardAdClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LuckDrawWithdrawalDialog dialog = new LuckDrawWithdrawalDialog(this.activity);
        dialog.params.curNum = 190.39;
        dialog.params.goalNum = 0.7;
        dialog.setOnEventListener(new LuckDrawListener(this.activity));
        dialog.show();
    }
}
