package app.ui.click;

import android.util.Log;
import app.json.JsonUtils;
import com.yd.make.mi.model.VUserInfo;

/** Logs the server's reply to the user-info request. */
public final class UserInfoCallback extends app.net.api.callback.UserInfoCallback {

  @Override
  public void onSuccess(VUserInfo data) {
    Log.i("TestActivity", "user info " + JsonUtils.GsonHelper.toJson(data));
  }

  @Override
  public void onFail() {
    Log.i("TestActivity", "user info failed");
  }
}
