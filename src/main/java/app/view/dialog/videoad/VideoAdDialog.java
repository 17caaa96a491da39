package app.view.dialog.videoad;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.momomoney.video.R;

/**
 * Debug video-ad reward dialog: shows the ad count and the reward; "close" appears once the
 * duration has passed. "watch" and "close" tell the listener and close.
 */
public class VideoAdDialog extends Dialog {
  public final Params params = new Params();
  /**
   * Milliseconds the close button stays hidden; 0 until it is set.
   */
  private long duration;
  private OnEventListener listener;

  public VideoAdDialog(Context context) {
    super(context);
    setContentView(R.layout.dialog_video_ad);
    findViewById(R.id.video_ad_watch).setOnClickListener(v -> {
      // Passes the params as they are at the time of the click.
      if (listener != null) listener.onWatch(params.curNum, params.adNum);
      dismiss();
    });
    findViewById(R.id.video_ad_close).setOnClickListener(v -> {
      if (listener != null) listener.onClose();
      dismiss();
    });
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public void setOnEventListener(OnEventListener listener) {
    this.listener = listener;
  }

  @Override
  public void show() {
    ((TextView) findViewById(R.id.video_ad_text)).setText(params.curNum + " / " + params.adNum);
    View close = findViewById(R.id.video_ad_close);
    // INVISIBLE keeps the button's space, so the layout does not shift when it appears.
    close.setVisibility(View.INVISIBLE);
    // Runs on each show(); with a duration of 0 the button appears on the next frame.
    close.postDelayed(() -> close.setVisibility(View.VISIBLE), duration);
    super.show();
  }

  public static class Params {
    public int curNum;
    public double adNum;
  }

  public interface OnEventListener {
    void onWatch(int curNum, double adNum);

    void onClose();
  }
}
