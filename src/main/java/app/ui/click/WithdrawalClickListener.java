/*
 * Starts WithdrawalListActivity with an explicit Intent from the TestActivity held by this
 * listener; no extras are added.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.TestActivity;
import com.activity.WithdrawalListActivity;

public final class WithdrawalClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public WithdrawalClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, WithdrawalListActivity.class));
  }
}
