package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the dialog root and one text.
 */
public final class DialogPeopleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    /**
     * The TextView argument is named textView4 but is stored as textView. The trailing View is not
     * kept.
     */
    public DialogPeopleBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull TextView textView4,
                                         @NonNull  View view) {
        this.rootLayout = rootLayout;
        // The field name differs from the argument name, so callers look it up as textView.
        this.textView = textView4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
