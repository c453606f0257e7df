/*
 * Prepares a danmaku view and supplies helpers for it: setDanmuView gives the view an empty
 * parser, starts it once prepared and routes clicks to the subclass's dmClickListenner. makeTanmu
 * adds scrolling comments timed just ahead of the parser's clock. getMyJson builds the JSON
 * messages sent over the chat socket, with identity fields, a timestamp and a key. setDanmuView
 * has to run before makeTanmu, because it creates the parser that makeTanmu reads.
 */
package com.eltevan.apps.zhcs.live;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Base64;
import com.eltevan.apps.zhcs.utils.Utils;

import java.io.InputStream;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.DanmakuFactory;
import master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser;

/**
 * 弹幕视图类，展示发送的弹幕，和弹幕公用函数
 */
public abstract class DanMuViewHelp {
    /**
     * Created in setDanmuView; makeTanmu reads its timer and displayer, so it must be set first.
     */
    private BaseDanmakuParser mParser;

    /**
     * 制作弹幕
     */
    public void makeTanmu(StringBuffer msgbody, IDanmakuView danmakuView,
                          String cid, Context context) {
        // Scrolls right to left and is placed 1000 ms ahead of the parser's current time; text
        // size scales with density, so density 3.0 gives 25 × 2.4 = 60 and density 2.0 gives 35.
        BaseDanmaku danmaku = DanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL,
                danmakuView.getWidth());
        danmaku.text = msgbody.toString();
        danmaku.padding = 5;
        danmaku.priority = 1;
        danmaku.time = mParser.getTimer().currMillisecond + 1000;
        danmaku.textSize = 25 * (mParser.getDisplayer().getDensity() - 0.6f);

        // cid must not be null; the current user's own comments use color_text_whblue and all
        // others are white.
        if (cid.equals(MyActApplicationLike.getInstance().customerId)) {
            danmaku.textColor = context.getResources().getColor(
                    R.color.color_text_whblue);
        } else {
            danmaku.textColor = Color.WHITE;
        }
        danmakuView.addDanmaku(danmaku);
    }

    /**
     * A null view is ignored; otherwise prepare loads the parser and the prepared callback starts
     * the view.
     */
    public void setDanmuView(final IDanmakuView mDanmakuView) {
        if (mDanmakuView != null) {
            mParser = createParser(null);
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void prepared() {
                    mDanmakuView.start();
                }
            });

            mDanmakuView.prepare(mParser);
            mDanmakuView.showFPS(true);
            mDanmakuView.enableDanmakuDrawingCache(true);
            ((View) mDanmakuView).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dmClickListenner(v);
                }
            });
        }
    }

    public abstract void dmClickListenner(View v);

    /**
     * A null stream yields a parser over an empty Danmakus, so the view shows only comments added
     * later; otherwise a Bili loader reads the stream, a load error is printed and parsing uses
     * whatever data source the loader holds.
     */
    private BaseDanmakuParser createParser(InputStream stream) {

        if (stream == null) {
            return new BaseDanmakuParser() {

                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }

        ILoader loader = DanmakuLoaderFactory
                .create(DanmakuLoaderFactory.TAG_BILI);

        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        parser.load(loader.getDataSource());
        return parser;

    }

    /**
     * type must be numeric for parseInt: 1 is a chat message carrying data Base64-encoded, 2 a
     * gift with giftid, 8 only customerid, 3 a login that falls back to a fixed guest identity
     * when customerId is empty, and any other type sends an empty msgbody.
     */
    public String getMyJson(String data, MyActApplicationLike app, String type,
                            String priority, String listline, String grade, String giftid) {
        String str = Base64.encodeToString(data.getBytes(), 0);
        int n = Integer.parseInt(type);
        JSONObject obj = new JSONObject();
        JSONObject obj2 = new JSONObject();
        // 消息体 1消息 2赠送 3登入
        switch (n) {
            case 1:

                obj2.put("customerid", app.customerId);
                obj2.put("username", app.userName);
                obj2.put("usergrade", grade);
                obj2.put("message", str);
                obj2.put("msgcodetype", "2");
                obj2.put("userpic", app.sIconFileName);
                break;
            case 2:
                obj2.put("customerid", app.customerId);
                obj2.put("username", app.userName);
                obj2.put("usergrade", grade);
                obj2.put("giftid", giftid);
                break;
            case 8:
                obj2.put("customerid", app.customerId);
                break;
            case 3:
                if (TextUtils.isEmpty(app.customerId)) {
                    obj2.put("customerid", "00000000000000");
                    obj2.put("username", "游客");
                    obj2.put("usergrade", "1");
                } else {
                    obj2.put("customerid", app.customerId);
                    obj2.put("username", app.userName);
                    obj2.put("usergrade", grade);
                }
                break;
            default:
                break;
        }
        // Keeps timestamps strictly increasing once one is stored: with 5000 stored and a clock
        // reading of 5000 or less, the message uses 5001 and stores it; when nothing is stored yet
        // (0), the clock value is stored as is.
        long nowMillions = System.currentTimeMillis();
        if (app.getLastMillionsHttp() == 0) {
            app.setLastMillionsHttp(nowMillions);
        } else {
            if (nowMillions <= app.getLastMillionsHttp()) {
                nowMillions = app.getLastMillionsHttp() + 1;
            }
            app.setLastMillionsHttp(nowMillions);
        }
        // 外层
        obj.put("msgtype", type);
        obj.put("priority", priority);
        obj.put("msgbody", obj2);
        String uid = app.channelId;
        String puid = app.userPushId;

        // Falls back to the device ID when channelId is empty or "000000", and to "000000" when
        // the push ID is empty.
        if (TextUtils.isEmpty(uid) || "000000".equals(uid)) {
            uid = Utils.getDeviceID();
        }
        if (TextUtils.isEmpty(puid)) {
            puid = "000000";
        }
        obj.put("y0102", uid);
        obj.put("y0103", puid);
        obj.put("y0105", "ANDROID");
        obj.put("timestamp", "" + nowMillions);

        // The same nowMillions value goes into both the timestamp field and the key computation,
        // together with the resolved uid.
        String key = Utils.getGeneralKey("" + nowMillions, "YOUR_GENERAL_KEY",
                uid);
        obj.put("key", key);
        return obj.toString();
    }
}
