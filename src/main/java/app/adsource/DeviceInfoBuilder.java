package app.adsource;

import com.yd.make.mi.model.acs.base.KACSBaseInfo;
import com.yd.make.mi.request.UserUserV1InitPostReq;
import com.yd.make.mi.request.model.ThirdVo;

import android.content.Context;

import app.json.JsonUtils;
import app.prefs.config.AdConfig;
import app.util.CommonUtils;

/** Builds the device and user info payloads from the values CommonUtils reads. */
public final class DeviceInfoBuilder {

    /** The base info as JSON. */
    public static String build() {
        // Serialised with the app's shared Gson, which by default leaves out null fields.
        return JsonUtils.GsonHelper.toJson(buildBaseInfo());
    }

    public static KACSBaseInfo buildBaseInfo() {
        // Reads CommonUtils.appContext, so that must be set before building.
        Context context = CommonUtils.appContext;
        KACSBaseInfo info = new KACSBaseInfo();
        info.androidId = CommonUtils.getAndroidId(context);
        info.mac = CommonUtils.getMacAddress(context);
        info.osVersion = CommonUtils.getOsVersion();
        info.versionCode = CommonUtils.getVersionCode(context);
        info.versionName = CommonUtils.getVersionName(context);
        info.channel = CommonUtils.getUmengChannel(context);
        return info;
    }

    public static UserUserV1InitPostReq initUserInfo() {
        ThirdVo thirdVo = new ThirdVo();
        // The device id is the Android ID, the same value that goes into androidId in the base
        // info.
        thirdVo.deviceId = CommonUtils.getAndroidId(CommonUtils.appContext);
        thirdVo.openId = AdConfig.getThirdId();
        UserUserV1InitPostReq req = new UserUserV1InitPostReq();
        // The request's constructor must already have created _requestBody, or this line throws.
        req._requestBody.thirdVo = thirdVo;
        return req;
    }
}
