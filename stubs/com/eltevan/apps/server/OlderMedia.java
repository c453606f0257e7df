/*
 * OlderMedia: the replacement server's answers to the older generation's calls for news, live TV and radio, anchor live and chat, user streaming, video.
 */
package com.eltevan.apps.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

class OlderMedia {

    /** The key and mode the app's communication.web.DesUtil decrypts stream URLs (ad0107) with. */
    private static final String DES_KEY = "YOUR_DES_KEY";

    static void register(AppServer s) {
        news(s);
        comments(s);
        live(s);
    }

    // ---------------------------------------------------------------- news: channels, lists, detail

    private static void news(AppServer s) {
        // channels for the channel bar and the editor: {my:[..], all:[{columnclassid, columnclassname, list:"[..]"}]}
        s.action("SearchAllInformationandclass", r -> {
            JsonObject o = new JsonObject();
            o.add("my", AppServer.array(myChannels(s, r.p("customerid"))));
            JsonArray all = new JsonArray();
            List<String> groups = new ArrayList<>();
            for (JsonObject c : s.table("news_channels")) {
                String g = AppServer.str(c, "columnclassid");
                if (!groups.contains(g)) {
                    groups.add(g);
                    JsonObject group = new JsonObject();
                    group.addProperty("columnclassid", g);
                    group.addProperty("columnclassname", AppServer.str(c, "columnclassname"));
                    group.addProperty("list", AppServer.GSON.toJson(AppServer.array(
                            s.where("news_channels", x -> g.equals(AppServer.str(x, "columnclassid"))))));
                    all.add(group);
                }
            }
            o.add("all", all);
            return o;
        });
        // the same channels as Root: root = {all:[..], my:[..]}
        s.action("SearchAllInformation", r -> {
            JsonObject root = new JsonObject();
            root.add("all", AppServer.array(s.table("news_channels")));
            root.add("my", AppServer.array(myChannels(s, r.p("customerid"))));
            return root(true, "", root, 1);
        });
        // the subscribed channels, sent as "['aa0201','aa0201']" (or one name)
        s.action("updateMyInformation", r -> {
            String customer = r.p("customerid");
            if (customer == null || customer.isEmpty() || r.p("aa0202") == null) {
                return root(false, "参数错误", null, 0);
            }
            List<String> ids = new ArrayList<>();
            Matcher m = Pattern.compile("'([^']*)'").matcher(r.p("aa0202"));
            while (m.find()) {
                ids.add(m.group(1));
            }
            if (ids.isEmpty()) {
                ids.add(r.p("aa0202"));
            }
            s.table("news_channel_subs").removeIf(x -> customer.equals(AppServer.str(x, "customerid")));
            JsonObject sub = new JsonObject();
            sub.addProperty("customerid", customer);
            sub.add("aa0201", AppServer.GSON.toJsonTree(ids));
            s.insert("news_channel_subs", sub);
            return root(true, "频道更新成功", null, 0);
        });
        // a channel's news (aa0207) or a special's news (ab0101), newest first; next page after the ab0302 cursor
        AppServer.Handler list = r -> {
            String channel = r.p("aa0207", ""), special = r.p("ab0101", "");
            List<JsonObject> rows = s.where("older_news", n -> channel.isEmpty() ? special.equals(AppServer.str(n, "special"))
                    : channel.equals(AppServer.str(n, "aa0207")));
            rows.sort(Comparator.comparing((JsonObject n) -> AppServer.str(n, "ab0302", "")).reversed());
            String cursor = r.p("ab0302", "");
            if (!cursor.isEmpty()) {
                rows.removeIf(n -> AppServer.str(n, "ab0302", "").compareTo(cursor) >= 0);
            }
            List<JsonObject> page = cursor.isEmpty() ? AppServer.page(rows, r.i("start", 0) / 10 + 1, 10)
                    : rows.subList(0, Math.min(10, rows.size()));
            return root(true, "", AppServer.array(page), rows.size());
        };
        s.action("SearchNewsList", list);
        s.action("SearchNewsListById", list);
        // the banner of a channel: Volley callers read Root, the MainImgList request reads gb2312
        s.action("SearchScrollList", r -> {
            List<JsonObject> rows = s.where("news_scroll", x -> r.p("aa0207", "").equals(AppServer.str(x, "aa0207")));
            rows = rows.subList(0, Math.min(rows.size(), r.i("limit", 30)));
            return reply(r, root(true, "", AppServer.array(rows), rows.size()));
        });
        // one article: {success, msg, ViewNewsDetail:[..]} (NewsDetail reads gb2312, ActNewsVideo reads it as text)
        s.action("ViewNewsDetailEx", r -> {
            JsonObject n = s.find("older_news", "ab0101", r.p("ab0101"));
            if (n == null) {
                return reply(r, AppServer.older(false, "新闻不存在", null));
            }
            JsonObject d = n.deepCopy();
            String customer = r.p("customerid", "");
            d.addProperty("isfavorites", s.where("favorites", f -> customer.equals(AppServer.str(f, "customerid"))
                    && AppServer.str(n, "ab0101").equals(AppServer.str(f, "ab0101"))).isEmpty() ? "0" : "1");
            d.addProperty("share_link", AppServer.str(n, "share_link", s.baseUrl() + "/news/" + AppServer.str(n, "ab0101")));
            d.addProperty("commenttotal", comments(s, AppServer.str(n, "ab0101")).size());
            JsonObject o = AppServer.older(true, "", null);
            JsonArray a = new JsonArray();
            a.add(d);
            o.add("ViewNewsDetail", a);
            return reply(r, o);
        });
    }

