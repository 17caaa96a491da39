/*
 * Creates a TipsDialog, gives it an empty title and content, makes it cancelable, clears the icon,
 * sets a TipsEventListener and shows it.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.view.dialog.tips.common.TipsDialog;
import app.view.dialog.tips.common.TipsDialogParams;

public final class TipsClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public TipsClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    TipsDialog dialog = new TipsDialog(this.activity);
    // The local holds a reference to the dialog's own params object, so writes through it and
    // through dialog.params reach the same fields.
    TipsDialogParams params = dialog.params;
    params.content = "";
    params.title = "";
    params.cancelable = true;
    dialog.setIcon(null);
    dialog.params.onEventListener = new TipsEventListener();
    dialog.show();
  }
}
