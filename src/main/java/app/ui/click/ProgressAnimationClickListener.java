/*
 * Runs an integer animation from 0 to 100 over 10 seconds and feeds each frame to a
 * ProgressUpdateListener holding the activity.
 */
package app.ui.click;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.TestActivity;

public final class ProgressAnimationClickListener implements View.OnClickListener {

  public final TestActivity activity;

  public ProgressAnimationClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ValueAnimator animator = ValueAnimator.ofInt(0, 100).setDuration(10000L);
    // Linear interpolation keeps the value proportional to time, e.g. about 25 after 2.5 s and 50
    // after 5 s.
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new ProgressUpdateListener(this.activity));
    animator.start();
  }
}
