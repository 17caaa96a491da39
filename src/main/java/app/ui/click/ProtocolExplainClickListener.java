/*
 * Creates a ProtocolExplainDialog builder on the activity and calls build(), with no params or
 * listener set beforehand.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.ProtocolExplainDialog;

public final class ProtocolExplainClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public ProtocolExplainClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new ProtocolExplainDialog.Builder(this.activity).build();
  }
}
