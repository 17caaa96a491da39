package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the withdraw-success dialog's views: the amount, the next-target line and the button. Layout dialog_withdrawa_sucessl.
 */
public final class DialogWithdrawaSucesslBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * This view holds text only, so an amount must be turned into a String before it is set.
     */
    @NonNull
    public final TextView moneyNumber;

    @NonNull
    public final TextView itemTitleTwo;

    @NonNull
    public final TextView withdrawalSubmit;

    public DialogWithdrawaSucesslBinding(@NonNull LinearLayout rootLayout, @NonNull TextView moneyNumber, @NonNull TextView itemTitleTwo, @NonNull TextView withdrawalSubmit) {
        this.rootLayout = rootLayout;
        this.moneyNumber = moneyNumber;
        this.itemTitleTwo = itemTitleTwo;
        this.withdrawalSubmit = withdrawalSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views by their ids in an inflated dialog_withdrawa_sucessl. */
    @NonNull
    public static DialogWithdrawaSucesslBinding bind(@NonNull View rootView) {
        // All three children are TextViews, so the order amount, next-target line, button must
        // match the constructor. A swap still compiles.
        return new DialogWithdrawaSucesslBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.money_number),
                rootView.findViewById(R.id.item_title_two),
                rootView.findViewById(R.id.withdrawal_submit));
    }
}
