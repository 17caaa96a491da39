package app.ui.click;

import android.view.View;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PrintDeviceIdClickListener implements View.OnClickListener {

  public static final PrintDeviceIdClickListener INSTANCE = new PrintDeviceIdClickListener();

  @Override
  public void onClick(View v) {
    // 拼接结果未使用
    Intrinsics.stringPlus("", CommonUtils.getUmengChannel(CommonUtils.appContext));
  }
}
