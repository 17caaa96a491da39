package app.ui.click;

import android.util.Log;

import app.view.dialog.tips.common.TipsDialog;

/** Logs that the tips dialog was confirmed. */
public final class TipsEventListener implements TipsDialog.OnEventListener {

  @Override
  public void onConfirm() {
    // Called only from the ok button, just before the dialog closes.
    Log.i("TestActivity", "tips ok");
  }
}
