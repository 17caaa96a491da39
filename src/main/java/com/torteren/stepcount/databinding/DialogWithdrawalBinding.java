/*
 * Wraps an inflated dialog_withdrawal layout. bind looks up five children by id and places each at
 * the constructor position that feeds its field, with null at the five other slots. Field and
 * parameter names don't line up (field imageView takes parameter imageView2), so only the position
 * decides where a view lands; getRoot returns the root.
 */
package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

public final class DialogWithdrawalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View separatorView;

    public DialogWithdrawalBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ImageView imageView,
                                    @NonNull TextView textView,
                                    @NonNull ImageView imageView2,
                                    @NonNull TextView textView3,
                                    @NonNull TextView textView4,
                                    @NonNull ImageView imageView3,
                                    @NonNull TextView textView2,
                                    @NonNull TextView textView5,
                                    @NonNull  View view,
                                    @NonNull View separatorView) {
        // Counting the root as first, the 4th argument goes to imageView, the 6th to textView, the
        // 7th to imageView2, the 8th to textView2 and the 11th to separatorView; the rest are
        // dropped.
        this.rootLayout = rootLayout;
        this.imageView = imageView2;
        this.textView = textView4;
        this.imageView2 = imageView3;
        this.textView2 = textView2;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the kept views in an inflated dialog_withdrawal, each passed where its field takes it. */
    @NonNull
    public static DialogWithdrawalBinding bind(@NonNull View rootView) {
        // For example, R.id.text_view is the 6th argument, lands in parameter textView4 and ends
        // up in field textView.
        return new DialogWithdrawalBinding((ConstraintLayout) rootView, null, null,
                rootView.findViewById(R.id.image_view), null, rootView.findViewById(R.id.text_view),
                rootView.findViewById(R.id.image_view2), rootView.findViewById(R.id.text_view2), null, null,
                rootView.findViewById(R.id.separator_view));
    }
}
