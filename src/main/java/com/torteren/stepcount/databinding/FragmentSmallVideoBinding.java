/*
 * Wraps the views of an inflated fragment_small_video layout in typed fields. bind casts the given
 * root to ConstraintLayout, looks up each child by id and passes 52 arguments, the root first, to
 * the constructor in a fixed order. The constructor names its parameters by type and count rather
 * than by id, and maps each kept one to the field named after its id. Seven arguments are not
 * stored: bind passes null for five of them, and the recycler_view and top_withdrawal_btn lookups
 * fill the other two. getRoot returns the outer root.
 */
package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.volc.voddemo.widget.SwitchButtonView;
import com.yd.make.mi.view.DanView;
import com.yd.make.mi.view.DiamondPorView;

/**
 * Holds the small video fragment views.
 */
public final class FragmentSmallVideoBinding implements ViewBinding {
    /**
     * Root layout
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A plain View, so any view type under top_mask fits; it is the 2nd argument, right after the
     * root.
     */
    @NonNull
    public final View topMask;

    @NonNull
    public final TextView botRightConNum;

    @NonNull
    public final ImageView taskRightCashEnvIv;

    @NonNull
    public final ImageView dayBox;

    @NonNull
    public final ImageView dayBoxBg;

    @NonNull
    public final ImageView topDanIv;

    @NonNull
    public final ImageView adRewardIv;

    @NonNull
    public final View slipTipBg;

    @NonNull
    public final TextView botRightConRat;

    @NonNull
    public final ImageView redIv1;

    @NonNull
    public final ImageView redIv2;

    @NonNull
    public final TextView topCurMoney;

    @NonNull
    public final ImageView redIv3;

    /**
     * Cast to SwitchButtonView at lookup, so the view under auto_scroll_switch must be of that
     * type.
     */
    @NonNull
    public final SwitchButtonView autoScrollSwitch;

    @NonNull
    public final TextView taskRightCashNum;

    @NonNull
    public final TextView dayRightCashNum;

    @NonNull
    public final View centerReferTo;

    @NonNull
    public final ImageView redIv4;

    @NonNull
    public final ImageView askRedRewardBg;

    @NonNull
    public final ImageView askTipRewardIv;



    @NonNull
    public final ImageView askTipConRewardIv;

    @NonNull
    public final ImageView askTipRewardAdd;


    @NonNull
    public final ImageView conAskRedIv1;


    @NonNull
    public final TextView adRewardCashNum;

    /**
     * Cast to DanView at lookup from home_top_dan.
     */
    @NonNull
    public final DanView homeTopDan;

    /**
     * Filled from slip_tip as a LottieAnimationView, while slipTipBg is a plain View from
     * slip_tip_bg.
     */
    @NonNull
    public final LottieAnimationView slipTip;

    @NonNull
    public final TextView askTipRewardCashNum;

    @NonNull
    public final ImageView conAskRedIv2;

    @NonNull
    public final ImageView conAskRedIv3;

    @NonNull
    public final ImageView conAskRedIv4;

    @NonNull
    public final ImageView askRedIv1;

    @NonNull
    public final ConstraintLayout rightOutBg;

    @NonNull
    public final LottieAnimationView itemFingerLottie;

    @NonNull
    public final View topEnv;


    @NonNull
    public final TextView askTipConRewardCashNum;

    @NonNull
    public final LottieAnimationView taskLottie;

    @NonNull
    public final ImageView askRedIv2;

    @NonNull
    public final TextView slipTv;

    @NonNull
    public final TextView lookVideoTv;


    @NonNull
    public final ImageView askRedIv3;

    @NonNull
    public final ImageView askRedIv4;


    @NonNull
    public final View adRewardBg;

    /**
     * Cast to DiamondPorView at lookup, so top_right_num must hold a view of that type.
     */
    @NonNull
    public final DiamondPorView topRightNum;

    @NonNull
    public final ImageView triangleDownIv;

