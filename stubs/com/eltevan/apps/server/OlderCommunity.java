/*
 * OlderCommunity: the replacement server's answers to the older generation's calls for citizen reports, traffic Q&A and chat board, city circle, topics.
 * Tables: baoliao (reports), chats (questions / chat board / city circle posts), themes, theme_classes, follows, post_likes,
 * comment_likes (likes of the comments in news_comments), report_classes, user_reports.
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
            picks(s, o, r.p("gzusern", ""), r.p("themen", ""));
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
        AppServer.Handler circle = r -> AppServer.older(true, "", circleRows(s, AppServer.after(
                chats(s, r.p("ah2502"), r.p("odertype")), "ah2501", r.p("ab0302"), r.i("limit", 10)), r.p("customerid", "")));
        s.action("searchCsCircleNexusList", circle);
        s.action("searchCsCircleNexusListClass", circle);
        // profile A as viewer B sees it: abnexus 4 none, 1 A follows B, 2 B follows A, 3 both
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
            o.addProperty("abnexus", nexus(s, a, b));
            return AppServer.older(true, "", List.of(o));
        });
        s.action("AatB", r -> {
            String a = r.p("customeridA", ""), b = r.p("customeridB", "");
            if (a.isEmpty() || a.equals(b) || s.find("customers", "customerid", b) == null) {
                return AppServer.older(false, a.isEmpty() ? "请先登录" : "不能关注该用户", null);
            }
            if (!follows(s, a, b)) {
                JsonObject f = new JsonObject();
                f.addProperty("idn", s.newId());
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

        // likes of a circle post: islike 1 likes it, 0 takes the like back
        s.action("UpdateNewsLikeAH", r -> {
            String id = r.p("ah2501", ""), customerid = r.p("customerid", "");
            if (customerid.isEmpty() || s.find("chats", "ah2501", id) == null) {
                return AppServer.older(false, customerid.isEmpty() ? "请先登录" : "动态不存在", null);
            }
            s.table("post_likes").removeIf(l -> id.equals(AppServer.str(l, "ah2501")) && customerid.equals(AppServer.str(l, "customerid")));
            if ("1".equals(r.p("islike"))) {
                JsonObject l = new JsonObject();
                l.addProperty("ah2501", id);
                l.addProperty("customerid", customerid);
                s.insert("post_likes", l);
            }
            return AppServer.older(true, "1".equals(r.p("islike")) ? "点赞成功" : "已取消点赞", null);
        });
        // one post with its comments (each with its replies in list); the post's pictures, comments and video beside root
        s.action("searcheCsCircleNexus", r -> {
            JsonObject o = s.find("chats", "ah2501", r.p("ah2501"));
            if (o == null) {
                return AppServer.older(false, "该动态已删除", null);
            }
            JsonObject answer = AppServer.older(true, "", circleRows(s, List.of(o), r.p("customerid", "")));
            answer.add("myfile", o.get("myfile"));
            answer.addProperty("myvideo", "[]");
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject c : s.where("news_comments", c -> AppServer.str(o, "ah2501").equals(AppServer.str(c, "ab0101")) && AppServer.str(c, "parent_id", "").isEmpty())) {
                JsonObject row = newComment(s, c, r.p("customerid", ""));
                for (String k : new String[]{"ac0133", "graden", "upclassid", "upname", "upattestation", "upid"}) {
                    row.addProperty(k, "");
                }
                row.addProperty("timesc", AppServer.str(c, "ab0605"));
                // its replies, each with every field parseComment takes (a reply has no replies of its own)
                List<JsonObject> replies = replies(s, AppServer.str(c, "ab0601"), r.p("customerid", ""));
                for (JsonObject reply : replies) {
                    for (String k : new String[]{"recomm_count", "ac0133", "graden", "upattestation"}) {
                        reply.addProperty(k, "");
                    }
                    reply.addProperty("timesc", AppServer.str(reply, "ab0605"));
                }
                row.addProperty("recomm_count", String.valueOf(replies.size()));
                row.add("list", AppServer.array(replies));
                comments.add(row);
            }
            answer.add("comment", AppServer.array(AppServer.after(comments, "ab0302", r.p("ab0302"), 10)));
            answer.addProperty("commenttotal", String.valueOf(comments.size()));
            return answer;
        });
        // the app sends the post's id alone (its delete icon shows on the user's own posts only)
        s.action("removeCsCircleNexus", r -> {
            String id = r.p("ah2501", "");
            JsonObject o = s.find("chats", "ah2501", id);
            if (o == null) {
                return AppServer.older(false, "该动态已删除", null);
            }
            s.table("chats").remove(o);
            s.table("post_likes").removeIf(l -> id.equals(AppServer.str(l, "ah2501")));
            s.table("news_comments").removeIf(c -> id.equals(AppServer.str(c, "ab0101")));
            return AppServer.older(true, "删除成功", null);
        });
        // the people to @ and the topics to # (PersonActivity, fastjson Person rows): name contains "username"
        s.action("Searchatlist", r -> {
            List<JsonObject> root = new ArrayList<>();
            for (JsonObject c : s.where("customers", c -> AppServer.str(c, "username", "").contains(r.p("username", "")))) {
                JsonObject row = AppServer.pick(c, "ac0132", "ac0133", "attestationn", "graden");
                row.addProperty("ac0101", AppServer.str(c, "customerid"));
                row.addProperty("ac0102", AppServer.str(c, "username", ""));
                row.addProperty("ac0126", AppServer.str(c, "fileName", ""));
                root.add(row);
            }
            return AppServer.older(true, "", AppServer.page(root, 1, r.i("limit", 999)));
        });
        s.action("Searchthemelist", r -> {
            List<JsonObject> root = new ArrayList<>();
            for (JsonObject t : newest(s.where("themes", t -> AppServer.str(t, "themename", "").contains(r.p("username", ""))))) {
                JsonObject row = AppServer.pick(t, "themeabstract", "themepic", "ctime");
                row.addProperty("idn", AppServer.str(t, "themeid"));
                // the pickers' callers put the name in place of the typed '#', so it comes with its marks
                row.addProperty("themename", "#" + AppServer.str(t, "themename") + "#");
                row.addProperty("classifyname", AppServer.str(s.find("theme_classes", "idn", AppServer.str(t, "themeclassify")), "classifyname", ""));
                root.add(row);
            }
            return AppServer.older(true, "", AppServer.page(root, 1, r.i("limit", 999)));
        });
        // a user's home page: gt their comments, dt their posts, ht their posts on a topic; ab0302 the last one shown
        s.action("HomepageDetail", r -> {
            String user = r.p("interviewee", ""), types = r.p("types", "dt");
            List<JsonObject> root = new ArrayList<>();
            if ("gt".equals(types)) {
                for (JsonObject c : newest(s.where("news_comments", c -> user.equals(AppServer.str(c, "customerid"))))) {
                    JsonObject row = AppServer.pick(c, "ab0101", "ab0601", "ab0604", "ab0605", "ab0606", "upclassid");
                    row.addProperty("ab0602", user);
                    row.addProperty("ab0603", user);
                    row.addProperty("PLname", name(s, user));
                    row.addProperty("PLpicture", AppServer.str(c, "ac0126", ""));
                    root.add(row);
                }
                return AppServer.older(true, "", AppServer.after(root, "ab0601", r.p("ab0302"), 10));
            }
            for (JsonObject o : circleRows(s, newest(s.where("chats", o -> user.equals(AppServer.str(o, "ac0101"))
                    && ("dt".equals(types) || o.has("themeid")))), r.p("customerid", ""))) {
                o.addProperty("ah2507", AppServer.str(o, "ah2507", AppServer.str(o, "ah2516")));
                o.addProperty("picture", AppServer.str(o, "ac0126", ""));
                JsonArray pics = new JsonArray();
                for (com.google.gson.JsonElement f : o.getAsJsonArray("myfile")) {
                    pics.add(f.getAsJsonObject().get("filename"));
                }
                o.add("filename", pics);
                root.add(o);
            }
            return AppServer.older(true, "", AppServer.after(root, "ah2501", r.p("ab0302"), 10));
        });
        // whom a user follows (Myatlist*) and who follows them (Atmylist*), as viewer customeridB sees each: usernexus as abnexus
        for (String action : new String[]{"Myatlist", "Atmylist", "Myatlistother", "Atmylistother"}) {
            boolean fans = action.startsWith("Atmy");
            s.action(action, r -> {
                String user = r.p("customerid", r.p("customeridA", "")), viewer = r.p("customeridB", user);
                List<JsonObject> root = new ArrayList<>();
                for (JsonObject f : newest(s.where("follows", f -> user.equals(AppServer.str(f, fans ? "customeridB" : "customeridA"))))) {
                    String other = AppServer.str(f, fans ? "customeridA" : "customeridB");
                    JsonObject row = new JsonObject();
                    row.addProperty("idn", AppServer.str(f, "idn"));
                    row.addProperty("userid", other);
                    row.addProperty("AC0102", name(s, other));
                    row.addProperty("ac0126", AppServer.str(s.find("customers", "customerid", other), "fileName", ""));
                    row.addProperty("detail", AppServer.str(s.find("customers", "customerid", other), "signature", ""));
                    row.addProperty("usernexus", nexus(s, other, viewer));
                    root.add(row);
                }
                return root.isEmpty() ? AppServer.older(false, "暂无信息", null) : AppServer.older(true, "", AppServer.after(root, "idn", r.p("ab0302"), r.i("limit", 10)));
            });
        }

        // ---------------------------------------------------------------- topics (话题)
        s.action("searcheThemeClassify", r -> AppServer.older(true, "", s.table("theme_classes")));
        s.action("searcheTheme", r -> {
            JsonObject t = s.find("themes", "themeid", r.p("ah2501"));
            if (t == null) {
                return AppServer.older(false, "话题不存在", null);
            }
            t.addProperty("readnum", String.valueOf(AppServer.num(t, "readnum") + 1));
            JsonObject row = AppServer.pick(t, "themename", "themeabstract", "themepic", "ctime", "readnum");
            row.addProperty("themeclassify", AppServer.str(s.find("theme_classes", "idn", AppServer.str(t, "themeclassify")), "classifyname", ""));
            row.addProperty("partakenum", String.valueOf(topicPosts(s, AppServer.str(t, "themeid")).size()));
            return AppServer.older(true, "", List.of(row));
        });
        // the list's client takes any answer holding "msg" for "no posts": the posts come without it
        s.action("searcheThemeList", r -> {
            List<JsonObject> rows = circleRows(s, topicPosts(s, r.p("ah2501", "")), r.p("customerid", ""));
            if (rows.isEmpty()) {
                return AppServer.older(false, "该话题下暂无动态", null);
            }
            for (JsonObject o : rows) {
                o.addProperty("ab0302", AppServer.str(o, "ah2501"));
            }
            JsonObject answer = new JsonObject();
            answer.add("root", AppServer.array(AppServer.after(rows, "ab0302", r.p("ab0302"), 10)));
            return answer;
        });
        // success/id as strings and flag as a number (1 the topic word, 2 the guide is at fault)
        s.action("addTheme", r -> {
            String name = r.p("themename", "").trim(), about = r.p("themeabstract", "").trim();
            int flag = name.isEmpty() || !s.where("themes", t -> name.equals(AppServer.str(t, "themename"))).isEmpty() ? 1 : about.isEmpty() ? 2 : 0;
            JsonObject answer = new JsonObject();
            if (r.p("customerid", "").isEmpty() || flag != 0) {
                answer.addProperty("success", "false");
                answer.addProperty("msg", r.p("customerid", "").isEmpty() ? "请先登录" : flag == 1 ? "话题词已存在" : "请输入话题导语");
                answer.addProperty("flag", flag);
                return answer;
            }
            JsonObject t = new JsonObject();
            t.addProperty("themeid", s.newId());
            t.addProperty("themename", name);
            t.addProperty("themeabstract", about);
            t.addProperty("themeclassify", r.p("themeclassify", ""));
            t.addProperty("themepic", r.p("themepic", ""));
            t.addProperty("customerid", r.p("customerid"));
            t.addProperty("ctime", now());
            t.addProperty("readnum", "0");
            s.insert("themes", t);
            answer.addProperty("success", "true");
            answer.addProperty("msg", "创建成功");
            answer.addProperty("id", AppServer.str(t, "themeid"));
            return answer;
        });

        // ---------------------------------------------------------------- reports (举报)
        s.action("SearchReportClassify", r -> AppServer.older(true, "", s.table("report_classes")));
        s.action("AddReport", r -> {
            String customerid = r.p("customerid", "");
            if (customerid.isEmpty() || s.find("report_classes", "idn", r.p("idn")) == null) {
                return AppServer.older(false, customerid.isEmpty() ? "请先登录" : "请选择举报类型", null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("idn", s.newId());
            o.addProperty("classify", r.p("idn"));
            for (String k : new String[]{"customerid", "byreportid", "byreportuser", "comefrom", "phonenum", "reportcontent"}) {
                o.addProperty(k, r.p(k, ""));
            }
            o.addProperty("ctime", now());
            s.insert("user_reports", o);
            return AppServer.older(true, "举报成功", null);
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
        // the replies to comment ab0601 (of a video, or of circle post ah2501), oldest first, 10 after the cursor ab0302: {root:[..]}
        AppServer.Handler replyPage = r -> {
            JsonObject answer = new JsonObject();
            answer.add("root", AppServer.array(AppServer.after(replies(s, r.p("ab0601", ""), r.p("customerid", "")), "ab0302", r.p("ab0302"), 10)));
            return answer;
        };
        s.action("vediogetplt", replyPage);
        s.action("searcheCsCircleNexusComment", replyPage);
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

    /** The people ("@名字,...") and topics ("#话题#,...") named in a text, kept as a circle post keeps them: gzuserid/gzusern, themeid/themen. */
    static void picks(AppServer s, JsonObject o, String names, String topics) {
        JsonArray ids = new JsonArray(), ns = new JsonArray(), tids = new JsonArray(), tns = new JsonArray();
        for (String n : names.split(",")) {
            JsonObject c = n.trim().startsWith("@") ? s.find("customers", "username", n.trim().substring(1)) : null;
            if (c != null) {
                ids.add(AppServer.str(c, "customerid"));
                ns.add(n.trim());
            }
        }
        for (String n : topics.split(",")) {
            JsonObject t = n.trim().length() > 2 ? s.find("themes", "themename", n.trim().replace("#", "")) : null;
            if (t != null) {
                tids.add(AppServer.str(t, "themeid"));
                tns.add(n.trim());
            }
        }
        o.add("gzuserid", ids);
        o.add("gzusern", ns);
        o.add("themeid", tids);
        o.add("themen", tns);
    }

    static boolean follows(AppServer s, String a, String b) {
        return !s.where("follows", f -> a.equals(AppServer.str(f, "customeridA")) && b.equals(AppServer.str(f, "customeridB"))).isEmpty();
    }

    /** abnexus/usernexus of A as B sees A: 4 none, 1 A follows B, 2 B follows A, 3 both. */
    static String nexus(AppServer s, String a, String b) {
        int n = (follows(s, a, b) ? 1 : 0) + (follows(s, b, a) ? 2 : 0);
        return String.valueOf(n == 0 ? 4 : n);
    }

    static List<JsonObject> topicPosts(AppServer s, String themeid) {
        return newest(s.where("chats", o -> o.has("themeid") && o.getAsJsonArray("themeid").contains(new com.google.gson.JsonPrimitive(themeid))));
    }

    /** Circle posts as the viewer sees them: ah2515 1 = answered officially (no report), likes and comment counts. */
    static List<JsonObject> circleRows(AppServer s, List<JsonObject> rows, String customerid) {
        List<JsonObject> out = chatRows(s, rows, true);
        for (JsonObject row : out) {
            String id = AppServer.str(row, "ah2501");
            List<JsonObject> likes = s.where("post_likes", l -> id.equals(AppServer.str(l, "ah2501")));
            row.addProperty("ah2515", AppServer.str(row, "ah2514", "").isEmpty() ? "0" : "1");
            row.addProperty("pltimes", String.valueOf(s.where("news_comments", c -> id.equals(AppServer.str(c, "ab0101"))).size()));
            row.addProperty("like_count", String.valueOf(likes.size()));
            row.addProperty("islike", likes.stream().anyMatch(l -> customerid.equals(AppServer.str(l, "customerid"))) ? "1" : "0");
            for (String k : new String[]{"csgrouptype", "share_link", "ac0133", "attestationn", "grade"}) {
                row.addProperty(k, "");
            }
        }
        return out;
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
            String count = String.valueOf(s.where("news_comments", c -> AppServer.str(o, "ah2501").equals(AppServer.str(c, "ab0101"))).size());
            row.addProperty("commentscount", count);
            row.addProperty("pltimes", count);
            row.addProperty("ah2515", newStyle ? "0" : answered ? "1" : "0");
            if (!newStyle) {
                // the older lists and the detail show the category's name
                s.where("code_para", c -> "AH2502".equals(AppServer.str(c, "aaa100")) && AppServer.str(o, "ah2502").equals(AppServer.str(c, "codevalue")))
                        .forEach(c -> row.addProperty("ah2502", AppServer.str(c, "codevaluedesc")));
            }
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
