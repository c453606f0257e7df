/*
 * Shows a "通知" dialog for an incoming push message and, if the user chooses to view it, opens the
 * screen that matches the message's type code. showNotifyDialog copies its arguments into instance
 * fields and builds the dialog. The "查看" button posts message 2 to mHandler, which then calls
 * notifyIntentTo with those stored fields. Type "3" messages are routed through setmIntent, and
 * type "6" messages go through an asynchronous live lookup and then startActLive. A type "9"
 * message gets a single button that calls clearData and opens the main drawer, using the static
 * references to live activities and fragments. The "pushShowDialog" preference is "yes" while a
 * dialog is up and is reset when it closes.
 */
package com.eltevan.apps.zhcs.ui.main;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.eltevan.apps.zhcs.utils.PhoneUtils;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActBaoLiaoText;
import com.eltevan.apps.zhcs.baoliao.ActNewsVideo;
import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.entry.PushMessageItem;
import com.eltevan.apps.zhcs.live.ActAiErMuLive;
import com.eltevan.apps.zhcs.live.ActLiveDetail;
import com.eltevan.apps.zhcs.live.ActLiveRadio;
import com.eltevan.apps.zhcs.live.ActOHuoLiveDetail;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListById;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.push.ActCFDetail;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.NewsClassifyChidTabFragment;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.StarVideoClassifyFragment;
import com.eltevan.apps.zhcs.ui.main.frament.circle.ActCityCircleMain;
import com.eltevan.apps.zhcs.ui.main.frament.news.ActNewsClassifyFragment;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.user.ActCommentReply;
import com.eltevan.apps.zhcs.user.ActMyNewsList;
import com.eltevan.apps.zhcs.user.secretxin.ActSecretList;
import com.eltevan.apps.zhcs.user.secretxin.ActSecretPersonList;
import com.eltevan.apps.zhcs.user.secretxin.ActSecretQQ;
import com.eltevan.apps.zhcs.utils.LiveUtilsInterface;
import com.eltevan.apps.zhcs.utils.PreferenceUtils;
import com.eltevan.apps.zhcs.utils.SoftInputUtil;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ClassName ActivityBox
 * Description 取消通知窗口抽屉会自动打开
 *
 */



public class ActivityBox {


    /**
     * Replaced on every showNotifyDialog call, so it only refers to the most recent dialog's
     * builder.
     */
    CustomDialog.Builder builder;

    /**
     * Static references that nothing in this class assigns; the type 9 handler uses ActMyNewsList
     * only when it is non-null.
     */
    public static ActBase ActBase;
    public static ActCommentReply ActCommentReply;
    public static ActSecretList ActSecretList;
    public static ActSecretPersonList ActSecretPersonList;
    public static ActSecretQQ ActSecretQQ;
    public static ActMyNewsList ActMyNewsList;


    public static final String ACTIVITYBOX = "ActivityBox";

    /**
     * Assigned in showNotifyDialog; the dialog listeners read it, so they depend on that call
     * having run first.
     */
    public MyActApplicationLike appS;
    /**
     * Set by notifyIntentTo from the push seq, or to a random value, and passed to ActCFDetail as
     * the "notifyId" extra.
     */
    public int notifyId = 0;
    public static ActMainActivity ActMainActivity;
    public static ActBaoLiaoText ActBaoLiaoText;
    public static ActNewsWebDetail ActNewsWebDetail;
    /**
     * Static flag that the type 9 handler sets to true after opening the drawer, and only when
     * mActCityCircleMain is non-null.
     */
    public static boolean isUpdateCircieInfo = false;

    /**
     * Drawer content that the type 9 handler asks to redraw in its logged-out state via
     * upDateUnLogin.
     */
    public static LeftDrawerLayout mLetfLayout;

    public static ActCityCircleMain mActCityCircleMain;

    /**
     * The type 9 handler uses its channelEdit popup and button_more_columns to close an open
     * channel editor.
     */
    public static ActNewsClassifyFragment actNewsClassifyFragment;
    public static NewsClassifyChidTabFragment newsClassifyChidTabFragment;

    public static StarVideoClassifyFragment mStarVideoClassifyFragment;


