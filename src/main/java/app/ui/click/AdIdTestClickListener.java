/*
 * On click, reads the stored user id and runs an AdRequestTask on the Bolts background pool,
 * tagged "ad_id_test", with 100 and 2 as fixed arguments and a new AdIdTestCallback.
 */
package app.ui.click;

import android.view.View;

import app.data.AdRequestTask;
import app.prefs.config.AdConfig;
import bolts.Task;

/** 测试广告位请求的点击事件 */
public final class AdIdTestClickListener implements View.OnClickListener {

  public static final AdIdTestClickListener INSTANCE = new AdIdTestClickListener();

  @Override
  public void onClick(View v) {
    long userId = AdConfig.getUserId();
    AdIdTestCallback callback = new AdIdTestCallback();
    Task.callInBackground(new AdRequestTask(userId, "ad_id_test", "", 100L, 2, callback));
  }
}
