/*
 * Builds share content once (link, title, text, thumbnail URL) and sends it to WeChat friends,
 * WeChat Moments, QQ or Sina Weibo through ShareSDK's OnekeyShare, either directly or from a
 * ShareDialog panel that also offers reporting, link copying and three caller-defined actions. A
 * single shared instance holds the content, so callers call getInstance, then setShareContent,
 * then addDisplayList or shareSingle. When ShareSDK reports completion, the listener posts message
 * 49 to a Handler, which starts a worker thread that posts the share to the server. On success the
 * worker stores the returned reward values in preferences and shows a toast; errors and cancels go
 * to the stored callback.
 */
package com.eltevan.apps.zhcs.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActBaoLiaoText;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomToast;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.ctrl.ShareDialog;
import com.eltevan.apps.zhcs.user.ActLogin;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class UmShare {
    /**
     * Static, so one value covers every caller; getInstance resets it to false and addDisplayList
     * passes it to ShareDialog.
     */
    private static boolean mIsCircle;
    /**
     * The Activity from the latest getInstance call; every dialog, toast, clipboard access and
     * network post uses it.
     */
    private static Activity mContext;
    /**
     * Created lazily by getInstance and reused afterwards, so the instance fields below carry over
     * between shares.
     */
    private static UmShare mUmShare;
    /**
     * Panel hint text given to ShareDialog; getInstance clears it, so setShareTips must come after
     * getInstance.
     */
    private static String shareTips = "";
    MyActApplicationLike apps;
    private OnUMShareListenerCallBack mCallBack;
    /**
     * Filled only by setShareContent; the QQ branch of shareSingle may shorten mContent and mTitle
     * in place.
     */
    private String mStrLink;
    private String mContent;
    private String mTitle;
    /**
     * Thumbnail URL from setShareContent, sent to every platform.
     */
    String shareImageUrl = "";
    CustomToast customtoast;
    /**
     * Passed to the report screen when panel id 5 is chosen.
     */
    private NewsShareEntry mNewsShareEntry;
    /**
     * Passed to ShareDialog as its first argument; set through addOtherClick.
     */
    private boolean isclick;

    // 定制的监听回掉 主要用于用于传递 分享的平台和普通的监听回掉
    public interface OnUMShareListenerCallBack {

        public void onResult(Platform platform);

        /**
         * Invoked by the ShareSDK listener just before the failure toast.
         */
        public void onError();

        /**
         * Invoked by the ShareSDK listener just before the cancel toast.
         */
        public void onCancel();

    }

    public void setmNewsShareEntry(NewsShareEntry mNewsShareEntry) {
        this.mNewsShareEntry = mNewsShareEntry;
    }

    /**
     * Read by panel id 5 and stored in the bundle under "news_share_item".
     */
    public NewsShareEntry getmNewsShareEntry() {
        return mNewsShareEntry;
    }

    /**
     * Every call replaces the stored Activity and clears the circle flag and tips, while content,
     * callback and click listener stay from earlier calls.
     */
    public static UmShare getInstance(Activity context) {
        if (mUmShare == null) {
            mUmShare = new UmShare();
        }
        mContext = context;
        mIsCircle = false;
        shareTips = "";
        return mUmShare;
    }
    //-----------------------------------------------------------------------------------------------

    private OnClicks onClicks;

    /*
     * 分享面板中其他选项（7、8、9）的点击回调
     */
    public interface OnClicks {
        void onClicks(int id);
    }

    /**
     * Panel ids 7 to 9 call the listener stored here directly, so it has to be set before
     * addDisplayList shows a panel with those options.
     */
    public void addOtherClick(OnClicks onClick, boolean bTousu) {
        onClicks = onClick;
        isclick = bTousu;
    }

    //-----------------------------------------------------------------------------------------------
    /**
     * type: 0.直接分享到微信好友，其他值显示分享面板
     *
     * @param type
     * @param callBack
     */
    public void addDisplayList(int type, OnUMShareListenerCallBack callBack) {
        try {
            // The application object and toast are needed later by shareSingle and the reward
            // thread; the callback stored here stays for later shareSingle calls, which only store
            // their own callback when none is set.
            apps = MyActApplicationLike.getInstance();
            customtoast = new CustomToast(mContext);
            mCallBack = callBack;
            // Type 0 skips the panel and goes straight to WeChat friends; any other type is passed
            // to ShareDialog to choose its layout.
            if (type == 0) {
                shareSingle(Wechat.NAME, new OnUMShareListenerCallBack() {


                    @Override
                    public void onResult(Platform platform) {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onCancel() {

                    }

                });
            } else {
                // ShareDialog reports the tapped option as an id, which the switch below maps to
                // an action.
                ShareDialog sd = new ShareDialog(isclick, type, mContext, new ShareDialog.onClickback() {
                    @Override
                    public void onShare(int id) {

                        // Ids 1 to 4 are the four platforms, 5 reports, 6 copies the link and 7 to
                        // 9 go to the OnClicks listener.
                        switch (id) {
                            case 1:
                                shareSingle(Wechat.NAME, new OnUMShareListenerCallBack() {


                                    @Override
                                    public void onResult(Platform platform) {

                                    }

                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                });
                                break;
                            case 2:
                                shareSingle(WechatMoments.NAME, new OnUMShareListenerCallBack() {


                                    @Override
                                    public void onResult(Platform platform) {

                                    }

                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                });
                                break;
                            case 3:
                                shareSingle(QQ.NAME, new OnUMShareListenerCallBack() {


                                    @Override
                                    public void onResult(Platform platform) {

                                    }

                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                });
                                break;
                            case 4:
                                shareSingle(SinaWeibo.NAME, new OnUMShareListenerCallBack() {


                                    @Override
                                    public void onResult(Platform platform) {

                                    }

                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                });
                                break;
                            case 5:
                                // Reporting needs a signed-in user; otherwise the login screen
                                // opens and the report screen does not.
                                if (MyActApplicationLike.getInstance().bLogin) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("news_share_item", getmNewsShareEntry());
                                    bundle.putString("comefrom", "news");
                                    mContext.startActivity(new Intent(mContext, ActBaoLiaoText.class).putExtras(bundle));
                                } else
                                    mContext.startActivity(new Intent(mContext, ActLogin.class));
                                break;
                            case 6:
                                //复制
                                if (!TextUtils.isEmpty(mStrLink)) {

                                    // mStrLink is empty only when setShareContent has not run,
                                    // because that method always sets a link.
                                    copy(mStrLink);
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(mContext, "已复制", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                                break;
                            case 7:
                                //投诉
                                onClicks.onClicks(7);
                                break;
                            case 8:
                                // Ids 8 and 9 have no built-in behaviour and are left entirely to
                                // the OnClicks listener.
                                onClicks.onClicks(8);
                                break;
                            case 9:
                                onClicks.onClicks(9);
                                break;
                        }
                    }
                }, isCircle(), shareTips);

                // Touching outside the panel or pressing back closes it without sharing.
                sd.setCanceledOnTouchOutside(true);
                sd.setCancelable(true);
                sd.show();
            }
        } catch (Exception e) {

        }
    }

    //复制到粘贴版
    public void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Leading and trailing whitespace is dropped before the text goes to the clipboard.
        cmb.setText(content.trim());
    }

    /**
     * 设置分享面板的提示文字
     *
     * @param text void
     */
    public void setShareTips(String text) {
        // Static field; getInstance clears it, so call this after getInstance.
        shareTips = text;
    }

    public void setCircle(boolean isCircle) {
        // Static field; getInstance resets it to false, so call this after getInstance.
        mIsCircle = isCircle;
    }

    public boolean isCircle() {
        return mIsCircle;
    }

    // 设置分享的内容
    public void setShareContent(String strLink, String shareImg, String title, String content, String sourceid, String source, String sourceurl) {
        // Saved for AddPointThread, which sends them with the share record.
        this.sourceid = sourceid;
        this.source = source;
        this.sourceurl = sourceurl;
        // Empty links fall back to the download page; a link with a query gets download=1, either
        // by replacing every download=0 or by appending, so "a.html?id=3" becomes
        // "a.html?id=3&download=1"; links without "?" are kept unchanged.
        if (TextUtils.isEmpty(strLink)) {
            mStrLink = "https://zhcs.csbtv.com/zhcsserver/download.html";
        } else {
            if (strLink.contains("?")) {
                if (strLink.contains("download=0")) {
                    mStrLink = strLink.replaceAll("download=0", "download=1");
                } else {
                    mStrLink = strLink + "&download=1";
                }
            } else {
                mStrLink = strLink;
            }
        }

        // Empty content falls back to the title, then to a fixed placeholder, so mContent is never
        // empty after this block.
        mContent = content;
        if (mContent == null || TextUtils.isEmpty(mContent)) {
            if (!TextUtils.isEmpty(title)) {
                mContent = title;
            } else {
                mContent = "暂无简介";
            }
        }

        // Because mContent is never empty by now, an empty title always takes the content text and
        // the fixed app name branch is not reached.
        if (title == null || TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(mContent)) {
                title = mContent;
            } else {
                title = "智慧长沙";
            }
        }

        // Emoji are removed from both strings before they reach any platform.
        mTitle = Utils.ffilterEmoji(title);
        mContent = Utils.ffilterEmoji(mContent);

        // HTML line breaks in the title turn into real newlines, then surrounding whitespace is
        // trimmed.
        mTitle = mTitle.replace("<br>", "\n").replace("<br>", "\n").trim();

        // Images on the app's image host get a 200x200 fit-resize query, added when there is no
        // query or replacing an existing resize query; other queries on that host stay as they
        // are, the default logo is kept unchanged, and any other host gets w=200&h=200 added with
        // "&" or "?".
        if (!TextUtils.isEmpty(shareImg)) {
            if (shareImg.startsWith("https://appimage.csbtv.com")) {
                if (shareImg.contains("?")) {
                    if (shareImg.contains("?x-oss-process=image/resize")) {
                        shareImg = shareImg.split("\\?")[0] + "?x-oss-process=image/resize,m_lfit,h_200,w_200";
                    }
                } else {
                    shareImg = shareImg + "?x-oss-process=image/resize,m_lfit,h_200,w_200";
                }
            } else if (shareImg.equals("https://h5.csbtv.com/zhcs/images/logo.png?type=new")) {
            } else {
                if (shareImg.contains("?")) {
                    shareImg += "&w=200&h=200";
                } else {
                    shareImg += "?w=200&h=200";
                }
            }
        } else {
            // No image given, so the app logo is used.
            shareImg = "https://h5.csbtv.com/zhcs/images/logo.png?type=new";
        }

        shareImageUrl = shareImg;
    }

    //删除标签
    public static String delHTMLTag(String htmlStr) {
        // Runs four removals in order: script blocks, style blocks, all remaining tags, then
        // whitespace, and finally &nbsp; entities; for example "<p>a b</p>&nbsp;" becomes "ab".
        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; //定义script的正则表达式
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式
        String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式
        // The empty alternatives give zero-length matches that replace with nothing, so in
        // practice only whitespace runs and tab, CR and LF are removed.
        String regEx_space = "\\s*|\t|\r|\n|";//定义空格回车换行符
        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); //过滤script标签
        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); //过滤style标签
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); //过滤html标签
        Pattern p_space = Pattern.compile(regEx_space, Pattern.CASE_INSENSITIVE);
        Matcher m_space = p_space.matcher(htmlStr);
        htmlStr = m_space.replaceAll(""); //过滤空格回车标签
        // Done last so entities revealed after tag removal are also removed.
        htmlStr = htmlStr.replaceAll("&nbsp;", ""); //过滤 空字符
        return htmlStr; //返回文本字符串
    }

    /**
     * 设置分享的平台
     * 新浪微博：SinaWeibo
     * 微信好友：Wechat
     * 微信朋友圈：WechatMoments
     * QQ：QQ
     *
     * @param shareAction void
     */
    public void shareSingle(String shareAction, OnUMShareListenerCallBack callBack) {

        // The first callback stored on the shared instance remains; a new one is used only when
        // none is set yet.
        if (mCallBack == null)
            mCallBack = callBack;
        if (apps == null)
            apps = MyActApplicationLike.getInstance();
        Platform platform;
        // The name is resolved through ShareSDK and compared with the four supported platforms;
        // any other name leads to no share.
        platform = ShareSDK.getPlatform(shareAction);
        if (customtoast == null)
            customtoast = new CustomToast(mContext);
        if (platform.getName().equals(Wechat.NAME)) {
            // Each branch builds a fresh OnekeyShare with the same listener, so every platform's
            // result goes through umShareListener.
            cn.sharesdk.onekeyshare.OnekeyShare oks = new cn.sharesdk.onekeyshare.OnekeyShare();
            oks.setCallback(umShareListener);
            oks.setImageUrl(shareImageUrl);

            oks.setText(mContent);

            oks.setUrl(mStrLink);

            oks.setTitle(mTitle);

            oks.setPlatform(Wechat.NAME);
            // 启动分享GUI
            oks.show(mContext);
        } else if (platform.getName().equals(WechatMoments.NAME)) {
            cn.sharesdk.onekeyshare.OnekeyShare oks = new cn.sharesdk.onekeyshare.OnekeyShare();
                oks.setCallback(umShareListener);
                oks.setImageUrl(shareImageUrl);
                oks.setUrl(mStrLink);
                oks.setText(mContent);
                oks.setTitle(mTitle);
                oks.setPlatform(WechatMoments.NAME);
                // 启动分享GUI
                oks.show(mContext);
        } else if (platform.getName().equals(SinaWeibo.NAME)) {
            cn.sharesdk.onekeyshare.OnekeyShare oks = new cn.sharesdk.onekeyshare.OnekeyShare();
            oks.setCallback(umShareListener);
                oks.setImageUrl(shareImageUrl);
                // Weibo gets a single text of title, newline, content and link, shortened when
                // calculateLength reports more than 280.
                String strText = mTitle + "\n" + mContent + mStrLink;
                if (Utils.calculateLength(strText.toString().trim()) > 280) {
                    long lLink = Utils.calculateLength(mStrLink.toString().trim());
                    long lTitle = Utils.calculateLength(mTitle.toString().trim());

                    // With a link length of 60, a title length of 230 exceeds 210, so only the
                    // first 105 title characters are kept, then "..." and the link; with a title
                    // length of 50 instead, the content is cut to its first 80 characters.
                    if (lTitle > 270 - lLink) {
                        //只有标题
                        strText = mTitle.substring(0, (int) (270 - lLink) / 2) + "..." + mStrLink;
                    } else {
                        //标题+内容
                        int len = (int) (270 - lLink - lTitle) / 2;
                        // len is the remaining budget halved and then used directly as a character
                        // index into the content.
                        String content = mContent.substring(0, len);
                        strText = mTitle + "\n" + content + "..." + mStrLink;
                    }
                }
                oks.setText(strText);
                oks.setPlatform(SinaWeibo.NAME);
                // 启动分享GUI
                oks.show(mContext);
        } else if (platform.getName().equals(QQ.NAME)) {
            cn.sharesdk.onekeyshare.OnekeyShare oks = new cn.sharesdk.onekeyshare.OnekeyShare();
                oks.setCallback(umShareListener);
                oks.setImageUrl(shareImageUrl);
                // QQ limits: content over 150 by calculateLength is cut to 75 characters, and a
                // title over 100 characters is cut to 100; these cuts overwrite the stored fields,
                // so later shares and the reward post use the shortened text.
                long lContent = Utils.calculateLength(mContent.toString().trim());
                long lTitle = Utils.calculateLength(mTitle.toString().trim());
                if (Utils.calculateLength(mContent.toString().trim()) > 150) {
                    mContent = mContent.substring(0, 75);
                }
                if (mTitle.length() > 100)
                    mTitle = mTitle.substring(0, 100);
                oks.setText(mContent);
                oks.setTitle(mTitle);
                // QQ takes the link as both title link and site link, not through setUrl like the
                // other platforms.
                oks.setTitleUrl(mStrLink);
                oks.setSiteUrl(mStrLink);

                oks.setPlatform(QQ.NAME);
                // 启动分享GUI
                oks.show(mContext);
        }

    }

    /**
     * ShareSDK reports share results here; completion hands off to mHandler, while error and
     * cancel notify the callback and show a toast.
     */
    private PlatformActionListener umShareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // The platform is kept, and message 49 asks mHandler to start the reward post.
            mPlatform = platform;
            mHandler.sendEmptyMessage(49);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // The callback is optional; the toast is shown in either case.
            if (mCallBack != null)
                mCallBack.onError();
            Toast.makeText(mContext, " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (mCallBack != null)
                mCallBack.onCancel();
            Toast.makeText(mContext, " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Filled by setShareContent and read when the reward thread starts.
     */
    Platform mPlatform = null;
    private String sourceid = "";
    private String source = "";
    private String sourceurl = "";

    /**
     * Built without a Looper argument, so it runs on the thread that created the UmShare instance;
     * it only acts on message 49.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The current title and source fields are handed over at this moment, so later
            // setShareContent calls do not change a post already under way.
            if (msg.what == 49)
                new AddPointThread(mTitle, sourceid, source, sourceurl).start();

        }
    };

    /**
     * Posts one completed share to the server and applies the returned reward values; the network
     * call runs off the main thread and UI updates go back through runOnUiThread.
     */
    private class AddPointThread extends Thread {
        private String content = "";
        private String sourceid = "";
        private String source = "";
        private String sourceurl = "";

        /**
         * The values are copied into fields so the thread uses the ones captured when the share
         * completed.
         */
        public AddPointThread(String content, String sourceid, String source, String sourceurl) {
            this.content = content;
            this.sourceid = sourceid;
            this.source = source;
            this.sourceurl = sourceurl;
        }

        public void run() {
            super.run();

            // Without a connection nothing is posted; only a network warning toast is shown.
            if (apps.hasNetWork()) {
                RequestParams params = new RequestParams();
                String customerid = apps.customerId;
                params.put("customerid", customerid);
                // The fixed "2" and empty suggestcode are sent unchanged for every share; the
                // title goes in as content.
                params.put("params", "2");
                params.put("suggestcode", "");
                params.put("content", content);
                params.put("sourceid", sourceid);
                params.put("source", source);
                params.put("sourceURL", sourceurl);

                // The server action name is put into the URL by String.format, and the reply is
                // parsed as a Root.
                VolleyRequest.post(mContext,
                        String.format("https://zhcs.csbtv.com/csserver/%s.action", "addcedit"),
                        Root.class,
                        params,
                        new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root result) {
                                if (result != null) {
                                    String success = result.success;
                                    String root = result.root;
                                    // Only a success string that parses as true (any letter case)
                                    // with a non-empty root leads to the reward toast.
                                    if (Boolean.parseBoolean(success)) {
                                        if (!TextUtils.isEmpty(root)) {
                                            try {
                                                // root holds a JSON array; an empty array returns
                                                // with no toast and no stored values.
                                                JSONArray datas = new JSONArray(root);
                                                if (datas.length() <= 0)
                                                    return;

                                                // Each element overwrites the same four fields, so
                                                // with several elements the last one wins.
                                                for (int i = 0; i < datas.length(); i++) {
                                                    JSONObject obj = (JSONObject) datas.get(i);
                                                    cedit = (String) obj.get("cedit");
                                                    ac0125 = (String) obj.get("ac0125");
                                                    graden = (String) obj.get("graden");
                                                    ac0133 = (String) obj.get("ac0133");
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Also runs after a JSON parse failure, so the toast
                                            // and preferences then use whatever values the fields
                                            // already held.
                                            mContext.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    customtoast.show("分享成功!" + "\n" + "获得" + ac0125 + "智慧豆", 2000, "2");
                                                    try {
                                                        // The total goes under the "jifen" key, and the side
                                                        // panel is refreshed only when it exists.
                                                        apps.setPrefString("jifen", cedit);
                                                        apps.setPrefString("ac0133", ac0133);
                                                        apps.setPrefString("graden", graden);
                                                        if (ActivityBox.mLetfLayout != null)
                                                            ActivityBox.mLetfLayout.updateZhd();

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });


                                        }
                                    }

                                }
                            }

                            @Override
                            public void requestError(VolleyError ex) {
                                // A request failure only shows a busy toast; the delayed runnable
                                // that follows does nothing.
                                Utils.ShowToast(mContext, "服务器繁忙，请稍后再试");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                }, 300);
                            }
                        });
            } else {
                // 此线程没有 Looper，提示和 Handler 需在主线程创建
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(mContext, "当前网络不流畅，请检查网络");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, 300);
                    }
                });
            }
        }
    }

    /**
     * Last reward values from the server, starting empty and replaced only by a successful reply,
     * then read on the UI thread for the toast and preferences.
     */
    String cedit = "", ac0125 = "";
    private String graden = "";
    private String ac0133 = "";
}
