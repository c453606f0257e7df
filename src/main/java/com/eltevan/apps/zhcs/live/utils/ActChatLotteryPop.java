/*
 * Shows a lottery popup over a live chat view and picks its layout from the lottery state held in
 * drawtype. showPopWindow selects the current event with getCurrentDrawInfo and forces the used-up
 * state when the per-user cache holds that event's rule id. It then calls show, which inflates a
 * layout, wires buttons and countdowns, and opens a new PopupWindow. Draw and share requests post
 * to the server; their callbacks update drawtype, drawCount, the cached rule id and the user's
 * points, and draw results reopen the popup through show(mLocation). All of this state carries
 * across calls on the same instance.
 */
package com.eltevan.apps.zhcs.live.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.SuccessUtils;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.live.entry.Sweepstakes;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.main.utils.NewsTimesUtils;
import com.eltevan.apps.zhcs.user.recharge.ActPayActivity;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActChatLotteryPop {
    PopupWindow popupWindow;
    //抽奖时间格式
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public Context mContext = null;
    private View layout;
    //位置
    int postion = 0;
    //倒计时
    TextView tv_countdown = null;
    /**
     * Anchor saved by showPopWindow; the countdown finish, draw responses and the used-up branch
     * reopen the popup under it.
     */
    View mLocation = null;
    List<Sweepstakes> mlist = null;
    //开始抽奖
    Button btn_start_lottery_submit = null;
    TextView tv_lottery_description = null;
    //获得奖品的标题
    String prize_title = "";
    //剩余抽奖次数
    private int drawCount = -1;
    //是否分享成功
    boolean isShared = false;
    //抽奖类型
    int drawtype = 1003;
    /**
     * Countdown to the start time; show replaces it, and the share button, the cancel button and
     * its own finish cancel it.
     */
    Counter counter = null;
    MyCountDownTimer mc = null;
    //防止重复去获取
    boolean upload = false;
    //中奖描述
    TextView tv_winners_description = null;
    //中奖提示
    TextView tv_winners_tips = null;
    //退出  通用
    Button btn_lottery_cancel = null;
    //关闭
    ImageView quit = null;
    //分享
    ImageView imgShare = null;
    /**
     * Static, so setUmShare on any instance changes the share helper for all of them; while it is
     * null the share icon does nothing.
     */
    static UmShare mUmShare;
    //是否是充值
    boolean mRecharge = false;

    public ActChatLotteryPop(Context mContext) {
        this.mContext = mContext;
    }

    public void showPopWindow(View view, List<Sweepstakes> mlist) {
        this.mLocation = view;
        this.mlist = mlist;
        // view is both the anchor for this showing and mLocation for later reopenings. The cache
        // is keyed by customerId; when its value equals the selected event's rule id, whatever
        // state getCurrentDrawInfo chose, including not started or ended, is replaced with 1004.
        getCurrentDrawInfo(mlist, null);
        //抽奖机会用完时缓存了当前活动的id
        String cachedRuleId = ACache.get(mContext).getAsString(MyActApplicationLike.getInstance().customerId);
        if (!TextUtils.isEmpty(cachedRuleId)) {
            //当前活动的抽奖机会已用完
            if (cachedRuleId.equals(mlist.get(postion).getShow_rule_id())) {
                // Closes any popup still open before the used-up state is shown.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                //抽奖机会已用完
                drawtype = 1004;
                show(mLocation);
            } else {
                show(view);
            }
        } else {
            show(view);
        }
    }

    //获取当前抽奖的位置和状态
    public void getCurrentDrawInfo(List<Sweepstakes> mlist, ChatDrawCallBack chatDrawCallBack) {
        Date currentDate = NewsTimesUtils.getCurrentTime();
        // drawtype is not reset here; if every event fails to parse, postion stays 0 and drawtype
        // keeps its earlier value.
        this.postion = 0;
        if (mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                String btime = mlist.get(i).getShow_btime();
                String etime = mlist.get(i).getShow_etime();
                try {
                    Date d1 = df.parse(etime);
                    Date d2 = df.parse(btime);
                    //开始时间小于等于当前时间
                    if (d2.getTime() <= currentDate.getTime() && d1.getTime() >= currentDate.getTime()) {
                        this.postion = i;
                        drawtype = 1007;
                        break;
                    }
                    //开始时间大于当前时间
                    if (d2.getTime() > currentDate.getTime()) {
                        this.postion = i;
                        drawtype = 1006;
                    } else {
                        //如果结束时间小于当前的时间 则跳转到抽奖结束
                        if (d1.getTime() < currentDate.getTime()) {
                            drawtype = 1008;
                            this.postion = i;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The callback receives the chosen event's show_pic and runs only for a non-empty
            // list.
            if (chatDrawCallBack != null) {
                chatDrawCallBack.setCurrentDrawImgeView(mlist.get(postion).getShow_pic());
            }
        }
    }

    //弹出框
    private void show(View location) {
        // Each branch sets layout and wires its buttons; the popup built after the switch uses
        // whatever layout was inflated last.
        switch (drawtype) {
            //已经中奖
            case 1002:
                layout = LayoutInflater.from(mContext).inflate(R.layout.act_live_winners, null);
                //获得奖品的标题
                tv_winners_description = (TextView) layout.findViewById(R.id.tv_winners_description);
                if (!TextUtils.isEmpty(prize_title)) {
                    tv_winners_description.setText(prize_title);
                }
                quit = (ImageView) layout.findViewById(R.id.img_live_quit);
                //退出
                quit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                });
                break;
            //未中奖  通用
            case 1001:
            case 1003:
            case 1005:
                layout = LayoutInflater.from(mContext).inflate(R.layout.act_live_no_winners, null);
                tv_winners_description = (TextView) layout.findViewById(R.id.tv_winners_description);
                tv_winners_tips = (TextView) layout.findViewById(R.id.tv_winners_tips);
                if (drawtype == 1003 || drawtype == 1001 || drawtype == 1005) {
                    tv_winners_tips.setText("谢谢参与!");
                    tv_winners_description.setText("继续观看直播，一大波奖品来袭");
                }
                quit = (ImageView) layout.findViewById(R.id.img_live_quit);
                quit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                });
                break;
            //机会已用完、未开始、进行中、已结束   通用
            case 1004:
            case 1006:
            case 1007:
            case 1008:
                // Only the not-started state uses a layout with a countdown text; tv_countdown is
                // set only here and written by the Counter's settext.
                if (drawtype == 1006) {
                    layout = LayoutInflater.from(mContext).inflate(R.layout.act_participate_draw, null);
                    tv_countdown = (TextView) layout.findViewById(R.id.tv_countdown);
                } else {
                    layout = LayoutInflater.from(mContext).inflate(R.layout.act_start_participate, null);
                }
                //基本上都可以显示的状态
                tv_lottery_description = (TextView) layout.findViewById(R.id.tv_lottery_description);
                imgShare = (ImageView) layout.findViewById(R.id.act_share);
                btn_lottery_cancel = (Button) layout.findViewById(R.id.lottery_cancel);
                //状态不同显示不同的title
                btn_start_lottery_submit = (Button) layout.findViewById(R.id.start_lottery_submit);
                //倒计时：进行中到结束时间，未开始到开始时间
                if (drawtype == 1004 || drawtype == 1007) {
                    long day = NewsTimesUtils.getTimeAtDraw(mlist.get(postion).getShow_etime());
                    mc = new MyCountDownTimer(day * 1000, 1000);
                    mc.start();
                } else if (drawtype == 1006) {
                    long day = NewsTimesUtils.getTimeAtDraw(mlist.get(postion).getShow_btime());
                    // Cancelling the previous countdown keeps a single Counter writing
                    // tv_countdown and firing finish.
                    if (counter != null) {
                        counter.cancel();
                    }
                    counter = new Counter(day * 1000, 1000) {
                        @Override
                        public void finish() {
                            // At the start time the not-started popup closes and reopens at
                            // mLocation in the in-progress state, which then loads drawCount.
                            counter.cancel();
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            //倒计时结束，进入抽奖中
                            drawtype = 1007;
                            show(mLocation);

                        }

                        @Override
                        public void settext(String text) {
                            tv_countdown.setText(text);
                        }
                    };
                    counter.start();
                }
                switch (drawtype) {
                    //进行中
                    case 1007:
                        // On first entry drawCount takes the event's drawtimes, so "3" gives 3;
                        // later, a count of 0 is shown as 1. Non-numeric drawtimes makes
                        // Integer.valueOf throw.
                        if (drawCount == -1) {
                            drawCount = Integer.valueOf(mlist.get(postion).getDrawtimes());
                        } else {
                            if (drawCount == 0) {
                                drawCount = 1;
                            }
                        }
                        String share = mlist.get(postion).getShare();
                        String description = "";
                        // share is the number of extra draws a share grants; a positive value adds
                        // a second line. Html.fromHtml renders both numbers in red.
                        if (Integer.valueOf(share) > 0) {
                            description = "直播抽奖活动已经开始啦!!<br/>您共有 " + String.format("<font color='#FF0000'>%s</font>", drawCount + "") + " 次抽奖机会!<br/>分享即可获得 " + String.format("<font color='#FF0000'>%s</font>", share + "") + " 次额外抽奖机会";
                        } else {
                            description = "直播抽奖活动已经开始啦!!<br/>您共有 " + String.format("<font color='#FF0000'>%s</font>", drawCount + "") + " 次抽奖机会!";
                        }
                        tv_lottery_description.setText(Html.fromHtml(description));
                        btn_start_lottery_submit.setText("开始抽奖");
                        btn_start_lottery_submit.setBackgroundResource(R.drawable.start_participate_bg);
                        break;
                    //已结束
                    case 1008:
                        tv_lottery_description.setText("观看智慧长沙在线直播参与抽奖~快来试试手气吧");
                        btn_start_lottery_submit.setText("抽奖已结束");
                        btn_start_lottery_submit.setBackgroundResource(R.drawable.btn_wait_bg);
                        break;
                    //抽奖机会已用完
                    case 1004:
                        tv_lottery_description.setText("抱歉 ! 你的抽奖机会已用完 !\n继续参与抽奖,请充值哦 !");
                        // The button shows the points cost of one draw. With jifen "50" and reward
                        // "20" the button gets the active background and mRecharge becomes false;
                        // with jifen "10" it gets the waiting background and mRecharge becomes
                        // true. An empty reward skips the comparison and leaves mRecharge at its
                        // last value.
                        btn_start_lottery_submit.setText(mlist.get(postion).getReward() + "智慧豆抽一次");
                        if (!TextUtils.isEmpty(mlist.get(postion).getReward())) {
                            if (Integer.valueOf(MyActApplicationLike.getInstance().jifen) >= Integer.valueOf(mlist.get(postion).getReward())) {
                                btn_start_lottery_submit.setBackgroundResource(R.drawable.start_participate_bg);
                                mRecharge = false;
                            } else {
                                btn_start_lottery_submit.setBackgroundResource(R.drawable.btn_wait_bg);
                                mRecharge = true;
                            }
                        }
                        //记录本场抽奖机会已用完
                        ACache.get(mContext).put(MyActApplicationLike.getInstance().customerId, mlist.get(postion).getShow_rule_id());
                        break;
                }
                //分享
                imgShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancels only the start countdown and closes the popup before the share
                        // list opens; a successful share calls shareChat, while cancel and error
                        // do nothing.
                        if (mUmShare != null) {
                            if (counter != null) {
                                counter.cancel();
                            }
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
                                @Override
                                public void onResult(Platform platform) {
                                    Log.e("222", "分享成功的回调执行");
                                    shareChat();
                                }

                                @Override
                                public void onError() {
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        }
                    }
                });

                btn_lottery_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the popup and stops both timers.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        if (counter != null) {
                            counter.cancel();
                        }
                        if (mc != null) {
                            mc.cancel();
                        }
                    }
                });

                btn_start_lottery_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the in-progress and used-up states send draws; in the not-started
                        // and ended states the button does nothing.
                        if (drawtype == 1007 || drawtype == 1004) {
                            // In the used-up state with too few points, the tap opens
                            // ActPayActivity instead of drawing.
                            if (drawtype == 1004 && mRecharge) {
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                    popupWindow = null;
                                }
                                Intent i = new Intent(mContext, ActPayActivity.class);
                                mContext.startActivity(i);
                            } else {
                                if (!upload) {
                                    upload = true;
                                    final RequestParams params = new RequestParams();
                                    params.put("show_rule_id", mlist.get(postion).getShow_rule_id());
                                    params.put("userid", MyActApplicationLike.getInstance().customerId);
                                    params.put("nowtime", df.format(NewsTimesUtils.getCurrentTime()));
                                    // A draw from the used-up state sends drawtype "1001"; a
                                    // normal draw sends an empty value.
                                    if (drawtype == 1004) {
                                        params.put("drawtype", "1001");
                                    } else {
                                        params.put("drawtype", "");
                                    }
                                    VolleyRequest.post(mContext, String.format("http://lottery.example:8787/zhcsserver_draw/%s.action", "ShowDrawGet"), Root.class, params, "", new RequestJsonListener<Root>() {
                                        @Override
                                        public void requestSuccess(Root root) {
                                            if (popupWindow != null) {
                                                popupWindow.dismiss();
                                                popupWindow = null;
                                            }
                                            // root.root holds a JSON object. When its drawtype is
                                            // non-empty, it becomes the new state along with
                                            // prize_title, cedit (when present) replaces the
                                            // user's points in memory and preferences, and a
                                            // positive drawCount drops by one. Example: drawCount
                                            // 1 becomes 0 and the rule id is cached, so the next
                                            // showPopWindow opens in the used-up state. A count of
                                            // 0 or -1 is left unchanged.
                                            if (root != null) {
                                                if (!TextUtils.isEmpty(root.root)) {
                                                    JSONObject jsonObject = JSONObject.parseObject(root.root);
                                                    if (jsonObject != null) {
                                                        if (!TextUtils.isEmpty((String) jsonObject.get("drawtype"))) {
                                                            drawtype = Integer.valueOf((String) jsonObject.get("drawtype"));
                                                            prize_title = (String) jsonObject.get("prize_title");
                                                            if (jsonObject.containsKey("cedit")) {
                                                                MyActApplicationLike.getInstance().jifen = jsonObject.getString("cedit");
                                                                MyActApplicationLike.getInstance().setPrefString("jifen", jsonObject.getString("cedit"));
                                                            }
                                                            if (drawCount > 0) {
                                                                drawCount--;
                                                                if (drawCount == 0) {
                                                                    ACache.get(mContext).put(MyActApplicationLike.getInstance().customerId, mlist.get(postion).getShow_rule_id());
                                                                }
                                                            }
                                                        }
                                                        // Reopens even when the response's drawtype was
                                                        // empty, showing the previous state again.
                                                        show(mLocation);
                                                    }
                                                } else {
                                                    // With an empty root.root the popup, already
                                                    // dismissed, is not reopened; only the server
                                                    // message is shown.
                                                    Toast.makeText(mContext, root.msg, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                // A null response is shown as not won (1003).
                                                drawtype = 1003;
                                                show(mLocation);
                                            }
                                            upload = false;
                                        }

                                        @Override
                                        public void requestError(VolleyError e) {
                                            upload = false;
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
                break;
        }
        // Every show builds a new full-screen PopupWindow. It is not focusable and ignores outside
        // touches, so only the layout's own buttons close it.
        popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setContentView(layout);
        popupWindow.showAsDropDown(location);
    }

    //分享聊天室
    private void shareChat() {
        final RequestParams params = new RequestParams();
        params.put("show_rule_id", mlist.get(postion).getShow_rule_id());
        params.put("userid", MyActApplicationLike.getInstance().customerId);
        VolleyRequest.post(mContext, String.format("http://lottery.example:8787/zhcsserver_draw/%s.action", "share"), String.class, params, new RequestJsonListener<String>() {

            @Override
            public void requestSuccess(String result) {
                Log.e("222", "result");
                final SuccessUtils callBack = JSON.parseObject(result, SuccessUtils.class);
                if (callBack != null) {
                    if (Boolean.parseBoolean(callBack.getSuccess())) {
                        ACache.get(mContext).put(MyActApplicationLike.getInstance().customerId, "");
                        if (drawCount == -1) {
                            drawCount = 1;
                        } else {
                            drawCount++;
                        }
                        drawtype = 1007;
                        mlist.get(postion).setShare(Integer.valueOf(mlist.get(postion).getShare()) - 1 + "");
                    } else {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.ShowToast(mContext, callBack.getMsg());
                            }
                        });
                    }
                }
            }

            @Override
            public void requestError(VolleyError e) {

            }
        });
    }

    /**
     * Writes the static field, so the helper applies to every instance.
     */
    public void setUmShare(UmShare umShare) {
        ActChatLotteryPop.mUmShare = umShare;
    }

    /**
     * Runs until the event's end time; ticks are ignored, and on finish the start button is marked
     * as ended and disabled.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (btn_start_lottery_submit != null) {
                btn_start_lottery_submit.setText("抽奖已结束");
                btn_start_lottery_submit.setBackgroundResource(R.drawable.btn_wait_bg);
                btn_start_lottery_submit.setEnabled(false);
                if (mc != null) {
                    mc.cancel();
                }
            }
        }
    }

    /**
     * Receives the selected event's show_pic from getCurrentDrawInfo.
     */
    public interface ChatDrawCallBack {
        void setCurrentDrawImgeView(String path);
    }
}
