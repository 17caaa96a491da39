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

    /** Finds the views in an inflated dialog_people; the trailing View is not kept, so none is looked up. */
    @NonNull
    public static DialogPeopleBinding bind(@NonNull View rootView) {
        return new DialogPeopleBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.text_view), null);
    }
}
