/*
 * Stand-in for the app's own backend API under /api/ (app.net.api.client.ApiClient, the debug
 * screen's ApiManager and the records the feed sends). It keeps the users in memory: the feed's
 * pages of questions, answers that credit cash and count toward the level and the daily targets,
 * draws picked at random among the amounts the app knows, withdrawal entries with their expiry
 * and their payout, ad rewards and the records. Every reply is computed from the request and that
 * state, which lasts while the server runs. Requests are forms; replies are JSON, HTTP 404 for an
 * unknown path or entry.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class AppApiHandler implements HttpHandler {

    static final int PAGE_SIZE = 10, TASK_TARGET = 10, DAY_TARGET = 30, ENTRY_SECONDS = 1800;
    /** The nine-grid's withdrawal amounts (SmallVideoFragment maps each to its cell). */
    static final double[] NINE = {0.3, 0.36, 0.5, 1.0, 5.0};
    /** The wheel's eight cells: red envelopes (cash credited) at 3, 5 and 7, withdrawal amounts elsewhere. */
    static final double[] WHEEL = {0.3, 0.36, 0.5, 0.3, 1.0, 0.36, 5.0, 0.5};
    static final Set<Integer> WHEEL_RED = Set.of(3, 5, 7);

    final Map<Long, User> users = new HashMap<>();
    final Map<String, List<Map<String, String>>> records = new HashMap<>();
    final LinkedList<String> news = new LinkedList<>();
    private static final String secret = UUID.randomUUID().toString();
    private static final Random random = new Random();
    private static final Gson gson = new Gson();
    private long nextUserId = 1000;
    private int nextEntryId = 1;

    static final class User {
        double cash, paid;
        int num, right, streak, best, dayRight, taskDraws, dayDraws, adRewards, entryCount;
        LocalDate day = LocalDate.now();
        Object thirdVo;
        final Map<String, Integer> answers = new HashMap<>();
        final Set<String> rewardedShows = new HashSet<>();
        final List<Entry> entries = new ArrayList<>();

        int level() {
            return 1 + right / 10;
        }

        /** One nine-grid draw per TASK_TARGET answers, right or wrong (the count AdConfig.getRewardQuestionTarget follows). */
        int isWithdraw() {
            return taskDraws < num / TASK_TARGET ? 1 : 0;
        }

        /** In the codes SmallVideoFragment maps: 3 the first daily draw is due, 2 the second, 0 none. */
        int isWithdrawDay() {
            return dayDraws < 2 && dayRight >= DAY_TARGET * (dayDraws + 1) ? 3 - dayDraws : 0;
        }

        /** The entries not yet expired, each with its seconds left. */
        List<Entry> entries() {
            long now = System.currentTimeMillis();
            entries.removeIf(e -> e.expireAt <= now);
            entries.forEach(e -> e.expireTime = (e.expireAt - now) / 1000);
            return entries;
        }
    }

    static final class Entry {
        int id, isExplain, type, withdrawType;
        double withdrawCash;
        long expireTime;
        transient long expireAt;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = form(exchange);
        Object reply;
        synchronized (this) {
            reply = reply(exchange.getRequestURI().getPath(), q);
        }
        send(exchange, reply == null ? 404 : 200, reply == null ? "{\"error\":\"not found\"}" : gson.toJson(reply));
    }

    private Object reply(String path, Map<String, String> q) {
        if (path.equals("/api/user/init")) {
            User user = new User();
            user.thirdVo = q.get("thirdVo");
            users.put(++nextUserId, user);
            return map("userId", nextUserId);
        }
        long id = (long) num(q, "userId");
        User u = users.computeIfAbsent(id, k -> new User());
        if (!u.day.equals(LocalDate.now())) {
            u.day = LocalDate.now();
            u.dayRight = u.dayDraws = 0;
        }
        switch (path) {
            case "/api/content/list": return page(u, (int) num(q, "page"));
            case "/api/answer/submit": return answer(u, q);
            case "/api/luck/draw": return draw(u, id, (int) num(q, "pkg"), (int) num(q, "rewardType"));
            case "/api/withdraw": return withdraw(u, id, (int) num(q, "id"));
            case "/api/user/info": return map("isWithdraw", u.isWithdraw(), "isWithdrawDay", u.isWithdrawDay());
            case "/api/ad/reward": return adReward(u, num(q, "ecpm"), (int) num(q, "status"), q.getOrDefault("showId", ""));
            case "/api/barrage/list": {
                List<Map<String, Object>> lines = new ArrayList<>();
                news.forEach(line -> lines.add(map("content", line)));
                return lines;
            }
            default:
                if (!path.startsWith("/api/record/")) return null;
                List<Map<String, String>> list = records.computeIfAbsent(path.substring(12), k -> new ArrayList<>());
                list.add(q);
                return map("count", list.size());
        }
    }

    /** A page of questions: the same page always holds the same items; answerState is this user's. */
    private List<Map<String, Object>> page(User u, int page) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; page > 0 && i < PAGE_SIZE; i++) {
            Random r = new Random(page * 1000L + i);
            int a = 1 + r.nextInt(50), b = 1 + r.nextInt(50), wrong = a + b + (r.nextBoolean() ? 1 : -1) * (1 + r.nextInt(5));
            boolean oneRight = r.nextBoolean();
            String vid = "v" + page + "-" + i;
            items.add(map("vid", vid, "token", UUID.nameUUIDFromBytes((secret + vid).getBytes(StandardCharsets.UTF_8)).toString(),
                    "question", a + " + " + b + " = ?", "answerOne", (oneRight ? a + b : wrong) + "|A",
                    "answerTwo", (oneRight ? wrong : a + b) + "|B", "isAnswerOneRight", oneRight, "isAnswerTwoRight", !oneRight,
                    "answerState", u.answers.getOrDefault(vid, 0), "page", page, "indexNum", i));
        }
        return items;
    }

    /** Counts a first answer to an issued question; a right one earns 0.01 to 0.30. */
    private Object answer(User u, Map<String, String> q) {
        String vid = q.getOrDefault("vid", "");
        double reward = 0;
        if (vid.matches("v[1-9]\\d*-\\d") && !u.answers.containsKey(vid)) {
            boolean right = Boolean.parseBoolean(q.get("isRight"));
            u.answers.put(vid, right ? 1 : 2);
            u.num++;
            u.streak = right ? u.streak + 1 : 0;
            if (right) {
                u.right++;
                u.dayRight++;
                reward = (1 + random.nextInt(30)) / 100.0;
                u.cash = cents(u.cash + reward);
            }
            u.best = Math.max(u.best, Math.max(u.streak, (int) num(q, "alreadyRead")));
        }
        return map("cash", u.cash, "level", u.level(), "maxNum", u.best, "num", u.num, "dayReadNum", u.dayRight,
                "isWithdrawDay", u.isWithdrawDay(), "rewardCash", reward, "isWithdraw", u.isWithdraw());
    }

    /** pkg 1 is the nine-grid (a withdrawal entry), pkg 2 the wheel (an entry or a red envelope). */
    private Object draw(User u, long userId, int pkg, int rewardType) {
        if (pkg != 1 && pkg != 2) return map("code", "400");
        int cell = random.nextInt(pkg == 1 ? NINE.length : WHEEL.length);
        double amount = pkg == 1 ? NINE[cell] : WHEEL[cell];
        boolean red = pkg == 2 && WHEEL_RED.contains(cell);
        if (pkg == 1) u.taskDraws++; else u.dayDraws++;
        if (red) {
            u.cash = cents(u.cash + amount);
        } else {
            Entry e = new Entry();
            e.id = nextEntryId++;
            e.isExplain = u.entryCount++ == 0 ? 1 : 0;
            e.type = pkg;
            e.withdrawType = rewardType;
            e.withdrawCash = amount;
            e.expireAt = System.currentTimeMillis() + ENTRY_SECONDS * 1000L;
            u.entries.add(e);
        }
        news("用户" + userId + (red ? "抽到红包" : "抽到提现") + amount + "元");
        return map("code", "200", "result", map("cash", u.cash, "type", red ? 1 : 2, "rewardCash", red ? amount : 0,
                "userWithdraw", u.entries()));
    }

    /** Pays an entry out and removes it; an unknown or expired entry is a 404. */
    private Object withdraw(User u, long userId, int id) {
        Entry entry = u.entries().stream().filter(e -> e.id == id).findFirst().orElse(null);
        if (entry == null) return null;
        u.entries.remove(entry);
        u.paid = cents(u.paid + entry.withdrawCash);
        news("用户" + userId + "成功提现" + entry.withdrawCash + "元");
        return map("id", id, "withdrawCash", entry.withdrawCash);
    }

    /** A rewarded show credits ecpm/100 once; a failed show, no ad or a repeated show id goes on at once (adStatus 2). */
    private Object adReward(User u, double ecpm, int status, String showId) {
        if (status != 1 || ecpm <= 0 || !u.rewardedShows.add(showId)) return map("adStatus", 2);
        double cash = Math.max(0.01, cents(ecpm / 100));
        u.cash = cents(u.cash + cash);
        return map("adStatus", 1, "ecpm", map("isExplain", ++u.adRewards % 3 == 0 ? 1 : 0, "rewordCash", cash));
    }

    private void news(String line) {
        news.addFirst(line);
        if (news.size() > 20) news.removeLast();
    }

    static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static double num(Map<String, String> q, String key) {
        try {
            return Double.parseDouble(q.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    /** The query and the url-encoded form body. */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : ((raw == null ? "" : raw) + "&" + body).split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return q;
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
