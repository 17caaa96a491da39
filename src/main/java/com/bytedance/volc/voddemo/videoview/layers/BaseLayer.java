package com.bytedance.volc.voddemo.videoview.layers;

import android.view.View;
import android.view.ViewGroup;

/** A view drawn above a VOLCVideoView that follows its player's state. */
public abstract class BaseLayer {
    private View view;

    public View getView() {
        return view;
    }

    /**
     * Makes the view. getView is null until this runs, which is how VOLCVideoView recognizes a new
     * layer. Subclasses call getView in onStateChanged, so a layer must be attached before it
     * receives states.
     */
    public View attach(ViewGroup parent) {
        view = createView(parent);
        return view;
    }

    protected abstract View createView(ViewGroup parent);

    /** state: one of VOLCVideoController.STATE_*. */
    public abstract void onStateChanged(int state);

    public void onProgress(int position, int duration) {
    }
}
