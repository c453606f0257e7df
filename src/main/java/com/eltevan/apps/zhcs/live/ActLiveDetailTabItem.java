/*
 * Shows one tab of a live-broadcast detail screen, with the tab's behaviour picked by the "arg"
 * position in the fragment arguments. Position 0 shows a chat list and fetches the room's draw
 * entries. Position 1 waits two seconds, fetches the live item, loads its caption link or HTML
 * body into a WebView and fills the share data. Position 2 fetches the "currently live" and
 * "recommended" lists and shows each as one row of a grouped ListView. Network calls run on plain
 * threads that post message codes to mHandler, which updates the views; the host passes in the
 * indicator, popup anchor and LiveDetailInterface callbacks through setters before the view is
 * created.
 */
package com.eltevan.apps.zhcs.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.view.indicator.TabPageIndicator;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.SearchPanelList;
import com.eltevan.apps.zhcs.api.SearchPanelListById;
import com.eltevan.apps.zhcs.api.SearchRecoPanelList;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.live.entry.Sweepstakes;
import com.eltevan.apps.zhcs.live.utils.ActChatLotteryPop;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;
import com.ls.widgets.map.utils.HtmlRegexpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActLiveDetailTabItem extends Fragment {


    /**
     * Application singleton, read for the login flag and the stored user-info string that the
     * getmyuser bridge hands out.
     */
    MyActApplicationLike app;

    /**
     * Share helper created in onCreate, filled by setData and also handed to chatDraw so the draw
     * popup shares the same content.
     */
    public UmShare mUmShare = null;

    /**
     * Set through setIndicator; onCreateView attaches its page listener only if this was set
     * beforehand.
     */
    private TabPageIndicator indicator;

    /**
     * Host callbacks for page changes, the chat list, the online-count view and in-place video
     * switching; each use checks for null first.
     */
    LiveDetailInterface callBackMethod;

    /**
     * Draw entries parsed from the ShowGet response; the same list is passed to the popup when the
     * head image is tapped.
     */
    List<Sweepstakes> SweepstakesArray;


    /**
     * Anchor view for the draw popup shown from the head-image click.
     */
    RelativeLayout mLocation = null;

    /**
     * Looked up only in getChat, so it stays null on the other tabs and the draw response then
     * leaves it alone.
     */
    ImageView img_live_head = null;

    /**
     * 是否取消任务
     */
    protected boolean bUserCancel;

    // 数据
    private WebView wvContents = null;
    /**
     * Host of the URL that setData loaded; the getmyuser bridge releases user info only while
     * pageHost equals this.
     */
    private String loadHost;
    /**
     * Volatile because the WebViewClient writes it on the UI thread while JavaScript-interface
     * methods read it on the WebView's own background thread.
     */
    private volatile String pageHost;
    /**
     * Set from "share_link"; setData turns the literal "null" that String.valueOf gives for a
     * missing key into an empty string.
     */
    private String shareUrl = "";           //分享页面
    private CustomProgressDialog mDialog = null;
    private String imageUrl = "";
    private String shareImageUrl = "";
    private String title = "";
    private String shareTile = "";

    /**
     * Root of the inflated layout; every view lookup in this class goes through it.
     */
    private View contextView;
    /**
     * Holds "caption_link"; a missing key becomes the string "null", which setData treats like an
     * empty link.
     */
    private String videoContents = "";
    /**
     * Item id, from the arguments or setAd0101; sent as the query id for the live info, the living
     * list and the draw list.
     */
    private String ad0101;
    private String content;
    /**
     * The three result lists below are written by worker threads and read by handler code on the
     * main thread after the matching message arrives.
     */
    SearchPanelList PaneList = null;
    SearchPanelListById searchpanellistbyid = null;
    SearchRecoPanelList searchrecopanellist = null;
    /**
     * Play-link type of the current screen, compared with each tapped item's type to decide
     * between switching video in place and opening another screen.
     */
    private String myplaylinktype = "";
    /**
     * Arguments bundle kept so the setters can write their values back into it.
     */
    Bundle mBundle = null;
    /**
     * Shared message text: worker threads write it and the UI-thread toast and loading dialog read
     * it.
     */
    String strMsg;
    /**
     * Selects the onCreateView branch; values other than 0, 1 or 2 set up the WebView but start no
     * request.
     */
    int position = 0;
    ActChatLotteryPop chatDraw = null;
    /**
     * Set in onDestroy; ShowGetThread checks it before posting and again in both response
     * callbacks.
     */
    private boolean stop = false;


    // 数据
    private ListView lv_shijiao;
    /**
     * Replaced by a new adapter on every 50 or 51 message.
     */
    MyLiveItemAdapter commonAdapter;
    /**
     * Each inner list is one ListView row; list gets one group per successful response, in the
     * order the responses finish.
     */
    private List<PanelItem> eyeslist1;
    private List<PanelItem> eyeslist2;
    private List<List<PanelItem>> list;


    /**
     * Creates the share helper and the draw popup with the host activity here so both exist before
     * setData or ShowGetThread use them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUmShare = UmShare.getInstance(getActivity());
        chatDraw = new ActChatLotteryPop(getActivity());
    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        contextView = inflater.inflate(R.layout.livedetail_broadcast, null);

        // Without arguments position stays 0, so the fragment falls back to the chat tab.
        mBundle = getArguments();
        if (mBundle != null) {
            position = mBundle.getInt("arg");
            ad0101 = mBundle.getString("ad0101");
            myplaylinktype = mBundle.getString("playlink_type");
        }

        //图文直播和视频直播browser
        wvContents = (WebView) contextView.findViewById(R.id.webView);
        // New lists per view creation, so a recreated view starts with no groups.
        eyeslist1 = new ArrayList<PanelItem>();
        eyeslist2 = new ArrayList<PanelItem>();
        list = new ArrayList<List<PanelItem>>();

        app = MyActApplicationLike.getInstance();
        bUserCancel = false;

        //WebView 设置
        WebSettings webSettings = wvContents.getSettings();
        // Locks the WebView down: no file access, geolocation or saved form data, and no caching,
        // while JavaScript stays on for the bridges added below.
        webSettings.setLoadWithOverviewMode(true);
        // 禁止文件访问
        webSettings.setAllowFileAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setSaveFormData(false);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 使用JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        // 设置自己的web客户端，同站点链接在当前WebView内打开，其他链接用外部浏览器打开
        wvContents.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String current = view.getUrl();
                String host = Uri.parse(url).getHost();
                if (current != null && host != null && host.equalsIgnoreCase(Uri.parse(current).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        // An exception, such as no app able to open the link, is caught so a bad
                        // link cannot crash the fragment.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the host of each page as it starts, so the getmyuser bridge can tell
                // whether the page now shown came from loadHost.
                pageHost = Uri.parse(url).getHost();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Together with LOAD_NO_CACHE and the disabled app cache, clearing after every
                // page keeps nothing from these pages on disk.
                view.clearCache(true);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        // 设置web chrome 客户端
        wvContents.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, java.lang.String title) {
            }
        });
        wvContents.setScrollBarStyle(1);
        wvContents.getSettings().setJavaScriptEnabled(true);
        wvContents.getSettings().setBuiltInZoomControls(true);

        // Forwards the selected page index to the host and clears the backgrounds of tab views 0
        // to 2, so the indicator must hold at least three tabs.
        if (indicator != null) {
            indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int page) {
                    if (callBackMethod != null)
                        callBackMethod.getPosition(page);
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
            indicator.getCurrView(1).setBackground(null);
            indicator.getCurrView(0).setBackground(null);
            indicator.getCurrView(2).setBackground(null);

        }


        // Tab 0 builds the chat view now; tab 1 posts message 1 after 2000 ms, which starts
        // ThreadSearchYohuoInfo; tab 2 sets up the grouped list and its two requests.
        switch (position) {
            case 0:            //聊后回放
                getChat();
                break;
            case 1:
                mHandler.sendEmptyMessageDelayed(1, 2000);
                break;
            case 2:
                getEyesLive();
                break;
        }

        // Exposed to pages as "getuserinfo": a call with "yes" opens the login screen when nobody
        // is logged in; any other argument, or a logged-in user, does nothing.
        wvContents.addJavascriptInterface(new MyUserInfo() {
            @JavascriptInterface
            public void getUserInfo(String optype) {
                if (!("yes".equals(optype))) {
                    return;
                }

                if (!app.bLogin) {
                    startActivity(new Intent(getActivity(), ActLogin.class));
                }
            }
        }, "getuserinfo");

        // Exposed as "getmyuser": returns the stored user-info JSON only when logged in and the
        // current page host matches loadHost; otherwise it returns a loginStatus "0" object. A
        // logged-in user with no stored info, or any exception, yields an empty string.
        wvContents.addJavascriptInterface(new GetMyUser() {
            @JavascriptInterface
            public String getUserInfo() {
                String strObject = "";
                try {
                    if (app.bLogin && TextUtils.equals(pageHost, loadHost)) {
                        if (!TextUtils.isEmpty(app.getPrefString("myuserinfo"))) {
                            strObject = app.getPrefString("myuserinfo");
                        }
                    } else {
                        strObject = "{\"loginStatus\":\"0\"}";
                        strObject = JSON.toJSON(strObject).toString();
                    }
                } catch (Exception e) {
                }
                return strObject;
            }
        }, "getmyuser");

        wvContents.addJavascriptInterface(new MyVersion() {
            @JavascriptInterface
            public String getVer() {
                // Exposed as "getmyversion"; returns the app's package version through Utils.
                return Utils.getPackageVer(getActivity().getApplicationContext());
            }
        }, "getmyversion");


        wvContents.addJavascriptInterface(new MyApp() {
            @JavascriptInterface
            public String getEnv() {
                // Exposed as "mapp"; a fixed tag pages can check to know they run inside the app.
                return "zhcsapp";
            }
        }, "mapp");


        return contextView;
    }


    /**
     * Prepares the grouped list for tab 2, hiding the live and chat sections.
     */
    @SuppressWarnings("deprecation")
    private void getEyesLive() {
        contextView.findViewById(R.id.ll_live).setVisibility(View.GONE);
        contextView.findViewById(R.id.ll_chat).setVisibility(View.GONE);
        lv_shijiao = (ListView) contextView.findViewById(R.id.lv_shijiao);
        lv_shijiao.setVisibility(View.VISIBLE);
        lv_shijiao.setDivider(null);

        // 先请求正在直播，稍后请求精彩推荐
        mHandler.sendEmptyMessage(49);
        mHandler.sendEmptyMessageDelayed(48, 500);

    }

    /**
     * Skips the update when the fragment has no activity, and otherwise builds a fresh adapter
     * over the shared list instead of notifying the old one.
     */
    private void setEyesLiveAdapter(List<List<PanelItem>> markerArray, ListView listview) {
        if (getActivity() == null) return;
        commonAdapter = new MyLiveItemAdapter(getActivity(), markerArray);
        listview.setAdapter(commonAdapter);

    }

    /**
     * Sets up tab 0: hides the WebView and live section, shows the chat list, and keeps the draw
     * head image hidden until draw entries arrive.
     */
    private void getChat() {

        contextView.findViewById(R.id.ll_live).setVisibility(View.GONE);
        wvContents.setVisibility(View.GONE);
        ListView mListView = (ListView) contextView.findViewById(R.id.lv_chat);
        mListView.setVisibility(View.VISIBLE);
        contextView.findViewById(R.id.lv_shijiao).setVisibility(View.GONE);
        contextView.findViewById(R.id.ll_chat).setVisibility(View.VISIBLE);
        img_live_head = (ImageView) contextView.findViewById(R.id.img_live_head);
        img_live_head.setVisibility(View.GONE);    //默认隐藏


        // The draw request runs on its own thread; the host then receives the chat list to fill,
        // so setCallBackMethod must be called before the view is created.
        new ShowGetThread().start();
        mListView.setDivider(null);
        if (callBackMethod != null) {
            callBackMethod.getList(mListView);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets ShowGetThread and its callbacks skip work once the fragment is destroyed.
        stop = true;
    }


    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 查询直播信息
                case 1: {
                    new ThreadSearchYohuoInfo().start();
                }
                break;

                // 查询精彩推荐
                case 48: {
                    new ThreadRecommendLives().start();
                }
                break;

                // 查询正在直播
                case 49: {
                    new ThreadGetLiving().start();
                }
                break;
                // 显示加载框
                case 6: {
                    ((ActBase) getActivity()).showLoading(getActivity(), strMsg);
                }
                break;
                // 隐藏加载框
                case 7: {
                    ((ActBase) getActivity()).hideLoading();
                }
                break;

                // 显示直播信息
                case 2: {
                    setData();
                }
                break;

                // Each of 50 and 51 appends one group and then rebuilds the adapter so the new row
                // appears.
                case 50: {
                    setDataRecommand();//加载精彩推荐数据
                    setEyesLiveAdapter(list, lv_shijiao);
                }
                break;

                case 51: {
                    setDataLiving();//加载正在直播数据
                    setEyesLiveAdapter(list, lv_shijiao);
                }
                break;


            }
        }
    };


    /**
     * Fetches the live item for ad0101 off the main thread and posts message 2 on success. On a
     * null or empty result the message comes from the response's error: NONE uses the server's
     * error text, TIMEOUT and HTTP/INVALID_URL get fixed texts, and anything else, including a
     * null result, gets "未知错误".
     */
    public class ThreadSearchYohuoInfo extends Thread {
        public void run() {

            // The cancel flag is read only here, so a request already under way still finishes
            // after the view is gone.
            if (bUserCancel) {
                return;
            }
            PaneList = SearchPanelList.getInstance(getActivity(), "", ad0101, "");


            try {
                if (PaneList == null
                        || (PaneList != null && PaneList.size() == 0)) {
                    HttpData.Error error = PaneList != null ? PaneList.getError() : null;
                    if (error == HttpData.Error.NONE) {
                        strMsg = PaneList.GetErrString();
                    } else {
                        try {
                            if (error == HttpData.Error.TIMEOUT) {
                                strMsg = "连接超时";
                            } else if (error == HttpData.Error.HTTP) {
                                strMsg = "服务器连接失败";
                            } else if (error == HttpData.Error.INVALID_URL) {
                                strMsg = "服务器连接失败";
                            } else {
                                strMsg = "未知错误";
                            }
                            Log.i("2222", strMsg + "============SearchPanelList");
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Toasts go through runOnUiThread because this code runs on the worker thread;
                    // an empty message shows nothing.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (!TextUtils.isEmpty(strMsg)) {
                                Toast.makeText(getActivity(),
                                        strMsg, Toast.LENGTH_LONG)
                                        .show();
                            }
                        }
                    });
                    Log.i("2222", strMsg + "============SearchPanelList");
                    if (mDialog != null) {
                        mDialog.hideProgressDialog();
                    }
                    return;
                } else {
                    // Hands the result to the main thread, where setData touches the views.
                    mHandler.sendEmptyMessage(2);
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }


    }


    // 显示栏目信息
    private void setData() {
        // Reads the first live entry of the first panel; String.valueOf turns missing keys into
        // "null", which is why "null" is checked below alongside empty.
        try {
            if (PaneList.size() == 0) {
                return;
            }

            Map<String, Object> Panelmap = PaneList.get(0).getLive().get(0);
            title = String.valueOf(Panelmap.get("ad0102"));
            shareUrl = String.valueOf(Panelmap.get("share_link"));
            content = String.valueOf(Panelmap.get("ad0105"));
            imageUrl = String.valueOf(Panelmap.get("ad0103"));

            shareTile = String.valueOf(Panelmap.get("sharetitle"));     //分享标题
            shareImageUrl = String.valueOf(Panelmap.get("sharepic"));     //分享图片
            String online = String.valueOf(Panelmap.get("online_number"));//在线人数

            videoContents = String.valueOf(Panelmap.get("caption_link"));

            // 图片直播  （聊-看）
            if (!TextUtils.isEmpty(videoContents) && !videoContents.equals("null")) {
                contextView.findViewById(R.id.fl_zhibogongao).setVisibility(View.GONE);
                loadHost = Uri.parse(videoContents).getHost();
                wvContents.loadUrl(videoContents);
            } else {
                // loadHost is set to the host of the base URL used on the next line, so pages from
                // the inline HTML count as same-host for the getmyuser bridge.
                loadHost = "api.example";
                wvContents.loadDataWithBaseURL("https://api.example/csserver/%s.action", content, "text/html", "utf-8", null);
            }

            TextView yohuo_title = (TextView) contextView.findViewById(R.id.yohuo_title);
            yohuo_title.setText(title.toString());
            TextView tvOnline = (TextView) contextView.findViewById(R.id.yohuo_count);

            //分享
            if (!TextUtils.isEmpty(content)) {
                content = HtmlRegexpUtil.filterHtml(content).trim();
                content = content.replace("&nbsp;", "");
            }
            if (mUmShare != null) {
                mUmShare.setmNewsShareEntry(new NewsShareEntry(ad0101, "", "1002", title, imageUrl));
                mUmShare.setShareContent(shareUrl, shareImageUrl, shareTile, content, ad0101, "5", "");
            }

            // The draw popup reuses the share helper that was just filled.
            chatDraw.setUmShare(mUmShare);

            if (callBackMethod != null) {
                callBackMethod.getOnlineTextView(tvOnline);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        // Runs even when the try block failed, turning a missing share link into an empty string.
        if (shareUrl.equals("null")) {
            shareUrl = "";
        }

    }

    /**
     * 文章id
     */
    public void setAd0101(String attr_id) {
        // Before onCreateView mBundle is null, so only the field changes, and onCreateView then
        // replaces it with the argument value when arguments exist.
        ad0101 = attr_id;
        if (mBundle != null) mBundle.putString("ad0101", ad0101);
    }

    /**
     * 播放链接类型
     */
    public void setPlaylink_type(String myplaylinktype) {
        // Same order rule as setAd0101: an arguments value read in onCreateView overrides a value
        // set earlier.
        this.myplaylinktype = myplaylinktype;
        if (mBundle != null) mBundle.putString("playlink_type", myplaylinktype);
    }

    public void setPosition(int position) {
        // Has no effect on the running tab; position is read only in onCreateView's switch.
        this.position = position;
        if (mBundle != null) mBundle.putInt("arg", position);
    }


    public void setIndicator(TabPageIndicator indicator) {
        // Must be called before the view is created, since only onCreateView attaches the
        // listener.
        this.indicator = indicator;
    }


    public void setmLocation(RelativeLayout mLocation) {
        this.mLocation = mLocation;
    }


    @Override
    public void onDestroyView() {
        // Set before super so worker threads not yet started see the cancel and skip their
        // request.
        bUserCancel = true;
        super.onDestroyView();
    }


    public void setCallBackMethod(LiveDetailInterface callBackMethod) {
        this.callBackMethod = callBackMethod;
    }


    /**
     * Fetches the recommended list (type "1003") and posts 50 on success; failure handling matches
     * ThreadSearchYohuoInfo.
     */
    public class ThreadRecommendLives extends Thread {
        public void run() {
            if (bUserCancel) {
                return;
            }

            searchrecopanellist = SearchRecoPanelList.getInstance(getActivity(), "1003", "");

            try {
                if (searchrecopanellist == null
                        || (searchrecopanellist != null && searchrecopanellist.size() == 0)) {
                    HttpData.Error error = searchrecopanellist != null ? searchrecopanellist.getError() : null;
                    if (error == HttpData.Error.NONE) {
                        strMsg = searchrecopanellist.GetErrString();
                    } else {
                        try {
                            if (error == HttpData.Error.TIMEOUT) {
                                strMsg = "连接超时";
                            } else if (error == HttpData.Error.HTTP) {
                                strMsg = "服务器连接失败";
                            } else if (error == HttpData.Error.INVALID_URL) {
                                strMsg = "服务器连接失败";
                            } else {
                                strMsg = "未知错误";
                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (!TextUtils.isEmpty(strMsg)) {
                                Toast.makeText(getActivity(),
                                        strMsg, Toast.LENGTH_LONG)
                                        .show();
                            }
                        }
                    });
                    if (mDialog != null) {
                        mDialog.hideProgressDialog();
                    }
                    return;
                } else {
                    mHandler.sendEmptyMessage(50);//数据加载成功后显示到界面上
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }

            // Thread.run with no target Runnable does nothing; it is reached only after a success
            // or a caught exception.
            super.run();
        }
    }


    private void setDataRecommand() {
        if (searchrecopanellist.size() == 0) {
            return;
        }
        // The first item carries the group title, which the adapter shows as the row header.
        eyeslist2 = searchrecopanellist.getLiveItems();
        eyeslist2.get(0).setBigTitle("精彩推荐");
        list.add(eyeslist2);

    }

    /**
     * Fetches the items currently live for ad0101 and posts 51 on success; failure handling
     * matches the other threads.
     */
    public class ThreadGetLiving extends Thread {
        public void run() {
            if (bUserCancel) {
                return;
            }

            searchpanellistbyid = SearchPanelListById.getInstance(getActivity(), ad0101, "");

            try {
                if (searchpanellistbyid == null
                        || (searchpanellistbyid != null && searchpanellistbyid.size() == 0)) {
                    HttpData.Error error = searchpanellistbyid != null ? searchpanellistbyid.getError() : null;
                    if (error == HttpData.Error.NONE) {
                        strMsg = searchpanellistbyid.GetErrString();
                    } else {
                        try {
                            if (error == HttpData.Error.TIMEOUT) {
                                strMsg = "连接超时";
                            } else if (error == HttpData.Error.HTTP) {
                                strMsg = "服务器连接失败";
                            } else if (error == HttpData.Error.INVALID_URL) {
                                strMsg = "服务器连接失败";
                            } else {
                                strMsg = "未知错误";
                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (!TextUtils.isEmpty(strMsg)) {
                                Toast.makeText(getActivity(),
                                        strMsg, Toast.LENGTH_LONG)
                                        .show();
                            }
                        }

                    });
                    if (mDialog != null) {
                        mDialog.hideProgressDialog();
                    }
                    return;
                } else {
                    mHandler.sendEmptyMessage(51);

                }
            } catch (final Exception e) {
                e.printStackTrace();
            }

            super.run();
        }
    }


    private void setDataLiving() {
        if (searchpanellistbyid.size() == 0) {
            return;
        }
        // Same title-on-first-item rule as setDataRecommand, with the "正在直播" header.
        eyeslist1 = searchpanellistbyid.getLiveItems();
        eyeslist1.get(0).setBigTitle("正在直播");
        list.add(eyeslist1);
    }


    /**
     * 直播列表适配器
     */
    public class MyLiveItemAdapter extends BaseAdapter {

        /**
         * Context used for the Glide image loads in each row.
         */
        private Context mContext = null;
        private LayoutInflater mInflater; // 视图容器

        /**
         * One entry per row; each entry is a group of items shown side by side.
         */
        private List<List<PanelItem>> mMarkerData = null;


        /**
         * Keeps the caller's list itself, so groups added to list later show after the next
         * adapter rebuild.
         */
        public MyLiveItemAdapter(Context ctx, List<List<PanelItem>> markerData) {
            mContext = ctx;
            mMarkerData = markerData;
            mInflater = LayoutInflater.from(ctx);

        }

        /**
         * Replaces the groups; the ListView sees them only after a data-change notification or a
         * new adapter.
         */
        public void setMarkerData(List<List<PanelItem>> markerData) {
            mMarkerData = markerData;
        }

        /**
         * One row per group; a null list gives zero rows.
         */
        public int getCount() {
            return mMarkerData != null ? mMarkerData.size() : 0;
        }

        /**
         * Returns the whole group for a row, not a single item.
         */
        public List<PanelItem> getItem(int arg0) {
            return mMarkerData != null ? mMarkerData.get(arg0) : null;
        }

        public long getItemId(int arg0) {
            return arg0;
        }

        /**
         * Inflates a new row on every call and ignores convertView, so horizontal items never pile
         * up on a recycled row.
         */
        public View getView(int position, View convertView, ViewGroup arg2) {
            View mView = mInflater.inflate(R.layout.live_tuijian_item, null);

            TextView tv_bigTitle = (TextView) mView
                    .findViewById(R.id.tv_bigTitle);
            LinearLayout ll = (LinearLayout) mView.findViewById(R.id.id_liveItem);

            List<PanelItem> datalist = getItem(position);
            if (datalist != null) {
                // The row header comes from the first item's big title set in setDataLiving or
                // setDataRecommand.
                tv_bigTitle.setText(datalist.get(0).getBigTitle());
            }
            for (int i = 0; i < datalist.size(); i++) {

                View convertView0 = mInflater.inflate(
                        R.layout.live_tuijian_horizontal_item, null);
                ImageView image = (ImageView) convertView0.findViewById(R.id.iv_mydrawable);
                TextView tv_imagetext = (TextView) convertView0.findViewById(R.id.tv_myTitle);
                // A blank image URL skips Glide, leaving the layout's default image.
                if (!TextUtils.isEmpty(datalist.get(i).getImgUrl().trim())) {
                    Glide.with(mContext)
                            .load(datalist.get(i).getImgUrl().trim())
                            .placeholder(R.drawable.default_icon)
                            .error(R.drawable.default_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(image);
                }
                tv_imagetext.setText(datalist.get(i).getTitle());

                final PanelItem item = datalist.get(i);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routes a tap by item type and current screen type: 1001 on a 1001 screen
                        // and 1002 on a 1002 screen switch the video in place through the host
                        // (video URL or web-play link); 1001 on a 1002 screen opens
                        // ActOHuoLiveDetail, 1002 on a 1001 screen opens ActAiErMuLive, and both
                        // finish this screen. Other combinations do nothing.
                        if (item.getPlaylink_type() != null && item.getPlaylink_type() != "null"
                                && !TextUtils
                                .isEmpty(item.getPlaylink_type())) {
                            if (item.getPlaylink_type().equals("1001")) {
                                if ("1001".equals(myplaylinktype)) {
                                    if (callBackMethod != null) {
                                        // The socket is disconnected before the host switches to
                                        // the new video.
                                        callBackMethod.disConnectSocket();//图文断开socket
                                        callBackMethod.setVideoUrl(item.getVideoUrl(), item.getId(), item.getTitle(), item.getIsmessage());
                                    }
                                } else if ("1002".equals(myplaylinktype)) {
                                    Intent broadcastIntent = new Intent(getActivity(), ActOHuoLiveDetail.class);
                                    broadcastIntent.putExtra("news_id", item.getId());
                                    broadcastIntent.putExtra("ismessage", item.getIsmessage());
                                    startActivity(broadcastIntent);
                                    getActivity().finish();
                                }
                            } else if (item.getPlaylink_type().equals("1002")) {

                                if ("1001".equals(myplaylinktype)) {
                                    Intent broadcastIntent = new Intent(getActivity(), ActAiErMuLive.class);
                                    broadcastIntent.putExtra("news_id", item.getId());
                                    broadcastIntent.putExtra("ismessage", item.getIsmessage());
                                    startActivity(broadcastIntent);
                                    getActivity().finish();
                                } else if ("1002".equals(myplaylinktype)) {
                                    if (callBackMethod != null) {
                                        callBackMethod.disConnectSocket();//断开socket
                                        callBackMethod.setVideoUrl(item.getWebplay_link(), item.getId(), item.getTitle(), item.getIsmessage());
                                    }
                                }

                            }
                        }
                    }
                });
                // Each item becomes one child of the row's horizontal container.
                ll.addView(convertView0);
            }


            return mView;
        }
    }

    /**
     * 获取直播间抽奖信息
     */
    private class ShowGetThread extends Thread {
        /**
         * Takes no arguments; it reads ad0101, the customer id and the stop flag from the fragment
         * when run.
         */
        public ShowGetThread() {

        }

        @Override
        public void run() {
            // 增加用户id
            RequestParams params = new RequestParams();
            // start 0 and limit 9999 request all draw entries in a single page.
            params.put("ad0101", ad0101);
            params.put("userid", MyActApplicationLike.getInstance().customerId);
            params.put("start", "0");
            params.put("limit", "9999");

            // Skips the request when the fragment is already destroyed.
            if (stop) return;

            VolleyRequest.post(getActivity(), String.format("http://api.example:8787/zhcsserver_draw/%s.action", "ShowGet"), String.class, params
                    , new RequestJsonListener<String>() {
                        @Override
                        public void requestSuccess(String result) {// 连接成功
                            // Ignores the response once the fragment is destroyed.
                            if (stop) return;
                            if (result != null) {
                                JsonToObjectUtils utils = JSON.parseObject(
                                        result, new TypeReference<JsonToObjectUtils<Sweepstakes>>() {
                                        });
                                if (utils != null) {
                                    // The head image is shown only when the response holds at
                                    // least one entry and the chat tab's image view exists.
                                    SweepstakesArray = utils.getRoot();
                                    if (SweepstakesArray.size() > 0 && img_live_head != null) {
                                        img_live_head.setVisibility(View.VISIBLE);

                                        // The popup picks the current draw and reports its image
                                        // URL; the load runs on the UI thread, and a blank URL
                                        // leaves the image as it is.
                                        chatDraw.getCurrentDrawInfo(SweepstakesArray, new ActChatLotteryPop.ChatDrawCallBack() {
                                            @Override
                                            public void setCurrentDrawImgeView(final String imgUrl) {
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (!TextUtils.isEmpty(imgUrl)) {

                                                            Glide.with(getActivity())
                                                                    .load(imgUrl)
                                                                    .error(R.drawable.banner)
                                                                    .into(img_live_head);
                                                        }
                                                    }
                                                });

                                            }
                                        });
                                        // A tap sends a user who is not logged in to the login
                                        // screen; otherwise it opens the draw popup at mLocation
                                        // with all entries.
                                        img_live_head.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (!MyActApplicationLike.getInstance().bLogin) {
                                                    startActivity(new Intent(getActivity(),
                                                            ActLogin.class));
                                                } else {
                                                    chatDraw.showPopWindow(mLocation, SweepstakesArray);
                                                }
                                            }
                                        });
                                    }
                                }

                            }

                        }

                        @Override
                        public void requestError(final VolleyError e) {// 连接异常
                            if (stop) return;
                            ActLiveDetailTabItem.this.getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "服务器通讯超时", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
        }
    }

    /* JavaScript调用此接口来进行登录 */
    interface MyUserInfo {
        /**
         * Signature the "getuserinfo" bridge implements; the annotation makes it callable from
         * page scripts.
         */
        @JavascriptInterface
        void getUserInfo(String optype);
    }

    /**
     * Contract for the "getmyuser" bridge, which returns user info as a JSON string.
     */
    interface GetMyUser {
        @JavascriptInterface
        String getUserInfo();
    }

    /**
     * Contract for the "getmyversion" bridge that returns the app version.
     */
    interface MyVersion {
        @JavascriptInterface
        String getVer();
    }

    /**
     * Contract for the "mapp" bridge that returns the environment tag.
     */
    interface MyApp {
        @JavascriptInterface
        String getEnv();
    }

}
