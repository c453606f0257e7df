/*
 * OlderCommunity: the replacement server's answers to the older generation's calls for citizen reports, traffic Q&A and chat board, city circle, topics.
 * Tables: baoliao (reports), chats (questions / chat board posts), circle (city circle posts), themes, theme_classes, follows, comment_likes (likes of the comments in news_comments).
 */
package com.eltevan.apps.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class OlderCommunity {

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String name(AppServer s, String customerid) {
        return AppServer.str(s.find("customers", "customerid", customerid), "username", "市民" + customerid);
    }

    /** Newest first. */
    static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /** The uploads of a multipart post, each kept and named by its path on the server: [{filename:"/files/upload/<id>"}]. */
    static JsonArray files(AppServer s, AppServer.Req r) {
        JsonArray files = new JsonArray();
        for (AppServer.Part p : r.parts) {
            if (p.filename != null && p.bytes.length > 0) {
                JsonObject f = new JsonObject();
                f.addProperty("filename", s.saveFile(p).substring(s.baseUrl().length()));
                files.add(f);
            }
        }
        return files;
    }

    static void register(AppServer s) {
        // the chat pictures are built as http://<host>:8686/appserver + filename
        s.route("GET", "appserver/files/upload/{id}", r -> s.file(r.p("id")));

        // ---------------------------------------------------------------- citizen reports (爆料)
        s.action("AddNewsInfouser", r -> {
            String customerid = r.p("customerid", "");
            String content = r.p("ab0102", "").trim();
            if (customerid.isEmpty() || content.isEmpty()) {
                return AppServer.older(false, customerid.isEmpty() ? "请先登录" : "请输入爆料内容", null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ab0101", s.newId());
            o.addProperty("customerid", customerid);
            o.addProperty("ab0102", content.length() > 30 ? content.substring(0, 30) : content);
            o.addProperty("ab0205", content);
            o.addProperty("aa0001", now());
            o.addProperty("ab0106", "1000");
            o.addProperty("newsid", r.p("newsid", ""));
            List<String> pics = new ArrayList<>();
            String video = null;
            for (com.google.gson.JsonElement f : files(s, r)) {
                String url = s.baseUrl() + f.getAsJsonObject().get("filename").getAsString();
                if (url.matches("(?i).*\\.(mp4|3gp|mov)$")) {
                    video = url;
                } else {
                    pics.add(url);
                }
            }
            o.addProperty("ab0114", video != null ? "bigvideot" : "tw");
            o.addProperty("ab0109", video == null ? "" : video);
            o.addProperty("pic", String.join(",", pics));
            o.addProperty("ab0104", pics.isEmpty() ? "" : pics.get(0));
            s.insert("baoliao", o);
            return AppServer.older(true, "发布成功，请等待审核", null);
        });
        s.action("FindNewsInfouser", r -> {
            List<JsonObject> mine = newest(s.where("baoliao", o -> r.p("customerid", "").equals(AppServer.str(o, "customerid"))));
            List<JsonObject> root = new ArrayList<>();
            for (JsonObject o : AppServer.after(mine, "ab0101", r.p("ab0101"), r.i("limit", 10))) {
                root.add(AppServer.pick(o, "ab0101", "ab0102", "ab0104", "aa0001", "ab0114", "ab0106"));
            }
            JsonObject answer = AppServer.older(true, "", root);
            answer.addProperty("total", mine.size());
            return answer;
        });
        s.action("FindNewsInfo", r -> {
            JsonObject o = s.find("baoliao", "ab0101", r.p("ab0101"));
            return o == null ? AppServer.older(false, "爆料不存在", null) : AppServer.older(true, "", List.of(o));
        });
        s.action("DeleteNewsInfouser", r -> {
            JsonObject o = s.find("baoliao", "ab0101", r.p("ab0101"));
            if (o == null || !AppServer.str(o, "customerid").equals(r.p("customerid"))) {
                return AppServer.older(false, "爆料不存在", null);
            }
            if (!List.of("1000", "1001", "1003").contains(AppServer.str(o, "ab0106"))) {
                return AppServer.older(false, "新闻已通过审核、暂无法删除", null);
            }
            s.table("baoliao").remove(o);
            return AppServer.older(true, "删除成功", null);
        });

        // ---------------------------------------------------------------- traffic Q&A and chat board (互动)
        AppServer.Handler addChat = r -> {
            String customerid = r.p("customerid", "");
            String content = r.p("ah2503", "").trim();
            if (customerid.isEmpty() || content.isEmpty()) {
                return AppServer.older(false, customerid.isEmpty() ? "请先登录" : "请输入内容", null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ah2501", s.newId());
            o.addProperty("ah2502", r.p("ah2502", "1"));
            o.addProperty("ah2503", content.replace("\n", "<br>"));
            o.addProperty("ah2504", r.p("ah2504", ""));
            o.addProperty("ah2505", r.p("ah2505", "0.0"));
            o.addProperty("ah2506", r.p("ah2506", "0.0"));
            o.addProperty("ah2507", now());
            o.addProperty("ah2508", r.p("ah2508", "0"));
            o.addProperty("ah2516", now());
            o.addProperty("ah2518", r.p("ah2518", ""));
            o.addProperty("ac0101", customerid);
            o.addProperty("ac0102", name(s, customerid));
            o.addProperty("ac0126", "");
            o.add("myfile", files(s, r));
            s.insert("chats", o);
            return AppServer.older(true, "提交成功", null);
        };
        s.action("AddChatInfo", addChat);
        // the older list (SearchChatInfo, gb2312 JsonToJson): 10 a page from "start"
        s.action("SearchChatInfo", r -> AppServer.gbk(AppServer.older(true, "", chatRows(s, AppServer.page(
                chats(s, r.p("ah2502"), r.p("odertype")), r.i("start", 0) / 10 + 1, 10), false))));
        s.action("SearchMyChatInfo", r -> AppServer.gbk(AppServer.older(true, "", chatRows(s, AppServer.page(
                myChats(s, r.p("customerid"), r.p("ah2515")), r.i("start", 0) / 10 + 1, 10), false))));
        s.action("SearchChatDetailInfo", r -> AppServer.gbk(AppServer.older(true, "",
                chatRows(s, s.where("chats", o -> AppServer.str(o, "ah2501").equals(r.p("ah2501"))), false))));
        // the chat board (Volley, common.Root): ab0302 is the last ah2501 already shown
        s.action("SearchChatInfonew", r -> AppServer.older(true, "", chatRows(s, AppServer.after(
                chats(s, r.p("ah2502"), r.p("odertype")), "ah2501", r.p("ab0302"), r.i("limit", 10)), true)));
        s.action("SearchChatDetailInfonew", r -> AppServer.older(true, "",
                chatRows(s, s.where("chats", o -> AppServer.str(o, "ah2501").equals(r.p("ah2501"))), true)));
        s.action("SearchMyChatInfonew", r -> AppServer.older(true, "", chatRows(s, AppServer.page(
                myChats(s, r.p("customerid"), r.p("ah2515")), r.i("start", 0) / r.i("limit", 10) + 1, r.i("limit", 10)), true)));
        s.action("Searchjlhd", r -> {
            String key = r.p("wkey", "");
            List<JsonObject> root = new ArrayList<>();
            for (JsonObject o : newest(s.where("chats", o -> !key.isEmpty() && AppServer.str(o, "ah2503").contains(key)))) {
                JsonObject row = AppServer.pick(o, "ah2501", "ah2503");
                row.addProperty("ah2515", AppServer.str(o, "ah2516"));
                root.add(row);
            }
            return AppServer.older(true, "", AppServer.page(root, 1, r.i("limit", 999)));
        });

        // ---------------------------------------------------------------- city circle (its posts are the chat board's)
        AppServer.Handler circle = r -> AppServer.older(true, "", chatRows(s, AppServer.after(
                chats(s, r.p("ah2502"), r.p("odertype")), "ah2501", r.p("ab0302"), r.i("limit", 10)), true));
        s.action("searchCsCircleNexusList", circle);
        s.action("searchCsCircleNexusListClass", circle);
        // profile A as viewer B sees it: abnexus 0 none, 1 A follows B, 2 B follows A, 3 both
        s.action("ABnexus", r -> {
            String a = r.p("customeridA", ""), b = r.p("customeridB", "");
            JsonObject user = s.find("customers", "customerid", a);
            if (user == null) {
                return AppServer.older(false, "用户不存在", null);
            }
            JsonObject info = new JsonObject();
            info.addProperty("ac0101", a);
            info.addProperty("ac0102", name(s, a));
            info.addProperty("picture", AppServer.str(user, "fileName", ""));
            JsonObject o = new JsonObject();
            o.addProperty("usermassage", info.toString());
            o.addProperty("myat", String.valueOf(s.where("follows", f -> a.equals(AppServer.str(f, "customeridA"))).size()));
            o.addProperty("atmy", String.valueOf(s.where("follows", f -> a.equals(AppServer.str(f, "customeridB"))).size()));
            o.addProperty("abnexus", String.valueOf((follows(s, a, b) ? 1 : 0) + (follows(s, b, a) ? 2 : 0)));
            return AppServer.older(true, "", List.of(o));
        });
        s.action("AatB", r -> {
            String a = r.p("customeridA", ""), b = r.p("customeridB", "");
            if (a.isEmpty() || a.equals(b) || s.find("customers", "customerid", b) == null) {
                return AppServer.older(false, a.isEmpty() ? "请先登录" : "不能关注该用户", null);
            }
            if (!follows(s, a, b)) {
                JsonObject f = new JsonObject();
                f.addProperty("customeridA", a);
                f.addProperty("customeridB", b);
                f.addProperty("time", now());
                s.insert("follows", f);
            }
            return AppServer.older(true, "关注成功", null);
        });
        s.action("AunatB", r -> {
            String a = r.p("customeridA", ""), b = r.p("customeridB", "");
            s.table("follows").removeIf(f -> a.equals(AppServer.str(f, "customeridA")) && b.equals(AppServer.str(f, "customeridB")));
            return AppServer.older(true, "已取消关注", null);
        });

        // ---------------------------------------------------------------- new-style comments (stored by AddNewsComments_new)
        // a post's first-level comments, 10 after the cursor ab0302, with their first replies: {comment:[..], allcommenttotal}
        s.action("vediogetpl", r -> {
            String post = r.p("csvid", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : newest(s.where("news_comments", c -> post.equals(AppServer.str(c, "ab0101")) && AppServer.str(c, "parent_id", "").isEmpty()))) {
                JsonObject row = newComment(s, c, r.p("customerid", ""));
                List<JsonObject> replies = replies(s, AppServer.str(c, "ab0601"), r.p("customerid", ""));
                row.addProperty("commenttotal", String.valueOf(replies.size()));
                row.addProperty("recomm_count", String.valueOf(replies.size()));
                row.add("childComments", AppServer.array(AppServer.page(replies, 1, 3)));
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("comment", AppServer.array(AppServer.after(rows, "ab0302", r.p("ab0302"), 10)));
            answer.addProperty("allcommenttotal", String.valueOf(s.where("news_comments", c -> post.equals(AppServer.str(c, "ab0101"))).size()));
            return answer;
        });
        // the replies to comment ab0601, oldest first, 10 after the cursor ab0302: {root:[..]}
        s.action("vediogetplt", r -> {
            JsonObject answer = new JsonObject();
            answer.add("root", AppServer.array(AppServer.after(replies(s, r.p("ab0601", ""), r.p("customerid", "")), "ab0302", r.p("ab0302"), 10)));
            return answer;
        });
        // islike 1 likes a comment, 0 takes the like back
        s.action("UpdateNewsLike", r -> {
            String id = r.p("ab0601", ""), customerid = r.p("customerid", "");
            if (customerid.isEmpty() || s.find("news_comments", "ab0601", id) == null) {
                return AppServer.older(false, customerid.isEmpty() ? "请先登录" : "评论不存在", null);
            }
            s.table("comment_likes").removeIf(l -> id.equals(AppServer.str(l, "ab0601")) && customerid.equals(AppServer.str(l, "customerid")));
            if ("1".equals(r.p("islike"))) {
                JsonObject l = new JsonObject();
                l.addProperty("ab0601", id);
                l.addProperty("customerid", customerid);
                s.insert("comment_likes", l);
            }
            return AppServer.older(true, "操作成功", null);
        });
    }

    static boolean follows(AppServer s, String a, String b) {
        return !s.where("follows", f -> a.equals(AppServer.str(f, "customeridA")) && b.equals(AppServer.str(f, "customeridB"))).isEmpty();
    }

    /** Posts of a type (all types when empty, 0 or -1), newest first. */
    static List<JsonObject> chats(AppServer s, String type, String odertype) {
        return newest(s.where("chats", o -> type == null || type.isEmpty() || "0".equals(type) || "-1".equals(type)
                || type.equals(AppServer.str(o, "ah2502"))));
    }

    /** A user's posts; ah2515 0 = not answered yet, 1 = answered, else all. */
    static List<JsonObject> myChats(AppServer s, String customerid, String answered) {
        return newest(s.where("chats", o -> AppServer.str(o, "ac0101").equals(customerid)
                && ("0".equals(answered) ? AppServer.str(o, "ah2514", "").isEmpty()
                : !"1".equals(answered) || !AppServer.str(o, "ah2514", "").isEmpty())));
    }

    /** What the lists read; the new-style screens read ah2515 as the comment count, the older ones as "answered". */
    static List<JsonObject> chatRows(AppServer s, List<JsonObject> rows, boolean newStyle) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject row = o.deepCopy();
            boolean answered = !AppServer.str(o, "ah2514", "").isEmpty();
            row.addProperty("commentscount", "0");
            row.addProperty("pltimes", "0");
            row.addProperty("ah2515", newStyle ? "0" : answered ? "1" : "0");
            if (newStyle) {
                row.add("pllist", comments(s, AppServer.str(o, "ah2501")));
            }
            out.add(row);
        }
        return out;
    }

    /** A post's comments (stored by AddNewsComments_new, ab0606 JLHD): the first-level ones, each with its replies in "list". */
    static JsonArray comments(AppServer s, String ah2501) {
        List<JsonObject> all = s.where("news_comments", c -> ah2501.equals(AppServer.str(c, "ab0101")) && "JLHD".equals(AppServer.str(c, "ab0606")));
        JsonArray out = new JsonArray();
        for (JsonObject c : all) {
            if (!AppServer.str(c, "parent_id", "").isEmpty()) {
                continue;
            }
            JsonObject top = comment(c);
            JsonArray list = new JsonArray();
            for (JsonObject reply : all) {
                if (AppServer.str(c, "ab0601").equals(AppServer.str(reply, "parent_id"))) {
                    JsonObject r = comment(reply);
                    JsonObject to = s.find("news_comments", "ab0601", AppServer.str(reply, "upclassid"));
                    r.addProperty("upclassid", AppServer.str(reply, "upclassid"));
                    r.addProperty("upid", AppServer.str(to, "customerid", ""));
                    r.addProperty("upname", AppServer.str(to, "ab0602", ""));
                    list.add(r);
                }
            }
            top.add("list", list);
            out.add(top);
        }
        return out;
    }

    /** A comment as the new-style lists read it; ab0302 is its paging cursor. */
    static JsonObject newComment(AppServer s, JsonObject c, String customerid) {
        JsonObject o = comment(c);
        String id = AppServer.str(c, "ab0601");
        o.addProperty("ab0302", id);
        o.addProperty("ac0126", AppServer.str(c, "ac0126", ""));
        o.addProperty("like_count", String.valueOf(s.where("comment_likes", l -> id.equals(AppServer.str(l, "ab0601"))).size()));
        o.addProperty("islike", s.where("comment_likes", l -> id.equals(AppServer.str(l, "ab0601")) && customerid.equals(AppServer.str(l, "customerid"))).isEmpty() ? "0" : "1");
        return o;
    }

    /** The replies to a comment, oldest first, each naming whom it answers. */
    static List<JsonObject> replies(AppServer s, String parent, String customerid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject reply : s.where("news_comments", c -> parent.equals(AppServer.str(c, "parent_id")))) {
            JsonObject o = newComment(s, reply, customerid);
            JsonObject to = s.find("news_comments", "ab0601", AppServer.str(reply, "upclassid"));
            o.addProperty("upclassid", AppServer.str(reply, "upclassid"));
            o.addProperty("upid", AppServer.str(to, "customerid", ""));
            o.addProperty("upname", AppServer.str(to, "ab0602", ""));
            out.add(o);
        }
        return out;
    }

    static JsonObject comment(JsonObject c) {
        JsonObject o = AppServer.pick(c, "ab0601", "ab0602", "ab0604", "ab0605");
        o.addProperty("ab0603", AppServer.str(c, "customerid"));
        o.addProperty("attestationn", "");
        return o;
    }
}
