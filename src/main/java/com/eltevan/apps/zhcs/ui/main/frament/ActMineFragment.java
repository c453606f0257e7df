/*
 * Drives the "mine" tab: it shows whether a user is signed in, their points, level, avatar, daily
 * sign-in icon, cache size and app version, and sends taps to other screens, most of which ask for
 * login first. Login state lives in the application singleton appS and its preferences; init and
 * updateLogin read them into fields, and every repaint path reads those fields. Slow work runs on
 * plain threads or asynchronous requests that report back by posting numbered messages to one of
 * two main-thread handlers. The handler named handler deals with the avatar and the loading
 * dialog; mHandler deals with versions, sign-in, the shop link and logout. Sign-in results pass to
 * the task page through the fields myroot, mysucess and cedit. The layout must be inflated and
 * init must run before any repaint method touches the views.
 */
package com.eltevan.apps.zhcs.ui.main.frament;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ImageUpload;
import com.eltevan.apps.zhcs.api.SearchVersion;
import com.eltevan.apps.zhcs.api.UnRegYunMSG;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.car.ActSearchJSZ;
import com.eltevan.apps.zhcs.car.ActSearchJdc;
import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.VersionItem;
import com.eltevan.apps.zhcs.hudong.fragment.biz.MGridView;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomToast;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.adapter.MineGridItem;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.frament.news.ActNewsClassifyFragment;
import com.eltevan.apps.zhcs.ui.main.utils.GlideCircleTransform;
import com.eltevan.apps.zhcs.user.ActAbout;
import com.eltevan.apps.zhcs.user.ActFankui;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.user.ActMyFavorites;
import com.eltevan.apps.zhcs.user.ActMyNewsList;
import com.eltevan.apps.zhcs.user.ActPointTask;
import com.eltevan.apps.zhcs.user.ActXiaofeiList;
import com.eltevan.apps.zhcs.user.recharge.ActPayActivity;
import com.eltevan.apps.zhcs.userstyle.ActUserStyle;
import com.eltevan.apps.zhcs.userstyle.biz.BroadcastReceiverListener;
import com.eltevan.apps.zhcs.userstyle.biz.OnLoginListener;
import com.eltevan.apps.zhcs.userstyle.biz.UserIcoUtlis;
import com.eltevan.apps.zhcs.utils.DataCleanManager;
import com.eltevan.apps.zhcs.utils.NoDoubleClickListener;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.pgyersdk.update.PgyUpdateManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的 页面
 */
public class ActMineFragment extends BaseFragment implements OnLoginListener, View.OnClickListener, BroadcastReceiverListener, AdapterView.OnItemClickListener {
    /**
     * Assigned in onCreate, so it holds the most recently created instance for code that reaches
     * this fragment statically.
     */
    public static ActMineFragment mineFragment;
    public static ActHomeFragment homeUpdateClassify;
    MGridView mGvList = null; // 我的收藏 GridView 列表
    MyActApplicationLike appS;
    ScrollView mScrollView = null;
    ImageView iv_User_icon;// 用户头像
    View view;
    private MineGridItem adapter;// 收藏栏目列表 适配器
    TextView tv_Jifen;// 积分
    TextView tv_Name;// 用户名字
    TextView cacheSizeTextView;// 缓存大小
    TextView tv_Version;// 版本号
    Button btn_Logout;// 注销按钮
    private UmShare mUmShare = null;
    LinearLayout ll_login;// 用户登录
    LinearLayout ll_logout;// 退出
    /**
     * Created empty in init; nothing in this class writes to it after that.
     */
    Map<String, Object> responseData;
    /**
     * Set by the share callback to a platform tag: QQ, SINA, WEIXIN or WEIXIN_CIRCLE. If the
     * platform name matches none of them, the previous value stays.
     */
    String doparams2 = "";
    ImageView ivQiandao;// 签到
    CustomToast customtoast;
    /**
     * onStop sets this to true. setData and ThreadGetVersion.run both check it and return early,
     * so version data that arrives after the fragment stops is dropped. Nothing in this class sets
     * it back to false.
     */
    private boolean isCancel = false;
    /**
     * Holds the first entry of the version list once setData has run. The share action uses it for
     * the download link, and falls back to a fixed link while it is null.
     */
    private VersionItem item = null;
    /**
     * Built the first time uploadProfile runs and reused after that, so the popup helper keeps its
     * state between taps.
     */
    private UserIcoUtlis mIcoUtils = null;
    private TextView imgPay = null;// 充值
    private TextView user_ac0133 = null;// 等级
    private ImageView user_graden = null;// 等级图标
    public static ActNewsClassifyFragment newsClassifyFragment;//刷新新闻频道
    /**
     * The title bar passed to the constructor. Each login reload hides it, and every use checks it
     * for null.
     */
    LinearLayout mTitle = null;

    /**
     * The no-argument constructor Android uses when it re-creates a fragment. With this one mTitle
     * stays null, so the title-hiding steps are skipped.
     */
    public ActMineFragment() {
    }

    /**
     * Keeps the title only when it is non-null, so passing null behaves like the default
     * constructor.
     */
    public ActMineFragment(LinearLayout title) {
        if (title != null)
            this.mTitle = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Publishes this instance, then caches the app singleton, toast helper and share helper.
        // init and the click handlers read appS directly, so it has to be set before they run.
        super.onCreate(savedInstanceState);
        appS = MyActApplicationLike.getInstance();
        mineFragment = this;
        customtoast = new CustomToast(getActivity());
        mUmShare = UmShare.getInstance(getActivity());
    }


