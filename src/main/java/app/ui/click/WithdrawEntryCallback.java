package app.ui.click;

import android.util.Log;
import app.json.JsonUtils;
import app.net.api.callback.WithdrawCallback;
import com.yd.make.mi.model.VWithdrawal;

/** Logs the server's reply to the withdraw request. */
public final class WithdrawEntryCallback extends WithdrawCallback {

  @Override
  public void onSuccess(VWithdrawal data) {
    // Logs the withdrawal reply as JSON under the test screen's log tag.
    Log.i("TestActivity", "withdraw " + JsonUtils.GsonHelper.toJson(data));
  }

  @Override
  public void onFail() {
    Log.i("TestActivity", "withdraw failed");
  }
}
