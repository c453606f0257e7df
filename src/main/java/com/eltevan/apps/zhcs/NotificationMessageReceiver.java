/*
 * Turns a tapped push-notification broadcast into an activity launch, choosing the screen from the
 * "mpush_type" extra and copying the extras that screen reads. Most types repeat one routing rule:
 * if PhoneUtils.isAppAlive reports the app's own package as not running, or
 * PhoneUtils.isApplicationBroughtToBackground returns true while ActivityBox.ActMainActivity is
 * null, a launcher intent goes to the AppStart start screen with marker extras; otherwise the
 * type's detail screen is started directly. Type "3" gets its target from setmIntent, which picks
 * a news screen from a HomeClickEventModule. Type "6" first looks up a live item by id and decides
 * inside a LiveUtilsInterface callback. Every broadcast first stores "fromNotify" as true through
 * the application object held in the field app, and unrecognised types start nothing.
 */
package com.eltevan.apps.zhcs;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActNewsVideo;
import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.entry.PushMessageItem;
import com.eltevan.apps.zhcs.gas.ActGasNoticeDetail;
import com.eltevan.apps.zhcs.live.ActAiErMuLive;
import com.eltevan.apps.zhcs.live.ActLiveDetail;
import com.eltevan.apps.zhcs.live.ActLiveRadio;
import com.eltevan.apps.zhcs.live.ActOHuoLiveDetail;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListById;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.push.ActCFDetail;
import com.eltevan.apps.zhcs.push.PushActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.utils.LiveUtilsInterface;
import com.eltevan.apps.zhcs.utils.PhoneUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the notification-click broadcast. Apart from the cached application object it keeps no
 * state, so each broadcast is routed only from its own extras and from the app state checks made
 * at that moment.
 */
