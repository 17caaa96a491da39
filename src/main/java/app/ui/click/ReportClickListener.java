package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.NineRewardDialog;

public final class ReportClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public ReportClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new NineRewardDialog.Builder(this.activity).setOnEventListener(new NineRewardListener(this.activity)).show();
  }
}
