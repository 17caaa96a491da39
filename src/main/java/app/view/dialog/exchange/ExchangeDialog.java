package app.view.dialog.exchange;

import android.app.Dialog;
import android.content.Context;

import com.momomoney.video.R;

/** Debug exchange dialog: a text and a "close" button. */
public class ExchangeDialog extends Dialog {

  public ExchangeDialog(Context context) {
    super(context);
    setContentView(R.layout.dialog_exchange);
    // Only dismisses; no listener is told.
    findViewById(R.id.exchange_close).setOnClickListener(v -> dismiss());
  }
}
