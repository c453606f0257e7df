/*
 * AppServer: a stand-in for the app's backend (the MVVM app's api/app, api/cms, api/srv, api/handy,
 * api/rp, api/pms, api/userBehavior and api/media services), for runs and tests on this machine.
 * Plain JDK HttpServer on a free loopback port; everything lives in memory. Its starting content
 * comes from seed.json next to this class; what the app posts is stored and read back by the
 * routes in AppRoutes. SMS codes are made here and written to stdout instead of being sent.
 * The app reaches it through the system property "app.server.url" (see BaseUrlInterceptor).
 */
package com.eltevan.apps.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class AppServer {

    /** A route handler: returns a JsonElement (sent as JSON) or a Raw answer. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer. */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** An uploaded multipart file. */
    public static class Part {
        public String name;
        public String filename;
        public String type;
        public byte[] bytes;
    }

    /** One request: path variables and query/form values in p(), JSON body, files, caller. */
    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public JsonElement body = JsonNull.INSTANCE;
        public byte[] raw = new byte[0];
        public final List<Part> parts = new ArrayList<>();
        public String token;
        public JsonObject user;

        public String p(String key) {
            return params.get(key);
        }

        public String p(String key, String def) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public int i(String key, int def) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (RuntimeException e) {
                return def;
            }
        }

        public JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || segments.length != path.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** Where seed.json is read from when it is not on the class path (run from the project root). */
    static final String SEED_FILE = "stubs/com/eltevan/apps/server/seed.json";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Part> files = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    private final Random random = new Random();
    JsonObject seed;
    private HttpServer http;
    private ChatRoom chat;
    private String base;

    private final AppRoutes app = new AppRoutes(this);

    /** The older generation's areas; each serves its own "<Name>.action" calls and seeds its own tables. */
    static final String[] OLDER = {"shell", "media", "transit", "police", "cityservices", "account", "community", "tabs", "video", "chat"};

    public AppServer() {
        app.register();
        OlderShell.register(this);
        OlderMedia.register(this);
        OlderTransit.register(this);
        OlderPolice.register(this);
        OlderCityServices.register(this);
        OlderAccount.register(this);
        OlderCommunity.register(this);
        OlderTabs.register(this);
        OlderVideo.register(this);
        OlderChat.register(this);
        // the code tables that every older area reads (rows of table "code_para", seeded by each area for its codes)
        action("SearchCodePara", r -> gbk(older(true, "", where("code_para", c -> r.p("aaa100", "").equals(str(c, "aaa100"))))));
    }

    /** Binds a free loopback port and starts answering. */
    public synchronized void start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        base = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
        loadSeed();
        http.createContext("/", this::serve);
        // the older live screens' chat socket runs on ChatRoom's own port: their GET /websocket/... is sent there
        chat = new ChatRoom(this);
        chat.start();
        http.createContext("/websocket/", ex -> {
            ex.getResponseHeaders().set("Location", chat.base() + ex.getRequestURI());
            ex.sendResponseHeaders(307, -1);
            ex.close();
        });
        http.start();
        log("listening on " + base);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's "app.server.url" setting takes: http://<loopback>:<port>. */
    public String baseUrl() {
        return base;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (chat != null) {
            try {
                chat.stop();
            } catch (InterruptedException ignored) {
            }
            chat = null;
        }
    }

    /** The last SMS code made for this mobile number (what the phone would have received). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Sets one field of a seeded settings object (sysConfig, version...), as the server's operator would. */
    public synchronized void setting(String key, String field, String value) {
        seed.getAsJsonObject(key).addProperty(field, value);
    }

    /** A copy of the stored records of one table (users, comments, events, feedbacks...). */
    public synchronized JsonArray records(String table) {
        JsonArray a = new JsonArray();
        for (JsonObject o : table(table)) {
            a.add(o.deepCopy());
        }
        return a;
    }

    /** Runs the server alone: java ... com.eltevan.apps.server.AppServer */
    public static void main(String[] args) throws Exception {
        new AppServer().start();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private final Map<String, Handler> actions = new HashMap<>();

    /** Serves the older code's "<name>.action" call, under whatever host and prefix it names. */
    void action(String name, Handler handler) {
        actions.put(name, handler);
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        try {
            Req r = parse(ex);
            synchronized (this) {
                answer = dispatch(r);
            }
        } catch (Exception e) {
            log("error " + ex.getRequestURI() + ": " + e);
            answer = fail("服务器错误: " + e.getMessage());
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw(200, "application/json; charset=utf-8",
                GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    private Object dispatch(Req r) throws Exception {
        String[] path = split(r.path);
        String last = path.length == 0 ? "" : path[path.length - 1];
        if (last.endsWith(".action")) {
            Handler action = actions.get(last.substring(0, last.length() - ".action".length()));
            if (action == null) {
                log("no action: " + r.path);
                return older(false, "未知接口 " + last, null);
            }
            if (r.body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : r.body.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        r.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
            return action.handle(r);
        }
        Route best = null;
        Map<String, String> bestVars = null;
        for (Route route : routes) {
            Map<String, String> vars = route.match(r.method, path);
            if (vars != null && (best == null || vars.size() < bestVars.size())) {
                best = route;
                bestVars = vars;
            }
        }
        if (best != null) {
            r.params.putAll(bestVars);
            r.user = r.token == null ? null : userByToken(r.token);
            return best.handler.handle(r);
        }
        log("no route: " + r.method + " " + r.path);
        return new Raw(404, "text/plain; charset=utf-8", ("no route " + r.path).getBytes(StandardCharsets.UTF_8));
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.path = URLDecoder.decode(r.path.replace("+", "%2B"), "UTF-8");
        r.token = ex.getRequestHeaders().getFirst("authorization");
        if (r.token != null && r.token.isEmpty()) {
            r.token = null;
        }
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        r.raw = body;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0) {
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), r);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")
                    && !new String(body, StandardCharsets.UTF_8).startsWith("{")) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            } else {
                String text = new String(body, StandardCharsets.UTF_8);
                try {
                    r.body = JsonParser.parseString(text);
                    if (text.contains("=") && !text.contains(":")) {
                        throw new IllegalStateException("a map, not JSON");
                    }
                } catch (RuntimeException notJson) {
                    // the older code's Map.toString() body: {k1=v1, k2=v2}
                    r.body = JsonNull.INSTANCE;
                    for (String kv : text.trim().replaceAll("^\\{|\\}$", "").split(", ")) {
                        int eq = kv.indexOf('=');
                        if (eq > 0) {
                            r.params.put(kv.substring(0, eq), kv.substring(eq + 1));
                        }
                    }
                }
            }
        }
        log(r.method + " " + ex.getRequestURI() + (r.token == null ? "" : " [token]"));
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    part.name = headerValue(line, "name");
                    part.filename = headerValue(line, "filename");
                } else if (lower.startsWith("content-type")) {
                    part.type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            byte[] content = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            part.bytes = content;
            if (part.filename == null) {
                r.params.put(part.name, new String(content, StandardCharsets.UTF_8));
            } else {
                r.parts.add(part);
            }
            pos = next;
        }
    }

    private static String headerValue(String line, String key) {
        for (String item : line.split(";")) {
            item = item.trim();
            if (item.startsWith(key + "=")) {
                return item.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- envelopes

    /** {"code":"0","result":...,"resultMessage":"成功"} */
    static JsonObject ok(Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.add("result", json(result));
        o.addProperty("resultMessage", "成功");
        return o;
    }

    /** Code "5001" with a message the app shows. */
    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "5001");
        o.add("result", JsonNull.INSTANCE);
        o.addProperty("resultMessage", message);
        return o;
    }

    /** The CMS envelope {"code":200,"message":"success","data":...}. */
    static JsonObject cms(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "success");
        o.add("data", json(data));
        return o;
    }

    /** The older code's envelope: {"success":..,"msg":..,"total":n,"root":[..]} (root left out when null). */
    static JsonObject older(boolean success, String msg, List<JsonObject> root) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        if (root != null) {
            o.addProperty("total", root.size());
            o.add("root", array(root));
        }
        return o;
    }

    /** The answer in gb2312, for the older parsers that decode it so (api.JsonToJson and the CSData family). */
    static Raw gbk(JsonElement answer) {
        return new Raw(200, "application/json; charset=gb2312",
                GSON.toJson(answer).getBytes(java.nio.charset.Charset.forName("GB2312")));
    }

    /** The answer wrapped as callback(...), which some older parsers strip. */
    static Raw callback(JsonElement answer, boolean gbk) {
        String text = "callback(" + GSON.toJson(answer) + ")";
        return new Raw(200, "text/javascript; charset=" + (gbk ? "gb2312" : "utf-8"),
                text.getBytes(gbk ? java.nio.charset.Charset.forName("GB2312") : StandardCharsets.UTF_8));
    }

    static JsonElement json(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    static Raw html(String page) {
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- store

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject o : table(table)) {
            if (value != null && value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject insert(String table, JsonObject o) {
        table(table).add(o);
        return o;
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String v = str(o, key);
        return v == null ? def : v;
    }

    static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    /** Page pageNum (1-based) of pageSize entries. */
    static <T> List<T> page(List<T> list, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= list.size() ? Collections.emptyList()
                : list.subList(from, Math.min(list.size(), from + pageSize));
    }

    /** The entries after the one whose key equals cursor (all from the start when cursor is empty). */
    static List<JsonObject> after(List<JsonObject> list, String key, String cursor, int size) {
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (cursor.equals(str(list.get(i), key))) {
                    from = i + 1;
                }
            }
        }
        return from >= list.size() ? Collections.emptyList()
                : list.subList(from, Math.min(list.size(), from + (size <= 0 ? list.size() : size)));
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k));
            }
        }
        return o;
    }

    // ---------------------------------------------------------------- users, tokens, SMS

    JsonObject userByToken(String token) {
        JsonObject t = find("tokens", "accessToken", token);
        return t == null ? null : find("users", "userId", str(t, "userId"));
    }

    /** Makes a fresh access/refresh token pair for the user and answers the LoginBean. */
    JsonObject login(JsonObject user) {
        JsonObject t = new JsonObject();
        t.addProperty("userId", str(user, "userId"));
        t.addProperty("accessToken", "at-" + Long.toHexString(random.nextLong()));
        t.addProperty("refreshToken", "rt-" + Long.toHexString(random.nextLong()));
        insert("tokens", t);
        JsonObject bean = new JsonObject();
        bean.addProperty("accessToken", str(t, "accessToken"));
        bean.addProperty("refreshToken", str(t, "refreshToken"));
        bean.addProperty("bcToken", "bc-" + str(user, "userId"));
        bean.add("user", publicUser(user));
        return bean;
    }

    static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("pwd");
        u.remove("qqOpenId");
        u.remove("wechatAppOpenId");
        u.remove("wechatUnionId");
        return u;
    }

    /** Makes and keeps a 6-digit code for the number; the log stands in for the SMS gateway. */
    String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        log("[sms] to " + mobile + ": your verification code is " + code);
        return code;
    }

    /** True once for the right code; a used code is gone. */
    boolean checkSms(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    // ---------------------------------------------------------------- files and images

    /** Keeps an upload and answers the URL it is served at. */
    String saveFile(Part part) {
        String name = part.filename == null ? "" : part.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String id = newId() + ext;
        files.put(id, part);
        return base + "/files/upload/" + id;
    }

    Raw file(String id) {
        Part p = files.get(id);
        return p == null ? new Raw(404, "text/plain", new byte[0])
                : new Raw(200, p.type == null ? "application/octet-stream" : p.type, p.bytes);
    }

    /** URL of a generated placeholder picture. */
    String img(String name) {
        return base + "/files/img/" + name + ".png";
    }

    /** A small solid-colour PNG whose colour comes from the name. */
    static Raw png(String name) {
        int w = 320, h = 180, rgb = 0x404040 | (name.hashCode() & 0x7f7f7f);
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return new Raw(200, "image/png", out.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() throws IOException {
        InputStream res = AppServer.class.getResourceAsStream("seed.json");
        try (InputStream in = res != null ? res : new FileInputStream(SEED_FILE)) {
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
            seed = JsonParser.parseString(text).getAsJsonObject();
        }
        tables.clear();
        for (String area : OLDER) {
            InputStream older = AppServer.class.getResourceAsStream("older-" + area + ".json");
            try (InputStream in = older != null ? older : new FileInputStream(SEED_FILE.replace("seed.json", "older-" + area + ".json"))) {
                String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    if (seed.has(e.getKey()) && seed.get(e.getKey()).isJsonArray()) {
                        seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        seed.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0
                    && e.getValue().getAsJsonArray().get(0).isJsonObject()) {
                table(e.getKey()).addAll(list(e.getValue().getAsJsonArray()));
            }
        }
        app.prepare();
    }

    String base() {
        return base;
    }

    static void log(String message) {
        System.out.println("[AppServer] " + message);
    }
}
