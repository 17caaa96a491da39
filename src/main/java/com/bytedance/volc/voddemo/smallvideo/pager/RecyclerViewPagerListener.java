package com.bytedance.volc.voddemo.smallvideo.pager;

import android.view.View;

/** Page events of a PagerLayoutManager. */
public interface RecyclerViewPagerListener {
    /** The first layout with items is done. */
    void onInitComplete();

    /** The page at this position has left the screen. */
    void onPageRelease(int position, View view);

    /** The pager settled on this page. */
    void onPageSelected(int position, View view);
}
