/*
 * OlderChat: the replacement server's answers to the older generation's calls for anchor live (ActWoHuoLive*,
 * its banner and categories) and the live rooms' lottery. The rooms' chat itself is ChatRoom's socket.
 * Anchor lives are rows of "live_panels" with ad0106 1003 (served by OlderMedia's SearchPanelList).
 */
package com.eltevan.apps.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class OlderChat {

    static void register(AppServer s) {
        // the anchor-live banner: the panels of area ad0106 marked "scroll", stream URL DES-encrypted as ad0107
        s.action("SearchPanelScrollList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.where("live_panels", p -> r.p("ad0106", "").equals(AppServer.str(p, "ad0106"))
                    && "1".equals(AppServer.str(p, "scroll")))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"ad0101", "icon_path", "online_number", "playlink_type", "webplay_link", "ismessage"}) {
                    o.addProperty(k, AppServer.str(p, k, ""));
                }
                o.addProperty("imgpath", AppServer.str(p, "ad0103"));
                o.addProperty("title", AppServer.str(p, "ad0102"));
                o.addProperty("ad0107", OlderMedia.encrypt(AppServer.str(p, "stream")));
                rows.add(o);
            }
            return AppServer.gbk(AppServer.older(true, "", rows));
        });
        // the anchor-live categories (ActWoHuoLiveList's tabs; the live tab's Volley call, with its timestamp, reads utf-8)
        s.action("SearchVideoTypeList", r -> r.p("timestamp") != null ? AppServer.older(true, "", s.table("live_types"))
                : AppServer.gbk(AppServer.older(true, "", s.table("live_types"))));
        lottery(s);
    }

    // ---------------------------------------------------------------- the live rooms' lottery (ActChatLotteryPop)

    private static void lottery(AppServer s) {
        // a room's lotteries, with the user's free draws and share bonuses left
        s.action("ShowGet", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rule : s.where("live_draws", d -> r.p("ad0101", "").equals(AppServer.str(d, "ad0101")))) {
                JsonObject o = rule.deepCopy();
                o.addProperty("drawtimes", String.valueOf(Math.max(0, draws(s, rule, r.p("userid", "")))));
                o.addProperty("share", String.valueOf(AppServer.num(rule, "share") - shares(s, rule, r.p("userid", ""))));
                rows.add(o);
            }
            return AppServer.older(true, "", rows);
        });
        // one draw: free while draws are left, or paid with the rule's reward in points (drawtype 1001);
        // the first prize still in stock is won. Answers drawtype 1002 won, 1003 not won, 1004 no draws left.
        s.action("ShowDrawGet", r -> {
            JsonObject rule = s.find("live_draws", "show_rule_id", r.p("show_rule_id"));
            JsonObject c = s.find("customers", "customerid", r.p("userid"));
            if (rule == null || c == null) {
                return AppServer.older(false, "抽奖活动或用户不存在", null);
            }
            String now = r.p("nowtime", "");
            if (now.compareTo(AppServer.str(rule, "show_btime")) < 0 || now.compareTo(AppServer.str(rule, "show_etime")) > 0) {
                return AppServer.older(false, "不在抽奖时间内", null);
            }
            boolean paid = "1001".equals(r.p("drawtype", ""));
            JsonObject o = new JsonObject();
            if (paid) {
                int points = AppServer.num(c, "ac0125") - AppServer.num(rule, "reward");
                if (points < 0) {
                    return AppServer.older(false, "智慧豆不足", null);
                }
                c.addProperty("ac0125", String.valueOf(points));
                o.addProperty("cedit", String.valueOf(points));
            } else if (draws(s, rule, r.p("userid")) <= 0) {
                o.addProperty("drawtype", "1004");
                return drawn(o);
            }
            List<JsonObject> stock = s.where("live_prizes", p -> AppServer.str(rule, "show_rule_id").equals(AppServer.str(p, "show_rule_id"))
                    && AppServer.num(p, "stock") > 0);
            JsonObject log = new JsonObject();
            log.addProperty("show_rule_id", AppServer.str(rule, "show_rule_id"));
            log.addProperty("userid", r.p("userid"));
            log.addProperty("nowtime", now);
            log.addProperty("paid", paid ? "1" : "0");
            if (stock.isEmpty()) {
                o.addProperty("drawtype", "1003");
            } else {
                JsonObject prize = stock.get(0);
                prize.addProperty("stock", String.valueOf(AppServer.num(prize, "stock") - 1));
                log.addProperty("prize_title", AppServer.str(prize, "prize_title"));
                o.addProperty("drawtype", "1002");
                o.addProperty("prize_title", AppServer.str(prize, "prize_title"));
            }
            s.insert("live_draw_log", log);
            return drawn(o);
        });
        // a share of the live room earns one more draw, as many times as the rule's "share" allows
        s.action("share", r -> {
            JsonObject rule = s.find("live_draws", "show_rule_id", r.p("show_rule_id"));
            if (rule == null || shares(s, rule, r.p("userid", "")) >= AppServer.num(rule, "share")) {
                return AppServer.older(false, "本场抽奖的分享次数已用完", null);
            }
            JsonObject log = new JsonObject();
            log.addProperty("show_rule_id", AppServer.str(rule, "show_rule_id"));
            log.addProperty("userid", r.p("userid"));
            s.insert("live_draw_shares", log);
            return AppServer.older(true, "分享成功", null);
        });
    }

    private static JsonObject drawn(JsonObject root) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("msg", "");
        o.add("root", root);
        return o;
    }

    /** the free draws the user has left: the rule's drawtimes and his shares, less his free draws */
    private static int draws(AppServer s, JsonObject rule, String userid) {
        String id = AppServer.str(rule, "show_rule_id");
        return AppServer.num(rule, "drawtimes") + shares(s, rule, userid) - s.where("live_draw_log", l -> id.equals(AppServer.str(l, "show_rule_id"))
                && userid.equals(AppServer.str(l, "userid")) && "0".equals(AppServer.str(l, "paid"))).size();
    }

    private static int shares(AppServer s, JsonObject rule, String userid) {
        String id = AppServer.str(rule, "show_rule_id");
        return s.where("live_draw_shares", l -> id.equals(AppServer.str(l, "show_rule_id")) && userid.equals(AppServer.str(l, "userid"))).size();
    }
}
