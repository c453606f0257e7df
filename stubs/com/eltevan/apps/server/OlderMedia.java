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

public class OlderMedia {

    /** The key and mode the app's communication.web.DesUtil decrypts stream URLs (ad0107) with. */
    private static final String DES_KEY = "YOUR_DES_KEY";

    static void register(AppServer s) {
        news(s);
        comments(s);
        live(s);
        programmes(s);
        pictures(s);
        streaming(s);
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
        // a channel's news (aa0207) or a special's news (ab0101; the life lists send their channel so), newest first;
        // next page after the ab0302 cursor
        AppServer.Handler list = r -> {
            String channel = r.p("aa0207", ""), special = r.p("ab0101", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : s.where("older_news", n -> special.isEmpty() ? channel.equals(AppServer.str(n, "aa0207"))
                    : special.equals(AppServer.str(n, "special")) || special.equals(AppServer.str(n, "aa0207")))) {
                rows.add(withShareLink(s, n));
            }
            rows.sort(Comparator.comparing((JsonObject n) -> AppServer.str(n, "ab0302", "")).reversed());
            String cursor = r.p("ab0302", "");
            if (!cursor.isEmpty()) {
                rows.removeIf(n -> AppServer.str(n, "ab0302", "").compareTo(cursor) >= 0);
            }
            List<JsonObject> page = cursor.isEmpty() ? AppServer.page(rows, r.i("start", 0) / 10 + 1, 10)
                    : rows.subList(0, Math.min(10, rows.size()));
            return reply(r, root(true, "", AppServer.array(page), rows.size()));
        };
        s.action("SearchNewsList", list);
        s.action("SearchNewsListById", list);
        // a unit's page (ActServicesGov): the news of the channel that child_company_id names, 10 after the ab0302 cursor
        s.action("child_news", r -> root(true, "", AppServer.array(AppServer.after(s.where("older_news",
                n -> r.p("child_company_id", "").equals(AppServer.str(n, "aa0207"))), "ab0302", r.p("ab0302"), 10)), 0));
        // a special: its own row with grouplist [{id, typename, newslist:[..]}] (Root, utf-8)
        s.action("SearchGroupNewsListById", r -> {
            JsonObject special = s.find("older_news", "ab0101", r.p("ab0101"));
            if (special == null) {
                return root(false, "专题不存在", null, 0);
            }
            JsonObject o = withShareLink(s, special);
            JsonArray groups = new JsonArray();
            for (JsonObject g : s.where("news_special_groups", g -> AppServer.str(special, "ab0101").equals(AppServer.str(g, "ab0101")))) {
                JsonObject group = g.deepCopy();
                List<JsonObject> news = new ArrayList<>();
                for (JsonObject n : s.where("older_news", n -> AppServer.str(g, "id").equals(AppServer.str(n, "specialgroup")))) {
                    news.add(withShareLink(s, n));
                }
                group.add("newslist", AppServer.array(news.subList(0, Math.min(news.size(), r.i("limit", 999)))));
                groups.add(group);
            }
            o.add("grouplist", groups);
            JsonArray a = new JsonArray();
            a.add(o);
            return root(true, "", a, 1);
        });
        // a picture-and-text live: its posts newest first, 10 after the picliveid cursor (typeid 1002 = older ones)
        s.action("PicLiveNews", r -> {
            JsonObject news = s.find("older_news", "ab0101", r.p("newsid"));
            if (news == null) {
                return AppServer.older(false, "直播不存在", null);
            }
            List<JsonObject> posts = s.where("piclive_posts", p -> r.p("newsid").equals(AppServer.str(p, "newsid")));
            posts.sort(Comparator.comparing((JsonObject p) -> AppServer.str(p, "ctime")).reversed());
            String cursor = r.p("picliveid", "");
            int at = -1;
            for (int i = 0; i < posts.size(); i++) {
                at = AppServer.str(posts.get(i), "picliveid").equals(cursor) ? i : at;
            }
            if (at >= 0) {
                posts = "1002".equals(r.p("typeid")) ? posts.subList(at + 1, posts.size()) : posts.subList(0, at);
            }
            JsonObject o = AppServer.older(true, "", new ArrayList<>(posts.subList(0, Math.min(posts.size(), r.i("limit", 10)))));
            for (String k : new String[] {"ab0102", "ab0104", "ab0109", "sharetitle", "outline", "sharepic"}) {
                o.addProperty(k, AppServer.str(news, k, ""));
            }
            o.addProperty("share_link", AppServer.str(withShareLink(s, news), "share_link"));
            return o;
        });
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

    private static JsonObject withShareLink(AppServer s, JsonObject n) {
        JsonObject o = n.deepCopy();
        o.addProperty("share_link", AppServer.str(n, "share_link", s.baseUrl() + "/news/" + AppServer.str(n, "ab0101")));
        return o;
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
            if (s.find("older_news", "ab0101", news) == null && s.find("chats", "ah2501", news) == null && s.find("short_videos", "idn", news) == null || text.isEmpty()) {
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
            // 评论 @ 的人：客户端在 gzuserid 里发 "@名字,@名字"，存下他们的编号和名字（Allatmy 读）
            JsonArray atIds = new JsonArray(), atNames = new JsonArray();
            for (String n : r.p("gzuserid", "").split(",")) {
                JsonObject at = n.trim().startsWith("@") ? s.find("customers", "username", n.trim().substring(1)) : null;
                if (at != null) {
                    atIds.add(AppServer.str(at, "customerid"));
                    atNames.add(AppServer.str(at, "username"));
                }
            }
            c.add("atids", atIds);
            c.add("atnames", atNames);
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
        // the live's comments (CommentItem rows, newest first) or, with ab0601, the replies to one comment
        s.action("searchnewscommentsnew", r -> {
            String parent = r.p("ab0601", "");
            List<JsonObject> all = comments(s, r.p("ab0101", ""));
            all.removeIf(c -> !parent.equals(AppServer.str(c, "parent_id")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : all.subList(Math.min(all.size(), r.i("start", 0)), Math.min(all.size(), r.i("start", 0) + r.i("limit", 10)))) {
                JsonObject o = c.deepCopy();
                o.addProperty("ab0603", AppServer.str(c, "ab0605"));
                rows.add(o);
            }
            JsonObject o = AppServer.older(true, "", rows);
            o.addProperty("total", String.valueOf(all.size()));
            o.addProperty("num", String.valueOf(all.size()));
            return o;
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
        // one more view of live channel ad0101 (the lists show it as online_number)
        s.action("vedioaddnum", r -> {
            JsonObject p = s.find("live_panels", "ad0101", r.p("ad0101"));
            if (p == null) {
                return AppServer.older(false, "直播不存在", null);
            }
            p.addProperty("online_number", String.valueOf(AppServer.num(p, "online_number") + 1));
            return AppServer.older(true, "", null);
        });
        s.action("SearchPanelList", r -> {
            List<JsonObject> rows = s.where("live_panels", p -> (r.p("ad0106", "").isEmpty() || r.p("ad0106").equals(AppServer.str(p, "ad0106")))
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

    // ---------------------------------------------------------------- live channels' programmes, replays, history

    private static void programmes(AppServer s) {
        // one channel with its programme on air now (gb2312)
        s.action("SearchPanelListById", r -> {
            JsonObject p = s.find("live_panels", "ad0101", r.p("ad0101"));
            if (p == null) {
                return AppServer.gbk(root(false, "频道不存在", null, 0));
            }
            JsonArray a = new JsonArray();
            a.add(panel(s, p));
            return AppServer.gbk(root(true, "", a, 1));
        });
        // the channels of a kind (ad0106) to recommend beside a live
        s.action("SearchRecoPanelList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.where("live_panels", p -> r.p("ad0106", "").equals(AppServer.str(p, "ad0106")))) {
                rows.add(panel(s, p));
            }
            return AppServer.gbk(root(!rows.isEmpty(), rows.isEmpty() ? "暂无推荐直播" : "", AppServer.array(rows), rows.size()));
        });
        // a channel's programme schedule on the day sdate (yyyy-MM-dd), by start time
        s.action("SearchPanelColumnList", r -> {
            List<JsonObject> rows = schedule(s, r.p("ad0101", ""), r.p("sdate", ""));
            return AppServer.gbk(root(true, "", AppServer.array(rows), rows.size()));
        });
        // one recorded programme (ad0301) with its column
        s.action("SearchPanelHistoryVideoDetailInfo", r -> {
            List<JsonObject> rows = s.where("live_history_videos", x -> r.p("ad0301", "").equals(AppServer.str(x, "ad0301")));
            return AppServer.gbk(root(!rows.isEmpty(), rows.isEmpty() ? "节目不存在" : "", AppServer.array(rows), rows.size()));
        });
        // a channel's replays grouped by day, newest day first: [{time, lives:"[{.., url (DES)}]"}] (utf-8)
        s.action("LiveOndemand", r -> {
            List<JsonObject> rows = s.where("live_ondemand", x -> r.p("ad0101", "").equals(AppServer.str(x, "ad0101")));
            rows.sort(Comparator.comparing((JsonObject x) -> AppServer.str(x, "time") + AppServer.str(x, "starttime")));
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject x : rows) {
                JsonObject day = days.isEmpty() || !AppServer.str(days.get(0), "time").equals(AppServer.str(x, "time")) ? null : days.get(0);
                if (day == null) {
                    day = new JsonObject();
                    day.addProperty("time", AppServer.str(x, "time"));
                    day.add("list", new JsonArray());
                    days.add(0, day);
                }
                JsonObject live = AppServer.pick(x, "liveondemandid", "livename", "starttime", "endtime", "type");
                live.addProperty("url", encrypt(AppServer.str(x, "stream")));
                day.getAsJsonArray("list").add(live);
            }
            for (JsonObject day : days) {
                day.addProperty("lives", AppServer.GSON.toJson(day.remove("list")));
            }
            return root(true, "", AppServer.array(days), days.size());
        });
    }

    /** A channel row as the list parsers read it: stream DES-encrypted as ad0107, the programme on air now. */
    private static JsonObject panel(AppServer s, JsonObject p) throws Exception {
        JsonObject o = p.deepCopy();
        o.remove("stream");
        o.addProperty("ad0107", encrypt(AppServer.str(p, "stream")));
        String time = new SimpleDateFormat("HH:mm:ss").format(new Date());
        List<JsonObject> onAir = schedule(s, AppServer.str(p, "ad0101"), new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        onAir.removeIf(x -> time.compareTo(AppServer.str(x, "ad1702")) < 0 || time.compareTo(AppServer.str(x, "ad1703")) >= 0);
        for (String k : new String[] {"ad1701", "ad1601", "ad0201", "ad0202", "ad1702", "ad1703", "ad1704"}) {
            o.addProperty(k, onAir.isEmpty() ? AppServer.str(p, k, "") : AppServer.str(onAir.get(0), k));
        }
        for (String k : new String[] {"caption_link", "icon_path", "online_number", "playlink_type", "webplay_link", "ismessage"}) {
            o.addProperty(k, AppServer.str(p, k, ""));
        }
        o.addProperty("share_link", AppServer.str(p, "share_link", s.baseUrl() + "/live/" + AppServer.str(p, "ad0101")));
        return o;
    }

    /** A channel's programmes on a day: those of that date and the daily ones (no ad1603), by start time. */
    private static List<JsonObject> schedule(AppServer s, String channel, String day) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : s.where("live_programmes", x -> channel.equals(AppServer.str(x, "ad0101"))
                && (day.equals(AppServer.str(x, "ad1603")) || AppServer.str(x, "ad1603", "").isEmpty()))) {
            JsonObject o = x.deepCopy();
            o.addProperty("ad1603", day);
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> AppServer.str(x, "ad1702")));
        return rows;
    }

    // ---------------------------------------------------------------- news pictures, sub-channels, specials, ads

    private static void pictures(AppServer s) {
        // a news item's pictures (gb2312)
        s.action("SearchImgScrollList", r -> {
            List<JsonObject> rows = s.where("news_images", x -> r.p("ab0101", "").equals(AppServer.str(x, "newsid")));
            return AppServer.gbk(root(true, "", AppServer.array(rows), rows.size()));
        });
        // the second shell's picture viewer: {status, AB0102, pics:"a,b", descs:"a,b"} (update.net)
        s.action("NewsImages", r -> {
            String id = r.p("recordid", "");
            JsonObject n = s.find("older_news", "ab0101", id);
            JsonObject t = n == null ? s.find("tabs_news", "AB0101", id) : null;
            JsonObject o = new JsonObject();
            o.addProperty("status", n == null && t == null ? 0 : 1);
            o.addProperty("AB0101", id);
            o.addProperty("AB0102", n != null ? AppServer.str(n, "ab0102") : AppServer.str(t, "AB0102", ""));
            List<String> pics = new ArrayList<>(), descs = new ArrayList<>();
            for (JsonObject x : s.where("news_images", x -> id.equals(AppServer.str(x, "newsid")))) {
                pics.add(AppServer.str(x, "imgurl"));
                descs.add(AppServer.str(x, "imgdesc", ""));
            }
            o.addProperty("pics", String.join(",", pics));
            o.addProperty("descs", String.join(",", descs));
            o.addProperty("pics_count", pics.size());
            return o;
        });
        // a special's news for the second shell: {status, root:[..]}
        s.action("SpecialList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : s.where("older_news", n -> r.p("recordid", "").equals(AppServer.str(n, "special")))) {
                rows.add(withShareLink(s, n));
            }
            JsonObject o = root(true, "", AppServer.array(rows), rows.size());
            o.addProperty("status", s.find("older_news", "ab0101", r.p("recordid")) == null ? 0 : 1);
            return o;
        });
        // a channel's sub-channels, each with its specials as JSON text in Subject (utf-8)
        s.action("SearchNewsSubClass", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.where("news_subclasses", c -> r.p("aa0207", "").equals(AppServer.str(c, "parent")))) {
                JsonObject o = c.deepCopy();
                JsonArray subjects = new JsonArray();
                for (JsonObject n : s.where("older_news", n -> "1001".equals(AppServer.str(n, "subject_sign"))
                        && AppServer.str(c, "aa0207").equals(AppServer.str(n, "aa0207")))) {
                    JsonObject sub = AppServer.pick(n, "ab0101", "ab0102", "ab0104");
                    sub.addProperty("AB0113", AppServer.str(n, "ab0107", ""));
                    subjects.add(sub);
                }
                o.addProperty("Subject", AppServer.GSON.toJson(subjects));
                rows.add(o);
            }
            return root(true, "", AppServer.array(rows), rows.size());
        });
        // the lock screen's ads: {enabled, data:[count ads]}
        s.action("LockScreenAdsList", r -> {
            List<JsonObject> ads = s.table("lock_ads");
            JsonObject o = new JsonObject();
            o.addProperty("enabled", !ads.isEmpty());
            o.add("data", AppServer.array(ads.subList(0, Math.min(ads.size(), r.i("count", ads.size())))));
            return o;
        });
    }

