/*
 * Runs a ReportUploadTask for the stored user id with 10 as its second argument, then hands the
 * task's outcome to ReportUploadResultHandler; both share one ReportUploadCallback.
 */
package app.ui.click;

import android.view.View;

import java.util.concurrent.ExecutorService;

import app.prefs.config.AdConfig;
import app.net.api.client.ApiManager;
import app.net.api.client.ReportUploadResultHandler;
import app.net.api.client.ReportUploadTask;
import bolts.Task;

public final class ReportUploadClickListener implements View.OnClickListener {

  public static final ReportUploadClickListener INSTANCE = new ReportUploadClickListener();

  @Override
  public void onClick(View v) {
    // 取得单例，返回值未使用
    ApiManager.Companion.getInstance();
    long userId = AdConfig.getUserId();
    ReportUploadCallback callback = new ReportUploadCallback();
    ReportUploadTask task = new ReportUploadTask(userId, 10, callback);
    // The task and its continuation both use this background executor, so the result handler also
    // runs off the UI thread.
    ExecutorService executor = Task.BACKGROUND_EXECUTOR;
    Task.call(task, executor).continueWith(new ReportUploadResultHandler(callback), executor);
  }
}