    /**
     * 更新登录账户信息
     */
    public void updateLogin() {
        // Reloads the four login values from preferences into appS, so that this method and the
        // handlers that run after it see what was stored last rather than stale fields.
        appS.bLogin = appS.getPrefBoolean("prefLogin");
        appS.userName = appS.getPrefString("userName");
        appS.jifen = appS.getPrefString("jifen");
        appS.sIconFileName = appS.getPrefString("iconfile");

        if (mTitle != null)
            mTitle.setVisibility(View.GONE);
        // First logged-in pass. The level text and the badge image are filled in here, but both
        // views stay GONE, and the pay button is hidden until the second pass below.
        if (appS.bLogin) {
            user_ac0133.setVisibility(View.GONE);
            user_graden.setVisibility(View.GONE);
            // Puts the stored points string into the msg_my_point resource template. An empty
            // points value gives the template with an empty argument.
            tv_Jifen.setText(String.format(getResources().getString(
                    R.string.msg_my_point), appS.jifen));

            if (!TextUtils.isEmpty(appS
                    .getPrefString("graden")) && !TextUtils.isEmpty(appS
                    .getPrefString("graden"))) {
                RequestOptions requestOptions = new RequestOptions();
                Glide.with(getActivity())
                        .load(appS.getPrefString("graden")).apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)).apply(requestOptions.centerCrop())
                        .into(user_graden);
            }
            if (!TextUtils.isEmpty(appS
                    .getPrefString("ac0133"))) {
                // The level is shown as "LV " followed by the stored value, so a stored "3"
                // displays as "LV 3".
                user_ac0133.setText("LV "+appS.getPrefString("ac0133"));

            }
            imgPay.setVisibility(View.GONE);
            ll_logout.setVisibility(View.VISIBLE);
            ivQiandao.setVisibility(View.VISIBLE);
            // Sets the sign-in icon from the stored date and flag. No request is made here.
            runQiandao();
            tv_Name.setText(appS.userName);
        }
        // 注册接受注销的广播
        IntentFilter filter = new IntentFilter();
        // Listens for the logout action so that messageReceiver can reset this screen when another
        // part of the app signs the user out.
        filter.addAction("com.eltevan.apps.zhcs.login.logout");
        getActivity().registerReceiver(messageReceiver, filter);

        // Second logged-in pass. It shows the pay button and picks the avatar source: a stored
        // icon file name sends message 1, which starts ImageDownload; otherwise a non-empty
        // sFileName is loaded by Glide, drawn as a circle with a one-unit white ring, with the
        // default man drawable as placeholder and as error image.
        if (appS.bLogin) {
            ivQiandao.setVisibility(View.VISIBLE);
            runQiandao();
            imgPay.setVisibility(View.VISIBLE);
            user_ac0133.setVisibility(View.GONE);
            user_graden.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(appS
                    .getPrefString("graden"))) {
                Glide.with(getActivity())
                        .load(appS.getPrefString("graden"))
                        .into(user_graden);
            }
            if (!TextUtils.isEmpty(appS
                    .getPrefString("ac0133"))) {
                user_ac0133.setText("LV "+appS.getPrefString("ac0133"));

            }
            tv_Jifen.setText(String.format(getResources().getString(
                    R.string.msg_my_point), appS.jifen));
            tv_Name.setText(appS.userName);
            if (!TextUtils.isEmpty(appS.sIconFileName)) {
                handler.sendEmptyMessage(1);
            } else if (!TextUtils.isEmpty(appS.sFileName)){
                String headUrl = appS.sFileName.startsWith("http") ? appS.sFileName : appS.sFileName;
                iv_User_icon.setImageDrawable(null);
                RequestOptions requestOptions = new RequestOptions();
                Glide.with(getActivity()).load(headUrl).apply(requestOptions.placeholder(R.drawable.man))
                        .apply(requestOptions.error(R.drawable.man))
                        .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(getActivity(), 1, getActivity().getResources().getColor(R.color.white)))).into(iv_User_icon);
            }
        }
        // Both labels sit in one try. If the cache-size lookup throws, the version label is not
        // set either, and the exception is only printed.
        try {
            cacheSizeTextView.setText(DataCleanManager
                    .getTotalCacheSize(getActivity()));
            tv_Version.setText(Utils.getPackageVer(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mGvList.setOnItemClickListener(this);
        // A fresh adapter replaces the old one so the grid reflects the login state just loaded.
        adapter = null;
        adapter = new MineGridItem(getActivity());
        mGvList.setAdapter(adapter);
        // Message 79 starts ThreadGetVersion 200 ms later, which keeps the version fetch off the
        // main thread and out of this repaint.
        mHandler.sendEmptyMessageDelayed(79, 200);

    }

    /**
     * 未登录状态
     */
    public void upDateUnLogin() {
        // Puts the screen in guest state and blanks every stored user preference. Unlike message
        // 51 it does not scroll back to the top. appS.bLogin itself is not assigned in this
        // method.
        ll_logout.setVisibility(View.GONE);
        tv_Name.setText("立即登录");
        tv_Jifen.setText("赚智慧豆兑大礼");
        imgPay.setVisibility(View.GONE);
        ivQiandao.setVisibility(View.GONE);
        user_ac0133.setVisibility(View.GONE);
        user_graden.setVisibility(View.GONE);
        // The drawable and the bitmap are cleared before the default resource is set, so no image
        // from a circular Glide load stays behind.
        iv_User_icon.setImageDrawable(null);
        iv_User_icon.setImageBitmap(null);
        iv_User_icon.setImageResource(R.drawable.man);
        // With prefLogin false, later reloads in init or updateLogin read the user as logged out.
        appS.setPrefBoolean("prefLogin", false);
        appS.setPrefString("userId", "");
        appS.setPrefString("customerId", "");
        appS.setPrefString("jifen", "");
        appS.setPrefString("userName", "");
        appS.setPrefString("iconfile", "");
        appS.setPrefString("ac0133", "");
        appS.setPrefString("graden", "");
        appS.setPrefString("attestation", "");
        appS.setPrefString("sIconFileName", "");
        appS.setPrefString("isinoutmanger", "");
        appS.setPrefString("isreporter", "");
        appS.setPrefString("myuserinfo", "");
        appS.setPrefString("isBundlePolice", "");
        appS.setPrefString("policeNumber", "");
        appS.setPrefString("policeName", "");
        appS.setPrefString("policeIdNo", "");
        appS.setPrefString("upurl", "");
        appS.setPrefString("sgroup", "");
        appS.setPrefString("sitemtype", "");
        appS.setPrefString("pushTotalNumber", "");
        appS.setPrefString("pushCommentsNumber", "");
        appS.setPrefString("pushGFreplyNumber", "");
        appS.setPrefString("pushAtNumber", "");
        appS.setPrefString("pushSxNumber", "");
        appS.setPrefString("pushShowDialog", "");
        appS.setPrefString("isbundle", "");
        appS.ClearData();
        // The old adapter is told about the logout before it is thrown away; the new adapter is
        // built without that call.
        adapter.isLogout(true);
        adapter = null;
        adapter = new MineGridItem(getActivity());
        mGvList.setAdapter(adapter);
        // Asks the main activity, reached through a static reference, to rebuild its message view
        // now that the account is gone.
        ActivityBox.ActMainActivity.initMessageView();
    }

    @Override
    public void setContentView(ViewGroup container) {
        // Inflates with attachToRoot false and leaves the result in rootView. init looks up every
        // view through rootView, so this has to run before initView.
        rootView = mInflater.inflate(R.layout.act_user_detail, container, false);
    }

    @Override
    public void initView() {
        // All view binding and first painting happens in init.
        init();
    }

    @Override
    public void bindData() {
    }

    private void init() {
        // Binds every view from rootView and wires three listener groups: nodoubleClick for
        // sign-in, points and spending; btnClickListener for pay, login row, avatar and logout;
        // and this fragment's onClick for the settings rows.
        responseData = new HashMap<String, Object>();
        view = rootView.findViewById(R.id.ll_user);
        mScrollView = rootView.findViewById(R.id.mine_scrollview);
        iv_User_icon = rootView.findViewById(R.id.iv_user_icon);
        imgPay = rootView.findViewById(R.id.img_pay);
        btn_Logout = rootView.findViewById(R.id.btn_logout);

        tv_Jifen = rootView.findViewById(R.id.tv_jifen);
        tv_Name = rootView.findViewById(R.id.tv_name);
        ll_login = rootView.findViewById(R.id.ll_login);
        ll_logout = rootView.findViewById(R.id.ll_logout);
        ivQiandao = rootView.findViewById(R.id.iv_qiandao);
        user_ac0133 = rootView.findViewById(R.id.user_ac0133);
        user_graden = rootView.findViewById(R.id.user_graden);
        mGvList = rootView.findViewById(R.id.gv_list);
        cacheSizeTextView = rootView.findViewById(R.id.tv_size);
        tv_Version = rootView.findViewById(R.id.tv_version);
        // These taps go through NoDoubleClickListener, so quick repeat taps on sign-in, points or
        // spending do not start duplicate requests.
        ivQiandao.setOnClickListener(nodoubleClick);
        imgPay.setOnClickListener(btnClickListener);
        ll_login.setOnClickListener(btnClickListener);
        rootView.findViewById(R.id.ll_customised).setOnClickListener(this);
        rootView.findViewById(R.id.ll_user_feedback).setOnClickListener(this);
        rootView.findViewById(R.id.ll_user_help).setOnClickListener(this);
        rootView.findViewById(R.id.ll_share_friend).setOnClickListener(this);
        rootView.findViewById(R.id.ll_about).setOnClickListener(this);
        rootView.findViewById(R.id.ll_memory).setOnClickListener(this);
        rootView.findViewById(R.id.ll_version).setOnClickListener(this);
        rootView.findViewById(R.id.ll_myjfen).setOnClickListener(nodoubleClick);
        rootView.findViewById(R.id.ll_xiaofei).setOnClickListener(nodoubleClick);
        iv_User_icon.setOnClickListener(btnClickListener);
        btn_Logout.setOnClickListener(btnClickListener);
        Log.i("bLogin", appS.getPrefBoolean("prefLogin") + "---------------");
        // Same reload as in updateLogin. The branches below use these fields rather than reading
        // preferences again.
        appS.bLogin = appS.getPrefBoolean("prefLogin");
        appS.userName = appS.getPrefString("userName");
        appS.jifen = appS.getPrefString("jifen");
        appS.sIconFileName = appS.getPrefString("iconfile");
        if (mTitle != null) {
            mTitle.setVisibility(View.GONE);
        }
        // First logged-in pass: fills points, level and name, then shows pay, logout and sign-in.
        // The level views stay hidden.
        if (appS.bLogin) {
            user_ac0133.setVisibility(View.GONE);
            user_graden.setVisibility(View.GONE);
            tv_Jifen.setText(String.format(getResources().getString(
                    R.string.msg_my_point), appS.jifen));
            if (!TextUtils.isEmpty(appS.getPrefString("graden")) &&
                    !TextUtils.isEmpty(appS.getPrefString("graden"))) {
                RequestOptions requestOptions = new RequestOptions();
                Glide.with(getActivity())
                        .load(appS.getPrefString("graden"))
                        .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                        .apply(requestOptions.centerCrop())
                        .into(user_graden);
            }
            if (!TextUtils.isEmpty(appS
                    .getPrefString("ac0133"))) {
                user_ac0133.setText("LV " + appS.getPrefString("ac0133"));

            }
            imgPay.setVisibility(View.VISIBLE);
            ll_logout.setVisibility(View.VISIBLE);
            ivQiandao.setVisibility(View.VISIBLE);
            tv_Name.setText(appS.userName);
            runQiandao();
        } else {
            user_ac0133.setVisibility(View.GONE);
            user_graden.setVisibility(View.GONE);
            imgPay.setVisibility(View.GONE);
            tv_Name.setText("立即登录");
            tv_Jifen.setText("赚智慧豆兑大礼");
            ivQiandao.setVisibility(View.GONE);
        }

        // 注册接受注销的广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.eltevan.apps.zhcs.login.logout");
        getActivity().registerReceiver(messageReceiver, filter);

        // Second pass, the same as in updateLogin. Its main job here is choosing between a cached
        // icon download (message 1) and a Glide load of sFileName.
        if (appS.bLogin) {
            ivQiandao.setVisibility(View.VISIBLE);
            runQiandao();
            imgPay.setVisibility(View.VISIBLE);
            user_ac0133.setVisibility(View.GONE);
            user_graden.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(appS
                    .getPrefString("graden"))) {
                Glide.with(getActivity())
                        .load(appS.getPrefString("graden"))
                        .into(user_graden);
            }
            if (!TextUtils.isEmpty(appS
                    .getPrefString("ac0133"))) {
                user_ac0133.setText("LV "+appS.getPrefString("ac0133"));

            }
            tv_Jifen.setText(String.format(getResources().getString(
                    R.string.msg_my_point), appS.jifen));
            tv_Name.setText(appS.userName);
            if (!TextUtils.isEmpty(appS.sIconFileName)) {
                handler.sendEmptyMessage(1);
            } else if (!TextUtils.isEmpty(appS.sFileName)) {
                String headUrl = appS.sFileName.startsWith("http") ? appS.sFileName : appS.sFileName;
                iv_User_icon.setImageDrawable(null);
                RequestOptions requestOptions = new RequestOptions();
                Glide.with(getActivity()).load(headUrl).apply(requestOptions.placeholder(R.drawable.man))
                        .apply(requestOptions.error(R.drawable.man))
                        .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(getActivity(), 1, getActivity().getResources().getColor(R.color.white)))).into(iv_User_icon);
            }
        } else {
            tv_Name.setText("立即登录");
            tv_Jifen.setText("赚智慧豆兑大礼");
            imgPay.setVisibility(View.GONE);
            user_ac0133.setVisibility(View.GONE);
            user_graden.setVisibility(View.GONE);

        }
        try {
            cacheSizeTextView.setText(DataCleanManager
                    .getTotalCacheSize(getActivity()));
            tv_Version.setText(Utils.getPackageVer(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mGvList.setOnItemClickListener(this);
        adapter = null;
        adapter = new MineGridItem(getActivity());
        mGvList.setAdapter(adapter);
        // Schedules the version fetch, so item and the app's version fields fill in shortly after
        // the view first appears.
        mHandler.sendEmptyMessageDelayed(79, 200);
    }

    /**
     * Can be called from outside before init, because it checks the label for null; exceptions
     * from the size lookup are printed and ignored.
     */
    public void updateCacheSize() {
        try {
            if (cacheSizeTextView != null) {
                cacheSizeTextView.setText(DataCleanManager
                        .getTotalCacheSize(getActivity()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Each settings row is matched by its view id. Rows that need an account send a guest to
        // ActLogin with "fragment" set to true and wait for a result.
        switch (v.getId()) {
            case R.id.ll_customised:
                if (appS.bLogin){
                    startActivity(new Intent(getActivity(), ActUserStyle.class));
                }else {
                    Intent intent = new Intent(getActivity(), ActLogin.class).putExtra("fragment", true);
                    intent.putExtra("sType", "1000");
                    // The "sType" value "1000" and request code 1000 go with this row only.
                    // onActivityResult has no case for 1000.
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.ll_user_feedback:
                if (appS.bLogin) {
                    startActivity(new Intent(getActivity(), ActFankui.class));
                } else {
                    Intent intent = new Intent(getActivity(), ActLogin.class).putExtra("fragment", true);
                    startActivityForResult(intent, 1000);
                }

                break;
            case R.id.ll_user_help:
                // ActAbout is opened for help with "msg_about" set to "1", and for about with "4";
                // ActAbout uses that value to choose what it shows.
                Intent intent = new Intent(getActivity(), ActAbout.class);
                intent.putExtra("msg_about", "1");
                startActivity(intent);
                break;
            case R.id.ll_share_friend:
                // onPause sets mUmShare to null, so it is fetched again here before each share.
                if (mUmShare == null) {
                    mUmShare = UmShare.getInstance(getActivity());
                }
                if (mUmShare != null) {
                    // Once a version list has loaded, the shared link is that entry's download
                    // URL, with the app name and description from resources; before that, a fixed
                    // link and text are used.
                    if (item != null) {
                        final String downUrl = item.getDownUrl();
                        final String msg = getActivity().getResources().getString(
                                R.string.app_contents);
                        final String downName = getResources().getString(
                                R.string.app_name);
                        if (mUmShare != null) {
                            mUmShare.setShareContent(downUrl, "", downName, msg,
                                    "", "8", downUrl);
                        }
                    } else {
                        if (mUmShare != null) {

                            mUmShare.setShareContent("https://app.example/server/download.html",
                                    "", "智慧长沙", "向您推荐一款非常棒的软件，长沙生活，一手掌握！",
                                    "", "8", "https://app.example/server/download.html");
                        }
                    }
                    // The callback only records which platform was picked. Errors and cancellation
                    // are ignored.
                    mUmShare.addDisplayList(2,
                            new UmShare.OnUMShareListenerCallBack() {

                                @Override
                                public void onResult(Platform platform) {
                                    if (platform.getName().equals(QQ.NAME)) {
                                        doparams2 = "QQ";
                                    } else if (platform.getName().equals(SinaWeibo.NAME)) {
                                        doparams2 = "SINA";
                                    } else if (platform.getName().equals(Wechat.NAME)) {
                                        doparams2 = "WEIXIN";
                                    } else if (platform.getName().equals(
                                            WechatMoments.NAME)) {
                                        doparams2 = "WEIXIN_CIRCLE";
                                    }
                                }

                                @Override
                                public void onError() {
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
                break;
            case R.id.ll_about:
                Intent intent1 = new Intent(getActivity(), ActAbout.class);
                intent1.putExtra("msg_about", "4");
                startActivity(intent1);
                break;
            case R.id.ll_memory:
                // Cache data is cleared at once and the label is set to "0.0M" without measuring
                // again. Message 7 one second later hides any loading dialog.
                DataCleanManager.cleanApplicationData(getActivity());
                cacheSizeTextView.setText("0.0M");
                mHandler.sendEmptyMessageDelayed(7, 1000);
                break;
            case R.id.ll_version:
                try {
                    // Starts an update check that is not forced, gives the user no retry and
                    // deletes older downloaded packages. Any exception it throws is printed and
                    // ignored.
                    new PgyUpdateManager.Builder().setForced(false).setUserCanRetry(false).setDeleteHistroyApk(true).register();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    // 我的收藏 item click
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The grid position is the item: 0 favourites, 1 news favourites, 2 driving-licence
        // lookup, 3 vehicle lookup. A guest gets ActLogin with "sType" "1" and request 100, so
        // case 100 of onActivityResult repaints the screen after login. Positions above 3 do
        // nothing.
        switch (position) {
            case 0:// 我的收藏
                if (appS.bLogin) {
                    startActivity(new Intent(getActivity(),
                            ActMyFavorites.class));
                } else {
                    Intent in = new Intent(getActivity(), ActLogin.class).putExtra("fragment", true);
                    in.putExtra("sType", "1");
                    startActivityForResult(in, 100);
                }
                break;
            case 1:// 新闻收藏
                if (appS.bLogin) {
                    // Request 101 makes onActivityResult rebuild the grid adapter when the news
                    // list closes, so counts changed there show up.
                    startActivityForResult(new Intent(getActivity(),
                            ActMyNewsList.class), 101);
                } else {
                    Intent in = new Intent(getActivity(), ActLogin.class).putExtra("fragment", true);
                    in.putExtra("sType", "1");
                    startActivityForResult(in, 100);
                }
                break;
            case 2: // 驾驶证查询
                if (appS.bLogin) {
                    startActivity(new Intent(getActivity(),
                            ActSearchJSZ.class));
                } else {
                    Intent in = new Intent(getActivity(), ActLogin.class).putExtra("fragment", true);
                    in.putExtra("sType", "1");
                    startActivityForResult(in, 100);
                }
                break;
            case 3: // 机动车查询
                if (appS.bLogin) {
                    // The vehicle lookup screen is told it was opened with type "jdc" from "mine".
                    startActivity(new Intent(getActivity(),
                            ActSearchJdc.class).putExtra("type", "jdc").putExtra("from", "mine"));
                } else {
                    Intent in = new Intent(getActivity(), ActLogin.class).putExtra("fragment", true);
                    in.putExtra("sType", "1");
                    startActivityForResult(in, 100);
                }
                break;
        }
    }


    /**
     * Runs on the main thread from message 2. It copies the first version entry into appS: the
     * test version string when appS.bTest is set, otherwise the release one, plus the download
     * URL.
     */
    private void setData() {
        if (isCancel) {
            return;
        }
        // A null or empty list leaves item and the app's version fields as they were.
        if (version == null || version.size() <= 0) {
            return;
        }
        item = version.get(0);

        if (appS.bTest) {
            appS.m_Version = item.getversion_test();
        } else {
            appS.m_Version = item.getVersion();
        }
        appS.m_DownUrl = item.getDownUrl();
    }

    /* 版本更新代码 */
    private SearchVersion version;

    /**
     * Fetches the version list for code "1001" on its own thread and stores it in the version
     * field. It posts message 2 only when the list is non-empty, so setData sees a list that has
     * entries at that moment.
     */
    public class ThreadGetVersion extends Thread {
        @Override
        public void run() {
            if (isCancel) {
                return;
            }
            version = SearchVersion.getInstance(ActMineFragment.this.getActivity(), "1001", "");
            try {
                if (version == null || version.size() == 0) {
                    return;
                }
                mHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Repaint used when the points task page returns. It refreshes points from preferences, name
     * and level, shows the pay button, and sets the sign-in icon to the signed state without
     * checking the stored date.
     */
    private void setQianDao() {
        updateZhd();

        tv_Name.setText(appS.userName);
        user_ac0133.setVisibility(View.GONE);
        user_graden.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(appS.getPrefString("graden"))) {
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(getActivity())
                    .load(appS.getPrefString("graden"))
                    .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                    .apply(requestOptions.centerCrop())
                    .into(user_graden);
        }
        if (!TextUtils.isEmpty(appS.getPrefString("ac0133"))) {
            user_ac0133.setText("LV " + appS.getPrefString("ac0133"));

        }
        imgPay.setVisibility(View.VISIBLE);
        // runQiandao would choose from the stored date and flag; here the signed drawable is set
        // directly.
        ivQiandao.setImageResource(R.drawable.qiandao);
    }


    /*****************************************************************************
     * Handler 消息机制通信
     *****************************************************************************/

    private View.OnClickListener btnClickListener = new View.OnClickListener() {

        // The avatar and the login row share one branch. A signed-in user reaches ActLogin without
        // "sType" and a guest with "sType" "1"; both use request 100.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_user_icon:
                case R.id.ll_login:
                    if (appS.bLogin) {
                        startActivityForResult(new Intent(getActivity(), ActLogin.class).putExtra("fragment", true), 100);
                    } else {
                        Intent in = new Intent(getActivity(), ActLogin.class).putExtra("fragment", true);
                        in.putExtra("sType", "1");
                        startActivityForResult(in, 100);
                    }
                    break;
                case R.id.img_pay:
                    Intent ito = new Intent(getActivity(),
                            ActPayActivity.class);
                    startActivity(ito);
                    break;
                case R.id.btn_logout:// 注销
                    // Logout goes through message 47, which starts ThreadUnReg. That thread then
                    // posts 51 to clear local state on the main thread.
                    mHandler.sendEmptyMessage(47);
                    break;
            }
        }
    };

    /**
     * Built with the thread that creates the fragment, the main thread, so messages posted from
     * worker threads run their UI work there. Returning false lets the Handler's own handleMessage
     * run too, which does nothing for a plain Handler.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 1 downloads the avatar on a new thread, so callers must have a
                    // non-empty appS.sIconFileName; that name selects the file on the server and
                    // in the cache.
                    new ImageDownload().start();
                    break;

                case 6:
                    showLoading(getActivity(), "正在加载，请稍后");
                    break;
                case 7:
                    hideLoading();
                    break;
                // Message 10 loads the cache file named by the MD5 of sIconFileName plus ".jpge",
                // so it has to agree with the name the download and upload steps write. A missing
                // or unreadable file falls back to the default man drawable.
                case 10: // 大头像下载完成

                    try {
                        iv_User_icon.setImageDrawable(null);
                        File avatarFile = new File(getActivity().getCacheDir(), MD5
                                .md5(appS.sIconFileName) + ".jpge");
                        RequestOptions requestOptions = new RequestOptions();
                        Glide.with(getActivity())
                                .load(avatarFile).apply(requestOptions.placeholder(R.drawable.man))
                                .apply(requestOptions.error(R.drawable.man))
                                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(getActivity(), 1, getActivity().getResources().getColor(R.color.white))))
                                .into(iv_User_icon);
                        // The loading dialog is hidden once the image request has been handed to
                        // Glide, not when the image finishes loading.
                        handler.sendEmptyMessage(7);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
            }
            return false;
        }
    });

    /**
     * Message codes: 2 applies version data, 79 fetches it, 6 and 7 show and hide loading, 49
     * signs in, 46 and 69 fetch the shop link for the direct task page and the post-sign-in task
     * page, 47 and 51 log out, and 50 opens the task page.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:// 版本更新
                    setData();
                    break;
                case 79:// 版本更新
                    new ThreadGetVersion().start();
                    break;
                case 6:
                    showLoading(getActivity(), "正在加载，请稍后");
                    break;
                case 7:
                    hideLoading();
                    break;
                case 49:// 签到
                    // Message 49 is sent only when a signed-in user taps the sign-in icon;
                    // AddPointThread reports back through message 69.
                    new AddPointThread().start();
                    break;
                case 46:
                    // Type 1 makes ThreadGetShopUrl open the task page itself, without sign-in
                    // data.
                    new ThreadGetShopUrl(1).start();
                    break;

                case 69://签到成功去任务
                    // Type 0 makes ThreadGetShopUrl post 50 when it finishes, so the task page
                    // opens with the sign-in result.
                    new ThreadGetShopUrl(0).start();
                    break;
                case 47:// 注销账户
                    new ThreadUnReg().start();
                    break;
                case 50:// 获取商城链接后进入任务页
                    // Reads the fields the sign-in callback left behind. Non-empty myroot with
                    // success stores cedit as the points and sets SignFlag true. For example, a
                    // first array entry with "cedit" "35" makes the stored points "35". Success
                    // with an empty root gives SignFlag false, and any other case adds no
                    // SignFlag.
                    mHandler.sendEmptyMessage(7);

                    Intent intent2 = new Intent(getActivity(), ActPointTask.class);
                    if (!TextUtils.isEmpty(myroot)
                            && mysucess) {
                        appS.setPrefString("jifen", cedit);
                        updateZhd();

                        intent2.putExtra("SignFlag", true);
                    } else if (mysucess && TextUtils.isEmpty(myroot)) {
                        intent2.putExtra("SignFlag", false);
                    }
                    intent2.putExtra("shopurl", shopurl);
                    // Request 1001 makes onActivityResult call setQianDao when the task page
                    // closes, so the sign-in icon and points are repainted.
                    startActivityForResult(intent2, 1001);
                    break;
                // Local logout, clearing the same keys as upDateUnLogin. Keep the two key lists in
                // step when adding keys.
                case 51:
                    // Scrolls back to the top so the reset profile header is in view, then does
                    // the same guest reset as upDateUnLogin.
                    mScrollView.fullScroll(ScrollView.FOCUS_UP);
                    ll_logout.setVisibility(View.GONE);
                    tv_Name.setText("立即登录");
                    tv_Jifen.setText("赚智慧豆兑大礼");
                    imgPay.setVisibility(View.GONE);
                    ivQiandao.setVisibility(View.GONE);
                    user_ac0133.setVisibility(View.GONE);
                    user_graden.setVisibility(View.GONE);
                    iv_User_icon.setImageDrawable(null);
                    iv_User_icon.setImageBitmap(null);
                    iv_User_icon.setImageResource(R.drawable.man);
                    appS.setPrefBoolean("prefLogin", false);
                    appS.setPrefString("userId", "");
                    appS.setPrefString("customerId", "");
                    appS.setPrefString("jifen", "");
                    appS.setPrefString("userName", "");
                    appS.setPrefString("iconfile", "");
                    appS.setPrefString("ac0133", "");
                    appS.setPrefString("graden", "");
                    appS.setPrefString("attestation", "");
                    appS.setPrefString("sIconFileName", "");
                    appS.setPrefString("isinoutmanger", "");
                    appS.setPrefString("isreporter", "");
                    appS.setPrefString("myuserinfo", "");
                    appS.setPrefString("isBundlePolice", "");
                    appS.setPrefString("policeNumber", "");
                    appS.setPrefString("policeName", "");
                    appS.setPrefString("policeIdNo", "");
                    appS.setPrefString("upurl", "");
                    appS.setPrefString("sgroup", "");
                    appS.setPrefString("sitemtype", "");
                    appS.setPrefString("pushTotalNumber", "");
                    appS.setPrefString("pushCommentsNumber", "");
                    appS.setPrefString("pushGFreplyNumber", "");
                    appS.setPrefString("pushAtNumber", "");
                    appS.setPrefString("pushSxNumber", "");
                    appS.setPrefString("pushShowDialog", "");
                    appS.setPrefString("isbundle", "");
                    appS.ClearData();
                    adapter.isLogout(true);
                    adapter = null;
                    adapter = new MineGridItem(getActivity());

                    mGvList.setAdapter(adapter);
                    ActivityBox.ActMainActivity.initMessageView();
                    break;

            }
        }

    };


    /**
     * Crops the picked image, uploads it under a timestamp name, swaps the cached avatar over to
     * that name and then repaints the header. Every path ends by hiding the loading dialog with
     * message 7, including the outer catch.
     */
    private class ImageUploader extends Thread {
        private Bitmap image;

        public ImageUploader(Bitmap image) {
            this.image = image;
        }

        @Override
        public void run() {
            try {
                Bitmap cropped = cropImage(image);
                // If cropping fails and returns null, the uncropped image is uploaded.
                if (cropped != null) image = cropped;
                Calendar cal = Calendar.getInstance();
                Date date = cal.getTime();
                String oldFileName = appS.sIconFileName;
                // The name is a 14-digit timestamp: four digits of year, then two each for month,
                // day, hour, minute and second, in the device's time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                String sTime = format.format(date);
                if (ImageUpload.upload(appS.customerId, image, sTime, getActivity(), "").isSuccess()) {
                    handler.sendEmptyMessage(7);
                    // The cache file for the old name is removed first, so the old picture cannot
                    // be shown again after the name changes. A failure to delete is only printed.
                    File avatarFile = new File(getActivity().getCacheDir(), MD5
                            .md5(oldFileName) + ".jpge");
                    try {
                        if (avatarFile.exists())
                            avatarFile.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The new name is saved in both the preference and the app field, so message
                    // 10 and later downloads use it.
                    appS.setPrefString("sIconFileName", sTime);
                    appS.sIconFileName = sTime;

                    // image is non-null here, because the upload has just used it, so message 10
                    // is posted. The download branch below runs only if image is null.
                    if (image != null) {
                        handler.sendEmptyMessage(10);
                    } else {
                        try {
                            String url = String.format("https://app.example/server/%s.action",
                                    "downloadMyPhoto");
                            url = url + "?customerid=" + appS.customerId
                                    + "&fileName=" + MD5.md5(appS.sIconFileName)
                                    + ".jpge";
                            // Downloads the file into the cache under the new name, with a 5 s
                            // connect timeout. A 200 response posts 10, and any other code only
                            // hides loading.
                            URL url1 = new URL(RequestManager.serverUrl(url));
                            HttpURLConnection conn = (HttpURLConnection) url1
                                    .openConnection();
                            conn.setConnectTimeout(5000);
                            conn.setRequestMethod("GET");
                            if (conn.getResponseCode() == 200) {
                                InputStream inputStream = conn.getInputStream();
                                byte[] bt = readStream(inputStream);

                                FileOutputStream outStream = new FileOutputStream(
                                        new File(getActivity().getCacheDir(), MD5
                                                .md5(appS.sIconFileName) + ".jpge"));
                                outStream.write(bt);
                                outStream.close();
                                FileInputStream inputStream1 = new FileInputStream(
                                        new File(getActivity().getCacheDir(), MD5
                                                .md5(appS.sIconFileName) + ".jpge"));

                                inputStream1.close();
                                handler.sendEmptyMessage(10);
                            } else {
                                handler.sendEmptyMessage(7);
                            }
                            conn.disconnect();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    // View changes must run on the UI thread, so the header repaint is handed over
                    // through runOnUiThread. It reads values from preferences rather than from
                    // appS fields.
                    getActivity().runOnUiThread(new Runnable() { public void run() { try {
                        if (appS.bLogin) {
                            ivQiandao.setVisibility(View.VISIBLE);
                            runQiandao();
                            imgPay.setVisibility(View.VISIBLE);
                            user_ac0133.setVisibility(View.GONE);
                            user_graden.setVisibility(View.GONE);
                            tv_Jifen.setText(String.format(getResources()
                                    .getString(R.string.msg_my_point), appS
                                    .getPrefString("jifen")));
                            tv_Name.setText(appS.getPrefString("userName"));
                            if (!TextUtils.isEmpty(appS.getPrefString("graden"))) {
                                Glide.with(getActivity())
                                        .load(appS.getPrefString("graden")).into(user_graden);
                            }
                            if (!TextUtils.isEmpty(appS.getPrefString("ac0133"))) {
                                user_ac0133.setText("LV "+appS.getPrefString("ac0133"));
                            }
                        } else {
                            tv_Name.setText("立即登录");
                            tv_Jifen.setText("赚智慧豆兑大礼");
                            imgPay.setVisibility(View.GONE);
                            ivQiandao.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } } });
                } else {
                    // A failed upload hides loading and shows a toast on the UI thread; the stored
                    // name and cached file are not touched.
                    handler.sendEmptyMessage(7);
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            showToast("上传头像失败");
                        }
                    });
                }
            } catch (Exception e) {
                handler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Opens the avatar picker popup anchored to the user header view, which init finds; calling
     * this before init passes a null anchor. Only uploadUserIcon does anything: it starts an
     * ImageUploader with the chosen bitmap.
     */
    public void uploadProfile() {
        if (mIcoUtils == null) {
            mIcoUtils = new UserIcoUtlis(getActivity(), appS) {
                @Override
                public void setMyPath(String str, Uri uri) {

                }

                @Override
                public void getCropFile(File file) {

                }

                @Override
                public void uploadUserIcon(Bitmap bitmap) {
                    new ImageUploader(bitmap).start();
                }
            };
        }
        mIcoUtils.showPopup(view);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The share helper is dropped whenever the fragment pauses; the share action gets it again
        // on its next tap.
        mUmShare = null;
    }

    // 居中截取正方形区域，缩放到 220x220
    private Bitmap cropImage(Bitmap bmp) {
        // Worked examples: a 400x300 image has a ratio above 1, so the side is 300 and offsetW is
        // 50, and source (50,0)-(350,300) is scaled to 220x220. A 300x400 image gives offsetH 50.
        // A square image takes the else branch with both offsets 0. A null bitmap throws inside
        // the try and returns null.
        try {
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            System.out.println("W: " + width + ", H:" + height);
            double imageWXH = width / (double) height;
            int bitWidth = height;
            int bitHeight = height;
            int offsetW = 0;
            int offsetH = 0;
            if (imageWXH > 1) {
                bitWidth = height;
                bitHeight = height;
                offsetW = (width - height) / 2;
                offsetH = 0;
            } else {
                bitWidth = width;
                bitHeight = width;
                offsetW = 0;
                offsetH = (height - width) / 2;
            }

            Bitmap cmp = Bitmap
                    .createBitmap(
                            220,
                            220,
                            Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas();
            canvas.setBitmap(cmp);
            Rect srcRect = new Rect(offsetW, offsetH, offsetW + bitWidth,
                    offsetH + bitHeight);
            Rect desRect = new Rect(0, 0,
                    cmp.getWidth(),
                    cmp.getHeight());
            // The destination rectangle covers the whole 220x220 bitmap, so the square taken from
            // the source is scaled up or down to fill it.
            canvas.drawBitmap(bmp, srcRect, desRect, new Paint());
            return cmp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 大头像下载、写到缓存中
    private class ImageDownload extends Thread {
        /**
         * Requests the avatar with a query built from device, push, OS, app, network, model,
         * install source and location values, writes the response to the cache file, and decodes
         * it to check it is an image. The finally block posts message 7, so loading is hidden on
         * every path, twice when an exception is caught.
         */
        @Override
        public void run() {
            try {
                // Message 6 is handled on the main thread, so the loading dialog can be shown from
                // this worker thread.
                handler.sendEmptyMessage(6);
                String deviceId = "";
                String sDataString = "";
                // The channel id is preferred for y0102. Without it, the device ID is used
                // instead. Whichever is used, its URL-encoded form also feeds the key calculation
                // below.
                if (TextUtils.isEmpty(appS.channelId)) {
                    sDataString += "y0102=" + URLEncoder.encode(appS.getDeviceID(), "UTF-8") + "&";
                    deviceId = URLEncoder.encode(appS.getDeviceID(), "UTF-8");
                } else {
                    sDataString += "y0102=" + URLEncoder.encode(appS.channelId, "UTF-8") + "&";
                    deviceId = URLEncoder.encode(appS.channelId, "UTF-8");
                }

                // pushuserid
                if (TextUtils.isEmpty(appS.userPushId)) {

                    // An empty push user id is sent as "000000", so the parameter is never blank.
                    sDataString += "y0103=" + URLEncoder.encode("000000", "UTF-8") + "&";
                } else {
                    sDataString += "y0103=" + URLEncoder.encode(appS.userPushId, "UTF-8") + "&";
                }

                sDataString += "y0105=" + URLEncoder.encode("ANDROID", "UTF-8") + "&";
                long currentTime = System.currentTimeMillis();
                // The same millisecond timestamp is sent as "timestamp" and used to derive "key",
                // so the two always match within one request.
                sDataString += "timestamp=" + currentTime + "&";
                sDataString += "key=" + Utils.getGeneralKey(String.valueOf(currentTime), "GENERAL_KEY_PLACEHOLDER", deviceId) + "&";
                String osVersionStr = "android" + Build.VERSION.RELEASE;
                String versionName = "";
                // If the package lookup fails, the app version is sent as an empty string rather
                // than stopping the download.
                try {
                    PackageInfo packageInfo = getActivity().getPackageManager()
                            .getPackageInfo(getActivity().getPackageName(), 0);
                    versionName = packageInfo.versionName;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }


                //连接类型(wifi,2g,3g,4g)
                String connectType = "";
                try {
                    connectType = appS.getCurrentNetworkType();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                sDataString += "osversion=" + URLEncoder.encode(osVersionStr + "", "UTF-8") + "&";
                sDataString += "appversion=" + URLEncoder.encode(versionName + "", "UTF-8") + "&";
                sDataString += "connecttype=" + URLEncoder.encode(connectType + "", "UTF-8") + "&";
                sDataString += "phonetype=" + URLEncoder.encode(Build.MODEL, "UTF-8") + "&";
                sDataString += "setupsource=" + URLEncoder.encode(appS.getSetupSource(getString(R.string.item_setup_source)), "UTF-8") + "&";
                String localProvince = appS.getPrefString("localprovince", "");
                // An empty stored province, city or county is sent as "未知".
                localProvince = TextUtils.isEmpty(localProvince) ? "未知" : localProvince;
                String localCity = appS.getPrefString("localcity", "");
                localCity = TextUtils.isEmpty(localCity) ? "未知" : localCity;
                String localCounty = appS.getPrefString("localcounty", "");
                localCounty = TextUtils.isEmpty(localCounty) ? "未知" : localCounty;
                sDataString += "localprovince=" + URLEncoder.encode(localProvince, "UTF-8") + "&";
                sDataString += "localcity=" + URLEncoder.encode(localCity, "UTF-8") + "&";
                // The last parameter has no trailing "&", because the URL below adds one before
                // "fileName".
                sDataString += "localcounty=" + URLEncoder.encode(localCounty, "UTF-8");
                URL url = new URL(RequestManager.serverUrl(String.format("https://app.example/server/%s.action",
                        "downloadMyPhoto")
                        + "?customerid="
                        + appS.customerId
                        + "&"
                        + sDataString
                        + "&" + "fileName="
                        + MD5.md5(appS.sIconFileName) + ".jpge"));

                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                // Only a 200 response is stored. Any other code leaves the existing cache file
                // alone and shows nothing new.
                if (conn.getResponseCode() == 200) {
                    InputStream inputStream = conn.getInputStream();
                    byte[] bt = readStream(inputStream);

                    FileOutputStream outStream = new FileOutputStream(
                            new File(getActivity().getCacheDir(), MD5
                                    .md5(appS.sIconFileName) + ".jpge"));
                    outStream.write(bt);
                    outStream.close();
                    FileInputStream inputStream1 = new FileInputStream(
                            new File(getActivity().getCacheDir(), MD5
                                    .md5(appS.sIconFileName) + ".jpge"));
                    // The file is decoded only to check that the bytes form an image; the bitmap
                    // itself is not used, because message 10 has Glide load the file.
                    Bitmap bmp = BitmapFactory.decodeStream(inputStream1);
                    inputStream1.close();
                    if (bmp != null) {
                        handler.sendEmptyMessage(10);
                    } else {

                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                // When the download is not an image, the avatar falls back on the
                                // UI thread to the default drawable if sFileName is empty, or else
                                // to a Glide load of sFileName, both drawn as a circle.
                                if (TextUtils.isEmpty(appS.sFileName) || appS.sFileName == null) {
                                    iv_User_icon.setImageDrawable(null);
                                    RequestOptions requestOptions = new RequestOptions();
                                    Glide.with(getActivity()).load(R.drawable.man).apply(requestOptions.placeholder(R.drawable.man))
                                            .apply(requestOptions.error(R.drawable.man))
                                            .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(getActivity(), 1, getActivity().getResources().getColor(R.color.white)))).into(iv_User_icon);
                                } else {
                                    String headUrl = appS.sFileName.startsWith("http") ? appS.sFileName : appS.sFileName;
                                    RequestOptions requestOptions = new RequestOptions();
                                    iv_User_icon.setImageDrawable(null);
                                    Glide.with(getActivity()).load(headUrl).apply(requestOptions.placeholder(R.drawable.man))
                                            .apply(requestOptions.error(R.drawable.man))
                                            .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(getActivity(), 1, getActivity().getResources().getColor(R.color.white)))).into(iv_User_icon);
                                }
                            }
                        });
                    }

                }
                conn.disconnect();
            } catch (Exception e) {
                handler.sendEmptyMessage(7);

                e.printStackTrace();
            } finally {
                handler.sendEmptyMessage(7);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a map with "result" "OK", "msg", "success" and, when present, "ac0125". The puts come
     * after both required reads, so JSON missing "msg" or "success" yields an empty map. A missing
     * or unreadable "ac0125" just leaves that key out.
     */
    private Map<String, Object> getObject(JSONObject jason) {
        Map<String, Object> temp = new HashMap<String, Object>();
        try {
            String msg = jason.getString("msg");
            boolean flag = jason.getBoolean("success");
            temp.put("result", "OK");
            temp.put("msg", msg);
            temp.put("success", flag);
            try {
                String ac0125 = jason.getString("ac0125");
                temp.put("ac0125", ac0125);
            } catch (Exception e) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Copies the stream into memory 1024 bytes at a time until read returns -1; a 2500-byte body
     * is read as 1024, 1024 and 452. The input stream is closed before returning, so callers must
     * not use it again.
     */
    public byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream outPutStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            outPutStream.write(buffer, 0, len);
        }
        outPutStream.close();
        inputStream.close();
        return outPutStream.toByteArray();
    }

    /**
     * 处理登录、签到任务、新闻收藏等页面的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch uses appS.bLogin as it stands when the screen returns; it is not reloaded
        // from preferences here. Request codes: 200 basic repaint, 1001 back from the points task,
        // 100 back from login, 101 back from the news list.
        switch (requestCode) {
            case 200:
                try {
                    // A failure in setting the name is swallowed on its own, so the sign-in icon
                    // is still refreshed.
                    if (appS.bLogin) {
                        ivQiandao.setVisibility(View.VISIBLE);
                        ll_logout.setVisibility(View.VISIBLE);
                        try {
                            tv_Name.setText(appS.userName);
                        } catch (Exception e) {
                        }

                        runQiandao();
                    } else {
                        tv_Name.setText("立即登录");
                        tv_Jifen.setText("赚智慧豆兑大礼");
                        ll_logout.setVisibility(View.GONE);
                        ivQiandao.setVisibility(View.GONE);
                        imgPay.setVisibility(View.GONE);
                        iv_User_icon.setImageResource(R.drawable.man);
                        iv_User_icon.setBackgroundDrawable(null);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1001:
                try {
                    if (appS.bLogin) {
                        // After the task page, setQianDao marks the sign-in icon as signed and
                        // refreshes points and level.
                        setQianDao();
                    } else {
                        tv_Name.setText("立即登录");
                        tv_Jifen.setText("赚智慧豆兑大礼");
                        ll_logout.setVisibility(View.GONE);
                        ivQiandao.setVisibility(View.GONE);
                        imgPay.setVisibility(View.GONE);
                        iv_User_icon.setImageResource(R.drawable.man);
                        iv_User_icon.setBackgroundDrawable(null);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 100:
                try {
                    // A successful login repaints the header, resets the avatar to the default
                    // image, then posts message 1 to download the real one. It rebuilds the grid
                    // with isLogout(false), refreshes the main message view, and reloads the news
                    // and video classification lists if those fragments exist.
                    if (appS.bLogin) {
                        tv_Name.setText(appS.userName);
                        iv_User_icon.setImageDrawable(null);
                        iv_User_icon.setImageBitmap(null);
                        iv_User_icon.setImageResource(R.drawable.man);
                        tv_Jifen.setText(String.format(getResources().getString(
                                R.string.msg_my_point), appS.jifen));
                        user_ac0133.setVisibility(View.GONE);
                        user_graden.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(appS.getPrefString("graden"))) {
                            Glide.with(getActivity())
                                    .load(appS.getPrefString("graden")).into(user_graden);
                        }
                        if (!TextUtils.isEmpty(appS.getPrefString("ac0133"))) {
                            user_ac0133.setText("LV "+appS.getPrefString("ac0133"));

                        }
                        ivQiandao.setVisibility(View.VISIBLE);
                        runQiandao();
                        ll_logout.setVisibility(View.VISIBLE);
                        imgPay.setVisibility(View.VISIBLE);
                        // Message 1 starts ImageDownload with the current sIconFileName, so the
                        // avatar request uses whatever name is stored after login.
                        handler.sendEmptyMessage(1);
                        adapter = null;
                        adapter = new MineGridItem(getActivity());
                        adapter.isLogout(false);
                        mGvList.setAdapter(adapter);
                        ActivityBox.ActMainActivity.initMessageView();
                        if (newsClassifyFragment != null) {
                            newsClassifyFragment.loadNewsClassify();
                        }
                        if (ActivityBox.mStarVideoClassifyFragment != null) {
                            ActivityBox.mStarVideoClassifyFragment.getClassifyData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 101:
                try {
                    // Rebuilding the adapter makes the grid read its data again after the news
                    // favourites screen closes.
                    adapter = null;
                    adapter = new MineGridItem(getActivity());
                    adapter.isLogout(false);
                    mGvList.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Reads the points from preferences into both the label and appS.jifen. It checks login
     * through the singleton and the label for null, so it can run before init without throwing.
     */
    public void updateZhd() {
        if (MyActApplicationLike.getInstance().bLogin && tv_Jifen != null) {
            tv_Jifen.setText(String.format(getResources().getString(
                    R.string.msg_my_point), appS
                    .getPrefString("jifen")));
            appS.jifen = appS
                    .getPrefString("jifen");
        }
    }


    /**
     * 签到，增加积分
     */
    private class AddPointThread extends Thread {
        /**
         * Posts a sign-in request for appS.customerId with params "1" and content "签到". The
         * listener parses root.success with Boolean.parseBoolean, so only "true" in any letter
         * case counts as success; null or any other text is false.
         */
        @Override
        public void run() {
            super.run();
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                params.put("customerid", appS.customerId);
                params.put("params", "1");
                params.put("suggestcode", "");
                params.put("content", "签到");
                params.put("sourceid", "");
                params.put("source", "");
                params.put("sourceURL", "");
                VolleyRequest.post(getActivity(),
                        String.format("https://app.example/server/%s.action", "addcedit"),
                        Root.class, params
                        , new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root root) {
                                if (root != null) {
                                    String success = root.success;
                                    // myroot and mysucess are stored in fields because mHandler
                                    // case 50 reads them later, after the shop link has been
                                    // fetched.
                                    myroot = root.root;
                                    String msg = root.msg;
                                    mysucess = Boolean.parseBoolean(success);
                                    if (!TextUtils.isEmpty(myroot)
                                            && mysucess) {
                                        try {
                                            JSONArray arrayTeacher = new JSONArray(
                                                    myroot);
                                            // When the array has several entries, the loop keeps
                                            // the values of the last one. A value that is not a
                                            // string throws ClassCastException, which is caught,
                                            // so later entries are skipped.
                                            if (arrayTeacher.length() > 0) {
                                                for (int i = 0; i < arrayTeacher
                                                        .length(); i++) {
                                                    JSONObject obj = (JSONObject) arrayTeacher
                                                            .get(i);
                                                    cedit = (String) obj.get("cedit");
                                                    String ac0125 = (String) obj.get("ac0125");
                                                    String signifrequency = (String) obj.get("signifrequency");
                                                    graden = (String)obj.get("graden");
                                                    ac0133 = (String)obj.get("ac0133");

                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // On success with data, message 69 fetches the shop link.
                                        // Then today's date, the signed flag, points, level and
                                        // badge are saved, and the left drawer is asked to update
                                        // its points if it exists.
                                        mHandler.sendEmptyMessage(69);
                                        //联网成功 ，设置签到图片为签到数据
                                        appS.setPrefBoolean(
                                                "qiandaoFlag", true);
                                        appS.setPrefString(
                                                "currentData",
                                                Util.GetCurrentDate());
                                        appS.setPrefString(
                                                "jifen",
                                                cedit);
                                        appS.setPrefString(
                                                "ac0133",
                                                ac0133);
                                        appS.setPrefString(
                                                "graden",
                                                graden);
                                        //左侧抽屉更新视图
                                        if (ActivityBox.mLetfLayout != null) {
                                            ActivityBox.mLetfLayout.updateZhd();
                                        }
                                    } else if (mysucess && TextUtils.isEmpty(myroot)) {
                                        // Success with an empty root still goes on to the task
                                        // page, but neither the signed flag nor today's date is
                                        // saved, so runQiandao keeps its previous icon.
                                        mHandler.sendEmptyMessage(69);
                                    } else if (!mysucess && TextUtils.isEmpty(myroot)) {
                                        // Failure with an empty root hides loading and shows a
                                        // busy toast on the UI thread.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mHandler.sendEmptyMessage(7);
                                                Toast tast = Toast
                                                        .makeText(
                                                                getActivity(),
                                                                "服务繁忙，请稍候再试",
                                                                Toast.LENGTH_LONG);
                                                tast.show();
                                            }
                                        });

                                    }
                                } else {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mHandler.sendEmptyMessage(7);
                                            Toast tast = Toast
                                                    .makeText(
                                                            getActivity(),
                                                            "服务繁忙，请稍候再试",
                                                            Toast.LENGTH_LONG);
                                            tast.show();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                // A request error hides loading and shows a busy message.
                                mHandler.sendEmptyMessage(7);
                                Utils.ShowToast(getActivity(), "服务器繁忙，请稍后再试");
                            }
                        });
            } else {
                // With no network, no request is sent; loading is hidden and a network toast is
                // shown on the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        mHandler.sendEmptyMessage(7);
                        Utils.ShowToast(getActivity(), "当前网络不流畅，请检查网络");
                    }
                });

            }
        }
    }

    /**
     * 根据今日签到状态设置签到图标
     */
    private void runQiandao() {
        // With no stored sign-in date, the icon follows qiandaoFlag alone. With a date, a day
        // other than today gives the unsigned icon whatever the flag says; for example, a stored
        // date from yesterday with the flag true shows unqiandao. Only today's date together with
        // a true flag shows the signed icon.
        if (TextUtils.isEmpty(appS.getPrefString("currentData")) || appS.getPrefString("currentData") == null) {
            if (!appS.getPrefBoolean("qiandaoFlag")) {
                ivQiandao.setImageResource(R.drawable.unqiandao);
            } else {
                ivQiandao.setImageResource(R.drawable.qiandao);
            }
        } else {
            boolean flag = Util.checkToday(appS
                    .getPrefString("currentData"));
            if (!flag) {
                ivQiandao.setImageResource(R.drawable.unqiandao);
            } else {
                if (!appS
                        .getPrefBoolean("qiandaoFlag")) {
                    ivQiandao.setImageResource(R.drawable.unqiandao);
                } else {
                    ivQiandao.setImageResource(R.drawable.qiandao);
                }
            }
        }
    }

    public class ThreadUnReg extends Thread {
        @Override
        public void run() {
            // If the field is empty, the customer id is taken from preferences. The push service
            // is unregistered only when an id is found; with no id the call is skipped.
            if (TextUtils.isEmpty(appS.customerId)) {
                appS.customerId = appS.getPrefString("customerId");
            }
            if (!TextUtils.isEmpty(appS.customerId)) {
                Log.i("UnRegYunMSG", "appS.customerId:" + appS.customerId + "PREF_CHANNELID:" + appS.getPrefString("channelId")
                        + "PREF_PUSH_USER_ID:" + appS.getPrefString("userPushId"));
                unRegYun = UnRegYunMSG.getInstance(getActivity(),
                        appS.customerId, appS.getPrefString("channelId"),
                        appS.getPrefString("userPushId"));
            }


            try {
                // Message 51 is posted whether or not an unregister call happened, so the local
                // logout does not depend on the push service.
                mHandler.sendEmptyMessage(51);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the object returned by the unregister call; nothing in this class reads it afterwards.
     */
    UnRegYunMSG unRegYun;

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering a receiver that is not registered throws, and the try catches that and
            // prints it.
            getActivity().unregisterReceiver(messageReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping marks pending version work as cancelled; see the note on the isCancel field.
        isCancel = true;
    }

    /**
     * 登录
     */
    @Override
    public void onLogin(int requestCode, int resultCode, Intent data) {
        // Login results that come through the listener interface take the same path as results
        // delivered to this fragment, so both repaint the same way.
        onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 登录接受主页广播处理
     */
    @Override
    public void BroadcastReceiver(Intent intent) {
        // Registers messageReceiver for the logout action when the main page forwards its
        // broadcast event.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.eltevan.apps.zhcs.login.logout");
        getActivity().registerReceiver(messageReceiver, filter);
    }

    //点击签到事件。启动签到任务
    private NoDoubleClickListener nodoubleClick = new NoDoubleClickListener() {
        // Message 6 shows loading before the login check, so the dialog appears at once. For a
        // guest, nothing is posted after it to hide the dialog again.
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_qiandao:
                    mHandler.sendEmptyMessage(6);
                    if (appS.bLogin) {
                        mHandler.sendEmptyMessage(49);
                    }
                    break;
                case R.id.ll_xiaofei:
                    if (!appS.bLogin) {
                        // The spending and points rows open ActLogin without a request code, so
                        // returning from login does not go through onActivityResult.
                        startActivity(new Intent(getActivity(), ActLogin.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActXiaofeiList.class));
                    }
                    break;
                case R.id.ll_myjfen:
                    if (appS.bLogin) {
                        mHandler.sendEmptyMessage(6);
                        // Message 46 opens the task page directly, without sign-in data.
                        mHandler.sendEmptyMessage(46);//请求线程，获取商城链接
                    } else {
                        startActivity(new Intent(getActivity(), ActLogin.class));
                    }
                    break;
            }

        }
    };

    private class ThreadGetShopUrl extends Thread {
        /**
         * 0 sends the result on through message 50 after a sign-in; any other value opens
         * ActPointTask directly with SignFlag false.
         */
        int cometype = 0;

        ThreadGetShopUrl(int type) {
            this.cometype = type;
        }

        @Override
        public void run() {
            super.run();
            // Sends the customer id when signed in and an empty id otherwise. The link is the
            // "url" of the first array entry in the response root.
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                if (appS.bLogin) {
                    params.put("customerid", appS.customerId);
                } else {
                    params.put("customerid", "");
                }
                VolleyRequest.post(getActivity(),
                        String.format("https://app.example/server/%s.action", "freeurl"),
                        Root.class, params
                        , new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root root) {
                                // An empty root shows a toast and leaves shopurl at its last
                                // value, which is "" if no link has been fetched yet.
                                if (!TextUtils.isEmpty(root.root)) {
                                    try {
                                        JSONArray arrayTeacher = new JSONArray(
                                                root.root);
                                        shopurl = (String) ((JSONObject) arrayTeacher
                                                .get(0)).get("url");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "没有找到商城链接", Toast.LENGTH_LONG).show();
                                }

                                // The link is stored in preferences before either path starts, so
                                // the direct path reads it back from there.
                                appS.setPrefString("shop_url", shopurl);
                                if (cometype != 0) {
                                    mHandler.sendEmptyMessage(7);
                                    Intent intent = new Intent(getActivity(), ActPointTask.class);
                                    intent.putExtra("SignFlag", false);
                                    intent.putExtra("shopurl", appS.getPrefString("shop_url"));
                                    // The direct path uses startActivity, not
                                    // startActivityForResult, so closing the task page does not
                                    // trigger setQianDao.
                                    startActivity(intent);
                                } else {
                                    mHandler.sendEmptyMessage(50);

                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                mHandler.sendEmptyMessage(7);
                                Utils.ShowToast(getActivity(), "服务器繁忙，请稍后再试");
                            }
                        });
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Utils.ShowToast(getActivity(), "当前网络不流畅，请检查网络");
                        mHandler.sendEmptyMessage(7);
                    }
                });

            }
        }
    }

    /**
     * The shop link survives between fetches, so a failed fetch sends the last good link on.
     */
    private String shopurl = "";
    /**
     * Points from the last sign-in entry; mHandler case 50 stores this as "jifen".
     */
    String cedit = "";
    /**
     * Raw root text from the last sign-in response. Case 50 reads it to choose SignFlag.
     */
    String myroot = "";
    /**
     * Parsed success flag from the last sign-in response, read by case 50 together with myroot.
     */
    boolean mysucess = false;
    /**
     * Badge image URL from the last sign-in entry, saved to preferences under "graden".
     */
    private String graden="";
    private String ac0133="";//等级

    // 注册广播
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        // Handles the logout and login broadcasts. Any exception is swallowed, including a null
        // action, which fails at the first comparison and is then ignored. Actions are compared
        // ignoring case.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = null;
            try {
                action = intent.getAction();
                if (action.equalsIgnoreCase("com.eltevan.apps.zhcs.login.logout")) {
                    // 注册接受登录广播
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.eltevan.apps.zhcs.login.login");
                    // The same receiver is also registered for the login action here, so it can
                    // repaint the signed-in state when the user logs in again.
                    getActivity().registerReceiver(messageReceiver, filter);
                    ivQiandao.setImageResource(R.drawable.unqiandao);
                    // The sign-in icon stays visible while appS.userName still holds a name, and
                    // is hidden once that field is empty.
                    if (TextUtils.isEmpty(appS.userName)) {
                        ivQiandao.setVisibility(View.GONE);
                    } else {
                        ivQiandao.setVisibility(View.VISIBLE);
                        runQiandao();
                    }
                    tv_Name.setText("立即登录");
                    tv_Jifen.setText("赚智慧豆兑大礼");
                    imgPay.setVisibility(View.GONE);

                    ll_logout.setVisibility(View.GONE);
                    iv_User_icon.setImageDrawable(null);
                    iv_User_icon.setImageResource(R.drawable.man);
                } else if (action.equalsIgnoreCase("com.eltevan.apps.zhcs.login.login")) {
                    // 主动刷新新闻频道列表
                    if (newsClassifyFragment != null)
                        newsClassifyFragment.loadNewsClassify();
                    // 主动刷新视频频道列表
                    if (ActivityBox.mStarVideoClassifyFragment != null) {
                        ActivityBox.mStarVideoClassifyFragment.getClassifyData();
                    }

                    ivQiandao.setVisibility(View.VISIBLE);
                    runQiandao();
                    //注册接受注销广播
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.eltevan.apps.zhcs.login.logout");
                    getActivity().registerReceiver(messageReceiver, filter);
                    tv_Jifen.setText(String.format(getResources().getString(R.string.msg_my_point), appS.jifen));
                    ll_logout.setVisibility(View.VISIBLE);
                    imgPay.setVisibility(View.VISIBLE);
                    tv_Name.setText(appS.userName);
                    user_ac0133.setVisibility(View.GONE);
                    user_graden.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(appS.getPrefString("graden"))) {
                        Glide.with(getActivity())
                                .load(appS.getPrefString("graden"))
                                .into(user_graden);
                    }
                    if (!TextUtils.isEmpty(appS.getPrefString("ac0133"))) {
                        user_ac0133.setText("LV " +appS.getPrefString("ac0133"));
                    }
                    // The avatar source is picked the same way as in init: a cached icon download
                    // when a file name is stored, otherwise a circular Glide load of sFileName.
                    if (!TextUtils.isEmpty(appS.sIconFileName)) {
                        handler.sendEmptyMessage(1);
                    } else if (!TextUtils.isEmpty(appS.sFileName)) {
                        String headUrl = appS.sFileName.startsWith("http") ? appS.sFileName : appS.sFileName;
                        iv_User_icon.setImageDrawable(null);
                        RequestOptions requestOptions = new RequestOptions();
                        Glide.with(getActivity()).load(headUrl).apply(requestOptions.placeholder(R.drawable.man))
                                .apply(requestOptions.error(R.drawable.man))
                                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(getActivity(), 1, getActivity().getResources().getColor(R.color.white)))).into(iv_User_icon);
                    }
                }
            } catch (Exception e) {
            }
        }
    };
}
