package app.ui.click;

import android.util.Log;
import app.json.JsonUtils;
import app.net.api.callback.ApiCallback;
import com.google.gson.JsonObject;

/** Logs the server's reply to the watch-record upload. */
public final class ReportUploadCallback extends ApiCallback<JsonObject> {

  @Override
  public void onSuccess(JsonObject data) {
    // Logs the upload reply as JSON under the test screen's log tag.
    Log.i("TestActivity", "upload " + JsonUtils.GsonHelper.toJson(data));
  }

  @Override
  public void onFail() {
    // Only logs; the record is not queued again.
    Log.i("TestActivity", "upload failed");
  }
}
