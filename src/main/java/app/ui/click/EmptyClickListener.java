/*
 * A shared singleton with an empty click handler, for views that need a listener but no action.
 */
package app.ui.click;

import android.view.View;

/** 占位功能的点击事件 */
public final class EmptyClickListener implements View.OnClickListener {

  public static final EmptyClickListener INSTANCE = new EmptyClickListener();

  @Override
  public void onClick(android.view.View v) {
  }
}
