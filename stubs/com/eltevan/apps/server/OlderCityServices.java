/*
 * OlderCityServices: the replacement server's answers to the older generation's calls for road cameras and congestion, service sites, hospital appointments, gas.
 * Tables (older-cityservices.json): sjlk (camera images), jtydp (congestion images), service_sites (ah27xx; ah2709 1 = police
 * service site, 2 = gas office), hospitals, departs, schedules (a doctor's period in a department), enn_notices; what is
 * posted goes to patients and reservations. Favourite marks come from the shared "favorites" table (AddFavorites rows:
 * ab0101, customerid, ab0706).
 */
package com.eltevan.apps.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OlderCityServices {

    static void register(AppServer s) {
        // 路况实景: the monitored roads with their camera counts, and the favourite roads of the customer
        s.action("SearchSjlkjkroad", r -> AppServer.gbk(roads(s, "sjlk", "JK_ROAD", "JK_ROAD_COUNT", "LKSJ", r.p("customerid"), false)));
        s.action("SearchSjlk", r -> {
            List<JsonObject> rows = s.where("sjlk", o -> AppServer.str(o, "JK_ROAD", "").equals(r.p("jk_road", "")));
            JsonObject o = AppServer.older(true, "", null);
            o.addProperty("total", rows.size());
            o.add("datas", AppServer.array(rows));
            return AppServer.gbk(o);
        });
        // 交通拥堵: the roads, each with its images (LIST), and the favourite roads
        s.action("SearchJtydp", r -> AppServer.gbk(roads(s, "jtydp", "ROAD_NAME", "ROAD_NAME_COUNT", "JTYD", r.p("customerid"), true)));

        // 办事网点 (ah2709 "1") and gas offices (ah2709 "2")
        s.action("SearchPoliceServiceSite", r -> AppServer.gbk(sites(s, r, "1", r.p("ah2702", ""), "", "20000000")));
        s.action("SearchPoliceServiceSiteByName", r -> AppServer.gbk(sites(s, r, "1", "", r.p("searchpara", ""), "20000000")));
        s.action("SearchServiceSite", r -> AppServer.gbk(sites(s, r, r.p("ah2709", ""), r.p("ah2702", ""), "", "")));
        s.action("SearchServiceSiteByName", r -> AppServer.gbk(sites(s, r, r.p("ah2709", ""), r.p("ah2702", ""), r.p("searchpara", ""), "")));

        // 燃气公告
        s.action("SearchENNNoticeList", r -> {
            String key = r.p("searchpara", "");
            return AppServer.gbk(AppServer.older(true, "", s.where("enn_notices",
                    o -> AppServer.str(o, "af0102", "").contains(key) || AppServer.str(o, "af0107", "").contains(key))));
        });

        // 燃气公告的正文页（各公告的 url）
        s.route("GET", "/gas/notice.html", r -> {
            JsonObject o = s.find("enn_notices", "af0101", r.p("af0101"));
            return o == null ? new AppServer.Raw(404, "text/plain", new byte[0])
                    : AppServer.html("<html><body><h3>" + AppServer.str(o, "af0102") + "</h3><p>" + AppServer.str(o, "af0105")
                    + "</p><p>" + AppServer.str(o, "af0107") + "</p></body></html>");
        });

        // 预约挂号: hospitals and departments under "ROOT"
        s.action("SearchHospitalList", r -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : s.table("hospitals")) {
                JsonObject o = h.deepCopy();
                o.addProperty("startDate", today);
                list.add(o);
            }
            return AppServer.gbk(rootObject("hospital", list));
        });
        s.action("SearchDepartList", r -> AppServer.gbk(rootObject("depart",
                s.where("departs", o -> AppServer.str(o, "hospitalId", "").equals(r.p("hospitalId", ""))))));
        s.action("SearchDepartScheduleByList", r -> {
            String date = r.p("startDate", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : s.where("schedules", o -> AppServer.str(o, "hospitalId", "").equals(r.p("hospitalId", ""))
                    && AppServer.str(o, "departId", "").equals(r.p("departId", "")))) {
                list.add(schedule(s, d, date));
            }
            return AppServer.gbk(AppServer.older(true, "", list));
        });
        s.action("SearchOutPatientList", r -> AppServer.gbk(AppServer.older(true, "",
                s.where("patients", o -> AppServer.str(o, "customerid", "").equals(r.p("customerid", ""))))));
        s.action("DeleteOutPatient", r -> {
            JsonObject p = s.find("patients", "al0601", r.p("al0601"));
            if (p == null || !AppServer.str(p, "customerid", "").equals(r.p("customerid", ""))) {
                return AppServer.older(false, "就诊人不存在", null);
            }
            s.table("patients").remove(p);
            return AppServer.older(true, "删除成功", null);
        });
        s.action("AddOutPatientReservation", r -> AppServer.gbk(reserve(s, r)));
        s.action("SearchOutPatientReservationList", r -> AppServer.gbk(AppServer.older(true, "",
                s.where("reservations", o -> AppServer.str(o, "customerid", "").equals(r.p("customerid", ""))))));
        s.action("OutPatientReservationCancel", r -> {
            JsonObject o = s.find("reservations", "orderId", r.p("orderId"));
            if (o == null || !AppServer.str(o, "customerid", "").equals(r.p("customerid", ""))) {
                return AppServer.gbk(AppServer.older(false, "预约不存在", null));
            }
            s.table("reservations").remove(o);
            return AppServer.gbk(AppServer.older(true, "取消预约成功", null));
        });
    }

    /** The distinct roads of a table with their image counts ("datas"), and the customer's favourite roads ("root"). */
    private static JsonObject roads(AppServer s, String table, String road, String count, String favType, String customerid, boolean withList) {
        Map<String, List<JsonObject>> byRoad = new LinkedHashMap<>();
        for (JsonObject o : s.table(table)) {
            byRoad.computeIfAbsent(AppServer.str(o, road, ""), k -> new ArrayList<>()).add(o);
        }
        List<JsonObject> datas = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byRoad.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty(road, e.getKey());
            o.addProperty(count, String.valueOf(e.getValue().size()));
            if (withList) {
                o.add("LIST", AppServer.array(e.getValue()));
            }
            datas.add(o);
        }
        List<JsonObject> favs = new ArrayList<>();
        for (JsonObject f : s.where("favorites", f -> favType.equals(AppServer.str(f, "ab0706"))
                && customerid != null && customerid.equals(AppServer.str(f, "customerid")))) {
            favs.add(AppServer.pick(f, "ab0101"));
        }
        JsonObject o = AppServer.older(true, "", favs);
        o.addProperty("total", datas.size());
        o.add("datas", AppServer.array(datas));
        return o;
    }

    /** Sites of one kind (ah2709), of one type (ah2702) or whose name/address holds the word, nearest first, 10 a page. */
    private static JsonObject sites(AppServer s, AppServer.Req r, String kind, String type, String word, String noFix) {
        String customerid = r.p("customerid", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.where("service_sites", o -> (kind.isEmpty() || kind.equals(AppServer.str(o, "ah2709")))
                && (type.isEmpty() || "-1".equals(type) || type.equals(AppServer.str(o, "ah2702")))
                && (AppServer.str(o, "ah2708", "").contains(word) || AppServer.str(o, "ah2703", "").contains(word)))) {
            JsonObject c = o.deepCopy();
            // without a position: the police-site screens show 20000000 as "没有定位", the gas list an empty distance
            c.addProperty("distance", distance(r, o, noFix));
            c.addProperty("isfavorites", s.where("favorites", f -> customerid.equals(AppServer.str(f, "customerid"))
                    && AppServer.str(o, "ah2701", "").equals(AppServer.str(f, "ab0101"))).isEmpty() ? "0" : "1");
            list.add(c);
        }
        list.sort(Comparator.comparingDouble(o -> AppServer.str(o, "distance").isEmpty() ? 0 : Double.parseDouble(AppServer.str(o, "distance"))));
        int size = r.i("limit", 10);
        JsonObject o = AppServer.older(true, "", AppServer.page(list, r.i("start", 0) / size + 1, size));
        o.addProperty("total", list.size());
        return o;
    }

    /** Metres from the request's jd/wd to the site, or noFix without a position. */
    static String distance(AppServer.Req r, JsonObject o, String noFix) {
        Double jd = number(r.p("jd")), wd = number(r.p("wd")), x = number(AppServer.str(o, "ah2706")), y = number(AppServer.str(o, "ah2707"));
        return jd == null || wd == null || x == null || y == null ? noFix : String.valueOf(Math.round(metres(wd, jd, y, x)));
    }

    private static Double number(String v) {
        try {
            return Double.valueOf(v);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** {"success":true,"msg":"","ROOT":{"<key>":[...]}} */
    private static JsonObject rootObject(String key, List<JsonObject> rows) {
        JsonObject root = new JsonObject();
        root.add(key, AppServer.array(rows));
        JsonObject o = AppServer.older(true, "", null);
        o.addProperty("total", rows.size());
        o.add("ROOT", root);
        return o;
    }

    /** A doctor's period on one day, with the numbers booked and left. */
    private static JsonObject schedule(AppServer s, JsonObject d, String date) {
        JsonObject o = d.deepCopy();
        JsonObject h = s.find("hospitals", "hospitalId", AppServer.str(d, "hospitalId"));
        JsonObject dep = s.where("departs", x -> AppServer.str(x, "hospitalId", "").equals(AppServer.str(d, "hospitalId"))
                && AppServer.str(x, "departId", "").equals(AppServer.str(d, "departId"))).stream().findFirst().orElse(null);
        int used = s.where("reservations", x -> date.equals(AppServer.str(x, "orderDate"))
                && AppServer.str(x, "doctorId", "").equals(AppServer.str(d, "doctorId"))
                && AppServer.str(x, "periodId", "").equals(AppServer.str(d, "periodId"))).size();
        int left = AppServer.num(d, "totalNumber") - used;
        o.addProperty("orderDate", date);
        o.addProperty("hospitalName", AppServer.str(h, "hospitalName", ""));
        o.addProperty("departName", AppServer.str(dep, "departName", ""));
        o.addProperty("usedNumber", String.valueOf(used));
        o.addProperty("availableNumber", String.valueOf(left));
        o.addProperty("allowOrder", String.valueOf(left > 0));
        return o;
    }

    private static final String[] PATIENT = {"patientCard", "userName", "idType", "idNumber", "userSex", "userPhone",
            "userBirthday", "userAddress", "guardianName", "guardianIdNumber", "escortIdNumber"};

    /** Books the doctor's period for the patient (kept as the customer's patient) and answers the order under "ROOT". */
    private static JsonObject reserve(AppServer s, AppServer.Req r) {
        for (String k : new String[]{"customerid", "hospitalId", "departId", "doctorId", "orderDate", "periodId", "userName", "idNumber"}) {
            if (r.p(k, "").isEmpty()) {
                return AppServer.older(false, "缺少参数 " + k, null);
            }
        }
        JsonObject d = s.where("schedules", x -> AppServer.str(x, "doctorId", "").equals(r.p("doctorId"))
                && AppServer.str(x, "periodId", "").equals(r.p("periodId"))).stream().findFirst().orElse(null);
        if (d == null) {
            return AppServer.older(false, "该医生没有这个时段的号源", null);
        }
        JsonObject day = schedule(s, d, r.p("orderDate"));
        if (!"true".equals(AppServer.str(day, "allowOrder"))) {
            return AppServer.older(false, "预约已满", null);
        }
        String customerid = r.p("customerid");
        if (!s.where("reservations", x -> customerid.equals(AppServer.str(x, "customerid")) && r.p("idNumber").equals(AppServer.str(x, "idNumber"))
                && r.p("orderDate").equals(AppServer.str(x, "orderDate")) && r.p("doctorId").equals(AppServer.str(x, "doctorId"))).isEmpty()) {
            return AppServer.older(false, "该就诊人当天已预约过这位医生", null);
        }
        JsonObject patient = s.where("patients", x -> customerid.equals(AppServer.str(x, "customerid"))
                && r.p("idNumber").equals(AppServer.str(x, "idNumber"))).stream().findFirst().orElse(null);
        if (patient == null) {
            patient = new JsonObject();
            patient.addProperty("al0601", s.newId());
            patient.addProperty("customerid", customerid);
            s.insert("patients", patient);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", s.newId());
        order.addProperty("customerid", customerid);
        for (String k : PATIENT) {
            patient.addProperty(k, r.p(k, ""));
            order.addProperty(k, r.p(k, ""));
        }
        for (String k : new String[]{"hospitalId", "departId", "doctorId", "gradeId", "orderDate", "periodId", "feeType", "paycardId", "extPaycardId"}) {
            order.addProperty(k, r.p(k, ""));
        }
        for (String k : new String[]{"hospitalName", "departName", "doctorName", "gradeName", "periodName", "fee"}) {
            order.addProperty(k, AppServer.str(day, k, ""));
        }
        order.addProperty("sequence", String.valueOf(AppServer.num(day, "usedNumber") + 1));
        order.addProperty("passport", String.format("%06d", new java.util.Random().nextInt(1000000)));
        order.addProperty("feePaid", "0");
        order.addProperty("orderStatus", "1");
        order.addProperty("noticeMessage", "预约成功：" + r.p("userName") + "，" + r.p("orderDate") + AppServer.str(day, "periodName", "")
                + "，" + AppServer.str(day, "hospitalName", "") + AppServer.str(day, "departName", "") + AppServer.str(day, "doctorName", "")
                + "，第" + AppServer.str(order, "sequence") + "号");
        s.insert("reservations", order);
        JsonObject o = AppServer.older(true, "预约成功", null);
        o.add("ROOT", order);
        return o;
    }
}
