/*
 * AppRoutes: the route table of AppServer, the stand-in for the app's backend. Each route reads or
 * changes the in-memory tables (seeded from seed.json) and answers in the shapes the app's beans
 * read. "~" below is api/app/v1.
 */
package com.eltevan.apps.server;

import static com.eltevan.apps.server.AppServer.after;
import static com.eltevan.apps.server.AppServer.arr;
import static com.eltevan.apps.server.AppServer.array;
import static com.eltevan.apps.server.AppServer.cms;
import static com.eltevan.apps.server.AppServer.fail;
import static com.eltevan.apps.server.AppServer.html;
import static com.eltevan.apps.server.AppServer.list;
import static com.eltevan.apps.server.AppServer.num;
import static com.eltevan.apps.server.AppServer.ok;
import static com.eltevan.apps.server.AppServer.page;
import static com.eltevan.apps.server.AppServer.pick;
import static com.eltevan.apps.server.AppServer.str;

import com.eltevan.apps.server.AppServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

class AppRoutes {

    private static final String APP = "api/app/v1/";
    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;

    private final AppServer s;
    private long startTime;

    AppRoutes(AppServer s) {
        this.s = s;
    }

    /** Fills the derived fields of the seeded records once the server knows its address. */
    void prepare() {
        startTime = System.currentTimeMillis();
        for (JsonObject n : s.table("news")) {
            n.addProperty("issueTimeStamp", ago(n));
        }
        for (JsonObject c : s.table("comments")) {
            c.addProperty("issueTimeStamp", ago(c));
        }
        for (JsonObject d : s.table("discloses")) {
            d.addProperty("issueStamp", ago(d));
        }
        for (JsonObject c : s.table("cms")) {
            c.addProperty("createTime", utc(ago(c)));
        }
        s.table("news").sort(Comparator.comparingLong((JsonObject n) -> n.get("issueTimeStamp").getAsLong()).reversed());
    }

    // ================================================================ helpers

    /** A seeded record's time: its "hours" before the server started. */
    private long ago(JsonObject o) {
        return startTime - (long) (o.has("hours") ? o.get("hours").getAsDouble() * HOUR : 0);
    }

    private String now() {
        return fmt(System.currentTimeMillis());
    }

