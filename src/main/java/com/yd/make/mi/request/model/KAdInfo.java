package com.yd.make.mi.request.model;

/** One shown or failed ad as reported to the backend: the ad SDK's ad info and error, the user, and the show type. */
public class KAdInfo {
    public String adNetworkType;
    public String adsourceId;
    public int adsourceIndex;
    public String channel;
    public String country;
    public String currency;
    public String customRule;
    /**
     * A primitive, so an ad with no ecpm reads 0 here.
     */
    public double ecpm;
    public int ecpmLevel;
    public String ecpmPrecision;
    public int networkFirmId;
    public String networkPlacementId;
    /**
     * A boxed Double, unlike ecpm: it can stay null instead of reading 0.
     */
    public Double publisherRevenue;
    public String rewardUserCustomData;
    public String scenarioId;
    public String scenarioRewardName;
    public int scenarioRewardNumber;
    public int segmentId;
    public String showId;
    public String subChannel;
    public String topOnAdFormat;
    public String topOnPlacementId;
    public int headerBiddingAdsource;
    public String platformCode;
    public String platformMSG;
    public String desc;
    public String fullErrorInfo;
    public String thirdId;
    /**
     * userId is a long, while thirdId and the other ids are strings.
     */
    public long userId;
    public String userName;
    public int type;
    public int readTime;
    public int adSourceType;
}
