/*
 * Opens a new ExchangeDialog owned by the held TestActivity; nothing else is configured or passed
 * to it.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.view.dialog.exchange.ExchangeDialog;

public final class ExchangeClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public ExchangeClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new ExchangeDialog(this.activity).show();
  }
}
