/*
 * Shows one web page, whose URL comes from the fragment arguments, in a WebView and handles link
 * navigation itself. shouldOverrideUrlLoading sends tel: links to the phone dialer helper and the
 * pay scheme to an external activity. It reloads http(s) links inside the WebView with a Referer
 * header and passes any other scheme to a browsable ACTION_VIEW intent. Both page-finished
 * callbacks hide the loading indicator, and onDestroy tears the WebView down.
 */
package com.eltevan.apps.module.news.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.databinding.NewsFragmentPagerBinding;
import com.eltevan.apps.module.news.viewmodel.NewsPagerViewModel;
import com.eltevan.apps.module.res.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class NewsPagerFragment extends BaseFragment<NewsFragmentPagerBinding, NewsPagerViewModel>{

    private String url ;
    /**
     * Becomes true after the first http(s) link that does not hit the payment host has been loaded
     * with headers.
     */
    private boolean isFirstLoad = false;

    /**
     * The string is stored under the key "newskeyurl", which initData reads back as the page URL.
     */
    public static NewsPagerFragment newInstance(String columnBean){
        NewsPagerFragment newsPagerFragment = new NewsPagerFragment();

        Bundle bundle = new Bundle();

        bundle.putString("newskeyurl",columnBean);

        newsPagerFragment.setArguments(bundle);

        return newsPagerFragment;
    }

    /**
     * 获取加载的布局文件id
     *
     * @param savedInstanceState savedInstanceState
     * @return layout resId
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.news_fragment_pager;
    }

    /**
     * DataBinding config
     *
     * @return BR id of variable in layout
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化UI及样式
     * 比如沉浸式状态栏的配置
     */
    @Override
    public void initParam() {
        ScreenUtils.StatusBarLightMode(getActivity(), false); // true黑色 false白色
        ScreenUtils.fullScreen(getActivity(), false);
    }

    /**
     * 初始化网页设置并加载页面
     */
    @Override
    public void initData() {
        url = (String) getArguments().get("newskeyurl");
        WebSettings web = binding.web.getSettings();
        web.setDomStorageEnabled(true);
        web.setJavaScriptEnabled(true); //支持js
        web.setUseWideViewPort(true);
        web.setLoadWithOverviewMode(true);
        web.setAllowFileAccess(false); //禁止访问文件
        web.setGeolocationEnabled(true);//开启定位权限
        web.setSaveFormData(false);
        web.setSupportZoom(true);//支持缩放
        web.setDatabaseEnabled(true);
        // With the no-cache mode and app cache disabled, every load fetches from the network.
        web.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        web.setAppCacheEnabled(false);//设置不允许app缓存
        web.setLoadWithOverviewMode(true);  //自适应屏幕
        //作用：叫Window开启 javascript的window open方式。
        web.setJavaScriptCanOpenWindowsAutomatically(true);
        web.setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= 21) {
            web.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //加载页面
        binding.web.loadUrl(url);

        //设置WebViewClient类
        binding.web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView web, String url) {
                // Returning true tells the WebView it must not load the URL itself; each branch
                // below either handles the link or drops it, and an empty URL is simply dropped.
                if(TextUtils.isEmpty(url)){
                    return true;
                }
                Map<String, String> stringMap = new HashMap<>();
                if (url.startsWith("tel:")) {
                    DataUtils.INSTANCE.callPhone(getActivity(),url);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    // The pay link is handed to any activity that can view it; if none is
                    // installed, the link is dropped.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        return true;
                    }
                    return true;
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Every http(s) load here passes a Referer header; the first such load not
                    // aimed at the payment host also sets isFirstLoad.
                    if(url.contains("wx.tenpay.com")){
                        //添加一个头部标识Referer
                        stringMap.put("Referer","https://referer.example");
                    } else if(!isFirstLoad){
                        //添加一个头部标识Referer
                        stringMap.put("Referer","https://referer.example");
                        isFirstLoad = true;
                    }else {
                        //添加一个头部标识Referer
                        stringMap.put("Referer","https://referer.example");
                    }
                    // Loading manually with the header map is the only way these headers reach the
                    // request, since returning false would load without them.
                    web.loadUrl(url,stringMap);
                    return true;
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // The BROWSABLE category plus a cleared component and selector restrict
                        // the intent to apps that accept links from a browser.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                        return true;
                    }

                    return true;
                }
            }

            //指示已经完成页面的加载。
            @Override
            public void onPageFinished(WebView view, String s) {
                // The loading indicator is hidden by whichever of this and onPageCommitVisible
                // fires first; setting GONE twice has no further effect.
                viewModel.loadingVisibleOb.set(View.GONE);
                super.onPageFinished(view, s);

            }

            //这个事件在WebView中内容视图可见时调用。
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                viewModel.loadingVisibleOb.set(View.GONE);
            }
        });
    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs in this order because the WebView is no longer usable once destroy() has
        // been called.
        binding.web.onPause();//暂停网页中正在播放的视频
        binding.web.freeMemory();
        binding.web.removeAllViews();
        binding.web.destroy();
    }
}
