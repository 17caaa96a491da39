package app.ui.click;

import android.view.View;
import android.widget.Toast;

import com.TestActivity;

import app.adsource.DeviceInfoBuilder;
import app.util.CommonUtils;

public final class ChannelToastClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public ChannelToastClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    DeviceInfoBuilder.build();
    // String.valueOf turns a null channel into the text "null" instead of throwing.
    CommonUtils.showToast(this.activity, String.valueOf(CommonUtils.getUmengChannel(CommonUtils.appContext)), Toast.LENGTH_LONG);
  }
}
