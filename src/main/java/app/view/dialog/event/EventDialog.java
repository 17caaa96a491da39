package app.view.dialog.event;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.momomoney.video.R;

/** Debug dialog of one event: shows its task id; "ok" tells the listener and closes. */
public class EventDialog extends Dialog {
  public final Params params = new Params();

  public EventDialog(Context context) {
    super(context);
    setContentView(R.layout.dialog_event);
    findViewById(R.id.event_ok).setOnClickListener(v -> {
      // The listener is optional; the dialog closes either way.
      if (params.onEventListener != null) params.onEventListener.onConfirm(params.taskId);
      dismiss();
    });
  }

  /**
   * taskId is read at show time, so params set after construction still appear.
   */
  @Override
  public void show() {
    ((TextView) findViewById(R.id.event_task)).setText(String.valueOf(params.taskId));
    super.show();
  }

  public static class Params {
    /**
     * Shows 0 when it is never set.
     */
    public long taskId;
    public OnEventListener onEventListener;
  }

  public interface OnEventListener {
    void onConfirm(long taskId);
  }
}
