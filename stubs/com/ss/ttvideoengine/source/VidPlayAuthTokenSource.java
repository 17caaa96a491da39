/*
 * Stand-in for the video engine SDK's vid + play-auth-token source, which is not served here.
 * It only keeps what its Builder is given.
 */
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.strategy.source.StrategySource;

public class VidPlayAuthTokenSource implements StrategySource {
    private String vid;
    private String playAuthToken;
    private String encodeType;
    private int codecStrategy;

    @Override
    public String vid() {
        return vid;
    }

    public String playAuthToken() {
        return playAuthToken;
    }

    public static class Builder {
        private final VidPlayAuthTokenSource source = new VidPlayAuthTokenSource();

        public Builder setVid(String vid) {
            source.vid = vid;
            return this;
        }

        public Builder setPlayAuthToken(String token) {
            source.playAuthToken = token;
            return this;
        }

        /**
         * Never read here; the SDK picks the stream's encoding by it.
         */
        public Builder setEncodeType(String encodeType) {
            source.encodeType = encodeType;
            return this;
        }

        public Builder setCodecStrategy(int codecStrategy) {
            source.codecStrategy = codecStrategy;
            return this;
        }

        public VidPlayAuthTokenSource build() {
            return source;
        }
    }
}
