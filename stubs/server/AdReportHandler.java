/*
 * Stand-in for the backend's ad report endpoint (POST /ad/report), which CommonUtils.reportAd
 * sends each shown or failed ad to as a KAdInfo JSON. Each report that is a JSON object with a
 * show type is kept in memory and answered {"code":0,...}; anything else gets {"code":1,...}.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdReportHandler implements HttpHandler {

    /** The accepted reports, oldest first. */
    public static final List<JsonObject> reports = new CopyOnWriteArrayList<>();

    private final Gson gson = new Gson();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject report = null;
        try {
            report = gson.fromJson(text, JsonObject.class);
        } catch (RuntimeException ignored) {
            // not JSON: refused below
        }
        String body;
        if ("POST".equals(exchange.getRequestMethod()) && report != null && report.has("type")) {
            reports.add(report);
            body = "{\"code\":0,\"msg\":\"ok\",\"count\":" + reports.size() + "}";
        } else {
            body = "{\"code\":1,\"msg\":\"bad report\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
