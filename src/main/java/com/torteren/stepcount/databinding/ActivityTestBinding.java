/*
 * Wraps the views of the activity_test layout: a ScrollView root, 43 numbered buttons, a striped
 * progress bar and a text view. inflate builds the tree with no parent and hands it to bind, which
 * looks up every child by id and feeds them to the constructor in a fixed order. The constructor
 * keeps the root, button1 to button43 and the progress bar, and drops one unnumbered button and
 * the text view. getRoot returns the ScrollView for the caller to attach.
 */
package com.torteren.stepcount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;
import com.yd.make.mi.view.progress.StripeProgressBar;

public final class ActivityTestBinding implements ViewBinding {
    /**
     * Serves as both the root and the value of getRoot; bind takes it from the view passed in
     * rather than looking it up by id.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Each numbered button field is filled from the id of the same name, e.g. button7 from
     * R.id.button7.
     */
    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final Button button4;

    @NonNull
    public final Button button5;

    @NonNull
    public final Button button6;

    @NonNull
    public final Button button7;

    @NonNull
    public final Button button8;

    @NonNull
    public final Button button9;

    @NonNull
    public final Button button10;

    @NonNull
    public final Button button11;

    @NonNull
    public final Button button12;

    @NonNull
    public final Button button13;

    @NonNull
    public final Button button14;

    @NonNull
    public final Button button15;

    /**
     * progressBar sits between button15 and button16 in the constructor's parameter list and in
     * bind's argument list, the 17th argument counting the root, so both lists must keep it at
     * that position.
     */
    @NonNull
    public final StripeProgressBar progressBar;

    @NonNull
    public final Button button16;

    @NonNull
    public final Button button17;

    @NonNull
    public final Button button18;

    @NonNull
    public final Button button19;

    @NonNull
    public final Button button20;

    @NonNull
    public final Button button21;

    @NonNull
    public final Button button22;

    @NonNull
    public final Button button23;

    @NonNull
    public final Button button24;

    @NonNull
    public final Button button25;

    @NonNull
    public final Button button26;

    @NonNull
    public final Button button27;

    @NonNull
    public final Button button28;

    @NonNull
    public final Button button29;

    @NonNull
    public final Button button30;

    @NonNull
    public final Button button31;

    @NonNull
    public final Button button32;

    @NonNull
    public final Button button33;

    @NonNull
    public final Button button34;

    @NonNull
    public final Button button35;

    @NonNull
    public final Button button36;

    @NonNull
    public final Button button37;

    @NonNull
    public final Button button38;

    @NonNull
    public final Button button39;

    @NonNull
    public final Button button40;

    @NonNull
    public final Button button41;

    @NonNull
    public final Button button42;

    @NonNull
    public final Button button43;

