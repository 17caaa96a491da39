package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowInfoClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public ShowInfoClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // 拼接结果未使用
    Intrinsics.stringPlus("", CommonUtils.getDeviceInfo(this.activity));
  }
}
