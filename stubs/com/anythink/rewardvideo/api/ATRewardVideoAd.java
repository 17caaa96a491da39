/*
 * Stand-in for the ad SDK's rewarded video ad (com.anythink.rewardvideo.api.ATRewardVideoAd),
 * which is not served here. It shows nothing: load() posts loaded (or failed, for an empty
 * placement id) to the main thread; show() plays a 15 s ad through the listener: play start, then
 * play end and reward, and close a second later. Its ecpm is the system property anythink.ecpm
 * (default 10).
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATRewardVideoAd {

    private static final long PLAY_MS = 15000L;
    private static final long CLOSE_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private Map<String, Object> localExtra;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        handler.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) listener.onRewardedVideoAdFailed(new AdError("placement id is empty", "", ""));
                return;
            }
            ready = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        // The ecpm here is a system property, not the price of the filled ad, and the activity
        // goes unused.
        double ecpm = Double.parseDouble(System.getProperty("anythink.ecpm", "10"));
        ATAdInfo info = new ATAdInfo(placementId, "RewardedVideo", ecpm, localExtra);
        handler.post(() -> {
            if (listener != null) listener.onRewardedVideoAdPlayStart(info);
        });
        handler.postDelayed(() -> {
            if (listener == null) return;
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
        }, PLAY_MS);
        // The viewer closes the ad a second after it ends.
        handler.postDelayed(() -> {
            if (listener != null) listener.onRewardedVideoAdClosed(info);
        }, PLAY_MS + CLOSE_MS);
    }
}
