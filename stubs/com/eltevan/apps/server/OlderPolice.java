/*
 * OlderPolice: the replacement server's answers to the older generation's calls for police services, vehicles, licences and fines, the vehicle office.
 */
package com.eltevan.apps.server;

import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.eltevan.apps.server.AppServer.GSON;
import static com.eltevan.apps.server.AppServer.older;
import static com.eltevan.apps.server.AppServer.str;

/**
 * Registers request handlers on an AppServer that answer police, vehicle, licence, fine and
 * vehicle-office calls by reading and changing rows in the server's named tables. Replies come in
 * three shapes: older's object, headBody's success with head and body as JSON text, and jdc's
 * hand-built gb2312 text; answer sends a reply in gb2312 only for GET requests. An application is
 * built in order: PolicPublicWebSave stores the form under a new sdono, and PolicDobusSave turns
 * it into a police_mybusiness row in state 待提交. step then moves that row on only from the expected
 * state, and where a position is given, only when the caller's operation number matches. Payment
 * answers come from the police_bus_orders and police_fmk_orders rows, which Policbuszfbsign and
 * Policbuszfbsignfmk insert as 未支付.
 */
class OlderPolice {

    static void register(AppServer s) {
        // 交管动态 / 交通公告: xxlx 1101 / 1401, start + Pagerecord (api.SearchJgdt, gb2312)
        s.action("jgdt", r -> {
            List<JsonObject> rows = s.where("police_jgdt", o -> r.p("xxlx", "").equals(str(o, "xxlx")));
            int start = r.i("start", 0), size = r.i("Pagerecord", 10);
            List<JsonObject> page = new ArrayList<>();
            for (int i = start; i < Math.min(rows.size(), start + size); i++) {
                JsonObject o = rows.get(i).deepCopy();
                o.addProperty("share_url", s.baseUrl() + "/police/jgdt.html?ah1001=" + str(o, "ah1001"));
                page.add(o);
            }
            return answer(r, older(true, "", page));
        });
        s.route("GET", "/police/jgdt.html", r -> {
            JsonObject o = s.find("police_jgdt", "ah1001", r.p("ah1001"));
            return o == null ? new AppServer.Raw(404, "text/plain", new byte[0])
                    : AppServer.html("<html><body><h3>" + str(o, "title") + "</h3><p>" + str(o, "gxrq") + "</p><p>" + str(o, "text") + "</p></body></html>");
        });

        // 栏目下的子应用 (ActPolice 的九宫格等): rows of sub_apps whose parent is aa0201, in their order
        s.action("SearchSubAppByParentId", r -> answer(r, older(true, "",
                s.where("sub_apps", o -> r.p("aa0201", "").equals(str(o, "parent"))))));

        // 办事指南: the businesses grouped by category, {category: {displayorder, supclass, subclass: [..]}}
        s.action("PolicQueryBusf", r -> {
            JsonObject datas = new JsonObject();
            for (JsonObject b : s.table("police_business")) {
                String sup = str(b, "supclass");
                if (!datas.has(sup)) {
                    JsonObject g = new JsonObject();
                    g.addProperty("displayorder", String.valueOf(datas.size() + 1));
                    g.addProperty("supclass", sup);
                    g.add("subclass", new com.google.gson.JsonArray());
                    datas.add(sup, g);
                }
                datas.getAsJsonObject(sup).getAsJsonArray("subclass").add(AppServer.pick(b, "name", "number", "sbusdotype", "xzdwsx"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", "true");
            o.add("datas", datas);
            return o;
        });

        // 推荐业务: the businesses in their order, as the recommended tab reads them
        s.action("PolicQueryBusRC", r -> {
            com.google.gson.JsonArray datas = new com.google.gson.JsonArray();
            for (JsonObject b : s.table("police_business")) {
                JsonObject o = AppServer.pick(b, "sbusdotype", "xzdwsx");
                o.addProperty("displayorder", String.valueOf(datas.size() + 1));
                o.addProperty("sbusname", str(b, "name"));
                o.addProperty("sbusno", str(b, "number"));
                datas.add(o);
            }
            JsonObject o = older(true, "", null);
            o.add("datas", datas);
            return o;
        });
        registerApply(s);
        // 我的业务: the customer's businesses (police_mybusiness), and the fee of one waiting for payment
        s.action("PolicBuscenter", r -> {
            JsonObject o = older(true, "", null);
            o.add("datas", AppServer.array(s.where("police_mybusiness", b -> r.p("customerid", "").equals(str(b, "customerid"))
                    && r.p("suserno", "").equals(str(b, "suserno")))));
            return o;
        });
        // success false carries the fee and the merchant (the caller reads them only then); true: nothing to pay
        s.action("Policpaytype", r -> {
            JsonObject b = s.find("police_mybusiness", "sdono", r.p("sdono"));
            if (b == null || !str(b, "sbusstatusname").endsWith("待支付")) {
                return older(true, b == null ? "该业务不存在" : "该业务无需支付", null);
            }
            JsonObject fee = s.table("police_merchant").get(0).deepCopy();
            fee.addProperty("allmoney", str(b, "scharge"));
            fee.addProperty("notifyurl", s.baseUrl() + "/police/bus_notify");
            JsonObject o = older(false, "", null);
            o.addProperty("root", GSON.toJson(AppServer.array(java.util.Collections.singletonList(fee))));
            return o;
        });
        // the fee's order: subject, amount and sdono must match the business; stays 未支付 until paid
        s.action("Policbuszfbsign", r -> {
            JsonObject b = s.find("police_mybusiness", "sdono", r.p("policezddh"));
            if (b == null || !str(b, "sbusname").equals(r.p("policezbt")) || !str(b, "scharge").equals(r.p("policezjg"))) {
                return older(false, "订单信息不正确", null);
            }
            JsonObject o = new JsonObject();
            for (String k : new String[]{"policezddh", "policezbt", "policezjj", "policezjg"}) {
                o.addProperty(k, r.p(k));
            }
            o.addProperty("state", "未支付");
            s.insert("police_bus_orders", o);
            try {
                byte[] d = java.security.MessageDigest.getInstance("SHA-256").digest((r.p("policezddh") + r.p("policezbt") + r.p("policezjj") + r.p("policezjg")).getBytes("UTF-8"));
                return older(true, java.util.Base64.getEncoder().encodeToString(d), null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // 号码通: the directory's level under parent_id (top level without it), or a search by name/number
        s.action("searchNumber", r -> {
            String q = r.p("querycondition", "");
            String parent = r.p("parent_id", TOP_PHONES);
            List<JsonObject> rows = !q.isEmpty()
                    ? s.where("police_phones", o -> str(o, "dep_name", "").contains(q) || str(o, "number", "").contains(q))
                    : s.where("police_phones", o -> parent.equals(str(o, "parent_id")));
            return older(true, "", rows);
        });

        // 网络报警
        s.action("Policonlinealarmcommit", r -> {
            if (r.p("sname", "").isEmpty() || r.p("stel", "").isEmpty() || r.p("scontent", "").isEmpty()) {
                return older(false, "报警信息不完整", null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s.newId());
            for (String k : new String[]{"sname", "semail", "stel", "sip", "sgender", "sage", "saddress", "sworkunit", "occurtime", "occuraddress", "scontent", "customerid"}) {
                o.addProperty(k, r.p(k, ""));
            }
            o.addProperty("committime", now());
            s.insert("police_alarms", o);
            return older(true, "报警信息已提交", null);
        });

        // 警务通账号: registration questions, registration, check and binding
        s.action("PolicQuestion", r -> {
            JsonObject q = new JsonObject();
            List<JsonObject> rows = s.table("police_questions");
            for (int i = 0; i < rows.size(); i++) {
                q.addProperty("Q" + (i + 1), str(rows.get(i), "question"));
            }
            return older(true, GSON.toJson(q), null);
        });
        s.action("PolicReg", r -> {
            if (r.p("pid", "").length() != 18 || r.p("pwd", "").isEmpty() || r.p("name", "").isEmpty()) {
                return older(false, "注册信息不完整", null);
            }
            if (s.find("police_users", "ac0130", r.p("pid")) != null) {
                return older(false, "该身份证号已注册", null);
            }
            JsonObject u = new JsonObject();
            u.addProperty("ac0129", r.p("name"));
            u.addProperty("ac0130", r.p("pid"));
            u.addProperty("ac0131", "J" + s.newId());
            u.addProperty("pwd", r.p("pwd"));
            u.addProperty("tel", r.p("tel", ""));
            u.addProperty("loginname", r.p("loginname", ""));
            u.addProperty("email", r.p("email", ""));
            u.addProperty("add", r.p("add", ""));
            s.insert("police_users", u);
            return older(true, "注册成功", null);
        });
        s.action("PolicCheckUser", r -> {
            JsonObject u = s.find("police_users", "ac0130", r.p("pid"));
            return u != null && str(u, "ac0129", "").equals(r.p("name"))
                    ? older(true, "该账号已注册", null) : older(false, "该账号尚未注册，请先注册", null);
        });
        s.action("PolicLogin", r -> {
            // without pid it is the services grid's question (HomeOnClickEvent): is this customer bound, and to whom
            if (r.p("pid") == null) {
                JsonObject bound = r.p("customerid", "").isEmpty() ? null : s.find("police_users", "customerid", r.p("customerid"));
                return bound == null ? older(false, "未绑定警事通账号", null)
                        : older(true, "", new ArrayList<>(List.of(AppServer.pick(bound, "ac0129", "ac0130", "ac0131"))));
            }
            JsonObject u = s.find("police_users", "ac0130", r.p("pid"));
            if (u == null || !str(u, "ac0129", "").equals(r.p("name")) || !str(u, "pwd", "").equals(r.p("pwd"))) {
                return older(false, "姓名、身份证号或密码错误", null);
            }
            u.addProperty("customerid", r.p("customerid", ""));
            List<JsonObject> one = new ArrayList<>();
            one.add(AppServer.pick(u, "ac0129", "ac0130", "ac0131"));
            return older(true, "绑定成功", one);
        });

        // 违法处理 (免罚卡): the customer's bound car and licence, its open violations, the pre-payment check, the order's signature
        s.action("FMKbangding", r -> {
            JsonObject b = s.where("police_fmk_bindings", o -> r.p("customerid", "").equals(str(o, "customerid"))
                    && r.p("whphm", "").equalsIgnoreCase(str(o, "carnum"))).stream().findFirst().orElse(null);
            return headBody(b != null, b != null ? "已绑定" : "该车辆尚未绑定驾驶证", b);
        });
        s.action("PolicSearchWFXX", r -> {
            JsonObject body = new JsonObject();
            for (JsonObject o : s.where("police_violations", o -> r.p("whphm", "").equalsIgnoreCase(str(o, "hphm"))
                    && r.p("whpzl", "").equals(str(o, "hpzl")) && "0".equals(str(o, "clbj")))) {
                JsonObject row = o.deepCopy();
                row.addProperty("wfjfs", str(o, "wfjf"));
                row.addProperty("fxjg", str(o, "cjjg"));
                row.addProperty("fxjgmc", str(o, "cjjgmc"));
                body.add("row" + (body.size() + 1), row);
            }
            return headBody(body.size() > 0, body.size() > 0 ? "" : "没有违章信息", body);
        });
        s.action("PgetFMKzf", r -> {
            JsonObject jsz = licence(s, r.p("sjszh", ""), r.p("jszdabh", ""));
            JsonObject wf = s.find("police_violations", "xh", r.p("sbusno", ""));
            if (jsz == null || wf == null || !"0".equals(str(wf, "clbj"))) {
                return headBody(false, jsz == null ? "驾驶证信息不正确" : "该违法记录不存在或已处理", null);
            }
            JsonObject body = s.table("police_merchant").get(0).deepCopy();
            body.addProperty("notifyurl", s.baseUrl() + "/police/fmk_notify");
            body.addProperty("getsdonos", str(jsz, "ljjf"));
            return headBody(true, "", body);
        });
        s.action("Policbuszfbsignfmk", r -> {
            JsonObject wf = s.find("police_violations", "xh", r.p("policezbt", ""));
            if (wf == null || !str(wf, "fkje").equals(r.p("policezjg", "")) || r.p("policezddh", "").isEmpty()) {
                return older(false, "订单信息不正确", null);
            }
            JsonObject o = new JsonObject();
            for (String k : new String[]{"policezddh", "policezbt", "policezjj", "policezjg"}) {
                o.addProperty(k, r.p(k));
            }
            o.addProperty("state", "未支付");
            s.insert("police_fmk_orders", o);
            try {
                byte[] d = java.security.MessageDigest.getInstance("SHA-256").digest((r.p("policezddh") + r.p("policezbt") + r.p("policezjj") + r.p("policezjg")).getBytes("UTF-8"));
                return older(true, java.util.Base64.getEncoder().encodeToString(d), null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // 我的车辆: bound cars (ah0701 id, ah0702 号牌种类, ah0703 号牌号码, ah0704 所有人, ah0705 日期, ah0706 发动机号后5位, carnum 车辆识别代号后4位)
        s.action("SearchCustomerboundcar", r -> answer(r, older(true, "",
                s.where("police_boundcars", o -> r.p("customerid", "").equals(str(o, "customerid"))))));
        s.action("AddCustomerboundcar", r -> {
            String type = r.p("cardtype", ""), card = r.p("card", "").toUpperCase(), engine = r.p("last5enginecode", "").toUpperCase();
            JsonObject car = vehicle(s, type, card, engine);
            if (r.p("customerid", "").isEmpty()) {
                return older(false, "请先登录", null);
            }
            if (car == null) {
                return older(false, "车辆信息不正确，请核对号牌号码和发动机号", null);
            }
            if (!s.where("police_boundcars", o -> r.p("customerid").equals(str(o, "customerid")) && card.equals(str(o, "ah0703"))).isEmpty()) {
                return older(false, "该车辆已添加", null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ah0701", s.newId());
            o.addProperty("ah0702", type);
            o.addProperty("ah0703", card);
            o.addProperty("ah0704", str(car, "syr"));
            o.addProperty("ah0705", now());
            o.addProperty("ah0706", engine);
            o.addProperty("customerid", r.p("customerid"));
            o.addProperty("carnum", str(car, "clsbdh").substring(Math.max(0, str(car, "clsbdh").length() - 4)));
            s.insert("police_boundcars", o);
            return older(true, "添加成功", null);
        });
        s.action("DeleteCustomerboundcar", r -> {
            boolean gone = s.table("police_boundcars").removeIf(o -> r.p("recordid", "").equals(str(o, "ah0701"))
                    && r.p("customerid", "").equals(str(o, "customerid")));
            return older(gone, gone ? "删除成功" : "没有这条记录", null);
        });

        // 驾驶证: bound licences (ah0801 id, ah0802 证件号, ah0803 姓名, ah0804 档案编号, ah0805 准驾车型)
        s.action("SearchCustomerdriverslicense", r -> answer(r, older(true, "",
                s.where("police_boundlicences", o -> r.p("customerid", "").equals(str(o, "customerid"))))));
        s.action("AddCustomerdriverslicense", r -> {
            JsonObject jsz = licence(s, r.p("sfzmhm", ""), r.p("dahm", ""));
            if (jsz == null) {
                return older(false, "驾驶证号或档案编号不正确", null);
            }
            if (!s.where("police_boundlicences", o -> r.p("customerid", "").equals(str(o, "customerid")) && r.p("sfzmhm").equals(str(o, "ah0802"))).isEmpty()) {
                return older(false, "该驾驶证已添加", null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ah0801", s.newId());
            o.addProperty("ah0802", str(jsz, "sfzmhm"));
            o.addProperty("ah0803", str(jsz, "xm"));
            o.addProperty("ah0804", str(jsz, "dabh"));
            o.addProperty("ah0805", str(jsz, "zjcx"));
            o.addProperty("customerid", r.p("customerid", ""));
            s.insert("police_boundlicences", o);
            return older(true, "添加成功", null);
        });
        s.action("DeleteCustomerdriverslicense", r -> {
            boolean gone = s.table("police_boundlicences").removeIf(o -> r.p("recordid", "").equals(str(o, "ah0801"))
                    && r.p("customerid", "").equals(str(o, "customerid")));
            return older(gone, gone ? "删除成功" : "没有这条记录", null);
        });

        // 车管所查询 (Jdc "data" shape): vehicle, licence, violations, exam results
        s.action("jdc_info", r -> {
            JsonObject car = vehicle(s, r.p("cardtype", ""), r.p("card", "").toUpperCase(), r.p("last5enginecode", "").toUpperCase());
            return jdc(car != null, car == null ? "没有查到该车辆信息，请核对号牌号码和发动机号" : "", car == null ? new ArrayList<>() : one(car));
        });
        s.action("jsz_info", r -> {
            JsonObject jsz = licence(s, r.p("sfzmhm", ""), r.p("dahm", ""));
            return jdc(jsz != null, jsz == null ? "没有查到该驾驶证信息" : "", jsz == null ? new ArrayList<>() : one(jsz));
        });
        s.action("jtwf_info", r -> {
            String card = r.p("card", "").toUpperCase(), fdj = r.p("fdjhm", "").toUpperCase();
            JsonObject car = vehicle(s, r.p("cardtype", ""), card, fdj);
            if (car == null) {
                return jdc(false, "车辆信息不正确，请核对号牌号码和发动机号", new ArrayList<>());
            }
            List<JsonObject> rows = s.where("police_violations", o -> card.equals(str(o, "hphm")) && str(car, "hpzl").equals(str(o, "hpzl")));
            return jdc(true, rows.isEmpty() ? "无违章记录！" : "", rows);
        });
        s.action("kscj_info", r -> {
            List<JsonObject> rows = s.where("police_exams", o -> r.p("sfzmhm", "").equalsIgnoreCase(str(o, "sfzmhm"))
                    && (r.p("kskm", "").isEmpty() || r.p("kskm").equals(str(o, "kskm"))));
            return jdc(!rows.isEmpty(), rows.isEmpty() ? "没有查到该考生的成绩" : "", rows.stream()
                    .map(o -> AppServer.pick(o, "xm", "kscj", "ksrq", "kskm")).collect(Collectors.toList()));
        });
        // 车管所业务: 数据校验, 申请 (multipart with "myfile" photos), 已办业务 and its progress
        s.action("ApplyCarBsnCheck", r -> {
            String fault = cgsCheck(s, r);
            return older(fault == null, fault == null ? "校验通过" : fault, null);
        });
        s.action("ApplyCarBsnInfo", r -> {
            String fault = r.p("ah2202", "").isEmpty() || r.p("ah2203", "").isEmpty() ? "业务类型不能为空" : cgsCheck(s, r);
            List<AppServer.Part> photos = r.parts.stream().filter(p -> "myfile".equals(p.name)).collect(Collectors.toList());
            // 变更联系方式 (18) and 变更驾驶人信息 (29) carry no material photos
            if (fault == null && photos.isEmpty() && !java.util.Arrays.asList("18", "29").contains(r.p("ah2203", ""))) {
                fault = "请上传材料照片";
            }
            if (fault != null) {
                return older(false, fault, null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ah2201", s.newId());
            for (int i = 2202; i <= 2224; i++) {
                o.addProperty("ah" + i, r.p("ah" + i, ""));
            }
            o.addProperty("ah2207", plate(r.p("ah2207", "")));
            o.addProperty("ah2209", r.p("ah2209", "").toUpperCase());
            o.addProperty("customerid", r.p("customerid"));
            o.addProperty("ah2230", "已受理");
            o.addProperty("ah2231", now());
            o.addProperty("ah2232", "CGS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + str(o, "ah2201"));
            com.google.gson.JsonArray files = new com.google.gson.JsonArray();
            photos.forEach(p -> files.add(s.saveFile(p)));
            o.add("files", files);
            s.insert("cgs_applies", o);
            JsonObject step = new JsonObject();
            step.addProperty("ah2401", s.newId());
            step.addProperty("ah2201", str(o, "ah2201"));
            step.addProperty("ah2402", "网上申请已受理，等待车管所审核");
            step.addProperty("ah2403", str(o, "ah2231"));
            s.insert("cgs_progress", step);
            JsonObject json = older(true, "申请提交成功", null);
            json.addProperty("ah2232", str(o, "ah2232"));
            return json;
        });
        s.action("SearchCarBsnInfo", r -> {
            List<JsonObject> rows = s.where("cgs_applies", o -> r.p("customerid", "").equals(str(o, "customerid")));
            java.util.Collections.reverse(rows);
            int start = r.i("start", 0), limit = r.i("limit", 10);
            return answer(r, older(true, "", rows.subList(Math.min(start, rows.size()), Math.min(rows.size(), start + limit)).stream().map(o -> {
                JsonObject row = AppServer.pick(o, "ah2201", "ah2230", "ah2231", "ah2232");
                JsonObject code = s.where("code_para", c -> "AH2203".equals(str(c, "aaa100")) && str(o, "ah2203").equals(str(c, "codevalue")))
                        .stream().findFirst().orElse(null);
                row.addProperty("ah2203", code == null ? str(o, "ah2203") : str(code, "codevaluedesc"));
                return row;
            }).collect(Collectors.toList())));
        });
        s.action("SearchCarBsnProgressInfo", r -> {
            JsonObject apply = s.find("cgs_applies", "ah2201", r.p("ah2201", ""));
            boolean mine = apply != null && r.p("customerid", "").equals(str(apply, "customerid"));
            return answer(r, older(mine, mine ? "" : "没有这笔业务", mine ? s.where("cgs_progress", o -> str(apply, "ah2201").equals(str(o, "ah2201"))) : null));
        });
    }

    /** 车管所业务的数据校验: the vehicle or licence must match the office's record; no second open application. */
    static String cgsCheck(AppServer s, AppServer.Req r) {
        String plate = plate(r.p("ah2207", "")), id = r.p("ah2209", "").toUpperCase();
        if (r.p("customerid", "").isEmpty()) {
            return "请先登录";
        }
        if (!plate.isEmpty()) {
            JsonObject car = s.where("police_vehicles", o -> plate.equals(str(o, "hphm")) && (r.p("ah2206", "").isEmpty() || r.p("ah2206").equals(str(o, "hpzl"))))
                    .stream().findFirst().orElse(null);
            if (car == null) {
                return "未查到该机动车，请核对号牌种类和号牌号码";
            }
            if (!r.p("ah2208", "").isEmpty() && !r.p("ah2208").equals(str(car, "syr"))) {
                return "机动车所有人与登记信息不符";
            }
            if (!r.p("ah2210", "").isEmpty() && !str(car, "clsbdh", "").endsWith(r.p("ah2210").toUpperCase())) {
                return "车辆识别代号与登记信息不符";
            }
        } else if ("2".equals(r.p("ah2202", "")) && s.where("police_licences", o -> id.equalsIgnoreCase(str(o, "sfzmhm"))).isEmpty()) {
            return "未查到该驾驶证信息";
        }
        boolean open = !s.where("cgs_applies", o -> r.p("customerid").equals(str(o, "customerid")) && r.p("ah2203", "").equals(str(o, "ah2203"))
                && plate.equals(str(o, "ah2207", "")) && id.equals(str(o, "ah2209", "")) && "已受理".equals(str(o, "ah2230"))).isEmpty();
        return open ? "该业务正在办理中，请勿重复申请" : null;
    }

    /** 网上办事: guide, areas, units, materials and their photos, the form, the application and what is done to it afterwards. */
    static void registerApply(AppServer s) {
        // 业务详情 (sbusdotype, fees, delivery): the business row; an unknown number gets an empty list
        s.action("PolicQueryJtbus", r -> {
            JsonObject b = s.find("police_business", "number", r.p("sbusno", ""));
            JsonObject o = older(b != null, b == null ? "没有该业务" : "", null);
            com.google.gson.JsonArray datas = new com.google.gson.JsonArray();
            if (b != null) {
                JsonObject d = new JsonObject();
                d.addProperty("sbusname", str(b, "name"));
                d.addProperty("sbusno", str(b, "number"));
                for (String k : new String[]{"nchstandard", "sbuskind", "sweburl", "sexp", "if_consign", "stablename", "stablenamecn",
                        "busdataname", "busdatavalue", "sreexp", "sbuskey", "sbusdotype", "ssendtype", "sbacktype", "emsfee"}) {
                    d.addProperty(k, str(b, k, ""));
                }
                datas.add(d);
            }
            o.add("datas", datas);
            return o;
        });
        // 办事指南: the guide's values (datas) and the rows to show, {n: key, c: label} (fields)
        s.action("PolicBusguide", r -> {
            JsonObject b = s.find("police_business", "number", r.p("sbusno", ""));
            if (b == null) {
                return older(false, "没有该业务", null);
            }
            JsonObject d = new JsonObject(), o = older(true, "", null);
            com.google.gson.JsonArray fields = new com.google.gson.JsonArray();
            d.addProperty("sbusname", str(b, "name"));
            d.addProperty("sbusno", str(b, "number"));
            for (JsonObject f : s.table("police_guide_fields")) {
                String n = str(f, "n");
                if (!d.has(n)) {
                    d.addProperty(n, str(b, n, ""));
                }
                if (!d.get(n).getAsString().isEmpty()) {
                    fields.add(f);
                }
            }
            o.add("datas", arr(d));
            o.add("fields", fields);
            return o;
        });
        // 办事区域 (root: name, num) and its units (datas)
        s.action("PolicGetQY", r -> older(true, "", s.table("police_areas")));
        s.action("PolicQueryUnit", r -> {
            JsonObject o = older(true, "", null);
            o.add("datas", AppServer.array(s.where("police_units", u -> r.p("fjcode", "").equals(str(u, "squcode")))));
            return o;
        });
        // 申请材料 of a business, and where their photos go (upurl)
        s.action("PolicQueryMaterial", r -> {
            JsonObject o = older(true, "", null);
            o.add("datas", AppServer.array(s.where("police_materials", m -> r.p("sbusno", "").equals(str(m, "sbusno")))));
            o.addProperty("upurl", s.baseUrl() + "/police/material");
            return o;
        });
        // a material photo: kept; the answer's "path" is what the client hands back in lvsitem_files
        s.route("POST", "/police/material", r -> {
            if (r.parts.isEmpty()) {
                return older(false, "没有上传文件", null);
            }
            JsonObject o = older(true, "上传成功", null);
            o.addProperty("path", s.saveFile(r.parts.get(0)).substring((s.baseUrl() + "/files/upload/").length()));
            return o;
        });
        // the form's fields (sfieldtype: text/textarea/hidden, or the options of a radio/check)
        s.action("PolicQueryEditMaterial", r -> {
            JsonObject o = older(true, "", null);
            o.add("datas", AppServer.array(s.where("police_fields", f -> r.p("sbusno", "").equals(str(f, "sbusno")))));
            return o;
        });
        // 预约时间段: the business's slots with the places left on the day
        s.action("PolicSubscribe", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : s.where("police_timeslots", t -> r.p("sbusno", "").equals(str(t, "sbusno")))) {
                JsonObject o = AppServer.pick(t, "ddate", "ttime");
                long taken = s.where("police_mybusiness", b -> str(t, "ttime").equals(str(b, "lvsbotime")) && r.p("sbusno").equals(str(b, "lvsbusno"))).size();
                o.addProperty("ccount", String.valueOf(Math.max(0, Integer.parseInt(str(t, "ccount")) - taken)));
                rows.add(o);
            }
            JsonObject o = older(true, "", null);
            o.add("datas", AppServer.array(rows));
            return o;
        });
        // step 1: the form ("{KEY=value, ...}"), kept under a new 办理单号 (msg)
        s.action("PolicPublicWebSave", r -> {
            if (s.find("police_business", "number", r.p("sbusno", "")) == null || r.p("customerid", "").isEmpty()) {
                return older(false, "业务或用户不存在", null);
            }
            JsonObject f = new JsonObject();
            f.addProperty("sdono", "D" + s.newId());
            for (String k : new String[]{"customerid", "sbusno", "stablename"}) {
                f.addProperty(k, r.p(k, ""));
            }
            JsonObject values = new JsonObject();
            String map = r.p("map", "{}").trim();
            for (String kv : map.substring(1, map.length() - 1).split(", ")) {
                if (kv.contains("=")) {
                    values.addProperty(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                }
            }
            f.add("map", values);
            s.insert("police_forms", f);
            return older(true, str(f, "sdono"), null);
        });
        // step 2: the application under that 办理单号; it waits in 我的业务 as 待提交
        s.action("PolicDobusSave", r -> {
            JsonObject f = s.find("police_forms", "sdono", r.p("lvsdono", ""));
            JsonObject bus = s.find("police_business", "number", r.p("lvsbusno", ""));
            if (f == null || bus == null || !str(f, "customerid").equals(r.p("customerid", ""))) {
                return older(false, "办理单号不存在，请重新办理", null);
            }
            if (s.find("police_mybusiness", "sdono", str(f, "sdono")) != null) {
                return older(false, "该业务已提交", null);
            }
            JsonObject b = new JsonObject();
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (e.getKey().startsWith("lv")) {
                    b.addProperty(e.getKey(), e.getValue());
                }
            }
            String id = s.newId();
            b.addProperty("customerid", r.p("customerid"));
            b.addProperty("suserno", r.p("lvsuserno", ""));
            b.addProperty("sdono", str(f, "sdono"));
            b.addProperty("sdodata", r.p("lvsdodata", ""));
            b.addProperty("sbusname", str(bus, "name"));
            b.addProperty("sdounit", r.p("lvsdounit", ""));
            b.addProperty("scharge", r.p("lvncharge", ""));
            b.addProperty("sbusstatusname", "待提交");
            b.addProperty("soperationsno", "OP" + id + "1,OP" + id + "2");
            b.addProperty("ssatisfactionimg", "");
            b.addProperty("scontext", "");
            b.addProperty("splanno", "P" + id);
            b.addProperty("dstarttime", now());
            s.insert("police_mybusiness", b);
            return older(true, "提交成功", null);
        });
        // 业务详情: the stored business, its form and its material photos (upurl: where the photos are served)
        s.action("PolicBusdetail", r -> {
            JsonObject b = s.where("police_mybusiness", o -> r.p("sdono", "").equals(str(o, "sdono"))
                    && r.p("customerid", "").equals(str(o, "customerid"))).stream().findFirst().orElse(null);
            if (b == null) {
                return older(false, "没有该业务", null);
            }
            JsonObject f = s.find("police_forms", "sdono", str(b, "sdono"));
            JsonObject d = new JsonObject();
            d.add("appointment", arr(kv("isshow", String.valueOf(b.has("lvdbookingdate") && !str(b, "lvdbookingdate").isEmpty()), "dbookingdate", str(b, "lvdbookingdate", ""))));
            JsonObject status = AppServer.pick(b, "sdodata", "sdounit", "sbusstatusname", "sdono", "soperationsno", "ssatisfactionimg", "scontext", "splanno",
                    "dstarttime", "sbusname", "lvsbusno", "lvsbusdotype", "lvdbookingdate", "lvsbotime", "lvsdounitno", "lvexectype", "lvcsource", "lvsemssend", "lvsreems");
            status.addProperty("isshow", "true");
            d.add("status", arr(status));
            com.google.gson.JsonArray files = new com.google.gson.JsonArray();
            String[] snos = str(b, "lvsitem_sno", "").split(",", -1), paths = str(b, "lvsitem_files", "").split(";", -1);
            for (int i = 0; i < snos.length && !snos[i].isEmpty(); i++) {
                JsonObject m = s.find("police_materials", "sno", snos[i]);
                List<String> got = new ArrayList<>();
                if (i < paths.length && paths[i].startsWith("{")) {
                    for (com.google.gson.JsonElement e : GSON.fromJson("[" + paths[i] + "]", com.google.gson.JsonArray.class)) {
                        got.add(str(e.getAsJsonObject(), "path"));
                    }
                }
                files.add(kv("isshow", "true", "smasterialsno", snos[i], "smasterialsname", str(m, "sitem", snos[i]), "imgurl", str(m, "imgurl", ""), "smasterialspath", String.join(",", got)));
            }
            d.add("uploadFile", files);
            d.add("pay", arr(kv("isshow", "true", "ncharge", str(b, "scharge", ""), "nsercharge", str(b, "lvnsercharge", str(b, "scharge", "")),
                    "nexpcharge", str(b, "lvnexpcharge", "0"), "nrecharge", str(b, "lvnrecharge", "0"))));
            d.add("sentType", arr(kv("isshow", String.valueOf(!str(b, "lvssendtype", "").isEmpty()), "ssendtype", str(b, "lvssendtype", ""), "scontel", str(b, "lvscontel", ""),
                    "sexpaddress", str(b, "lvsexpaddress", ""), "sexppostcode", str(b, "lvsexppostcode", ""), "sconsignee", str(b, "lvsconsignee", ""))));
            d.add("getType", arr(kv("isshow", String.valueOf(!str(b, "lvssbacktype", "").isEmpty()), "ssbacktype", str(b, "lvssbacktype", ""), "swtrpid", str(b, "lvswtrpid", ""),
                    "swtrname", str(b, "lvswtrname", ""), "swtrtel", str(b, "lvswtrtel", ""), "sreaddress", str(b, "lvsreaddress", ""), "srepostcode", str(b, "lvsrepostcode", ""),
                    "srecon", str(b, "lvsrecon", ""), "srecontel", str(b, "lvsrecontel", ""), "sprocity", str(b, "lvsprocity", ""))));
            com.google.gson.JsonArray apply = new com.google.gson.JsonArray();
            if (f != null) {
                for (JsonObject field : s.where("police_fields", x -> str(f, "sbusno").equals(str(x, "sbusno")) && f.getAsJsonObject("map").has(str(x, "sfieldname")))) {
                    apply.add(kv("isshow", "true", "sfieldname", str(field, "sfieldname"), "sfieldnamecn", str(field, "sfieldnamecn"),
                            "sfieldkind", str(field, "sfieldkind", ""), "content", str(f.getAsJsonObject("map"), str(field, "sfieldname"))));
                }
            }
            d.add("applyContent", apply);
            JsonObject o = older(true, "", null);
            o.add("datas", arr(d));
            o.addProperty("upurl", s.baseUrl() + "/files/upload/");
            return o;
        });
        // what the user does to a stored business: submit (first operation number), cancel (second), evaluate, send and receive the papers
        s.action("PolicBussubmit", r -> step(s, r, "待提交", 0, "待受理", null));
        s.action("PolicBuscancel", r -> step(s, r, "待提交", 1, "已撤销", null));
        s.action("PolicEmssend", r -> r.p("sexpno", "").isEmpty() ? older(false, "快递单号不能为空", null) : step(s, r, "待寄送材料", -1, "材料寄送中", "sexpno"));
        s.action("PolicGetems", r -> step(s, r, "资料回寄中", -1, "待评价", null));
        s.action("PolicBusevaluate", r -> {
            JsonObject b = s.find("police_mybusiness", "sdono", r.p("sdono", ""));
            if (b == null || !"待评价".equals(str(b, "sbusstatusname")) || !str(b, "suserno").equals(r.p("suserno", ""))) {
                return older(false, "该业务不能评价", null);
            }
            for (String k : new String[]{"sopinion", "sserattitude", "sefficiency", "ssatisfaction"}) {
                b.addProperty(k, r.p(k, ""));
            }
            b.addProperty("sbusstatusname", "完成");
            return older(true, "提交评价成功", null);
        });
        // after a payment: answered from the kept order, which stays 未支付 unless the payment is notified
        s.action("PoliceSbusnopay", r -> {
            boolean paid = s.where("police_bus_orders", o -> r.p("sdono", "").equals(str(o, "policezddh")) && "已支付".equals(str(o, "state"))).size() > 0;
            return older(paid, paid ? "支付成功" : "未支付", null);
        });
        s.action("PgetFMKnr", r -> {
            boolean paid = s.where("police_fmk_orders", o -> r.p("sbusno", "").equals(str(o, "policezbt")) && "已支付".equals(str(o, "state"))).size() > 0;
            return headBody(paid, paid ? "罚款已缴纳" : "罚款未缴纳", null);
        });
        // 免罚卡: the licence by number and archive number (body row1), and binding a car to it
        s.action("PolicRegistration", r -> {
            JsonObject jsz = licence(s, r.p("sjszh", ""), r.p("jszdabh", ""));
            if (jsz == null) {
                return headBody(false, "驾驶证号或档案编号不正确", null);
            }
            JsonObject row = AppServer.pick(jsz, "xm", "zjcx", "cclzrq", "syrq", "yxqz", "ljjf", "zt", "fzjg");
            row.addProperty("jszh", str(jsz, "sfzmhm"));
            row.addProperty("dabh", str(jsz, "dabh"));
            row.addProperty("syyxqz", str(jsz, "yxqz"));
            JsonObject body = new JsonObject();
            body.add("row1", row);
            return headBody(true, "", body);
        });
        s.action("FMKgetcarcard", r -> {
            String card = plate(r.p("shphm", ""));
            JsonObject car = vehicle(s, r.p("shpzl", ""), card, r.p("zsfdjnum", "").toUpperCase());
            JsonObject jsz = licence(s, r.p("sjszh", ""), r.p("sdabh", ""));
            if (car == null || jsz == null || r.p("customerid", "").isEmpty()) {
                return older(false, car == null ? "车辆信息不正确" : "驾驶证信息不正确", null);
            }
            s.table("police_fmk_bindings").removeIf(o -> r.p("customerid").equals(str(o, "customerid")) && card.equalsIgnoreCase(str(o, "carnum")));
            JsonObject o = kv("customerid", r.p("customerid"), "yhname", r.p("yhna", str(jsz, "xm")), "carnum", card,
                    "fdjnum", r.p("sfdjh", ""), "jsznum", str(jsz, "sfzmhm"), "jszdanum", str(jsz, "dabh"));
            s.insert("police_fmk_bindings", o);
            return older(true, "绑定成功", null);
        });
    }

    /** Moves a stored business of this user on from one state; op: which of its operation numbers must come (-1: none). */
    static Object step(AppServer s, AppServer.Req r, String from, int op, String to, String keep) {
        JsonObject b = s.find("police_mybusiness", "sdono", r.p("sdono", ""));
        String[] ops = b == null ? new String[0] : str(b, "soperationsno", "").split(",");
        if (b == null || !from.equals(str(b, "sbusstatusname")) || !str(b, "suserno").equals(r.p("suserno", ""))
                || op >= 0 && (ops.length <= op || !ops[op].equals(r.p("soperationno", "")))) {
            return older(false, "该业务当前不能办理此操作", null);
        }
        if (keep != null) {
            b.addProperty(keep, r.p(keep));
        }
        b.addProperty("sbusstatusname", to);
        return older(true, to, null);
    }

    static JsonObject kv(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    static com.google.gson.JsonArray arr(JsonObject o) {
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        a.add(o);
        return a;
    }

    /** 号牌号码 without its province character (湘A12345 → A12345). */
    static String plate(String p) {
        p = p.toUpperCase();
        return !p.isEmpty() && Character.UnicodeScript.of(p.codePointAt(0)) == Character.UnicodeScript.HAN ? p.substring(1) : p;
    }

    /** Top level of the phone directory (号码通). */
    static final String TOP_PHONES = "00000000021022";

    static JsonObject vehicle(AppServer s, String type, String card, String engine) {
        List<JsonObject> cars = s.where("police_vehicles", o -> card.equals(str(o, "hphm")) && type.equals(str(o, "hpzl"))
                && str(o, "fdjh", "").toUpperCase().endsWith(engine) && engine.length() >= 5);
        return cars.isEmpty() ? null : cars.get(0);
    }

    static JsonObject licence(AppServer s, String sfzmhm, String dahm) {
        List<JsonObject> rows = s.where("police_licences", o -> sfzmhm.equalsIgnoreCase(str(o, "sfzmhm")) && dahm.equals(str(o, "dabh")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static List<JsonObject> one(JsonObject o) {
        List<JsonObject> l = new ArrayList<>();
        l.add(o);
        return l;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The cs-server shape read through common.Root: success, head {"message"} and body, both as JSON text. */
    static JsonObject headBody(boolean success, String message, JsonObject body) {
        JsonObject head = new JsonObject();
        head.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.addProperty("success", String.valueOf(success));
        o.addProperty("head", GSON.toJson(head));
        o.addProperty("body", body == null ? "" : GSON.toJson(body));
        return o;
    }

    /** The api.* request classes (HttpData, GET) read gb2312; Volley (POST) reads utf-8. */
    static Object answer(AppServer.Req r, JsonObject json) {
        return "GET".equals(r.method) ? AppServer.gbk(json) : json;
    }

    /**
     * The Jdc shape that api.JosnToJdcInfo rewrites ("{\"data\":" to "[" and "}}" to "}]"): the records follow
     * one "data" key, so the rewritten text is {"success":..,"msg":..,"datas":[{..},{..}]}. Sent in gb2312.
     */
    static AppServer.Raw jdc(boolean success, String msg, List<JsonObject> rows) {
        String datas = rows.isEmpty() ? "[]"
                : "{\"data\":" + rows.stream().map(GSON::toJson).collect(Collectors.joining(",")) + "}";
        String text = "{\"success\":" + success + ",\"msg\":" + GSON.toJson(msg) + ",\"total\":" + rows.size() + ",\"datas\":" + datas + "}";
        return new AppServer.Raw(200, "application/json; charset=gb2312", text.getBytes(Charset.forName("GB2312")));
    }
}
