/*
 * Starts a WeChat authorization request through the activity's IWXAPI, or shows a toast when the
 * API reports the app is not installed.
 */
package app.ui.click;

import android.view.View;
import android.widget.Toast;

import com.TestActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/** 微信登录的点击事件 */
public final class WeChatLoginClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public WeChatLoginClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    IWXAPI wxApi = this.activity.wxApi;
    // 仅在确认未安装微信时提示
    if (wxApi != null && !wxApi.isWXAppInstalled()) {
      Toast.makeText(this.activity, "", Toast.LENGTH_SHORT).show();
    } else {
      // 微信登录代码块 Start →
      SendAuth.Req req = new SendAuth.Req();
      // The snsapi_userinfo scope asks for the user's profile; the state string is returned with
      // the auth response, as in OAuth.
      req.scope = "snsapi_userinfo";
      req.state = "wechat_sdk_demo_test";
      // If wxApi is null, the else branch is still taken, but no request is sent, so the click has
      // no effect.
      if (wxApi != null) {
        wxApi.sendReq(req);
      }
      // 微信登录代码块 End ←
    }
  }
}
