package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.EveryDayTaskDialog;

public final class AdConfigClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public AdConfigClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    EveryDayTaskDialog dialog = new EveryDayTaskDialog(this.activity);
    dialog.params.goldNum = 120;
    dialog.params.adNum = 2;
    dialog.params.curNum = 0;
    dialog.params.onEventListener = new EveryDayTaskEventListener(this.activity);
    dialog.show();
  }
}
