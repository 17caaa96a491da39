/*
 * Stand-in for the ad SDK's interstitial ad (com.anythink.interstitial.api.ATInterstitial), which
 * is not served here. It shows nothing: load() posts loaded (or failed, for an empty placement id)
 * to the main thread; show() plays a 5 s video ad through the listener: show and video start, then
 * video end and close. Its ecpm is the system property anythink.ecpm (default 10).
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATInterstitial {

    private static final long PLAY_MS = 5000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private Map<String, Object> localExtra;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        handler.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) listener.onInterstitialAdLoadFail(new AdError("placement id is empty", "", ""));
                return;
            }
            ready = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        // The ecpm here is a system property, not the price of the filled ad, and the activity
        // goes unused.
        double ecpm = Double.parseDouble(System.getProperty("anythink.ecpm", "10"));
        ATAdInfo info = new ATAdInfo(placementId, "Interstitial", ecpm, localExtra);
        handler.post(() -> {
            if (listener == null) return;
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
        });
        handler.postDelayed(() -> {
            if (listener == null) return;
            listener.onInterstitialAdVideoEnd(info);
            listener.onInterstitialAdClose(info);
        }, PLAY_MS);
    }
}
