/*
 * Base activity that starts a repeating location client in onCreate. Its listener copies every fix
 * into the shared application object and stops the client once a network fix gives a non-empty
 * address. It registers itself as ActivityBox.ActBase and keeps the path of any launching data
 * URI. After setting their layout, subclasses call initTitle to wire the title bar, whose back
 * button uses path and comefrom to choose where to go. Navigation helpers pass a Bundle under
 * GETINTENT_BUNDLE, which getIntentBundle reads back, and onDestroy undoes the location,
 * activity-list and ActivityBox registrations.
 */
package com.eltevan.apps.zhcs.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.update.ui.tab.TabActivity;
import com.umeng.analytics.MobclickAgent;

public class ActBase extends ActBaseFragmentActivity {

    protected Intent         intent;
    /**
     * Set true by clearEventBlock and reset 1000 ms later; subclasses can test it to ignore
     * repeated clicks.
     */
    protected boolean        bEventBlock;
    protected boolean        bUserCancel;
    protected MyActApplicationLike appS;
    public Context           mContext;

    public BDLocation        location;
    LocationClient           mLocClient;
    /**
     * Set by initTitle, which is also where the back listener is attached, so it is non-null
     * whenever that listener runs.
     */
    Activity                 mAct;
    /**
     * Path of the launching Intent's data URI, or empty. It hides the superclass field of the same
     * name, and both are filled in onCreate; a non-empty value changes what the back button does.
     */
    public String            path       = "";
    public String            source     = "";
    /**
     * A value of "start" makes the back button open TabActivity after finishing.
     */
    protected String         comefrom   = "";
    /**
     * 获取intent内的Bundle(如果有)
     */
    protected String         GETINTENT_BUNDLE = "bundle_data";
    public TextView          actTitle, actTitleRight, actTitleLeft;

