package com.bytedance.volc.voddemo.videoview.layers;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.bytedance.volc.voddemo.videoview.VOLCVideoController;

/** A thin bar along the bottom showing how far the video has played. */
public class SmallToolbarLayer extends BaseLayer {
    private ProgressBar bar;

    @Override
    protected View createView(ViewGroup parent) {
        bar = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // 2 dp in pixels; for example, at density 3.0 the bar is 6 px high.
        int height = Math.round(2 * parent.getResources().getDisplayMetrics().density);
        bar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        return bar;
    }

    @Override
    public void onStateChanged(int state) {
        // Filled on completion, since the last 500 ms tick may stop short of the end.
        if (state == VOLCVideoController.STATE_COMPLETED) bar.setProgress(bar.getMax());
        if (state == VOLCVideoController.STATE_RELEASED) bar.setProgress(0);
    }

    @Override
    public void onProgress(int position, int duration) {
        // Max is set before progress because ProgressBar clamps progress to the current max.
        bar.setMax(duration);
        bar.setProgress(position);
    }
}
