package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.ProtocolExplainDialog;

public final class WalletClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public WalletClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new ProtocolExplainDialog.Builder(this.activity).build();
  }
}
