package com.bytedance.volc.voddemo.videoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.bytedance.volc.voddemo.videoview.layers.BaseLayer;
import java.util.ArrayList;
import java.util.List;

/** The feed's video surface: a controller plays the item, layers drawn above show its state. */
public class VOLCVideoView extends FrameLayout {
    public static final int DISPLAY_MODE_DEFAULT = 0;

    private final List<BaseLayer> layers = new ArrayList<>();
    private VOLCVideoController controller;
    private int displayMode = DISPLAY_MODE_DEFAULT;
    private boolean resumePlay;

    public VOLCVideoView(Context context) {
        this(context, null);
    }

    public VOLCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setVideoController(VOLCVideoController controller) {
        // Replacing a controller releases the old one and its engine. Setting the same controller
        // again releases nothing.
        if (this.controller != null && this.controller != controller) this.controller.release();
        this.controller = controller;
    }

    public VOLCVideoController getVideoController() {
        return controller;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void addLayer(BaseLayer layer) {
        layers.add(layer);
    }

    /** Puts the view of each layer not shown yet above the video and gives it the current state. */
    public void refreshLayers() {
        for (BaseLayer layer : layers) {
            // A layer whose view already exists is not added again, so this method can run
            // repeatedly.
            if (layer.getView() == null) addView(layer.attach(this));
            // Without a controller, the layers show the idle state.
            layer.onStateChanged(controller == null ? VOLCVideoController.STATE_IDLE : controller.getState());
        }
    }

    void dispatchState(int state) {
        for (BaseLayer layer : layers) layer.onStateChanged(state);
    }

    void dispatchProgress(int position, int duration) {
        for (BaseLayer layer : layers) layer.onProgress(position, duration);
    }

    public void play() {
        if (controller != null) controller.play();
    }

    public void mute() {
        if (controller != null) controller.mute();
    }

    /** Pauses, remembering whether it played, so onResume picks up where it was. */
    public void onPause() {
        if (controller == null) return;
        // Read before pause, because after pause isPlaying is false.
        resumePlay = controller.isPlaying();
        controller.pause();
    }

    public void onResume() {
        if (controller != null && resumePlay) controller.play();
        // Cleared so a later onResume without an onPause does not start playback.
        resumePlay = false;
    }

    public void release() {
        if (controller != null) controller.release();
    }
}
