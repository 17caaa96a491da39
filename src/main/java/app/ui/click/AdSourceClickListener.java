/*
 * Asks AdReporter to fetch the ad source for the fixed key "10001", with null as the second
 * argument.
 */
package app.ui.click;

import android.view.View;

import app.ads.AdReporter;

public final class AdSourceClickListener implements View.OnClickListener {

  public static final AdSourceClickListener INSTANCE = new AdSourceClickListener();

  @Override
  public void onClick(View v) {
    AdReporter.fetchAdSource("10001", null);
  }
}
