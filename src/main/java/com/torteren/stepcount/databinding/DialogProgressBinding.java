package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the waiting dialog's message. Layout dialog_progress.
 */
public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvDescript;

    public DialogProgressBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvDescript) {
        this.rootLayout = rootLayout;
        this.tvDescript = tvDescript;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views by their ids in an inflated dialog_progress. */
    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        // tv_descript is the only child looked up, and the message goes into tvDescript. The top
        // view must be a LinearLayout or the cast throws.
        return new DialogProgressBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_descript));
    }
}
