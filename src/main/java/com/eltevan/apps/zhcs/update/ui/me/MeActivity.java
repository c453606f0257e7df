/*
 * Drives the "me" screen: it shows either login and register links or the signed-in user's name
 * and avatar, routes each menu tap to its screen, and keeps a weather line up to date. onResume
 * reads the stored login JSON under "myuserinfo" each time the screen returns, and most menu taps
 * parse that same JSON to decide between the target screen and LoginActivity. Weather is fetched
 * by a timer thread whose callback writes the shared weather fields and then updates the label on
 * the UI thread. The sign-page request ends in handleData with tag 1, which opens the returned
 * link in ActNewsWebDetail.
 */
package com.eltevan.apps.zhcs.update.ui.me;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.weather.ActWeather;
import com.eltevan.apps.zhcs.ui.main.weather.WeatherAsyncTask;
import com.eltevan.apps.zhcs.ui.main.weather.WeatherEntry;
import com.eltevan.apps.zhcs.ui.main.weather.WeatherUtils;
import com.eltevan.apps.zhcs.ui.main.weather.Weather_data;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoParaBean;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoParaRootBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.me.collect.MyCollectActivity;
import com.eltevan.apps.zhcs.update.ui.me.createnews.CreateNewsActivity;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity;
import com.eltevan.apps.zhcs.update.ui.me.mycomment.MyCommentActivity;
import com.eltevan.apps.zhcs.update.ui.me.mywenzheng.MyWenzhengActivity;
import com.eltevan.apps.zhcs.update.ui.me.personalcenter.PersonalCenterActivity;
import com.eltevan.apps.zhcs.update.ui.me.record.MyRecordActivity;
import com.eltevan.apps.zhcs.update.ui.me.regist.RegistrationActivity;
import com.eltevan.apps.zhcs.update.ui.me.setting.SettingActivity;
import com.eltevan.apps.zhcs.update.util.GlideUtil;
import com.eltevan.apps.zhcs.user.ActMyNewsList;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.message.BasicNameValuePair;

public class MeActivity extends ActBase implements AsyncDataLoading.ICallBackData{

