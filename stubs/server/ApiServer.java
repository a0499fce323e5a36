/*
 * Stand-in for the app's backend, which can't be had here: a small working server (JDK HttpServer +
 * Gson). Its state lives in memory, seeded from stubs/server/data.json; each endpoint does what its
 * name says on that state and prints each request. Answers carry a code (0 = done) and a message.
 * Start: java server.ApiServer [port] (default 8080), from the project's folder.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class ApiServer {
    public static final String DATA = "stubs/server/data.json";
    private static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final JsonObject state;
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, Function<JsonObject, JsonObject>> endpoints = new HashMap<>();

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    /** Starts on the loopback port given (0 takes a free one), seeded from the data file. */
    public static ApiServer start(int port) throws IOException {
        try (Reader data = new FileReader(DATA, StandardCharsets.UTF_8)) {
            return new ApiServer(port, data);
        }
    }

    public ApiServer(int port, Reader data) throws IOException {
        state = new JsonParser().parse(data).getAsJsonObject();
        endpoints.put("wBind", this::wBind);
        endpoints.put("aBind", this::aBind);
        endpoints.put("dailyWithdrawGetCoin", this::dailyWithdrawGetCoin);
        endpoints.put("dailyWithdrawIndex", this::dailyWithdrawIndex);
        endpoints.put("withdraw", this::withdraw);
        endpoints.put("mallRedirect", body -> with(ok(), "url", new JsonPrimitive(require(state, "mallUrl", "The mall is closed"))));
        endpoints.put("walletIndex", this::walletIndex);
        endpoints.put("walletIndex1", this::walletIndex);
        endpoints.put("thirdBind", this::thirdBind);
        endpoints.put("inviteInfo", this::inviteInfo);
        endpoints.put("inviteTerms", body -> with(ok(), "list", invite().get("terms")));
        endpoints.put("invitePupils", this::invitePupils);
        endpoints.put("inviteShare", this::inviteShare);
        endpoints.put("thirdLogin", this::thirdLogin);
        endpoints.put("adConfig", this::adConfig);
        endpoints.put("report", this::report);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The state, for a test to read or set up. */
    public synchronized JsonObject state() {
        return state;
    }

    /** The reports received, in order. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonElement parsed = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        Function<JsonObject, JsonObject> endpoint = endpoints.get(name);
        JsonObject answer;
        synchronized (this) {
            try {
                answer = endpoint == null ? refusal(404, "no endpoint " + name) : endpoint.apply(body);
            } catch (Refused e) {
                answer = refusal(1, e.getMessage());
            }
        }
        System.out.println("[server] " + name + " " + body + " -> " + answer);
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject wBind(JsonObject body) {
        if ("1".equals(text(body, "update_name"))) {
            state.addProperty("name", require(body, "name", "Enter a name"));
            return ok();
        }
        JsonObject wechat = new JsonObject();
        for (String key : new String[] {"unionId", "openId"}) {
            wechat.addProperty(key, require(body, key, "WeChat authorisation is missing"));
        }
        for (String key : new String[] {"nickname", "avatar", "name"}) {
            wechat.addProperty(key, text(body, key));
        }
        state.add("wechat", wechat);
        return ok();
    }

    private JsonObject thirdBind(JsonObject body) {
        JsonObject account = new JsonObject();
        account.addProperty("unionId", require(body, "unionId", "Authorisation is missing"));
        for (String key : new String[] {"nickname", "avatar", "platform", "sex"}) {
            account.addProperty(key, text(body, key));
        }
        state.add("wechat", account);
        return ok();
    }

    private JsonObject aBind(JsonObject body) {
        JsonObject alipay = new JsonObject();
        alipay.addProperty("name", require(body, "name", "Enter the account holder's name"));
        alipay.addProperty("account", require(body, "account", "Enter the Alipay account"));
        state.add("alipay", alipay);
        return ok();
    }

    private JsonObject dailyWithdrawGetCoin(JsonObject body) {
        String today = LocalDate.now().toString();
        if (today.equals(text(state, "coinDate"))) {
            throw new Refused("Today's coins have already been claimed");
        }
        int coin = state.get("dailyCoin").getAsInt();
        state.addProperty("coin", state.get("coin").getAsInt() + coin);
        state.addProperty("coinDate", today);
        JsonObject answer = ok();
        answer.addProperty("coin", coin);
        answer.addProperty("totalCoin", state.get("coin").getAsString());
        return answer;
    }

    private JsonObject dailyWithdrawIndex(JsonObject body) {
        JsonObject answer = balance();
        answer.addProperty("wechatBound", state.has("wechat"));
        answer.add("list", state.get("withdrawOptions"));
        return answer;
    }

    private JsonObject withdraw(JsonObject body) {
        JsonObject option = null;
        for (JsonElement each : state.getAsJsonArray("withdrawOptions")) {
            JsonObject candidate = each.getAsJsonObject();
            if (candidate.get("id").getAsString().equals(text(body, "id"))) {
                option = candidate;
            }
        }
        BigDecimal money = option == null ? null : option.get("money").getAsBigDecimal();
        if (money == null || !body.has("money") || money.compareTo(body.get("money").getAsBigDecimal()) != 0) {
            throw new Refused("No such withdraw option");
        }
        if (!state.has("wechat")) {
            throw new Refused("Bind WeChat before withdrawing");
        }
        BigDecimal cash = state.get("cash").getAsBigDecimal();
        if (cash.compareTo(money) < 0) {
            throw new Refused("Insufficient balance");
        }
        state.addProperty("cash", cash.subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return balance();
    }

    private JsonObject walletIndex(JsonObject body) {
        JsonObject answer = balance();
        answer.add("activeAdList", state.get("activeAdList"));
        answer.add("settingList", state.get("settingList"));
        return answer;
    }

    /** Finds the user of the platform account, or creates one, and answers with its login info. */
    private JsonObject thirdLogin(JsonObject body) {
        String uid = require(body, "uid", "Authorisation is missing");
        if (!state.has("users")) {
            state.add("users", new JsonObject());
        }
        JsonObject users = state.getAsJsonObject("users");
        if (!users.has(uid)) {
            JsonObject user = new JsonObject();
            user.addProperty("uid", uid);
            user.addProperty("token", UUID.randomUUID().toString());
            for (String key : new String[] {"nickname", "avatar", "sex", "loginType"}) {
                user.addProperty(key, text(body, key));
            }
            users.add(uid, user);
        }
        JsonObject answer = ok();
        for (Map.Entry<String, JsonElement> field : users.getAsJsonObject(uid).entrySet()) {
            answer.add(field.getKey(), field.getValue());
        }
        return answer;
    }

    private JsonObject invite() {
        return state.getAsJsonObject("invite");
    }

    private JsonObject inviteInfo(JsonObject body) {
        JsonObject answer = ok();
        answer.add("inviteCode", invite().get("code"));
        answer.addProperty("invitePeople", String.valueOf(invite().getAsJsonArray("pupils").size()));
        answer.add("getCoin", invite().get("coin"));
        return answer;
    }

    /** One page (from 1) of the pupils, ten a page, with the inviter's figures. */
    private JsonObject invitePupils(JsonObject body) {
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        JsonArray pupils = invite().getAsJsonArray("pupils");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, pupils.size()); i++) {
            list.add(pupils.get(i));
        }
        JsonObject answer = ok();
        answer.add("pupilList", list);
        answer.addProperty("pupilNum", pupils.size());
        answer.add("canGetReward", invite().get("canGetReward"));
        answer.add("getReward", invite().get("getReward"));
        answer.addProperty("hasMore", page * PAGE_SIZE < pupils.size());
        return answer;
    }

    private JsonObject inviteShare(JsonObject body) {
        require(body, "type", "Say what was shared");
        invite().addProperty("shares", invite().get("shares").getAsInt() + 1);
        return ok();
    }

    private JsonObject adConfig(JsonObject body) {
        String sceneId = text(body, "sceneId");
        JsonElement list = state.getAsJsonObject("adConfig").get(sceneId);
        if (list == null) {
            throw new Refused("No ad for scene " + sceneId);
        }
        JsonObject answer = ok();
        answer.addProperty("sceneId", sceneId);
        answer.add("list", list);
        return answer;
    }

    private JsonObject report(JsonObject body) {
        reports.add(body);
        return ok();
    }

    private JsonObject balance() {
        JsonObject answer = ok();
        answer.add("cash", state.get("cash"));
        answer.addProperty("coin", state.get("coin").getAsString());
        return answer;
    }

    private static JsonObject ok() {
        return refusal(0, "ok");
    }

    private static JsonObject refusal(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject with(JsonObject answer, String key, JsonElement value) {
        answer.add(key, value);
        return answer;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String require(JsonObject body, String key, String message) {
        String value = text(body, key);
        if (value.isEmpty()) {
            throw new Refused(message);
        }
        return value;
    }

    /** An endpoint's refusal: the answer carries a non-zero code and this message. */
    private static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }
}