    // ---------------------------------------------------------------- user streaming

    private static void streaming(AppServer s) {
        // the user's streaming licence: none (success false, state ""), under review (1002) or granted (success, 1001)
        s.action("ChkLoginget", r -> {
            JsonObject a = s.find("live_applies", "customerid", r.p("customerid"));
            JsonObject o = root(a != null && "1001".equals(AppServer.str(a, "state")), a == null ? "未申请" : "", null, 0);
            o.addProperty("state", a == null ? "" : AppServer.str(a, "state"));
            return o;
        });
        s.action("ShowApply", r -> {
            if (s.find("customers", "customerid", r.p("customerid")) == null || r.p("name", "").isEmpty()
                    || r.p("mbile", "").isEmpty() || r.p("comp", "").isEmpty()) {
                return root(false, "参数错误", null, 0);
            }
            s.table("live_applies").removeIf(a -> r.p("customerid").equals(AppServer.str(a, "customerid")));
            JsonObject a = new JsonObject();
            for (String k : new String[] {"customerid", "name", "mbile", "comp"}) {
                a.addProperty(k, r.p(k));
            }
            a.addProperty("state", "1002");
            s.insert("live_applies", a);
            return root(true, "申请已提交", null, 0);
        });
        // the streamer's channel and the categories it may choose (telecasttype is a JSON text)
        s.action("ShowQuery", r -> {
            JsonObject customer = s.find("customers", "customerid", r.p("customerid"));
            JsonObject a = s.find("live_applies", "customerid", r.p("customerid"));
            if (customer == null || a == null || !"1001".equals(AppServer.str(a, "state"))) {
                return root(false, "未开通直播", null, 0);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ad0104", AppServer.str(customer, "username"));
            o.addProperty("ad0106", "1003");
            o.addProperty("ad0109", "");
            o.addProperty("reco_sign", "");
            o.addProperty("telecasttypeid", "");
            // the anchor live's categories (live_types of the chat area's seed)
            JsonArray types = new JsonArray();
            for (JsonObject t : s.table("live_types")) {
                JsonObject type = new JsonObject();
                type.addProperty("id", AppServer.str(t, "idn"));
                type.addProperty("name", AppServer.str(t, "name"));
                types.add(type);
            }
            o.addProperty("telecasttype", AppServer.GSON.toJson(types));
            JsonArray root = new JsonArray();
            root.add(o);
            return root(true, "", root, 1);
        });
        // opens a live channel and hands out its push address
        s.action("ShowBeginend", r -> {
            JsonObject a = s.find("live_applies", "customerid", r.p("customerid"));
            if (a == null || !"1001".equals(AppServer.str(a, "state")) || r.p("ad0102", "").isEmpty()
                    || s.find("live_types", "idn", r.p("telecasttypeid")) == null) {
                return root(false, "参数错误", null, 0);
            }
            JsonObject live = new JsonObject();
            live.addProperty("ad0101", s.newId());
            for (String k : new String[] {"customerid", "ad0102", "telecasttypeid", "ad0105", "picpath"}) {
                live.addProperty(k, r.p(k, ""));
            }
            live.addProperty("uppath", "rtmp://" + java.net.URI.create(s.baseUrl()).getHost() + "/live/" + AppServer.str(live, "ad0101"));
            live.addProperty("state", "1001");
            s.insert("user_lives", live);
            JsonArray root = new JsonArray();
            root.add(AppServer.pick(live, "ad0101", "uppath"));
            return root(true, "直播已开始", root, 1);
        });
        s.action("ShowEndbegin", r -> {
            JsonObject live = s.find("user_lives", "ad0101", r.p("ad0101"));
            if (live == null || !"1001".equals(AppServer.str(live, "state"))) {
                return root(false, "直播不存在", null, 0);
            }
            live.addProperty("state", "1002");
            return root(true, "直播已结束", null, 0);
        });
    }

    public static String encrypt(String url) throws Exception {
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
