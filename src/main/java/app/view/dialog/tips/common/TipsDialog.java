package app.view.dialog.tips.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.momomoney.video.R;

/** Debug tips dialog: an optional icon, a title, a content; "ok" tells the listener and closes. */
public class TipsDialog extends Dialog {
  public final TipsDialogParams params = new TipsDialogParams();

  public TipsDialog(Context context) {
    super(context);
    setContentView(R.layout.dialog_tips);
    findViewById(R.id.tips_ok).setOnClickListener(v -> {
      // The listener is optional; the dialog closes either way.
      if (params.onEventListener != null) params.onEventListener.onConfirm();
      dismiss();
    });
  }

  public void setIcon(Drawable icon) {
    ImageView view = findViewById(R.id.tips_icon);
    view.setImageDrawable(icon);
    // GONE rather than INVISIBLE, so a null icon takes no space.
    view.setVisibility(icon == null ? View.GONE : View.VISIBLE);
  }

  /**
   * Params are copied into the views on every show(), so change them before calling it.
   */
  @Override
  public void show() {
    ((TextView) findViewById(R.id.tips_title)).setText(params.title);
    ((TextView) findViewById(R.id.tips_content)).setText(params.content);
    // When cancelable is false, the back key does not close the dialog; only ok does.
    setCancelable(params.cancelable);
    super.show();
  }

  public interface OnEventListener {
    void onConfirm();
  }
}
