package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.adsource.DeviceInfoBuilder;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CopyInfoClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public CopyInfoClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // 拼接结果未使用
    Intrinsics.stringPlus("", DeviceInfoBuilder.build());
    CommonUtils.showToast(this.activity, Intrinsics.stringPlus("", CommonUtils.getUmengChannel(CommonUtils.appContext)), 1);
  }
}