    /**
     * Parameters are matched by position only and many share a type, so swapping two ImageView
     * arguments compiles but binds the wrong views. The dropped parameters are imageView9, view4,
     * recyclerView, view6, textView11, textView12 and textView13.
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
        this.topMask = view;
        this.botRightConNum = textView;
        this.taskRightCashEnvIv = imageView;
        this.dayBox = imageView2;
        this.dayBoxBg = imageView3;
        this.topDanIv = imageView4;
        this.adRewardIv = imageView5;
        this.slipTipBg = view2;
        this.botRightConRat = textView2;
        this.redIv1 = imageView6;
        this.redIv2 = imageView7;
        this.topCurMoney = textView3;
        this.redIv3 = imageView8;
        // autoScrollSwitch takes the 15th argument, counting the root. The 16th, imageView9, is
        // skipped, which is where bind passes its first null.
        this.autoScrollSwitch = switchButtonView;

        // Each field again takes the next parameter. For example, taskRightCashNum takes
        // textView4, the 17th argument, which bind fills from task_right_cash_num.
        this.taskRightCashNum = textView4;
        this.dayRightCashNum = textView5;
        this.centerReferTo = view3;
        this.redIv4 = imageView10;
        this.askRedRewardBg = imageView11;
        this.askTipRewardIv = imageView12;
        this.askTipConRewardIv = imageView13;
        this.askTipRewardAdd = imageView14;
        this.conAskRedIv1 = imageView15;
        this.adRewardCashNum = textView6;
        // homeTopDan takes danView, the 28th argument. view4 just before it, the 27th, has no
        // field, and bind passes null there.
        this.homeTopDan = danView;
        this.slipTip = lottieAnimationView;
        this.askTipRewardCashNum = textView7;
        // conAskRedIv2 takes imageView16, the 32nd argument. The recyclerView before it, the 31st,
        // which bind looks up from recycler_view, is never assigned.
        this.conAskRedIv2 = imageView16;
        this.conAskRedIv3 = imageView17;
        this.conAskRedIv4 = imageView18;
        this.askRedIv1 = imageView19;
        // The parameter named contentLayout feeds rightOutBg; bind fills this 36th argument from
        // right_out_bg, a view found by id and kept apart from rootLayout.
        this.rightOutBg = contentLayout;
        this.itemFingerLottie = lottieAnimationView2;

        // topEnv takes view5, the 38th argument, filled from top_env.
        this.topEnv = view5;

        this.askTipConRewardCashNum = textView8;
        this.taskLottie = lottieAnimationView3;
        this.askRedIv2 = imageView20;
        // slipTv takes textView9, the 42nd argument. view6, the 43rd, gets null from bind and is
        // dropped, then lookVideoTv takes textView10, the 44th.
        this.slipTv = textView9;
        this.lookVideoTv = textView10;
        // textView11, the 45th argument, is skipped here even though bind fills it from
        // top_withdrawal_btn; askRedIv3 takes the 46th.
        this.askRedIv3 = imageView21;
        this.askRedIv4 = imageView22;
        this.adRewardBg = view7;
        // topRightNum takes diamondPorView, the 49th argument. The 50th, textView12, gets null
        // from bind and is dropped.
        this.topRightNum = diamondPorView;
        // triangleDownIv takes imageView23, the 51st argument. The 52nd and last, textView13, also
        // gets null and is never stored.
        this.triangleDownIv = imageView23;
    }

    /** Binds the views of an inflated fragment_small_video; its dropped arguments get null. */
    @NonNull
    public static FragmentSmallVideoBinding bind(@NonNull View rootView) {
        // Each findViewById result is cast to the type of the parameter it fills, so a view of
        // another type under an id throws ClassCastException. An id absent from the tree yields
        // null, which is stored as is, and casting rootView throws if it isn't a ConstraintLayout.
        return new FragmentSmallVideoBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.top_mask),
                rootView.findViewById(R.id.bot_right_con_num),
                rootView.findViewById(R.id.task_right_cash_env_iv),
                rootView.findViewById(R.id.day_box),
                rootView.findViewById(R.id.day_box_bg),
                rootView.findViewById(R.id.top_dan_iv),
                rootView.findViewById(R.id.ad_reward_iv),
                rootView.findViewById(R.id.slip_tip_bg),
                rootView.findViewById(R.id.bot_right_con_rat),
                rootView.findViewById(R.id.red_iv1),
                rootView.findViewById(R.id.red_iv2),
                rootView.findViewById(R.id.top_cur_money),
                rootView.findViewById(R.id.red_iv3),
                rootView.findViewById(R.id.auto_scroll_switch),
                null,
                rootView.findViewById(R.id.task_right_cash_num),
                rootView.findViewById(R.id.day_right_cash_num),
                rootView.findViewById(R.id.center_refer_to),
                rootView.findViewById(R.id.red_iv4),
                rootView.findViewById(R.id.ask_red_reward_bg),
                rootView.findViewById(R.id.ask_tip_reward_iv),
                rootView.findViewById(R.id.ask_tip_con_reward_iv),
                rootView.findViewById(R.id.ask_tip_reward_add),
                rootView.findViewById(R.id.con_ask_red_iv1),
                rootView.findViewById(R.id.ad_reward_cash_num),
                null,
                rootView.findViewById(R.id.home_top_dan),
                rootView.findViewById(R.id.slip_tip),
                rootView.findViewById(R.id.ask_tip_reward_cash_num),
                rootView.findViewById(R.id.recycler_view),
                rootView.findViewById(R.id.con_ask_red_iv2),
                rootView.findViewById(R.id.con_ask_red_iv3),
                rootView.findViewById(R.id.con_ask_red_iv4),
                rootView.findViewById(R.id.ask_red_iv1),
                rootView.findViewById(R.id.right_out_bg),
                rootView.findViewById(R.id.item_finger_lottie),
                rootView.findViewById(R.id.top_env),
                rootView.findViewById(R.id.ask_tip_con_reward_cash_num),
                rootView.findViewById(R.id.task_lottie),
                rootView.findViewById(R.id.ask_red_iv2),
                rootView.findViewById(R.id.slip_tv),
                null,
                rootView.findViewById(R.id.look_video_tv),
                rootView.findViewById(R.id.top_withdrawal_btn),
                rootView.findViewById(R.id.ask_red_iv3),
                rootView.findViewById(R.id.ask_red_iv4),
                rootView.findViewById(R.id.ad_reward_bg),
                rootView.findViewById(R.id.top_right_num),
                null,
                rootView.findViewById(R.id.triangle_down_iv),
                null);
    }

    /**
     * Returns the view handed to bind, so that is the view callers attach or show.
     */
    @Override
    @NonNull
    public View getRoot() {
        // The root is the outer layout, not rightOutBg.
        return rootLayout;
    }
}
