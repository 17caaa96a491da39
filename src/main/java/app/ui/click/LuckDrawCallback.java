package app.ui.click;

import android.util.Log;
import app.json.JsonUtils;
import app.net.api.callback.ApiCallback;
import com.yd.make.mi.model.VLuckWithdrawal;

/** Logs the server's reply to the draw request. */
public final class LuckDrawCallback extends ApiCallback<VLuckWithdrawal> {

  /**
   * Logs the draw result as JSON under the test screen's log tag.
   */
  @Override
  public void onSuccess(VLuckWithdrawal data) {
    Log.i("TestActivity", "luck draw " + JsonUtils.GsonHelper.toJson(data));
  }

  @Override
  public void onFail() {
    // Only logs; nothing is retried or shown to the user.
    Log.i("TestActivity", "luck draw failed");
  }
}
