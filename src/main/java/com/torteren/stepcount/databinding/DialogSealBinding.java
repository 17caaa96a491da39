package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the sealed-account notice: its background (the root), the text and the OK button. Layout dialog_seal.
 */
public final class DialogSealBinding implements ViewBinding {
    /**
     * The root is named bg rather than rootLayout. getRoot returns it, and bind takes it from
     * rootView by a cast, not by an id.
     */
    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final TextView contents;

    @NonNull
    public final TextView tv1Ok;

    public DialogSealBinding(@NonNull LinearLayout bg, @NonNull TextView contents, @NonNull TextView tv1Ok) {
        this.bg = bg;
        this.contents = contents;
        this.tv1Ok = tv1Ok;
    }

    @Override
    @NonNull
    public View getRoot() {
        return bg;
    }

    /** Finds the views by their ids in an inflated dialog_seal. */
    @NonNull
    public static DialogSealBinding bind(@NonNull View rootView) {
        return new DialogSealBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.contents),
                rootView.findViewById(R.id.tv1_ok));
    }
}
