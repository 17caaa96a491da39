package com.bytedance.volc.voddemo.videoview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.source.VidPlayAuthTokenSource;
import com.yd.make.mi.event.VideoFinishEvent;
import com.yd.make.mi.model.VContentItem;
import org.greenrobot.eventbus.EventBus;

/**
 * Plays one feed item on a video engine (the pre-rendered one when the engine strategy made it)
 * and tells its view's layers the player state. A finished video posts VideoFinishEvent(vid).
 */
public class VOLCVideoController implements TTVideoEngine.VideoEngineListener {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_COMPLETED = 4;
    public static final int STATE_RELEASED = 5;
    private static final long PROGRESS_MS = 500L;

    private final Context context;
    private final VContentItem item;
    private final VOLCVideoView videoView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Sends position and duration to the layers every 500 ms. It reposts itself only while the
     * state is PLAYING.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (engine == null) return;
            videoView.dispatchProgress(engine.getCurrentPlaybackTime(), engine.getDuration());
            if (state == STATE_PLAYING) handler.postDelayed(this, PROGRESS_MS);
        }
    };
    private TTVideoEngine engine;
    private int state = STATE_IDLE;

    public VOLCVideoController(Context context, VContentItem item, VOLCVideoView videoView) {
        this.context = context;
        this.item = item;
        this.videoView = videoView;
    }

    public VContentItem getItem() {
        return item;
    }

    public int getState() {
        return state;
    }

    private TTVideoEngine engine() {
        if (engine == null && item != null) {
            // Uses the engine pre-rendered for this vid when one exists. Otherwise it builds one
            // from the vid and its play token.
            engine = TTVideoEngine.removePreRenderEngine(item.getVid());
            if (engine == null) {
                engine = new TTVideoEngine(context, 0);
                engine.setStrategySource(new VidPlayAuthTokenSource.Builder()
                        .setVid(item.getVid()).setPlayAuthToken(item.getToken()).build());
            }
            // Both kinds of engine report back to this controller.
            engine.setListener(this);
        }
        return engine;
    }

    public void play() {
        TTVideoEngine e = engine();
        if (e == null) return;
        e.setIsMute(false);
        e.play();
        // A prepared engine counts as playing at once. Otherwise the state stays LOADING until
        // onPrepared or onRenderStart sets PLAYING.
        setState(e.isPrepared() ? STATE_PLAYING : STATE_LOADING);
    }

    public void pause() {
        // No engine means nothing has played yet or the controller was released; either way,
        // nothing changes.
        if (engine == null || state == STATE_RELEASED) return;
        engine.pause();
        setState(STATE_PAUSED);
    }

    public boolean isPlaying() {
        return engine != null && engine.isPlaying();
    }

    public void mute() {
        if (engine != null) engine.setIsMute(true);
    }

    public boolean isMute() {
        return engine != null && engine.isMute();
    }

    public int getCurrentPlaybackTime() {
        return engine == null ? 0 : engine.getCurrentPlaybackTime();
    }

    public void release() {
        if (engine != null) engine.release();
        // Cleared, so a later play() takes or builds a new engine for the same item.
        engine = null;
        setState(STATE_RELEASED);
    }

    private void setState(int state) {
        this.state = state;
        // Removing first keeps at most one progress loop, however often PLAYING is set.
        handler.removeCallbacks(progress);
        if (state == STATE_PLAYING) handler.post(progress);
        videoView.dispatchState(state);
    }

    @Override
    public void onPrepared(TTVideoEngine engine) {
        // Reports PLAYING only if the engine already plays; otherwise onRenderStart will.
        if (engine.isPlaying()) setState(STATE_PLAYING);
    }

    @Override
    public void onRenderStart(TTVideoEngine engine) {
        setState(STATE_PLAYING);
    }

    @Override
    public void onCompletion(TTVideoEngine engine) {
        setState(STATE_COMPLETED);
        // The vid is null when the controller has no item.
        EventBus.getDefault().post(new VideoFinishEvent(item == null ? null : item.getVid()));
    }
}
