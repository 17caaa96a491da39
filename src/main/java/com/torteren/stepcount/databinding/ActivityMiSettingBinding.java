/*
 * Wraps the views of the activity_mi_setting layout in typed fields. inflate builds the tree with
 * no parent, looks up four children by id and passes them with the root to the constructor, which
 * keeps the root, the image view and the recycler view. getRoot hands back the root for the caller
 * to attach.
 */
package com.torteren.stepcount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.momomoney.video.R;

public final class ActivityMiSettingBinding implements ViewBinding {
    /**
     * Root Layout
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * view2 and textView2 are accepted but not stored, so inflate looks up view2 and text_view2
     * only to fill their slots.
     */
    public ActivityMiSettingBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull ImageView imageView,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull View view2,
                                     @NonNull TextView textView2) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityMiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Casting this root to ConstraintLayout throws ClassCastException if the layout's top view
        // has another type.
        View root = inflater.inflate(R.layout.activity_mi_setting, null, false);
        return new ActivityMiSettingBinding((ConstraintLayout) root, root.findViewById(R.id.image_view),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.view2),
                root.findViewById(R.id.text_view2));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
