package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the draw-cash dialog's views: balance, amount, withdraw and close. Layout dialog_luck_draw_withdrawal.
 */
public final class DialogLuckDrawWithdrawalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView close;

    /**
     * number and userMoney are both TextViews, so their order in bind must match the constructor.
     */
    @NonNull
    public final TextView number;

    @NonNull
    public final TextView userMoney;

    @NonNull
    public final TextView withdrawalLoad;

    public DialogLuckDrawWithdrawalBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView close, @NonNull TextView number, @NonNull TextView userMoney, @NonNull TextView withdrawalLoad) {
        this.rootLayout = rootLayout;
        this.close = close;
        this.number = number;
        this.userMoney = userMoney;
        this.withdrawalLoad = withdrawalLoad;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views by their ids in an inflated dialog_luck_draw_withdrawal. */
    @NonNull
    public static DialogLuckDrawWithdrawalBinding bind(@NonNull View rootView) {
        // The ids close and number also appear in other layouts in this set. findViewById searches
        // only rootView's own tree, so it finds this dialog's views and never another dialog's.
        return new DialogLuckDrawWithdrawalBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.close),
                rootView.findViewById(R.id.number),
                rootView.findViewById(R.id.user_money),
                rootView.findViewById(R.id.withdrawal_load));
    }
}
