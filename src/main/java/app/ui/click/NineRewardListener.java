package app.ui.click;

import android.widget.Toast;

import app.dialog.NineRewardDialog;
import com.TestActivity;
import com.yd.make.mi.event.LuckDrewResultEvent;

/** Toasts the nine-grid's draw result and its close. */
public final class NineRewardListener extends NineRewardDialog.OnNineRewardListener {
  public final TestActivity activity;

  public NineRewardListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNineRewardFinish(LuckDrewResultEvent event) {
    // When the event has no draw, "failed" is shown; otherwise the toast reads "nine " plus the
    // draw's code.
    String code = event.getLuckDraw() == null ? "failed" : event.getLuckDraw().getCode();
    Toast.makeText(this.activity, "nine " + code, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onClose() {
    // Shown on close, whether or not a draw finished.
    Toast.makeText(this.activity, "close", Toast.LENGTH_SHORT).show();
  }
}
