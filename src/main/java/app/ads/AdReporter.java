/*
 * Sends ad telemetry to a remote service through ApiClient; each of the three requests sent here
 * is a Gson-serialized model, encrypted with AesCipher and wrapped as the param of an RACSBody.
 * syncThirdBaseInfo runs on a background executor and either fetches sources for empty ad slots or
 * uploads device base info. fetchAdSource hands a decrypted VACSAdSource to an AdSourceCallback.
 * loadCachedAdSource and getTargetId read the slot sources stored in AdConfig back. reportLoad and
 * reportError use them to build a per-target event message and pass it to reportEvent, which sends
 * it on a background thread.
 */
package app.ads;

import com.alibaba.fastjson.JSON;
import com.anythink.core.api.AdError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yd.make.mi.model.acs.BACSData;
import com.yd.make.mi.model.acs.RACSBody;
import com.yd.make.mi.model.acs.XzAdRequestReportEventModel;
import com.yd.make.mi.model.acs.adsource.KACSAdSource;
import com.yd.make.mi.model.acs.adsource.VACSAdSource;
import com.yd.make.mi.model.acs.adsource.VACSAdSourceInfo;
import com.yd.make.mi.model.acs.adsource.VACSTarget;
import com.yd.make.mi.model.acs.base.KACSBaseInfo;
import com.yd.make.mi.model.acs.report.KACSReport;
import com.yd.make.mi.model.acs.report.KExtendParams;

import bolts.Continuation;
import bolts.Task;

import app.adsource.AdSourceCallback;
import app.adsource.AesCipher;
import app.adsource.DeviceInfoBuilder;
import app.adsource.ColdSplashAdReporter;
import app.adsource.HotSplashAdReporter;
import app.adsource.NormalVideoAdReporter;
import app.adsource.HighVideoAdReporter;
import app.adsource.InterstitialVideoAdReporter;
import app.prefs.config.AdConfig;
import app.prefs.store.AdLogger;
import app.json.JsonUtils;
import app.util.CommonUtils;
import app.ads.net.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static methods and keeps no fields of its own; all persisted state is read through
 * AdLogger and AdConfig.
 */
