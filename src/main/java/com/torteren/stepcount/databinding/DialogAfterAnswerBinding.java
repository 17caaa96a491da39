package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the after-answer dialog's views: the amount earned, submit and close. Layout dialog_after_answer.
 */
public final class DialogAfterAnswerBinding implements ViewBinding {
    /**
     * The root is the layout's top view itself, so it needs no id lookup. bind casts it and throws
     * ClassCastException if that top view is not a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView showMoney;

    @NonNull
    public final TextView submitBtn;

    public DialogAfterAnswerBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView closeBtn, @NonNull TextView showMoney, @NonNull TextView submitBtn) {
        this.rootLayout = rootLayout;
        this.closeBtn = closeBtn;
        this.showMoney = showMoney;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views by their ids in an inflated dialog_after_answer. */
    @NonNull
    public static DialogAfterAnswerBinding bind(@NonNull View rootView) {
        // The lookups are passed on unchecked, so every id must exist under rootView for these
        // non-null fields to hold.
        return new DialogAfterAnswerBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.close_btn),
                rootView.findViewById(R.id.show_money),
                rootView.findViewById(R.id.submit_btn));
    }
}
