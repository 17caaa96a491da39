package app.ui.click;

import android.widget.Toast;

import com.TestActivity;
import com.bytedance.volc.voddemo.widget.NineLuckView;
import com.yd.make.mi.event.LuckDrewResultEvent;

/** Toasts the wheel's draw result: its code and type. */
public final class CircleRewardListener implements NineLuckView.NineLuckRequestListener {
  public final TestActivity activity;

  public CircleRewardListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void requestFinish(LuckDrewResultEvent result) {
    // A null luck draw shows "failed" instead of throwing.
    String code = result.getLuckDraw() == null ? "failed" : result.getLuckDraw().getCode();
    Toast.makeText(this.activity, "wheel " + code + " " + result.getLuckType(), Toast.LENGTH_SHORT).show();
  }
}
