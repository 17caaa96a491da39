package app.ui.click;

import android.view.View;

import app.adsource.AesCipher;
import kotlin.jvm.internal.Intrinsics;

public final class LogStringsClickListener implements View.OnClickListener {

  public static final LogStringsClickListener INSTANCE = new LogStringsClickListener();

  @Override
  public void onClick(View v) {
    // 拼接结果未使用
    Intrinsics.stringPlus("", AesCipher.decrypt(""));
    Intrinsics.stringPlus("", AesCipher.decrypt(""));
  }
}
