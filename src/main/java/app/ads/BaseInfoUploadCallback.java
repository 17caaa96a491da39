package app.ads;

import com.google.gson.JsonObject;
import com.yd.make.mi.model.acs.BACSData;

import app.json.JsonUtils;
import app.prefs.store.AdLogger;
import bolts.Continuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the base info the ad-config service accepted (its encrypted data) with an expiry one day
 * ahead, in the keys syncThirdBaseInfo reads; until then the ad sources are fetched instead.
 */
public class BaseInfoUploadCallback implements Callback<JsonObject> {

    public BaseInfoUploadCallback(Continuation<String, Object> upload) {
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        BACSData data = JsonUtils.GsonHelper.fromJson(response.body(), BACSData.class);
        // Only a reply with resCode 0 and non-empty data is stored; any other reply leaves the
        // earlier values as they were.
        if (data != null && data.getResCode() == 0 && data.getData() != null && !data.getData().isEmpty()) {
            AdLogger.getInstance().putString("APP_THIRD_BASE_INFO_DATA", data.getData());
            // The expiry is now plus 86,400,000 ms (24 × 3600 × 1000); the L suffix keeps the
            // product in long arithmetic.
            AdLogger.getInstance().putLong("APP_THIRD_BASE_INFO_DATA_TIME", System.currentTimeMillis() + 24 * 3600 * 1000L);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
    }
}
