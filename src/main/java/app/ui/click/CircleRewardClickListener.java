/*
 * Opens the circle reward dialog on the TestActivity and then attaches a CircleRewardListener
 * bound to that same activity.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.CircleRewardDialog;

public final class CircleRewardClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public CircleRewardClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The builder's show() returns the dialog, so the listener is attached only after the dialog
    // is shown.
    CircleRewardDialog dialog = new CircleRewardDialog.Builder(this.activity).show();
    dialog.setNineReWardListener(new CircleRewardListener(this.activity));
  }
}
