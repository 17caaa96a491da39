/*
 * Wraps the views of the activity_withdrawal_list layout. inflate builds the tree unattached,
 * looks up eight children by id and passes them with the root to the constructor in its parameter
 * order. The constructor keeps the root, an image view, a group, a recycler view and a separator
 * view, and getRoot returns the root.
 */
package com.torteren.stepcount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

public final class ActivityWithdrawalListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Group group;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as a plain View, so any view type under the separator_view id can fill it.
     */
    @NonNull
    public final View separatorView;

    /**
     * The first TextView, the second ImageView (imageView3), textView5 and view are accepted but not
     * stored. Callers must still pass them in this order.
     */
    public ActivityWithdrawalListBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull TextView textView,
                                         @NonNull ImageView imageView,
                                         @NonNull ImageView imageView3,
                                         @NonNull TextView textView5,
                                         @NonNull Group group,
                                         @NonNull View view,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull View separatorView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.group = group;
        this.recyclerView = recyclerView;
        this.separatorView = separatorView;
    }

    @NonNull
    public static ActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, so the caller must add
        // getRoot() to its own hierarchy.
        View root = inflater.inflate(R.layout.activity_withdrawal_list, null, false);
        // image_view goes third and becomes field imageView, while image_view3 goes fourth and is
        // dropped. Casting the root throws ClassCastException if it isn't a ConstraintLayout.
        return new ActivityWithdrawalListBinding((ConstraintLayout) root, root.findViewById(R.id.text_view),
                root.findViewById(R.id.image_view), root.findViewById(R.id.image_view3),
                root.findViewById(R.id.text_view5), root.findViewById(R.id.group), root.findViewById(R.id.view),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.separator_view));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
