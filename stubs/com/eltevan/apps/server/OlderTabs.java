/*
 * OlderTabs: the replacement server's answers to the older generation's calls for the second shell (update/ui/tab/TabActivity and its tabs, update.net.Api).
 * update.net reads {status:1,total,root|list:[...]} with Gson (utf-8); the Volley version check reads common.Root.
 */
package com.eltevan.apps.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

class OlderTabs {

    static final int SIZE = 10;

    static void register(AppServer s) {
        // 版本检查：root[0] = {vnum, cts}
        s.action("Verdictversion", r -> AppServer.older(true, "", s.table("tabs_versions")));
        s.action("SysParaValue", r -> ok("root", s.where("tabs_paras", p -> eq(p, "paracode", r.p("paracode")))));

        // 频道、模块、内容
        s.action("ChannelChildren", r -> ok("root", s.where("tabs_channels", c -> eq(c, "parent", r.p("channel_id")))));
        s.action("ChannelContext", r -> {
            List<JsonObject> modules = s.where("tabs_modules", m -> eq(m, "channel_id", r.p("channel_id")));
            modules.sort((a, b) -> AppServer.num(a, "order_num") - AppServer.num(b, "order_num"));
            List<JsonObject> root = new ArrayList<>();
            for (JsonObject m : modules) {
                JsonObject o = m.deepCopy();
                o.add("list", AppServer.array(islike(AppServer.page(items(s, m, x -> !eq(x, "top", "1")), 1, SIZE), r.p("customerid", ""))));
                o.add("tops", AppServer.array(items(s, m, x -> eq(x, "top", "1"))));
                root.add(o);
            }
            return ok("root", root);
        });
        s.action("ChannelPageList", r -> {
            JsonObject m = s.find("tabs_modules", "module_id", r.p("module_id"));
            if (m == null) {
                return ok("root", Collections.emptyList());
            }
            JsonObject o = m.deepCopy();
            o.add("list", AppServer.array(islike(AppServer.page(items(s, m, x -> !eq(x, "top", "1")), r.i("page", 1), SIZE), r.p("customerid", ""))));
            return ok("root", Collections.singletonList(o));
        });
        s.action("ModuleContent", r -> {
            JsonObject m = s.find("tabs_modules", "module_id", r.p("module_id"));
            return ok("list", m == null ? Collections.emptyList() : AppServer.page(items(s, m, x -> true), r.i("page", 1), SIZE));
        });

        // 浏览记录
        s.action("AddBrowseRecord", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("customerid", r.p("customerid"));
            o.addProperty("recordid", r.p("recordid"));
            o.addProperty("date", now().substring(0, 10));
            s.insert("tabs_records", o);
            return ok(null, null);
        });
        // data: [{日期: [当天看过的新闻]}]，新的日期在前（MyRecordActivity 读）
        s.action("ViewRecordList", r -> {
            java.util.Map<String, List<JsonObject>> days = new java.util.TreeMap<>(Collections.reverseOrder());
            for (JsonObject rec : s.where("tabs_records", x -> eq(x, "customerid", r.p("customerid")))) {
                JsonObject n = news(s, AppServer.str(rec, "recordid"));
                if (n != null) {
                    days.computeIfAbsent(AppServer.str(rec, "date"), d -> new ArrayList<>()).add(0, n);
                }
            }
            JsonArray data = new JsonArray();
            days.forEach((date, rows) -> {
                JsonObject day = new JsonObject();
                day.add(date, AppServer.array(rows));
                data.add(day);
            });
            JsonObject o = ok(null, null);
            o.add("data", data);
            return o;
        });

