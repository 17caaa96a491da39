/*
 * Requests the barrage list for the stored user id through the ApiManager singleton; FetchCallback
 * receives the activity reference along with the response.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.prefs.config.AdConfig;
import app.net.api.client.ApiManager;

public final class FetchClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public FetchClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ApiManager.Companion.getInstance().getBarrageList(AdConfig.getUserId(), new FetchCallback(this.activity));
  }
}
