/*
 * Hosts the main screen: a TabHost inside an ActivityGroup whose five tabs each run their own
 * activity, with one indicator view per tab that setCurrentTab recolours whenever onTabChanged
 * maps a tag back to an index. After the tabs are built, onCreate either shows an agreement
 * dialog, when the "isAgreement" preference is empty, or goes straight to a server version check;
 * accepting the dialog stores the preference and then runs the same check. The check posts the
 * installed version and compares it with the first entry the server returns. Only when the
 * server's version is newer does it hand off to PgyUpdateManager, whose callbacks show an update
 * dialog and a download progress dialog kept in mDialog. The activity registers with EventBus
 * while the tabs are set up and unregisters in onDestroy, and UpdateTabEventBus events show or
 * hide the tab bar.
 */
package com.eltevan.apps.zhcs.update.ui.tab;

import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.update.eventbus.UpdateTabEventBus;
import com.eltevan.apps.zhcs.update.ui.channel.ChannelActivity;
import com.eltevan.apps.zhcs.update.ui.home.HomeActivity;
import com.eltevan.apps.zhcs.update.ui.live.LiveActivity;
import com.eltevan.apps.zhcs.update.ui.me.MeActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoActivity;
import com.eltevan.apps.zhcs.utils.HttpUtil;
import com.eltevan.apps.zhcs.utils.PreferenceUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.AgreementDialog;
import com.pgyersdk.update.DownloadFileListener;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class TabActivity extends ActivityGroup implements TabHost.OnTabChangeListener {
    TabHost mTabHost;
    TabWidget tabs;
    FrameLayout tabcontent;
    TabHost tabhost;
    /**
     * Indicator views in the order the tabs were added, so position 0 is the home tab and position
     * 4 the "me" tab; setCurrentTab reads them by these fixed positions.
     */
    List<View> tabViews; // tab标签元素
    /**
     * Created lazily by showDownload on the first progress callback and shared by all three
     * download callbacks, which is why each of them null-checks it.
     */
    ProgressDialog mDialog;
    /**
     * These five tags are what onTabChanged receives back from the TabHost, so each must stay
     * distinct and keep matching the checks there.
     */
    public static String HOME = "home";// 首页
    public static String CHANNEL = "layout";// 频道
    public static String LIVE = "live";// 直播
    public static String VIDEO = "video";// 视频
    public static String ME = "me";// 我的

    private TextView tvCount;
    /**
     * Index of the highlighted tab, from 0 to 4; it starts at 0 so the first tab is selected and
     * highlighted on launch.
     */
    int indexTab = 0;// 默认选中tab

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_activity);

        // initTabs must run before setCurrentTab, because setCurrentTab reads five entries from
        // tabViews and would fail on an empty list.
        initTabs();
        setCurrentTab(indexTab);

      // An empty stored value means the agreement was never accepted; once the positive button
      // stores "2", later launches skip the dialog and check for updates directly.
      if (TextUtils.isEmpty(PreferenceUtils.getPrefString(TabActivity.this, "isAgreement", ""))) {
            dialog();

        } else {
            //请求服务器版本更新
            getVersion();

        }

    }

    /**
     * dialog
     */
    private void dialog() {
        final AgreementDialog dialog = new AgreementDialog(TabActivity.this);
        dialog.builder();
        dialog.setMsg();
        dialog.setCancelable(false);
        dialog.show();

        // Declining ends the activity and stops the process, so the app cannot be used without
        // accepting.
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabActivity.this.finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is stored before the version request so that acceptance is remembered
                // even if the request fails.
                PreferenceUtils.setPrefString(TabActivity.this, "isAgreement", "2");
                //请求服务器版本更新
                getVersion();

            }
        });
    }

    /**
     * 请求服务器版本更新
     */
    private void getVersion() {
        RequestParams params = new RequestParams();
        // The server receives the installed version string as "appversion"; the same string is
        // later compared with the server's reply.
        params.put("appversion", Utils.getPackageVer(TabActivity.this));

        String url = String.format("https://service.example/csserver/%s.action", "Verdictversion");
        VolleyRequest.post(TabActivity.this, url, Root.class, params, new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root model) {

                // A null model or an empty root string ends the check silently, with no update
                // prompt.
                if (model == null) {
                    return;
                }
                //获取JSONArray
                String json = model.root;
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    // The root field is expected to hold a JSON array text; only its first element
                    // is read, and it must be an object with "vnum" and "cts", otherwise getString
                    // throws JSONException and the catch below swallows it.
                    JSONArray array = new JSONArray(json);

                    if (array.length() > 0) {
                        JSONObject object = (JSONObject) array.get(0);

                        final String versionNum = object.getString("vnum");
                        final String cts = object.getString("cts");

                        if (!TextUtils.isEmpty(versionNum)) {
                            // The versions are compared part by part, numerically where a part is a
                            // number; with equal leading parts the longer one is the newer. For
                            // example, installed "1.2" against server "1.3" gives
                            // a negative result, and only a negative result goes on to the update
                            // check.
                            int compare = compareVersions(Utils.getPackageVer(TabActivity.this), versionNum);
                            Log.i("compare", compare + "");
                            // Zero or positive means the installed version is equal or newer, so
                            // no update manager is registered at all.
                            if (compare < 0) {
                                new PgyUpdateManager.Builder()
                                        .setUserCanRetry(true)
                                        .setDeleteHistroyApk(true)
                                        .setDeleteHistroyApk(true)
                                        .setUpdateManagerListener(new UpdateManagerListener() {
                                            @Override
                                            public void onNoUpdateAvailable() {

                                            }

                                            @Override
                                            @SuppressLint("SetTextI18n")
                                            public void onUpdateAvailable(final AppBean appBean) {
                                                // The dialog cannot be dismissed with back or by
                                                // touching outside, so the user has to pick one of
                                                // its two buttons.
                                                final AlertDialog myDialog = new AlertDialog.Builder(TabActivity.this).create();
                                                myDialog.setCancelable(false);
                                                myDialog.show();
                                                myDialog.getWindow().setContentView(R.layout.act_update_dialog);
                                                myDialog.getWindow().setBackgroundDrawable(new ColorDrawable());

                                                 /*wifi提醒*/
                                                ImageView mWifiIndicator = (ImageView) myDialog.getWindow().findViewById(R.id.umeng_update_wifi_indicator);
                                                // The wifi indicator is shown only when HttpUtil
                                                // reports no wifi data connection.
                                                mWifiIndicator.setVisibility(HttpUtil.isWifiDataEnable(TabActivity.this) ? View.GONE : View.VISIBLE);

                                                 /*更新内容*/
                                                TextView mContent = (TextView) myDialog.getWindow().findViewById(R.id.umeng_update_content);
                                                mContent.setText("最新版本:" + appBean.getVersionName()
                                                        + "\n\n更新内容\n" + appBean.getReleaseNote() + "\n");

                                                 /*返回更新*/
                                                myDialog.getWindow().findViewById(R.id.umeng_update_id_ok).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Starts the download; its progress and result
                                                        // arrive through the DownloadFileListener registered
                                                        // below.
                                                        PgyUpdateManager.downLoadApk(appBean.getDownloadURL());
                                                        myDialog.dismiss();
                                                    }
                                                });

                                                 /*强制更新*/
                                             if (cts.equals("1001")) {

                                                    // When cts is "1001" the cancel button is relabelled
                                                    // to read as an exit, matching its click handler,
                                                    // which then ends the process.
                                                    TextView btnCancel = (TextView) myDialog.getWindow().findViewById(R.id.umeng_update_id_cancel);

                                                         btnCancel.setText("退出");
                                                }

                                                // Cancel always closes the dialog; only with cts
                                                // equal to "1001" does it also exit, and for any
                                                // other value the user keeps using the installed
                                                // version.
                                                myDialog.getWindow().findViewById(R.id.umeng_update_id_cancel).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (myDialog != null) {
                                                            myDialog.dismiss();
                                                        }
                                                        if (cts.equals("1001")) {
                                                            System.exit(0);
                                                        }
                                                    }
                                                });

                                            }

                                            @Override
                                            public void checkUpdateFailed(Exception e) {

                                            }
                                        }).setDownloadFileListener(new DownloadFileListener() {
                                    @Override
                                    public void downloadFailed() {
                                        // Failure only closes the progress dialog; the user gets
                                        // no further message and the update dialog is already
                                        // gone.
                                        if (mDialog != null) {
                                            mDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void downloadSuccessful(Uri uri) {
                                        if (mDialog != null) {
                                            mDialog.dismiss();
                                        }
                                        // The progress dialog is closed first, then the downloaded
                                        // file's Uri is handed to the installer prompt.
                                        PgyUpdateManager.installApk(uri);  // 使用蒲公英提供的安装方法提示用户 安装apk
                                    }

                                    @Override
                                    public void onProgressUpdate(Integer... integers) {
                                        // The first progress call finds no showing dialog, so it
                                        // creates and shows one; each later call only moves the
                                        // bar. Progress values are read against a maximum of 100.
                                        if (mDialog != null && mDialog.isShowing()) {
                                            mDialog.setProgress(integers[0]);
                                        } else {
                                            showDownload();
                                            mDialog.show();
                                        }
                                    }
                                }).register();
                            }
                        }


                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed, so the app stays usable without an update
                    // check.
                    e.printStackTrace();
                }

            }

            @Override
            public void requestError(VolleyError e) {
                // String.valueOf turns a null error message into the text "null" rather than
                // passing null to the logger.
                Log.e("ssssss", String.valueOf(e.getMessage()));
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initTabs; without it EventBus would keep delivering
        // UpdateTabEventBus events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    private void initTabs() {
        // These ids are the ones TabHost requires for its host, tab bar and content frame, which
        // lets setup find its own children.
        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabs = (TabWidget) findViewById(android.R.id.tabs);
        tabcontent = (FrameLayout) findViewById(android.R.id.tabcontent);
        // 初始化
        mTabHost.setup(getLocalActivityManager());

        // Must exist before initTabItem runs, because each call appends its indicator view here.
        tabViews = new ArrayList<>();
        // 添加标签，这里封装了下
        initTabItem(HOME, HomeActivity.class);
        // The call order fixes both the tab positions and the tabViews positions, which
        // setCurrentTab and onTabChanged assume: home 0, channel 1, live 2, video 3, me 4.
        initTabItem(CHANNEL, ChannelActivity.class);
        initTabItem(LIVE, LiveActivity.class);
        initTabItem(VIDEO, VideoActivity.class);
        initTabItem(ME, MeActivity.class);

        // This is done before the listener is attached, so the initial selection does not reach
        // onTabChanged; onCreate highlights tab 0 itself through setCurrentTab.
        mTabHost.setCurrentTab(indexTab);
        mTabHost.setOnTabChangedListener(this);

        // EventBus throws if the same subscriber is registered twice, so the check guards against
        // initTabs running more than once.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);// 注册
        }
    }

    /**
     * Every call resets all five labels and then gives the chosen tab the red colour and selected
     * icon while the others get gray and default icons. For example, index 2 makes the live tab
     * red with tab_live_selected and the rest gray.
     */
    public void setCurrentTab(int index) {

        // 首页-----------------------------------------------
        LinearLayout home = (LinearLayout) tabViews.get(0);
        TextView tv1 = (TextView) home.findViewById(R.id.tv_tag_tabItem);
        ImageView iv1 = (ImageView) home.findViewById(R.id.iv_tag_tabItem);
        tv1.setText("首页");

        // 频道-----------------------------------------------
        LinearLayout layout = (LinearLayout) tabViews.get(1);
        TextView tv2 = (TextView) layout.findViewById(R.id.tv_tag_tabItem);
        ImageView iv2 = (ImageView) layout.findViewById(R.id.iv_tag_tabItem);
        tv2.setText("频道");

        // 直播-----------------------------------------------
        LinearLayout live = (LinearLayout) tabViews.get(2);
        TextView tv3 = (TextView) live.findViewById(R.id.tv_tag_tabItem);
        ImageView iv3 = (ImageView) live.findViewById(R.id.iv_tag_tabItem);
        tv3.setText("直播");

        // 视频-----------------------------------------------
        LinearLayout video = (LinearLayout) tabViews.get(3);
        TextView tv4 = (TextView) video.findViewById(R.id.tv_tag_tabItem);
        ImageView iv4 = (ImageView) video.findViewById(R.id.iv_tag_tabItem);
        tv4.setText("视频");

        // 我的-----------------------------------------------
        LinearLayout me = (LinearLayout) tabViews.get(4);
        TextView tv5 = (TextView) me.findViewById(R.id.tv_tag_tabItem);
        ImageView iv5 = (ImageView) me.findViewById(R.id.iv_tag_tabItem);
        tv5.setText("我的");


        switch (index) {
            case 0:
                tv1.setTextColor(getResourcesColor(R.color.red_E51C23));
                iv1.setImageResource(R.drawable.tab_home_selected);
                tv2.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv2.setImageResource(R.drawable.tab_channel_default);
                tv3.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv3.setImageResource(R.drawable.tab_live_default);
                tv4.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv4.setImageResource(R.drawable.tab_video_default);
                tv5.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv5.setImageResource(R.drawable.tab_me_default);

                break;
            case 1:
                tv1.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv1.setImageResource(R.drawable.tab_home_default);
                tv2.setTextColor(getResourcesColor(R.color.red_E51C23));
                iv2.setImageResource(R.drawable.tab_channel_selected);
                tv3.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv3.setImageResource(R.drawable.tab_live_default);
                tv4.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv4.setImageResource(R.drawable.tab_video_default);
                tv5.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv5.setImageResource(R.drawable.tab_me_default);
                break;
            case 2:
                tv1.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv1.setImageResource(R.drawable.tab_home_default);
                tv2.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv2.setImageResource(R.drawable.tab_channel_default);
                tv3.setTextColor(getResourcesColor(R.color.red_E51C23));
                iv3.setImageResource(R.drawable.tab_live_selected);
                tv4.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv4.setImageResource(R.drawable.tab_video_default);
                tv5.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv5.setImageResource(R.drawable.tab_me_default);
                break;
            case 3:
                tv1.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv1.setImageResource(R.drawable.tab_home_default);
                tv2.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv2.setImageResource(R.drawable.tab_channel_default);
                tv3.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv3.setImageResource(R.drawable.tab_live_default);
                tv4.setTextColor(getResourcesColor(R.color.red_E51C23));
                iv4.setImageResource(R.drawable.tab_video_selected);
                tv5.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv5.setImageResource(R.drawable.tab_me_default);

                break;
            case 4:
                tv1.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv1.setImageResource(R.drawable.tab_home_default);
                tv2.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv2.setImageResource(R.drawable.tab_channel_default);
                tv3.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv3.setImageResource(R.drawable.tab_live_default);
                tv4.setTextColor(getResourcesColor(R.color.gray_7A7A7A));
                iv4.setImageResource(R.drawable.tab_video_default);
                tv5.setTextColor(getResourcesColor(R.color.red_E51C23));
                iv5.setImageResource(R.drawable.tab_me_selected);
                break;

            // An index outside 0 to 4 only resets the labels and leaves the existing colours and
            // icons as they were.
            default:
                break;
        }
    }

    /**
     * Each tab gets its own inflated tab_item view as its indicator, and its content is an Intent
     * for the given activity class, which the TabHost starts through the LocalActivityManager
     * passed to setup.
     */
    private void initTabItem(String tag, Class<?> mClass) {
        View view = View.inflate(this, R.layout.tab_item, null);
        // The view is added to tabViews in the same order as the tab, so list position and tab
        // position stay equal.
        tabViews.add(view);
        Intent intent = new Intent(this, mClass);
        // 建立一个选项卡
        TabHost.TabSpec spec = mTabHost.newTabSpec(tag).setIndicator(view)
                .setContent(intent);
        // 添加一个选项卡
        mTabHost.addTab(spec);

    }


    /**
     * ContextCompat resolves the colour for the current theme on every API level, returning the
     * ARGB int that setTextColor needs.
     */
    private int getResourcesColor(int resId) {
        return ContextCompat.getColor(this, resId);
    }

    /**
     * Returns a negative number, zero or a positive number as a is older than, equal to, or newer
     * than b. The value is a raw difference rather than just -1 or 1.
     */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Only the parts both strings have are compared here; extra trailing parts are settled
        // after the loop.
        for (int i = 0; i < Math.min(pa.length, pb.length); i++) {
            String sa = pa[i].trim();
            String sb = pb[i].trim();
            int c;
            try {
                // Parts are compared as numbers so that "10" beats "9"; a part that is empty,
                // non-numeric or too long for a long throws and drops to the text comparison
                // below.
                c = Long.valueOf(sa).compareTo(Long.valueOf(sb));
            } catch (NumberFormatException e) {
                // If either part is not a number, both are compared as text. For example, "2"
                // against "10a" compares '2' with '1' and gives 1, so "2" counts as newer.
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        // With all shared parts equal, the result is the difference in part counts. For example,
        // "1.2" against "1.2.0" gives 2 - 3 = -1.
        return pa.length - pb.length;
    }


    @Override
    public void onTabChanged(String tab) {
        // Order matters because endsWith is used: "home" also ends with ME's tag "me", so HOME has
        // to be tested before ME for the home tab to map to 0. A tag matching none of these keeps
        // the previous index.
        if (tab.endsWith(HOME)) {
            indexTab = 0;
        } else if (tab.endsWith(CHANNEL)) {
            indexTab = 1;
        } else if (tab.endsWith(LIVE)) {
            indexTab = 2;
        } else if (tab.endsWith(VIDEO)) {
            indexTab = 3;
        } else if (tab.endsWith(ME)) {
            indexTab = 4;
        }
        setCurrentTab(indexTab);


    }

    /**
     * With EventBus's default thread mode this runs on the posting thread, so the view change
     * relies on the event being posted from the main thread.
     */
    @Subscribe
    public void onShowTab(UpdateTabEventBus event) {
        // GONE removes the tab bar from layout entirely, so the tab content can use the space;
        // VISIBLE restores it.
        tabs.setVisibility(event.isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Only builds and configures the dialog; the caller shows it, and the horizontal style is
     * needed for the bar that setProgress moves.
     */
    private void showDownload() {
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setTitle("正在下载");
        // A maximum of 100 suits progress values reported as percentages by the download callback.
        mDialog.setMax(100);
        mDialog.setProgress(0);
    }
}
