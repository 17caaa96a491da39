package app.ui.click;

import android.view.View;

import app.prefs.config.AdConfig;
import app.net.api.client.ApiManager;

public final class RefreshClickListener implements View.OnClickListener {

  public static final RefreshClickListener INSTANCE = new RefreshClickListener();

  @Override
  public void onClick(View v) {
    ApiManager.Companion.getInstance().refresh(AdConfig.getUserId(), 1, 100, new RefreshCallback());
  }
}
