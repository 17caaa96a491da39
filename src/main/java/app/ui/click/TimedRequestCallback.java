package app.ui.click;

import android.util.Log;
import app.json.JsonUtils;
import app.net.api.callback.ApiCallback;
import com.google.gson.JsonObject;

/** Logs the server's reply to the ad-time record. */
public final class TimedRequestCallback extends ApiCallback<JsonObject> {

  @Override
  public void onSuccess(JsonObject data) {
    // Logs the ad-time reply as JSON under the test screen's log tag.
    Log.i("TestActivity", "timed " + JsonUtils.GsonHelper.toJson(data));
  }

  @Override
  public void onFail() {
    // Only logs; the time record is not resent.
    Log.i("TestActivity", "timed failed");
  }
}
