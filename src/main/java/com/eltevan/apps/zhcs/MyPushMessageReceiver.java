package com.eltevan.apps.zhcs;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.eltevan.apps.zhcs.api.RegYunMSG;
import com.eltevan.apps.zhcs.api.SearchVersion;
import com.eltevan.apps.zhcs.api.UnRegYunMSG;
import com.eltevan.apps.zhcs.api.UpdateMyMessage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.PushMessageItem;
import com.eltevan.apps.zhcs.entry.VersionItem;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.push.PushActivity;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.ui.tab.TabActivity;
import com.eltevan.apps.zhcs.user.secretxin.model.ChatModel;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinDetailDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinListDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SendUserModel;
import com.eltevan.apps.zhcs.utils.PhoneUtils;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Receives messages from the push SDK and routes them by type_code. The last message passed to
 * updateContent lives in instance fields, and handlers and worker threads read those fields after
 * the callback returns. A later push overwrites them, so work still pending sees the newer values.
 */
@SuppressLint("NewApi")
@TargetApi(16)
public class MyPushMessageReceiver extends MessageReceiver {

    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";
    public static final String TAG = "MessageReceiver";
    /**
     * Fields from context down to subject_sign are written by onMessage and updateContent.
     * sendNotification, mHandler and the worker threads read them, so they must be set before any
     * of those run.
     */
    Context context;
    MyActApplicationLike app;
    SearchVersion version;
    UnRegYunMSG unRegYun;

    String content = "";
    String title = "";
    String desc = "";
    String type = "";
    String id = "";
    String seq = "";
    int userSetRaw;
    boolean bSound, bZhengdong;
    MediaPlayer mp = null;
    Intent intent = null;
    int notifyId = 0;
    /**
     * url, newsType, classifyid and subject_sign are only assigned when custom_content has the
     * key. A push without the key keeps the value left by the previous push.
     */
    String url = "";
    String newsType = "";
    String classifyid = "";
    String subject_sign = "";

