package app.ui.click;

import android.view.View;

import app.ads.AdReporter;

public final class SyncBaseInfoClickListener implements View.OnClickListener {

  public static final SyncBaseInfoClickListener INSTANCE = new SyncBaseInfoClickListener();

  @Override
  public void onClick(View v) {
    // The view is ignored, so this one shared instance is enough.
    AdReporter.syncThirdBaseInfo();
  }
}
