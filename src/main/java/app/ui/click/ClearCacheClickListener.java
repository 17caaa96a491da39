package app.ui.click;

import android.view.View;

import app.ads.AdReporter;

public final class ClearCacheClickListener implements View.OnClickListener {

  public static final ClearCacheClickListener INSTANCE = new ClearCacheClickListener();

  @Override
  public void onClick(View v) {
    AdReporter.syncThirdBaseInfo();
  }
}