public class NotificationMessageReceiver extends BroadcastReceiver {
    /**
     * Application object used for the preference reads and writes. It is fetched from
     * MyActApplicationLike.getInstance() the first time onReceive runs on this instance and reused
     * after that.
     */
    MyActApplicationLike app;
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if(app == null){
            app = MyActApplicationLike.getInstance();
        }
        // Written before the type is examined, so the flag is set even for broadcasts whose type
        // matches no branch below.
        app.setPrefBoolean("fromNotify", true);
        // Each branch compares a literal with equals, so a missing or null "mpush_type" matches
        // nothing and no activity is started. The type is text, which is why "5.0" and "5.1" are
        // separate values and not numbers.
        String mPushType = intent.getStringExtra("mpush_type");
        // Type "3" is a news item: the serialized HomeClickEventModule under "newsItem" decides
        // the screen through setmIntent.
        if ("3".equals(mPushType)) {
            Intent mIndent;
            // Routing rule used by every type except "9". If the process is not alive, the app is
            // entered through the start screen. If it is alive and
            // isApplicationBroughtToBackground is false, the detail screen opens directly. If it
            // is in the background, the detail screen opens directly only while
            // ActivityBox.ActMainActivity is still set; otherwise the start screen is used again.
            if(!PhoneUtils.isAppAlive(context,"com.eltevan.apps.zhcs")){
                // app not running: relaunch through the start screen
                mIndent = new Intent(Intent.ACTION_MAIN);
                mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                // The explicit component makes this launcher-style ACTION_MAIN intent resolve only
                // to AppStart inside the app.
                ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                mIndent.setComponent(cn);
                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the
                // receiver's Context, which is not an Activity. Android refuses such a launch
                // without the flag.
                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Carries the saved login flag as text. Concatenating with "" turns the boolean
                // into "true" or "false".
                mIndent.putExtra("blogin", app.getPrefBoolean("prefLogin") + "");
            }else{
                if(!PhoneUtils.isApplicationBroughtToBackground(context)) {
                    // setmIntent returns an intent with no flags, so the new-task flag has to be
                    // added here after it returns.
                    mIndent = setmIntent(context, (HomeClickEventModule) intent.getSerializableExtra("newsItem"), null);
                    mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }else{
                    // The app is in the background, but the main activity reference is still held,
                    // so the detail screen can open on top of the existing activity instead of
                    // going through the start screen.
                    if(ActivityBox.ActMainActivity != null) {
                        mIndent = setmIntent(context, (HomeClickEventModule) intent.getSerializableExtra("newsItem"), null);
                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }else {
                        mIndent = new Intent(Intent.ACTION_MAIN);
                        mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                        ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                        mIndent.setComponent(cn);
                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIndent.putExtra("blogin", app.getPrefBoolean("prefLogin") + "");
                    }
                }
            }

            // Put after all branches so that every path, including the start screen, carries the
            // broadcast's newsItem. On the news-screen paths it replaces any "newsItem" extra that
            // setmIntent already put on the same key.
            mIndent.putExtra("newsItem", intent.getSerializableExtra("newsItem"));

            context.startActivity(mIndent);
        } else if("4".equals(mPushType)) {

            Intent mIndent;
            if(!PhoneUtils.isAppAlive(context,"com.eltevan.apps.zhcs")){
                mIndent = new Intent(Intent.ACTION_MAIN);
                mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                mIndent.setComponent(cn);
                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // mPushType + "" yields the same text "4". It does not convert anything.
                mIndent.putExtra("push_type", mPushType + "");
            }else{
                if(!PhoneUtils.isApplicationBroughtToBackground(context)) {
                    mIndent = new Intent(context, ActCFDetail.class);
                    mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }else{
                    if(ActivityBox.ActMainActivity != null) {
                        mIndent = new Intent(context, ActCFDetail.class);
                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }else {
                        mIndent = new Intent(Intent.ACTION_MAIN);
                        mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                        ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                        mIndent.setComponent(cn);
                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIndent.putExtra("push_type", mPushType + "");
                    }
                }
            }

            // The seven fields are copied one by one from intent.getExtras() into a fresh Bundle.
            // An absent string key gives null and an absent notifyId gives 0. putExtras then
            // merges the Bundle into whichever intent the routing chose.
            Bundle bundle = new Bundle();
            bundle.putString("msg_url", intent.getExtras().getString("msg_url"));
            bundle.putString("type", intent.getExtras().getString("type"));
            bundle.putString("seq", intent.getExtras().getString("seq"));
            bundle.putString("title", intent.getExtras().getString("title"));
            bundle.putString("message", intent.getExtras().getString("message"));
            bundle.putInt("notifyId", intent.getExtras().getInt("notifyId"));
            bundle.putString("news_id", intent.getExtras().getString("news_id"));

            mIndent.putExtras(bundle);
            context.startActivity(mIndent);
        } else if ("6".equals(mPushType)) {
            // Type "6" is a live item. The PushMessageItem is read from the extra key spelled
            // "messageItme", which must match the key the sender used.
            PushMessageItem mPushMes=(PushMessageItem)intent.getSerializableExtra("messageItme");
            String liveId="";
            // When the item has no mid, the live id is the text after the last "=" in the type
            // content. For "a?id=42", lastIndexOf gives 4, so substring(5) yields "42". If the
            // text has no "=", lastIndexOf gives -1 and the whole string is used.
            if(TextUtils.isEmpty(mPushMes.getMid())){
                liveId=mPushMes.getTypeContent().substring(mPushMes.getTypeContent().lastIndexOf("=")+1,mPushMes.getTypeContent().length());
            }else{
                liveId=mPushMes.getMid();
            }
            // Copied into a final local so the anonymous callback below can capture the message
            // sequence.
            final String messgeSeq=mPushMes.getMessagepushseq();
            // All launch work for this type happens in update, which receives the rows that
            // HomeOnClickEvent.SearchLiveTypeById produces for the live id.
            HomeOnClickEvent.SearchLiveTypeById(context,liveId, new LiveUtilsInterface() {
                @Override
                public void update(List<Map<String, Object>> data) {
                    // Only the first row is used. A null or empty result starts nothing.
                    if(data!=null&&data.size()>0){
                        Map<String,Object> item=data.get(0);
                        // ad0106 holds the live kind as text and is parsed to an int for the
                        // switch: 1001 opens ActLiveDetail, 1002 opens ActLiveRadio and 1003
                        // chooses by playlink_type. Any other code starts nothing.
                        if(!TextUtils.isEmpty((String)item.get("ad0106"))) {
                            Intent mIndent =null;
                            switch (Integer.valueOf((String) item.get("ad0106"))) {
                                case 1001:
                                    // Records a usage event keyed by the item_live_list_code
                                    // string resource. Only the 1001 and 1002 cases do this; 1003
                                    // does not.
                                    Utils.SetEvent(context, context.getString(R.string.item_live_list_code));
                                    if(!PhoneUtils.isAppAlive(context,"com.eltevan.apps.zhcs")){
                                        mIndent = new Intent(Intent.ACTION_MAIN);
                                        mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                                        ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                                        mIndent.setComponent(cn);
                                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    }else{
                                        if(!PhoneUtils.isApplicationBroughtToBackground(context)) {
                                            mIndent = new Intent(context, ActLiveDetail.class);
                                            mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        }else{
                                            if(ActivityBox.ActMainActivity != null) {
                                                mIndent = new Intent(context, ActLiveDetail.class);
                                                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            }else {
                                                mIndent = new Intent(Intent.ACTION_MAIN);
                                                mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                                                ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                                                mIndent.setComponent(cn);
                                                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            }
                                        }
                                    }
                                    // Fields of the row are mapped onto the keys the live screen
                                    // reads: ad0101 becomes the programme id, ad0102 the title and
                                    // ad0103 the default image. liveType is fixed at "0".
                                    Bundle bundle = new Bundle();
                                    bundle.putString("programeID", (String) item.get("ad0101"));
                                    bundle.putString("liveType", "0");
                                    bundle.putString("mainTitle", (String) item.get("ad0102"));
                                    String mURL = "";
                                    // ad0107 holds the stream address encrypted. If
                                    // DesUtil.decrypt throws, the error is printed and videoUrl
                                    // stays the empty string.
                                    try {
                                        mURL = DesUtil.decrypt(((String) item.get("ad0107")));
                                    } catch (Exception e) {
                                        System.out.println("解密失败");
                                        e.printStackTrace();
                                    }
                                    bundle.putString("videoUrl", mURL);
                                    bundle.putString("videoDefultImg", (String) item.get("ad0103"));
                                    // A non-empty caption_link takes precedence; only when it is
                                    // null or empty is ad0105 used as the video contents.
                                    if (TextUtils.isEmpty((String) item.get("caption_link"))) {
                                        bundle.putString("videoContents", (String) item.get("ad0105"));
                                    } else {
                                        bundle.putString("videoContents", (String) item.get("caption_link"));
                                    }
                                    bundle.putString("type", "video");
                                    bundle.putString("seq", messgeSeq);
                                    // The whole Bundle is nested under the single key
                                    // "ActLiveFromDetail" instead of being merged flat. The
                                    // start-screen path receives the same nested Bundle.
                                    mIndent.putExtra("ActLiveFromDetail", bundle);
                                    context.startActivity(mIndent);
                                    break;
                                // Same row fields as 1001, but the Bundle is built before the
                                // target intent is chosen, and seq is added once the intent
                                // exists. The Bundle then travels under the key "ActLiveRadio".
                                case 1002:
                                    Utils.SetEvent(context,context.getString(R.string.item_live_list_code));
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("programeID", (String) item.get("ad0101"));
                                    bundle2.putString("liveType", "0");
                                    bundle2.putString("mainTitle", (String) item.get("ad0102"));
                                    String mURL2 = "";
                                    try {
                                        mURL2 = DesUtil.decrypt(((String) item.get("ad0107")));
                                    } catch (Exception e) {
                                        System.out.println("解密失败");
                                        e.printStackTrace();
                                    }
                                    bundle2.putString("videoUrl", mURL2);
                                    bundle2.putString("videoDefultImg", (String) item.get("ad0103"));
                                    if (TextUtils.isEmpty((String) item.get("caption_link"))) {
                                        bundle2.putString("videoContents", (String) item.get("ad0105"));
                                    } else {
                                        bundle2.putString("videoContents", (String) item.get("caption_link"));
                                    }
                                    bundle2.putString("type", "video");
                                    if(!PhoneUtils.isAppAlive(context,"com.eltevan.apps.zhcs")){
                                        mIndent = new Intent(Intent.ACTION_MAIN);
                                        mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                                        ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                                        mIndent.setComponent(cn);
                                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    }else{
                                        if(!PhoneUtils.isApplicationBroughtToBackground(context)) {
                                            mIndent = new Intent(context, ActLiveRadio.class);
                                            mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        }else{
                                            if(ActivityBox.ActMainActivity != null) {
                                                mIndent = new Intent(context, ActLiveRadio.class);
                                                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            }else {
                                                mIndent = new Intent(Intent.ACTION_MAIN);
                                                mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                                                ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                                                mIndent.setComponent(cn);
                                                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            }
                                        }
                                    }
                                    bundle2.putString("seq", messgeSeq);
                                    mIndent.putExtra("ActLiveRadio", bundle2);
                                    context.startActivity(mIndent);
                                    break;
                                // The 1003 case reads playlink_type from the same first row.
                                // "1001" opens ActOHuoLiveDetail and "1002" opens ActAiErMuLive.
                                // An empty value or any other value starts nothing.
                                case 1003:
                                    String str_playliveType = (String) data.get(0).get("playlink_type");
                                    if (!TextUtils.isEmpty(str_playliveType)) {
                                        if (str_playliveType.equals("1001")) {
                                            if(!PhoneUtils.isAppAlive(context,"com.eltevan.apps.zhcs")){
                                                mIndent = new Intent(Intent.ACTION_MAIN);
                                                mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                                                ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                                                mIndent.setComponent(cn);
                                                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                // On the start-screen path the playlink_type extra
                                                // records which of the two live screens was meant.
                                                mIndent.putExtra("playlink_type", "1001");
                                            }else{
                                                if(!PhoneUtils.isApplicationBroughtToBackground(context)) {
                                                    mIndent = new Intent(context, ActOHuoLiveDetail.class);
                                                    mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                }else{
                                                    if(ActivityBox.ActMainActivity != null) {
                                                        mIndent = new Intent(context, ActOHuoLiveDetail.class);
                                                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    }else {
                                                        mIndent = new Intent(Intent.ACTION_MAIN);
                                                        mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                                                        ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                                                        mIndent.setComponent(cn);
                                                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        mIndent.putExtra("playlink_type", "1001");
                                                    }
                                                }
                                            }
                                            // Unlike 1001 and 1002, these extras are put flat on
                                            // the intent. news_id comes from ad0101 and sType is
                                            // the fixed text "1003".
                                            mIndent.putExtra("news_id", (String) data.get(0).get("ad0101"));
                                            mIndent.putExtra("sType", "1003");
                                            mIndent.putExtra("ismessage", (String) data.get(0).get("ismessage"));
                                            context.startActivity(mIndent);
                                        } else if (str_playliveType.equals("1002")) {
                                            if(!PhoneUtils.isAppAlive(context,"com.eltevan.apps.zhcs")){
                                                mIndent = new Intent(Intent.ACTION_MAIN);
                                                mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                                                ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                                                mIndent.setComponent(cn);
                                                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                mIndent.putExtra("playlink_type", "1002");
                                            }else{
                                                if(!PhoneUtils.isApplicationBroughtToBackground(context)) {
                                                    mIndent = new Intent(context, ActAiErMuLive.class);
                                                    mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                }else{
                                                    if(ActivityBox.ActMainActivity != null) {
                                                        mIndent = new Intent(context, ActAiErMuLive.class);
                                                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    }else {
                                                        mIndent = new Intent(Intent.ACTION_MAIN);
                                                        mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                                                        ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                                                        mIndent.setComponent(cn);
                                                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        mIndent.putExtra("playlink_type", "1002");
                                                    }
                                                }
                                            }
                                            mIndent.putExtra("news_id", (String) data.get(0).get("ad0101"));
                                            mIndent.putExtra("sType", "1003");
                                            mIndent.putExtra("seq", messgeSeq);
                                            mIndent.putExtra("ismessage", (String) data.get(0).get("ismessage"));
                                            context.startActivity(mIndent);
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }
            });
        } else if("5.0".equals(mPushType)){
            Intent mIndent;
            if(!PhoneUtils.isAppAlive(context,"com.eltevan.apps.zhcs")){
                mIndent = new Intent(Intent.ACTION_MAIN);
                mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                mIndent.setComponent(cn);
                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIndent.putExtra("push_type", "5");
                mIndent.putExtra("content",intent.getStringExtra("content"));
            }else{
                if(!PhoneUtils.isApplicationBroughtToBackground(context)) {
                    // The direct paths here set no flags, so they depend on the new-task flag that
                    // is added after the branches.
                    mIndent = new Intent(context, ActGasNoticeDetail.class);
                 }else{
                    if(ActivityBox.ActMainActivity != null) {
                        mIndent = new Intent(context, ActGasNoticeDetail.class);
                    }else {
                        mIndent = new Intent(Intent.ACTION_MAIN);
                        mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                        ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                        mIndent.setComponent(cn);
                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIndent.putExtra("push_type", "5");
                        mIndent.putExtra("content",intent.getStringExtra("content"));
                    }

                }
            }
            // The title is a fixed string and the date is empty. "type" is stored as an int extra
            // here, whereas the other types store strings, so a getStringExtra read of this key
            // returns null.
            mIndent.putExtra("title", "燃气公告");
            mIndent.putExtra("date", "");
            mIndent.putExtra("sharp", intent.getStringExtra("sharp"));
            mIndent.putExtra("type", 0);
            mIndent.putExtra("seq",intent.getStringExtra("seq"));
            // Put after the branches, so the start-screen path gets "content" a second time. The
            // later put replaces the earlier one with the same value.
            mIndent.putExtra("content",intent.getStringExtra("content"));
            // Covers the direct paths that were built without the flag. On the start-screen path
            // it is already set, and adding it again changes nothing because flags are OR-ed
            // together.
            mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIndent);
        }else if("5.1".equals(mPushType)){
            Intent mIndent;
            if(!PhoneUtils.isAppAlive(context,"com.eltevan.apps.zhcs")){
                mIndent = new Intent(Intent.ACTION_MAIN);
                mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                mIndent.setComponent(cn);
                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIndent.putExtra("push_type", "5");
                mIndent.putExtra("content",intent.getStringExtra("content"));
            }else{
                if(!PhoneUtils.isApplicationBroughtToBackground(context)) {
                    mIndent = new Intent(context,ActCFDetail.class);
                 }else{
                    if(ActivityBox.ActMainActivity != null) {
                        mIndent = new Intent(context,ActCFDetail.class);
                    }else {
                        mIndent = new Intent(Intent.ACTION_MAIN);
                        mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                        ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                        mIndent.setComponent(cn);
                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIndent.putExtra("push_type", "5");
                        mIndent.putExtra("content",intent.getStringExtra("content"));
                    }

                }
            }


            mIndent.putExtra("msg_url", intent.getStringExtra("msg_url"));
            mIndent.putExtra("msg_contents",intent.getStringExtra("msg_contents"));
            // The incoming msg_contents text is stored under both "msg_contents" and "message", so
            // either key finds the same body.
            mIndent.putExtra("message", intent.getStringExtra("msg_contents"));
            mIndent.putExtra("content", intent.getStringExtra("content"));

            mIndent.putExtra("type", intent.getStringExtra("type"));
            mIndent.putExtra("seq", intent.getStringExtra("seq"));
            mIndent.putExtra("news_id", intent.getStringExtra("news_id"));
            // An absent notifyId becomes 0 through the default passed to getIntExtra.
            mIndent.putExtra("notifyId", intent.getIntExtra("notifyId",0));
            mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIndent);
        }else if ("0".equals(mPushType)) {
            if(!PhoneUtils.isAppAlive(context,"com.eltevan.apps.zhcs")){
                Intent mIndent = new Intent(Intent.ACTION_MAIN);
                mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                mIndent.setComponent(cn);
                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Start-screen path for a process that is not running. It forwards the message
                // fields so the start screen can show the message once the app is up.
                mIndent.putExtra("push_type", "0");

                mIndent.putExtra("msg_url", intent.getStringExtra("msg_url"));
                mIndent.putExtra("msg_contents",intent.getStringExtra("msg_contents"));
                mIndent.putExtra("type", intent.getStringExtra("type"));
                mIndent.putExtra("seq", intent.getStringExtra("seq"));
                mIndent.putExtra("title", intent.getStringExtra("title"));
                // news_id is taken from the broadcast's "content" extra, not from a "news_id"
                // extra.
                mIndent.putExtra("news_id", intent.getStringExtra("content"));
                mIndent.putExtra("notifyId", intent.getIntExtra("notifyId",0));

                context.startActivity(mIndent);
            }else{
                if (!PhoneUtils.isApplicationBroughtToBackground(context)) {
                    // Direct path: ActCFDetail shows the title, with the "content" text as the
                    // message. msg_url is set to the empty string, so the screen gets no link from
                    // this path.
                    Intent mCustomIntent = new Intent(context, ActCFDetail.class);
                    mCustomIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putString("msg_url", "");
                    bundle.putString("seq", intent.getStringExtra("seq"));
                    bundle.putString("title", intent.getStringExtra("title"));
                    bundle.putString("message", intent.getStringExtra("content"));
                    mCustomIntent.putExtras(bundle);
                    mCustomIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mCustomIntent);
                }else {
                    // The background path with a live main activity builds the same ActCFDetail
                    // intent as the foreground path. It adds the new-task flag only once.
                    if(ActivityBox.ActMainActivity!=null) {
                        Intent mCustomIntent = new Intent(context, ActCFDetail.class);
                        mCustomIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("msg_url", "");
                        bundle.putString("seq", intent.getStringExtra("seq"));
                        bundle.putString("title", intent.getStringExtra("title"));
                        bundle.putString("message", intent.getStringExtra("content"));
                        mCustomIntent.putExtras(bundle);
                        context.startActivity(mCustomIntent);
                    }else{
                        // The background path without a main activity repeats the start-screen
                        // intent of the not-running path, with the same forwarded fields.
                        Intent mIndent = new Intent(Intent.ACTION_MAIN);
                        mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                        ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                        mIndent.setComponent(cn);
                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIndent.putExtra("push_type", "0");

                        mIndent.putExtra("msg_url", intent.getStringExtra("msg_url"));
                        mIndent.putExtra("msg_contents",intent.getStringExtra("msg_contents"));
                        mIndent.putExtra("type", intent.getStringExtra("type"));
                        mIndent.putExtra("seq", intent.getStringExtra("seq"));
                        mIndent.putExtra("title", intent.getStringExtra("title"));
                        mIndent.putExtra("news_id", intent.getStringExtra("content"));
                        mIndent.putExtra("notifyId", intent.getIntExtra("notifyId",0));

                        context.startActivity(mIndent);
                    }
                }
            }
        } else if ("2".equals(mPushType)) {
            Intent mIndent;
            if(!PhoneUtils.isAppAlive(context,"com.eltevan.apps.zhcs")){
                mIndent = new Intent(Intent.ACTION_MAIN);
                mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                mIndent.setComponent(cn);
                mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIndent.putExtra("push_type", "2");
            }else{
                if(!PhoneUtils.isApplicationBroughtToBackground(context)) {
                    // The direct PushActivity paths set no flags here; the shared step after the
                    // branches adds the new-task flag.
                    mIndent= new Intent(context,PushActivity.class);
                }else{
                    if(ActivityBox.ActMainActivity != null) {
                        mIndent = new Intent(context, PushActivity.class);

                    }else {
                        mIndent = new Intent(Intent.ACTION_MAIN);
                        mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
                        ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
                        mIndent.setComponent(cn);
                        mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIndent.putExtra("push_type", "2");
                    }

                }
            }
            mIndent.putExtra("msg_url", intent.getStringExtra("msg_url"));
            mIndent.putExtra("type", intent.getStringExtra("type"));
            mIndent.putExtra("seq", intent.getStringExtra("seq"));
            mIndent.putExtra("news_id", intent.getStringExtra("news_id"));
            mIndent.putExtra("notifyId", intent.getIntExtra("notifyId",0));
            // Gives the flag to every path of this type, including the direct PushActivity intents
            // that were built without it.
            mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(mIndent);

        } else if("9".equals(mPushType)){
            Intent mIndent = new Intent(Intent.ACTION_MAIN);
            mIndent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName("com.eltevan.apps.zhcs","com.eltevan.apps.zhcs.ui.main.AppStart");
            mIndent.setComponent(cn);
            mIndent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIndent.putExtra("push_type", "9");
            context.startActivity(mIndent);
        }
    }
    /**
     * Builds the target intent for a news notification from a HomeClickEventModule. The mIntent
     * argument is always replaced, so the null passed by onReceive is never returned. If web_link
     * contains a recognisable link, the choice depends on newstype, classifyid and subject_sign.
     * Otherwise the raw web_link text is shown in ActCFDetail as a message. The returned intent
     * carries no flags, so callers must add FLAG_ACTIVITY_NEW_TASK themselves.
     */
    public Intent setmIntent(Context mContext,HomeClickEventModule mHomeClickevent,Intent mIntent){
        // web links that look like a URL open a news page, anything else is shown as plain message text
        Pattern pattern = Pattern.compile("(([hH]ttp[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)");
        // find() succeeds when a link appears anywhere in the text, not only when the whole text
        // is one. The pattern accepts a lower- or upper-case "h" scheme such as http or https, or
        // ftp, followed by "://", a host whose ending has 2 to 4 letters, an optional port and an
        // optional path. It also accepts a bare host that starts with "www".
        Matcher matcher = pattern.matcher(mHomeClickevent.getWeb_link());
        if (matcher.find()) {
            // newstype "piclivenew" is tested before classifyid "1401", so an item that matches
            // both opens ActTuWenMain.
            if("piclivenew".equals(mHomeClickevent.getNewstype())||"1401".equals(mHomeClickevent.getClassifyid())){
                if("piclivenew".equals(mHomeClickevent.getNewstype())){

                    mIntent = new Intent(mContext, ActTuWenMain.class);
                    mHomeClickevent.setNewstype("piclivenew");
                    mHomeClickevent.setmPic(mHomeClickevent.getmPic());
                    mIntent.putExtra("newsItem", mHomeClickevent);
                }else if("1401".equals(mHomeClickevent.getClassifyid())){
                    // The video screen receives only the news id under "ab0101", not the whole
                    // item.
                    mIntent=new Intent(mContext, ActNewsVideo.class);
                    mIntent.putExtra("ab0101",mHomeClickevent.getNewsid());
                }

            }else{
                // subject_sign "1001" is decided by whether newstype contains "url". With "url" it
                // opens the web detail screen; without it, it opens the special list by news id
                // and title. This test runs before the exact-type test below, so a "1001" item
                // never reaches the normalising branch.
                if (mHomeClickevent.getNewstype().contains("url") && "1001".equals(mHomeClickevent.getSubject_sign())) {
                    mIntent = new Intent(mContext, ActNewsWebDetail.class);
                    mIntent.putExtra("newsItem", mHomeClickevent);
                } else if (!mHomeClickevent.getNewstype().contains("url") && "1001".equals(mHomeClickevent.getSubject_sign())) {
                    mIntent = new Intent(mContext, ActSpecoalNewsListById.class);
                    mIntent.putExtra("news_id", mHomeClickevent.getNewsid());
                    mIntent.putExtra("specialtitle", mHomeClickevent.getAb0102());
                } else if ("bigurlt".equals(mHomeClickevent.getNewstype())||"bigurl".equals(mHomeClickevent.getNewstype())||"url".equals(mHomeClickevent.getNewstype()) ) {
                    mIntent = new Intent(mContext, ActNewsWebDetail.class);
                    // newstype is rewritten to "url" on the passed object before it is put. The
                    // big variants therefore reach ActNewsWebDetail as plain "url", and the
                    // caller's object sees the change as well.
                    mHomeClickevent.setNewstype("url");
                    mHomeClickevent.setWeb_link(mHomeClickevent.getWeb_link());
                    mIntent.putExtra("newsItem", mHomeClickevent);
                } else {
                    // Any other newstype with a link opens the web detail screen with the item
                    // unchanged.
                    mIntent = new Intent(mContext, ActNewsWebDetail.class);
                    mIntent.putExtra("newsItem", mHomeClickevent);
                }
            }
        }else{
            // With no link in web_link, the text itself is passed as both msg_url and message to
            // ActCFDetail.
            mIntent=new Intent(mContext,ActCFDetail.class);
            Bundle bundle = new Bundle();
            bundle.putString("msg_url", mHomeClickevent.getWeb_link());
            bundle.putString("message", mHomeClickevent.getWeb_link());
            mIntent.putExtras(bundle);
        }
        return mIntent;


    }

}