    /**
     * The no-argument Handler binds to the looper of the thread that built the receiver. Worker
     * threads post here so that Toasts and activity calls run on that looper.
     */
    private Handler mHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                // Posted by ThreadGetVersion when no newer version is found.
                case 51:
                    Toast.makeText(context, "当前已经是最新版本", Toast.LENGTH_SHORT).show();
                    break;
                // Posted by updateContent for foreground pushes and by ThreadUnReg after logout.
                // It shows the message in the current activity, if there is one.
                case 2:
                    try
                    {
                        ActBaseFragmentActivity mCurrent = (ActBaseFragmentActivity) app.getCurrentActivity();
                        if(mCurrent!=null){
                            if (!"9".equals(type))
                            {
                                mCurrent.notifyThis(title, desc, type, content, id, seq, url, newsType, classifyid, subject_sign);
                            }
                            else
                            {
                                // For type 9 the in-app notice is shown once per window.
                                // BnotifyQuit1 blocks repeats until exitHandler clears it 3000 ms
                                // later.
                                if (!app.getBnotifyQuit1())
                                {
                                    mCurrent.notifyThis(title, desc, type, content, id, seq, url, newsType, classifyid, subject_sign);
                                    app.setBnotifyQuit1(true);
                                }

                                exitHandler.sendEmptyMessageDelayed(2, 3000);
                            }
                        }

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try
                    {
                        // After a type 9 logout, the left panel and the city circle screen drop
                        // their logged-in state. Failures here are ignored.
                        if ("9".equals(type))
                        {
                            if (ActivityBox.mLetfLayout != null)
                                ActivityBox.mLetfLayout.upDateUnLogin();

                            if (ActivityBox.mActCityCircleMain != null)
                            {
                                ActivityBox.mActCityCircleMain.loginOut();
                            }
                        }
                    } catch (Exception ex)
                    {

                    }
                    break;
            }

        }
    };

    /**
     * Clears the debounce flags after a delay. 8 clears Bquit (5000 ms, unregister), 26 clears
     * BnotifyQuit (5000 ms, system notice) and 2 clears BnotifyQuit1 (3000 ms, in-app notice).
     * Repeated type 9 pushes inside a window do nothing.
     */
    private Handler exitHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 8:
                    app.setBquit(false);
                    break;
                case 26:
                    app.setBnotifyQuit(false);
                    break;
                case 2:
                    app.setBnotifyQuit1(false);
                    break;
            }
        }
    };

    /**
     * Only logs and caches the application instance. Notifications are built from onMessage
     * instead.
     */
    @Override
    public void onNotification(Context context, String title, String summary,
                               Map<String, String> extraMap) {

        Log.i(REC_TAG, "收到一条推送通知 ： " + title);
        app = MyActApplicationLike.getInstance();
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title,
                                               String summary, Map<String, String> extraMap, int openType,
                                               String openActivity, String openUrl) {
        Log.i(REC_TAG, "onNotificationReceivedInApp ："
                + "  : " + title
                + " : " + summary
                + "  " + extraMap
                + " : " + openType
                + " : " + openActivity
                + " : " + openUrl
        );
    }

    /**
     * Parses the payload as JSON. A type_code from custom_content goes to updateContent. When
     * custom_content has none, the top-level fields are read and type_code may come from there:
     * "10" updates counters and "11" stores a private message. When type_code stays empty, nothing
     * is done.
     */
    @Override
    public void onMessage(Context context, CPushMessage message) {
        Log.i(REC_TAG, "收到一条推送消息 ： " + message.getTitle());
        app = MyActApplicationLike.getInstance();

        JSONObject jsonObj = null;

        String nickName = "";
        String AT = "";
        String ab06Value = "";
        String ah25Value = "";
        String pictureValue = "";
        String lpNameValue = "";
        String detailsValue = "";

        // A content that is not valid JSON leaves jsonObj null.
        String content = message.getContent();
        if (!TextUtils.isEmpty(content))
        {
            try
            {
                jsonObj = new JSONObject(content);
            } catch (Exception jsE)
            {
            }
        }

        String title = "";
        if (message.getTitle() != null && !TextUtils.isEmpty(message.getTitle()))
        {
            title = message.getTitle();
        }

        String type_content = "";
        String type_code = "";

        String sendAc0102 = "";
        String sendAc0132 = "";
        String sendAc0133 = "";
        String picture = "";
        String idn = "";
        String graden = "";
        String attestation = "";
        String usersend = "";
        String userget = "";
        String chartype = "";
        String ctimes = "";
        String contents = "";
        String[] gzuserid = null;
        String[] gzusern = null;
        String[] themeids = null;
        String[] themen = null;

        String description = "";
        String custom_content = "";
        String id_content = "";
        String seq_content = "";
        if (jsonObj == null)
        {
            return;
        }
        if (jsonObj.has("description"))
        {
            try
            {
                description = jsonObj.getString("description");
            } catch (Exception e)
            {
            }

        }
        // custom_content is a JSON object encoded as a string inside the payload, so it is parsed
        // a second time below.
        if (jsonObj.has("custom_content"))
        {
            try
            {
                custom_content = jsonObj.getString("custom_content");
            } catch (Exception e)
            {
            }
        }
        if (!TextUtils.isEmpty(custom_content))
        {
            JSONObject custom_content_Json = null;
            try
            {
                custom_content_Json = new JSONObject(custom_content);
            } catch (Exception e)
            {
            }
            if (custom_content_Json.has("id"))
            {
                try
                {
                    id_content = custom_content_Json.getString("id");
                } catch (Exception e)
                {
                }

            }
            if (custom_content_Json.has("seq"))
            {
                try
                {
                    seq_content = custom_content_Json.getString("seq");
                } catch (Exception e)
                {
                }
            }
            if (custom_content_Json.has("type_content"))
            {
                try
                {
                    type_content = custom_content_Json.getString("type_content");
                } catch (Exception e)
                {
                }
            }
            if (custom_content_Json.has("type_code"))
            {
                try
                {
                    type_code = custom_content_Json.getString("type_code");
                } catch (Exception e)
                {
                }
            }
            if (custom_content_Json.has("url"))
            {
                try
                {
                    url = custom_content_Json.getString("url");
                } catch (Exception e)
                {
                }
            }
            if (custom_content_Json.has("newstype"))
            {
                try
                {
                    newsType = custom_content_Json.getString("newstype");
                } catch (Exception e)
                {
                }
            }
            if (custom_content_Json.has("classifyid"))
            {
                try
                {
                    classifyid = custom_content_Json.getString("classifyid");

                } catch (Exception e)
                {
                }
            }
            if (custom_content_Json.has("subject_sign"))
            {
                try
                {
                    subject_sign = custom_content_Json.getString("subject_sign");
                } catch (Exception e)
                {
                }
            }
        }

        // Top-level fields are only read when custom_content supplied no type_code. Otherwise a
        // type_code from custom_content wins.
        if (TextUtils.isEmpty(type_code))
        {
            if (jsonObj.has("ah25"))
            {
                try
                {
                    ah25Value = jsonObj.getString("ah25");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("ab06"))
            {
                try
                {
                    ab06Value = jsonObj.getString("ab06");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("AT"))
            {
                try
                {
                    AT = jsonObj.getString("AT");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("SX"))
            {
                try
                {
                    nickName = jsonObj.getString("SX");
                } catch (Exception e)
                {
                }
            }
            // picture is read twice, into pictureValue and into picture. The first is stored as
            // pushImg, the second goes into the chat records.
            if (jsonObj.has("picture"))
            {
                try
                {
                    pictureValue = jsonObj.getString("picture");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("details"))
            {
                try
                {
                    detailsValue = jsonObj.getString("details");
                } catch (Exception e)
                {
                }

            }
            if (jsonObj.has("lpname"))
            {
                try
                {
                    lpNameValue = jsonObj.getString("lpname");
                } catch (Exception e)
                {
                }

            }
            if (jsonObj.has("type_code"))
            {
                try
                {
                    type_code = jsonObj.getString("type_code");
                } catch (Exception e)
                {
                }

            }
            if (jsonObj.has("sendac0102"))
            {
                try
                {
                    sendAc0102 = jsonObj.getString("sendac0102");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("sendac0133"))
            {
                try
                {
                    sendAc0133 = jsonObj.getString("sendac0133");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("sendac0132"))
            {
                try
                {
                    sendAc0132 = jsonObj.getString("sendac0132");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("picture"))
            {
                try
                {
                    picture = jsonObj.getString("picture");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("graden"))
            {
                try
                {

                    graden = jsonObj.getString("graden");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("idn"))
            {
                try
                {
                    idn = jsonObj.getString("idn");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("usersend"))
            {
                try
                {
                    usersend = jsonObj.getString("usersend");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("userget"))
            {
                try
                {
                    userget = jsonObj.getString("userget");
                } catch (Exception e)
                {
                }
            }

            if (jsonObj.has("content"))
            {
                try
                {
                    contents = jsonObj.getString("content");
                } catch (Exception e)
                {
                }
            }

            if (jsonObj.has("attestation"))
            {
                try
                {
                    attestation = jsonObj.getString("attestation");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("gzuserid"))
            {
                try
                {
                    gzuserid = TopicChildItem.getStrArr(jsonObj, "gzuserid");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("gzusern"))
            {
                try
                {
                    gzusern = TopicChildItem.getStrArr(jsonObj, "gzusern");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("themeid"))
            {
                try
                {
                    themeids = TopicChildItem.getStrArr(jsonObj, "themeid");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("themen"))
            {
                try
                {
                    themen = TopicChildItem.getStrArr(jsonObj, "themen");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("type_chat"))
            {
                try
                {
                    chartype = jsonObj.getString("type_chat");
                } catch (Exception e)
                {
                }
            }
            if (jsonObj.has("ctimes"))
            {
                try
                {
                    ctimes = jsonObj.getString("ctimes");
                } catch (Exception e)
                {
                }
            }
        }

        if (!TextUtils.isEmpty(type_code))
        {
            if ("10".equals(type_code))
            {
                // Argument order matters: ab06, ah25, AT and SX fill commentCount, followCount,
                // noReadMsgCount and nickName.
                updateNewsNum(context, ab06Value, ah25Value, AT, nickName, pictureValue, lpNameValue, detailsValue);
            }
            else if ("11".equals(type_code))
            {//私信

                // A private message becomes a ChatModel for the detail table and a SendUserModel
                // for the conversation list.
                final ChatModel chat = new ChatModel();
                chat.setSend_ac0102(sendAc0102);
                chat.setSend_ac0132(sendAc0132);
                chat.setSend_ac0133(sendAc0133);
                chat.setSend_picture(picture);
                chat.setSend_graden(graden);
                chat.setIdn(idn);
                chat.setUsersend(usersend);
                chat.setUserget(userget);
                chat.setContent(contents);
                chat.setType(chartype);
                chat.setCtimes(ctimes);
                chat.setOther("push");
                chat.setAttestation(attestation);
                chat.setGzuserid(gzuserid);
                chat.setGzusern(gzusern);
                chat.setThemeid(themeids);
                chat.setThemen(themen);
                // The key is the two ids concatenated, so usersend "12" and userget "34" give
                // "1234".
                chat.setSendandgetid(usersend + userget);
                chat.setIsread("0");
                chat.setUploading_type(2);

                //对方用户信息
                final SendUserModel usemode = new SendUserModel();
                usemode.setAc0101(usersend);
                usemode.setAc0102(sendAc0102);
                usemode.setAc0133(sendAc0133);
                usemode.setAc0132(sendAc0132);
                usemode.setIdn(idn);
                // app.customerId is filled from preferences when empty, before it is read here.
                if (TextUtils.isEmpty(app.customerId))
                {
                    app.customerId = app.getPrefString("customerId");
                }
                usemode.setSendandgetid(usersend + app.customerId);
                usemode.setUserget(app.customerId);
                usemode.setUsersend(usersend);
                usemode.setGraden(graden);
                usemode.setCtimes(ctimes);
                usemode.setContent(contents);
                usemode.setIsdelete("0");
                usemode.setTypes(chartype);
                usemode.setAttestation(attestation);
                usemode.setGzuserid(gzuserid);
                usemode.setGzusern(gzusern);
                usemode.setThemeid(themeids);
                usemode.setThemen(themen);
                usemode.setPicture(picture);
                // Database writes run off the calling thread. The UI refresh happens in
                // onPostExecute.
                DoDbTask mDoDbTask = new DoDbTask(context, chat, usemode);
                mDoDbTask.execute();
                /*
                 * 存到收信列表 和通知LeftLayout刷新收信列表。
                 * */
                app.setPrefString("pushImg", pictureValue);

            }
            else
            {

                // Every other type_code goes to updateContent with the br markup filtered out of
                // title and description.
                updateContent(context, Utils.filterBr(title), Utils.filterBr(description), type_code, type_content, id_content, seq_content);
                return;
            }
        }

        return;
    }

    /*
     *存到收信列表
     */
    private boolean addToListDetailDb(final SendUserModel usemodel, final ChatModel chatModel, Context context)
    {
        SecretXinListDao secretXinDb = new SecretXinListDao(context);
        SecretXinDetailDao secKinDetailDb = new SecretXinDetailDao(context);

        ChatModel chattemps = secKinDetailDb.haveTheChatInfo(chatModel.getIdn());
        if (chattemps == null)
        {
            //保存列表数据
            secKinDetailDb.addChatModel(chatModel);
            // Unread count for this sender, taken after the insert so it includes the new message.
            int sendNo = secKinDetailDb
                    .getNoReadChatListNum(usemodel.getAc0101());
            usemodel.setNoreadnum(sendNo + "");

            SendUserModel temp = secretXinDb.haveUserInfo(usemodel
                    .getSendandgetid());
            // An existing conversation row is updated along with its unread count. Otherwise a new
            // row is added.
            if (temp != null)
            {
                //更新私信列表
                secretXinDb.UpdateSendUserModel(usemodel);
                //读和计数
                secretXinDb.updateReadNum(sendNo + "",
                        usemodel.getSendandgetid(), usemodel);

            }
            else
            {//保存私信列表
                secretXinDb.addSendUserModel(usemodel);

            }

            // pushSxNumber is the total unread private messages.
            int noReadCount = secKinDetailDb.getMyNoReadChatList().size();
            app.setPrefString("pushSxNumber", noReadCount + "");
            String totalCount = app.getPrefString("pushTotalNumber");
            // pushTotalNumber only changes when it already has a value, and it grows by 1 for the
            // new message. With total "5" it becomes "6". A non-numeric
            // stored value throws NumberFormatException, which DoDbTask catches.
            if (totalCount != null && !TextUtils.isEmpty(totalCount))
            {
                int total = Integer.parseInt(totalCount);
                total = total + 1;
                app.setPrefString("pushTotalNumber", total + "");
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the counters from a type 10 push and refreshes the open screens. Empty strings count
     * as 0. Non-numeric strings throw NumberFormatException, and that is not caught here. For
     * example, "2", "", "1" and "3" give a total of 6. The fourth count only appears in
     * pushTotalNumber. The raw strings, even empty ones, are stored as they arrived.
     */
    private void updateNewsNum(Context context, String commentCount, String followCount, String noReadMsgCount, String nickName, String pictureValue, String lpNameValue, String detailsValue)
    {
        int commentsNumTemp = 0;
        int followCountTemp = 0;
        int attionCountTemp = 0;
        int personMsgTemp = 0;

        commentsNumTemp = (TextUtils.isEmpty(commentCount)) ? 0 : Integer.parseInt(commentCount);
        followCountTemp = (TextUtils.isEmpty(followCount)) ? 0 : Integer.parseInt(followCount);
        attionCountTemp = (TextUtils.isEmpty(noReadMsgCount)) ? 0 : Integer.parseInt(noReadMsgCount);
        personMsgTemp = (TextUtils.isEmpty(nickName)) ? 0 : Integer.parseInt(nickName);
        int total = commentsNumTemp + followCountTemp + attionCountTemp + personMsgTemp;
        app.setPrefString("pushCommentsNumber", commentCount);
        app.setPrefString("pushGFreplyNumber", followCount);
        app.setPrefString("pushAtNumber", noReadMsgCount);
        app.setPrefString("pushTotalNumber", total + "");
        app.setPrefString("pushImg", pictureValue);
        try
        {

            // Each screen holder in ActivityBox may be null when that screen is not open.
            if (ActivityBox.mLetfLayout != null)
            {
                ActivityBox.mLetfLayout.initMessageView();
            }

            if (ActivityBox.ActMainActivity != null)
            {
                ActivityBox.ActMainActivity.initMessageView();
            }

            if (ActivityBox.mActCityCircleMain != null)
            {
                ActivityBox.mActCityCircleMain.userLogin();
            }
            if (ActivityBox.ActMyNewsList != null)
            {
                ActivityBox.ActMyNewsList.initMessageView();
            }

            if (ActivityBox.ActCommentReply != null)
            {
                ActivityBox.ActCommentReply.initMessageView();
            }
            if (ActivityBox.mActCityCircleMain != null)
            {
                ActivityBox.mActCityCircleMain.userLogin();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {

        Log.i(REC_TAG, "onNotificationOpened ："
                + "  : " + title
                + " : " + summary
                + " : " + extraMap
        );
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(REC_TAG, "onNotificationRemoved ： " + messageId);
    }

    /**
     * 消息/通知的不响应处理
     *
     * @param context
     * @param title
     *      推送时的标题
     * @param extrasJson
     *      消息体
     * @param summary
     *      推送时的摘要
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title,
                                                     String extrasJson, String summary) {
        Log.i(REC_TAG, "onNotificationClickedWithNoAction ："
                + "  : " + title
                + " : " + extrasJson
                + " : " + summary);

        // description and custom_content are only read for logging. custom_content is read only
        // when description is present. If custom_content is missing, getString throws and the
        // already-read description is kept.
        String description = "";
        String custom_content = "";
        try {
            JSONObject json = new JSONObject(extrasJson);
            if(!json.isNull("description")){
                description = json.getString("description");
                custom_content = json.getString("custom_content");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(TAG, "通知点击 title=\"" + title + "\" description=\"" + description + "\" customContent=" + custom_content);
    }

    /**
     * The pattern accepts ASCII digits only, with no sign or decimal point. It also accepts the
     * empty string, because * matches zero digits.
     */
    public boolean isNumeric(String str)
    {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches())
        {
            return false;
        }
        return true;
    }

    /**
     * Builds and posts the notification for one push and shows it in-app when the app is in front.
     * The fields are assigned first because sendNotification and the worker threads read them
     * rather than the parameters.
     */
    private void updateContent(final Context context, String title, String description, String type_code, String type_content, String id, String seq) {
        Log.d(TAG, "updateContent");

        // Sound and vibration default to on when the user never set them.
        bSound = app.getPrefBoolean("alarmsound", true);
        bZhengdong = app.getPrefBoolean("alarmzhendong", true);

        PushMessageItem item = new PushMessageItem();
        this.context = context;
        this.content = type_content;
        // When the title is just the app name, the description becomes the title.
        if ("智慧长沙".equals(title.trim()) || "zhcs".equalsIgnoreCase(title.trim())) {
            this.title = description;
        } else {
            this.title = title;
        }

        desc = description;

        type = type_code;
        this.id = id;

        this.seq = seq;

        // notifyId is both the notification id and the PendingIntent request code, so pushes with
        // the same seq replace each other. seq "42" gives 42. An empty or non-numeric seq gives a
        // random id from 0 to 999999999.
        notifyId = 0;
        if (!TextUtils.isEmpty(this.seq)) {
            try {
                notifyId = Integer.parseInt(this.seq);
            } catch (Exception e) {
                notifyId = (int) (Math.random() * 1000000000);
            }
        } else {
            notifyId = (int) (Math.random() * 1000000000);
        }

        item.setMessage(description);// 消息内容
        item.setTypeCode(type_code);// 消息类型
        item.setMessagepushseq(seq);// 消息标志
        item.setTypeContent(type_content);// 消息类容 url
        item.setMid(id);

        if ("4".equals(type)) {
            Intent intent = new Intent(context, NotificationMessageReceiver.class);
            Bundle bundleex = new Bundle();
            bundleex.putString("msg_url", type_content);
            bundleex.putString("type", type_code);
            bundleex.putString("seq", seq);
            bundleex.putString("title", title);
            bundleex.putString("message", description);
            bundleex.putInt("notifyId", notifyId);
            bundleex.putString("news_id", id);
            intent.putExtras(bundleex);
            intent.putExtra("mpush_type", "4");
            sendNotification(intent);
        } else if ("3".equals(type)) {
            Intent intent = new Intent(context, NotificationMessageReceiver.class);
            HomeClickEventModule hem = new HomeClickEventModule();
            // Without a news id, the text after the last "=" in type_content is used. "a?id=77"
            // gives "77". With no "=", the whole string is used.
            if (TextUtils.isEmpty(item.getMid())) {
                String dizhi = item.getTypeContent();
                int index = dizhi.lastIndexOf("=");
                String dizhi2 = dizhi.substring(index + 1, dizhi.length());
                hem.setNewsid(dizhi2);
            } else {
                hem.setNewsid(item.getMid());
                hem.setSeq(item.getMessagepushseq());
            }
            hem.setAb0102(description);
            hem.setmPic(url);
            hem.setClassifyid(classifyid);
            hem.setNewstype(newsType);
            hem.setWeb_link(item.getTypeContent());
            hem.setSubject_sign(subject_sign);
            intent.putExtra("newsItem", hem);
            intent.putExtra("mpush_type", "3");
            sendNotification(intent);
        } else if ("6".equals(type)) {
            Intent intent = new Intent(context, NotificationMessageReceiver.class);
            intent.putExtra("messageItme", item);
            intent.putExtra("mpush_type", "6");
            sendNotification(intent);
        } else if ("0".equals(type)) {

            // Sound choice for type 0. userSetRaw is a field, so it keeps its previous value when
            // neither branch assigns it.
            if ("1".equals(type_content)) {	// 事项

                if (app.getPrefBoolean("alarmsound")
                        && !app.getPrefString("alarmName").equals("")) {

                    userSetRaw = getRaw(app.getPrefString("alarmName"));
                    if (userSetRaw < 0) {
                        userSetRaw = 0;
                    }
                }
            } else if ("5".equals(type_content)) {  // 提醒
                if (app.getPrefBoolean("alarmAppointmentSound") && !app.getPrefString("alarmAppointmentName").equals("")) {
                    userSetRaw = getRaw(app.getPrefString("alarmAppointmentName"));
                    if (userSetRaw < 0) {
                        userSetRaw = 0;
                    }
                }
            }

            // The custom sound only plays in normal ringer mode, not in silent or vibrate.
            AudioManager audioMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // 判断用户当前系统所处的铃声模式，音量模式
            if (audioMgr.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                // 若处于正常模式下
                if (userSetRaw >= 0) {

                    EffectPlayer.Play(context, userSetRaw);
                }
            }

            Intent intent = new Intent(context, NotificationMessageReceiver.class);
            intent.putExtra("mpush_type", "0");
            intent.putExtra("sType", type);
            intent.putExtra("notifyId", notifyId);
            intent.putExtra("content", description);
            intent.putExtra("title", title);
            intent.putExtra("seq", seq);
            intent.putExtra("type_content", type_content);
            intent.putExtra("msg_url", description);
            intent.putExtra("isRun", isRun(context));
            intent.putExtra("msg_contents", description);
            intent.putExtra("type", type);
            intent.putExtra("seq", seq);
            intent.putExtra("isBack", PhoneUtils.isApplicationBroughtToBackground(context));
            intent.putExtra("news_id", id);

            sendNotification(intent);

        } else if ("2".equals(type)) {
            Intent intent = new Intent(context, NotificationMessageReceiver.class);
            intent.putExtra("mpush_type", "2");
            intent.putExtra("msg_url", type_content);
            intent.putExtra("msg_contents", description);
            intent.putExtra("type", type);
            intent.putExtra("seq", seq);
            intent.putExtra("isRun", isRun(context));
            intent.putExtra("isBack", PhoneUtils.isApplicationBroughtToBackground(context));
            sendNotification(intent);
        } else if ("1".equals(type)) {
            // The version check runs on a worker thread. Its result comes back through mHandler or
            // a notification.
            ThreadGetVersion tUpdate = new ThreadGetVersion();
            tUpdate.start();
        } else if ("9".equals(type)) {
            // Bquit makes sure only one unregister starts per 5000 ms window. In the background a
            // system notice is also posted, once per window through BnotifyQuit. In the foreground
            // the in-app notice comes from ThreadUnReg through mHandler.
            if (!PhoneUtils.isApplicationBroughtToBackground(context)) {
                if (!app.getBquit()) {
                    app.setBquit(true);
                    ThreadUnReg tUnReg = new ThreadUnReg();
                    tUnReg.start();
                }

                exitHandler.sendEmptyMessageDelayed(8, 5000);
            } else {
                if (!app.getBquit()) {
                    app.setBquit(true);
                    ThreadUnReg tUnReg = new ThreadUnReg();
                    tUnReg.start();
                }

                exitHandler.sendEmptyMessageDelayed(8, 5000);

                if (!app.getBnotifyQuit()) {
                    Intent intent = new Intent(context, NotificationMessageReceiver.class);
                    intent.putExtra("mpush_type", "9");
                    sendNotification(intent);
                    app.setBnotifyQuit(true);
                }
                exitHandler.sendEmptyMessageDelayed(26, 5000);
            }
        } else if ("5".equals(type)) {
            // Links starting with "http" are sent as mpush_type "5.0" and everything else as
            // "5.1". Note that "type" is an int 0 in the first case and the type string in the
            // second.
            if (type_content.startsWith("http")) {
                Intent intent = new Intent(context, NotificationMessageReceiver.class);
                intent.putExtra("title", "燃气公告");
                intent.putExtra("date", "");
                intent.putExtra("sharp", type_content);
                intent.putExtra("content", type_content);
                intent.putExtra("type", 0);

                intent.putExtra("seq", seq);
                intent.putExtra("mpush_type", "5.0");
                sendNotification(intent);
            } else {

                Intent intent = new Intent(context, NotificationMessageReceiver.class);
                intent.putExtra("msg_url", description);
                intent.putExtra("msg_contents", description);
                intent.putExtra("type", type);
                intent.putExtra("seq", seq);
                intent.putExtra("content", type_content);
                intent.putExtra("news_id", id);
                intent.putExtra("notifyId", notifyId);

                intent.putExtra("mpush_type", "5.1");
                sendNotification(intent);
            }
        }

        // Only pushes with a seq are reported back, and only for a logged-in user.
        if (!TextUtils.isEmpty(this.seq)) {
            if (app.bLogin) {

                ThreadDelete mThreadDelete = new ThreadDelete();
                mThreadDelete.start();
            }
        }

        // Only types 3, 4, 5, 6 and 0 get an in-app notice. A pushShowDialog value other than
        // empty or "no" returns early, leaving only the system notification.
        if (!PhoneUtils.isApplicationBroughtToBackground(context)) {
            if ("3".equals(type) || "4".equals(type) || "5".equals(type) ||
                    "6".equals(type) || "0".equals(type)) {

                if (!"no".equals(app.getPrefString("pushShowDialog"))
                        && app.getPrefString("pushShowDialog") != null
                        && !TextUtils.isEmpty(app.getPrefString("pushShowDialog"))) {
                    return;
                }

                if (!PhoneUtils.isApplicationBroughtToBackground(context)) {
                    mHandler.sendEmptyMessage(2);
                }

            }
        }
    }

    /**
     * Checks up to 100 tasks for this package as top or base activity. On newer platforms
     * getRunningTasks returns only the caller's own tasks.
     */
    public boolean isRun(Context context) {
        boolean isAppRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals("com.eltevan.apps.zhcs") || info.baseActivity.getPackageName().equals("com.eltevan.apps.zhcs")) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    /**
     * ring
     *
     * @param mContext
     * @param mMediaPlayer
     * @return
     */
    private static MediaPlayer ring(Context mContext,
                                    MediaPlayer mMediaPlayer) {
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        MediaPlayer.create(mContext, R.raw.pf_iori_laugh);
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        return mMediaPlayer;
    }

    /**
     * Re-registers the push ids with the server, but only for a logged-in user.
     */
    private class ThreadLogRegister extends Thread {
        public ThreadLogRegister() {
        }

        public void run() {
            try {
                if (app.bLogin) {

                    RegYunMSG rMsg = RegYunMSG.getInstance(context, app.customerId, app.channelId, app.userPushId);
                    rMsg.isSuccess();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Runs addToListDetailDb off the main thread. If it throws, isUpdate stays false and no screen
     * is refreshed.
     */
    class DoDbTask extends AsyncTask<Void, Integer, Integer> {
        private Context context = null;
        private ChatModel chat = null;
        private SendUserModel send = null;
        boolean isUpdate = false;

        DoDbTask(Context context, ChatModel chat, SendUserModel send) {
            this.context = context;
            this.chat = chat;
            this.send = send;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Integer doInBackground(Void... arg0) {
            try {
                isUpdate = addToListDetailDb(send, chat, context);
                ScreenUtils su = new ScreenUtils();
                su.getMsgToatal();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(Integer result) {
            // Screens are only refreshed when a new message was actually inserted.
            if (isUpdate) {
                if (ActivityBox.mLetfLayout != null) {
                    ActivityBox.mLetfLayout.initMessageView();
                }
                if (ActivityBox.ActMainActivity != null) {
                    ActivityBox.ActMainActivity.initMessageView();
                }
                if (ActivityBox.ActMyNewsList != null) {
                    ActivityBox.ActMyNewsList.initSiXinMessage();
                }
                if (ActivityBox.ActSecretList != null) {
                    ActivityBox.ActSecretList.getModels(send);
                }
                // The chat screen is skipped while finishing, so a closing chat gets no messages.
                if (ActivityBox.ActSecretQQ != null && !ActivityBox.ActSecretQQ.isFinishing()) {
                    ActivityBox.ActSecretQQ.getModels(chat);
                }
                if (ActivityBox.mActCityCircleMain != null) {
                    ActivityBox.mActCityCircleMain.userLogin();
                }
            }
        }
    }

    /**
     * Unregisters the device, then clears the customer id in memory and in preferences. The
     * unregister call has to come first because it needs the id. When no id is known, the
     * unregister is skipped but the clearing still happens.
     */
    public class ThreadUnReg extends Thread {
        public void run() {
            if (TextUtils.isEmpty(app.customerId)) {
                app.customerId = app.getPrefString("customerId");
            }
            if (!TextUtils.isEmpty(app.customerId)) {
                unRegYun = UnRegYunMSG.getInstance(context, app.customerId, app.getPrefString("channelId"), app.getPrefString("userPushId"));
            }

            app.customerId = "";

            app.setPrefString("customerId", "");

            ActivityBox.clearData();
            try {
                mHandler.sendEmptyMessage(2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Calls UpdateMyMessage with the current seq and flag "1". seq is read when the thread runs,
     * not when it starts.
     */
    public class ThreadDelete extends Thread {
        public void run() {
            if (app.customerId == null || TextUtils.isEmpty(app.customerId)) {
                app.customerId = app.getPrefString("customerId");
            }
            UpdateMyMessage um = UpdateMyMessage.getInstance(context, app.customerId, seq, "1");
        }
    }

    @SuppressLint("NewApi")
    public class ThreadGetVersion extends Thread {
        @Override
        @SuppressLint("NewApi")
        @TargetApi(11)
        public void run() {
            // Queries version info with "1001". A null or empty result ends the check without any
            // message.
            version = SearchVersion.getInstance(context, "1001", "");
            try {
                int versionCount = 0;
                if (version == null) {
                    return;
                }
                versionCount = version.size();

                if (versionCount == 0) {
                    return;
                }
                VersionItem vi;
                if (version != null && version.size() > 0) {
                    vi = version.get(0);
                    app.m_Version = vi.getVersion();
                }
                try {
                    String versionMgs = app.m_Version;

                    // An update notice is shown only when the installed version compares below the
                    // server's. Otherwise mHandler shows the up-to-date Toast.
                    if (TabActivity.compareVersions(Utils.getPackageVer(context), versionMgs) < 0) {

                        if (!PhoneUtils.isApplicationBroughtToBackground(context)) {

                            intent = new Intent(context, PushActivity.class);
                        } else {

                            // In the background the app's launch intent is used, with push_type
                            // "1" so the launcher can tell it came from a push.
                            intent = context.getPackageManager().getLaunchIntentForPackage("com.eltevan.apps.zhcs");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            intent.putExtra("push_type", "1");
                        }

                        intent.putExtra("msg_url", content);
                        intent.putExtra("msg_contents", desc);
                        intent.putExtra("type", type);
                        intent.putExtra("news_id", id);
                        intent.putExtra("seq", seq);

                        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                        Notification notification = new Notification.Builder(
                                context).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                                .setTicker(desc)
                                .setSmallIcon(R.drawable.ic_launcher)
                                .setContentIntent(pendingIntent)
                                .setContentTitle(context.getResources().getString(R.string.app_name))
                                .setContentText(desc).build();
                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                        NotificationManager nm = (NotificationManager) context
                                .getSystemService(Context.NOTIFICATION_SERVICE);

                        // The fixed id 1001 makes repeated update notices replace each other.
                        nm.notify(1001, notification);

                        // Besides the notification, PushActivity is started directly. NEW_TASK is
                        // required when starting an activity from a non-activity context.
                        Intent intentEx = new Intent();
                        intentEx = new Intent(context, PushActivity.class);
                        intentEx.putExtra("msg_url", content);
                        intentEx.putExtra("msg_contents", desc);
                        intentEx.putExtra("type", type);
                        intentEx.putExtra("seq", seq);
                        intentEx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentEx);
                    } else {
                        mHandler.sendEmptyMessage(51);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Returns 0 when no field matches. Callers also clamp negative results to 0.
     */
    private int getRaw(String rawName) {
        Field[] fields = R.raw.class.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                if (rawName.equals(fields[i].getName() + ".mp3")) {
                    return fields[i].getInt(R.raw.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * The first matching name wins, and -1 means no match. pf_shutdwon_computer maps to the
     * pf_message_three resource.
     */
    private int getRawString(String rawName) {

        int resId = -1;
        if (rawName.contains("pf_iori_laugh")) {
            resId = R.raw.pf_iori_laugh;
        } else if (rawName.contains("pf_message_one")) {
            resId = R.raw.pf_message_one;
        } else if (rawName.contains("pf_message_two")) {
            resId = R.raw.pf_message_two;
        } else if (rawName.contains("pf_message_three") || rawName.contains("pf_shutdwon_computer"))
            resId = R.raw.pf_message_three;

        return resId;
    }


    /**
     * Posts a notification whose tap is delivered as a broadcast to NotificationMessageReceiver.
     * context, notifyId, desc, bSound and bZhengdong must already be set. FLAG_UPDATE_CURRENT
     * replaces the extras of an earlier intent with the same notifyId.
     */
    public void sendNotification(Intent intent) {

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        int flag = 0;
        if (bSound && bZhengdong) {
            flag = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        } else if (bSound) {
            flag = Notification.DEFAULT_SOUND;
        } else if (bZhengdong) {
            flag = Notification.DEFAULT_VIBRATE;
        } else {
            flag = 0;
        }

        Notification notification = new Notification.Builder(context)
                .setDefaults(flag)
                .setTicker(desc)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(desc)
                .build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(notifyId, notification);
    }

    /**
     * Returns "" for unknown ids. Because of the shared resource above, the name
     * "pf_shutdwon_computer" maps to an id that comes back as "pf_message_three".
     */
    private String getRawString(int resID) {

        String temp = "";
        if (resID == R.raw.pf_iori_laugh) {
            temp = "pf_iori_laugh";
        } else if (resID == R.raw.pf_message_one) {
            temp = "pf_message_one";
        } else if (resID == R.raw.pf_message_two) {
            temp = "pf_message_two";
        } else if (resID == R.raw.pf_message_three) {
            temp = "pf_message_three";
        } else if (resID == R.raw.pf_shutdwon_computer) {
            temp = "pf_shutdwon_computer";
        }
        return temp;
    }
}
