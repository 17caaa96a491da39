package com.bytedance.volc.voddemo.videoview.layers;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.bytedance.volc.voddemo.videoview.VOLCVideoController;

/** A spinner while the video loads. */
public class LoadingLayer extends BaseLayer {
    @Override
    protected View createView(ViewGroup parent) {
        ProgressBar bar = new ProgressBar(parent.getContext());
        bar.setIndeterminate(true);
        bar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return bar;
    }

    @Override
    public void onStateChanged(int state) {
        // Visible only in LOADING, which lasts from play() on an unprepared engine until
        // onPrepared or onRenderStart.
        getView().setVisibility(state == VOLCVideoController.STATE_LOADING ? View.VISIBLE : View.GONE);
    }
}
