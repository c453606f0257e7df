/*
 * Shows one image, loaded with Glide from the "mUrl" extra, and opens the UmShare share list when
 * the iv_comment view is tapped. onCreate reads the extras before initView so the URL is known
 * when the image loads. The UmShare instance is fetched last, after the click listener is set.
 */
package com.eltevan.apps.zhcs.news.tuwen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.UmShare;

/**
 * 查看单张图片并分享
 */
public class ActLookSinglePic extends ActBase implements View.OnClickListener {

    /**
     * 图片
     */

    private ImageView iv_pics;
    Bundle bundle = null;
    String mUrl = "";//图片地址
    private UmShare mUmShare = null;  //分享
    String title = "";//标题
    ViewGroup.LayoutParams params = null;
    View titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.pics_layout, null, false));
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras both fields keep "", and a missing key sets them to null.
            mUrl = bundle.getString("mUrl");
            title = bundle.getString("title");
        }
        initView();
        findViewById(R.id.iv_comment).setOnClickListener(this);
        mUmShare = UmShare.getInstance(this);
    }

    private void initView() {
        titleView = findViewById(R.id.titleLayout);
        titleView.setVisibility(View.VISIBLE);
        iv_pics = findViewById(R.id.iv_pics);
        initTitle(false, false, "", this, "", R.drawable.home_share);
        // The load is skipped for a null or empty URL; a failed load shows default_icon.
        if (!TextUtils.isEmpty(mUrl)) {
            Glide.with(this)
                    .load(mUrl)
                    .error(R.drawable.default_icon)
                    .into(iv_pics);
        }
    }

    private void setFullImageRate(View media_contain) {
        params = media_contain.getLayoutParams();
        // Height is nine sixteenths of the screen width in integer math, for example 1080 * 9 / 16
        // = 607.
        params.height = ScreenUtils.getScreenW(this) * 9 / 16;
        media_contain.setLayoutParams(params);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_comment:
                // mUrl is passed both as the first argument and as the last one, with the fixed
                // text as the share text.
                mUmShare.setShareContent(mUrl, "", title, "智慧长沙 ", "", "8", mUrl);
                if (mUmShare != null) {
                    // All three callbacks are empty, so the outcome of sharing is ignored.
                    mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onResult(Platform platform) {
                        }
                    });
                }
                break;
        }

    }


}
