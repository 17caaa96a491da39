package com.bytedance.volc.voddemo.videoview.layers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.bytedance.volc.voddemo.videoview.VOLCVideoController;

/** Covers the video until its first frame is shown. */
public class CoverLayer extends BaseLayer {
    @Override
    protected View createView(ViewGroup parent) {
        View cover = new View(parent.getContext());
        cover.setBackgroundColor(0xFF263238);
        cover.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return cover;
    }

    @Override
    public void onStateChanged(int state) {
        // Covers idle, loading and released. It is hidden while playing, paused or completed, so a
        // paused frame stays visible.
        boolean show = state == VOLCVideoController.STATE_IDLE || state == VOLCVideoController.STATE_LOADING
                || state == VOLCVideoController.STATE_RELEASED;
        getView().setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