    static String fmt(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return f.format(new Date(t));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(t));
    }

    /** CMS times are UTC, e.g. 2024-05-01T08:30:00.000Z. */
    static String utc(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }

    static String timeDif(long t) {
        long d = System.currentTimeMillis() - t;
        if (d < 60_000) {
            return "刚刚";
        } else if (d < HOUR) {
            return d / 60_000 + "分钟前";
        } else if (d < DAY) {
            return d / HOUR + "小时前";
        }
        return d / DAY + "天前";
    }

    private static String uid(Req r) {
        return r.user == null ? null : str(r.user, "userId");
    }

    private static JsonObject needLogin() {
        return fail("请先登录");
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    private JsonObject news(String id) {
        return s.find("news", "newsId", id);
    }

    private boolean liked(Req r, String target) {
        String u = uid(r);
        return u != null && !s.where("likes", l -> eq(str(l, "userId"), u) && eq(str(l, "targetId"), target)).isEmpty();
    }

    private int likes(String target) {
        return s.where("likes", l -> eq(str(l, "targetId"), target)).size();
    }

    private boolean collected(Req r, String contentId) {
        String u = uid(r);
        return u != null && !s.where("favorites", f -> eq(str(f, "userId"), u) && eq(str(f, "contentId"), contentId)).isEmpty();
    }

    private int commentCount(String newsId) {
        return s.where("comments", c -> eq(str(c, "newsId"), newsId) && empty(str(c, "pDiscussId"))).size();
    }

    private JsonArray pictures(JsonObject n) {
        if (n.has("mPictures")) {
            return n.getAsJsonArray("mPictures");
        }
        JsonArray a = new JsonArray();
        int count = n.has("pictures") ? num(n, "pictures") : "3".equals(str(n, "showForm")) ? 3 : 1;
        for (int i = 1; i <= count; i++) {
            a.add(s.img("news" + str(n, "newsId") + "_" + i));
        }
        return a;
    }

    /** A content record as the app's ClassicNewsBean, with this caller's like and favourite state. */
    private JsonObject newsBean(JsonObject n, Req r) {
        JsonObject o = n.deepCopy();
        for (String k : Arrays.asList("body", "posts", "captions", "hours", "categories")) {
            o.remove(k);
        }
        String id = str(n, "newsId");
        long t = n.get("issueTimeStamp").getAsLong();
        JsonArray pics = pictures(n);
        String page = s.base() + "/h5/news/" + id;
        o.add("mPictures", pics);
        o.addProperty("issueTimeStamp", String.valueOf(t));
        o.addProperty("issueTime", fmt(t));
        o.addProperty("timeDif", timeDif(t));
        o.addProperty("thumUrl", pics.get(0).getAsString());
        o.addProperty("newsType", str(n, "newsType", "1"));
        o.addProperty("showForm", str(n, "showForm", "1"));
        o.addProperty("tag", str(n, "tag", "0"));
        o.addProperty("isExternal", str(n, "isExternal", "1"));
        o.addProperty("isSVideo", str(n, "isSVideo", "0"));
        o.addProperty("isComment", str(n, "isComment", "0"));
        o.addProperty("newsSrc", str(n, "newsSrc", "本台"));
        o.addProperty("newsBrief", str(n, "newsBrief", ""));
        o.addProperty("newsKeyword", str(n, "newsKeyword", ""));
        o.addProperty("detailsUrl", str(n, "detailsUrl", page));
        o.addProperty("pageUrl", pics.get(0).getAsString()); // the app shows it as the cover (video, special, live head)
        o.addProperty("shareH5", page);
        o.addProperty("shareTitle", str(n, "newsTitle"));
        o.addProperty("shareText", str(n, "newsBrief", str(n, "newsTitle")));
        o.addProperty("shareImg", pics.get(0).getAsString());
        o.addProperty("iconUrl", s.img("src" + Integer.toHexString(str(n, "newsSrc", "本台").hashCode())));
        if (n.has("videoTime")) {
            o.addProperty("videoUrl", str(n, "videoUrl", s.base() + "/files/video/" + id + ".mp4"));
        }
        o.addProperty("viewCount", String.valueOf(num(n, "viewCount")));
        o.addProperty("likeCount", String.valueOf(likes(id)));
        o.addProperty("commentCount", String.valueOf(commentCount(id)));
        o.addProperty("whetherLike", liked(r, id) ? "1" : "0");
        o.addProperty("isCollect", collected(r, id) ? "1" : "0");
        return o;
    }

    private JsonArray newsBeans(List<JsonObject> list, Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject n : list) {
            a.add(newsBean(n, r));
        }
        return a;
    }

    private List<JsonObject> newsWhere(java.util.function.Predicate<JsonObject> test) {
        return s.where("news", test);
    }

    private static boolean isVideo(JsonObject n) {
        return n.has("videoTime");
    }

    /** The children of a special, series or TV programme in one of its classes. */
    private List<JsonObject> children(String parentId, String classId) {
        return newsWhere(n -> eq(str(n, "parent"), parentId) && (classId == null || eq(str(n, "classId"), classId)));
    }

    private JsonArray classList(JsonObject parent, Req r, int perClass) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(arr(parent, "classes"))) {
            JsonObject o = c.deepCopy();
            List<JsonObject> kids = children(str(parent, "newsId"), str(c, "classId"));
            o.add("newsList", newsBeans(perClass > 0 ? page(kids, 1, perClass) : kids, r));
            out.add(o);
        }
        return out;
    }

    private JsonObject commentBean(JsonObject c, Req r) {
        JsonObject o = pick(c, "discussId", "newsId", "discussContent", "pDiscussId", "rDiscussId", "isTop");
        String id = str(c, "discussId");
        long t = c.get("issueTimeStamp").getAsLong();
        JsonObject author = s.find("users", "userId", str(c, "userId"));
        JsonObject info = new JsonObject();
        info.addProperty("userId", str(c, "userId"));
        info.addProperty("petName", str(author, "petName", "网友"));
        info.addProperty("profilePhoto", str(author, "profilePhoto", ""));
        o.add("userInfo", info);
        JsonObject replied = s.find("comments", "discussId", str(c, "rDiscussId"));
        if (replied != null) {
            o.addProperty("rUserName", str(s.find("users", "userId", str(replied, "userId")), "petName", "网友"));
            o.addProperty("rDiscussContent", str(replied, "discussContent"));
        }
        o.addProperty("isTop", str(c, "isTop", "0"));
        o.addProperty("isDel", eq(str(c, "userId"), uid(r)) ? "1" : "0");
        o.addProperty("isGov", "0");
        o.addProperty("replyCount", String.valueOf(s.where("comments", x -> eq(str(x, "pDiscussId"), id)).size()));
        o.addProperty("likeCount", String.valueOf(likes(id)));
        o.addProperty("hasLike", liked(r, id) ? "1" : "0");
        o.addProperty("issueTimeStamp", String.valueOf(t));
        o.addProperty("issueTime", fmt(t));
        o.addProperty("timeDif", timeDif(t));
        return o;
    }

    /** Adds points for a task once a day (share, comment...) and keeps the record. */
    private void earn(JsonObject user, String kind) {
        JsonObject task = null;
        for (JsonObject t : s.table("tasks")) {
            if (eq(str(t, "kind"), kind)) {
                task = t;
            }
        }
        if (user == null || task == null) {
            return;
        }
        String today = day(System.currentTimeMillis());
        String u = str(user, "userId");
        String taskId = str(task, "taskId");
        int done = s.where("points", p -> eq(str(p, "userId"), u) && eq(str(p, "taskId"), taskId)
                && str(p, "crtDate", "").startsWith(today)).size();
        if (done >= num(task, "dailyLimit") && num(task, "dailyLimit") > 0) {
            return;
        }
        JsonObject p = new JsonObject();
        p.addProperty("userId", u);
        p.addProperty("taskId", taskId);
        p.addProperty("taskActiTitle", str(task, "taskActiTitle"));
        p.addProperty("oneOpPoint", str(task, "oneOpPoint"));
        p.addProperty("crtDate", now());
        s.insert("points", p);
    }

    private int points(String userId) {
        int sum = 0;
        for (JsonObject p : s.where("points", p -> eq(str(p, "userId"), userId))) {
            sum += num(p, "oneOpPoint");
        }
        return sum;
    }

    private JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", s.newId());
        u.addProperty("mobile", mobile == null ? "" : mobile);
        u.addProperty("petName", mobile == null ? "新用户" : "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.addProperty("profilePhoto", s.img("avatar" + u.get("userId").getAsString()));
        u.addProperty("sex", "0");
        u.addProperty("birthDate", "");
        u.addProperty("addr", "");
        u.addProperty("cardNo", "");
        u.addProperty("isReal", "0");
        u.addProperty("isSigned", "0");
        u.addProperty("userType", "0");
        return s.insert("users", u);
    }

    private static void merge(JsonObject into, JsonObject from, String... keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) {
                into.add(k, from.get(k));
            }
        }
    }

    private JsonObject seedObj(String key) {
        return s.seed.has(key) ? s.seed.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    // ================================================================ routes

    void register() {
        home();
        cmsRoutes();
        news();
        wisdom();
        mine();
        service();
        askLaw();
        live();
        video();
        files();
    }

    private void home() {
        s.route("GET", APP + "sys/bootImages", r -> ok(seedObj("splash")));
        s.route("POST", "api/userBehavior/v1/nburypoints/upload/new", r -> {
            for (JsonElement e : arr(r.obj(), "events")) {
                JsonObject ev = e.getAsJsonObject().deepCopy();
                ev.addProperty("uploadUserId", uid(r));
                s.insert("events", ev);
            }
            return ok("上传成功");
        });
        // Retrofit reads {code,result}; the OkGo call of GbHome reads {code,data}: both are sent.
        s.route("GET", APP + "home/sysConfig", r -> {
            JsonObject o = ok(seedObj("sysConfig"));
            o.add("data", seedObj("sysConfig"));
            return o;
        });
        s.route("GET", APP + "home/hotTitle", r -> ok(str(seedObj("hotTitles"), r.p("type", "1"), "")));
        s.route("GET", APP + "feign/version/latest", r -> {
            JsonObject v = seedObj("version");
            int latest = num(v, "verCode");
            int mine = r.i("verCode", 0);
            v.addProperty("isNew", mine < latest ? "1" : "0");
            v.addProperty("isUpdate", mine < num(v, "minVerCode") ? "1" : "0");
            return ok(v);
        });
        s.route("GET", APP + "feign/news/search", r -> {
            String key = r.p("newsKeyword", "");
            String type = r.p("newsType");
            List<JsonObject> hits = newsWhere(n -> (str(n, "newsTitle", "") + str(n, "newsBrief", "")
                    + str(n, "newsKeyword", "")).contains(key)
                    && (empty(type) || "0".equals(type) || eq(type, str(n, "newsType", "1"))));
            return ok(newsBeans(page(hits, r.i("pageNum", 1), r.i("pageSize", 10)), r));
        });
        s.route("GET", APP + "home/getTop10News", r -> {
            List<JsonObject> all = new ArrayList<>(s.table("news"));
            all.sort(Comparator.comparingInt((JsonObject n) -> num(n, "viewCount")).reversed());
            return ok(newsBeans(page(all, 1, 10), r));
        });
        s.route("GET", "api/srv/v1/sserviceinfos/addUrlParams", r -> {
            String url = r.p("skipUrl", "");
            if (r.user == null) {
                return ok(url);
            }
            return ok(url + (url.contains("?") ? "&" : "?") + "userId=" + uid(r) + "&token=" + r.token
                    + "&mobile=" + str(r.user, "mobile", ""));
        });
        s.route("GET", APP + "plusViewCount", r -> {
            if ("3".equals(r.p("contentType"))) {
                // a programme's audio: its id is "progId_n", the n-th of the programme's audios
                String[] id = r.p("contentId", "").split("_");
                JsonObject p = s.find("radioProgs", "progId", id[0]);
                List<JsonObject> audios = list(arr(p, "audios"));
                int n = id.length == 2 && id[1].matches("\\d+") ? Integer.parseInt(id[1]) : 0;
                if (n < 1 || n > audios.size()) {
                    return fail("音频不存在");
                }
                audios.get(n - 1).addProperty("playCount", num(audios.get(n - 1), "playCount") + 1);
                return ok(String.valueOf(num(audios.get(n - 1), "playCount")));
            }
            JsonObject n = news(r.p("contentId"));
            if (n != null) {
                n.addProperty("viewCount", num(n, "viewCount") + 1);
            }
            return ok(n == null ? "0" : String.valueOf(num(n, "viewCount")));
        });
    }

    // ---------------------------------------------------------------- CMS feed (GbHome)

    private JsonObject cmsBean(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("body");
        o.remove("hours");
        String id = str(c, "id");
        String page = s.base() + "/cms/content/" + id + ".html";
        if (!o.has("thumbnailUrl")) {
            int n = "3".equals(str(c, "wdListStyle")) ? 3 : 1;
            StringBuilder b = new StringBuilder();
            for (int i = 1; i <= n; i++) {
                b.append(i > 1 ? "," : "").append(s.img("cms" + id + "_" + i));
            }
            o.addProperty("thumbnailUrl", b.toString());
        }
        o.addProperty("source", str(c, "source", "本台"));
        o.addProperty("isTop", str(c, "isTop", "0"));
        o.addProperty("shareUrl", page);
        o.addProperty("shareTitle", str(c, "title"));
        o.addProperty("shareBrief", str(c, "brief", str(c, "title")));
        o.addProperty("shareImageUrl", o.get("thumbnailUrl").getAsString().split(",")[0]);
        o.addProperty("issuerName", str(c, "issuerName", str(c, "source", "本台")));
        o.addProperty("issuerImageUrl", s.img("issuer" + Integer.toHexString(str(c, "source", "本台").hashCode())));
        o.addProperty("contentUrl", page);
        if (c.has("contents")) {
            JsonArray kids = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("contents")) {
                JsonObject k = s.find("cms", "id", e.getAsString());
                if (k != null) {
                    kids.add(cmsBean(k));
                }
            }
            o.add("contents", kids);
        }
        return o;
    }

    private List<JsonObject> feed(String category) {
        List<JsonObject> list = s.where("cms", c -> !c.has("parent") && eq(str(c, "categoryCode", "mycs.home.shehui"), category));
        list.sort(Comparator.comparing((JsonObject c) -> str(c, "isTop", "0")).reversed()
                .thenComparing(c -> str(c, "createTime"), Comparator.reverseOrder()));
        return list;
    }

    /** Entries of the feed's first page; load more pages on from the last one shown. */
    private static final int FIRST_PAGE = 6;

    private void cmsRoutes() {
        s.route("GET", "api/cms/client/category/getContentData", r ->
                cms(beans(page(feed(r.p("categoryCode", "mycs.home.shehui")), 1, FIRST_PAGE))));
        s.route("GET", "api/cms/client/content/getContentDate", r ->
                cms(beans(after(feed(r.p("categoryCode", "mycs.home.shehui")), "id", r.p("contentId"), r.i("pageSize", 20)))));
        s.route("GET", "api/cms/client/content/getDetail/{contentId}", r -> {
            JsonObject c = s.find("cms", "id", r.p("contentId"));
            if (c == null) {
                JsonObject o = cms(null);
                o.addProperty("code", 404);
                o.addProperty("message", "内容不存在");
                return o;
            }
            return cms(cmsBean(c));
        });
        s.route("GET", "api/cms/client/content/getSpecList", r -> {
            List<JsonObject> kids = s.where("cms", c -> eq(str(c, "parent"), r.p("classId")));
            int size = r.i("pageSize", 10);
            JsonObject data = new JsonObject();
            data.add("records", beans(page(kids, r.i("pageIndex", 1), size)));
            data.addProperty("total", kids.size());
            data.addProperty("size", size);
            data.addProperty("current", r.i("pageIndex", 1));
            return cms(data);
        });
        s.route("GET", "cms/content/{file}", r -> {
            JsonObject c = s.find("cms", "id", r.p("file").replace(".html", ""));
            return c == null ? new AppServer.Raw(404, "text/plain", new byte[0]) : html(str(c, "body", "<p></p>"));
        });
    }

    private JsonArray beans(List<JsonObject> cmsList) {
        JsonArray a = new JsonArray();
        for (JsonObject c : cmsList) {
            a.add(cmsBean(c));
        }
        return a;
    }

    // ---------------------------------------------------------------- news

    private List<JsonObject> columnNews(String columnId) {
        return newsWhere(n -> eq(str(n, "columnId"), columnId) && !n.has("parent"));
    }

    private List<JsonObject> columns(String type) {
        return s.where("columns", c -> eq(section(c), type));
    }

    /** A banner's action (the app's NormalRouterEnum) for the content it shows: 2 article, 3 gallery, 4 picture-and-text live, 5 special, 6 video, 7 short video, 10 live, 11 ad, 12 series. */
    private static String relaType(JsonObject bean) {
        switch (str(bean, "newsType", "1")) {
            case "2": return "1".equals(str(bean, "isSVideo")) ? "7" : "6";
            case "3": return "10";
            case "4": return "11";
            case "5": return "4";
            case "6": return "5";
            case "7": return "3";
            case "12": return "12";
            default: return "2";
        }
    }

    /** The list a column belongs to (1 news, 2 video, 3 service): its "section", else its own columnType. */
    private static String section(JsonObject c) {
        return str(c, "section", str(c, "columnType", "1"));
    }

    private JsonObject columnBean(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("modules");
        o.addProperty("isSort", str(c, "isSort", "0"));
        JsonArray kids = new JsonArray();
        for (JsonObject k : list(arr(c, "children"))) {
            kids.add(columnBean(k));
        }
        o.add("children", kids);
        return o;
    }

    private JsonArray moduleData(JsonObject spec, JsonObject column, Req r) {
        if (spec.has("data")) {
            return spec.getAsJsonArray("data");
        }
        int limit = spec.has("limit") ? num(spec, "limit") : 10;
        String from = str(spec, "from", "news");
        String col = str(column, "columnId");
        switch (from) {
            case "focus": {
                JsonArray a = new JsonArray();
                for (JsonObject n : page(newsWhere(n -> n.has("focus") && eq(str(n, "columnId"), col)), 1, limit)) {
                    JsonObject b = newsBean(n, r);
                    JsonObject f = pick(b, "newsId", "newsTitle", "tag", "thumUrl");
                    f.addProperty("relaType", relaType(b));
                    a.add(f);
                }
                return a;
            }
            case "24h":
                return newsBeans(page(newsWhere(n -> !n.has("parent")), 1, limit), r);
            case "videos":
                return newsBeans(page(newsWhere(n -> isVideo(n) && !n.has("parent")), 1, limit), r);
            case "services":
                return serviceBeans(page(s.table("services"), 1, limit));
            case "accounts":
                return accountBeans(page(s.table("accounts"), 1, limit), r);
            case "accountNews":
                return newsBeans(page(newsWhere(n -> n.has("accountId")), 1, limit), r);
            default:
                return newsBeans(page(columnNews(col), 1, limit), r);
        }
    }

    private void news() {
        s.route("GET", APP + "home/columns/condition", r -> {
            String type = r.p("columnType", "1");
            List<JsonObject> all = columns(type);
            List<JsonObject> out = new ArrayList<>();
            if ("1".equals(r.p("columnCfg"))) {
                JsonObject mine = r.user == null ? null : s.find("myColumns", "key", uid(r) + "/" + type);
                if (mine == null) {
                    out.addAll(s.where("columns", c -> eq(section(c), type) && c.has("isDefault")));
                } else {
                    for (String id : str(mine, "ids").split(",")) {
                        JsonObject c = s.find("columns", "columnId", id.trim());
                        if (c != null) {
                            out.add(c);
                        }
                    }
                }
            } else {
                out.addAll(all);
            }
            JsonArray a = new JsonArray();
            for (JsonObject c : out) {
                a.add(columnBean(c));
            }
            return ok(a);
        });
        s.route("POST", APP + "home/columns/myCol", r -> {
            if (r.user == null) {
                return needLogin();
            }
            String key = uid(r) + "/" + r.p("columnType", "1");
            JsonObject mine = s.find("myColumns", "key", key);
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("key", key);
                s.insert("myColumns", mine);
            }
            mine.addProperty("ids", r.p("ids", ""));
            return ok("保存成功");
        });
        s.route("GET", APP + "home/queryModuleByColumnId", r -> {
            JsonObject column = findColumn(r.p("columnId"));
            JsonArray out = new JsonArray();
            if (column != null) {
                for (JsonObject spec : list(arr(column, "modules"))) {
                    JsonObject m = pick(spec, "moduleType", "showName", "showFrom");
                    m.addProperty("showFrom", str(spec, "showFrom", "1"));
                    m.add("data", moduleData(spec, column, r));
                    out.add(m);
                }
            }
            return ok(out);
        });
        s.route("GET", APP + "home/news/newSort", r -> {
            JsonObject map = new JsonObject();
            map.add("newsLs", newsBeans(after(columnNews(r.p("columnId")), "newsId", r.p("newsId"), r.i("pageSize", 15)), r));
            return ok(map);
        });
        s.route("GET", APP + "home/getMore24News", r ->
                ok(newsBeans(after(newsWhere(n -> !n.has("parent")), "newsId", r.p("newsId"), r.i("pageSize", 15)), r)));
        s.route("GET", APP + "video/queryInfoList", r ->
                ok(newsBeans(page(newsWhere(n -> isVideo(n) && !"1".equals(str(n, "isSVideo"))), 1, 10), r)));
        s.route("GET", APP + "home/news/getBaseNewsDetail/{newsId}", r -> detail(r, news(r.p("newsId"))));
        s.route("GET", APP + "video/{newsId}", r -> detail(r, news(r.p("newsId"))));
        s.route("GET", APP + "home/news/getPicTxtNewsInfo/{newsId}", r -> detail(r, news(r.p("newsId"))));
        s.route("GET", APP + "home/news/getMutiPicNewsInfo/{newsId}", r -> {
            JsonObject n = news(r.p("newsId"));
            if (n == null) {
                return fail("内容不存在");
            }
            JsonObject o = newsBean(n, r);
            JsonArray data = new JsonArray();
            JsonArray captions = arr(n, "captions");
            for (int i = 0; i < o.getAsJsonArray("mPictures").size(); i++) {
                JsonObject d = new JsonObject();
                d.addProperty("content", i < captions.size() ? captions.get(i).getAsString() : str(n, "newsTitle"));
                data.add(d);
            }
            o.add("mutiPicData", data);
            return ok(o);
        });
        s.route("GET", APP + "home/news/queryContentByNewsId/{newsId}", r -> {
            JsonObject n = news(r.p("newsId"));
            JsonArray items = new JsonArray();
            List<JsonObject> posts = n == null ? new ArrayList<>() : list(arr(n, "posts"));
            int i = 0;
            for (JsonObject p : posts) {
                long t = startTime - (long) (p.has("minutes") ? p.get("minutes").getAsDouble() * 60_000 : 0);
                JsonObject o = new JsonObject();
                o.addProperty("content", str(p, "content"));
                o.addProperty("issueTimeStamp", String.valueOf(t));
                o.addProperty("issueTime", fmt(t));
                JsonArray attach = new JsonArray();
                for (int k = 1; k <= num(p, "pics"); k++) {
                    JsonObject g = new JsonObject();
                    g.addProperty("attachType", "1");
                    g.addProperty("attachUrl", s.img("live" + r.p("newsId") + "_" + i + "_" + k));
                    attach.add(g);
                }
                o.add("attachList", attach);
                items.add(o);
                i++;
            }
            JsonObject out = new JsonObject();
            List<JsonElement> all = new ArrayList<>();
            items.forEach(all::add);
            JsonArray pageOut = new JsonArray();
            page(all, r.i("pageNum", 1), r.i("pageSize", 20)).forEach(pageOut::add);
            out.add("list", pageOut);
            out.addProperty("total", all.size());
            return ok(out);
        });
        s.route("GET", APP + "home/news/getSpecNewsInfo/{newsId}", r -> {
            JsonObject n = news(r.p("newsId"));
            if (n == null) {
                return fail("内容不存在");
            }
            JsonObject o = newsBean(n, r);
            o.add("classList", classList(n, r, 0)); // all of each class: the app shows four and a "more" row
            return ok(o);
        });
        s.route("GET", APP + "home/news/{newsId}/{classId}/specRelatedCatalogNews/newSort", r -> {
            JsonObject o = new JsonObject();
            o.add("list", newsBeans(after(children(r.p("newsId"), r.p("classId")), "newsId", r.p("relaNewsId"), r.i("pageSize", 10)), r));
            return ok(o);
        });
        // comments
        s.route("GET", APP + "home/news/{newsId}/comments/newSort", r -> {
            List<JsonObject> list = s.where("comments", c -> eq(str(c, "newsId"), r.p("newsId")) && empty(str(c, "pDiscussId")));
            list.sort(Comparator.comparing((JsonObject c) -> str(c, "isTop", "0")).reversed()
                    .thenComparing(c -> -c.get("issueTimeStamp").getAsLong()));
            JsonArray a = new JsonArray();
            for (JsonObject c : after(list, "discussId", r.p("discussId"), 10)) {
                a.add(commentBean(c, r));
            }
            return ok(a);
        });
        s.route("GET", APP + "home/news/getReply", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : s.where("comments", c -> eq(str(c, "pDiscussId"), r.p("pDiscussId")))) {
                a.add(commentBean(c, r));
            }
            return ok(a);
        });
        s.route("POST", APP + "home/news/{newsId}/comments", r -> {
            if (r.user == null) {
                return needLogin();
            }
            JsonObject b = r.obj();
            String text = str(b, "discussContent", "").trim();
            if (text.isEmpty()) {
                return fail("评论内容不能为空");
            }
            JsonObject n = news(r.p("newsId"));
            if (n != null && "1".equals(str(n, "isComment"))) {
                return fail("该内容禁止评论");
            }
            JsonObject c = new JsonObject();
            c.addProperty("discussId", s.newId());
            c.addProperty("newsId", r.p("newsId"));
            c.addProperty("userId", uid(r));
            c.addProperty("discussContent", text);
            c.addProperty("pDiscussId", str(b, "pDiscussId", ""));
            c.addProperty("rDiscussId", str(b, "rDiscussId", ""));
            c.addProperty("isTop", "0");
            c.addProperty("issueTimeStamp", System.currentTimeMillis());
            s.insert("comments", c);
            earn(r.user, "comment");
            JsonObject out = commentBean(c, r);
            out.addProperty("commentCount", String.valueOf(commentCount(r.p("newsId"))));
            out.addProperty("isComment", n == null ? "0" : str(n, "isComment", "0"));
            out.addProperty("newsType", n == null ? "" : str(n, "newsType", "1"));
            return ok(out);
        });
        s.route("PUT", APP + "home/news/comments/{commentId}", r -> {
            JsonObject c = s.find("comments", "discussId", r.p("commentId"));
            if (c == null) {
                return fail("评论不存在");
            }
            c.addProperty("isTop", str(r.obj(), "isTop", "1"));
            return ok("操作成功");
        });
        s.route("DELETE", APP + "my/comment/{commentId}", r -> {
            if (r.user == null) {
                return needLogin();
            }
            JsonObject c = s.find("comments", "discussId", r.p("commentId"));
            if (c == null || !eq(str(c, "userId"), uid(r))) {
                return fail("评论不存在");
            }
            String id = str(c, "discussId");
            s.table("comments").removeIf(x -> x == c || eq(str(x, "pDiscussId"), id));
            return ok("删除成功");
        });
        // likes are toggles on any content or comment id
        s.route("POST", APP + "news/comments/{commentId}/like/{likeType}", r -> {
            if (r.user == null) {
                return needLogin();
            }
            String target = r.p("commentId");
            String u = uid(r);
            if (!s.table("likes").removeIf(l -> eq(str(l, "userId"), u) && eq(str(l, "targetId"), target))) {
                JsonObject l = new JsonObject();
                l.addProperty("userId", u);
                l.addProperty("targetId", target);
                l.addProperty("likeType", r.p("likeType"));
                s.insert("likes", l);
            }
            return ok(String.valueOf(likes(target)));
        });
        s.route("POST", APP + "my/bean/share2add", r -> {
            if (r.user == null) {
                return needLogin();
            }
            earn(r.user, "share");
            return ok(String.valueOf(points(uid(r))));
        });
        s.route("GET", "h5/news/{newsId}", r -> {
            JsonObject n = news(r.p("newsId"));
            return n == null ? new AppServer.Raw(404, "text/plain", new byte[0])
                    : html("<html><head><meta charset=\"utf-8\"><title>" + str(n, "newsTitle") + "</title></head><body><h3>"
                    + str(n, "newsTitle") + "</h3>" + str(n, "body", "<p>" + str(n, "newsBrief", "") + "</p>") + "</body></html>");
        });
    }

    private JsonObject findColumn(String id) {
        for (JsonObject c : s.table("columns")) {
            if (eq(str(c, "columnId"), id)) {
                return c;
            }
            for (JsonObject k : list(arr(c, "children"))) {
                if (eq(str(k, "columnId"), id)) {
                    return k;
                }
            }
        }
        return null;
    }

    private JsonObject detail(Req r, JsonObject n) {
        if (n == null) {
            return fail("内容不存在");
        }
        n.addProperty("viewCount", num(n, "viewCount") + 1);
        return ok(newsBean(n, r));
    }

    // ---------------------------------------------------------------- wisdom accounts (智媒号)

    private JsonArray accountBeans(List<JsonObject> list, Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject acc : list) {
            JsonObject o = acc.deepCopy();
            String id = str(acc, "accountId");
            String u = uid(r);
            o.addProperty("hasSubscribed", u != null && s.find("subscriptions", "key", u + "/" + id) != null ? "1" : "0");
            o.addProperty("picUrl", str(acc, "picUrl", s.img("account" + id)));
            a.add(o);
        }
        return a;
    }

    private void wisdom() {
        s.route("GET", APP + "home/wisdomAccount/search/all", r -> {
            List<String> cates = new ArrayList<>();
            for (JsonObject a : s.table("accounts")) {
                if (!cates.contains(str(a, "cateName"))) {
                    cates.add(str(a, "cateName"));
                }
            }
            JsonArray out = new JsonArray();
            for (String c : cates) {
                JsonObject o = new JsonObject();
                o.addProperty("cateName", c);
                o.add("accountList", accountBeans(s.where("accounts", a -> eq(str(a, "cateName"), c)), r));
                out.add(o);
            }
            return ok(out);
        });
        s.route("GET", APP + "home/wisdomAccount/recommend", r ->
                ok(accountBeans(s.where("accounts", a -> a.has("recommend")), r)));
        s.route("GET", APP + "home/wisdomAccount/search", r -> {
            String name = r.p("name", "");
            String type = r.p("type");
            return ok(accountBeans(s.where("accounts", a -> str(a, "accountName", "").contains(name)
                    && (empty(type) || eq(type, str(a, "cateName")))), r));
        });
        s.route("GET", APP + "home/wisdomAccount/random", r -> {
            List<JsonObject> all = new ArrayList<>(s.table("accounts"));
            java.util.Collections.shuffle(all);
            return ok(accountBeans(page(all, 1, 4), r));
        });
        s.route("GET", APP + "home/wisdomAccount/{id}", r -> {
            JsonObject a = s.find("accounts", "accountId", r.p("id"));
            return a == null ? fail("智媒号不存在") : ok(accountBeans(java.util.Collections.singletonList(a), r).get(0));
        });
        s.route("POST", APP + "wisdomAccount/{accountId}", r -> {
            if (r.user == null) {
                return needLogin();
            }
            String key = uid(r) + "/" + r.p("accountId");
            if (s.table("subscriptions").removeIf(x -> eq(str(x, "key"), key))) {
                return ok("0");
            }
            JsonObject sub = new JsonObject();
            sub.addProperty("key", key);
            sub.addProperty("userId", uid(r));
            sub.addProperty("accountId", r.p("accountId"));
            s.insert("subscriptions", sub);
            return ok("1");
        });
        s.route("GET", APP + "my/myWisdomAccount", r -> {
            if (r.user == null) {
                return needLogin();
            }
            String u = uid(r);
            return ok(accountBeans(s.where("accounts", a -> s.find("subscriptions", "key", u + "/" + str(a, "accountId")) != null), r));
        });
        s.route("GET", APP + "home/wisdomNews", r -> {
            JsonObject o = new JsonObject();
            o.add("list", newsBeans(page(newsWhere(n -> eq(str(n, "accountId"), r.p("wisdomId"))),
                    r.i("pageNum", 1), r.i("pageSize", 10)), r));
            return ok(o);
        });
        s.route("GET", APP + "home/moreWisdomNews", r -> {
            String u = uid(r);
            List<JsonObject> list = newsWhere(n -> n.has("accountId") && (u == null
                    || s.where("subscriptions", x -> eq(str(x, "userId"), u)).isEmpty()
                    || s.find("subscriptions", "key", u + "/" + str(n, "accountId")) != null));
            JsonObject o = new JsonObject();
            o.add("list", newsBeans(page(list, r.i("pageNum", 1), 10), r));
            return ok(o);
        });
    }

    // ---------------------------------------------------------------- mine

    private void mine() {
        for (String prefix : new String[]{APP, "api/rp/v1/"}) {
            s.route("POST", prefix + "sys/sendMobileVerifyCode", r -> {
                String mobile = r.p("mobile", "");
                if (!mobile.matches("1\\d{10}")) {
                    return fail("手机号格式不正确");
                }
                s.sendSms(mobile);
                return ok("验证码已发送");
            });
        }
        s.route("POST", APP + "auth/mobileLogin", r -> {
            String mobile = r.p("mobile", "");
            JsonObject user = s.find("users", "mobile", mobile);
            if ("1".equals(r.p("type"))) {
                if (user == null || !eq(str(user, "pwd"), r.p("pwd"))) {
                    return fail("账号或密码错误");
                }
            } else {
                if (!s.checkSms(mobile, r.p("verifyCode"))) {
                    return fail("验证码错误");
                }
                if (user == null) {
                    user = newUser(mobile);
                }
            }
            return ok(s.login(user));
        });
        s.route("POST", APP + "auth/refreshAccessToken", r -> {
            JsonObject t = s.find("tokens", "refreshToken", r.p("refreshToken"));
            if (t == null) {
                return fail("登录已失效，请重新登录");
            }
            // the refresh token is used up; the access token it came with stays valid, since calls
            // made with it may still be on their way (the app refreshes while its screens load)
            t.remove("refreshToken");
            return ok(s.login(s.find("users", "userId", str(t, "userId"))));
        });
        s.route("DELETE", APP + "auth/logout", r -> {
            s.table("tokens").removeIf(t -> eq(str(t, "accessToken"), r.token));
            return ok("已退出");
        });
        s.route("POST", APP + "auth/qqAppLogin", r -> thirdLogin(r.obj(), "qqOpenId"));
        s.route("POST", APP + "auth/wechatAppLogin", r -> thirdLogin(r.obj(), "wechatAppOpenId"));
        s.route("POST", APP + "auth/oneKeyLogin", r -> fail("本机号码一键登录暂不可用，请使用验证码登录"));
        s.route("POST", APP + "auth/bindMobile/{type}", r -> {
            String mobile = r.p("mobile", "");
            if (!s.checkSms(mobile, r.p("verifyCode"))) {
                return fail("验证码错误");
            }
            String key = "qq".equalsIgnoreCase(r.p("type")) || "1".equals(r.p("type")) ? "qqOpenId" : "wechatAppOpenId";
            JsonObject third = s.find("users", key, r.p("thirdPartyId"));
            JsonObject owner = s.find("users", "mobile", mobile);
            if (owner != null && third != null && owner != third) {
                owner.addProperty(key, r.p("thirdPartyId"));
                s.table("users").remove(third);
                third = owner;
            } else if (third == null) {
                third = owner == null ? newUser(mobile) : owner;
                third.addProperty(key, r.p("thirdPartyId"));
            }
            third.addProperty("mobile", mobile);
            return ok(s.login(third));
        });
        s.route("GET", APP + "my/user", r -> r.user == null ? needLogin() : ok(userBean(r.user)));
        s.route("POST", APP + "my/user/update", r -> {
            if (r.user == null) {
                return needLogin();
            }
            merge(r.user, r.obj(), "petName", "sex", "birthDate", "addr", "cardNo", "profilePhoto");
            return ok(userBean(r.user));
        });
        s.route("POST", APP + "my/user", r -> {
            if (r.user == null) {
                return needLogin();
            }
            if (!empty(r.p("myUser"))) {
                merge(r.user, JsonParser.parseString(r.p("myUser")).getAsJsonObject(), "petName", "sex", "birthDate", "addr", "cardNo");
            }
            if (!r.parts.isEmpty()) {
                r.user.addProperty("profilePhoto", s.saveFile(r.parts.get(0)));
            }
            return ok(userBean(r.user));
        });
        s.route("POST", APP + "my/user/certification/{token}", r -> {
            if (r.user == null) {
                return needLogin();
            }
            r.user.addProperty("isReal", "1");
            r.user.addProperty("certification", r.p("token"));
            return ok("认证成功");
        });
        s.route("POST", APP + "my/feedbacks", r -> {
            JsonObject f = r.obj().deepCopy();
            if (empty(str(f, "feedback"))) {
                return fail("反馈内容不能为空");
            }
            f.addProperty("fdId", s.newId());
            f.addProperty("userId", uid(r));
            f.addProperty("crtDate", now());
            return ok(s.insert("feedbacks", f));
        });
        s.route("POST", "api/pms/v1/mypushusers", r -> {
            JsonObject p = r.obj().deepCopy();
            s.table("pushUsers").removeIf(x -> eq(str(x, "deviceToken"), str(p, "deviceToken")));
            p.addProperty("accountId", uid(r));
            return ok(s.insert("pushUsers", p));
        });
        addresses();
        gifts();
        myContent();
        missions();
    }

    private JsonObject userBean(JsonObject user) {
        JsonObject u = AppServer.publicUser(user);
        u.addProperty("isSigned", s.find("signs", "key", str(user, "userId") + "/" + day(System.currentTimeMillis())) != null ? "1" : "0");
        return u;
    }

    private JsonObject thirdLogin(JsonObject body, String key) {
        String openId = str(body, key);
        if (empty(openId)) {
            return fail("授权失败");
        }
        JsonObject user = s.find("users", key, openId);
        if (user == null) {
            user = newUser(null);
            user.addProperty("mobile", "");
            user.addProperty(key, openId);
            user.addProperty("petName", str(body, "userName", "新用户"));
            if (!empty(str(body, "profilePhoto"))) {
                user.addProperty("profilePhoto", str(body, "profilePhoto"));
            }
            user.addProperty("sex", str(body, "sex", "0"));
        }
        return ok(s.login(user));
    }

    private void addresses() {
        s.route("GET", APP + "myaddrs/queryMyAddr", r -> r.user == null ? needLogin()
                : ok(array(s.where("addrs", a -> eq(str(a, "userId"), uid(r))))));
        s.route("POST", APP + "myaddrs", r -> {
            if (r.user == null) {
                return needLogin();
            }
            JsonObject a = r.obj().deepCopy();
            a.addProperty("myAddrId", s.newId());
            a.addProperty("userId", uid(r));
            // the app sends the whole region in "area"; province and city are kept empty, not absent
            for (String k : new String[]{"prov", "city"}) {
                if (empty(str(a, k))) {
                    a.addProperty(k, "");
                }
            }
            defaultAddr(r, a);
            return ok(s.insert("addrs", a));
        });
        s.route("PUT", APP + "myaddrs/{id}", r -> {
            JsonObject a = s.find("addrs", "myAddrId", r.p("id"));
            if (r.user == null || a == null || !eq(str(a, "userId"), uid(r))) {
                return fail("地址不存在");
            }
            merge(a, r.obj(), "name", "mobile", "prov", "city", "area", "addrDetail", "isDefault");
            defaultAddr(r, a);
            return ok(a);
        });
        s.route("DELETE", APP + "myaddrs/{id}", r -> {
            String u = uid(r);
            return s.table("addrs").removeIf(a -> eq(str(a, "myAddrId"), r.p("id")) && eq(str(a, "userId"), u))
                    ? ok("删除成功") : fail("地址不存在");
        });
    }

    private void defaultAddr(Req r, JsonObject a) {
        if ("1".equals(str(a, "isDefault"))) {
            for (JsonObject o : s.where("addrs", x -> eq(str(x, "userId"), uid(r)) && x != a)) {
                o.addProperty("isDefault", "0");
            }
        }
    }

    private JsonObject giftBean(JsonObject g, JsonObject gift) {
        JsonObject o = g.deepCopy();
        if (gift != null) {
            merge(o, gift, "giftName", "giftType", "thumUrl", "desc", "skipUrl", "src");
        }
        JsonObject addr = s.find("addrs", "myAddrId", str(g, "addrId"));
        if (addr != null) {
            merge(o, addr, "name", "mobile", "prov", "city", "area", "addrDetail");
        }
        return o;
    }

    /** The user's gifts; every seeded gift is granted once to each user on first look. */
    private List<JsonObject> myGifts(Req r) {
        String u = uid(r);
        for (JsonObject gift : s.table("gifts")) {
            String key = u + "/" + str(gift, "giftId");
            if (s.find("myGifts", "key", key) == null) {
                JsonObject g = new JsonObject();
                g.addProperty("key", key);
                g.addProperty("myGiftId", s.newId());
                g.addProperty("userId", u);
                g.addProperty("giftId", str(gift, "giftId"));
                // the app's gift list: "1" still to be received, anything else received
                g.addProperty("status", "1");
                g.addProperty("crtDate", now());
                s.insert("myGifts", g);
            }
        }
        return s.where("myGifts", g -> eq(str(g, "userId"), u));
    }

    private void gifts() {
        s.route("GET", APP + "acti/getUserGifts", r -> {
            if (r.user == null) {
                return needLogin();
            }
            JsonArray a = new JsonArray();
            for (JsonObject g : myGifts(r)) {
                a.add(giftBean(g, s.find("gifts", "giftId", str(g, "giftId"))));
            }
            return ok(a);
        });
        s.route("GET", APP + "mygifts/queryMyGifts", r -> {
            if (r.user == null) {
                return needLogin();
            }
            JsonArray a = new JsonArray();
            for (JsonObject g : myGifts(r)) {
                a.add(giftBean(g, s.find("gifts", "giftId", str(g, "giftId"))));
            }
            return ok(a);
        });
        s.route("POST", APP + "acti/verificationGift", r -> {
            JsonObject g = s.find("myGifts", "myGiftId", r.p("myGiftId"));
            if (r.user == null || g == null || !eq(str(g, "userId"), uid(r))) {
                return fail("礼品不存在");
            }
            if (!"1".equals(str(g, "status"))) {
                return fail("礼品已领取");
            }
            if (empty(r.p("realName")) || empty(r.p("receAccount"))) {
                return fail("请填写姓名和账号");
            }
            g.addProperty("status", "2");
            g.addProperty("realName", r.p("realName"));
            g.addProperty("receAccount", r.p("receAccount"));
            return ok("领取成功");
        });
        s.route("POST", APP + "mygifts/bindAddr/{myGitfId}/{myAddrId}", r -> {
            JsonObject g = s.find("myGifts", "myGiftId", r.p("myGitfId"));
            JsonObject a = s.find("addrs", "myAddrId", r.p("myAddrId"));
            if (r.user == null || g == null || a == null || !eq(str(g, "userId"), uid(r))) {
                return fail("礼品或地址不存在");
            }
            g.addProperty("addrId", r.p("myAddrId"));
            g.addProperty("status", "2");
            return ok("绑定成功");
        });
    }

    private void myContent() {
        s.route("GET", APP + "my/comments", r -> {
            if (r.user == null) {
                return needLogin();
            }
            List<JsonObject> mine = s.where("comments", c -> eq(str(c, "userId"), uid(r)));
            mine.sort(Comparator.comparingLong((JsonObject c) -> c.get("issueTimeStamp").getAsLong()).reversed());
            JsonArray a = new JsonArray();
            for (JsonObject c : page(mine, r.i("pageNum", 1), r.i("pageSize", 10))) {
                JsonObject o = commentBean(c, r);
                JsonObject n = news(str(c, "newsId"));
                if (n != null) {
                    JsonObject nb = newsBean(n, r);
                    merge(o, nb, "newsTitle", "newsType", "isSVideo", "thumUrl");
                }
                a.add(o);
            }
            return ok(a);
        });
        s.route("GET", APP + "my/favorites/{type}", r -> {
            if (r.user == null) {
                return needLogin();
            }
            List<JsonObject> favs = s.where("favorites", f -> eq(str(f, "userId"), uid(r))
                    && ("0".equals(r.p("type")) || eq(str(f, "favorType"), r.p("type"))));
            JsonArray a = new JsonArray();
            for (JsonObject f : page(favs, r.i("pageNum", 1), r.i("pageSize", 10))) {
                JsonObject o = pick(f, "favorType", "favorDate");
                o.addProperty("id", str(f, "id"));
                o.addProperty("itemId", str(f, "contentId"));
                JsonObject n = news(str(f, "contentId"));
                if (n != null) {
                    JsonObject nb = newsBean(n, r);
                    o.addProperty("title", str(nb, "newsTitle"));
                    o.addProperty("brief", str(nb, "newsBrief"));
                    merge(o, nb, "thumUrl", "newsType", "isSVideo");
                    o.addProperty("announcer", str(nb, "newsSrc"));
                } else {
                    merge(o, f, "title", "thumUrl", "brief", "announcer");
                }
                a.add(o);
            }
            return ok(a);
        });
        s.route("POST", APP + "my/favorites/{contentId}/{favorType}", r -> {
            if (r.user == null) {
                return needLogin();
            }
            String u = uid(r);
            String id = r.p("contentId");
            if (s.table("favorites").removeIf(f -> eq(str(f, "userId"), u) && eq(str(f, "contentId"), id))) {
                return ok("0");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", s.newId());
            f.addProperty("userId", u);
            f.addProperty("contentId", id);
            f.addProperty("favorType", r.p("favorType"));
            f.addProperty("favorDate", now());
            JsonObject prog = s.find("radioProgs", "progId", id);
            if (prog != null) {
                f.addProperty("title", str(prog, "progName"));
                f.addProperty("thumUrl", str(prog, "thumUrl"));
                f.addProperty("brief", str(prog, "progBrief"));
                f.addProperty("announcer", str(prog, "announcer"));
            }
            JsonObject dis = s.find("discloses", "rpId", id);
            if (dis != null) {
                f.addProperty("title", str(dis, "rpTitle"));
                f.addProperty("brief", str(dis, "rpContent"));
            }
            s.table("favorites").add(0, f);
            return ok("1");
        });
        s.route("DELETE", APP + "my/favorites/{id}", r -> {
            String u = uid(r);
            return s.table("favorites").removeIf(f -> eq(str(f, "userId"), u)
                    && (eq(str(f, "id"), r.p("id")) || eq(str(f, "contentId"), r.p("id")))) ? ok("删除成功") : fail("收藏不存在");
        });
        // revelations (爆料)
        s.route("GET", APP + "my/revelations", r -> {
            if (r.user == null) {
                return needLogin();
            }
            List<JsonObject> mine = s.where("revelations", x -> eq(str(x, "tipoffUserId"), uid(r)));
            JsonArray a = new JsonArray();
            for (JsonObject x : page(mine, r.i("pageNum", 1), r.i("pageSize", 10))) {
                JsonObject o = x.deepCopy();
                long t = x.get("timeStamp").getAsLong();
                o.addProperty("timeStamp", String.valueOf(t));
                o.addProperty("timeDif", timeDif(t));
                a.add(o);
            }
            return ok(a);
        });
        s.route("POST", APP + "my/revelations", r -> revelation(r, r.obj()));
        s.route("POST", APP + "my/revelations/upload", r ->
                revelation(r, empty(r.p("model")) ? new JsonObject() : JsonParser.parseString(r.p("model")).getAsJsonObject()));
        s.route("POST", "api/media/file/upload", r -> {
            JsonArray urls = new JsonArray();
            for (AppServer.Part p : r.parts) {
                JsonObject a = new JsonObject();
                a.addProperty("attachUrl", s.saveFile(p));
                a.addProperty("attachType", attachType(p));
                urls.add(a);
            }
            JsonObject o = new JsonObject();
            o.add("attaches", urls);
            return ok(o);
        });
    }

    private static String attachType(AppServer.Part p) {
        return p.type != null && p.type.startsWith("video") ? "2" : "1";
    }

    private JsonObject revelation(Req r, JsonObject model) {
        if (r.user == null) {
            return needLogin();
        }
        if (!s.checkSms(r.p("mobile"), r.p("verifyCode"))) {
            return fail("验证码错误");
        }
        if (empty(str(model, "tipoffTitle")) || empty(str(model, "tipoffContent"))) {
            return fail("请填写标题和内容");
        }
        JsonObject x = pick(model, "tipoffTitle", "tipoffContent", "tipoffAddr");
        x.addProperty("tipoffId", s.newId());
        x.addProperty("tipoffUserId", uid(r));
        x.addProperty("tipoffUserName", str(r.user, "petName"));
        x.addProperty("userMobile", r.p("mobile"));
        x.addProperty("timeStamp", System.currentTimeMillis());
        JsonArray attaches = new JsonArray();
        for (AppServer.Part p : r.parts) {
            JsonObject a = new JsonObject();
            a.addProperty("attachUrl", s.saveFile(p));
            a.addProperty("attachType", attachType(p));
            a.addProperty("videoCover", "");
            attaches.add(a);
        }
        x.add("attaches", attaches);
        s.insert("revelations", x);
        return ok(x);
    }

    private void missions() {
        s.route("GET", APP + "my/sign", r -> {
            if (r.user == null) {
                return needLogin();
            }
            // the seven days of this week, Monday first
            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.setFirstDayOfWeek(java.util.Calendar.MONDAY);
            cal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
            JsonArray a = new JsonArray();
            for (int i = 0; i < 7; i++) {
                String d = day(cal.getTimeInMillis());
                JsonObject sign = s.find("signs", "key", uid(r) + "/" + d);
                JsonObject o = new JsonObject();
                o.addProperty("signDate", sign == null ? d + " 00:00:00" : str(sign, "signDate"));
                o.addProperty("status", sign == null ? "0" : "1");
                o.addProperty("pointPerSign", str(signTask(), "oneOpPoint", "5"));
                a.add(o);
                cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            return ok(a);
        });
        s.route("POST", APP + "my/sign", r -> {
            if (r.user == null) {
                return needLogin();
            }
            String key = uid(r) + "/" + day(System.currentTimeMillis());
            if (s.find("signs", "key", key) != null) {
                return fail("今天已签到");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("key", key);
            sign.addProperty("signDate", now());
            sign.addProperty("status", "1");
            sign.addProperty("pointPerSign", str(signTask(), "oneOpPoint", "5"));
            s.insert("signs", sign);
            earn(r.user, "sign");
            return ok(sign);
        });
        s.route("GET", APP + "my/task", r -> ok(array(page(s.table("tasks"), r.i("pageNum", 1), r.i("pageSize", 50)))));
        s.route("GET", APP + "my/bean", r -> r.user == null ? needLogin() : ok(points(uid(r))));
        s.route("GET", APP + "my/bean/record", r -> {
            if (r.user == null) {
                return needLogin();
            }
            String before = r.p("date");
            List<JsonObject> recs = s.where("points", p -> eq(str(p, "userId"), uid(r))
                    && (empty(before) || str(p, "crtDate").compareTo(before) < 0));
            recs.sort(Comparator.comparing((JsonObject p) -> str(p, "crtDate")).reversed());
            recs = page(recs, 1, r.i("pageSize", 10));
            JsonArray days = new JsonArray();
            JsonObject cur = null;
            for (JsonObject p : recs) {
                String d = str(p, "crtDate").substring(0, 10);
                if (cur == null || !eq(str(cur, "time"), d)) {
                    cur = new JsonObject();
                    cur.addProperty("time", d);
                    cur.add("ls", new JsonArray());
                    days.add(cur);
                }
                cur.getAsJsonArray("ls").add(pick(p, "taskActiTitle", "oneOpPoint", "crtDate"));
            }
            return ok(days);
        });
    }

    private JsonObject signTask() {
        for (JsonObject t : s.table("tasks")) {
            if ("sign".equals(str(t, "kind"))) {
                return t;
            }
        }
        return new JsonObject();
    }

    // ---------------------------------------------------------------- service

    private JsonArray serviceBeans(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject sv : list) {
            JsonObject o = sv.deepCopy();
            String id = str(sv, "servId");
            o.addProperty("thumUrl", str(sv, "thumUrl", s.img("serv" + id)));
            o.addProperty("skipUrl", str(sv, "skipUrl", s.base() + "/h5/service/" + id));
            o.addProperty("showForm", str(sv, "showForm", "1"));
            o.addProperty("paramType", str(sv, "paramType", "0"));
            o.addProperty("isNew", str(sv, "isNew", "0"));
            o.addProperty("tag", str(sv, "tag", ""));
            o.addProperty("shareH5", str(o, "skipUrl"));
            o.addProperty("shareTitle", str(sv, "servName"));
            o.addProperty("shareText", str(sv, "servBrief", str(sv, "servName")));
            o.addProperty("shareImg", str(o, "thumUrl"));
            o.add("children", serviceBeans(list(arr(sv, "children"))));
            a.add(o);
        }
        return a;
    }

    private JsonArray serviceColumns() {
        JsonArray a = new JsonArray();
        for (JsonObject col : s.table("serviceColumns")) {
            JsonObject o = pick(col, "columnCode", "columnName", "isOpen");
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : arr(col, "services")) {
                JsonObject sv = s.find("services", "servId", id.getAsString());
                if (sv != null) {
                    items.add(sv);
                }
            }
            o.add("list", serviceBeans(items));
            a.add(o);
        }
        return a;
    }

    private JsonObject community(String id) {
        for (JsonObject g : s.table("communities")) {
            for (JsonObject c : list(arr(g, "ls"))) {
                if (eq(str(c, "areaId"), id)) {
                    return c;
                }
            }
        }
        return null;
    }

    private void service() {
        s.route("GET", "api/srv/v1/sserviceinfos/querySrvHomeList", r -> ok(serviceColumns()));
        s.route("GET", APP + "home/queryFocusByCol", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject n : page(newsWhere(n -> n.has("focus") && eq(str(n, "columnId"), r.p("columnId"))), 1, 5)) {
                JsonObject b = newsBean(n, r);
                JsonObject f = pick(b, "newsId", "thumUrl", "newsTitle");
                f.addProperty("relaType", relaType(b));
                a.add(f);
            }
            return ok(a);
        });
        s.route("GET", "api/handy/v1/front/public/home", r -> {
            JsonObject home = seedObj("handyHome");
            home.add("allService", serviceColumns());
            return ok(home);
        });
        s.route("GET", APP + "feign/communities/front", r -> ok(array(s.table("communities"))));
        s.route("POST", APP + "my/community/location/save", r -> {
            if (r.user == null) {
                return needLogin();
            }
            if (community(r.p("communityId")) == null) {
                return fail("社区不存在");
            }
            r.user.addProperty("communityId", r.p("communityId"));
            r.user.addProperty("coordinate", r.p("coordinate", ""));
            r.user.addProperty("location", r.p("location", ""));
            return ok("绑定成功");
        });
        s.route("GET", APP + "feign/community/my", r -> {
            if (r.user == null) {
                return needLogin();
            }
            JsonObject c = community(str(r.user, "communityId"));
            JsonObject o = c == null ? new JsonObject() : c.deepCopy();
            o.addProperty("location", str(r.user, "location", ""));
            o.addProperty("coordinate", str(r.user, "coordinate", ""));
            return ok(o);
        });
        s.route("GET", APP + "feign/communities/news", r -> {
            String mine = r.user == null ? null : str(r.user, "communityId");
            JsonObject o = new JsonObject();
            o.add("allNews", newsBeans(page(newsWhere(n -> n.has("communityId")), r.i("pageNum", 1), r.i("pageSize", 10)), r));
            o.add("myNews", newsBeans(mine == null ? new ArrayList<>()
                    : page(newsWhere(n -> eq(str(n, "communityId"), mine)), r.i("pageNum", 1), r.i("pageSize", 10)), r));
            return ok(o);
        });
        s.route("GET", "h5/service/{id}", r -> {
            JsonObject sv = s.find("services", "servId", r.p("id"));
            return html("<html><head><meta charset=\"utf-8\"></head><body><h3>" + str(sv, "servName", "服务")
                    + "</h3><p>" + str(sv, "servBrief", "") + "</p></body></html>");
        });
    }

    // ---------------------------------------------------------------- ask law (问法) and rights

    private JsonObject discloseBean(JsonObject d, Req r) {
        JsonObject o = d.deepCopy();
        long t = d.get("issueStamp").getAsLong();
        o.addProperty("issueStamp", String.valueOf(t));
        o.addProperty("timeDif", timeDif(t));
        JsonObject author = s.find("users", "userId", str(d, "userId"));
        JsonObject vo = new JsonObject();
        vo.addProperty("petName", str(author, "petName", str(d, "rpUserName", "网友")));
        vo.addProperty("profilePhoto", str(author, "profilePhoto", s.img("avatar" + str(d, "rpId"))));
        o.add("sgRUserVO", vo);
        o.addProperty("rpUserId", str(d, "userId"));
        o.addProperty("rpUserName", str(vo, "petName"));
        o.addProperty("disCount", commentCount(str(d, "rpId")));
        if (d.has("replHours")) {
            long rt = startTime - (long) (d.get("replHours").getAsDouble() * HOUR);
            o.addProperty("replyTimeStamp", String.valueOf(rt));
            o.addProperty("replTimeDiff", timeDif(rt));
        }
        JsonArray prds = new JsonArray();
        for (JsonObject p : s.table("lawProducts")) {
            prds.add(pick(lawProduct(p), "prdId", "prdName", "prdDesc", "pageUrl"));
        }
        o.add("prdSimpleVOList", prds);
        String page = s.base() + "/h5/disclose/" + str(d, "rpId");
        o.addProperty("shareH5", page);
        o.addProperty("shareTitle", str(d, "rpTitle"));
        o.addProperty("shareText", str(d, "rpContent"));
        o.addProperty("shareImg", s.img("disclose" + str(d, "rpId")));
        o.addProperty("commentCount", String.valueOf(commentCount(str(d, "rpId"))));
        o.addProperty("likeCount", String.valueOf(likes(str(d, "rpId"))));
        o.addProperty("whetherLike", liked(r, str(d, "rpId")) ? "1" : "0");
        return o;
    }

    private List<JsonObject> discloses() {
        List<JsonObject> list = new ArrayList<>(s.where("discloses", d -> !"0".equals(str(d, "isShow"))));
        list.sort(Comparator.comparingLong((JsonObject d) -> d.get("issueStamp").getAsLong()).reversed());
        return list;
    }

    private JsonObject disclose(Req r, JsonObject model) {
        if (r.user == null) {
            return needLogin();
        }
        if (!s.checkSms(r.p("mobile"), r.p("verifyCode"))) {
            return fail("验证码错误");
        }
        if (empty(str(model, "rpTitle")) || empty(str(model, "rpContent"))) {
            return fail("请填写标题和内容");
        }
        JsonObject d = pick(model, "rpTitle", "rpContent", "rpAddr", "userTel");
        d.addProperty("rpId", s.newId());
        d.addProperty("userId", uid(r));
        d.addProperty("issueStamp", System.currentTimeMillis());
        d.addProperty("isShow", "1");
        // with files, the model's list only names them: the stored files take its place
        JsonArray att = r.parts.isEmpty() && model.has("rpAttachVOList") && model.get("rpAttachVOList").isJsonArray()
                ? model.getAsJsonArray("rpAttachVOList").deepCopy() : new JsonArray();
        for (AppServer.Part p : r.parts) {
            JsonObject a = new JsonObject();
            a.addProperty("attachId", s.newId());
            a.addProperty("attachUrl", s.saveFile(p));
            a.addProperty("attachType", attachType(p));
            a.addProperty("videoCover", "");
            att.add(a);
        }
        d.add("rpAttachVOList", att);
        s.insert("discloses", d);
        return ok(true);
    }

    private JsonObject legalRights(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("sgrInfoId", str(d, "rpId"));
        o.addProperty("sgrTitle", str(d, "rpTitle"));
        o.addProperty("sgrContent", str(d, "rpContent"));
        o.addProperty("sgrAddr", str(d, "rpAddr", ""));
        o.addProperty("crtDate", fmt(d.get("issueStamp").getAsLong()));
        o.addProperty("isShow", str(d, "isShow", "1"));
        o.addProperty("oldDriver", str(d, "oldDriver", "0"));
        o.addProperty("commentCount", commentCount(str(d, "rpId")));
        JsonObject author = s.find("users", "userId", str(d, "userId"));
        o.addProperty("sgrUserName", str(author, "petName", ""));
        o.addProperty("sgrUserTel", str(d, "userTel", str(author, "mobile", "")));
        JsonArray att = new JsonArray();
        for (JsonObject a : list(arr(d, "rpAttachVOList"))) {
            JsonObject x = pick(a, "attachId", "attachType", "attachUrl");
            x.addProperty("attachVideoCover", str(a, "videoCover", ""));
            att.add(x);
        }
        o.add("sgrAttachList", att);
        return o;
    }

    private JsonObject lawVideo(JsonObject n, Req r) {
        JsonObject o = newsBean(n, r);
        o.addProperty("wholeVerLookBackUrl", str(o, "videoUrl", ""));
        JsonArray prds = new JsonArray();
        for (JsonObject p : s.table("lawProducts")) {
            prds.add(lawProduct(p));
        }
        o.add("RPLs", prds);
        o.add("more", newsBeans(page(newsWhere(x -> x.has("law") && x != n), 1, 4), r));
        return o;
    }

    private JsonObject lawProduct(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("pageUrl", str(p, "pageUrl", s.base() + "/h5/product/" + str(p, "prdId")));
        o.addProperty("thumUrl", s.img("product" + str(p, "prdId")));
        return o;
    }

    private void askLaw() {
        String rp = "api/rp/v1/";
        s.route("GET", rp + "gr/home", r -> {
            JsonObject o = seedObj("lawHome");
            o.add("onLive", array(liveScenes()));
            List<JsonObject> videos = newsWhere(n -> n.has("law"));
            o.add("newest4Videos", newsBeans(page(videos, 1, 4), r));
            o.add("moreVideos", newsBeans(page(videos, 2, 4), r));
            JsonArray info = new JsonArray();
            for (JsonObject d : page(discloses(), 1, 3)) {
                info.add(discloseBean(d, r));
            }
            o.add("safeguardRightInfo", info);
            return ok(o);
        });
        s.route("GET", rp + "gr/helpers", r -> {
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            for (JsonObject h : page(s.table("lawHelpers"), r.i("pageNum", 1), r.i("pageSize", 100))) {
                JsonObject x = h.deepCopy();
                x.addProperty("photoUrl", s.img("helper" + str(h, "memberId")));
                a.add(x);
            }
            o.add("helperList", a);
            o.addProperty("commentNum", String.valueOf(commentCount("bangbangtuan")));
            return ok(o);
        });
        s.route("GET", rp + "gr/like", r -> {
            String target = str(seedObj("lawHome"), "likeTarget", "25");
            JsonObject o = new JsonObject();
            o.addProperty("count", String.valueOf(likes(target)));
            o.addProperty("liked", liked(r, target));
            return ok(o);
        });
        s.route("GET", rp + "gr/videos/more", r ->
                ok(newsBeans(after(newsWhere(n -> n.has("law")), "newsId", r.p("newsId"), r.i("pageSize", 10)), r)));
        s.route("GET", rp + "gr/video/app/{newsId}", r -> {
            JsonObject n = news(r.p("newsId"));
            return n == null ? fail("视频不存在") : ok(lawVideo(n, r));
        });
        s.route("GET", rp + "gr/prds", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : page(s.table("lawProducts"), r.i("pageNum", 1), r.i("pageSize", 10))) {
                a.add(lawProduct(p));
            }
            return ok(a);
        });
        s.route("GET", rp + "gr/prd/{prdId}", r -> {
            JsonObject p = s.find("lawProducts", "prdId", r.p("prdId"));
            return p == null ? fail("产品不存在") : ok(lawProduct(p));
        });
        s.route("GET", rp + "gr/discloses", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : after(discloses(), "rpId", r.p("rpId"), r.i("pageSize", 10))) {
                a.add(discloseBean(d, r));
            }
            return ok(a);
        });
        s.route("GET", rp + "gr/disclose/detail/{rpId}", r -> {
            JsonObject d = s.find("discloses", "rpId", r.p("rpId"));
            return d == null ? fail("内容不存在") : ok(discloseBean(d, r));
        });
        s.route("POST", rp + "gr/disclose", r -> disclose(r, r.obj()));
        s.route("POST", rp + "gr/disclose/upload", r ->
                disclose(r, empty(r.p("model")) ? new JsonObject() : JsonParser.parseString(r.p("model")).getAsJsonObject()));
        s.route("GET", rp + "sgr/mySgrList", r -> {
            if (r.user == null) {
                return needLogin();
            }
            List<JsonObject> mine = new ArrayList<>(s.where("discloses", d -> eq(str(d, "userId"), uid(r))));
            mine.sort(Comparator.comparingLong((JsonObject d) -> d.get("issueStamp").getAsLong()).reversed());
            JsonArray a = new JsonArray();
            for (JsonObject d : after(mine, "rpId", r.p("sgrInfoId"), r.i("pageSize", 10))) {
                a.add(legalRights(d));
            }
            return ok(a);
        });
        s.route("GET", rp + "sgr/mySgr/detail", r -> {
            JsonObject d = s.find("discloses", "rpId", r.p("sgrInfoId"));
            return d == null ? fail("内容不存在") : ok(legalRights(d));
        });
        s.route("GET", "h5/disclose/{id}", r -> {
            JsonObject d = s.find("discloses", "rpId", r.p("id"));
            return html("<html><head><meta charset=\"utf-8\"></head><body><h3>" + str(d, "rpTitle", "")
                    + "</h3><p>" + str(d, "rpContent", "") + "</p></body></html>");
        });
        s.route("GET", "h5/product/{id}", r -> {
            JsonObject p = s.find("lawProducts", "prdId", r.p("id"));
            return html("<html><head><meta charset=\"utf-8\"></head><body><h3>" + str(p, "prdName", "")
                    + "</h3><p>" + str(p, "prdContent", str(p, "prdDesc", "")) + "</p></body></html>");
        });
    }

    // ---------------------------------------------------------------- live: TV, radio, scenes

    private List<JsonObject> liveScenes() {
        return liveScenes(s.table("scenes"));
    }

    /** The scenes as the app reads them; a collection ("isLookBack" 3) carries its own scenes in "ls". */
    private List<JsonObject> liveScenes(List<JsonObject> scenes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : scenes) {
            JsonObject o = sc.deepCopy();
            String id = str(sc, "sceneId");
            o.addProperty("listThumUrl", s.img("scene" + id));
            o.addProperty("sceneUrl", str(sc, "sceneUrl", s.base() + "/files/video/scene" + id + ".m3u8"));
            o.addProperty("sceneStartTime", fmt(startTime + num(sc, "startInHours") * HOUR));
            o.addProperty("shareH5", s.base() + "/h5/scene/" + id);
            o.addProperty("shareTitle", str(sc, "sceneTitle"));
            o.addProperty("shareText", str(sc, "sceneTitle"));
            o.addProperty("shareImg", s.img("scene" + id));
            o.addProperty("isLookBack", str(sc, "isLookBack", "0"));
            JsonArray ls = new JsonArray();
            liveScenes(list(arr(sc, "ls"))).forEach(ls::add);
            o.add("ls", ls);
            out.add(o);
        }
        return out;
    }

    private JsonObject program(JsonObject p) {
        JsonObject o = pick(p, "newsId", "newsTitle", "newsBrief");
        o.addProperty("thumUrl", pictures(p).get(0).getAsString());
        o.addProperty("issueTime", fmt(p.get("issueTimeStamp").getAsLong()));
        return o;
    }

    private JsonObject radioProg(JsonObject p, Req r) {
        JsonObject o = p.deepCopy();
        o.remove("audios");
        String id = str(p, "progId");
        o.addProperty("thumUrl", s.img("prog" + id));
        o.addProperty("skipType", str(p, "skipType", "0"));
        o.addProperty("skipUrl", str(p, "skipUrl", ""));
        o.addProperty("totalCount", arr(p, "audios").size());
        o.addProperty("collected", collected(r, id));
        return o;
    }

    private JsonArray audios(JsonObject prog, Req r) {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonObject au : list(arr(prog, "audios"))) {
            JsonObject o = au.deepCopy();
            String id = str(prog, "progId") + "_" + (++i);
            o.addProperty("audioId", id);
            o.addProperty("announcer", str(prog, "announcer"));
            o.addProperty("audioUrl", s.base() + "/files/audio/" + id + ".mp3");
            o.addProperty("videoUrl", s.base() + "/files/audio/" + id + ".mp3");
            o.addProperty("issueTime", fmt(startTime - i * DAY));
            o.addProperty("playCount", String.valueOf(num(au, "playCount")));
            o.addProperty("shareH5", s.base() + "/h5/audio/" + id);
            o.addProperty("shareTitle", str(au, "audioName"));
            o.addProperty("shareText", str(au, "audioBrief", str(au, "audioName")));
            o.addProperty("shareImg", s.img("prog" + str(prog, "progId")));
            a.add(o);
        }
        return a;
    }

    private JsonObject radioChannel(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("programmes");
        String id = str(c, "radioId");
        o.addProperty("thumUrl", s.img("radio" + id));
        o.addProperty("radioUrl", str(c, "radioUrl", s.base() + "/files/audio/radio" + id + ".m3u8"));
        // what is on now and next, from the day's schedule ("HH:mm-HH:mm")
        String nowHm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
        List<JsonObject> progs = list(arr(c, "programmes"));
        for (int i = 0; i < progs.size(); i++) {
            String[] span = str(progs.get(i), "progTime", "00:00-24:00").split("-");
            if (nowHm.compareTo(span[0]) >= 0 && nowHm.compareTo(span[1]) < 0) {
                o.addProperty("onlinePro", str(progs.get(i), "progListName"));
                o.addProperty("onlineProTP", str(progs.get(i), "progTime"));
                JsonObject next = progs.get((i + 1) % progs.size());
                o.addProperty("nextPro", str(next, "progListName"));
                o.addProperty("nextProTP", str(next, "progTime"));
            }
        }
        return o;
    }

    private void live() {
        String lv = APP + "live/";
        s.route("GET", lv + "tv/channels", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : s.table("tvChannels")) {
                JsonObject o = c.deepCopy();
                o.addProperty("thumUrl", s.img("tv" + str(c, "tvId")));
                o.addProperty("tvUrl", str(c, "tvUrl", s.base() + "/files/video/tv" + str(c, "tvId") + ".m3u8"));
                a.add(o);
            }
            return ok(a);
        });
        s.route("GET", lv + "tv/{columnId}/program", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : page(newsWhere(n -> eq(str(n, "tvId"), r.p("columnId"))), r.i("pageNum", 1), r.i("pageSize", 10))) {
                a.add(program(p));
            }
            return ok(a);
        });
        s.route("GET", lv + "tv/program/{newsId}/type", r -> {
            JsonObject p = news(r.p("newsId"));
            JsonArray a = new JsonArray();
            for (JsonObject c : list(arr(p, "classes"))) {
                JsonObject o = c.deepCopy();
                o.addProperty("tag", str(c, "tag", "0"));
                a.add(o);
            }
            return ok(a);
        });
        s.route("GET", lv + "tv/program/{newsId}/{classId}/newSort", r -> {
            JsonArray a = new JsonArray();
            List<JsonObject> kids = children(r.p("newsId"), r.p("classId"));
            for (JsonObject k : after(kids, "newsId", r.p("relaNewsId"), r.i("pageSize", 10))) {
                JsonObject o = pick(newsBean(k, r), "newsId", "newsTitle", "thumUrl", "issueTime", "videoUrl");
                o.addProperty("classId", str(k, "classId"));
                o.addProperty("isNew", k == kids.get(0) ? "1" : "0");
                a.add(o);
            }
            return ok(a);
        });
        s.route("GET", lv + "tv/videoSpecNews/part", r -> {
            JsonObject n = news(r.p("newsId"));
            String parent = n == null ? null : str(n, "parent");
            return ok(newsBeans(page(newsWhere(x -> parent != null && eq(str(x, "parent"), parent) && x != n), 1, 10), r));
        });
        s.route("GET", lv + "tv/videoSpecNews/history", r -> {
            List<JsonObject> kids = children(r.p("specNewsId"), null);
            return ok(newsBeans(after(kids, "newsId", r.p("newsId"), 10), r));
        });
        s.route("GET", lv + "tv/videoSpecNewsBrief/{newsId}", r -> {
            JsonObject n = news(r.p("newsId"));
            JsonObject parent = n == null ? null : n.has("parent") ? news(str(n, "parent")) : n;
            return parent == null ? fail("节目不存在") : ok(program(parent));
        });
        s.route("GET", lv + "scenes", r -> ok(array(page(liveScenes(), r.i("pageNum", 1), r.i("pageSize", 10)))));
        s.route("GET", lv + "radio/channels", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : s.table("radioChannels")) {
                a.add(radioChannel(c));
            }
            return ok(a);
        });
        s.route("GET", lv + "radio/{radioId}/info", r -> {
            JsonObject c = s.find("radioChannels", "radioId", r.p("radioId"));
            return c == null ? fail("电台不存在") : ok(radioChannel(c));
        });
        s.route("GET", lv + "radio/{radioId}/allPros", r -> {
            JsonObject c = s.find("radioChannels", "radioId", r.p("radioId"));
            String nowHm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
            JsonArray a = new JsonArray();
            for (JsonObject p : page(list(arr(c, "programmes")), r.i("pageNum", 1), r.i("pageSize", 50))) {
                JsonObject o = p.deepCopy();
                String[] span = str(p, "progTime", "00:00-24:00").split("-");
                o.addProperty("onlive", nowHm.compareTo(span[0]) >= 0 && nowHm.compareTo(span[1]) < 0 ? "1" : "0");
                a.add(o);
            }
            return ok(a);
        });
        s.route("GET", lv + "radio/{radioId}/related", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : page(s.where("radioProgs", p -> eq(str(p, "radioId"), r.p("radioId"))), r.i("pageNum", 1), r.i("pageSize", 10))) {
                a.add(radioProg(p, r));
            }
            return ok(a);
        });
        s.route("GET", lv + "radio/column", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : s.table("radioColumns")) {
                JsonObject o = new JsonObject();
                JsonObject vo = c.deepCopy();
                vo.addProperty("columnPicUrl", s.img("rcol" + str(c, "columnId")));
                o.add("colVO", vo);
                o.addProperty("listForm", str(c, "listForm", "1"));
                JsonArray progs = new JsonArray();
                for (JsonObject p : page(s.where("radioProgs", p -> eq(str(p, "columnId"), str(c, "columnId"))), 1, 6)) {
                    progs.add(radioProg(p, r));
                }
                o.add("proLs", progs);
                a.add(o);
            }
            return ok(a);
        });
        s.route("GET", lv + "radio/{columnId}/proLs", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : s.where("radioProgs", p -> eq(str(p, "columnId"), r.p("columnId")))) {
                a.add(radioProg(p, r));
            }
            return ok(a);
        });
        s.route("GET", lv + "radio/{progId}/brief", r -> {
            JsonObject p = s.find("radioProgs", "progId", r.p("progId"));
            return p == null ? fail("节目不存在") : ok(radioProg(p, r));
        });
        s.route("GET", lv + "radio/pro/{progId}/medias", r -> {
            JsonObject p = s.find("radioProgs", "progId", r.p("progId"));
            if (p == null) {
                return fail("节目不存在");
            }
            JsonObject o = radioProg(p, r);
            List<JsonElement> all = new ArrayList<>();
            audios(p, r).forEach(all::add);
            JsonArray ls = new JsonArray();
            page(all, r.i("pageNum", 1), r.i("pageSize", 20)).forEach(ls::add);
            o.add("audioLs", ls);
            return ok(o);
        });
        s.route("GET", lv + "radio/pro/{progId}/recomend", r -> {
            JsonObject p = s.find("radioProgs", "progId", r.p("progId"));
            JsonArray a = new JsonArray();
            for (JsonObject x : page(s.where("radioProgs", x -> x != p && p != null
                    && eq(str(x, "columnId"), str(p, "columnId"))), r.i("pageNum", 1), r.i("pageSize", 10))) {
                a.add(radioProg(x, r));
            }
            return ok(a);
        });
    }

    // ---------------------------------------------------------------- video

    private void video() {
        s.route("GET", APP + "video/queryVideoNews", r -> {
            String filter = r.p("filter");
            List<JsonObject> list;
            if (filter != null) {
                List<String> codes = new ArrayList<>();
                for (String c : filter.split(",")) {
                    if (!c.trim().isEmpty()) {
                        codes.add(c.trim());
                    }
                }
                list = newsWhere(n -> isVideo(n) && !n.has("parent") && arrStrings(arr(n, "categories")).containsAll(codes));
            } else {
                list = newsWhere(n -> isVideo(n) && eq(str(n, "videoColumnId"), r.p("columnId")));
            }
            return ok(newsBeans(after(list, "newsId", r.p("newsId"), r.i("pageSize", 10)), r));
        });
        // The short video asked for, then the ones after it (the screen plays the first); an unknown id ("0"): from the start.
        s.route("GET", APP + "video/getAfterSVideoById/{newsId}", r -> {
            List<JsonObject> shorts = newsWhere(n -> "1".equals(str(n, "isSVideo")));
            int at = Math.max(0, shorts.indexOf(news(r.p("newsId"))));
            return ok(newsBeans(page(shorts.subList(at, shorts.size()), 1, 10), r));
        });
        s.route("GET", APP + "video/getRelaNewsInfo/{newsId}", r -> {
            JsonObject n = news(r.p("newsId"));
            String col = n == null ? null : str(n, "videoColumnId");
            return ok(newsBeans(page(newsWhere(x -> isVideo(x) && x != n && eq(str(x, "videoColumnId"), col)), 1, 6), r));
        });
        s.route("GET", APP + "video/getVideCategory", r -> ok(s.seed.get("videoCategories")));
        s.route("GET", APP + "getTVCollection", r -> {
            JsonObject n = news(r.p("newsId"));
            JsonObject series = n == null ? null : n.has("parent") ? news(str(n, "parent")) : n;
            if (series == null) {
                return fail("合集不存在");
            }
            JsonObject o = newsBean(series, r);
            o.add("classList", classList(series, r, 0));
            return ok(o);
        });
    }

    private static List<String> arrStrings(JsonArray a) {
        List<String> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    // ---------------------------------------------------------------- files

    private void files() {
        s.route("GET", "files/img/{name}", r -> AppServer.png(r.p("name").replace(".png", "")));
        s.route("GET", "files/upload/{id}", r -> s.file(r.p("id")));
        // the release package the version route's downPath names (an empty zip archive stands in for it)
        s.route("GET", "files/upload/app.apk", r -> new AppServer.Raw(200, "application/vnd.android.package-archive",
                new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}));
    }
}
