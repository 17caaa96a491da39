package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the revoke dialog's root. Layout dialog_cancellation.
 */
public final class DialogCancellationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DialogCancellationBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views by their ids in an inflated dialog_cancellation. */
    @NonNull
    public static DialogCancellationBinding bind(@NonNull View rootView) {
        // Only the root is bound, with no id lookup. bind throws ClassCastException unless the
        // layout's top view is a LinearLayout.
        return new DialogCancellationBinding((LinearLayout) rootView);
    }
}
