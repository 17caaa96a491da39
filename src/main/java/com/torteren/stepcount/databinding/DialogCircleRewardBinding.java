package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the wheel dialog's views: two lights, the wheel, its draw button and close. Layout dialog_circle_reward.
 */
public final class DialogCircleRewardBinding implements ViewBinding {
    /**
     * This root is a FrameLayout, unlike the LinearLayout roots of most dialogs here, so the cast
     * in bind must follow the layout's top view.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView circleLight1;

    @NonNull
    public final ImageView circleLight2;

    @NonNull
    public final ImageView idLuckyTurntable;

    @NonNull
    public final ImageView circleBtn;

    @NonNull
    public final ImageView circleCloseBtn;

    public DialogCircleRewardBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView circleLight1, @NonNull ImageView circleLight2, @NonNull ImageView idLuckyTurntable, @NonNull ImageView circleBtn, @NonNull ImageView circleCloseBtn) {
        this.rootLayout = rootLayout;
        this.circleLight1 = circleLight1;
        this.circleLight2 = circleLight2;
        this.idLuckyTurntable = idLuckyTurntable;
        this.circleBtn = circleBtn;
        this.circleCloseBtn = circleCloseBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views by their ids in an inflated dialog_circle_reward. */
    @NonNull
    public static DialogCircleRewardBinding bind(@NonNull View rootView) {
        // The argument order must match the constructor: two lights, wheel, draw button, close.
        // All five are ImageViews, so a swap still compiles and binds the wrong view without any
        // error.
        return new DialogCircleRewardBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.circle_light1),
                rootView.findViewById(R.id.circle_light2),
                rootView.findViewById(R.id.id_lucky_turntable),
                rootView.findViewById(R.id.circle_btn),
                rootView.findViewById(R.id.circle_close_btn));
    }
}
