package com.yd.make.mi.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar (0..100) drawn in the platform's horizontal style. */
public class StripeProgressBar extends ProgressBar {

  public StripeProgressBar(Context context) {
    this(context, null);
  }

  public StripeProgressBar(Context context, AttributeSet attrs) {
    // The horizontal style makes this a bar; without it ProgressBar draws the spinning circle.
    super(context, attrs, android.R.attr.progressBarStyleHorizontal);
  }
}
