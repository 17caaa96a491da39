/*
 * Wraps a dialog layout's views for callers that already hold an inflated root. bind casts that
 * root to ConstraintLayout, looks up five children by id and passes them in order to the
 * constructor. The constructor keeps only the root, the confirm button image and the content text
 * view, and getRoot returns the root.
 */
package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

public final class DialogActivityRuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView confirmBtn;

    @NonNull
    public final TextView contentTv;

    public DialogActivityRuleBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull View view,
                                     @NonNull ImageView confirmBtn,
                                     @NonNull TextView contentTv,
                                     @NonNull TextView textView5,
                                     @NonNull View view1) {
        // The View argument that follows the root is skipped, so confirmBtn comes from the third
        // argument.
        this.rootLayout = rootLayout;

        this.confirmBtn = confirmBtn;
        this.contentTv = contentTv;
    }

    @NonNull
    public static DialogActivityRuleBinding bind(@NonNull View root) {
        // The view, text_view5 and view1 lookups only fill constructor slots, and only confirm_btn
        // and content_tv reach fields. If an id is missing from the tree, findViewById returns
        // null and that null is passed on.
        return new DialogActivityRuleBinding((ConstraintLayout) root, root.findViewById(R.id.view),
                root.findViewById(R.id.confirm_btn), root.findViewById(R.id.content_tv),
                root.findViewById(R.id.text_view5), root.findViewById(R.id.view1));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
