package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the consent-explanation dialog's views. Layout dialog_protocol_explain.
 */
public final class DialogProtocolExplainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * This layout shares the ids tv_protocol_desc, tv_agree_btn and tv_disagree_btn with
     * dialog_protocol. Each lookup stays within its own root's tree, so the two bindings never
     * pick up each other's views.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView tvProtocolDesc;

    @NonNull
    public final TextView tvAgreeBtn;

    @NonNull
    public final TextView tvDisagreeBtn;

    public DialogProtocolExplainBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView close, @NonNull TextView tvProtocolDesc, @NonNull TextView tvAgreeBtn, @NonNull TextView tvDisagreeBtn) {
        this.rootLayout = rootLayout;
        this.close = close;
        this.tvProtocolDesc = tvProtocolDesc;
        this.tvAgreeBtn = tvAgreeBtn;
        this.tvDisagreeBtn = tvDisagreeBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views by their ids in an inflated dialog_protocol_explain. */
    @NonNull
    public static DialogProtocolExplainBinding bind(@NonNull View rootView) {
        // close is the only ImageView, and the three TextViews after it must keep the
        // constructor's order.
        return new DialogProtocolExplainBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.close),
                rootView.findViewById(R.id.tv_protocol_desc),
                rootView.findViewById(R.id.tv_agree_btn),
                rootView.findViewById(R.id.tv_disagree_btn));
    }
}
