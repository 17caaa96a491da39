package app.engine.video.strategy.listener;

import app.base.AppHolder;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.source.StrategySource;

/** Makes the engines the video engine's pre-render strategy keeps ready for the feed's sources. */
public final class EngineStrategyHandler implements TTVideoEngine.EngineStrategyListener {
    /**
     * One shared instance; it keeps no state of its own.
     */
    public static final EngineStrategyHandler INSTANCE = new EngineStrategyHandler();

    private EngineStrategyHandler() {
    }

    @Override
    public TTVideoEngine createPreRenderEngine(StrategySource source) {
        // Needs AppHolder.context to be set; each call makes a new engine bound to the given
        // source.
        TTVideoEngine engine = new TTVideoEngine(AppHolder.context, 0);
        engine.setStrategySource(source);
        return engine;
    }
}