        // 评论
        s.action("CommentList", r -> {
            List<JsonObject> list = comments(s, r.p("recordid"), r.p("customerid"));
            JsonObject o = ok("root", list);
            o.addProperty("comment_count", list.size());
            return o;
        });
        s.action("NewsCommentAdd", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            if (c == null || r.p("ab0604", "").trim().isEmpty()) {
                return result(false, c == null ? "请先登录" : "评论内容不能为空");
            }
            JsonObject o = new JsonObject();
            o.addProperty("ab0601", s.newId());
            o.addProperty("ab0101", r.p("ab0101"));
            o.addProperty("ab0604", r.p("ab0604"));
            o.addProperty("ab0605", now());
            o.addProperty("ab0606", r.p("ab0606"));
            o.addProperty("customerid", r.p("customerid"));
            o.addProperty("ac0102", AppServer.str(c, "username"));
            o.add("likes", new JsonArray());
            s.insert("tabs_comments", o);
            return result(true, "评论成功");
        });
        s.action("CommentLike", r -> like(s, r.p("comment_id", r.p("ab0601")), r.p("customerid"), true));
        s.action("CommentUnlike", r -> like(s, r.p("comment_id"), r.p("customerid"), false));
        s.action("MyComments", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.where("tabs_comments", x -> eq(x, "customerid", r.p("customerid")))) {
                JsonObject o = upper(c, "ab0601", "ab0101", "ab0602", "ab0603", "ab0604", "ab0605", "ab0606");
                o.addProperty("like_count", String.valueOf(AppServer.arr(c, "likes").size()));
                JsonObject n = news(s, AppServer.str(c, "ab0101"));
                if (n != null) {
                    o.add("data", AppServer.pick(n, "AA0001", "AB0101", "AB0102", "AB0103", "AB0104"));
                }
                list.add(0, o);
            }
            return ok("list", AppServer.page(list, r.i("page", 1), SIZE));
        });
        s.action("DeleteMyComment", r -> result(s.table("tabs_comments").removeIf(c ->
                eq(c, "ab0601", r.p("ab0601")) && eq(c, "customerid", r.p("customerid"))), "删除评论"));

        // 视频
        s.action("VideoLike", r -> {
            JsonObject n = news(s, r.p("recordid"));
            if (n != null) {
                JsonArray likers = AppServer.arr(n, "likers");
                likers.add(r.p("customerid", ""));
                n.add("likers", likers);
            }
            return count(s, r.p("recordid"), "vlike");
        });
        s.action("VideoRead", r -> count(s, r.p("recordid"), "vcount"));
        s.action("VideoDetail", r -> {
            JsonObject n = news(s, r.p("recordid"));
            return ok("list", n == null ? Collections.emptyList() : islike(Collections.singletonList(n), r.p("customerid", "")));
        });
        s.action("VideoCollection", r -> {
            JsonObject n = news(s, r.p("recordid"));
            return ok("list", n == null ? Collections.emptyList()
                    : s.where("tabs_news", x -> eq(x, "module_id", AppServer.str(n, "module_id"))));
        });

        // 问政
        s.action("AskingDict", r -> {
            JsonObject o = ok(null, null);
            o.add("asktype", AppServer.array(s.table("tabs_asktypes")));
            o.add("dept", AppServer.array(s.table("tabs_depts")));
            return o;
        });
        s.action("AskingSubmit", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            JsonObject type = s.find("tabs_asktypes", "code", r.p("type"));
            JsonObject dept = s.find("tabs_depts", "code", r.p("dept"));
            if (c == null || type == null || dept == null || r.p("title", "").isEmpty() || r.p("desc", "").isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("status", 0);
                return o;
            }
            JsonObject a = new JsonObject();
            String id = s.newId();
            a.addProperty("ah25_id", id);
            a.addProperty("AH2501", id);
            a.addProperty("module_id", "newask");
            a.addProperty("customerid", r.p("customerid"));
            a.addProperty("AC0101", AppServer.str(c, "username"));
            a.addProperty("AC0102", AppServer.str(c, "username"));
            a.addProperty("AH2503", r.p("desc"));
            a.addProperty("AH2507", now());
            a.addProperty("AH2513", "");
            a.addProperty("AH2514", "");
            a.addProperty("AH2518", r.p("title"));
            a.addProperty("asktype", r.p("type"));
            a.addProperty("typename", AppServer.str(type, "name"));
            a.addProperty("asktypename", AppServer.str(type, "name"));
            a.addProperty("dept", r.p("dept"));
            a.addProperty("deptname", AppServer.str(dept, "name"));
            a.addProperty("pics", r.p("myfile", ""));
            s.table("tabs_asks").add(0, a);
            return ok(null, null);
        });
        s.action("AskingDetail", r -> {
            JsonObject a = s.find("tabs_asks", "ah25_id", r.p("recordid"));
            if (a == null) {
                JsonObject o = new JsonObject();
                o.addProperty("status", 0);
                return o;
            }
            JsonObject o = a.deepCopy();
            o.addProperty("status", 1);
            List<JsonObject> cs = new ArrayList<>();
            for (JsonObject c : comments(s, r.p("recordid"), r.p("customerid"))) {
                JsonObject u = upper(c, "ab0601", "ab0101", "ab0602", "ab0603", "ab0604", "ab0605", "ac0102", "ac0126");
                u.add("like_count", c.get("like_count"));
                u.add("islike", c.get("islike"));
                u.add("unlike_count", c.get("unlike_count"));
                u.add("isunlike", c.get("isunlike"));
                cs.add(u);
            }
            o.add("comments", AppServer.array(cs));
            o.addProperty("comments_count", cs.size());
            o.add("hotlist", AppServer.array(s.where("tabs_asks", x -> eq(x, "module_id", "hotask") && x != a)));
            return o;
        });
        s.action("MyWenzheng", r -> ok("list", s.where("tabs_asks", a -> eq(a, "customerid", r.p("customerid")))));

        // 爆料
        s.action("BaoliaoSubmit", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            if (c == null || r.p("ab0104", "").trim().isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("status", 0);
                return o;
            }
            JsonObject b = new JsonObject();
            String id = s.newId();
            b.addProperty("id", id);
            b.addProperty("ab0101", id);
            b.addProperty("customerid", r.p("customerid"));
            b.addProperty("vauthor", AppServer.str(c, "username"));
            b.addProperty("vtitle", r.p("ab0102", r.p("ab0104")));
            b.addProperty("ab0102", AppServer.str(b, "vtitle"));
            b.addProperty("vdigest", r.p("ab0104"));
            // 我的爆料列表: ab0104 是首张图片, ab0106 是审核状态 (1003 待审核), aa0001 是时间
            b.addProperty("vpic", r.p("myfile", "").split(",")[0]);
            b.addProperty("ab0104", AppServer.str(b, "vpic"));
            b.addProperty("ab0114", r.p("myfile", ""));
            b.addProperty("vtime", now());
            b.addProperty("aa0001", now());
            b.addProperty("ab0106", "1003");
            s.table("tabs_baoliao").add(0, b);
            return ok(null, null);
        });
        s.action("BaoliaoNews", r -> ok("root", AppServer.page(s.table("tabs_baoliao"), r.i("page", 1), SIZE)));
        s.action("MyBaoliao", r -> ok("root", s.where("tabs_baoliao", b -> eq(b, "customerid", r.p("customerid")))));
        s.action("DeleteBaoliao", r -> result(s.table("tabs_baoliao").removeIf(b ->
                eq(b, "ab0101", r.p("ab0101")) && eq(b, "customerid", r.p("customerid"))), "删除爆料"));
        s.action("BaoliaoDetail", r -> {
            JsonObject b = s.find("tabs_baoliao", "id", r.p("recordid"));
            if (b == null) {
                return ok("list", Collections.emptyList());
            }
            JsonObject o = b.deepCopy();
            o.addProperty("AB0101", AppServer.str(b, "id"));
            o.addProperty("AB0102", AppServer.str(b, "vtitle"));
            o.addProperty("AB0104", AppServer.str(b, "vtime"));
            o.addProperty("AA0001", AppServer.str(b, "vauthor"));
            o.addProperty("pics", AppServer.str(b, "ab0114"));
            return ok("list", Collections.singletonList(o));
        });

        // 收藏、个人主页计数、消息：收藏是文章页的 AddFavorites 存下的（favorites，不带类别）
        s.action("MyCollect", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : collects(s, r.p("customerid"))) {
                JsonObject o = news(s, AppServer.str(c, "ab0101")).deepCopy();
                o.addProperty("AB0701", AppServer.str(c, "favid"));
                o.addProperty("AB0706", AppServer.str(c, "favtime"));
                o.addProperty("AB0707", AppServer.str(c, "favid")); // 删除后列表去掉 AB0707 是所删 AB0701 的行
                list.add(o);
            }
            return ok("list", list);
        });
        s.action("DeleteCollect", r -> result(s.table("favorites").removeIf(c ->
                java.util.Arrays.asList(r.p("recordid", "").split(",")).contains(AppServer.str(c, "favid"))), "取消收藏"));
        s.action("HomePageCount", r -> {
            String id = r.p("customerid");
            JsonObject o = ok(null, null);
            o.addProperty("comments_count", String.valueOf(s.where("tabs_comments", x -> eq(x, "customerid", id)).size()));
            o.addProperty("wenzheng_count", String.valueOf(s.where("tabs_asks", x -> eq(x, "customerid", id)).size()));
            o.addProperty("shoucang_count", String.valueOf(collects(s, id).size()));
            return o;
        });
        s.action("MyMessageList", r -> ok("root", s.where("tabs_messages", m -> eq(m, "customerid", r.p("customerid")))));

        // 直播
        s.action("LiveBroadcast", r -> ok("lives", AppServer.page(s.table("tabs_lives"), r.i("page", 1), SIZE)));
        // 直播、电台、电视的播放页（各行的 gdyurl）：名称和它的流
        s.route("GET", "/tabs/live.html", r -> {
            JsonObject o = s.find("tabs_lives", "AD0101", r.p("id"));
            o = o != null ? o : s.find("tabs_stations", "AD0101", r.p("id"));
            return o == null ? new AppServer.Raw(404, "text/plain", new byte[0])
                    : AppServer.html("<html><body><h3>" + AppServer.str(o, "AD0102") + "</h3><video controls autoplay src=\""
                    + AppServer.str(o, "AD0107") + "\" poster=\"" + AppServer.str(o, "AD0103") + "\"></video></body></html>");
        });
        s.action("TvStation", r -> {
            JsonObject o = ok(null, null);
            o.add("tv", AppServer.array(s.where("tabs_stations", x -> eq(x, "kind", "tv"))));
            o.add("radio", AppServer.array(s.where("tabs_stations", x -> eq(x, "kind", "radio"))));
            o.add("backview", AppServer.array(s.where("tabs_news", x -> eq(x, "module_id", "backview"))));
            return o;
        });

        // 搜索
        s.action("SearchAll", r -> search(s, r, x -> true));
        s.action("SearchNews", r -> search(s, r, x -> AppServer.str(x, "vurl") == null));
        s.action("SearchVideo", r -> search(s, r, x -> AppServer.str(x, "vurl") != null));
        s.action("SearchHistoryList", r -> ok("root", s.table("tabs_hotwords")));

        // 短信登录、资料
        s.action("SendLoginCode", r -> {
            if (s.find("customers", "telephone", r.p("phonenumber")) == null) {
                return status("0");
            }
            s.sendSms(r.p("phonenumber"));
            return status("1");
        });
        s.action("MsgCodeLogin", r -> {
            JsonObject c = s.find("customers", "telephone", r.p("phonenumber"));
            if (c == null || !s.checkSms(r.p("phonenumber"), r.p("msgcode"))) {
                JsonObject o = new JsonObject();
                o.addProperty("success", false);
                o.addProperty("msg", "验证码错误");
                return o;
            }
            JsonObject o = AppServer.publicUser(c);
            o.remove("password");
            o.addProperty("userId", AppServer.str(c, "userid"));
            o.addProperty("success", true);
            o.addProperty("msg", "登录成功");
            return o;
        });
        s.action("ModifyUserInfo", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            if (c == null) {
                return status("0");
            }
            for (String k : new String[]{"nickname", "sex", "birthday", "area_province", "area_city", "area_district",
                    "hometown_province", "hometown_city", "hometown_district"}) {
                if (r.p(k) != null) {
                    c.addProperty(k, r.p(k));
                }
            }
            return status("1");
        });
        s.action("UpdateMyPhoto", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            if (c == null || r.p("photourl", "").isEmpty()) {
                return status("0");
            }
            c.addProperty("photourl", r.p("photourl"));
            return status("1");
        });
        s.action("UserFeedback", r -> {
            if (r.p("aa0504", "").trim().isEmpty()) {
                return result(false, "请填写反馈内容");
            }
            JsonObject o = new JsonObject();
            o.addProperty("customerid", r.p("customerid"));
            o.addProperty("aa0504", r.p("aa0504"));
            o.addProperty("telephone", r.p("telephone"));
            o.addProperty("time", now());
            s.insert("tabs_feedbacks", o);
            return result(true, "提交成功");
        });

        // 阿里云 OSS 式上传：按 IP 地址的 endpoint，SDK 用路径式 PUT /{bucket}/{key}，key = news/ugcYYYYMM/DD/md5.ext
        for (String method : new String[]{"PUT", "GET"}) {
            s.route(method, "/{bucket}/news/{ym}/{d}/{name}", r -> {
                String key = r.p("bucket") + "/news/" + r.p("ym") + "/" + r.p("d") + "/" + r.p("name");
                if ("GET".equals(r.method)) {
                    AppServer.Part p = OSS.get(key);
                    return p == null ? new AppServer.Raw(404, "text/plain", new byte[0])
                            : new AppServer.Raw(200, p.type == null ? "application/octet-stream" : p.type, p.bytes);
                }
                AppServer.Part p = new AppServer.Part();
                p.bytes = r.raw;
                OSS.put(key, p);
                return new AppServer.Raw(200, "text/plain", new byte[0]);
            });
        }
    }

    static final java.util.Map<String, AppServer.Part> OSS = new java.util.HashMap<>();

    private static boolean eq(JsonObject o, String key, String value) {
        return value != null && value.equals(AppServer.str(o, key));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** {status:1,total,key:[...]}; key null for a plain status answer. */
    private static JsonObject ok(String key, List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        if (key != null) {
            o.addProperty("total", rows.size());
            o.add(key, AppServer.array(rows));
        }
        return o;
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    /** The success/msg answer, with status for the beans that read it. */
    private static JsonObject result(boolean success, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", String.valueOf(success));
        o.addProperty("msg", msg);
        o.addProperty("status", success ? 1 : 0);
        return o;
    }

    private static List<JsonObject> items(AppServer s, JsonObject module, Predicate<JsonObject> test) {
        String table = AppServer.str(module, "table", "tabs_news");
        return s.where(table, x -> eq(x, "module_id", AppServer.str(module, "module_id")) && test.test(x));
    }

    /** Copies of the rows, each saying whether this customer liked it. */
    private static List<JsonObject> islike(List<JsonObject> rows, String customerid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            JsonObject o = x.deepCopy();
            o.addProperty("islike", AppServer.arr(x, "likers").contains(new com.google.gson.JsonPrimitive(customerid)) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private static JsonObject news(AppServer s, String id) {
        JsonObject n = s.find("tabs_news", "AB0101", id);
        return n != null ? n : s.find("tabs_news", "id", id);
    }

    /** The customer's favourites kept without a kind that are news of this shell. */
    private static List<JsonObject> collects(AppServer s, String customerid) {
        return s.where("favorites", f -> eq(f, "customerid", customerid) && AppServer.str(f, "ab0706", "").isEmpty()
                && news(s, AppServer.str(f, "ab0101")) != null);
    }

    private static JsonObject count(AppServer s, String id, String key) {
        JsonObject n = news(s, id);
        if (n == null) {
            return status("0");
        }
        n.addProperty(key, String.valueOf(AppServer.num(n, key) + 1));
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        return o;
    }

    /** The comments of a record, newest first, with like counts and whether this customer liked each. */
    private static List<JsonObject> comments(AppServer s, String recordid, String customerid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.where("tabs_comments", x -> eq(x, "ab0101", recordid))) {
            JsonObject o = c.deepCopy();
            JsonArray likes = AppServer.arr(c, "likes");
            o.remove("likes");
            o.addProperty("like_count", likes.size());
            o.addProperty("islike", customerid != null && likes.contains(new com.google.gson.JsonPrimitive(customerid)) ? 1 : 0);
            o.addProperty("unlike_count", 0);
            o.addProperty("isunlike", 0);
            list.add(0, o);
        }
        return list;
    }

    private static JsonObject like(AppServer s, String commentId, String customerid, boolean like) {
        JsonObject c = s.find("tabs_comments", "ab0601", commentId);
        if (c == null || s.find("customers", "customerid", customerid) == null) {
            return result(false, "操作失败");
        }
        JsonArray likes = AppServer.arr(c, "likes");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(customerid);
        boolean had = likes.contains(me);
        if (like && !had) {
            likes.add(me);
        } else if (had) {
            likes.remove(me);
        }
        c.add("likes", likes);
        JsonObject o = result(true, likes.contains(me) ? "点赞成功" : "取消点赞");
        o.addProperty("islike", likes.contains(me) ? 1 : 0);
        o.addProperty("voteNum", String.valueOf(likes.size()));
        o.addProperty("likeSign", likes.contains(me) ? "1" : "0");
        return o;
    }

    private static JsonObject upper(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k.toUpperCase(), from.get(k));
            }
        }
        return o;
    }

    private static JsonObject search(AppServer s, AppServer.Req r, Predicate<JsonObject> kind) {
        String words = r.p("keywords", "").trim();
        if (words.isEmpty()) {
            return ok("root", Collections.emptyList());
        }
        if (s.find("tabs_hotwords", "keywords", words) == null) {
            JsonObject h = new JsonObject();
            h.addProperty("keywords", words);
            s.insert("tabs_hotwords", h);
        }
        List<JsonObject> found = s.where("tabs_news", x -> kind.test(x)
                && (AppServer.str(x, "AB0102", "") + AppServer.str(x, "vtitle", "")).contains(words));
        JsonObject o = ok("root", AppServer.page(found, r.i("page", 1), SIZE));
        o.addProperty("total", found.size());
        return o;
    }
}
