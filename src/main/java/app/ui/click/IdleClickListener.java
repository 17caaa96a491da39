package app.ui.click;

import android.view.View;

/** 闲 置 的 点 击 事 件 */
public final class IdleClickListener implements View.OnClickListener {

  public static final IdleClickListener INSTANCE = new IdleClickListener();

  @Override
  public void onClick(android.view.View v) {
  }
}
