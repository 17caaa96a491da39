package app.ui.click;

import android.view.View;

import app.util.CommonUtils;

public final class ChannelClickListener implements View.OnClickListener {

  /**
   * Stateless, so one shared instance serves every view.
   */
  public static final ChannelClickListener INSTANCE = new ChannelClickListener();

  @Override
  public void onClick(View v) {
    CommonUtils.getUmengChannel(CommonUtils.appContext);
  }
}
