package app.ui.click;

import android.view.View;

import app.adsource.AesCipher;

public final class DecryptClickListener implements View.OnClickListener {

  /**
   * Stateless, so one shared instance serves every view.
   */
  public static final DecryptClickListener INSTANCE = new DecryptClickListener();

  @Override
  public void onClick(View v) {
    AesCipher.decrypt("");
    AesCipher.decrypt("");
  }
}
