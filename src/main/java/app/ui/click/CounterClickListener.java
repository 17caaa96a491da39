/*
 * Reports the activity's counter to ApiManager.recordPage, with a new CounterCallback for the
 * response.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.net.api.client.ApiManager;

public final class CounterClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public CounterClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // 自增后的值随即被 14 覆盖
    ++this.activity.counter;
    this.activity.counter = 14;
    // Whatever counter held before the click, 14 is the value recorded and left stored in the
    // activity.
    ApiManager.Companion.getInstance().recordPage(this.activity.counter, new CounterCallback());
  }
}
