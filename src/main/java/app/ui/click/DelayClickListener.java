/*
 * Calls CommonUtils.delay with 1000 ms three times in a row, all on the thread that delivers the
 * click.
 */
package app.ui.click;

import android.view.View;

import app.util.CommonUtils;

/** 延时的点击事件 */
public final class DelayClickListener implements View.OnClickListener {

  public static final DelayClickListener INSTANCE = new DelayClickListener();

  @Override
  public void onClick(View v) {
    CommonUtils.delay(1000L);
    CommonUtils.delay(1000L);
    CommonUtils.delay(1000L);
  }
}
