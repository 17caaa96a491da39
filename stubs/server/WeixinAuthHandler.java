/*
 * Stand-in for WeChat's sign-in endpoints (under /sns/) that WeixinApiRequest calls. A code that
 * the stand-in issued (issueCode, in place of the user approving sign-in in WeChat) is exchanged
 * once for an access token and openid; the token with its openid gets the user's avatar URL.
 * Anything else gets an error reply {"errcode", "errmsg"}. In-memory state.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class WeixinAuthHandler implements HttpHandler {

    private static final Set<String> codes = ConcurrentHashMap.newKeySet();
    private static final Map<String, String> openIdByToken = new ConcurrentHashMap<>();

    /** A new sign-in code, as WeChat hands one to the app after the user agrees. */
    public static String issueCode() {
        String code = UUID.randomUUID().toString();
        codes.add(code);
        return code;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String path = exchange.getRequestURI().getPath();
        String openId = openIdByToken.get(query.getOrDefault("access_token", ""));
        String body;
        // Appid and secret are ignored here, while WeChat checks them.
        if (path.equals("/sns/oauth2/access_token") && codes.remove(query.getOrDefault("code", ""))) {
            String token = UUID.randomUUID().toString();
            openId = "o" + UUID.randomUUID().toString().replace("-", "");
            openIdByToken.put(token, openId);
            // The token never expires here, unlike WeChat, where it lapses after expires_in
            // seconds.
            body = "{\"access_token\":\"" + token + "\",\"expires_in\":7200,\"openid\":\"" + openId + "\"}";
        } else if (path.equals("/sns/userinfo") && openId != null && openId.equals(query.get("openid"))) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            body = "{\"openid\":\"" + openId + "\",\"headimgurl\":\"http://" + host + "/sns/avatar/" + openId + "\"}";
        } else {
            body = "{\"errcode\":40029,\"errmsg\":\"invalid code or token\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
