/*
 * Stand-in for the ad-config service (app.ads.net.ApiClient) under /acs/. Each request body is
 * {"param": JSON encrypted with the app's AesCipher}; the handler decrypts it, keeps the uploaded
 * base info and the event reports, and answers adSource with an encrypted source for the slot
 * code. Replies are {"resCode": 0, "data": ...}; a param that does not decrypt or an unknown slot
 * gets a non-zero resCode. In-memory state.
 */
package server;

import app.adsource.AesCipher;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AdConfigHandler implements HttpHandler {

    /** The slot codes AdReporter fetches, with their actions. */
    static final Map<String, String> SLOTS = Map.of("20001", "splash_cold", "20002", "splash_hot",
            "10001", "rewarded_normal", "10002", "rewarded_high", "30001", "interstitial_normal");

    final List<JsonObject> baseInfos = new ArrayList<>(), reports = new ArrayList<>();
    private final Gson gson = new Gson();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String param = "";
        try {
            param = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class)
                    .get("param").getAsString();
        } catch (RuntimeException ignored) {
        }
        Object reply;
        synchronized (this) {
            reply = reply(exchange.getRequestURI().getPath(), param);
        }
        AppApiHandler.send(exchange, reply == null ? 404 : 200, reply == null ? "{}" : gson.toJson(reply));
    }

    private Object reply(String path, String param) {
        JsonObject payload;
        try {
            payload = gson.fromJson(AesCipher.decrypt(param), JsonObject.class);
        } catch (RuntimeException e) {
            payload = null;
        }
        if (payload == null) return AppApiHandler.map("resCode", 1, "data", "");
        switch (path) {
            case "/acs/baseInfo":
                baseInfos.add(payload);
                return AppApiHandler.map("resCode", 0, "data", param);
            case "/acs/report":
                reports.add(payload);
                return AppApiHandler.map("resCode", 0, "data", "");
            case "/acs/adSource": {
                String code = payload.has("adLocationCode") ? payload.get("adLocationCode").getAsString() : "";
                if (!SLOTS.containsKey(code)) return AppApiHandler.map("resCode", 2, "data", "");
                Object source = AppApiHandler.map(
                        "sourceInfoList", List.of(AppApiHandler.map("id", SLOTS.get(code), "codeId", "b" + code, "platformType", "topon")),
                        "target", AppApiHandler.map("groMoreCodeId", code, "groMoreRid", SLOTS.get(code), "groMoreEcpm", 0));
                return AppApiHandler.map("resCode", 0, "data", AesCipher.encrypt(gson.toJson(source)));
            }
            default:
                return null;
        }
    }
}
