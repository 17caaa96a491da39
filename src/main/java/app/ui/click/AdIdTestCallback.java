package app.ui.click;

import android.util.Log;

import app.net.api.callback.RecordCallback;

/** Logs whether the server stored the test ad-time record. */
public final class AdIdTestCallback extends RecordCallback {

  @Override
  public void onSuccess() {
    // Both outcomes log under the TestActivity tag.
    Log.i("TestActivity", "ad id stored");
  }

  @Override
  public void onFail() {
    Log.i("TestActivity", "ad id failed");
  }
}
