package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the dialog root and one text.
 */
public final class DialogPeopleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    /**
     * The trailing View is not kept.
     */
    public DialogPeopleBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull TextView textView,
                                         @NonNull  View view) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views in an inflated dialog_people; the trailing View is not kept, so none is looked up. */
    @NonNull
    public static DialogPeopleBinding bind(@NonNull View rootView) {
        return new DialogPeopleBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.text_view), null);
    }
}
