/*
 * OlderTransit: the replacement server's answers to the older generation's calls for bus and metro, commute reminders and arrival alerts.
 * Bus lines are stored one row per direction with their stops in order ("sites"); each bus holds a step along its line
 * (even step 2k: in at stop k, odd 2k+1: out of stop k) and moves one step every STEP_MS, from the end back to the start.
 */
package com.eltevan.apps.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.eltevan.apps.server.AppServer.*;

class OlderTransit {

    static final long STEP_MS = 10_000;
    private static final String[] LINE_KEYS = {"aj0101", "aj0102", "aj0103", "aj0104", "aj0105", "aj0106", "aj0107",
            "aj0108", "aj0109", "aj0110", "aj0111", "aj0112", "aj1102", "isrealtimearrival"};
    private static final String[] RESERVE_KEYS = {"aj0101", "aj0201", "kssj", "jzsj", "aj0804", "aj0805", "aj0806",
            "aj0807", "aj0808", "aj0809", "aj0810", "aj0811", "aj0812", "aj0813"};
    private static final String[] CORRECTIONS = {"1001", "本线路缺少的站点", "1002", "站点导航不准确", "1003", "站点名称错误",
            "1004", "本线路多余的站点", "1005", "其他错误", "1006", "实时到站数据不准确", "1007", "首末车时间错误"};

