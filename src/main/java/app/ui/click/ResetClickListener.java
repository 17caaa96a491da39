package app.ui.click;

import android.view.View;

import app.util.CommonUtils;

public final class ResetClickListener implements View.OnClickListener {

  public static final ResetClickListener INSTANCE = new ResetClickListener();

  @Override
  public void onClick(View v) {
    CommonUtils.runInBackground(null);
  }
}
