package com.torteren.stepcount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

/**
 * Holds the daily-task sheet's views: per task a title, its target, the progress and a button. Layout dialog_every_day_task.
 */
public final class DialogEveryDayTaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView titleOne;

    @NonNull
    public final TextView titleOneKey;

    @NonNull
    public final TextView titleNumber;

    @NonNull
    public final TextView hundred;

    @NonNull
    public final TextView titleTwo;

    @NonNull
    public final TextView titleTwoKey;

    @NonNull
    public final TextView titleNumberTwo;

    @NonNull
    public final TextView hundredTwo;

    /**
     * The first task's number and hundred fields carry no suffix, while the second task's
     * counterparts end in Two. Keep the pairs aligned when adding a task.
     */
    public DialogEveryDayTaskBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView close, @NonNull TextView titleOne, @NonNull TextView titleOneKey, @NonNull TextView titleNumber, @NonNull TextView hundred, @NonNull TextView titleTwo, @NonNull TextView titleTwoKey, @NonNull TextView titleNumberTwo, @NonNull TextView hundredTwo) {
        this.rootLayout = rootLayout;
        this.close = close;
        this.titleOne = titleOne;
        this.titleOneKey = titleOneKey;
        this.titleNumber = titleNumber;
        this.hundred = hundred;
        this.titleTwo = titleTwo;
        this.titleTwoKey = titleTwoKey;
        this.titleNumberTwo = titleNumberTwo;
        this.hundredTwo = hundredTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Finds the views by their ids in an inflated dialog_every_day_task. */
    @NonNull
    public static DialogEveryDayTaskBinding bind(@NonNull View rootView) {
        // The eight TextViews come in two groups of four (title, key, number, hundred), one group
        // per task. They share one type, so a reordered argument list still compiles and puts text
        // in the wrong view.
        return new DialogEveryDayTaskBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.close),
                rootView.findViewById(R.id.title_one),
                rootView.findViewById(R.id.title_one_key),
                rootView.findViewById(R.id.title_number),
                rootView.findViewById(R.id.hundred),
                rootView.findViewById(R.id.title_two),
                rootView.findViewById(R.id.title_two_key),
                rootView.findViewById(R.id.title_number_two),
                rootView.findViewById(R.id.hundred_two));
    }
}
