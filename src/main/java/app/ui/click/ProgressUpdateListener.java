package app.ui.click;

import android.animation.ValueAnimator;

import com.TestActivity;

/** Moves the test screen's progress bar to the animator's value. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final TestActivity activity;

  public ProgressUpdateListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The cast needs an int animator (ofInt); a float animator would throw ClassCastException
    // here.
    this.activity.binding.progressBar.setProgress((Integer) animation.getAnimatedValue());
  }
}
