package app.ui.click;

import android.view.View;

import app.prefs.config.AdConfig;
import app.net.api.client.ApiManager;

public final class WithdrawEntryClickListener implements View.OnClickListener {

  public static final WithdrawEntryClickListener INSTANCE = new WithdrawEntryClickListener();

  @Override
  public void onClick(View v) {
    // Withdraws for the stored user id; each press gets a new callback.
    ApiManager.Companion.getInstance().withdraw(AdConfig.getUserId(), 3, new WithdrawEntryCallback());
  }
}
