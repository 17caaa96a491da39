/*
 * Records a loaded cold-splash ad source to AdLogger on a background task: the whole source as
 * JSON, the code id of its first info entry, and a flag for whether that id is missing. Nothing is
 * written when the source is null or its info list is null or empty. onError does nothing.
 */
package app.adsource;

import com.yd.make.mi.model.acs.adsource.VACSAdSource;
import com.yd.make.mi.model.acs.adsource.VACSAdSourceInfo;

import java.util.List;
import java.util.concurrent.Callable;

import bolts.Task;
import app.prefs.store.AdLogger;
import app.json.JsonUtils;

public final class ColdSplashAdReporter implements AdSourceCallback {

    @Override
    public void onAdSourceLoaded(final VACSAdSource adSource) {
        // The logging runs through bolts Task off the caller's thread; the Callable returns null
        // because only the writes matter.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() {
                if (null != adSource) {
                    List<VACSAdSourceInfo> sourceInfoList = adSource.getSourceInfoList();
                    if (null != sourceInfoList && sourceInfoList.size() > 0) {
                        // Only the first entry's code id gets its own key; other entries appear
                        // only inside the JSON.
                        VACSAdSourceInfo sourceInfo = sourceInfoList.get(0);
                        String msg = JsonUtils.GsonHelper.toJson(adSource);
                        AdLogger.getInstance().putString("APP_THIRD_AD_SOURCE_SPLASH_COLD", msg);

                        String codeId = sourceInfo.getCodeId();
                        AdLogger.getInstance().putString("APP_THIRD_AD_SOURCE_SPLASH_COLD_AD_CODE_ID", codeId);

                        // True when the id is null or "", so "" stores true and "123" stores
                        // false.
                        boolean empty = null == codeId || codeId.length() == 0;
                        AdLogger.getInstance().putBoolean("APP_THIRD_AD_SOURCE_SPLASH_COLD_IS_AD_CODE_ID", empty);
                    }
                }

                return null;
            }
        });
    }

    @Override
    public void onError() {

    }
}
