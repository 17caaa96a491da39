/*
 * Builds a user-init request from DeviceInfoBuilder.initUserInfo and posts it with
 * ApiManager.initUser, reporting to a new InitUserCallback.
 */
package app.ui.click;

import android.view.View;

import com.yd.make.mi.request.UserUserV1InitPostReq;

import app.adsource.DeviceInfoBuilder;
import app.net.api.client.ApiManager;

/** 初始化用户的点击事件 */
public final class InitUserClickListener implements View.OnClickListener {

  public static final InitUserClickListener INSTANCE = new InitUserClickListener();

  @Override
  public void onClick(View v) {
    ApiManager apiManager = ApiManager.Companion.getInstance();
    // The request is built anew on each click, not cached between clicks.
    UserUserV1InitPostReq req = DeviceInfoBuilder.initUserInfo();
    apiManager.initUser(req, new InitUserCallback());
  }
}
