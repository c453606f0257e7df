/*
 * OlderAccount: the replacement server's answers to the older generation's calls for login, registration, profile, settings, favourites, messages, points.
 * Passwords are kept as the client sends them: md5(telephone + "z1h2c3s4" + password).
 */
package com.eltevan.apps.server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

class OlderAccount {

    static final String SALT = "z1h2c3s4";

    static void register(AppServer s) {
        // 登录：JsonToLoginJson 读 gb2312，且要求全部用户字段
        s.action("ChkLogin", r -> {
            JsonObject c = byPhone(s, r.p("userid"));
            if (c == null || !AppServer.str(c, "password", "").equals(r.p("password"))) {
                return AppServer.gbk(AppServer.older(false, c == null ? "用户不存在" : "密码错误", null));
            }
            return AppServer.gbk(login(c, "登录成功"));
        });
        s.action("AddSmsVerifyCode", r -> {
            String tel = r.p("telephone", "");
            String type = r.p("verifyCodeType", "");
            if (!tel.matches("1\\d{10}")) {
                return AppServer.older(false, "手机号码有误", null);
            }
            if ("1001".equals(type) && byPhone(s, tel) != null) {
                return AppServer.older(false, "该手机号码已注册", null);
            }
            if ("1002".equals(type) && byPhone(s, tel) == null) {
                return AppServer.older(false, "该手机号码未注册", null);
            }
            s.sendSms(tel);
            return AppServer.older(true, "验证码已发送", null);
        });
        s.action("AddCustomer", r -> {
            String tel = r.p("telephone", "");
            if (byPhone(s, tel) != null) {
                return AppServer.older(false, "该手机号码已注册", null);
            }
            if (!s.checkSms(tel, r.p("verifyCode"))) {
                return AppServer.older(false, "验证码错误", null);
            }
            JsonObject c = new JsonObject();
            c.addProperty("customerid", "c" + s.newId());
            c.addProperty("userid", tel);
            c.addProperty("username", tel);
            c.addProperty("telephone", tel);
            c.addProperty("password", r.p("password", ""));
            c.addProperty("suggestcode", r.p("suggestcode", ""));
            for (String k : new String[]{"ac0125", "ispolice", "isclock", "isreporter", "isinoutmanager", "attestationn"}) {
                c.addProperty(k, "0");
            }
            c.addProperty("graden", "1");
            c.addProperty("fileName", "");
            c.addProperty("ac0132", "");
            c.addProperty("ac0133", "");
            s.insert("customers", c);
            return login(c, "注册成功");
        });
        // 修改昵称或密码（旧密码经 md5(userid+盐+密码) 校验）
        s.action("ModCustomer", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            if (c == null) {
                return AppServer.older(false, "用户不存在", null);
            }
            String name = r.p("username", "");
            if (!name.isEmpty() && !name.equals(AppServer.str(c, "username"))
                    && !s.where("customers", o -> name.equals(AppServer.str(o, "username"))).isEmpty()) {
                return AppServer.older(false, "该昵称已被使用", null);
            }
            if (r.p("newpassword") != null) {
                if (!AppServer.str(c, "password", "").equals(r.p("password"))) {
                    return AppServer.older(false, "原密码错误", null);
                }
                c.addProperty("password", r.p("newpassword"));
            }
            if (!name.isEmpty()) {
                c.addProperty("username", name);
            }
            return AppServer.older(true, "修改成功", null);
        });
        // ModPassword：明文的旧密码和新密码
        s.action("SendCustomerPwd", r -> {
            String tel = r.p("telephone", "");
            JsonObject c = byPhone(s, tel);
            if (c == null) {
                return AppServer.older(false, "该手机号码未注册", null);
            }
            if (!AppServer.str(c, "password", "").equals(hash(tel, r.p("password", "")))) {
                return AppServer.older(false, "原密码错误", null);
            }
            c.addProperty("password", hash(tel, r.p("newpassword", "")));
            return AppServer.older(true, "密码修改成功", null);
        });
        s.action("ModPasswordByVerifyCode", r -> {
            String tel = r.p("telephone", "");
            JsonObject c = byPhone(s, tel);
            if (c == null) {
                return AppServer.older(false, "该手机号码未注册", null);
            }
            if (!s.checkSms(tel, r.p("verifyCode"))) {
                return AppServer.older(false, "验证码错误", null);
            }
            c.addProperty("password", r.p("newpassword", ""));
            return AppServer.older(true, "密码重置成功", null);
        });
        // 推送通道登记
        s.action("choosePush", r -> pushChannel(s, r, true));
        s.action("UnRegYunMSG", r -> pushChannel(s, r, false));
        s.action("searchSeeMark", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            JsonObject o = new JsonObject();
            // 未读数：UpdateMyUnreadMessages 记下的已读位置之后的回复、官方回复、@我的，和未读私信
            String me = r.p("customerid", "");
            java.util.function.Predicate<JsonObject> toMe = x -> me.equals(AppServer.str(s.find("news_comments", "ab0601", AppServer.str(x, "parent_id")), "customerid"));
            o.addProperty("ab0601", unread(s, c, "2", toMe));
            o.addProperty("ah2501", unread(s, c, "1", x -> toMe.test(x) && "1".equals(AppServer.str(s.find("customers", "customerid", AppServer.str(x, "customerid")), "official"))));
            o.addProperty("AT", unread(s, c, "3", x -> AppServer.arr(x, "atids").contains(new com.google.gson.JsonPrimitive(me))));
            o.addProperty("SX", String.valueOf(s.where("account_letters", l -> me.equals(AppServer.str(l, "userget")) && "0".equals(AppServer.str(l, "isread"))).size()));
            o.addProperty("picture", AppServer.str(c, "fileName", ""));
            return AppServer.older(c != null, c == null ? "用户不存在" : "", List.of(o));
        });

        // 头像：ImageUpload 以 multipart 传到 uploadMyPhoto，downloadMyPhoto 按 customerid 取回字节
        s.action("uploadMyPhoto", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            if (c == null || r.parts.isEmpty()) {
                return AppServer.older(false, c == null ? "用户不存在" : "没有图片", null);
            }
            String url = s.saveFile(r.parts.get(0));
            c.addProperty("fileName", url);
            c.addProperty("photo", url.substring(url.lastIndexOf('/') + 1));
            return AppServer.older(true, "上传成功", null);
        });
        s.action("downloadMyPhoto", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            return c == null || AppServer.str(c, "photo") == null ? new AppServer.Raw(404, "text/plain", new byte[0])
                    : s.file(AppServer.str(c, "photo"));
        });
        s.action("AddSignin", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("Customerid"));
            if (c == null) {
                return AppServer.older(false, "用户不存在", null);
            }
            String today = java.time.LocalDate.now().toString();
            if (today.equals(AppServer.str(c, "signdate"))) {
                return AppServer.older(false, "今天已签到", null);
            }
            c.addProperty("signdate", today);
            c.addProperty("isclock", "1");
            points(s, c, 5, "每日签到");
            JsonObject o = AppServer.older(true, "签到成功", null);
            o.addProperty("ac0125", AppServer.str(c, "ac0125"));
            return o;
        });
        // 提醒音设置（个人风格）：每位用户每种 ac1202（1000 警报、1001 预约、1002 下车）一行，ac1203 是音名，"-1" 为关（gb2312）
        s.action("SearchMyPara", r -> AppServer.gbk(AppServer.older(true, "", s.where("my_paras",
                p -> match(p, r, "ac1202") && r.p("customerid", "").equals(AppServer.str(p, "customerid"))))));
        s.action("UpdateMyPara", r -> {
            if (s.find("customers", "customerid", r.p("customerid")) == null || r.p("ac1202", "").isEmpty()) {
                return AppServer.gbk(AppServer.older(false, "参数错误", null));
            }
            s.table("my_paras").removeIf(p -> r.p("customerid").equals(AppServer.str(p, "customerid")) && r.p("ac1202").equals(AppServer.str(p, "ac1202")));
            JsonObject p = new JsonObject();
            for (String k : new String[]{"customerid", "ac1202", "ac1203"}) {
                p.addProperty(k, r.p(k, ""));
            }
            s.insert("my_paras", p);
            return AppServer.gbk(AppServer.older(true, "设置成功", null));
        });
        s.action("AddFeedback", r -> {
            if (r.p("aa0504", "").trim().isEmpty() && r.p("ac0508", "").isEmpty()) { // a bus line correction (ac0508) has no text
                return AppServer.older(false, "请输入反馈内容", null);
            }
            JsonObject f = new JsonObject();
            f.addProperty("ac0501", s.newId());
            for (String k : new String[]{"customerid", "aa0504", "telephone", "aj0101", "ac0505", "ac0506", "ac0508"}) {
                f.addProperty(k, r.p(k, ""));
            }
            f.addProperty("ac0503", java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            s.insert("feedbacks_older", f);
            JsonObject ok = AppServer.older(true, "提交成功，感谢您的反馈", null);
            return r.p("aj0101", "").isEmpty() ? ok : AppServer.gbk(ok); // the bus correction (BizBusCorrection) decodes gb2312
        });
        s.action("SearchVersion", r -> {
            JsonObject v = s.find("account_versions", "codetype", r.p("codetype", "1001"));
            JsonObject o = AppServer.older(v != null, v == null ? "没有版本信息" : "", null);
            if (v != null) {
                for (String k : new String[]{"version", "downloadurl", "version_test"}) {
                    o.addProperty(k, AppServer.str(v, k));
                }
            }
            return AppServer.gbk(o);
        });
        // 关于/帮助/积分等级等页面：paravalue 是页面地址，页面由 paraPage 按 paradesc 输出
        s.action("SearchSysParaValue", r -> AppServer.gbk(AppServer.older(true, "",
                s.where("account_paras", p -> match(p, r, "paracode")))));
        s.action("paraPage", r -> {
            JsonObject p = s.find("account_paras", "paracode", r.p("paracode"));
            return p == null ? new AppServer.Raw(404, "text/plain", new byte[0]) : new AppServer.Raw(200, "text/html; charset=utf-8",
                    ("<html><body>" + AppServer.str(p, "paradesc") + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        // 收藏：各详情页以 ab0101（收藏对象）和 ab0706..ab0710（类别等）调用
        s.action("AddFavorites", r -> {
            if (r.p("customerid", "").isEmpty() || r.p("ab0101", "").isEmpty()) {
                return AppServer.older(false, "参数错误", null);
            }
            if (!favorites(s, r).isEmpty()) {
                return AppServer.older(false, "已收藏", null);
            }
            JsonObject f = new JsonObject();
            f.addProperty("favid", s.newId());
            for (String k : FAV_KEYS) {
                f.addProperty(k, r.p(k, ""));
            }
            f.addProperty("favtime", java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            s.insert("favorites", f);
            return AppServer.older(true, "收藏成功", null);
        });
        s.action("CheckFavorites", r -> {
            boolean has = !favorites(s, r).isEmpty();
            return AppServer.older(has, has ? "已收藏" : "未收藏", null);
        });
        s.action("CancelFavorites", r -> {
            List<JsonObject> found = favorites(s, r);
            s.table("favorites").removeAll(found);
            return AppServer.older(!found.isEmpty(), found.isEmpty() ? "未收藏" : "已取消收藏", null);
        });
        s.action("SearchMyFavorites", r -> {
            List<JsonObject> rows = new java.util.ArrayList<>();
            // 不带类别（ab0706）的请求（新闻的列表）要的是不带类别收藏的新闻
            for (JsonObject f : s.where("favorites", f -> match(f, r, "customerid", "ab0706", "ab0707", "ab0708", "ab0709", "ab0710")
                    && (r.p("ab0706") != null || AppServer.str(f, "ab0706", "").isEmpty()))) {
                JsonObject item = f.deepCopy();
                JsonObject news = lookup(s, AppServer.str(f, "ab0101"));
                if (news != null) {
                    news.entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
                    if (news.has("ah2701")) { // 网点的距离（ActOfficeWebsite、ActRoadDetail 读），同网点的列表
                        item.addProperty("distance", OlderCityServices.distance(r, news, "1".equals(AppServer.str(news, "ah2709")) ? "20000000" : ""));
                    }
                }
                item.addProperty("favorites", "1");
                item.addProperty("isfavorites", "1"); // 网点的列表（api.SearchMyJJDTFavorites）读 isfavorites
                rows.add(0, item);
            }
            int start = r.i("start", 0), limit = r.i("limit", 10);
            JsonObject o = AppServer.older(true, "", new java.util.ArrayList<>(rows.subList(Math.min(start, rows.size()), Math.min(rows.size(), start + limit))));
            o.addProperty("total", rows.size());
            // Volley 的调用（带 key 签名）读 utf-8，api.SearchMyFavorites 读 gb2312
            return r.p("key") != null ? o : AppServer.gbk(o);
        });

        // 消息
        s.action("SearchMyMessage", r -> {
            List<JsonObject> rows = s.where("account_messages", m -> match(m, r, "customerid")
                    && ("0".equals(r.p("type_code", "0")) || match(m, r, "type_code")));
            JsonObject o = AppServer.older(true, "", AppServer.page(rows, r.i("start", 0) / Math.max(1, r.i("limit", 10)) + 1, r.i("limit", 10)));
            o.addProperty("total", rows.size());
            return AppServer.gbk(o);
        });
        s.action("UpdateMyMessage", r -> {
            JsonObject m = s.find("account_messages", "messagepushseq", r.p("messagepushseq"));
            if (m == null) {
                return AppServer.older(false, "消息不存在", null);
            }
            if ("2".equals(r.p("updatetype"))) {
                s.table("account_messages").remove(m);
            } else {
                m.addProperty("seetime", java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            }
            return AppServer.older(true, "", null);
        });

        // 回复我的：我在新闻下的评论（news_comments，媒体区保存），每条带上别人对它的回复，新的在前
        s.action("searchReplysToMenew", r -> replies(s, r, c -> true));
        // 官方回复：官方账号（customers 的 official 为 1）对我的评论的回复
        s.action("searchMyOfficialReplynew", r -> replies(s, r, c -> "1".equals(AppServer.str(s.find("customers", "customerid", AppServer.str(c, "customerid")), "official"))));
        // 我的评论：每条一行，带上所在的新闻；upname/ab0603 是我回复的那位
        s.action("searchMyCommentsnew", r -> {
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject m : s.where("news_comments", c -> r.p("customerid", "").equals(AppServer.str(c, "customerid")))) {
                JsonObject item = onNews(s, m);
                JsonObject mine = nexus(AppServer.pick(m, "ab0604", "ab0605", "ab0601", "parent_id", "ac0126"));
                JsonObject to = s.find("news_comments", "ab0601", AppServer.str(m, "parent_id"));
                mine.addProperty("ab0603", AppServer.str(to, "customerid", ""));
                mine.addProperty("upname", AppServer.str(to, "ab0602", ""));
                item.add("mycomments", AppServer.array(List.of(mine)));
                rows.add(0, item);
            }
            return AppServer.older(true, "", new java.util.ArrayList<>(AppServer.after(rows, "ab0302", r.p("ab0302"), r.i("limit", 10))));
        });
        // 看过了：msgtext 1 官方回复，2 回复我的，3 @我的；此前的都算已读（searchSeeMark 只数之后的）
        s.action("UpdateMyUnreadMessages", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            if (c == null || !r.p("msgtext", "").matches("[123]")) {
                return AppServer.older(false, c == null ? "用户不存在" : "缺少参数 msgtext", null);
            }
            c.addProperty("readmark" + r.p("msgtext"), s.newId());
            return AppServer.older(true, "", null);
        });

        // @我的：别人在新闻下 @ 了我的评论（news_comments 的 atids），新的在前；ztcontent 是那条新闻，plcontent 是那条评论
        s.action("Allatmy", r -> {
            String me = r.p("customerid", "");
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject c : s.where("news_comments", c -> AppServer.arr(c, "atids").contains(new com.google.gson.JsonPrimitive(me)))) {
                JsonObject news = s.find("older_news", "ab0101", AppServer.str(c, "ab0101"));
                JsonObject row = new JsonObject();
                row.addProperty("idn", AppServer.str(c, "ab0601"));
                row.addProperty("plid", AppServer.str(c, "ab0601"));
                row.addProperty("type", "1");
                row.addProperty("successtype", String.valueOf(news != null));
                row.add("gzuserid", AppServer.arr(c, "atids"));
                row.add("gzusern", AppServer.arr(c, "atnames"));
                row.add("themeid", new com.google.gson.JsonArray());
                row.add("themen", new com.google.gson.JsonArray());
                JsonObject zt = nexus(new JsonObject());
                for (String k : new String[]{"ab0101", "ab0102", "ab0104", "newstype", "ab0302", "classifyid", "ab0204"}) {
                    zt.addProperty(k, AppServer.str(news, k, ""));
                }
                zt.addProperty("ab0606", AppServer.str(c, "ab0606", ""));
                zt.addProperty("ztname", AppServer.str(news, "ab0204", ""));
                zt.addProperty("timess", AppServer.str(c, "ab0605", ""));
                zt.add("nexuslist", AppServer.array(List.of(nexus(new JsonObject()))));
                row.add("ztcontent", zt);
                JsonObject pl = AppServer.pick(c, "ab0101", "ab0601", "ab0604", "ab0605", "ab0606", "ac0126");
                pl.addProperty("ab0602", AppServer.str(c, "customerid"));
                pl.addProperty("ac0102", AppServer.str(c, "ab0602", ""));
                pl.addProperty("parentid", AppServer.str(c, "parent_id", ""));
                row.add("plcontent", AppServer.array(List.of(pl)));
                rows.add(0, row);
            }
            return AppServer.older(true, "", new java.util.ArrayList<>(AppServer.after(rows, "idn", r.p("ab0302"), r.i("limit", 10))));
        });

        // 私信：两位用户之间的来往信件（type_chat 1 文字，2 图片地址）
        s.action("PrivateLetterConversation", r -> {
            if (s.find("customers", "customerid", r.p("customerid")) == null || s.find("customers", "customerid", r.p("userget")) == null) {
                return AppServer.older(false, "用户不存在", null);
            }
            if (r.p("doparams1", "").trim().isEmpty()) {
                return AppServer.older(false, "请输入私信内容", null);
            }
            JsonObject l = new JsonObject();
            l.addProperty("idn", s.newId());
            l.addProperty("usersend", r.p("customerid"));
            l.addProperty("userget", r.p("userget"));
            l.addProperty("content", r.p("doparams1"));
            l.addProperty("type_chat", r.p("type_chat", "1"));
            l.addProperty("ctimes", java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            l.addProperty("isread", "0");
            s.insert("account_letters", l);
            JsonObject sent = nexus(new JsonObject());
            sent.addProperty("SXID", AppServer.str(l, "idn"));
            return AppServer.older(true, "发送成功", List.of(sent));
        });
        // 与 userget 的来往信件中，编号在 ab0302 之后的
        s.action("PrivateLetterDetails", r -> {
            String me = r.p("customerid", ""), other = r.p("userget", "");
            long after = r.p("ab0302", "").matches("\\d+") ? Long.parseLong(r.p("ab0302")) : 0;
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject l : s.where("account_letters", l -> between(l, me, other) && Long.parseLong(AppServer.str(l, "idn")) > after)) {
                rows.add(letter(s, l));
            }
            return AppServer.older(true, "", rows);
        });
        // 来往的每封信一行，先寄的在前（列表行取每位用户的最后一封），senduser 是对方
        s.action("PrivateLetterList", r -> {
            String me = r.p("customerid", "");
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject l : s.where("account_letters", l -> me.equals(AppServer.str(l, "usersend")) || me.equals(AppServer.str(l, "userget")))) {
                String other = me.equals(AppServer.str(l, "usersend")) ? AppServer.str(l, "userget") : AppServer.str(l, "usersend");
                JsonObject row = letter(s, l);
                JsonObject c = s.find("customers", "customerid", other);
                JsonObject who = new JsonObject();
                who.addProperty("ac0101", other);
                who.addProperty("ac0102", AppServer.str(c, "username", ""));
                who.addProperty("ac0133", AppServer.str(c, "ac0133", ""));
                who.addProperty("ac0132", AppServer.str(c, "ac0132", ""));
                who.addProperty("picture", AppServer.str(c, "fileName", ""));
                who.addProperty("graden", "");
                who.addProperty("attestation", "");
                row.add("senduser", who);
                rows.add(row);
            }
            return AppServer.older(true, "", rows);
        });
        // 已读：usersend 看过了 userget 发来的信（到 ab0302 为止）
        s.action("PrivateLetterChangeToRead", r -> {
            long upTo = r.p("ab0302", "").matches("\\d+") ? Long.parseLong(r.p("ab0302")) : Long.MAX_VALUE;
            for (JsonObject l : s.where("account_letters", l -> r.p("userget", "").equals(AppServer.str(l, "usersend"))
                    && r.p("usersend", "").equals(AppServer.str(l, "userget")) && Long.parseLong(AppServer.str(l, "idn")) <= upTo)) {
                l.addProperty("isread", "1");
            }
            return AppServer.older(true, "", null);
        });

        // 智慧豆：任务、余额、收支记录
        s.action("searchetask", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            JsonObject o = new JsonObject();
            for (String kind : new String[]{"daily", "forever", "onetimes"}) {
                com.google.gson.JsonArray a = new com.google.gson.JsonArray();
                for (JsonObject task : s.where("account_tasks", t -> kind.equals(AppServer.str(t, "kind")))) {
                    JsonObject x = task.deepCopy();
                    String id = AppServer.str(task, "taskid");
                    x.addProperty("make", String.valueOf(s.where("account_points", p -> id.equals(AppServer.str(p, "taskid"))
                            && AppServer.str(p, "customerid", "").equals(r.p("customerid"))).size()));
                    a.add(x);
                }
                o.add(kind, a);
            }
            JsonObject answer = AppServer.older(c != null, c == null ? "用户不存在" : "", null);
            answer.add("root", o);
            return answer;
        });
        // 做任务得智慧豆：params 为任务号（1 签到、3 评论、13 改昵称、14 上传头像…），次数未满时加上奖励；
        // 答 cedit 为余额、ac0125 为这次得到的豆（抽屉、我的、新闻详情都这样读），signifrequency 同 findcedit
        s.action("addcedit", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            if (c == null) {
                return AppServer.older(false, "用户不存在", null);
            }
            JsonObject task = s.find("account_tasks", "taskid", r.p("params", ""));
            String today = java.time.LocalDate.now().toString();
            int earned = 0;
            if (task != null && s.where("account_points", p -> r.p("params").equals(AppServer.str(p, "taskid"))
                    && match(p, r, "customerid") && (!"daily".equals(AppServer.str(task, "kind"))
                    || today.equals(AppServer.str(p, "bizdate")))).size() < AppServer.num(task, "total")) {
                earned = AppServer.num(task, "reward");
                points(s, c, earned, AppServer.str(task, "task_content")).addProperty("taskid", r.p("params"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("cedit", AppServer.str(c, "ac0125", "0"));
            o.addProperty("ac0125", String.valueOf(earned));
            o.addProperty("signifrequency", AppServer.str(c, "isclock", "0"));
            for (String k : new String[]{"graden", "ac0133"}) {
                o.addProperty(k, AppServer.str(c, k, ""));
            }
            return AppServer.older(true, "", List.of(o));
        });
        s.action("findcedit", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            if (c == null) {
                return AppServer.older(false, "用户不存在", null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("cedit", AppServer.str(c, "ac0125", "0"));
            o.addProperty("signifrequency", AppServer.str(c, "isclock", "0"));
            return AppServer.older(true, "", List.of(o));
        });
        s.action("zhdRecord_news", r -> {
            List<JsonObject> rows = s.where("account_points", p -> match(p, r, "customerid"));
            java.util.Collections.reverse(rows);
            // ab0302 是上一页最后一条的 bizid
            return AppServer.older(true, "", new java.util.ArrayList<>(AppServer.after(rows, "bizid", r.p("ab0302"), r.i("limit", 10))));
        });

        // 充值：下单（ZFPayinfo），支付结果（ZFSuccess），账单（CheckZF）
        s.action("searcherecharge", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            if (c == null) {
                return AppServer.older(false, "用户不存在", null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("zhd", AppServer.str(c, "ac0125", "0"));
            o.add("rule", AppServer.array(s.table("account_recharge_rules")));
            JsonObject answer = AppServer.older(true, "", null);
            answer.add("root", o);
            return answer;
        });
        s.action("ZFPayinfo", r -> {
            JsonObject rule = s.find("account_recharge_rules", "rechargeid", r.p("rcid"));
            if (s.find("customers", "customerid", r.p("customerid")) == null || rule == null) {
                return AppServer.older(false, "订单获取失败", null);
            }
            JsonObject order = new JsonObject();
            order.addProperty("out_trade_no", "ZF" + s.newId());
            order.addProperty("customerid", r.p("customerid"));
            order.addProperty("title", r.p("body", ""));
            order.addProperty("payfee", r.p("totalfee", ""));
            order.addProperty("zhd", r.p("zhd", "0"));
            order.addProperty("paytype", r.p("codetype", ""));
            order.addProperty("paytime", java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            order.addProperty("paid", "0");
            s.insert("account_orders", order);
            // 本机没有支付通道：只给出下单信息，签名留空，任何客户端都付不了款
            JsonObject pay = AppServer.pick(order, "out_trade_no", "title", "payfee");
            for (String k : new String[]{"appid", "partnerid", "prepayid", "noncestr", "sign", "app_id", "charset", "method",
                    "sign_type", "notify_url", "product_code", "seller_id", "timeout_express"}) {
                pay.addProperty(k, "");
            }
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("body", r.p("body", ""));
            pay.addProperty("subject", r.p("body", ""));
            pay.addProperty("total_amount", r.p("totalfee", ""));
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            a.add(pay);
            return AppServer.older(true, a.toString(), null);
        });
        s.action("ZFSuccess", r -> {
            JsonObject order = s.find("account_orders", "out_trade_no", r.p("tradeno"));
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            // 只有支付通道确认过的订单才加豆；这里没有通道，订单一直未支付
            boolean paid = order != null && "1".equals(AppServer.str(order, "paid"));
            return AppServer.older(paid, c == null ? "用户不存在" : AppServer.str(c, "ac0125", "0"), null);
        });
        s.action("CheckZF", r -> {
            List<JsonObject> rows = s.where("account_orders", o -> match(o, r, "customerid")
                    && AppServer.str(o, "paytime", "").startsWith(r.p("year", "")));
            java.util.Collections.reverse(rows);
            double all = 0;
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonObject o : rows) {
                all += "1".equals(AppServer.str(o, "paid")) ? Double.parseDouble(AppServer.str(o, "payfee", "0")) : 0;
            }
            int start = r.i("start", 0);
            for (JsonObject o : rows.subList(Math.min(start, rows.size()), Math.min(rows.size(), start + r.i("limit", 10)))) {
                JsonObject x = AppServer.pick(o, "title", "payfee", "paytime", "paytype");
                x.addProperty("payid", AppServer.str(o, "out_trade_no"));
                list.add(x);
            }
            JsonObject root = new JsonObject();
            root.addProperty("payallfee", String.format("%.2f", all));
            root.add("paynum", list);
            JsonObject answer = AppServer.older(true, "", null);
            answer.add("root", root);
            return answer;
        });

        // 打赏：从我的智慧豆里付给一条新闻（ab0101），doparams1 是所选的打赏规则；Areward 是这条新闻收到的总数
        s.action("zhdReward", r -> {
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            JsonObject news = lookup(s, r.p("ab0101"));
            int zhd = r.p("zhd", "").matches("\\d{1,6}") ? Integer.parseInt(r.p("zhd")) : 0;
            if (c == null || news == null || zhd <= 0) {
                return AppServer.older(false, c == null ? "请先登录" : news == null ? "内容不存在" : "打赏数目有误", null);
            }
            if (AppServer.num(c, "ac0125") < zhd) {
                return AppServer.older(false, "打赏失败，智慧豆余额不足", null);
            }
            points(s, c, -zhd, "打赏：" + AppServer.str(news, "ab0102", ""));
            JsonObject reward = new JsonObject();
            reward.addProperty("ab0101", r.p("ab0101"));
            reward.addProperty("customerid", r.p("customerid"));
            reward.addProperty("idn", r.p("doparams1", ""));
            reward.addProperty("zhd", String.valueOf(zhd));
            s.insert("account_rewards", reward);
            int all = 0;
            for (JsonObject x : s.where("account_rewards", x -> r.p("ab0101").equals(AppServer.str(x, "ab0101")))) {
                all += AppServer.num(x, "zhd");
            }
            JsonObject o = new JsonObject();
            o.addProperty("RewardSB_AC0125", AppServer.str(c, "ac0125"));
            o.addProperty("Areward", String.valueOf(all));
            return AppServer.older(true, "打赏成功", List.of(o));
        });
        // 第三方登录：compid（平台）和 uuid 绑定的用户；没绑定过的先记下一位没有手机号的用户（客户端见 telephone 为空便去绑定手机）
        s.action("ChkLoginByOther", r -> {
            if (r.p("compid", "").isEmpty() || r.p("uuid", "").isEmpty()) {
                return AppServer.older(false, "缺少参数 uuid", null);
            }
            JsonObject c = s.find("customers", "bind" + r.p("compid"), r.p("uuid"));
            if (c == null) {
                c = new JsonObject();
                c.addProperty("customerid", "c" + s.newId());
                c.addProperty("username", r.p("username", ""));
                c.addProperty("userid", "");
                c.addProperty("telephone", "");
                c.addProperty("bind" + r.p("compid"), r.p("uuid"));
                c.addProperty("ac0125", "0");
                c.addProperty("graden", "1");
                s.insert("customers", c);
            }
            return login(c, AppServer.str(c, "telephone", "").isEmpty() ? "请绑定手机号" : "登录成功");
        });
        // 第三方登录的用户绑定手机号（短信验证码）
        s.action("UploadTelephone", r -> {
            String tel = r.p("telephone", "");
            JsonObject c = s.find("customers", "customerid", r.p("customerid"));
            if (c == null) {
                return AppServer.older(false, "用户不存在", null);
            }
            if (!s.checkSms(tel, r.p("verifyCode"))) {
                return AppServer.older(false, "验证码错误", null);
            }
            if (byPhone(s, tel) != null) {
                return AppServer.older(false, "该手机号码已被绑定", null);
            }
            c.addProperty("telephone", tel);
            c.addProperty("userid", tel);
            return AppServer.older(true, "绑定成功", null);
        });

        // 电视扫码登录：电视端的二维码（tv_appid）等待一位已登录的用户确认
        s.action("tv_qr_code", r -> {
            JsonObject tv = s.find("account_tv_logins", "tv_appid", r.p("tv_appid"));
            if (tv == null || !"0".equals(AppServer.str(tv, "status"))) {
                return AppServer.older(false, "二维码已失效，请刷新电视上的二维码", null);
            }
            if (s.find("customers", "customerid", r.p("customerid")) == null) {
                return AppServer.older(false, "请先登录", null);
            }
            tv.addProperty("customerid", r.p("customerid"));
            tv.addProperty("status", "1");
            return AppServer.older(true, "登录成功", null);
        });
    }

    /** My news comments that have replies passing by, each with its news and those replies, newest first. */
    static Object replies(AppServer s, AppServer.Req r, java.util.function.Predicate<JsonObject> by) {
        String me = r.p("customerid", "");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject m : s.where("news_comments", c -> me.equals(AppServer.str(c, "customerid")))) {
            List<JsonObject> replies = s.where("news_comments", c -> AppServer.str(m, "ab0601").equals(AppServer.str(c, "parent_id")) && by.test(c));
            if (replies.isEmpty()) {
                continue;
            }
            JsonObject item = onNews(s, m);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonObject c : replies) {
                // ab0602 是回复人的编号，upname 是回复人的名字
                JsonObject reply = nexus(AppServer.pick(c, "ab0604", "ab0605", "ab0601", "parent_id", "ac0126"));
                reply.addProperty("ab0602", AppServer.str(c, "customerid"));
                reply.addProperty("upname", AppServer.str(c, "ab0602", ""));
                list.add(reply);
            }
            item.add("replys", list);
            rows.add(0, item);
        }
        return AppServer.older(true, "", new java.util.ArrayList<>(AppServer.after(rows, "ab0302", r.p("ab0302"), r.i("limit", 10))));
    }

    static String unread(AppServer s, JsonObject c, String kind, java.util.function.Predicate<JsonObject> test) {
        int mark = AppServer.num(c, "readmark" + kind);
        return String.valueOf(s.where("news_comments", x -> AppServer.num(x, "ab0601") > mark && test.test(x)).size());
    }

    /** A comment's row in the comment lists: its news (title, picture, source) and the cursor ab0302. */
    static JsonObject onNews(AppServer s, JsonObject m) {
        JsonObject news = lookup(s, AppServer.str(m, "ab0101"));
        JsonObject item = AppServer.pick(m, "ab0601", "ab0606");
        item.addProperty("newsid", AppServer.str(m, "ab0101"));
        item.addProperty("ab0302", AppServer.str(m, "ab0601"));
        for (String k : new String[]{"ab0102", "ab0104", "ab0204", "classifyid", "newstype"}) {
            item.addProperty(k, AppServer.str(news, k, ""));
        }
        item.add("nexuslist", AppServer.array(List.of(nexus(new JsonObject()))));
        return item;
    }

    static final String[] FAV_KEYS = {"customerid", "ab0101", "ab0706", "ab0707", "ab0708", "ab0709", "ab0710"};

    /** True when each of the keys that the request names (non-empty) equals the row's. */
    static boolean match(JsonObject row, AppServer.Req r, String... keys) {
        for (String k : keys) {
            String v = r.p(k, "");
            if (!v.isEmpty() && !v.equals(AppServer.str(row, k, ""))) {
                return false;
            }
        }
        return true;
    }

    static List<JsonObject> favorites(AppServer s, AppServer.Req r) {
        return s.where("favorites", f -> !r.p("ab0101", "").isEmpty() && match(f, r, FAV_KEYS));
    }

    /** The news item (any area's table row with this ab0101 and a title) that a favourite names. */
    static JsonObject lookup(AppServer s, String ab0101) {
        for (String table : s.seed.keySet()) {
            if (s.seed.get(table).isJsonArray() && !"favorites".equals(table)) {
                for (JsonObject row : s.table(table)) {
                    if (ab0101 != null && ab0101.equals(AppServer.str(row, "ab0101")) && row.has("ab0102")) {
                        return row;
                    }
                    // 第二外壳的新闻（tabs_news，大写字段）按第一外壳新闻的字段给出
                    if (ab0101 != null && ab0101.equals(AppServer.str(row, "AB0101")) && row.has("AB0102")) {
                        JsonObject n = AppServer.pick(row, "AB0101", "AB0102", "AB0104", "AB0204");
                        JsonObject lower = new JsonObject();
                        n.entrySet().forEach(e -> lower.add(e.getKey().toLowerCase(), e.getValue()));
                        lower.addProperty("aa0007", AppServer.str(row, "AA0001"));
                        lower.addProperty("newstype", "news");
                        lower.addProperty("ab0402", AppServer.str(row, "AB0402", "0"));
                        return lower;
                    }
                    // 收藏的服务网点（路况办事、燃气网点）以网点编号 ah2701 收藏
                    if (ab0101 != null && ab0101.equals(AppServer.str(row, "ah2701"))) {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    /** Adds (or spends, when negative) points, and keeps the record that ActXiaofeiList lists. */
    static JsonObject points(AppServer s, JsonObject c, int n, String title) {
        c.addProperty("ac0125", String.valueOf(AppServer.num(c, "ac0125") + n));
        JsonObject p = new JsonObject();
        p.addProperty("bizid", s.newId());
        p.addProperty("customerid", AppServer.str(c, "customerid"));
        p.addProperty("titles", title);
        p.addProperty("content", title);
        p.addProperty("Points_types", n >= 0 ? "1" : "2");
        p.addProperty("types", n >= 0 ? "1" : "2");
        p.addProperty("points", String.valueOf(Math.abs(n)));
        p.addProperty("reward", String.valueOf(n));
        p.addProperty("bizdate", java.time.LocalDate.now().toString());
        return s.insert("account_points", p);
    }

    static boolean between(JsonObject letter, String a, String b) {
        String from = AppServer.str(letter, "usersend"), to = AppServer.str(letter, "userget");
        return a.equals(from) && b.equals(to) || b.equals(from) && a.equals(to);
    }

    /** A letter with its sender's name, level and picture, as ActSecretQQ reads it. */
    static JsonObject letter(AppServer s, JsonObject l) {
        JsonObject row = AppServer.pick(l, "idn", "usersend", "userget", "content", "type_chat", "ctimes");
        JsonObject from = s.find("customers", "customerid", AppServer.str(l, "usersend"));
        row.addProperty("other", AppServer.str(l, "usersend"));
        row.addProperty("sendac0102", AppServer.str(from, "username", ""));
        row.addProperty("sendac0133", AppServer.str(from, "ac0133", ""));
        row.addProperty("sendac0132", AppServer.str(from, "ac0132", ""));
        row.addProperty("picture", AppServer.str(from, "fileName", ""));
        row.addProperty("graden", "");
        row.addProperty("attestation", "");
        return nexus(row);
    }

    /** The @-user and topic arrays of a text (none here). */
    static JsonObject nexus(JsonObject row) {
        for (String k : new String[]{"gzuserid", "gzusern", "themeid", "themen"}) {
            row.add(k, new com.google.gson.JsonArray());
        }
        return row;
    }

    static JsonObject byPhone(AppServer s, String tel) {
        List<JsonObject> found = s.where("customers", c -> tel != null
                && (tel.equals(AppServer.str(c, "telephone")) || tel.equals(AppServer.str(c, "userid"))));
        return found.isEmpty() ? null : found.get(0);
    }

    static String hash(String tel, String password) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest((tel + SALT + password).getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    /** The customer's fields as JsonToLoginJson reads them, beside success and msg. */
    static JsonObject login(JsonObject c, String msg) {
        JsonObject o = c.deepCopy();
        o.remove("password");
        o.addProperty("success", true);
        o.addProperty("msg", msg);
        return o;
    }

    static Object pushChannel(AppServer s, AppServer.Req r, boolean on) {
        JsonObject c = s.find("customers", "customerid", r.p("customerid"));
        if (c == null) {
            return AppServer.older(false, "用户不存在", null);
        }
        c.addProperty("y0102", on ? r.p("y0102", "") : "");
        c.addProperty("y0103", on ? r.p("y0103", "") : "");
        return AppServer.older(true, on ? "登记成功" : "注销成功", null);
    }

    /**
     * The older POSTs send Map.toString() ({k=v, k2=v2}) as the body, which the JDK marks as a form: the form
     * parse then holds it as one key "{k" and the rest; take its pairs apart.
     */
}
