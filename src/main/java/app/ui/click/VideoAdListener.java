package app.ui.click;

import android.widget.Toast;

import app.view.dialog.videoad.VideoAdDialog;
import com.TestActivity;

/** Toasts what the video-ad dialog reported. */
public final class VideoAdListener implements VideoAdDialog.OnEventListener {
  public final TestActivity activity;

  public VideoAdListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onWatch(int curNum, double adNum) {
    // Shows the values as passed, e.g. "watch 2 5.0", since adNum is a double.
    Toast.makeText(this.activity, "watch " + curNum + " " + adNum, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onClose() {
    // Called only from the close button.
    Toast.makeText(this.activity, "close", Toast.LENGTH_SHORT).show();
  }
}
