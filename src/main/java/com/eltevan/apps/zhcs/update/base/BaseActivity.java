/*
 * Abstract base for activities that fixes a common startup order. onCreate removes the title bar
 * and locks the orientation before the layout is set. It then inflates the subclass layout, binds
 * ButterKnife views, and calls initView before initData. The navigation helpers put an optional
 * Bundle under the single key held in GETINTENT_BUNDLE, and getIntentBundle reads it back in the
 * started activity. Each helper can also finish the current activity after starting the next one.
 */
package com.eltevan.apps.zhcs.update.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.io.File;

/**
 * Subclasses must supply getLayoutId, initView and initData; all three are called from onCreate.
 */
public abstract class  BaseActivity extends FragmentActivity {
    private ProgressDialog dialog;
    protected Intent intent;
    protected Context mContext;
    protected HorizontalScrollView hsvAnnex, hsvAnnexFeedback;
    protected LinearLayout ll_annex, ll_annexFeedback;
    public boolean isAnnexAdd = true;
    /**---分页---*/
    protected int defaultPageIndex = 1;
    protected int pageSize = 10;
    /**
     * Paging starts from defaultPageIndex, so the first page is 1, with pageSize 10 items per
     * page.
     */
    protected int currentPage = defaultPageIndex;
    protected int mLastVisibleItemPosition;
    /**
     * The extras key shared by every navigation helper and by getIntentBundle; changing it on one
     * side only breaks the handoff.
     */
    protected String GETINTENT_BUNDLE = "bundle_data";

    /**相机.相册*/
    protected int CAMERA_REQUEST_CODE = 1;
    protected int IMAGE_REQUEST_CODE = 2;
    protected String imagePath_photo = "";
    protected PopupWindow pw_photoSource;
    protected File imageFile;
    //用于初始化控件
    protected abstract void initView();
    //用于初始化数据等操作
    protected abstract void initData();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A window feature must be requested before setContentView, which is why this comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before ButterKnife.bind so the annotated views exist when they
        // are looked up.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initView runs before initData, so data setup can rely on views already being prepared.
        initView();
        initData();
    }
    protected int getResourcesInteger(int resourcesId) {
        return getResources().getInteger(resourcesId);
    }
    protected int getResourcesColor(int resourcesId) {
        return ContextCompat.getColor(mContext, resourcesId);
    }
    protected void setTextView_tv(int id, String str) {
        // An id missing from the layout is silently ignored. A view that is not a TextView would
        // throw ClassCastException on the cast below.
        if (findViewById(id) == null) return;
        ((TextView) findViewById(id)).setText(str);
    }
    public Context getContext() {
        return mContext;
    }
    protected Bundle getIntentBundle() {
        // Returns null when the activity was started without a bundle under GETINTENT_BUNDLE.
        return this.getIntent().getBundleExtra(GETINTENT_BUNDLE);
    }
    protected void toActivity(Class<?> cls, Bundle bundle, boolean isExit) {
        // Overwrites the shared intent field on each navigation call.
        intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra(GETINTENT_BUNDLE, bundle);
        }
        startActivity(intent);
        if (isExit)
            exit();
    }
    protected void uploadPicFail() {

    }
    /**
     * 带请求码启动Activity
     */
    protected void toActivityForResult(Class<?> cls, Bundle bundle, boolean isExit,int requestCode) {
        intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtra(GETINTENT_BUNDLE, bundle);
        }
        startActivityForResult(intent,requestCode);
        if (isExit)
            exit();
    }
    //退出当前Activity
    public void exit() {
        this.finish();
    }
    //按class名启动Activity
    protected void toActivityByName(String classStr, Bundle bundle, boolean isExit) {
        intent = new Intent();
        // The class name is resolved inside this app's package and must be fully qualified.
        intent.setClassName(mContext, classStr);
        if (bundle != null) {
            intent.putExtra(GETINTENT_BUNDLE, bundle);
        }
        startActivity(intent);
        if (isExit)
            exit();
    }
    public int getParameterPageIndex() {
        // Returns the starting page index, 1, not currentPage.
        return defaultPageIndex;
    }
    public int getParameterPageSize() {
        return pageSize;
    }

    protected abstract @LayoutRes int getLayoutId();


}