    static void register(AppServer s) {
        // ---- lines
        s.action("SearchBusLine", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.where("bus_lines", l -> contains(l, "aj0102", r.p("aj0102")))) {
                if (out.stream().noneMatch(o -> str(o, "aj0102").equals(str(l, "aj0102")))) {
                    out.add(pick(l, "aj0102", "aj1102", "isrealtimearrival"));
                }
            }
            return gbk(older(true, "", from(out, r.i("start", 0), r.i("limit", 10))));
        });
        s.action("SearchBusLineByDistance", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.table("bus_lines")) {
                if (out.stream().anyMatch(o -> str(o, "aj0102").equals(str(l, "aj0102")))) {
                    continue;
                }
                List<JsonObject> stops = sitesOf(s, l);
                stops.forEach(st -> st.addProperty("distance", distance(r, st)));
                stops.sort(Comparator.comparingDouble(st -> Double.parseDouble(str(st, "distance"))));
                JsonObject o = pick(l, "aj0102", "isrealtimearrival");
                o.add("list", array(stops.subList(0, Math.min(2, stops.size()))));
                out.add(o);
            }
            out.sort(Comparator.comparingDouble(o -> Double.parseDouble(str(arr(o, "list").get(0).getAsJsonObject(), "distance"))));
            return gbk(older(true, "", from(out, r.i("start", 0), r.i("limit", 10))));
        });
        s.action("SearchBusLineByName", r -> gbk(older(true, "", lines(s, l -> str(l, "aj0102").equals(r.p("aj0102"))))));
        s.action("SearchBusLineDetailsBySite", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject site : s.where("bus_sites", st -> str(st, "aj0202").equals(r.p("aj0202")))) {
                for (JsonObject l : lines(s, l -> arr(l, "sites").contains(site.get("aj0201")))) {
                    l.addProperty("aj0201", str(site, "aj0201"));
                    out.add(l);
                }
            }
            return gbk(older(true, "", from(out, r.i("start", 0), r.i("limit", 999))));
        });
        s.action("SearchBusSiteByLine", r -> {
            JsonObject line = s.find("bus_lines", "aj0101", r.p("aj0101"));
            List<JsonObject> out = line == null ? new ArrayList<>() : sitesOf(s, line);
            for (JsonObject st : out) {
                JsonObject res = reserveAt(s, r.p("customerid"), str(line, "aj0101"), str(st, "aj0201"));
                st.addProperty("busreserve", res == null ? "0" : "1");
                st.addProperty("aj0801", res == null ? "" : str(res, "aj0801"));
                st.addProperty("isfavorites", s.where("favorites", f -> r.p("customerid", "").equals(str(f, "customerid"))
                        && str(st, "aj0301").equals(str(f, "ab0101")) && "GJ".equals(str(f, "ab0706"))).isEmpty() ? "0" : "1");
                // the line stop as the favourites list (OlderAccount SearchMyFavorites, ab0101 = aj0301) shows it
                s.table("bus_line_sites").removeIf(o -> str(o, "ab0101").equals(str(st, "aj0301")));
                JsonObject fav = pick(st, "aj0201", "aj0202", "aj0301");
                fav.addProperty("ab0101", str(st, "aj0301"));
                fav.addProperty("ab0102", str(st, "aj0202"));
                fav.addProperty("aj0101", str(line, "aj0101"));
                fav.addProperty("aj0102", str(line, "aj0102"));
                fav.addProperty("aj0105", str(line, "aj0105"));
                fav.addProperty("busreserve", "0");
                s.insert("bus_line_sites", fav);
            }
            return gbk(older(true, "", from(out, r.i("start", 0), r.i("limit", 9999))));
        });
        // ---- stops
        s.action("SearchBusSiteList", r -> gbk(older(true, "", from(
                s.where("bus_sites", st -> contains(st, "aj0202", r.p("aj0202"))), r.i("start", 0), r.i("limit", 10)))));
        s.action("SearchBusSiteListByDistance", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : s.table("bus_sites")) {
                JsonObject o = st.deepCopy();
                o.addProperty("distance", distance(r, st));
                out.add(o);
            }
            out.sort(Comparator.comparingDouble(o -> Double.parseDouble(str(o, "distance"))));
            return gbk(older(true, "", from(out, r.i("start", 0), r.i("limit", 10))));
        });
        // ---- real-time positions
        s.action("SearchBusInfoByLine", r -> {
            JsonObject line = s.find("bus_lines", "aj0101", r.p("aj0101"));
            List<JsonObject> out = new ArrayList<>();
            if (line != null) {
                for (JsonObject bus : buses(s, line)) {
                    out.add(position(s, line, bus));
                }
            }
            JsonObject answer = older(true, "", from(out, r.i("start", 0), r.i("limit", 100)));
            answer.addProperty("isend", line != null && "1".equals(str(line, "isrealtimearrival")) ? "0" : "1");
            return gbk(answer);
        });
        s.action("SearchBusInfoByLineSite", r -> {
            JsonObject line = s.find("bus_lines", "aj0101", r.p("aj0101"));
            List<JsonObject> out = new ArrayList<>();
            int target = line == null ? -1 : seqOf(line, r.p("aj0301"));
            if (target >= 0) {
                for (JsonObject bus : buses(s, line)) {
                    int step = num(bus, "step");
                    if (step <= 2 * target) { // still before the stop, or in at it
                        JsonObject o = position(s, line, bus);
                        o.addProperty("spacenum", String.valueOf(target - step / 2));
                        o.addProperty("runtime", "2");
                        o.addProperty("islast", step / 2 == target ? "1" : "0");
                        o.addProperty("sendtime", str(line, "aj0107"));
                        o.addProperty("forecastinfo1", step % 2 == 0 ? "车辆已到达" : "车辆已驶离");
                        o.addProperty("forecastinfo2", "约" + (target - step / 2) * 2 + "分钟");
                        out.add(o);
                    }
                }
                out.sort(Comparator.comparingInt(o -> num(o, "spacenum")));
            }
            return gbk(older(true, "", from(out, 0, r.i("limit", 9999))));
        });
        // ---- shops beside a stop: within fwlx km, of type ah3011 (any when empty); none near: all of them in ROOT2
        s.action("SearchSideShopsByDistance", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject shop : s.where("bus_shops", p -> r.p("ah3011", "").isEmpty() || r.p("ah3011").equals(str(p, "ah3011")))) {
                JsonObject o = shop.deepCopy();
                o.addProperty("distance", String.valueOf(Math.round(meters(r.p("jd"), r.p("wd"), str(shop, "ah3008"), str(shop, "ah3009")))));
                all.add(o);
            }
            Comparator<JsonObject> byDistance = Comparator.comparingDouble(o -> Double.parseDouble(str(o, "distance")));
            all.sort("2".equals(r.p("ordertype")) ? byDistance.reversed() : byDistance);
            double range = Double.parseDouble(r.p("fwlx", "3")) * 1000;
            List<JsonObject> near = new ArrayList<>();
            all.stream().filter(o -> Double.parseDouble(str(o, "distance")) <= range).forEach(near::add);
            JsonObject answer = older(true, "", near);
            if (near.isEmpty()) {
                answer.add("ROOT2", older(true, "", all));
            }
            return gbk(answer);
        });
        // ---- error reports on a line (ac0505 1002), stored by AddFeedback (OlderAccount) in feedbacks_older with the time
        // in ac0503; ac0508 holds {"<code>":"<text>",...}; none is handled yet (1001 待处理)
        s.action("SearchMyFeedbackList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : s.where("feedbacks_older", f -> str(f, "customerid").equals(r.p("customerid"))
                    && str(f, "ac0505").equals(r.p("ac0505", str(f, "ac0505"))))) {
                JsonObject o = f.deepCopy();
                o.addProperty("ac0502", str(f, "ac0503"));
                o.addProperty("ac0503", "1001");
                o.addProperty("ac0503_desc", "待处理");
                JsonObject line = s.find("bus_lines", "aj0101", str(f, "aj0101"));
                for (String k : new String[]{"aj0102", "aj0104", "aj0105"}) {
                    o.addProperty(k, str(line, k, ""));
                }
                JsonArray list = new JsonArray();
                JsonElement items = str(f, "ac0508", "").startsWith("{") ? JsonParser.parseString(str(f, "ac0508")) : new JsonObject();
                for (Map.Entry<String, JsonElement> e : items.getAsJsonObject().entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("ac1102", e.getKey());
                    for (int i = 0; i < CORRECTIONS.length; i += 2) {
                        if (CORRECTIONS[i].equals(e.getKey())) {
                            item.addProperty("ac1102_desc", CORRECTIONS[i + 1]);
                        }
                    }
                    item.addProperty("ac1103", e.getValue().getAsString());
                    list.add(item);
                }
                o.add("LIST", list);
                o.add("LIST2", new JsonArray());
                out.add(0, o);
            }
            return gbk(older(true, "", from(out, 0, r.i("limit", 999))));
        });
        s.action("DeleteMyFeedback", r -> {
            boolean gone = s.table("feedbacks_older").removeIf(f -> str(f, "ac0501").equals(r.p("ac0501"))
                    && str(f, "customerid").equals(r.p("customerid")));
            return gbk(older(gone, gone ? "删除成功" : "没有这条记录", null));
        });
        // ---- commute reminders: aj0101/aj0201 hold one or more lines (comma separated) at the stop
        s.action("AddMyBusReserve", r -> {
            if (s.find("customers", "customerid", r.p("customerid")) == null) {
                return older(false, "请先登录", null);
            }
            JsonObject res = new JsonObject();
            res.addProperty("aj0801", s.newId());
            res.addProperty("customerid", r.p("customerid"));
            fill(res, r);
            s.insert("bus_reserves", res);
            return older(true, "预约成功", null);
        });
        s.action("ModifyMyBusReserve", r -> {
            JsonObject res = myReserve(s, r);
            if (res == null) {
                return older(false, "没有这条预约", null);
            }
            fill(res, r);
            return older(true, "修改成功", null);
        });
        s.action("DeleteMyBusReserve", r -> {
            JsonObject res = myReserve(s, r);
            return res != null && s.table("bus_reserves").remove(res) ? older(true, "删除成功", null) : older(false, "没有这条预约", null);
        });
        s.action("StopTodayMyBusReserve", r -> {
            JsonObject res = myReserve(s, r);
            if (res == null) {
                return older(false, "没有这条预约", null);
            }
            res.addProperty("stopday", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            return older(true, "今日提醒已停止", null);
        });
        s.action("SearchMyBusReserve", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject res : s.where("bus_reserves", x -> str(x, "customerid").equals(r.p("customerid"))
                    && (r.p("aj0801", "").isEmpty() || str(x, "aj0801").equals(r.p("aj0801"))))) {
                JsonObject o = res.deepCopy();
                String[] lineIds = str(res, "aj0101", "").split(","), siteIds = str(res, "aj0201", "").split(",");
                JsonObject site = s.find("bus_sites", "aj0201", siteIds[0]);
                o.addProperty("aj0202", str(site, "aj0202", ""));
                JsonArray list = new JsonArray();
                for (int i = 0; i < lineIds.length; i++) {
                    JsonObject line = s.find("bus_lines", "aj0101", lineIds[i]);
                    JsonObject at = s.find("bus_sites", "aj0201", siteIds[Math.min(i, siteIds.length - 1)]);
                    if (line != null && at != null) {
                        JsonObject item = pick(line, "aj0101", "aj0102", "aj0104", "aj0105");
                        item.add("aj0201", at.get("aj0201"));
                        item.add("aj0202", at.get("aj0202"));
                        list.add(item);
                    }
                }
                o.add("LIST", list);
                out.add(o);
            }
            return gbk(older(true, "", from(out, 0, r.i("limit", 999))));
        });
        // ---- metro
        s.action("SearchMetroSiteList", r -> gbk(older(true, "", s.where("metro_sites", st -> contains(st, "ah0202", r.p("Ah0202"))))));
        s.action("SearchMetroLine", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.where("metro_lines", l -> contains(l, "ah0102", r.p("Ah0102")))) {
                if (out.stream().noneMatch(o -> str(o, "ah0102").equals(str(l, "ah0102")))) {
                    out.add(pick(l, "ah0102"));
                }
            }
            return gbk(older(true, "", from(out, 0, r.i("limit", 999))));
        });
        s.action("SearchMetroLineByName", r -> gbk(older(true, "", from(metroLines(s, l -> str(l, "ah0102").equals(r.p("ah0102"))), 0, r.i("limit", 99)))));
        s.action("SearchMetroLineBySite", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : s.where("metro_sites", st -> str(st, "ah0202").equals(r.p("ah0202")))) {
                for (JsonObject l : s.where("metro_lines", l -> arr(l, "sites").contains(st.get("ah0201")))) {
                    if (out.stream().noneMatch(o -> str(o, "ah0102").equals(str(l, "ah0102")))) {
                        out.add(pick(l, "ah0102"));
                    }
                }
            }
            return gbk(older(true, "", out));
        });
        // 经过某站（站名 aj0202 或站号 aj0201）的线路名，每个线路名一行
        s.action("SearchBusLineBySite", r -> {
            if (r.p("aj0202", "").isEmpty() && r.p("aj0201", "").isEmpty()) {
                return gbk(older(false, "缺少参数 aj0202", null));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : s.where("bus_sites", st -> str(st, "aj0202").equals(r.p("aj0202")) || str(st, "aj0201").equals(r.p("aj0201")))) {
                for (JsonObject l : s.where("bus_lines", l -> arr(l, "sites").contains(st.get("aj0201")))) {
                    if (out.stream().noneMatch(o -> str(o, "aj0102").equals(str(l, "aj0102")))) {
                        out.add(pick(l, "aj0102"));
                    }
                }
            }
            return gbk(older(true, "", out));
        });
        s.action("SearchMetroSiteByLine", r -> {
            JsonObject line = s.find("metro_lines", "ah0101", r.p("Ah0101"));
            List<JsonObject> out = new ArrayList<>();
            JsonArray sites = arr(line, "sites");
            for (int i = 0; i < sites.size(); i++) {
                JsonObject st = s.find("metro_sites", "ah0201", sites.get(i).getAsString());
                JsonObject o = timesAt(line, i);
                o.addProperty("ah0401", str(line, "ah0101") + "-" + (i + 1));
                o.add("ah0201", st.get("ah0201"));
                o.add("ah0202", st.get("ah0202"));
                o.addProperty("ah0404", String.format("%.1f", i * 1.6));
                out.add(o);
            }
            return gbk(older(true, "", from(out, r.i("start", 0), r.i("limit", 99))));
        });
        s.action("SearchMetroSiteDetailsByName", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : s.where("metro_lines", l -> str(l, "ah0102").equals(r.p("ah0102")))) {
                for (JsonElement id : arr(l, "sites")) {
                    if (out.stream().noneMatch(o -> o.get("ah0201").equals(id))) {
                        out.add(metroSite(s, s.find("metro_sites", "ah0201", id.getAsString())));
                    }
                }
            }
            return gbk(older(true, "", from(out, 0, r.i("limit", 999))));
        });
        s.action("SearchMetroSiteDetailsBySiteID", r -> {
            JsonObject st = s.find("metro_sites", "ah0201", r.p("ah0201"));
            List<JsonObject> out = new ArrayList<>();
            if (st != null) {
                out.add(metroSite(s, st));
            }
            return gbk(older(true, "", out));
        });
        s.action("SearchMetroSiteInOutRoomDetailsBySiteID", r -> gbk(older(true, "", from(
                s.where("metro_exits", e -> str(e, "ah0201").equals(r.p("ah0201"))), 0, r.i("limit", 999)))));
    }

    private static boolean contains(JsonObject o, String key, String word) {
        return word != null && !word.isEmpty() ? str(o, key, "").contains(word) : true;
    }

    private static List<JsonObject> from(List<JsonObject> list, int start, int limit) {
        int begin = Math.max(0, start);
        return begin >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(begin, Math.min(list.size(), begin + limit)));
    }

    private static List<JsonObject> lines(AppServer s, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : s.where("bus_lines", test)) {
            JsonObject o = pick(l, LINE_KEYS);
            o.addProperty("isfavorites", "0");
            out.add(o);
        }
        return out;
    }

    /** The line's stops in order: the stop row with aj0301 (line stop id), aj0302 (its number) and aj0305. */
    private static List<JsonObject> sitesOf(AppServer s, JsonObject line) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray sites = arr(line, "sites");
        for (int i = 0; i < sites.size(); i++) {
            JsonObject o = s.find("bus_sites", "aj0201", sites.get(i).getAsString()).deepCopy();
            o.addProperty("aj0301", str(line, "aj0101") + "-" + (i + 1));
            o.addProperty("aj0302", String.valueOf(i + 1));
            o.addProperty("aj0305", String.valueOf(i * 800));
            out.add(o);
        }
        return out;
    }

    private static int seqOf(JsonObject line, String lineStop) {
        String prefix = str(line, "aj0101") + "-";
        try {
            int seq = lineStop != null && lineStop.startsWith(prefix) ? Integer.parseInt(lineStop.substring(prefix.length())) - 1 : -1;
            return seq < arr(line, "sites").size() ? seq : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The line's buses, each moved on by the steps that STEP_MS has passed since its last look. */
    private static List<JsonObject> buses(AppServer s, JsonObject line) {
        long now = System.currentTimeMillis();
        int steps = arr(line, "sites").size() * 2;
        List<JsonObject> out = s.where("bus_positions", b -> str(b, "aj0101").equals(str(line, "aj0101")));
        for (JsonObject bus : out) {
            long since = Long.parseLong(str(bus, "since", String.valueOf(now)));
            long moved = (now - since) / STEP_MS;
            bus.addProperty("step", String.valueOf((num(bus, "step") + moved) % steps));
            bus.addProperty("since", String.valueOf(since + moved * STEP_MS));
        }
        out.sort(Comparator.comparingInt(b -> -num(b, "step")));
        return out;
    }

    private static JsonObject position(AppServer s, JsonObject line, JsonObject bus) {
        int step = num(bus, "step");
        JsonObject stop = sitesOf(s, line).get(step / 2);
        JsonObject o = pick(bus, "aj0604", "aj0606", "speed");
        o.add("aj0301", stop.get("aj0301"));
        o.add("aj0202", stop.get("aj0202"));
        o.addProperty("inouttype", step % 2 == 0 ? "IN" : "OUT");
        o.addProperty("times", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(str(bus, "since")))));
        o.add("longitude", stop.get("aj0204"));
        o.add("latitude", stop.get("aj0205"));
        return o;
    }

    /** Metres from the caller's jd/wd to a stop; 20000000 when the caller has no position ("null"). */
    private static String distance(Req r, JsonObject stop) {
        return String.valueOf(Math.round(meters(r.p("jd"), r.p("wd"), str(stop, "aj0204"), str(stop, "aj0205"))));
    }

    private static double meters(String jd1, String wd1, String jd2, String wd2) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(wd1)), la2 = Math.toRadians(Double.parseDouble(wd2));
            double dLo = Math.toRadians(Double.parseDouble(jd2) - Double.parseDouble(jd1));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException noPosition) {
            return 20000000;
        }
    }

    private static JsonObject reserveAt(AppServer s, String customer, String lineId, String siteId) {
        for (JsonObject res : s.where("bus_reserves", x -> str(x, "customerid").equals(customer))) {
            String[] lines = str(res, "aj0101", "").split(","), sites = str(res, "aj0201", "").split(",");
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].equals(lineId) && sites[Math.min(i, sites.length - 1)].equals(siteId)) {
                    return res;
                }
            }
        }
        return null;
    }

    private static JsonObject myReserve(AppServer s, Req r) {
        for (JsonObject res : s.where("bus_reserves", x -> str(x, "aj0801").equals(r.p("aj0801")) && str(x, "customerid").equals(r.p("customerid")))) {
            return res;
        }
        return null;
    }

    private static void fill(JsonObject res, Req r) {
        for (String k : RESERVE_KEYS) {
            String v = r.p(k, "");
            // kssj/jzsj come as "<date> HH:mm:ss": the reminder keeps the time of day, HH:mm
            res.addProperty(k, k.endsWith("sj") && v.length() >= 16 ? v.substring(11, 16) : v);
        }
    }

    private static List<JsonObject> metroLines(AppServer s, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : s.where("metro_lines", test)) {
            out.add(pick(l, "ah0101", "ah0102", "ah0103", "ah0104"));
        }
        return out;
    }

    /** First and last train at stop i of the line: the line's times plus two minutes a stop. */
    private static JsonObject timesAt(JsonObject line, int i) {
        JsonObject o = new JsonObject();
        o.addProperty("ah0402", plus(str(line, "first"), i * 2));
        o.addProperty("ah0403", plus(str(line, "last"), i * 2));
        return o;
    }

    private static String plus(String hhmm, int minutes) {
        int t = Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3)) + minutes;
        return String.format("%02d:%02d", t / 60 % 24, t % 60);
    }

    /** A station with LIST: each line direction through it (ah0104 its terminus, first and last train there). */
    private static JsonObject metroSite(AppServer s, JsonObject st) {
        JsonObject o = st.deepCopy();
        JsonArray list = new JsonArray();
        for (JsonObject l : s.where("metro_lines", l -> arr(l, "sites").contains(st.get("ah0201")))) {
            int i = 0;
            while (!arr(l, "sites").get(i).equals(st.get("ah0201"))) {
                i++;
            }
            JsonObject item = timesAt(l, i);
            item.add("ah0101", l.get("ah0101"));
            item.add("ah0102", l.get("ah0102"));
            item.add("ah0104", l.get("ah0104"));
            list.add(item);
        }
        o.add("LIST", list);
        return o;
    }
}
