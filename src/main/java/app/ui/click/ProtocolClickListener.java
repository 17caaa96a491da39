/*
 * Creates a ProtocolDialog builder for the activity and calls build(); no separate show() call is
 * made here.
 */
package app.ui.click;

import android.view.View;

import com.TestActivity;

import app.dialog.ProtocolDialog;

public final class ProtocolClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public ProtocolClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new ProtocolDialog.Builder(this.activity).build();
  }
}
