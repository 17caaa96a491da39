/*
 * Stand-in for the video engine SDK's strategy source (com.ss.ttvideoengine.strategy.source),
 * which is not served here: a video the engine's strategies may preload or pre-render, by vid.
 */
package com.ss.ttvideoengine.strategy.source;

public interface StrategySource {
    String vid();
}
