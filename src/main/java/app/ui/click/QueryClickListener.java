/*
 * Asks ApiManager for the content list of the stored user id, passing 1 as the second argument and
 * a new QueryCallback.
 */
package app.ui.click;

import android.view.View;

import app.prefs.config.AdConfig;
import app.net.api.client.ApiManager;

public final class QueryClickListener implements View.OnClickListener {

  public static final QueryClickListener INSTANCE = new QueryClickListener();

  @Override
  public void onClick(View v) {
    ApiManager.Companion.getInstance().getContentList(AdConfig.getUserId(), 1, new QueryCallback());
  }
}
