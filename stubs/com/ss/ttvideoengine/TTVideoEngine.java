/*
 * Stand-in for the video engine SDK (com.ss.ttvideoengine.TTVideoEngine), which is not served
 * here. Nothing is decoded or drawn. The class keeps the strategy sources it is given and the
 * strategies enabled; with the pre-render strategy (1) on, the strategy listener makes one engine
 * per new source, prepared ahead. An engine plays a source as a clock: prepare takes PREPARE_MS,
 * the position advances while it plays (main-looper time) and at DURATION_MS it completes. All
 * listener calls are posted on the main looper.
 */
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TTVideoEngine {
    public static final long PREPARE_MS = 300L;
    public static final long DURATION_MS = 15000L;

    /** Engine events, called on the main looper. */
    public interface VideoEngineListener {
        void onPrepared(TTVideoEngine engine);

        void onRenderStart(TTVideoEngine engine);

        void onCompletion(TTVideoEngine engine);
    }

    /** Makes the engines the pre-render strategy keeps ready. */
    public interface EngineStrategyListener {
        TTVideoEngine createPreRenderEngine(StrategySource source);
    }

    private static final List<StrategySource> sources = new ArrayList<>();
    private static final Set<Integer> strategies = new HashSet<>();
    private static final Map<String, TTVideoEngine> preRendered = new HashMap<>();
    private static EngineStrategyListener strategyListener;

    /**
     * The scene is ignored here; only the strategy type is kept.
     */
    public static void enableEngineStrategy(int strategyType, int scene) {
        strategies.add(strategyType);
    }

    public static void setEngineStrategyListener(EngineStrategyListener listener) {
        strategyListener = listener;
    }

    public static void setStrategySources(List<StrategySource> list) {
        sources.clear();
        for (TTVideoEngine engine : preRendered.values()) engine.release();
        preRendered.clear();
        addStrategySources(list);
    }

    public static void addStrategySources(List<StrategySource> list) {
        sources.addAll(list);
        if (!strategies.contains(1) || strategyListener == null) return;
        for (StrategySource source : list) {
            TTVideoEngine engine = strategyListener.createPreRenderEngine(source);
            if (engine != null) {
                engine.prepare();
                preRendered.put(source.vid(), engine);
            }
        }
    }

    public static List<StrategySource> getStrategySources() {
        return sources;
    }

    /** Hands out (once) the engine the pre-render strategy made for this vid, or null. */
    public static TTVideoEngine removePreRenderEngine(String vid) {
        return preRendered.remove(vid);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private VideoEngineListener listener;
    private StrategySource source;
    private boolean prepared;
    private boolean preparing;
    private boolean playing;
    private boolean released;
    private boolean mute;
    private boolean rendered;
    private long position;
    private long playStartedAt;

    /**
     * The context and player type are ignored here; the SDK builds its player from them.
     */
    public TTVideoEngine(Context context, int type) {
    }

    public void setStrategySource(StrategySource source) {
        this.source = source;
    }

    public StrategySource getStrategySource() {
        return source;
    }

    public void setListener(VideoEngineListener listener) {
        this.listener = listener;
    }

    public void setIsMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPrepared() {
        return prepared;
    }

    private void prepare() {
        if (prepared || preparing || released || source == null) return;
        preparing = true;
        handler.postDelayed(() -> {
            if (released) return;
            preparing = false;
            prepared = true;
            if (listener != null) listener.onPrepared(this);
            if (playing) startClock();
        }, PREPARE_MS);
    }

    public void play() {
        if (released || playing || source == null) return;
        if (position >= DURATION_MS) position = 0;
        playing = true;
        if (prepared) startClock();
        else prepare();
    }

    private void startClock() {
        playStartedAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(completion);
        handler.postDelayed(completion, DURATION_MS - position);
        if (!rendered) {
            rendered = true;
            handler.post(() -> {
                if (listener != null && !released) listener.onRenderStart(this);
            });
        }
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentPlaybackTime();
        playing = false;
        handler.removeCallbacks(completion);
    }

    private void complete() {
        position = DURATION_MS;
        playing = false;
        if (listener != null) listener.onCompletion(this);
    }

    /** Position in ms. */
    public int getCurrentPlaybackTime() {
        long now = position;
        if (playing && prepared) now += SystemClock.uptimeMillis() - playStartedAt;
        return (int) Math.min(now, DURATION_MS);
    }

    /**
     * Every source lasts DURATION_MS here; the SDK reports the loaded video's own length.
     */
    public int getDuration() {
        return (int) DURATION_MS;
    }

    public void release() {
        released = true;
        playing = false;
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
