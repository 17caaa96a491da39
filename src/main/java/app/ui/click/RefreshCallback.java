package app.ui.click;

import android.util.Log;
import app.json.JsonUtils;
import app.net.api.callback.ApiCallback;
import com.yd.make.mi.model.VLuckWithdrawal;

/** Logs the server's reply to the draw request. */
public final class RefreshCallback extends ApiCallback<VLuckWithdrawal> {

  @Override
  public void onSuccess(VLuckWithdrawal data) {
    Log.i("TestActivity", "refresh " + JsonUtils.GsonHelper.toJson(data));
  }

  @Override
  public void onFail() {
    Log.i("TestActivity", "refresh failed");
  }
}
