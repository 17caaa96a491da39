/*
 * Submits an answer through ApiManager with fixed arguments 3, 88.1, true, 10, 70, an empty string
 * and 0, reporting to SubmitCallback.
 */
package app.ui.click;

import android.view.View;

import app.net.api.client.ApiManager;

public final class SubmitClickListener implements View.OnClickListener {

  public static final SubmitClickListener INSTANCE = new SubmitClickListener();

  @Override
  public void onClick(View v) {
    ApiManager.Companion.getInstance().submitAnswer(3L,
        88.1,
        true,
        10,
        70,
        "",
        0,
        new SubmitCallback());
  }
}
