package app.ui.click;

import android.util.Log;
import app.json.JsonUtils;
import app.net.api.callback.ApiCallback;
import com.yd.make.mi.model.VAnswer;

/** Logs the server's reply to the answer submit. */
public final class SubmitCallback extends ApiCallback<VAnswer> {

  @Override
  public void onSuccess(VAnswer data) {
    // Logs the answer result as JSON under the test screen's log tag.
    Log.i("TestActivity", "submit " + JsonUtils.GsonHelper.toJson(data));
  }

  @Override
  public void onFail() {
    // Only logs; the answer is not resent.
    Log.i("TestActivity", "submit failed");
  }
}
