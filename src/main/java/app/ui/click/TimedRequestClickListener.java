/*
 * Records ad time for the stored user id through ApiManager, with arguments 1, 1000.0 and an empty
 * string, reporting to TimedRequestCallback.
 */
package app.ui.click;

import android.view.View;

import app.prefs.config.AdConfig;
import app.net.api.client.ApiManager;

public final class TimedRequestClickListener implements View.OnClickListener {

  public static final TimedRequestClickListener INSTANCE = new TimedRequestClickListener();

  @Override
  public void onClick(View v) {
    ApiManager.Companion.getInstance().recordAdTime(AdConfig.getUserId(), 1, 1000.0, "", new TimedRequestCallback());
  }
}