public class AdReporter {
    /**
     * Runs as two chained background steps. The Callable picks the path, and the continuation
     * uploads base info only when the Callable returned a non-empty string. The fetch path returns
     * null, so the chain ends there with no upload.
     */
    public static void syncThirdBaseInfo() {
        Callable<String> callable = new Callable<String>() {
            @Override
            public String call() {
                // 基础信息缓存有效时拉取广告源，否则返回 "cache" 交给后续任务上报基础信息
                long packageTime = AdLogger.getInstance().getLong("APP_THIRD_BASE_INFO_DATA_TIME", 0L);
                boolean cached = false;
                // The stored time is treated as an expiry: the cache counts only while now is
                // before it, so 0 (never written) or a past time sends the flow to the upload
                // path.
                if (packageTime > 0 && (System.currentTimeMillis() < packageTime)) {
                    String apkInfo = AdLogger.getInstance().getString("APP_THIRD_BASE_INFO_DATA", String.valueOf(System.currentTimeMillis()));
                    cached = !CommonUtils.isNullOrEmpty(apkInfo);
                }
                if (!cached) {
                    return "cache";
                }

                // A slot is fetched only when its stored source is empty and its per-slot flag
                // allows it. The flag defaults to true when it was never written. These five codes
                // are the ad-config service's slot codes.
                if (CommonUtils.isNullOrEmpty(AdConfig.getSplashColdSource())) {
                    boolean split_cold_is_ad_code_id = AdLogger.getInstance().getBoolean("APP_THIRD_AD_SOURCE_SPLASH_COLD_IS_AD_CODE_ID", true);
                    if (split_cold_is_ad_code_id) {
                        // fetchAdSource only enqueues an asynchronous request, so call() returns
                        // before any slot source has loaded.
                        AdReporter.fetchAdSource("20001", new ColdSplashAdReporter());
                    }
                }
                if (CommonUtils.isNullOrEmpty(AdConfig.getSplashHotSource())) {
                    boolean split_hot_is_ad_code_id = AdLogger.getInstance().getBoolean("APP_THIRD_AD_SOURCE_SPLASH_HOT_IS_AD_CODE_ID", true);
                    if (split_hot_is_ad_code_id) {
                        AdReporter.fetchAdSource("20002", new HotSplashAdReporter());
                    }
                }
                if (CommonUtils.isNullOrEmpty(AdConfig.getRewardedNormalSource())) {
                    boolean video_normal_is_ad_code_id = AdLogger.getInstance().getBoolean("APP_THIRD_AD_SOURCE_VIDEO_NORMAL_IS_AD_CODE_ID", true);
                    if (video_normal_is_ad_code_id) {
                        AdReporter.fetchAdSource("10001", new NormalVideoAdReporter());
                    }
                }
                if (CommonUtils.isNullOrEmpty(AdConfig.getRewardedHighSource())) {
                    boolean video_high_is_ad_code_id = AdLogger.getInstance().getBoolean("APP_THIRD_AD_SOURCE_VIDEO_HIGH_IS_AD_CODE_ID", true);
                    if (video_high_is_ad_code_id) {
                        AdReporter.fetchAdSource("10002", new HighVideoAdReporter());
                    }
                }

                if (CommonUtils.isNullOrEmpty(AdConfig.getInterstitialNormalSource())) {
                    boolean interstitial_video_is_ad_code_id = AdLogger.getInstance().getBoolean("APP_THIRD_AD_SOURCE_INTERSTITIAL_VIDEO_IS_AD_CODE_ID", true);
                    if (interstitial_video_is_ad_code_id) {
                        AdReporter.fetchAdSource("30001", new InterstitialVideoAdReporter());
                    }
                }
                return null;
            }
        };
        Task.call(callable, Task.BACKGROUND_EXECUTOR).continueWith(new Continuation<String, Object>() {
            @Override
            public Object then(Task<String> task) {
                // getResult() is null on the fetch path, so only the "cache" path gets past this
                // check.
                if (task == null || CommonUtils.isNullOrEmpty(task.getResult())) {
                    return null;
                }
                KACSBaseInfo baseInfo = DeviceInfoBuilder.buildBaseInfo();
                Gson gson = JsonUtils.GsonHelper;
                String str = gson.toJson(baseInfo);
                // The encrypted string, not the raw JSON, becomes the param of the request body.
                String result = AesCipher.encrypt(str);

                // 包装请求体
                RACSBody body = new RACSBody();
                body.setParam(result);
                String bodyS = gson.toJson(body);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyS);
                // enqueue is asynchronous; the continuation itself is handed to the callback, and
                // this step returns right away.
                ApiClient.getInstance().getService().uploadBaseInfo("YOUR_APP_ID", "YOUR_APP_ID", requestBody).enqueue(new BaseInfoUploadCallback(this));
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Builds a KACSReport for one ad event and returns at once, since the work runs via
     * Task.callInBackground. The source cached for the action supplies ad id, platform and
     * position, plus the target that carries the GroMore values.
     */
    public static void reportEvent(String action, String groMoreCodeId, String event, String groMoreRid, String adPosId, String eventMsg, double ecpm) {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() {
                // An empty or null action ends the task, and nothing is sent.
                if (CommonUtils.isNullOrEmpty(action)) {
                    return null;
                }
                String json = "";
                if (!CommonUtils.isNullOrEmpty(action)) {
                    KACSReport report = new KACSReport();
                    report.setAction(action);
                    String videoData = "";
                    // Only these five action keys map to a stored source. Any other action leaves
                    // videoData empty, so the report carries just event, message and common info.
                    if ("rewarded_normal".equals(action)) {
                        videoData = AdConfig.getRewardedNormalSource();
                    } else if ("rewarded_high".equals(action)) {
                        videoData = AdConfig.getRewardedHighSource();
                    } else if ("interstitial_normal".equals(action)) {
                        videoData = AdConfig.getInterstitialNormalSource();
                    } else if ("splash_cold".equals(action)) {
                        videoData = AdConfig.getSplashColdSource();
                    } else if ("splash_hot".equals(action)) {
                        videoData = AdConfig.getSplashHotSource();
                    }

                    VACSAdSource videoAdSource = null;
                    if (videoData != null && videoData.length() > 0) {
                        if (!CommonUtils.isNullOrEmpty(videoData)) {
                            videoAdSource =  JsonUtils.GsonHelper.fromJson(videoData, VACSAdSource.class);
                        }
                    }
                    KExtendParams extendParams = new KExtendParams();

                    if (videoAdSource != null) {
                        List<VACSAdSourceInfo> sourceInfoList = videoAdSource.getSourceInfoList();
                        VACSTarget target = videoAdSource.getTarget();
                        if (sourceInfoList != null && sourceInfoList.size() > 0) {
                            // Only the first source entry feeds the report; later entries are
                            // ignored.
                            VACSAdSourceInfo firstAdSourceInfo = sourceInfoList.get(0);
                            if (firstAdSourceInfo != null) {
                                extendParams.setAd_id(firstAdSourceInfo.getId());
                                extendParams.setAd_platform(firstAdSourceInfo.getPlatformType());
                                // A caller-supplied adPosId wins. When it is null or empty, the
                                // first source's codeId fills ad_pos_id instead.
                                if (adPosId == null || adPosId.length() == 0) {
                                    extendParams.setAd_pos_id(firstAdSourceInfo.getCodeId());
                                } else {
                                    extendParams.setAd_pos_id(adPosId);
                                }
                            }
                        }
                        if (target != null) {
                            // The target is a fresh object parsed by Gson from the stored string,
                            // so setting the GroMore fields changes only this report, not what
                            // AdConfig holds.
                            target.setGroMoreCodeId(groMoreCodeId);
                            target.setGroMoreRid(groMoreRid);
                            target.setGroMoreEcpm(ecpm);
                            report.setTarget(target);
                        }
                    }
                    extendParams.setEvent(event);
                    extendParams.setEvent_msg(eventMsg);
                    report.setExtendParam(extendParams);
                    // Device info is rebuilt for each report rather than cached.
                    report.setCommonInfo(DeviceInfoBuilder.buildBaseInfo());
                    json = AesCipher.encrypt(JsonUtils.GsonHelper.toJson(report));
                }
                RACSBody body = new RACSBody();
                body.setParam(json);
                String bodyS = JsonUtils.GsonHelper.toJson(body);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyS);
                ApiClient.getInstance().getService().reportEvent("YOUR_APP_ID", "YOUR_APP_ID", requestBody).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // A null body becomes the string "null", which is non-empty; Gson parses
                        // it to a null BACSData, so the resCode check is skipped.
                        String resultS = String.valueOf(response.body());
                        if (!CommonUtils.isNullOrEmpty(resultS)) {
                            BACSData responseData = JsonUtils.GsonHelper.fromJson(resultS, BACSData.class);
                            if (responseData != null) {
                                if (responseData.getResCode() != 0) {
                                    return;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
                return null;
            }
        });
    }

    /**
     * Parses the stored JSON for one of five action keys into a VACSAdSource. An unknown action or
     * an empty stored value gives null. Each call parses again, so every caller gets its own
     * object.
     */
    public static VACSAdSource loadCachedAdSource(String action) {
        String cache = "";
        if ("splash_cold".equals(action)) {
            cache = AdConfig.getSplashColdSource();
        } else if ("splash_hot".equals(action)) {
            cache = AdConfig.getSplashHotSource();
        } else if ("rewarded_normal".equals(action)) {
            cache = AdConfig.getRewardedNormalSource();
        } else if ("rewarded_high".equals(action)) {
            cache = AdConfig.getRewardedHighSource();
        } else if ("interstitial_normal".equals(action)) {
            cache = AdConfig.getInterstitialNormalSource();
        }

        VACSAdSource cacheSource = null;
        if (cache != null && cache.length() > 0) {
            cacheSource = JsonUtils.GsonHelper.fromJson(cache, VACSAdSource.class);
        }
        return cacheSource;
    }

    /**
     * Derives a numeric id from the "target" entry of the stored source JSON, and returns 0 when
     * none can be read.
     */
    public static int getTargetId(String action) {
        int targetId = 0;
        String cache = "";
        if ("splash_cold".equals(action)) {
            cache = AdConfig.getSplashColdSource();
        } else if ("splash_hot".equals(action)) {
            cache = AdConfig.getSplashHotSource();
        } else if ("rewarded_normal".equals(action)) {
            cache = AdConfig.getRewardedNormalSource();
        } else if ("rewarded_high".equals(action)) {
            cache = AdConfig.getRewardedHighSource();
        } else if ("interstitial_normal".equals(action)) {
            cache = AdConfig.getInterstitialNormalSource();
        }

        // An unknown action leaves cache as "", which JSONObject rejects with JSONException, so
        // the result stays 0. The same happens when the "target" key is missing.
        if (cache != null) {
            // 将cache字符串转换为JSONObject对象
            try {
                JSONObject jsonObj = new JSONObject(cache);

                // 从JSON对象中获取target的值
                String targetString = jsonObj.getString("target");

                // 取target字符串哈希值的非负部分作为ID
                if (!(targetString == null || targetString.length() <= 0)) {
                    // Masking with 0x7fffffff clears the sign bit, so the id is never negative. A
                    // hashCode of -1 (0xffffffff) becomes 2147483647, while 42 stays 42. Equal
                    // target strings give equal ids, but distinct strings may share one.
                    targetId = targetString.hashCode() & 0x7fffffff;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return targetId;
    }

    /**
     * Requests the ad source for one slot code and reports the outcome through callback, which may
     * be null. The request is asynchronous, so onAdSourceLoaded or onError arrives later in
     * Retrofit's callback, not before this method returns.
     */
    public static void fetchAdSource(String codeId, AdSourceCallback callback) {
        // An empty code fails at once through onError, without any request.
        if (CommonUtils.isNullOrEmpty(codeId)) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        String json = "";
        if (!CommonUtils.isNullOrEmpty(codeId)) {
            KACSAdSource adSource = new KACSAdSource();
            adSource.setAdLocationCode(codeId);
            adSource.setCommonInfo(DeviceInfoBuilder.buildBaseInfo());
            json = AesCipher.encrypt(JsonUtils.GsonHelper.toJson(adSource));
        }

        RACSBody body = new RACSBody();
        body.setParam(json);
        String bodyS = JsonUtils.GsonHelper.toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyS);
        ApiClient.getInstance().getService().getAdSource("YOUR_APP_ID", "YOUR_APP_ID", requestBody).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A null body becomes "null", which Gson turns into a null BACSData. That case,
                // empty data and an empty decrypt result all end without calling either callback
                // method.
                String resultS = String.valueOf(response.body());
                if (!CommonUtils.isNullOrEmpty(resultS)) {
                    BACSData responseData = JsonUtils.GsonHelper.fromJson(resultS, BACSData.class);
                    if (responseData != null) {
                        // Any non-zero resCode counts as failure and goes to onError before data
                        // is read.
                        if (responseData.getResCode() != 0) {
                            if (callback != null) {
                                callback.onError();
                            }
                            return;
                        }
                        String dataS = responseData.getData();
                        if (!CommonUtils.isNullOrEmpty(dataS)) {
                            try {
                                // The response data uses the same cipher as the request.
                                // Exceptions from decrypting or parsing land in the catch and
                                // become onError.
                                String validData = AesCipher.decrypt(dataS);
                                if (!CommonUtils.isNullOrEmpty(validData)) {
                                    VACSAdSource adSource = JsonUtils.GsonHelper.fromJson(validData, VACSAdSource.class);
                                    if (adSource != null) {
                                        if (callback != null) {
                                            callback.onAdSourceLoaded(adSource);
                                        }
                                    } else {
                                        if (callback != null) {
                                            callback.onError();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                if (callback != null) {
                                    callback.onError();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failures reported by Retrofit map to onError.
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Reports a successful load. The event message maps the target id, as a string, to a
     * one-element list with the first source's ids, rType 1 and an empty rMsg. The message is
     * built on the caller's thread; reportEvent then sends it in the background.
     */
    public static void reportLoad(String action, String groMoreCodeId, String event, String groMoreRid, String adPosId, double ecpm) {

        // With targetId 123 the message is a JSON object whose key "123" holds a one-element
        // array. With no cached source or an empty list it is {}, and it is still sent.
        Map<String, List<XzAdRequestReportEventModel>> result = new HashMap<>();
        int targetId = AdReporter.getTargetId(action);
        VACSAdSource adSource = AdReporter.loadCachedAdSource(action);
        if (adSource != null) {
            List<VACSAdSourceInfo> sourceInfoList = adSource.getSourceInfoList();
            if (sourceInfoList != null && sourceInfoList.size() > 0) {
                VACSAdSourceInfo adSourceInfo = sourceInfoList.get(0);
                // A null first entry returns here, so in that case no event is sent at all.
                if (adSourceInfo == null) return;
                String codeId = adSourceInfo.getCodeId();
                String id = adSourceInfo.getId();
                List<XzAdRequestReportEventModel> eventList = new ArrayList<>();
                XzAdRequestReportEventModel eventEntity = new XzAdRequestReportEventModel();
                eventEntity.setAdId(id);
                eventEntity.setCodeId(codeId);
                eventEntity.setrType(1);
                eventEntity.setrMsg("");
                eventList.add(eventEntity);
                result.put(String.valueOf(targetId), eventList);
            }
        }
        AdReporter.reportEvent(action, groMoreCodeId, event, groMoreRid, adPosId, JSON.toJSONString(result), ecpm);

    }

    /**
     * The failure message is shaped differently from the success message. Here the target id maps
     * to one object with rType 0, not to a list. The whole build runs in the background, and
     * reportEvent then adds a second background hop.
     */
    public static void reportError(String action, String groMoreCodeId, String event, String groMoreRid, String adPosId, AdError adError, double ecpm) {

        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() {

                Map<String, XzAdRequestReportEventModel> result = new HashMap<>();
                // getTargetId and loadCachedAdSource each parse the same stored string. For an
                // unknown action they give 0 and null, and the message sent is {}.
                int targetId = AdReporter.getTargetId(action);
                VACSAdSource adSource = AdReporter.loadCachedAdSource(action);
                if (adSource != null) {
                    List<VACSAdSourceInfo> sourceInfoList = adSource.getSourceInfoList();
                    if (sourceInfoList != null && sourceInfoList.size() > 0) {
                        VACSAdSourceInfo adSourceInfo = sourceInfoList.get(0);
                        String codeId = adSourceInfo.getCodeId();
                        String id = adSourceInfo.getId();

                        XzAdRequestReportEventModel eventEntity = new XzAdRequestReportEventModel();
                        eventEntity.setAdId(id);
                        eventEntity.setCodeId(codeId);
                        eventEntity.setrType(0);
                        // rMsg falls back to the fixed failure text when adError is null or its
                        // description is empty. Otherwise the description from the ad SDK is sent
                        // unchanged.
                        if (adError != null) {
                            String message = adError.getDesc();
                            if (message == null || message.length() == 0) {
                                eventEntity.setrMsg("广告请求失败: 可能未收到请求失败的回调");
                            } else {
                                eventEntity.setrMsg(message);
                            }
                        } else {
                            eventEntity.setrMsg("广告请求失败: 可能未收到请求失败的回调");
                        }
                        result.put(String.valueOf(targetId), eventEntity);
                    }
                }
                // fastjson serializes this map, while Gson serializes the request itself; the map
                // travels as a plain string inside the report's event_msg.
                String eventMsg= JSON.toJSONString(result);
                AdReporter.reportEvent(action, groMoreCodeId, event, groMoreRid, adPosId, eventMsg, ecpm);
                return null;
            }
        });
    }
}