    private static List<JsonObject> myChannels(AppServer s, String customer) {
        JsonObject sub = s.find("news_channel_subs", "customerid", customer);
        if (sub == null) {
            return s.where("news_channels", c -> "1001".equals(AppServer.str(c, "main_enable")));
        }
        List<JsonObject> my = new ArrayList<>();
        for (JsonElement id : AppServer.arr(sub, "aa0201")) {
            JsonObject c = s.find("news_channels", "aa0201", id.getAsString());
            if (c != null) {
                my.add(c);
            }
        }
        return my;
    }

    // ---------------------------------------------------------------- news comments

    private static void comments(AppServer s) {
        // AddNewsComments (HttpData, read as utf-8) and the Volley callers: {success,msg,root:[{parent_id, ab0601}]}
        s.action("AddNewsComments_new", r -> {
            String news = r.p("ab0101", ""), text = r.p("ab0604", "").trim();
            JsonObject customer = s.find("customers", "customerid", r.p("customerid"));
            if (customer == null) {
                return AppServer.older(false, "请先登录", null);
            }
            if (s.find("older_news", "ab0101", news) == null && s.find("chats", "ah2501", news) == null || text.isEmpty()) {
                return AppServer.older(false, text.isEmpty() ? "请输入评论内容" : "新闻不存在", null);
            }
            JsonObject c = new JsonObject();
            c.addProperty("ab0601", s.newId());
            c.addProperty("ab0101", news);
            c.addProperty("customerid", AppServer.str(customer, "customerid"));
            c.addProperty("ab0602", AppServer.str(customer, "username"));
            c.addProperty("ab0604", text);
            c.addProperty("ab0605", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            c.addProperty("ab0606", r.p("ab0606", ""));
            c.addProperty("upclassid", r.p("upclassid", ""));
            c.addProperty("parent_id", r.p("ab0601", ""));
            c.addProperty("ac0126", AppServer.str(customer, "fileName", ""));
            s.insert("news_comments", c);
            List<JsonObject> root = new ArrayList<>();
            root.add(AppServer.pick(c, "ab0601", "parent_id"));
            return AppServer.older(true, "评论成功", root);
        });
        // a news item's comments, newest first, 10 a page from start (gb2312 for SearchNewsComments)
        s.action("SearchNewsComments", r -> {
            List<JsonObject> all = comments(s, r.p("ab0101", ""));
            return reply(r, AppServer.older(true, "", AppServer.page(all, r.i("start", 0) / 10 + 1, 10)));
        });
        // only the writer may delete a comment
        s.action("DeleteNewsComments", r -> {
            JsonObject c = s.find("news_comments", "ab0601", r.p("ab0601"));
            if (c == null || !AppServer.str(c, "customerid").equals(r.p("customerid"))) {
                return root(false, "无权删除该评论", null, 0);
            }
            s.table("news_comments").remove(c);
            return root(true, "删除成功", null, 0);
        });
    }

    private static List<JsonObject> comments(AppServer s, String news) {
        List<JsonObject> all = s.where("news_comments", c -> news.equals(AppServer.str(c, "ab0101")));
        all.sort(Comparator.comparing((JsonObject c) -> Long.parseLong(AppServer.str(c, "ab0601"))).reversed());
        return all;
    }

    // ---------------------------------------------------------------- live TV and radio

    private static void live(AppServer s) {
        // the TV (ad0106 1001) or radio (1002) channels; ad0101 picks one; stream URLs go out DES-encrypted as ad0107
        s.action("SearchPanelList", r -> {
            List<JsonObject> rows = s.where("live_panels", p -> r.p("ad0106", "").equals(AppServer.str(p, "ad0106"))
                    && (r.p("ad0101", "").isEmpty() || r.p("ad0101").equals(AppServer.str(p, "ad0101")))
                    && (r.p("telecasttypeid", "").isEmpty() || r.p("telecasttypeid").equals(AppServer.str(p, "telecasttypeid"))));
            int limit = r.i("limit", 30);
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject p : AppServer.page(rows, r.i("start", 0) / limit + 1, limit)) {
                JsonObject o = p.deepCopy();
                o.remove("stream");
                o.addProperty("ad0107", encrypt(AppServer.str(p, "stream")));
                page.add(o);
            }
            return reply(r, root(true, "", AppServer.array(page), rows.size()));
        });
    }

    static String encrypt(String url) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
        return Base64.getEncoder().encodeToString(cipher.doFinal(url.getBytes(StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- envelopes

    /** {success, msg, total, root} where root may be an array or an object (Root keeps it as text). */
    private static JsonObject root(boolean success, String msg, JsonElement root, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        if (root != null) {
            o.addProperty("total", total);
            o.add("root", root);
        }
        return o;
    }

    /** The Volley callers (which send their timestamp) read utf-8; the HttpData requests of the same action read gb2312. */
    private static Object reply(AppServer.Req r, JsonObject answer) {
        return r.p("timestamp") != null ? answer : AppServer.gbk(answer);
    }
}
