package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the red-envelope dialog's views: the envelope button and the content it reveals. Layout dialog_red_open.
 */
public final class DialogRedOpenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView openBtn;

    @NonNull
    public final TextView contentView;

    public DialogRedOpenBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView openBtn, @NonNull TextView contentView) {
        this.rootLayout = rootLayout;
        this.openBtn = openBtn;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views by their ids in an inflated dialog_red_open. */
    @NonNull
    public static DialogRedOpenBinding bind(@NonNull View rootView) {
        // open_btn must be an ImageView and content_view a TextView. Changing either element's
        // type in the layout makes this call throw ClassCastException.
        return new DialogRedOpenBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.open_btn),
                rootView.findViewById(R.id.content_view));
    }
}
