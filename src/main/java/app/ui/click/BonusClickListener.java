package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.ProtocolDialog;

public final class BonusClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public BonusClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new ProtocolDialog.Builder(this.activity).build();
  }
}
