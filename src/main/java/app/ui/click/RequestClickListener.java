/*
 * Runs a RequestTask for the stored user id in the background and passes its result to
 * RequestResultHandler, which shares the same RequestCallback.
 */
package app.ui.click;

import android.view.View;

import app.prefs.config.AdConfig;
import app.net.api.client.ApiManager;
import app.net.api.client.RequestResultHandler;
import app.net.api.client.RequestTask;
import bolts.Task;

public final class RequestClickListener implements View.OnClickListener {

  public static final RequestClickListener INSTANCE = new RequestClickListener();

  @Override
  public void onClick(View v) {
    // 取得单例，返回值未使用
    ApiManager.Companion.getInstance();
    long userId = AdConfig.getUserId();
    RequestCallback callback = new RequestCallback();
    // continueWith on UI_THREAD_EXECUTOR runs the handler on the main thread once the background
    // task ends, whether it succeeded or failed.
    Task.call(new RequestTask(userId, callback), Task.BACKGROUND_EXECUTOR).continueWith(new RequestResultHandler(callback), Task.UI_THREAD_EXECUTOR);
  }
}