    public ImageView         iv_Backup, ivRight;
    CustomProgressDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because a window feature must be requested before any
        // content is added, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        MobclickAgent.setDebugMode(false);
        // SDK在统计Fragment时，需要关闭Activity自带的页面统计，
        // 然后在每个页面中重新集成页面统计的代码(包括调用了 onResume 和 onPause 的Activity)。
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        // 允许保持基于AE新版本的API接口进行发送数据。
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        bUserCancel = false;
        mContext = this;
        appS = MyActApplicationLike.getInstance();
        mLocClient = new LocationClient(getApplicationContext());
        mLocClient.registerLocationListener(new MyLocationListenner());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);// 不打开gps
        option.setAddrType("all");
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 1000 asks for a fix about every second instead of once; the listener
        // stops the client after it gets an address.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        // Static pointer to the most recently created ActBase; a newer instance overwrites it, and
        // onDestroy clears it only if it still refers to this one.
        ActivityBox.ActBase = this;// 将ActBase传给ActivityBox

        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            // Only the path is kept, e.g. a URI with path /detail leaves path as "/detail".
            path = intent.getData().getPath();
        }
    }

    /**
     * 实现实位回调监听 LocationClient异步请求
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;
            // Coordinates are stored for every non-null fix, before the type check, so mll, Weidu
            // and Jingdu track the latest fix.
            appS.mll = new LatLng(location.getLatitude(), location.getLongitude());
            appS.Weidu = Double.toString(appS.mll.latitude);
            appS.Jingdu = Double.toString(appS.mll.longitude);
            int i = location.getLocType();
            // Only network-type fixes supply the address; for other types the client keeps
            // scanning.
            if (i == BDLocation.TypeNetWorkLocation) {
                appS.Address = location.getAddrStr();
                // An empty address leaves the client running so a later fix can fill it; a
                // non-empty one is split into province, city and district, saved as preferences,
                // and scanning stops.
                if (!TextUtils.isEmpty(appS.Address)) {
                    appS.m_Address = location.getProvince() + location.getCity() + location.getDistrict();
                    appS.setPrefString("localprovince", location.getProvince());
                    appS.setPrefString("localcity", location.getCity());
                    appS.setPrefString("localcounty", location.getDistrict());
                    mLocClient.stop();
                }
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    public void notifyThis(final String notifyString, final String title, final String okStr, final String cancelStr,
            final String url, final String version_code, final String version_size, final String new_feature,
            final String update_type,
            final String force_update) {
        new ActivityBox().showNotifyDialog(ActBase.this, title, notifyString, okStr, cancelStr, url,
                version_code, version_size, new_feature, update_type, force_update);
    }

    /**
     * 隐藏基类标题栏
     */
    public void hideTitle(Activity mActivity) {
        LinearLayout rl_title = (LinearLayout) mActivity.findViewById(R.id.rl_title_con);
        if (rl_title != null) {
            rl_title.setVisibility(View.GONE);
        }
    }

    public void showTitle(Activity mActivity) {
        LinearLayout rl_title = (LinearLayout) mActivity.findViewById(R.id.rl_title_con);
        if (rl_title != null) {
            rl_title.setVisibility(View.VISIBLE);
        }
    }

    public LinearLayout getTitleLayout(Activity mActivity) {
        return (LinearLayout) mActivity.findViewById(R.id.rl_title_con);
    }

    public void initTitle(boolean btnRightIsVisivity, boolean isShowRight, String title, Activity mactivity,
            String right, int rihgtImage) {
        // Must run after the content view is set: iv_backup, iv_comment, tv_reg and tv_title are
        // used without null checks, so a layout lacking one throws here.
        this.mAct = mactivity;
        actTitleRight = (TextView) mactivity.findViewById(R.id.tv_reg);
        actTitleLeft = (TextView) mactivity.findViewById(R.id.tv_left);
        iv_Backup = (ImageView) mAct.findViewById(R.id.iv_backup);
        ivRight = (ImageView) mAct.findViewById(R.id.iv_comment);
        iv_Backup.setOnClickListener(btnClickListener);
        // Branches are tried in order: isShowRight forces the text, then empty text with image 0
        // hides both, then a positive image id wins. For example right "Save" with a drawable id
        // shows only the image.
        if (isShowRight) {		// 直接显示文字，背景为实线
				actTitleRight.setVisibility(View.VISIBLE);
				ivRight.setVisibility(View.GONE);
				actTitleRight.setText(right);
        } else if (TextUtils.isEmpty(right) && rihgtImage == 0) { // 都为空时，直接不显示
            actTitleRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        } else if (rihgtImage > 0) { // 图片优先显示
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(rihgtImage);
            actTitleRight.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(title)) { // 显示文字
            actTitleRight.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
            actTitleRight.setText(right);
        }

        actTitle = (TextView) mactivity.findViewById(R.id.tv_title);
        // A null title hides it but keeps its space (INVISIBLE); an empty string shows an empty
        // title.
        if (title == null)
            actTitle.setVisibility(View.INVISIBLE);
        else {
            actTitle.setVisibility(View.VISIBLE);
            actTitle.setText(title);
        }
    }

    public void initTitle(boolean btnRightIsVisivity, boolean isShowRight, String title, Activity mactivity,
                          String right, int rihgtImage,String left) {
        this.mAct = mactivity;
        actTitleRight = (TextView) mactivity.findViewById(R.id.tv_reg);
        actTitleLeft = (TextView) mactivity.findViewById(R.id.tv_left);
        iv_Backup = (ImageView) mAct.findViewById(R.id.iv_backup);
        ivRight = (ImageView) mAct.findViewById(R.id.iv_comment);
        iv_Backup.setOnClickListener(btnClickListener);
        if (isShowRight) {		// 直接显示文字，背景为实线
            actTitleRight.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
            actTitleRight.setText(right);
        } else if (TextUtils.isEmpty(right) && rihgtImage == 0) { // 都为空时，直接不显示
            actTitleRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        } else if (rihgtImage > 0) { // 图片优先显示
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(rihgtImage);
            actTitleRight.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(title)) { // 显示文字
            actTitleRight.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
            actTitleRight.setText(right);
        }

        actTitle = (TextView) mactivity.findViewById(R.id.tv_title);
        if (title == null)
            actTitle.setVisibility(View.INVISIBLE);
        else {
            actTitle.setVisibility(View.VISIBLE);
            actTitle.setText(title);
        }

        //判断左侧按钮
        if (!TextUtils.isEmpty(left)) {
            actTitleLeft.setVisibility(View.VISIBLE);
            actTitleLeft.setText(left);
        }else{
            actTitleLeft.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_backup) {
                // A non-empty path means the screen was opened from a data URI, so the main screen
                // is launched if needed instead of just finishing.
                if (path != null && !TextUtils.isEmpty(path)) { // 由外部链接打开时,path有值
                    ActMainActivity.launcherMainIfNecessary(ActBase.this);
                } else  {
                    // comefrom "start" finishes and then opens TabActivity; any other value,
                    // including the default empty string, only finishes mAct.
                    if ("start".equals(comefrom)) { // 返回主界面
                        mAct.finish();
                        startActivity(new Intent(mAct, TabActivity.class));
                    } else {
                        mAct.finish();
                    }
                }
            }
        }
    };

    /**
     * 按钮点击后1s内禁止再次响应
     */
    protected void clearEventBlock() {
        // The Handler binds to the calling thread's Looper, normally the main thread. Each call
        // posts its own reset, so calls at 0 ms and 500 ms post resets at 1000 ms and 1500 ms, and
        // the flag is false again from 1000 ms.
        bEventBlock = true;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                bEventBlock = false;
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Any exception from stopping is printed and does not interrupt the rest of the teardown.
        if (mLocClient != null) {// 停止定位
            try {
                mLocClient.stop();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        bUserCancel = true;
        MyActApplicationLike.getInstance().removeActivity(this);
        // Cleared only when it still points here, so destroying an older ActBase does not wipe a
        // newer one's entry.
        if (ActivityBox.ActBase == this) {
            ActivityBox.ActBase = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The page name is "class " followed by the subclass's full name and must match the
            // onPageStart string in onResume for the pair to line up.
            MobclickAgent.onPageEnd(getClass().toString());
            MobclickAgent.onPause(mContext);// 必须调用此方法
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            MobclickAgent.onPageStart(getClass().toString());
            MobclickAgent.onResume(mContext);// 必须调用此方法
        } catch (Exception ignored) {

        }
    }

    /**
     * Toast提示字
     */
    public void showToast(String msg) {
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(Context context, String message) {
        // Each call creates a new dialog and overwrites the field, so hideLoading reaches only the
        // latest one; a null or empty message becomes "加载中...".
        dialog =   new CustomProgressDialog();
        if (dialog != null) {
            dialog.showProgressDialog(context, TextUtils.isEmpty(message) ? "加载中..." : message);
        }
    }

    public void hideLoading() {
        if (dialog != null) {
            dialog.hideProgressDialog();
            dialog = null;
        }
    }

    /**********************
     * 页面跳转 *
     **********************/
    protected void toActivity(Class<?> cla, Bundle bundle, boolean finishCurrent) {
        // The bundle goes under GETINTENT_BUNDLE for the target's getIntentBundle; with
        // finishCurrent true this activity finishes right after starting the target.
        intent = new Intent(mContext, cla);
        if (bundle != null) {
            intent.putExtra(GETINTENT_BUNDLE, bundle);
        }
        startActivity(intent);
        if (finishCurrent)
            exit();
    }
    protected void toActivityForResult(Class<?> cla, Bundle bundle, boolean finishCurrent,int requestCode) {
        intent = new Intent(mContext, cla);
        if (bundle != null) {
            intent.putExtra(GETINTENT_BUNDLE, bundle);
        }
        startActivityForResult(intent,requestCode);
        if (finishCurrent)
            exit();
    }

    /**
     * 结束界面
     */
    public void exit() {
        finish();
    }

    protected void toActivityByName(String clsName, Bundle bundle, boolean finishCurrent) {
        intent = new Intent();
        // The fully qualified name is resolved in this app's package, and a wrong name fails only
        // when startActivity runs.
        intent.setClassName(mContext, clsName);
        if (bundle != null) {
            intent.putExtra(GETINTENT_BUNDLE, bundle);
        }
        startActivity(intent);
        if (finishCurrent)
            exit();
    }

    protected Bundle getIntentBundle() {
        // Returns null when the launching Intent carries no bundle under GETINTENT_BUNDLE, e.g.
        // when it was not started through these helpers.
        return this.getIntent().getBundleExtra(GETINTENT_BUNDLE);
    }

    protected void setTextView_tv(int i, String key) {
        if (findViewById(i) == null)
            return;
        ((TextView) findViewById(i)).setText(key);
    }


    /**
     * 对头布局右边点击响应
     */
    public void callbackRightClick() {
    }
}
