package app.ui.click;

import android.view.View;

import app.prefs.config.AdConfig;
import app.net.api.client.ApiManager;

public final class LuckDrawClickListener implements View.OnClickListener {

  /**
   * Holds no state, so one shared instance serves the button.
   */
  public static final LuckDrawClickListener INSTANCE = new LuckDrawClickListener();

  @Override
  public void onClick(View v) {
    // Each press sends a new draw request with a new callback.
    ApiManager.Companion.getInstance().luckDraw(AdConfig.getUserId(), 1, 100, new LuckDrawCallback());
  }
}
