package app.ui.click;

import android.view.View;

import app.prefs.config.AdConfig;
import app.net.api.client.ApiManager;

public final class StatsRequestClickListener implements View.OnClickListener {

  public static final StatsRequestClickListener INSTANCE = new StatsRequestClickListener();

  @Override
  public void onClick(View v) {
    ApiManager.Companion.getInstance().requestStats(AdConfig.getUserId(), 3, new StatsCallback());
  }
}
