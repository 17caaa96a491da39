package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.volc.voddemo.widget.SwitchButtonView;
import com.yd.make.mi.view.DanView;
import com.yd.make.mi.view.DiamondPorView;

/**
 * Holds the small video fragment views. From the ninth ImageView on, field numbers are lower than
 * argument numbers, so field imageViewN often holds argument imageView(N+1). Check the assignments
 * before using a field.
 */
public final class FragmentSmallVideoBinding implements ViewBinding {
    /**
     * Root layout
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View view;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final View view2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final SwitchButtonView switchButtonView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final View view3;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;



    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;


    @NonNull
    public final ImageView imageView14;


    @NonNull
    public final TextView textView6;

    @NonNull
    public final DanView danView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LottieAnimationView lottieAnimationView2;

    @NonNull
    public final View view4;


    @NonNull
    public final TextView textView8;

    @NonNull
    public final LottieAnimationView lottieAnimationView3;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;


    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final ImageView imageView21;


    @NonNull
    public final View view5;

    @NonNull
    public final DiamondPorView diamondPorView;

    @NonNull
    public final ImageView imageView22;

    /**
     * There are 52 arguments in a fixed order. imageView9, recyclerView, view4, view6, textView11,
     * textView12 and textView13 are not stored. Because the RecyclerView is dropped, no list can
     * be reached from this binding.
     */
    public FragmentSmallVideoBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull View view,
                                      @NonNull TextView textView,
                                      @NonNull ImageView imageView,
                                      @NonNull ImageView imageView2,
                                      @NonNull ImageView imageView3,
                                      @NonNull ImageView imageView4,
                                      @NonNull ImageView imageView5,
                                      @NonNull View view2,
                                      @NonNull TextView textView2,
                                      @NonNull ImageView imageView6,
                                      @NonNull ImageView imageView7,
                                      @NonNull TextView textView3,
                                      @NonNull ImageView imageView8,
                                      @NonNull SwitchButtonView switchButtonView,
                                      @NonNull ImageView imageView9,
                                      @NonNull TextView textView4,
                                      @NonNull TextView textView5,
                                      @NonNull View view3,
                                      @NonNull ImageView imageView10,
                                      @NonNull ImageView imageView11,
                                      @NonNull ImageView imageView12,
                                      @NonNull ImageView imageView13,
                                      @NonNull ImageView imageView14,
                                      @NonNull ImageView imageView15,
                                      @NonNull TextView textView6,
                                      @NonNull View view4,
                                      @NonNull DanView danView,
                                      @NonNull LottieAnimationView lottieAnimationView,
                                      @NonNull TextView textView7,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull ImageView imageView16,
                                      @NonNull ImageView imageView17,
                                      @NonNull ImageView imageView18,
                                      @NonNull ImageView imageView19,
                                      @NonNull ConstraintLayout contentLayout,
                                      @NonNull LottieAnimationView lottieAnimationView2,
                                      @NonNull View view5,
                                      @NonNull TextView textView8,
                                      @NonNull LottieAnimationView lottieAnimationView3,
                                      @NonNull ImageView imageView20,
                                      @NonNull TextView textView9,
                                      @NonNull View view6,
                                      @NonNull TextView textView10,
                                      @NonNull TextView textView11,
                                      @NonNull ImageView imageView21,
                                      @NonNull ImageView imageView22,
                                      @NonNull View view7,
                                      @NonNull DiamondPorView diamondPorView,
                                      @NonNull TextView textView12,
                                      @NonNull ImageView imageView23,
                                      @NonNull TextView textView13) {
        this.rootLayout = rootLayout;
        this.view = view;
        this.textView = textView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.view2 = view2;
        this.textView2 = textView2;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.textView3 = textView3;
        this.imageView8 = imageView8;
        // The imageView9 argument, which comes right after switchButtonView, is skipped. From here
        // on the ImageView fields shift by one.
        this.switchButtonView = switchButtonView;

        this.textView4 = textView4;
        this.textView5 = textView5;
        this.view3 = view3;
        // The field imageView9 holds argument imageView10. The offset of one continues through
        // field imageView14, which holds argument imageView15.
        this.imageView9 = imageView10;
        this.imageView10 = imageView11;
        this.imageView11 = imageView12;
        this.imageView12 = imageView13;
        this.imageView13 = imageView14;
        this.imageView14 = imageView15;
        this.textView6 = textView6;
        this.danView = danView;
        this.lottieAnimationView = lottieAnimationView;
        this.textView7 = textView7;
        // After the RecyclerView argument, field imageView15 holds argument imageView16, and so on
        // up to field imageView18, which holds argument imageView19.
        this.imageView15 = imageView16;
        this.imageView16 = imageView17;
        this.imageView17 = imageView18;
        this.imageView18 = imageView19;
        this.contentLayout = contentLayout;
        this.lottieAnimationView2 = lottieAnimationView2;

        // The field view4 holds argument view5. The view4 argument, which sits between textView6
        // and danView, is dropped.
        this.view4 = view5;

        this.textView8 = textView8;
        this.lottieAnimationView3 = lottieAnimationView3;
        // The field imageView19 holds argument imageView20.
        this.imageView19 = imageView20;
        this.textView9 = textView9;
        // The field textView10 holds the textView10 argument, which comes after the dropped view6.
        this.textView10 = textView10;
        // The fields imageView20 and imageView21 hold arguments imageView21 and imageView22.
        this.imageView20 = imageView21;
        this.imageView21 = imageView22;
        // The field view5 holds argument view7.
        this.view5 = view7;
        this.diamondPorView = diamondPorView;
        // The field imageView22 holds argument imageView23, the second-to-last argument.
        // textView12 and textView13 are not kept.
        this.imageView22 = imageView23;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the outer layout, not contentLayout.
        return rootLayout;
    }
}
