/*
 * Opens a VideoAdDialog on the activity with duration 600, curNum 1, adNum 0.5 and a
 * VideoAdListener bound to the activity.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.view.dialog.videoad.VideoAdDialog;

public final class VideoAdClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public VideoAdClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    VideoAdDialog dialog = new VideoAdDialog(this.activity);
    // Duration, counts and listener are all set before show(), the last call made on the dialog.
    dialog.setDuration(600L);
    dialog.params.curNum = 1;
    dialog.params.adNum = 0.5;
    dialog.setOnEventListener(new VideoAdListener(this.activity));
    dialog.show();
  }
}