    /**
     * Arguments are matched by position only and most share the Button type, so an argument out of
     * place still compiles but binds the wrong button. The order is root, button1 to button15,
     * progressBar, button16 to button20, an unnumbered button, button21 to button40, a TextView,
     * then button41 to button43, 47 in all.
     */
    public ActivityTestBinding(@NonNull ScrollView scrollView,
                                @NonNull Button button1,
                                @NonNull Button button2,
                                @NonNull Button button3,
                                @NonNull Button button4,
                                @NonNull Button button5,
                                @NonNull Button button6,
                                @NonNull Button button7,
                                @NonNull Button button8,
                                @NonNull Button button9,
                                @NonNull Button button10,
                                @NonNull Button button11,
                                @NonNull Button button12,
                                @NonNull Button button13,
                                @NonNull Button button14,
                                @NonNull Button button15,
                                @NonNull StripeProgressBar progressBar,
                                @NonNull Button button16,
                                @NonNull Button button17,
                                @NonNull Button button18,
                                @NonNull Button button19,
                                @NonNull Button button20,
                                @NonNull Button button,
                                @NonNull Button button21,
                                @NonNull Button button22,
                                @NonNull Button button23,
                                @NonNull Button button24,
                                @NonNull Button button25,
                                @NonNull Button button26,
                                @NonNull Button button27,
                                @NonNull Button button28,
                                @NonNull Button button29,
                                @NonNull Button button30,
                                @NonNull Button button31,
                                @NonNull Button button32,
                                @NonNull Button button33,
                                @NonNull Button button34,
                                @NonNull Button button35,
                                @NonNull Button button36,
                                @NonNull Button button37,
                                @NonNull Button button38,
                                @NonNull Button button39,
                                @NonNull Button button40,
                                @NonNull TextView textView,
                                @NonNull Button button41,
                                @NonNull Button button42,
                                @NonNull Button button43) {
        // The unnumbered button and textView parameters are never assigned, so the views bind
        // finds under button and text_view are looked up but can't be reached through this object.
        this.scrollView = scrollView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.button13 = button13;
        this.button14 = button14;
        this.button15 = button15;
        this.progressBar = progressBar;
        this.button16 = button16;
        this.button17 = button17;
        this.button18 = button18;
        this.button19 = button19;
        this.button20 = button20;
        // button21 takes its own parameter, not the unnumbered one just before it. For example,
        // bind's 23rd argument, R.id.button, lands in that unnumbered slot and is dropped, while
        // R.id.button21, the 24th, lands here.
        this.button21 = button21;
        this.button22 = button22;
        this.button23 = button23;
        this.button24 = button24;
        this.button25 = button25;
        this.button26 = button26;
        this.button27 = button27;
        this.button28 = button28;
        this.button29 = button29;
        this.button30 = button30;
        this.button31 = button31;
        this.button32 = button32;
        this.button33 = button33;
        this.button34 = button34;
        this.button35 = button35;
        this.button36 = button36;
        this.button37 = button37;
        this.button38 = button38;
        this.button39 = button39;
        this.button40 = button40;
        this.button41 = button41;
        this.button42 = button42;
        this.button43 = button43;
    }

    /**
     * With a null parent and attachToRoot false, LayoutInflater returns the new root unattached.
     * The root's layout_ attributes from XML get no LayoutParams until the caller adds it to a
     * parent.
     */
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_test, null, false));
    }

    /**
     * Casting v to ScrollView throws ClassCastException for any other view type. findViewById
     * searches v and its descendants and returns null for an id it can't find, and the constructor
     * stores that null as is.
     */
    @NonNull
    public static ActivityTestBinding bind(@NonNull View v) {
        // Arguments run four per line in constructor order. For example, the last item on the
        // fourth line is progress_bar, the 17th argument counting the root, which matches the
        // progressBar parameter.
        return new ActivityTestBinding((ScrollView) v,
                v.findViewById(R.id.button1), v.findViewById(R.id.button2), v.findViewById(R.id.button3), v.findViewById(R.id.button4),
                v.findViewById(R.id.button5), v.findViewById(R.id.button6), v.findViewById(R.id.button7), v.findViewById(R.id.button8),
                v.findViewById(R.id.button9), v.findViewById(R.id.button10), v.findViewById(R.id.button11), v.findViewById(R.id.button12),
                v.findViewById(R.id.button13), v.findViewById(R.id.button14), v.findViewById(R.id.button15), v.findViewById(R.id.progress_bar),
                v.findViewById(R.id.button16), v.findViewById(R.id.button17), v.findViewById(R.id.button18), v.findViewById(R.id.button19),
                v.findViewById(R.id.button20), v.findViewById(R.id.button), v.findViewById(R.id.button21), v.findViewById(R.id.button22),
                v.findViewById(R.id.button23), v.findViewById(R.id.button24), v.findViewById(R.id.button25), v.findViewById(R.id.button26),
                v.findViewById(R.id.button27), v.findViewById(R.id.button28), v.findViewById(R.id.button29), v.findViewById(R.id.button30),
                v.findViewById(R.id.button31), v.findViewById(R.id.button32), v.findViewById(R.id.button33), v.findViewById(R.id.button34),
                v.findViewById(R.id.button35), v.findViewById(R.id.button36), v.findViewById(R.id.button37), v.findViewById(R.id.button38),
                v.findViewById(R.id.button39), v.findViewById(R.id.button40), v.findViewById(R.id.text_view), v.findViewById(R.id.button41),
                v.findViewById(R.id.button42), v.findViewById(R.id.button43));
    }

    /**
     * Returns the same ScrollView that bind received, so that view, not any button, is the one to
     * attach.
     */
    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
