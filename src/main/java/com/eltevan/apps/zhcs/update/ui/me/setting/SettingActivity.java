/*
 * Runs the settings screen. Taps on its rows open other screens, show a share panel, clear cached
 * data or log the user out. Login state comes from the stored "myuserinfo" preference, which is
 * parsed with fastjson into a ChkLoginItem; its success flag decides whether the logout button is
 * visible. That check runs in initView and again in every onResume, so the button follows whatever
 * is stored when the screen comes back. Logging out resets the stored user preferences, sets
 * result code 10 and finishes, which passes that code back to the caller.
 */
package com.eltevan.apps.zhcs.update.ui.me.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.DataCleanManager;
import com.eltevan.apps.zhcs.utils.UmShare;

public class SettingActivity extends ActBase {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_about)
    LinearLayout llAboutMe;
    @BindView(R.id.ll_user_feedback)
    LinearLayout llUserFeedback;
    @BindView(R.id.ll_user_help)
    LinearLayout llUserHelp;
    @BindView(R.id.ll_share_friend)
    LinearLayout llShareFriend;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;

    private int mAction = 9;
    /**
     * The share helper is created on the first share tap and reused on later taps.
     */
    private UmShare mUmShare = null;
    /**
     * Set by the share callback to a short tag for the chosen platform: "QQ", "SINA", "WEIXIN" or
     * "WEIXIN_CIRCLE".
     */
    String doparams2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_setting_activity);

        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        tvTitle.setText("设置");

        // A null or blank value leaves the button's visibility unchanged here; onResume runs right
        // after onCreate, and it hides the button in that case.
        String tuserinfo = appS.getPrefString("myuserinfo");
        if (tuserinfo == null || tuserinfo.trim().equals("")) {
        } else {
            ChkLoginItem tUserInfo = JSON.parseObject(tuserinfo, ChkLoginItem.class);
            // Only a stored item whose success flag is true shows the logout button.
            if (tUserInfo.getSuccess()) {
                btnLogout.setVisibility(View.VISIBLE);
            } else {
                btnLogout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This repeats initView's check on every resume; unlike initView, a missing or blank value
        // here hides the button.
        String tuserinfo = appS.getPrefString("myuserinfo");
        if (tuserinfo == null || tuserinfo.trim().equals("")) {
            btnLogout.setVisibility(View.GONE);
        } else {
            ChkLoginItem tUserInfo = JSON.parseObject(tuserinfo, ChkLoginItem.class);
            if (tUserInfo.getSuccess()) {
                btnLogout.setVisibility(View.VISIBLE);
            } else {
                btnLogout.setVisibility(View.GONE);
            }
        }
    }

    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.ll_user_feedback, R.id.ll_user_help, R.id.ll_about, R.id.btn_logout, R.id.ll_share_friend, R.id.ll_clear_cache})
    public void onViewClicked(View view) {
        // Each case matches one id in the @OnClick list, and ids not in that list never reach this
        // method.
        switch (view.getId()) {
            case R.id.iv_back: // 退出Activity
                finish();
                break;
            case R.id.ll_about: // 关于我们
                toActivity(SettingAboutActivity.class, null, false);
                break;
            case R.id.ll_user_feedback: // 用户反馈
                toActivity(SettingUserFeedbackActivity.class, null, false);
                break;
            case R.id.ll_user_help: // 用户帮助
                toActivity(UserHelpActivity.class, null, false);
                break;
            case R.id.ll_share_friend: // 向好友推荐
                shareFriend();
                break;
            case R.id.btn_logout: // 退出登录
                // The preferences are reset before setResult(10) and finish, so the stored values
                // are cleared before control returns to the caller with result code 10.
                logout();
                setResult(10);
                finish();
                break;
            case R.id.ll_clear_cache://点击清除
                // Cache clearing uses the activity context, while the toast uses the application
                // context and is shown as soon as the call returns.
                DataCleanManager.cleanApplicationData(mContext);
                Toast.makeText(getApplicationContext(), "缓存清除成功", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * 退出登录
     */
    protected void logout() {
        // The key is removed here and later written back as an empty string; either way the blank
        // checks in initView and onResume then hide the logout button.
        this.appS.removePrefString("myuserinfo");
        // Every user field below is overwritten with an empty string instead of being removed, so
        // later reads get "" rather than null.
        this.appS.setPrefBoolean("prefLogin", false);
        this.appS.setPrefString("userId", "");
        this.appS.setPrefString("customerId", "");
        this.appS.setPrefString("jifen", "");
        this.appS.setPrefString("userName", "");
        this.appS.setPrefString("iconfile", "");
        this.appS.setPrefString("ac0133", "");
        this.appS.setPrefString("graden", "");
        this.appS.setPrefString("attestation", "");
        this.appS.setPrefString("sIconFileName", "");
        this.appS.setPrefString("isinoutmanger", "");
        this.appS.setPrefString("isreporter", "");
        this.appS.setPrefString("myuserinfo", "");
        this.appS.setPrefString("isBundlePolice", "");
        this.appS.setPrefString("policeNumber", "");
        this.appS.setPrefString("policeName", "");
        this.appS.setPrefString("policeIdNo", "");
        this.appS.setPrefString("upurl", "");
        this.appS.setPrefString("sgroup", "");
        this.appS.setPrefString("sitemtype", "");
        this.appS.setPrefString("pushTotalNumber", "");
        this.appS.setPrefString("pushCommentsNumber", "");
        this.appS.setPrefString("pushGFreplyNumber", "");
        this.appS.setPrefString("pushAtNumber", "");
        this.appS.setPrefString("pushSxNumber", "");
        this.appS.setPrefString("pushShowDialog", "");
        this.appS.setPrefString("isbundle", "");
        // ClearData is called last, after every individual key has been reset.
        this.appS.ClearData();
    }

    /**
     * 向好友推荐
     */
    protected void shareFriend() {
        // Lazy creation: getInstance is called only while the field is still null.
        if (mUmShare == null) {
            mUmShare = UmShare.getInstance(this);
        }
        if (mUmShare != null) {
            // The content is set again before each display, so every share carries the same fixed
            // link, title and text.
            mUmShare.setShareContent("https://download.example/app/download.html", "",
                    "智慧长沙", "向您推荐一款非常棒的软件，长沙生活，一手掌握！", "",
                    "8", "https://download.example/app/download.html");
        }
        // The error and cancel callbacks do nothing; only a completed share reaches onResult.
        mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
            @Override
            public void onError() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(Platform platform) {
                // The name is compared with each SDK platform's NAME constant; a platform outside
                // these four leaves doparams2 at its previous value, which is "" if no share has
                // matched yet.
                if (platform.getName().equals(QQ.NAME)) {
                    doparams2 = "QQ";
                } else if (platform.getName().equals(SinaWeibo.NAME)) {
                    doparams2 = "SINA";
                } else if (platform.getName().equals(Wechat.NAME)) {
                    doparams2 = "WEIXIN";
                } else if (platform.getName().equals(WechatMoments.NAME)) {
                    doparams2 = "WEIXIN_CIRCLE";
                }
            }
        });
    }
}
