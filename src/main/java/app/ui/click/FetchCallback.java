package app.ui.click;

import android.widget.TextView;

import app.json.JsonUtils;
import app.net.api.callback.BarrageCallback;
import com.TestActivity;
import com.momomoney.video.R;
import com.yd.make.mi.model.VBarrage;
import java.util.List;

/** Shows the fetched barrage lines, or the failure, in the test screen's text view. */
public final class FetchCallback extends BarrageCallback {
  public final TestActivity activity;

  public FetchCallback(TestActivity activity) {
    this.activity = activity;
  }

  /**
   * R.id.text_view must be a TextView in this activity's layout, or the cast fails. The list is
   * shown as JSON text.
   */
  @Override
  public void onSuccess(List<VBarrage> data) {
    ((TextView) this.activity.findViewById(R.id.text_view)).setText(JsonUtils.GsonHelper.toJson(data));
  }

  /**
   * Replaces whatever text the view held.
   */
  @Override
  public void onFail() {
    ((TextView) this.activity.findViewById(R.id.text_view)).setText("fetch failed");
  }
}
