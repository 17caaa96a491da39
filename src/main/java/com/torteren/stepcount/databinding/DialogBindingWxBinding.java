package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the dialog views. Three of the seven views passed in are kept.
 */
public final class DialogBindingWxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * textView2, textView3, textView4 and the trailing View are accepted but not stored, so only
     * the first TextView can be reached.
     */
    public DialogBindingWxBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ImageView imageView,
                                      @NonNull TextView textView,
                                      @NonNull TextView textView2,
                                      @NonNull TextView textView3,
                                      @NonNull TextView textView4,
                                      @NonNull  View view) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        // textView is the first TextView argument.
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
