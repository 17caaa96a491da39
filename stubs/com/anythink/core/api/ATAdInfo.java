/*
 * Stand-in for the ad SDK's shown-ad info (com.anythink.core.api.ATAdInfo), which is not served
 * here. The stand-in ads fill it with the placement id they were created with, a new show id, the
 * ecpm they bid and the "user_custom_data" local extra. There is no mediation network behind them:
 * the network values are the stand-in's own, and channel, country, scenario and segment are unset.
 */
package com.anythink.core.api;

import java.util.Map;
import java.util.UUID;

public class ATAdInfo {

    private final String placementId;
    private final String adFormat;
    private final String showId = UUID.randomUUID().toString();
    private final double ecpm;
    private final String customData;

    public ATAdInfo(String placementId, String adFormat, double ecpm, Map<String, Object> localExtra) {
        this.placementId = placementId;
        this.adFormat = adFormat;
        this.ecpm = ecpm;
        Object data = localExtra == null ? null : localExtra.get("user_custom_data");
        this.customData = data == null ? null : data.toString();
    }

    public String getAdNetworkType() { return "Network"; }

    public String getAdsourceId() { return placementId; }

    public int getAdsourceIndex() { return 0; }

    public String getChannel() { return null; }

    public String getCountry() { return null; }

    public String getCurrency() { return null; }

    public String getCustomRule() { return null; }

    public double getEcpm() { return ecpm; }

    public int getEcpmLevel() { return 0; }

    public String getEcpmPrecision() { return "exact"; }

    public int getNetworkFirmId() { return 0; }

    public String getNetworkPlacementId() { return placementId; }

    public Double getPublisherRevenue() { return ecpm / 1000; }

    public String getRewardUserCustomData() { return customData; }

    public String getScenarioId() { return null; }

    public String getScenarioRewardName() { return null; }

    public int getScenarioRewardNumber() { return 0; }

    public int getSegmentId() { return 0; }

    public String getShowId() { return showId; }

    public String getSubChannel() { return null; }

    public String getTopOnAdFormat() { return adFormat; }

    public String getTopOnPlacementId() { return placementId; }

    public int isHeaderBiddingAdsource() { return 0; }
}
