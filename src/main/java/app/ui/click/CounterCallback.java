package app.ui.click;

import android.util.Log;
import app.json.JsonUtils;
import app.net.api.callback.ApiCallback;
import com.google.gson.JsonObject;

/** Logs the server's reply to the counter (page record) request. */
public final class CounterCallback extends ApiCallback<JsonObject> {

  @Override
  public void onSuccess(JsonObject data) {
    // The data is turned back into JSON text for the log.
    Log.i("TestActivity", "counter " + JsonUtils.GsonHelper.toJson(data));
  }

  @Override
  public void onFail() {
    Log.i("TestActivity", "counter failed");
  }
}
