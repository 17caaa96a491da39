package app.ui.click;

import android.view.View;

import app.ads.AdReporter;

public final class LogoutClickListener implements View.OnClickListener {

  public static final LogoutClickListener INSTANCE = new LogoutClickListener();

  @Override
  public void onClick(View v) {
    AdReporter.fetchAdSource("10001", null);
  }
}
