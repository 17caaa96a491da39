/*
 * Fetches user info for the user id from AdConfig through the ApiManager singleton, delivering the
 * response to a new UserInfoCallback.
 */
package app.ui.click;

import android.view.View;

import app.prefs.config.AdConfig;
import app.net.api.client.ApiManager;

public final class UserInfoClickListener implements View.OnClickListener {

  public static final UserInfoClickListener INSTANCE = new UserInfoClickListener();

  @Override
  public void onClick(View v) {
    ApiManager.Companion.getInstance().fetchUserInfo(AdConfig.getUserId(), new UserInfoCallback());
  }
}
