package com.torteren.stepcount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the views of the cash tab (fragment_get_cash).
 */
public final class FragmentGetCashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView topUserAv;

    @NonNull
    public final ImageView topMedalBorder;

    @NonNull
    public final TextView userNickName;

    @NonNull
    public final TextView topLevelNum;

    @NonNull
    public final TextView getSetting;

    @NonNull
    public final ImageView askRuleImg;

    @NonNull
    public final TextView leftMoneyTv;

    @NonNull
    public final TextView rightGetRecode;

    /**
     * Three RecyclerViews are bound here. Each needs its own adapter and layout manager before it
     * shows any items.
     */
    @NonNull
    public final RecyclerView getMoneyLevelRv;

    @NonNull
    public final TextView rightGetMoneyBtn;

    @NonNull
    public final TextView nextChanceRangeTv;

    @NonNull
    public final ProgressBar nextChancePb;

    @NonNull
    public final TextView nextChanceBtn;

    @NonNull
    public final RecyclerView getWithdrawalRv;

    @NonNull
    public final RecyclerView attentionRv;

    /**
     * The constructor is private, so instances come only from inflate. Each field is looked up
     * once here, so a view added to the layout later needs both a field and a lookup line.
     */
    private FragmentGetCashBinding(@NonNull View root) {
        this.rootLayout = (LinearLayout) root;
        this.topUserAv = root.findViewById(R.id.top_user_av);
        this.topMedalBorder = root.findViewById(R.id.top_medal_border);
        this.userNickName = root.findViewById(R.id.user_nick_name);
        this.topLevelNum = root.findViewById(R.id.top_level_num);
        this.getSetting = root.findViewById(R.id.get_setting);
        this.askRuleImg = root.findViewById(R.id.ask_rule_img);
        this.leftMoneyTv = root.findViewById(R.id.left_money_tv);
        this.rightGetRecode = root.findViewById(R.id.right_get_recode);
        this.getMoneyLevelRv = root.findViewById(R.id.get_money_level_rv);
        this.rightGetMoneyBtn = root.findViewById(R.id.right_get_money_btn);
        this.nextChanceRangeTv = root.findViewById(R.id.next_chance_range_tv);
        this.nextChancePb = root.findViewById(R.id.next_chance_pb);
        this.nextChanceBtn = root.findViewById(R.id.next_chance_btn);
        this.getWithdrawalRv = root.findViewById(R.id.get_withdrawal_rv);
        this.attentionRv = root.findViewById(R.id.attention_rv);
    }

    @NonNull
    public static FragmentGetCashBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root gets no LayoutParams from its XML
        // layout_* attributes. The caller must attach getRoot() to a container itself, for example
        // by returning it from onCreateView.
        return new FragmentGetCashBinding(inflater.inflate(R.layout.fragment_get_cash, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
