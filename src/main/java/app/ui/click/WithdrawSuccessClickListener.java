/*
 * Opens a WithdrawSuccessDialog through its builder, setting an empty amount text on the params
 * before build(), the builder's last call.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.WithdrawSuccessDialog;

public final class WithdrawSuccessClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public WithdrawSuccessClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    WithdrawSuccessDialog.Builder builder = new WithdrawSuccessDialog.Builder(this.activity);
    builder.getParams().setAmountText("");
    builder.build();
  }
}
