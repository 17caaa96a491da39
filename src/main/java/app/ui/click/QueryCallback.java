package app.ui.click;

import android.util.Log;
import app.json.JsonUtils;
import app.net.api.callback.ContentListCallback;
import com.yd.make.mi.model.VContentItem;
import java.util.List;

/** Logs the server's reply to the feed-page query. */
public final class QueryCallback extends ContentListCallback {

  @Override
  public void onSuccess(List<VContentItem> data) {
    // Logs the page as a JSON array; an empty page logs as [].
    Log.i("TestActivity", "query " + JsonUtils.GsonHelper.toJson(data));
  }

  @Override
  public void onFail() {
    // Only logs; the feed is left unchanged.
    Log.i("TestActivity", "query failed");
  }
}
