/*
 * Holds five views of a layout and is set only through the constructor, as the class has no
 * inflate or bind method. The constructor takes nine views in a fixed order and keeps the root, an
 * inner content layout, a group, a frame layout and the progress bar; getRoot returns the outer
 * root.
 */
package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.yd.make.mi.view.progress.StripeProgressBar;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Group group;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Progress bar
     */
    @NonNull
    public final StripeProgressBar progressBar;

    /**
     * The three ImageViews and the TextView are dropped. Several arguments share a type, so
     * swapping two of them still compiles but stores the wrong view.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull ImageView imageView,
                                  @NonNull Group group,
                                  @NonNull ImageView imageView3,
                                  @NonNull TextView textView,
                                  @NonNull FrameLayout frameLayout,
                                  @NonNull ImageView imageView4,
                                  @NonNull StripeProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.group = group;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
