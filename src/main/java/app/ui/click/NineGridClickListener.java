/*
 * Shows a NineRewardDialog for the activity; the chained builder calls set the NineRewardListener,
 * bound to the same activity, before show().
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.NineRewardDialog;

public final class NineGridClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public NineGridClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new NineRewardDialog.Builder(this.activity).setOnEventListener(new NineRewardListener(this.activity)).show();
  }
}
