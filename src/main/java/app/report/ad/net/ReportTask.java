package app.report.ad.net;

import com.google.gson.JsonObject;
import com.yd.make.mi.request.model.KAdInfo;

import java.util.concurrent.Callable;

import app.json.JsonUtils;
import app.report.ad.net.callback.ReportCallback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** POSTs one KAdInfo as JSON to the backend; true when the backend accepted it (code 0). */
public final class ReportTask implements Callable<Boolean> {

    private final KAdInfo adInfo;
    private final ReportCallback callback;

    public ReportTask(KAdInfo adInfo, ReportCallback callback) {
        this.adInfo = adInfo;
        this.callback = callback;
    }

    @Override
    public Boolean call() throws Exception {
        AdReporter reporter = AdReporter.Companion.getInstance();
        RequestBody body = RequestBody.create(JsonUtils.GsonHelper.toJson(adInfo),
                MediaType.get("application/json; charset=utf-8"));
        Request request = new Request.Builder().url(reporter.getReportUrl()).post(body).build();
        // try-with-resources closes the response, which releases the connection.
        try (Response response = reporter.getClient().newCall(request).execute()) {
            // A non-2xx status or a missing body counts as rejected, and nothing is parsed.
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            JsonObject result = JsonUtils.GsonHelper.fromJson(response.body().string(), JsonObject.class);
            // A reply without a code counts as rejected; only code 0 is accepted.
            return result != null && result.has("code") && result.get("code").getAsInt() == 0;
        }
    }
}
