/*
 * Shows a metro map from a bundled HTML page in a WebView and opens a station's details when the
 * page reports a tap on that station. initView sets up the WebView, loads the asset page and
 * registers a JavaScript bridge named mystation. The bridge callback takes two JSON strings, reads
 * the station fields from the first, falls back to the second for empty values, and starts
 * ActMetroStopInformation with them.
 */
package com.eltevan.apps.zhcs.metro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class ActMetroWebLine extends BaseFragment {

    private WebView mywebview;
    private int widthPixels;
    private int heightPixels;
    private DisplayMetrics dm;

    @Override
    public void setContentView(ViewGroup mainView) {
        rootView = mInflater.inflate(R.layout.act_metro_web, mainView, false);
    }

    @Override
    public void initView() {

        // Screen width picks the starting zoom: below 1080 px the page starts at 100 percent, and
        // wider screens start at 148.
        dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        mywebview = (WebView) rootView.findViewById(R.id.metro_webview);
        mywebview.getSettings().setDefaultTextEncodingName("utf-8");
        mywebview.getSettings().setJavaScriptEnabled(true);
        mywebview.getSettings().setLoadWithOverviewMode(true);//加载网页完全
        mywebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mywebview.getSettings().setUseWideViewPort(true);//将图片调整到适合webView大小
        mywebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        mywebview.setVerticalScrollBarEnabled(false);
        mywebview.setHorizontalScrollBarEnabled(false);
        final Activity activity = getActivity();
        mywebview.getSettings().setJavaScriptEnabled(true);
        //自适应屏幕大小不同//
        if (widthPixels < 1080) {
            mywebview.setInitialScale(100);
        } else {
            mywebview.setInitialScale(148);
        }
        //设置自适应屏幕//
        mywebview.getSettings().setSupportZoom(true); //支持缩放
        mywebview.getSettings().setBuiltInZoomControls(true);  //设置出现缩放工具
        // This later call overrides the earlier setUseWideViewPort(true), so the wide viewport
        // ends up turned off.
        mywebview.getSettings().setUseWideViewPort(false);
        //不显示webview缩放按钮//
        mywebview.getSettings().setDisplayZoomControls(false);
        mywebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // WebView reports progress from 0 to 100, while Activity.setProgress takes 0 to
                // 10000, so 50 becomes 5000.
                activity.setProgress(newProgress * 100);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        mywebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, "异常:! " + description, Toast.LENGTH_LONG).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(appS.hasNetWork()){
                    view.loadUrl(url);
                    return true;
                }else {
                    Toast.makeText(getActivity(), "当前网络暂不可用，请稍候再试", Toast.LENGTH_SHORT).show();
                }

                return true;
            }

        });

        loadHtml();
        initWeb();
    }

    private void loadHtml() {
        mywebview.loadUrl("file:///android_asset/h5/index.html");
    }

    @Override
    public void bindData() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    void initWeb() {
        // Exposed to page scripts as the mystation object; the page can call only methods marked
        // @JavascriptInterface.
        mywebview.addJavascriptInterface(new MyStation() {
            @JavascriptInterface
            public void onClickGetStation(String obj, String ppp) {
                //跳转到选中地铁站点
                Intent intent = new Intent(getActivity(), ActMetroStopInformation.class);
                Bundle bundle = new Bundle();
                String MetroLineNo = "";
                String MetroStop = "";
                String weidu = "";
                String jingdu = "";
                try {
                    // obj holds the tapped station and ppp holds the fallback values; key ah0202
                    // fills the stop name, ah0201 the line number, ah0205 weidu and ah0204 jingdu.
                    JSONObject jsonObject = new JSONObject(obj);
                    JSONObject jsonObjectDefault = new JSONObject(ppp);
                    MetroStop = (String) jsonObject.get("ah0202");
                    MetroLineNo = (String) jsonObject.get("ah0201");
                    weidu = (String) jsonObject.get("ah0205");
                    jingdu = (String) jsonObject.get("ah0204");
                    // Each field that is empty after reading obj falls back to the same key in
                    // ppp.
                    if (TextUtils.isEmpty(MetroStop)) {
                        MetroStop = (String) jsonObjectDefault.get("ah0202");
                    }
                    if (TextUtils.isEmpty(MetroLineNo)) {
                        MetroLineNo = (String) jsonObjectDefault.get("ah0201");
                    }
                    if (TextUtils.isEmpty(weidu)) {
                        weidu = (String) jsonObjectDefault.get("ah0205");
                    }
                    if (TextUtils.isEmpty(jingdu)) {
                        jingdu = (String) jsonObjectDefault.get("ah0204");
                    }

                } catch (JSONException e) {
                    // If either string is not valid JSON or a key is missing, the fields not yet
                    // read stay empty and the activity is still started.
                    e.printStackTrace();
                }
                bundle.putString("MetroLineNo", MetroLineNo);
                bundle.putString("MetroStop", MetroStop);
                bundle.putString("weidu", weidu);
                bundle.putString("jingdu", jingdu);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }, "mystation");
    }

    /**
     * Declares the single callback that page script calls as mystation.onClickGetStation(obj,
     * ppp).
     */
    interface MyStation {
        @JavascriptInterface
        void onClickGetStation(String obj, String ppp);
    }
}
