/*
 * Wraps an inflated dialog_binding_wx layout. bind casts the root to ConstraintLayout, finds the
 * bind_btn image and the cancel_btn text view, and passes null for the four slots after them. The
 * constructor stores only the root and those two views, so the nulls never reach a field; getRoot
 * returns the root.
 */
package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

public final class DialogBindingWxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView bindBtn;

    @NonNull
    public final TextView cancelBtn;

    /**
     * The three TextViews and the View after cancelBtn are ignored, which is why bind can pass
     * null for them.
     */
    public DialogBindingWxBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull ImageView bindBtn,
                                      @NonNull TextView cancelBtn,
                                      @NonNull TextView textView2,
                                      @NonNull TextView textView3,
                                      @NonNull TextView textView4,
                                      @NonNull  View view) {
        this.rootLayout = rootLayout;
        this.bindBtn = bindBtn;
        this.cancelBtn = cancelBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the kept views in an inflated dialog_binding_wx; the views not kept are not looked up. */
    @NonNull
    public static DialogBindingWxBinding bind(@NonNull View rootView) {
        return new DialogBindingWxBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.bind_btn),
                rootView.findViewById(R.id.cancel_btn), null, null, null, null);
    }
}
