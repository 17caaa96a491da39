package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the consent dialog's views: the titles line, the body and the two buttons. Layout dialog_protocol.
 */
public final class DialogProtocolBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvProtocolDesc;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView tvAgreeBtn;

    @NonNull
    public final TextView tvDisagreeBtn;

    public DialogProtocolBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvProtocolDesc, @NonNull TextView content, @NonNull TextView tvAgreeBtn, @NonNull TextView tvDisagreeBtn) {
        this.rootLayout = rootLayout;
        this.tvProtocolDesc = tvProtocolDesc;
        this.content = content;
        this.tvAgreeBtn = tvAgreeBtn;
        this.tvDisagreeBtn = tvDisagreeBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views by their ids in an inflated dialog_protocol. */
    @NonNull
    public static DialogProtocolBinding bind(@NonNull View rootView) {
        // All four children are TextViews, so the order must follow the constructor: description,
        // content, agree, disagree. A swap compiles, and any listener set on tvAgreeBtn then lands
        // on the wrong view.
        return new DialogProtocolBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_protocol_desc),
                rootView.findViewById(R.id.content),
                rootView.findViewById(R.id.tv_agree_btn),
                rootView.findViewById(R.id.tv_disagree_btn));
    }
}
