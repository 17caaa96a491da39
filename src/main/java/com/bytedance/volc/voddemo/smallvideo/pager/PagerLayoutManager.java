package com.bytedance.volc.voddemo.smallvideo.pager;

import android.content.Context;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A linear layout manager that moves one whole page at a time and reports page events. */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerViewPagerListener listener;
    private boolean initDone;
    /**
     * NO_POSITION until the first settle, so the first idle scroll state always reports a page.
     */
    private int selected = RecyclerView.NO_POSITION;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    // Fires for every child that leaves the window, including during a relayout.
                    if (listener != null) listener.onPageRelease(getPosition(view), view);
                }
            };

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(RecyclerViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A RecyclerView holds only one fling listener, and PagerSnapHelper throws if one is
        // already set. So the helper is attached only when the slot is empty, which also covers
        // reattaching the same view.
        if (view.getOnFlingListener() == null) snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // Removed on detach so a later attach does not register the listener twice and double
        // every release.
        view.removeOnChildAttachStateChangeListener(attachListener);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // onInitComplete fires once per manager, on the first layout that has children while a
        // listener is set.
        if (!initDone && getChildCount() > 0 && listener != null) {
            initDone = true;
            listener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) return;
        View view = snapHelper.findSnapView(this);
        if (view == null) return;
        int position = getPosition(view);
        // Reports only a change of page. A scroll that settles back on the same page reports
        // nothing.
        if (position != selected) {
            selected = position;
            listener.onPageSelected(position, view);
        }
    }
}
