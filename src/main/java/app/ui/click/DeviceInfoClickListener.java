package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.util.CommonUtils;

public final class DeviceInfoClickListener implements View.OnClickListener {

  /**
   * Keeps a strong reference to the activity for as long as the listener lives.
   */
  public final TestActivity activity;

  public DeviceInfoClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    CommonUtils.getDeviceInfo(this.activity);
  }
}