    /**
     * Package name of the external app that the ll_banShi entry launches, or looks up in the app
     * store if it is not installed.
     */
    private static final String MYCS_PK = "com.changsha.apps.android.mycs";
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_userinfo)
    TextView txtUserinfo;
    @BindView(R.id.tv_username)
    TextView txtUsername;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.tv_regist)
    TextView regist;
    @BindView(R.id.tv_xian)
    View xian;
    @BindView(R.id.ll_weather)
    LinearLayout ll_weather;
    @BindView(R.id.tv_city)
    TextView city;
    @BindView(R.id.tv_tianqi)
    TextView tianqi;
    @BindView(R.id.ll_myMessage)
    LinearLayout llMyMessage;
    @BindView(R.id.ll_wenZheng)
    LinearLayout llWenZheng;
    @BindView(R.id.ll_dayTask)
    LinearLayout llDayTask;
    @BindView(R.id.ll_myComment)
    LinearLayout llMyComment;
    @BindView(R.id.ll_shouCang)
    LinearLayout llShouCang;
    @BindView(R.id.ll_liuLanJiLu)
    LinearLayout llLiuLanJiLu;
    @BindView(R.id.ll_fuLi)
    LinearLayout llFuLi;
    @BindView(R.id.ll_banShi)
    LinearLayout llBanShi;
    @BindView(R.id.ll_baoLiao)
    LinearLayout llBaoLiao;

    /**
     * Name taken from the last weather picture URL and passed to ActWeather; it stays null until
     * the first weather result arrives.
     */
    private String mWeatherBg = null;
    /**
     * Text for tianqi, built from the weather date string in the timer callback and read on the UI
     * thread.
     */
    private String mWeather = "";
    /**
     * Drawable resource id from WeatherUtils.getWeatherBg; 0 means no weather has loaded yet, so a
     * tap on ll_weather does nothing.
     */
    private int mWeatherIco = 0;
    /**
     * Hourly weather timer; it is created by getWeatherInfo and cancelled in onDestroy so no
     * callbacks fire after the screen is gone.
     */
    private Timer timer = null;

    protected void initView() {

    }

    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout and stay null without it.
        ButterKnife.bind(this);

        //获取天气信息
        getWeatherInfo();
    }

    //获取连接的URL
    protected void getSignPageData(){
        // Requests the system parameter "EVERYDAY_TASK" with a GET; the trailing 1 is the load tag
        // that handleData switches on.
        AsyncDataLoading<BaoliaoParaBean> index = new AsyncDataLoading<BaoliaoParaBean>();
        index.setCallBack(mContext, this, Api.URL_SearchSysParaValue, Api.REQUEST_GET, BaoliaoParaBean.class,1);
        List<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
        formparams.add(new BasicNameValuePair("paracode","EVERYDAY_TASK"));
        index.execute(formparams);
    }

    @Override
    public void handleData(Message msg, Object busObj, int loadtag) {
        // Only tag 1 is handled; results for any other tag are ignored.
        switch (loadtag){
            case 1:
                BaoliaoParaBean baoliaoParaBean = (BaoliaoParaBean) busObj;
                List<BaoliaoParaRootBean> root = baoliaoParaBean.getRoot();
                // Takes the value of the first returned parameter as the page URL, so at least one
                // entry must be present.
                String paravalue = root.get(0).getParavalue();
                Log.i("lvurl", paravalue);
                Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
                homeClickEventModule.setAb0102("每日任务");
                // The page is not a stored news item, so the id is "0"; sign and share are left
                // empty and the type "videourl" is set before ActNewsWebDetail opens the link.
                homeClickEventModule.setNewsid("0");
                homeClickEventModule.setWeb_link(paravalue);
                homeClickEventModule.setSubject_sign("");
                homeClickEventModule.setShare("");
                homeClickEventModule.setNewstype("videourl");
                intent.putExtra("newsItem", homeClickEventModule);
                this.mContext.startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a login or logout done elsewhere shows here
        // without restarting the activity.
        String userinfo = appS.getPrefString("myuserinfo");
        if(userinfo != null && !userinfo.trim().equals("")){
            ChkLoginItem myuserinfo = JSON.parseObject(userinfo,ChkLoginItem.class);
            // If the stored JSON exists but its success flag is false, no view visibility is
            // changed and the screen keeps whatever state it last showed.
            if(myuserinfo.getSuccess()){
                tvLogin.setVisibility(View.GONE);//隐藏立即登录
                xian.setVisibility(View.GONE);//隐藏横线
                regist.setVisibility(View.GONE);//立即注册
                llUserinfo.setVisibility(View.VISIBLE);//显示用户名和个人中心（内容）
                //显示用户名
                this.txtUsername.setText(myuserinfo.getUsername());
                //显示头像
                if(myuserinfo.getFileName() != null && !myuserinfo.getFileName().trim().equals("")){
                    // A file name containing "oss" is loaded as a full image address; any other
                    // name is joined to Api.ICO_URL as ICO_URL + customerid + "/" + fileName, e.g.
                    // customer 42 with "a.jpg" gives ICO_URL + "42/a.jpg".
                    if(myuserinfo.getFileName().indexOf("oss") != -1){
                        GlideUtil.glideLoadImage(mContext,ivAvatar,myuserinfo.getFileName());
                    }else{
                        Log.e("Tag",Api.ICO_URL+myuserinfo.getUserId()+"/"+myuserinfo.getFileName());
                        GlideUtil.glideLoadImage(mContext,ivAvatar,Api.ICO_URL+myuserinfo.getCustomerid()+"/"+myuserinfo.getFileName());
                    }
                }else {//加载默认图片
                    ivAvatar.setImageResource(R.drawable.act_default_user_ico);
                }
            }
        }else {
            // With no stored user JSON, the login link, divider and register link are shown again
            // and the user block is hidden.
            tvLogin.setVisibility(View.VISIBLE);
            xian.setVisibility(View.VISIBLE);
            regist.setVisibility(View.VISIBLE);
            llUserinfo.setVisibility(View.GONE);//隐藏用户名和个人中心（内容）
        }
    }

    @OnClick({R.id.ll_weather,
            R.id.iv_avatar, R.id.ll_myComment,
            R.id.tv_regist, R.id.iv_setting,
            R.id.tv_login, R.id.tv_userinfo,
            R.id.ll_myMessage, R.id.ll_wenZheng,
            R.id.ll_dayTask, R.id.ll_shouCang,
            R.id.ll_liuLanJiLu, R.id.ll_fuLi,
            R.id.ll_banShi, R.id.ll_baoLiao})
    public void onViewClicked(View view) {
        // Each entry that needs a user reads "myuserinfo" again at tap time, and both an empty
        // value and a false success flag lead to LoginActivity instead of the target screen.
        switch (view.getId()) {
            case R.id.tv_userinfo://个人中心
                toActivity(PersonalCenterActivity.class, null, false);
                break;
            // The avatar and ll_fuLi are bound to this handler but their cases do nothing.
            case R.id.iv_avatar:
                break;
            case R.id.tv_regist:
                toActivity(RegistrationActivity.class, null, false);
                break;
            case R.id.iv_setting:
                intent = new Intent(mContext, SettingActivity.class);
                // Opened for a result with request code 100; onActivityResult resets the avatar
                // when the settings screen returns.
                startActivityForResult(intent,100);
                break;
            case R.id.tv_login:
                toActivity(LoginActivity.class, null, false);
                break;
            case R.id.ll_weather:
                // Ignored until a weather result has set a non-zero icon id, so ActWeather always
                // receives the picture name taken from that result.
                if (mWeatherIco > 0) {
                    ((Activity) mContext).startActivity(new Intent(mContext, ActWeather.class).putExtra("weather_bg", mWeatherBg));
                }
                break;
            case R.id.ll_myMessage://我的消息
                // Same login gate as the other entries: the target screen opens only for a stored
                // user whose success flag is true.
                String myuserInfo = appS.getPrefString("myuserinfo");
                if (myuserInfo != null && !myuserInfo.trim().equals("")) {
                    ChkLoginItem myuserInfoItem = JSON.parseObject(myuserInfo, ChkLoginItem.class);
                    if (myuserInfoItem.getSuccess()) {
                        toActivity(ActMyNewsList.class, null, false);
                    } else {
                        toActivity(LoginActivity.class, null, false);
                    }
                } else {
                    toActivity(LoginActivity.class, null, false);
                }
                break;
            case R.id.ll_wenZheng://问证交流
                String wzuserInfo = appS.getPrefString("myuserinfo");
                if (wzuserInfo != null && !wzuserInfo.trim().equals("")) {
                    ChkLoginItem wzuserInfoItem = JSON.parseObject(wzuserInfo, ChkLoginItem.class);
                    if (wzuserInfoItem.getSuccess()) {
                        toActivity(MyWenzhengActivity.class, null, false);
                    } else {
                        toActivity(LoginActivity.class, null, false);
                    }
                } else {
                    toActivity(LoginActivity.class, null, false);
                }
                break;
            case R.id.ll_dayTask://每日任务
                String userInfo = appS.getPrefString("myuserinfo");
                if(userInfo != null && !userInfo.trim().equals("")){
                    ChkLoginItem dayTaskItem = JSON.parseObject(userInfo,ChkLoginItem.class);
                    if(dayTaskItem.getSuccess()){
                        //签到的界面
                        Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                        HomeClickEventModule homeClickEventModule = new HomeClickEventModule();
                        homeClickEventModule.setAb0102("每日任务");
                        homeClickEventModule.setNewsid("0");
                        homeClickEventModule.setWeb_link("http://h5.sign-portal.example/everydaytask/sign.html?customerid="+
                                dayTaskItem.getCustomerid());
                        homeClickEventModule.setSubject_sign("");
                        homeClickEventModule.setShare("");
                        homeClickEventModule.setNewstype("videourl");
                        intent.putExtra("newsItem", homeClickEventModule);
                        this.mContext.startActivity(intent);
                        //显示签到的界面
                    }else {
                        toActivity(LoginActivity.class, null, false);
                    }
                }else {
                    toActivity(LoginActivity.class, null, false);
                }
                break;
            case R.id.ll_myComment://我的评论
                String uInfo = appS.getPrefString("myuserinfo");
                if(uInfo != null && !uInfo.trim().equals("")){
                    ChkLoginItem myuserInfoItem = JSON.parseObject(uInfo,ChkLoginItem.class);
                    if(myuserInfoItem.getSuccess()){
                        toActivity(MyCommentActivity.class,null,false);
                    }else {
                        toActivity(LoginActivity.class,null,false);
                    }
                }else {
                    toActivity(LoginActivity.class,null,false);
                }
                break;
            // Collections use the same gate: a stored, successful login opens MyCollectActivity,
            // anything else opens LoginActivity.
            case R.id.ll_shouCang:
                String collectInfo = appS.getPrefString("myuserinfo");
                if (collectInfo != null && !collectInfo.trim().equals("")) {
                    ChkLoginItem myuserInfoItem = JSON.parseObject(collectInfo, ChkLoginItem.class);
                    if (myuserInfoItem.getSuccess()) {
                        toActivity(MyCollectActivity.class,null,false);
                    } else {
                        toActivity(LoginActivity.class,null,false);
                    }
                } else {
                    toActivity(LoginActivity.class,null,false);
                }
                break;
            case R.id.ll_liuLanJiLu://浏览记录
                String recordInfo = appS.getPrefString("myuserinfo");
                if (recordInfo != null && !recordInfo.trim().equals("")) {
                    ChkLoginItem myuserInfoItem = JSON.parseObject(recordInfo, ChkLoginItem.class);
                    if (myuserInfoItem.getSuccess()) {
                        toActivity(MyRecordActivity.class,null,false);
                    } else {
                        toActivity(LoginActivity.class,null,false);
                    }
                } else {
                    toActivity(LoginActivity.class,null,false);
                }
                break;
            case R.id.ll_fuLi:
                break;
            case R.id.ll_banShi:
                // If the external app is installed it is launched directly; otherwise its store
                // detail page is opened with ACTION_VIEW, which needs some app able to handle the
                // https link.
                if(isInstallApp(MYCS_PK)){
                    doStartApplicationWithPackageName(MYCS_PK);
                }else{
                    Uri uri = Uri.parse("https://android.myapp.com/myapp/detail.htm?apkName="+MYCS_PK+"&ADTAG=mobile");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }

                break;
            case R.id.ll_baoLiao:
                // Creating a report is the only listed entry opened without checking the stored
                // login.
                toActivity(CreateNewsActivity.class, null, false);
                break;
        }
    }

    /**
     * 判断是否安装该应用
     */
    private boolean isInstallApp(String pkName) {
        // Returns true only when the package manager finds the package; a NameNotFoundException is
        // caught and logged, leaving packageInfo null and giving false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(pkName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        }
        return true;
    }

    /**
     * 启动一个应用
     */
    private void doStartApplicationWithPackageName(String packagename) {
        // 通过包名获取此APP详细信息，包括Activities、services、versioncode、name等等
        PackageInfo packageinfo = null;
        try {
            packageinfo = getPackageManager().getPackageInfo(packagename,
                    0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            return;
        }

        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Limiting the launcher query to this package means the results list only that app's entry
        // points.
        resolveIntent.setPackage(packageinfo.packageName);

        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // When several launcher activities match, only the first returned one is started; an empty
        // list leaves resolveinfo null and nothing is started.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);

            intent.setComponent(cn);
            startActivity(intent);
        }
    }

    /**
     * 获取天气信息
     */
    private void getWeatherInfo() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Without a network connection no request is made, and the posted Runnable is
                // empty, so the label keeps its last value.
                if(MyActApplicationLike.getInstance().hasNetWork()){
                    // 获取天气
                    WeatherAsyncTask weatherTask = new WeatherAsyncTask(new WeatherAsyncTask.WeatherCallBack() {
                        @Override
                        public void updateWeatherView(WeatherEntry res) {
                            // A null result, for example from a failed fetch, leaves the previous
                            // weather fields and label unchanged.
                            if (res == null) {
                                return;
                            }
                            // Reads only the first entry of the first result.
                            Weather_data data = res.getResults().get(0).getWeather_data().get(0);
                            String weatherBg = data.getDayPictureUrl();
                            // Keeps the part after the last "/" and drops the last four
                            // characters; for ".../x/cloudy.png" this gives "cloudy".
                            mWeatherBg = weatherBg.substring(weatherBg.lastIndexOf("/") + 1, weatherBg.length() - 4);
                            // 获取所对应的类型信息
                            final int[] resoure = WeatherUtils.getWeatherBg(false, data);
                            String month_day = data.getDate();
                            // 取出天气相关信息
                            mWeather = month_day.substring(14, month_day.length() - 1);
                            // The fields are written on the thread that runs the callback, and
                            // only the view update is posted to the UI thread, because views may
                            // only be changed there.
                            mWeatherIco = resoure[0];

                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Drawable weather_drawable = resoure.length > 0 && mWeatherIco != 0 ? mContext.getResources().getDrawable(mWeatherIco) : mContext.getResources().getDrawable(R.drawable.default_icon);
                                    // Gives the drawable bounds equal to its own minimum size, but
                                    // it is not attached to any view here; only the text is set.
                                    weather_drawable.setBounds(0, 0, weather_drawable.getMinimumWidth(), weather_drawable.getMinimumHeight());
                                    // 设置天气信息
                                    tianqi.setText(mWeather);
                                }
                            });
                        }
                    }, mContext);
                    weatherTask.getWeatherInfo();
                }else{//不切换默认天气图片
                    ((Activity) MeActivity.this.mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        };
        if (timer == null) {
            // A daemon timer thread does not keep the process alive on its own.
            timer = new Timer(true);
            // 获取天气 1秒后执行 每小时执行一次
            timer.schedule(timerTask, 1 * 1000L, 1 * 1000L * 60 * 60 * 1L);
        } else {
            // Reached only when the timer already exists: it is stopped and cleared, and the new
            // task is never scheduled.
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the hourly task from running and touching the views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resets the avatar for every returning result, whatever the request or result code;
        // onResume runs after this and loads the stored avatar again if the user is still logged
        // in, so a logout shows the default image.
        ivAvatar.setImageResource(R.drawable.act_default_user_ico);

    }
}