    /**
     * Set in showNotifyDialog and used later by mHandler and by the "查看" listener.
     */
    private Context mContext;
    /**
     * Shared by notifyIntentTo and startActLive, which overwrite it on each navigation; it is
     * passed into setmIntent and replaced by that method's result.
     */
    Intent intent = null;
    /**
     * Copies of the latest showNotifyDialog arguments, each defaulting to "". mHandler reads them
     * when message 2 arrives, so a second dialog shown before that point replaces what the first
     * one stored.
     */
    private String desc = "", type = "", content = "", id = "", seq = "", title = "", url = "", newstype = "", classifyid = "", subject_sign = "";

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * object, so an ActivityBox has to be built on a thread that has a Looper, normally the main
     * thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only message code 2 is acted on; the "查看" listener is the only sender, and any other
            // code is ignored.
            if (msg.what == 2) {
                // All arguments come from the fields stored by showNotifyDialog, not from the
                // Message, so navigation uses whichever dialog stored its data last.
                notifyIntentTo(mContext, title, desc, type, content, id, seq, url, newstype, classifyid, subject_sign);
            }
        }
    };

    /**
     * The dialog displays title as its message text under the fixed heading "通知". desc and the
     * other arguments are kept only for the later navigation step.
     */
    public void showNotifyDialog(final Context context, String title, String desc, final String typeCode, String typeContent, String id, String messagepushseq, String url, String newstype, String classifyid, String subject_sign) {

        appS = MyActApplicationLike.getInstance();
        mContext = context;
        this.desc = desc;
        this.type = typeCode;
        this.content = typeContent;
        this.id = id;
        this.seq = messagepushseq;
        this.title = title;
        this.url = url;
        this.newstype = newstype;
        this.classifyid = classifyid;
        this.subject_sign = subject_sign;

        builder = new CustomDialog.Builder(context);

        builder.setMessage(title);
        builder.setTitle("通知");
        // The field type was just set from typeCode. Code "9" gets one dismiss-only button and a
        // dialog that cannot be cancelled; every other code gets both "我知道了" and "查看".
        if ("9".equals(type)) {
            builder.setNegativeButton("我知道了",
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Marks the push dialog as no longer showing before the screens are
                            // refreshed.
                            appS.setPrefString("pushShowDialog", "no");
                            // Refreshes the message list screen only if it currently exists.
                            if (ActMyNewsList != null) {
                                ActMyNewsList.initMessageView();
                                ActMyNewsList.initPushDom();
                            }
                            // Each step of the null chain has to hold before the popup is checked;
                            // if the channel editor popup is open, the more-columns button is
                            // shown again and the popup is closed.
                            if (actNewsClassifyFragment != null && actNewsClassifyFragment.channelEdit != null && actNewsClassifyFragment.channelEdit.getPopupWindow() != null && actNewsClassifyFragment.channelEdit.getPopupWindow().isShowing()) {
                                if (actNewsClassifyFragment.button_more_columns != null) {
                                    actNewsClassifyFragment.button_more_columns.setVisibility(View.VISIBLE);
                                }
                                actNewsClassifyFragment.channelEdit.getPopupWindow().dismiss();
                            }
                            // The screen updates run only while ActMainActivity and its drawer
                            // exist. clearData below runs in either case.
                            if (ActMainActivity != null && ActMainActivity.drawer != null) {
                                // Compares the running activity's name with the main activity's
                                // fully qualified class name. equals is called on the returned
                                // value, so that lookup must return a non-null string.
                                if (MyActApplicationLike.getInstance().getRunningActivityName(context).equals("com.eltevan.apps.zhcs.ui.main.ActMainActivity")) {
                                    // A closed drawer is opened after 100 ms on a new main-thread
                                    // Handler; an already open drawer is refreshed straight away.
                                    if (!ActMainActivity.drawer.isDrawerOpen(Gravity.START)) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ActMainActivity.drawer.openDrawer(Gravity.START);
                                                SoftInputUtil.hideMyInput(context, ActMainActivity.drawer);
                                                if (mLetfLayout != null) {
                                                    // The left layout and the message view are refreshed
                                                    // together, and only when mLetfLayout exists.
                                                    mLetfLayout.upDateUnLogin();
                                                    ActMainActivity.initMessageView();
                                                }
                                                if (mActCityCircleMain != null) {
                                                    isUpdateCircieInfo = true;
                                                }
                                            }
                                        }, 100);

                                    } else {
                                        if (mLetfLayout != null) {
                                            mLetfLayout.upDateUnLogin();
                                            ActMainActivity.initMessageView();
                                        }
                                        SoftInputUtil.hideMyInput(context, ActMainActivity.drawer);
                                    }
                                    // Closes the home fragment's search popup whenever the main
                                    // activity is on top, whether the drawer was open or not.
                                    if (ActMainActivity.homeFragment != null) {
                                        ActMainActivity.homeFragment.closeSearchPop();
                                    }
                                } else {//当前栈顶不是ActMainActivity
                                    // The main activity is not on top, so the other activities are
                                    // finished first. setRemoveMainActivity(false) is called
                                    // before finishAllActivities.
                                    MyActApplicationLike.getInstance().setRemoveMainActivity(false);
                                    MyActApplicationLike.getInstance().finishAllActivities();
                                    // Unregisters the left drawer's receiver before the delayed
                                    // drawer opening below.
                                    if (ActMainActivity != null && ActMainActivity.drawer != null && ActMainActivity.mLeftDrawerLayout != null) {
                                        ActMainActivity.mLeftDrawerLayout.unregisterAppReceiver();
                                    }
                                    // The longer 300 ms delay gives the finished activities time
                                    // to close before the drawer is opened.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The drawer is checked again because it may have been
                                            // released during the 300 ms delay.
                                            if (ActMainActivity.drawer != null) {
                                                ActMainActivity.drawer.openDrawer(Gravity.START);
                                                SoftInputUtil.hideMyInput(context, ActMainActivity.drawer);
                                            }
                                            if (mLetfLayout != null) {
                                                mLetfLayout.upDateUnLogin();
                                                ActMainActivity.initMessageView();
                                            }
                                        }
                                    }, 300);
                                }
                            }
                            // clearData runs right away, before either delayed runnable fires at
                            // 100 or 300 ms, so their upDateUnLogin calls see the login
                            // preferences already cleared.
                            clearData();
                            dialog.dismiss();
                        }
                    });
            // A non-cancelable dialog ignores back presses, so the user has to press the button
            // and the logout steps above.
            builder.setCancleable(false);
        } else {
            builder.setPositiveButton("我知道了",
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only closes the dialog and resets the flag; no navigation happens.
                            dialog.dismiss();
                            appS.setPrefString("pushShowDialog", "no");
                        }
                    });
            builder.setNegativeButton("查看",
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Stores "1" under a preference key equal to the push seq before
                            // navigating.
                            PreferenceUtils.setPrefString(mContext, seq, "1");
                            // Navigation is deferred through mHandler to a later pass of its
                            // Looper, after this click handler returns.
                            mHandler.sendEmptyMessage(2);
                            dialog.dismiss();
                            appS.setPrefString("pushShowDialog", "no");
                        }
                    });
            // Because this dialog can be cancelled, back presses reach the cancel listener below,
            // which resets the flag.
            builder.setCancleable(true);
        }
        // Set for both dialog variants, but it only fires for the cancelable one.
        builder.setOncancellistener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                appS.setPrefString("pushShowDialog", "no");
                dialog.dismiss();
            }
        });
        builder.create().show();
        // Set after show(), so the flag is "yes" only once the dialog has been displayed; every
        // way of closing it writes "no" again.
        appS.setPrefString("pushShowDialog", "yes");
    }

    /**
     * Static logout reset: sets "prefLogin" to false and blanks the user, police, push counter and
     * "pushShowDialog" preferences, which here become "" rather than "no".
     */
    public static void clearData() {
        MyActApplicationLike.getInstance().setPrefBoolean("prefLogin", false);
        MyActApplicationLike.getInstance().setPrefString("userId", "");
        MyActApplicationLike.getInstance().setPrefString("customerId", "");
        MyActApplicationLike.getInstance().setPrefString("jifen", "");
        MyActApplicationLike.getInstance().setPrefString("userName", "");
        MyActApplicationLike.getInstance().setPrefString("iconfile", "");
        MyActApplicationLike.getInstance().setPrefString("ac0133", "");
        MyActApplicationLike.getInstance().setPrefString("graden", "");
        MyActApplicationLike.getInstance().setPrefString("attestation", "");
        MyActApplicationLike.getInstance().setPrefString("sIconFileName", "");
        MyActApplicationLike.getInstance().setPrefString("isinoutmanger", "");
        MyActApplicationLike.getInstance().setPrefString("isreporter", "");
        MyActApplicationLike.getInstance().setPrefString("myuserinfo", "");
        MyActApplicationLike.getInstance().setPrefString(
                "isBundlePolice", "");
        MyActApplicationLike.getInstance().setPrefString(
                "policeNumber", "");
        MyActApplicationLike.getInstance().setPrefString(
                "policeName", "");
        MyActApplicationLike.getInstance().setPrefString(
                "policeIdNo", "");
        MyActApplicationLike.getInstance().setPrefString(
                "upurl", "");
        MyActApplicationLike.getInstance().setPrefString("sgroup", "");
        MyActApplicationLike.getInstance().setPrefString("sitemtype", "");
        MyActApplicationLike.getInstance().setPrefString("pushTotalNumber", "");
        MyActApplicationLike.getInstance().setPrefString("pushCommentsNumber", "");
        MyActApplicationLike.getInstance().setPrefString("pushGFreplyNumber", "");
        MyActApplicationLike.getInstance().setPrefString("pushAtNumber", "");
        MyActApplicationLike.getInstance().setPrefString("pushSxNumber", "");
        MyActApplicationLike.getInstance().setPrefString("pushShowDialog", "");
        MyActApplicationLike.getInstance().setPrefString("isbundle", "");
        // The application-level ClearData runs last, after every preference above has been
        // written.
        MyActApplicationLike.getInstance().ClearData();
    }

    /**
     * 根据点击得到title type content参数跳转不通Ac
     *
     * @param title   标题
     * @param desc    描述
     * @param typeCode     类型
     * @param typeContent     内容
     * @return void
     */
    private void notifyIntentTo(Context context, String title, String desc, String typeCode, String typeContent, String id, String messagepushseq, String web_link, String newstype, String classifyid, String subject_sign) {
        // Of this item, only the Mid and TypeContent values are read later, by types "3" and "6".
        PushMessageItem pushMessageItem = new PushMessageItem();
        pushMessageItem.setMessage(desc);
        pushMessageItem.setTypeCode(typeCode);
        pushMessageItem.setMessagepushseq(messagepushseq);
        pushMessageItem.setTypeContent(typeContent);
        pushMessageItem.setMid(id);
        pushMessageItem.setNewstype(newstype);
        // For example, seq "12345" gives notifyId 12345. "abc", or a number too large for an int,
        // makes parseInt throw, and notifyId becomes a random value from 0 to 999999999, the same
        // as for an empty seq.
        if (!TextUtils.isEmpty(messagepushseq)) {
            try {
                notifyId = Integer.parseInt(messagepushseq);
            } catch (Exception e) {
                notifyId = (int) (1000000000 * Math.random());
            }
        } else {
            notifyId = (int) (1000000000 * Math.random());
        }
        // Dispatches on the type code: "4", "5", "3", "6" and "0" each start a screen, and any
        // other code starts nothing.
        if ("4".equals(typeCode)) {
            intent = new Intent(context, ActCFDetail.class);
            Bundle bd = new Bundle();
            bd.putString("msg_url", typeContent);
            bd.putString("type", typeCode);
            bd.putString("seq", messagepushseq);
            // isRun and isBack are measured at the moment the message is opened and passed on as
            // extras.
            bd.putBoolean("isRun", isRun(context));
            bd.putBoolean("isBack", isApplicationBroughtToBackground(context));
            bd.putString("title", title);
            bd.putString("message", desc);
            bd.putInt("notifyId", notifyId);
            bd.putString("news_id", id);
            intent.putExtras(bd);
            context.startActivity(intent);
        } else if ("5".equals(typeCode)) {
            // typeContent must be non-null here because startsWith is called on it. Content that
            // does not start with "http" is sent with an empty msg_url; otherwise it is passed
            // through as the URL.
            if (!typeContent.startsWith("http")) {
                intent = new Intent(context, ActCFDetail.class);
                Bundle bd = new Bundle();
                bd.putString("msg_url", "");
                bd.putString("type", typeCode);
                bd.putString("seq", messagepushseq);
                bd.putBoolean("isRun", isRun(context));
                bd.putBoolean("isBack", isApplicationBroughtToBackground(context));
                bd.putString("title", title);
                bd.putString("message", desc);
                bd.putInt("notifyId", notifyId);
                bd.putString("news_id", id);
                intent.putExtras(bd);
                context.startActivity(intent);
            } else {
                intent = new Intent(context, ActCFDetail.class);
                Bundle bd = new Bundle();
                bd.putString("msg_url", typeContent);
                bd.putString("type", typeCode);
                bd.putString("seq", messagepushseq);
                bd.putBoolean("isRun", isRun(context));
                bd.putBoolean("isBack", isApplicationBroughtToBackground(context));
                bd.putString("title", title);
                bd.putString("message", desc);
                bd.putInt("notifyId", notifyId);
                bd.putString("news_id", id);
                intent.putExtras(bd);
                context.startActivity(intent);
            }
        } else if ("3".equals(typeCode)) {
            HomeClickEventModule newsListItemModule = new HomeClickEventModule();
            // Without a message id, the news id is the text after the last '=' in typeContent. For
            // example, "detail?id=876" gives "876", while a string with no '=' gives back the
            // whole string, since lastIndexOf returns -1.
            if (TextUtils.isEmpty(pushMessageItem.getMid())) {
                newsListItemModule.setNewsid(pushMessageItem.getTypeContent().substring(pushMessageItem.getTypeContent().lastIndexOf("=") + 1, pushMessageItem.getTypeContent().length()));
            } else {
                newsListItemModule.setNewsid(pushMessageItem.getMid());
            }
            newsListItemModule.setAb0102(title);
            // The web_link argument is stored as the item's picture field.
            newsListItemModule.setmPic(web_link);
            newsListItemModule.setSubject_sign(subject_sign);
            newsListItemModule.setNewstype(newstype);
            newsListItemModule.setClassifyid(classifyid);
            newsListItemModule.setWeb_link(pushMessageItem.getTypeContent());

            Pattern pattern = Pattern.compile("(([hH]ttp[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)");
            Matcher matcher=pattern.matcher(pushMessageItem.getTypeContent());
            if (matcher.find()) {
                intent = setmIntent(context, newsListItemModule, intent);
                // Added after setmIntent, so the news item travels on every route that setmIntent
                // picks, including the routes that only put id extras.
                intent.putExtra("newsItem", newsListItemModule);
            } else {
                intent = new Intent(context, ActCFDetail.class);
                Bundle bd = new Bundle();
                bd.putString("msg_url", pushMessageItem.getTypeContent());
                bd.putString("message", pushMessageItem.getTypeContent());
                intent.putExtras(bd);
            }
            context.startActivity(intent);
        } else if ("6".equals(typeCode)) {
            String id_live = "";
            if (TextUtils.isEmpty(pushMessageItem.getMid())) {
                // The live id is taken the same way as the type "3" news id, from the text after
                // the last '='.
                id_live = pushMessageItem.getTypeContent().substring(pushMessageItem.getTypeContent().lastIndexOf("=") + 1, pushMessageItem.getTypeContent().length());
            } else {
                id_live = pushMessageItem.getMid();
            }
            // The lookup reports back through a callback. A null list is skipped here, and
            // startActLive handles an empty one.
            HomeOnClickEvent.SearchLiveTypeById(context, id_live, new LiveUtilsInterface() {
                @Override
                public void update(List<Map<String, Object>> listV) {
                    if (listV != null) {
                        startActLive(listV, context);
                    }
                }
            });
        } else if ("0".equals(typeCode)) {
            // Type "0" opens ActCFDetail with no URL, only the text of the push message.
            intent = new Intent(context, ActCFDetail.class);
            Bundle bd = new Bundle();
            bd.putString("msg_url", "");
            bd.putString("type", typeCode);
            bd.putString("seq", messagepushseq);
            bd.putBoolean("isRun", isRun(context));
            bd.putBoolean("isBack", isApplicationBroughtToBackground(context));
            bd.putString("title", title);
            // The longer of title and desc becomes "message", for example "Hi" against "Hello
            // there" gives desc, and equal lengths also give desc. If either one is empty, no
            // "message" extra is set.
            if (title != null && !TextUtils.isEmpty(title) && desc != null && !TextUtils.isEmpty(desc)) {
                if (title.length() > desc.length()) {
                    bd.putString("message", title);
                } else {
                    bd.putString("message", desc);
                }
            }
            bd.putInt("notifyId", notifyId);
            bd.putString("news_id", id);
            intent.putExtras(bd);
            context.startActivity(intent);
        }
    }

    /**
     * 根据直播类型跳转到对应的界面
     */
    private void startActLive(List<Map<String, Object>> listV, final Context finalContext) {
        // Only the first result is used. An empty list or an empty "ad0106" does nothing, and a
        // non-numeric "ad0106" makes Integer.valueOf throw. Codes other than 1001, 1002 and 1003
        // match no case.
        Map<String, Object> objItem = null;
        if (listV.size() > 0) {
            objItem = listV.get(0);
            if (TextUtils.isEmpty((String) objItem.get("ad0106"))) {
                return;
            }
            switch (Integer.valueOf((String) objItem.get("ad0106"))) {
                case 1001:
                    intent = new Intent(finalContext, ActLiveDetail.class);
                    Utils.SetEvent(finalContext, finalContext.getString(R.string.item_live_list_code));
                    Bundle bundle = new Bundle();
                    bundle.putString("programeID", (String) objItem.get("ad0101"));
                    bundle.putString("liveType", "0");
                    bundle.putString("mainTitle", (String) objItem.get("ad0102"));
                    String decryVideoUrl = "";
                    try {
                        // If decryption throws, videoUrl stays "" and the screen still opens.
                        decryVideoUrl = DesUtil.decrypt(
                                (String) objItem.get("ad0107"));
                    } catch (Exception e) {
                        System.out.println("解密失败");
                        e.printStackTrace();
                    }
                    bundle.putString("videoUrl", decryVideoUrl);
                    bundle.putString("videoDefultImg", (String) objItem.get("ad0103"));
                    // A non-empty "caption_link" takes precedence over "ad0105" as the video
                    // contents.
                    if (TextUtils.isEmpty((String) objItem.get("caption_link"))) {
                        bundle.putString("videoContents", (String) objItem.get("ad0105"));
                    } else {
                        bundle.putString("videoContents", (String) objItem.get("caption_link"));
                    }
                    bundle.putString("type", "video");
                    intent.putExtras(bundle);
                    finalContext.startActivity(intent);
                    break;
                case 1002:
                    Utils.SetEvent(finalContext, finalContext.getString(R.string.item_live_list_code));
                    // Reuses the bundle variable declared in case 1001, since all switch cases
                    // share one scope. The extras match case 1001, but the target is ActLiveRadio.
                    bundle = new Bundle();
                    bundle.putString("programeID", (String) objItem.get("ad0101"));
                    bundle.putString("liveType", "0");
                    bundle.putString("mainTitle", (String) objItem.get("ad0102"));
                    String decryVideoUrl2 = "";
                    try {
                        decryVideoUrl2 = DesUtil.decrypt(
                                (String) objItem.get("ad0107"));
                    } catch (Exception e) {
                        System.out.println("解密失败");
                        e.printStackTrace();
                    }
                    bundle.putString("videoUrl", decryVideoUrl2);
                    bundle.putString("videoDefultImg", (String) objItem.get("ad0103"));
                    if (TextUtils.isEmpty((String) objItem.get("caption_link"))) {
                        bundle.putString("videoContents", (String) objItem.get("ad0105"));
                    } else {
                        bundle.putString("videoContents", (String) objItem.get("caption_link"));
                    }
                    bundle.putString("type", "video");
                    intent = new Intent(finalContext, ActLiveRadio.class);
                    intent.putExtras(bundle);
                    finalContext.startActivity(intent);
                    break;
                case 1003:
                    // "playlink_type" picks the screen: "1001" opens ActOHuoLiveDetail and "1002"
                    // opens ActAiErMuLive. Any other non-empty value breaks out without starting
                    // anything, and an empty value also starts nothing.
                    String sTypes = (String) (listV.get(0).get("playlink_type"));
                    if (!TextUtils.isEmpty(sTypes)) {
                        if (sTypes.equals("1001")) {
                            intent = new Intent(finalContext, ActOHuoLiveDetail.class);
                            intent.putExtra("news_id", (String) listV.get(0).get("ad0101"));
                            intent.putExtra("sType", "1003");
                            intent.putExtra("ismessage", (String) listV.get(0).get("ismessage"));
                        } else if (sTypes.equals("1002")) {
                            intent = new Intent(finalContext, ActAiErMuLive.class);
                            intent.putExtra("news_id", (String) listV.get(0).get("ad0101"));
                            intent.putExtra("sType", "1003");
                            intent.putExtra("ismessage", (String) listV.get(0).get("ismessage"));
                        } else {
                            break;
                        }
                        finalContext.startActivity(intent);
                    }
                    break;
            }
        }
    }
    /**
     * 判断程序是否在运行中
     */
    public boolean isRun(Context context) {
        // Looks at up to 100 running tasks and reports true as soon as one has a top or base
        // activity in the app's package. On recent Android releases getRunningTasks reports only
        // the caller's own tasks.
        boolean isAppRunning = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = activityManager
                .getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals("com.eltevan.apps.zhcs")
                    || info.baseActivity.getPackageName().equals(
                    "com.eltevan.apps.zhcs")) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    /** Whether the app's process is no longer in the foreground (PhoneUtils' check). */
    public static boolean isApplicationBroughtToBackground(final Context context) {
        // Delegates to PhoneUtils so that callers in this class share a single check.
        return PhoneUtils.isApplicationBroughtToBackground(context);
    }
    /**
     * 对不同的新闻类型进行不用的处理
     */
    public Intent setmIntent(Context mContext, HomeClickEventModule aChannelItem, Intent intent) {
        // The checks run in order and the first match wins. The "piclivenew" news type goes first;
        // then classify id "1401", which opens the video screen with only the id; then subject
        // sign "1001", which opens a web page if the type contains "url" and a special list
        // otherwise. For example, type "url" with sign "1001" stops at the subject-sign check and
        // never reaches the plain url branch.
        if ("piclivenew".equals(aChannelItem.getNewstype())
                || "1401".equals(aChannelItem.getClassifyid())) {
            if ("piclivenew".equals(aChannelItem.getNewstype())) {
                intent = new Intent(mContext, ActTuWenMain.class);
                aChannelItem.setNewstype("piclivenew");
                aChannelItem.setmPic(aChannelItem.getmPic());
                intent.putExtra("newsItem", aChannelItem);
            } else if ("1401".equals(aChannelItem.getClassifyid())) {
                intent = new Intent(mContext, ActNewsVideo.class);
                intent.putExtra("ab0101", aChannelItem.getNewsid());
            }
        } else if (aChannelItem.getNewstype().contains("url") && "1001".equals(aChannelItem.getSubject_sign())) {
            intent = new Intent(mContext, ActNewsWebDetail.class);
            intent.putExtra("newsItem", aChannelItem);
        } else if (!aChannelItem.getNewstype().contains("url") && "1001".equals(aChannelItem.getSubject_sign())) {
            intent = new Intent(mContext, ActSpecoalNewsListById.class);
            // The special list screen receives only the id and the title, not the news item
            // itself.
            intent.putExtra("news_id", aChannelItem.getNewsid());
            intent.putExtra("specialtitle", aChannelItem.getAb0102());
        } else if ("bigurlt".equals(aChannelItem.getNewstype())
                || "bigurl".equals(aChannelItem.getNewstype())
                || "url".equals(aChannelItem.getNewstype())) {
            intent = new Intent(mContext, ActNewsWebDetail.class);
            // "bigurlt" and "bigurl" are both rewritten to "url" before the web detail screen
            // receives the item.
            aChannelItem.setNewstype("url");
            aChannelItem.setWeb_link(aChannelItem.getWeb_link());
            intent.putExtra("newsItem", aChannelItem);
        } else {
            // Any other news type also opens the web detail screen with the unchanged item.
            intent = new Intent(mContext, ActNewsWebDetail.class);
            intent.putExtra("newsItem", aChannelItem);
        }
        return intent;
    }



}
