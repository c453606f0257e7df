/*
 * OlderShell: the replacement server's answers to the older generation's calls for the first shell (start, main screen, drawer, services grid, weather, life, search, push).
 */
package com.eltevan.apps.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class OlderShell {

    static void register(AppServer s) {
        // 帮助/关于等说明文字：{paradetail}（JsonToUserJson 以 gb2312 解码），取自账户区的 account_paras
        s.action("RetrieveParaDetail", r -> {
            JsonObject p = s.find("account_paras", "paracode", r.p("paracode"));
            JsonObject o = AppServer.older(p != null, p == null ? "参数不存在" : "", null);
            if (p != null) {
                o.addProperty("paradetail", AppServer.str(p, "paradesc", ""));
            }
            return AppServer.gbk(o);
        });
        // 首页：轮播图 + 各模块（模块的服务按钮 applist、头条 list），Volley/fastjson 读 utf-8
        s.action("SearchHomePageMore", r -> {
            JsonObject o = AppServer.older(true, "", null);
            o.add("SearchScrollList", AppServer.older(true, "", s.table("shell_banners")));
            List<JsonObject> modules = new ArrayList<>();
            for (JsonObject m : s.table("shell_modules")) {
                JsonObject out = AppServer.pick(m, "aa0201", "aa0202", "aa0208", "aa0215", "news_defflag", "imgurl");
                List<JsonObject> apps = new ArrayList<>();
                for (JsonElement id : AppServer.arr(m, "apps")) {
                    apps.add(s.find("shell_subapps", "aa0201", id.getAsString()));
                }
                out.add("applist", AppServer.array(apps));
                List<JsonObject> news = moduleNews(s, AppServer.str(m, "aa0201"));
                out.add("list", AppServer.array(news.subList(0, Math.min(news.size(), AppServer.num(m, "shown")))));
                modules.add(out);
            }
            o.add("SearchModuleNewsList", AppServer.older(true, "", modules));
            return o;
        });
        // 首页模块“换一换”：ab0302 之后的 limit 条（到末尾从头接上）
        s.action("SearchRecoNewsLists", r -> {
            List<JsonObject> news = moduleNews(s, r.p("aa0201"));
            if (news.isEmpty()) {
                return AppServer.older(false, "没有该模块的新闻", null);
            }
            int from = 0;
            for (int i = 0; i < news.size(); i++) {
                if (news.get(i).get("ab0302").getAsString().equals(r.p("ab0302"))) {
                    from = i + 1;
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < Math.min(r.i("limit", 3), news.size()); i++) {
                out.add(news.get((from + i) % news.size()));
            }
            return AppServer.older(true, "", out);
        });
        // 服务：分组及组内子应用（CSDataDefault 以 gb2312 解码）
        s.action("SearchAllSubApp", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : s.table("shell_subapp_groups")) {
                JsonObject out = g.deepCopy();
                String group = AppServer.str(g, "aa0201");
                out.add("list", AppServer.array(s.where("shell_subapps", a -> group.equals(AppServer.str(a, "group")))));
                groups.add(out);
            }
            return AppServer.gbk(AppServer.older(true, "", groups));
        });
        // 栏目管理：我的栏目 / 其余栏目 / 保存我的栏目（aa0202 = "['id1','id2']"）
        s.action("SearchMySubApp", r -> AppServer.older(true, "", mySubApps(s, r.p("customerid"))));
        s.action("SearchNotMySubApp", r -> {
            List<JsonObject> mine = mySubApps(s, r.p("customerid"));
            return AppServer.older(true, "", s.where("shell_subapps", a -> !mine.contains(a)));
        });
        s.action("UpdateMySubApp", r -> {
            String customer = r.p("customerid");
            if (customer == null || customer.isEmpty()) {
                return AppServer.older(false, "请先登录", null);
            }
            JsonArray ids = new JsonArray();
            for (String id : r.p("aa0202", "").replaceAll("[\\[\\]']", "").split(",")) {
                if (s.find("shell_subapps", "aa0201", id.trim()) != null) {
                    ids.add(id.trim());
                }
            }
            JsonObject row = s.find("shell_my_subapps", "customerid", customer);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("customerid", customer);
                s.table("shell_my_subapps").add(row);
            }
            row.add("apps", ids);
            return AppServer.older(true, "保存成功", mySubApps(s, customer));
        });
        // 天气：按城市查预报（Gson 读 WeatherEntry）；图标在 /server/images/img/weather/<名>.png
        s.action("SearchWeatherByCity", r -> {
            JsonObject w = s.find("shell_weather", "currentCity", r.p("weathercity"));
            JsonObject o = new JsonObject();
            if (w == null) {
                o.addProperty("error", -3);
                o.addProperty("status", "No result available");
                return o;
            }
            o.addProperty("error", 0);
            o.addProperty("status", "success");
            o.addProperty("date", AppServer.str(w, "date"));
            JsonObject result = w.deepCopy();
            result.remove("date");
            JsonArray results = new JsonArray();
            results.add(result);
            o.add("results", results);
            return o;
        });
        s.route("GET", "/server/images/img/weather/{name}", r -> AppServer.png(r.p("name").replace(".png", "")));
        // 生活：栏目下的频道（aa0207 = 栏目编码），gb2312
        s.action("SearchNewsClass", r -> AppServer.gbk(AppServer.older(true, "",
                s.where("shell_news_classes", c -> AppServer.str(c, "parent", "").equals(r.p("aa0207", ""))))));
        // 首页搜索：服务功能（searchnews=1 时不查）、号码通、新闻；有结果时不带 success
        s.action("SearchHomePageByPara", r -> {
            String key = r.p("searchpara", "").trim();
            if (key.isEmpty()) {
                return AppServer.older(false, "请输入搜索内容", null);
            }
            List<JsonObject> apps = "1".equals(r.p("searchnews")) ? new ArrayList<>()
                    : s.where("shell_subapps", a -> AppServer.str(a, "aa0202", "").contains(key));
            List<JsonObject> nums = s.where("shell_numbers", n -> AppServer.str(n, "dep_name", "").contains(key));
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject n : s.where("shell_module_news", n -> AppServer.str(n, "ab0102", "").contains(key))) {
                JsonObject item = n.deepCopy();
                item.addProperty("ab0101", AppServer.str(n, "newsid"));
                item.addProperty("ab0104", AppServer.str(n, "imgurl"));
                news.add(item);
            }
            if (apps.isEmpty() && nums.isEmpty() && news.isEmpty()) {
                return AppServer.older(false, "没有找到“" + key + "”的相关内容", null);
            }
            JsonObject o = new JsonObject();
            if (!apps.isEmpty()) {
                o.add("applist", AppServer.older(true, "", apps));
            }
            if (!nums.isEmpty()) {
                o.add("numlist", AppServer.older(true, "", nums));
            }
            if (!news.isEmpty()) {
                o.add("newlist", AppServer.older(true, "", news));
            }
            return o;
        });
        // 点击统计（抽屉各项、签到等）：记下每次点击，调用方只看是否答了
        s.action("statistics_all", r -> {
            JsonObject click = new JsonObject();
            for (String k : new String[]{"customerid", "cstype", "csname", "csnumber", "csbtn"}) {
                click.addProperty(k, r.p(k, ""));
            }
            s.insert("statistics", click);
            return AppServer.older(true, "", null);
        });
        // 积分商城链接（抽屉“我的积分”）
        s.action("freeurl", r -> AppServer.older(true, "", s.table("shell_shop")));
    }

    /** 某模块的新闻，按 ab0302 顺序 */
    private static List<JsonObject> moduleNews(AppServer s, String module) {
        List<JsonObject> news = s.where("shell_module_news", n -> AppServer.str(n, "module", "").equals(module));
        news.sort((a, b) -> AppServer.num(a, "ab0302") - AppServer.num(b, "ab0302"));
        return news;
    }

    /** 用户保存的栏目；没保存过则为默认栏目（mine = 1） */
    private static List<JsonObject> mySubApps(AppServer s, String customer) {
        JsonObject row = s.find("shell_my_subapps", "customerid", customer);
        if (row == null) {
            return s.where("shell_subapps", a -> "1".equals(AppServer.str(a, "mine")));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : AppServer.arr(row, "apps")) {
            out.add(s.find("shell_subapps", "aa0201", id.getAsString()));
        }
        return out;
    }
}
