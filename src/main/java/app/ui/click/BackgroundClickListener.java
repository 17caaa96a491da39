/*
 * Each click hands a null argument to CommonUtils.runInBackground; the listener keeps no state.
 */
package app.ui.click;

import android.view.View;

import app.util.CommonUtils;

public final class BackgroundClickListener implements View.OnClickListener {

  public static final BackgroundClickListener INSTANCE = new BackgroundClickListener();

  @Override
  public void onClick(View v) {
    CommonUtils.runInBackground(null);
  }
}
