package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.volc.voddemo.widget.NineLuckView;
import com.momomoney.video.R;

/**
 * Holds the nine-grid dialog's views: back light, two border lights, the grid and close. Layout dialog_nine_reward.
 */
public final class DialogNineRewardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView nineBackLight;

    @NonNull
    public final ImageView nineBorderLight1;

    @NonNull
    public final ImageView nineBorderLight2;

    /**
     * findViewById's result is cast to NineLuckView when passed in, so the layout element must be
     * a NineLuckView or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final NineLuckView nineLuckView;

    @NonNull
    public final ImageView nineClose;

    public DialogNineRewardBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView nineBackLight, @NonNull ImageView nineBorderLight1, @NonNull ImageView nineBorderLight2, @NonNull NineLuckView nineLuckView, @NonNull ImageView nineClose) {
        this.rootLayout = rootLayout;
        this.nineBackLight = nineBackLight;
        this.nineBorderLight1 = nineBorderLight1;
        this.nineBorderLight2 = nineBorderLight2;
        this.nineLuckView = nineLuckView;
        this.nineClose = nineClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views by their ids in an inflated dialog_nine_reward. */
    @NonNull
    public static DialogNineRewardBinding bind(@NonNull View rootView) {
        // Three of these ImageViews are lights. Their order must match the constructor, since
        // swapping them still compiles.
        return new DialogNineRewardBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.nine_back_light),
                rootView.findViewById(R.id.nine_border_light1),
                rootView.findViewById(R.id.nine_border_light2),
                rootView.findViewById(R.id.nine_luck_view),
                rootView.findViewById(R.id.nine_close));
    }
}
