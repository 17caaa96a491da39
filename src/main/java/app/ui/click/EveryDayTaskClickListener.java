/*
 * Configures an EveryDayTaskDialog through its builder, with count 0 and an event listener bound
 * to the activity, then shows it.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.EveryDayTaskDialog;

public final class EveryDayTaskClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public EveryDayTaskClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    EveryDayTaskDialog.Builder builder = new EveryDayTaskDialog.Builder(this.activity);
    // Params are set on the builder before show(), which is its last call.
    builder.getParams().setCount(0);
    builder.setOnEventListener(new EveryDayTaskEventListener(this.activity));
    builder.show();
  }
}
