/*
 * OlderVideo: the replacement server's answers to the older generation's calls for video.
 * Tables: video_classes (the short-video category tabs; shows 1001 list, 1002 grid, 1003 specials), short_videos
 * (videos of a category vcid, vbshow 1 = top banner; a special is a row whose idn other rows name as vsubjectid),
 * video_likes (csvid, customerid). Comments on a video are the rows of news_comments with ab0101 = its idn.
 * The seed also adds a video news item to older_news (classifyid 1401, video in ab0109; OlderMedia serves it).
 * All read by fastjson (StarVideoEntry, plain utf-8 JSON).
 */
package com.eltevan.apps.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class OlderVideo {

    static void register(AppServer s) {
        s.action("vedioclassshow", r -> AppServer.older(true, "", s.table("video_classes")));
        // the category's banner videos
        s.action("vediobannershow", r -> AppServer.older(true, "", shown(s, AppServer.page(videos(s, r.p("vcid", ""), true), 1, r.i("limit", 30)), r)));
        // the category's videos after the one ab0302 (the last one shown), limit a page
        s.action("vediolistshow", r -> AppServer.older(true, "",
                shown(s, AppServer.after(videos(s, r.p("vcid", ""), false), "idn", r.p("ab0302", ""), r.i("limit", 10)), r)));
        s.action("vediodetailed", r -> {
            JsonObject v = s.find("short_videos", "idn", r.p("vcid"));
            List<JsonObject> one = new ArrayList<>();
            if (v != null) {
                one.add(v);
            }
            return AppServer.older(v != null, v != null ? "" : "视频不存在", shown(s, one, r));
        });
        // a special: its head (title, banner, counts) and its videos after ab0302
        s.action("vediocomlistshow", r -> {
            JsonObject special = s.find("short_videos", "idn", r.p("vcid"));
            if (special == null) {
                return AppServer.older(false, "专题不存在", null);
            }
            List<JsonObject> all = s.where("short_videos", v -> AppServer.str(special, "idn").equals(AppServer.str(v, "vsubjectid")));
            all.sort(Comparator.comparingInt((JsonObject v) -> AppServer.num(v, "vnum")).reversed());
            JsonObject head = shown(s, List.of(special), r).get(0);
            JsonObject o = AppServer.older(true, "", shown(s, AppServer.after(all, "idn", r.p("ab0302", ""), 10), r));
            for (String k : new String[]{"vtitle", "vlike", "vcount", "sharepic", "outline", "sharetitle", "shareurl"}) {
                o.add(k, head.get(k));
            }
            o.add("banner", head.get("vpic"));
            o.addProperty("countvsubject", String.valueOf(all.size()));
            return o;
        });
        // one more view of video vcid
        s.action("vedioupdatenum", r -> {
            JsonObject v = s.find("short_videos", "idn", r.p("vcid"));
            if (v == null) {
                return AppServer.older(false, "视频不存在", null);
            }
            v.addProperty("vcount", String.valueOf(AppServer.num(v, "vcount") + 1));
            return AppServer.older(true, "", null);
        });
        // islike 1 likes video csvid, 0 takes the like back; a second like answers likeSign 1
        s.action("UpdateNewsLikecsV", r -> {
            String id = r.p("csvid", ""), customer = r.p("customerid", "");
            if (s.find("customers", "customerid", customer) == null) {
                return AppServer.older(false, "请先登录", null);
            }
            if (s.find("short_videos", "idn", id) == null) {
                return AppServer.older(false, "视频不存在", null);
            }
            boolean liked = liked(s, id, customer);
            if ("1".equals(r.p("islike"))) {
                if (liked) {
                    JsonObject o = AppServer.older(false, "您已经点过赞了", null);
                    o.addProperty("likeSign", "1");
                    return o;
                }
                JsonObject l = new JsonObject();
                l.addProperty("csvid", id);
                l.addProperty("customerid", customer);
                s.insert("video_likes", l);
                return AppServer.older(true, "点赞成功", null);
            }
            s.table("video_likes").removeIf(l -> id.equals(AppServer.str(l, "csvid")) && customer.equals(AppServer.str(l, "customerid")));
            return AppServer.older(true, "已取消点赞", null);
        });
    }

    /** A category's videos (banners or the rest), newest (highest vnum) first. */
    private static List<JsonObject> videos(AppServer s, String vcid, boolean banners) {
        List<JsonObject> rows = s.where("short_videos", v -> vcid.equals(AppServer.str(v, "vcid"))
                && banners == "1".equals(AppServer.str(v, "vbshow")));
        rows.sort(Comparator.comparingInt((JsonObject v) -> AppServer.num(v, "vnum")).reversed());
        return rows;
    }

    private static boolean liked(AppServer s, String id, String customer) {
        return !s.where("video_likes", l -> id.equals(AppServer.str(l, "csvid")) && customer.equals(AppServer.str(l, "customerid"))).isEmpty();
    }

    /** The rows as the user sees them: likes, whether this user liked, comment count. */
    private static List<JsonObject> shown(AppServer s, List<JsonObject> rows, AppServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : rows) {
            JsonObject o = v.deepCopy();
            String id = AppServer.str(v, "idn");
            o.addProperty("vlike", String.valueOf(s.where("video_likes", l -> id.equals(AppServer.str(l, "csvid"))).size()));
            o.addProperty("islike", liked(s, id, r.p("customerid", "")) ? "1" : "0");
            o.addProperty("plnum", String.valueOf(s.where("news_comments", c -> id.equals(AppServer.str(c, "ab0101"))).size()));
            out.add(o);
        }
        return out;
    }
}
