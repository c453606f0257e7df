/*
 * Shows a row of tabs, one for each service passed in the launching intent under "servicelist",
 * and loads the selected service's skip URL into a single WebView. initData sets up the WebView,
 * registers the tab listener and then builds the tabs, so adding the first tab selects it, fires
 * the listener and loads its page. Each selection stores the service in currentServiceBean, logs a
 * click event when the service has an id, and restyles the tab titles. The share popup, toggled by
 * the view model's topshareWindowEvent, reads currentServiceBean to fill in the share content.
 */
package com.eltevan.apps.module.service.view.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.mvvm.widget.SharePopupWindow;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.ServiceBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceActivityListBinding;
import com.eltevan.apps.module.service.viewmodel.ServiceListViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/service/servicelist")
public class ServiceListActivity extends BaseActivity<ServiceActivityListBinding, ServiceListViewModel> {

    private View rootView;
    /**
     * Created on the first share event and kept, so later events toggle the same window.
     */
    private SharePopupWindow sharePopupWindow;
    /**
     * Service of the tab selected last; onShareItemClick reads it, so it has no value until a tab
     * has been selected.
     */
    private ServiceBean currentServiceBean;

    //初始化TAB监听
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Each tab carries its ServiceBean as its tag, set in initTab.
            ServiceBean currentServiceBean = (ServiceBean) tab.getTag();
            binding.web.loadUrl(currentServiceBean.getSkipUrl());
            // Stored before the id check, so sharing uses the visible service even when it has no
            // service id.
            ServiceListActivity.this.currentServiceBean = currentServiceBean;
            // Only services with a non-empty id produce a click event; the id goes into the
            // event's extend field as JSON built from an ExtendNormalBean.
            if (ServiceListActivity.this.currentServiceBean != null && !TextUtils.isEmpty(ServiceListActivity.this.currentServiceBean.getServId())) {
                ExtendNormalBean extendNormalBean = new ExtendNormalBean();
                extendNormalBean.setContentId(ServiceListActivity.this.currentServiceBean.getServId());
                String extend = GsonUtil.GsonString(extendNormalBean);
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_SERVICELIST_SERVICEBTN_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_IN.getActionType(), UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(), extend);
                // Each queued event is followed by a sticky UploadUserEventJson on RxBus, the same
                // pairing used in ServiceWelfareListActivity.
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
            // Selected titles are black and bold. onTabUnselected and getTabView use the same two
            // styles, so all three places must change together.
            TextView title = tab.getCustomView().findViewById(R.id.tvTitle);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(Color.parseColor("#000000"));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView title = (TextView) tab.getCustomView().findViewById(R.id.tvTitle);
            title.setTextColor(Color.parseColor("#999999"));
            title.setTypeface(Typeface.DEFAULT);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter = new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onComplain() {
            // Complain opens the feedback screen by route path and then closes the popup.
            ARouter.getInstance()
                    .build("/mine/feedback")
                    .navigation();
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFontSet() {

        }

        @Override
        public void onFavorite() {

        }

        @Override
        public void onShareItemClick(ShareEnum shareEnum) {
            // The share fields come from the service of the selected tab, and shareEnum picks the
            // target platform through getShareMedia.
            UmengShareManager.INSTANCE.Share(ServiceListActivity.this, currentServiceBean.getShareH5(), currentServiceBean.getShareTitle(), currentServiceBean.getShareImg(), currentServiceBean.getShareText(), shareEnum.getShareMedia());

            sharePopupWindow.dismiss();
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_activity_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ServiceListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, ServiceViewModelFactory.getInstance(getApplication())).get(ServiceListViewModel.class);
    }

    @Override
    public void initData() {
        // The on-screen root, used only as the anchor for showAtLocation.
        rootView = binding.getRoot();
        // JavaScript, DOM storage and a wide viewport are turned on for the service pages loaded
        // from the tabs.
        WebSettings setting = binding.web.getSettings();
        setting.setDomStorageEnabled(true);//开启dom
        setting.setJavaScriptEnabled(true);//开启js
        setting.setUseWideViewPort(true); //自适应屏幕
        setting.setAllowContentAccess(true);
        setting.setAppCacheEnabled(true);
        //设置混合模式
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //添加TAB变化监听
        binding.tab.addOnTabSelectedListener(tabSelectedListener);
        //WebView设置
        binding.web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView and true is returned, so navigation stays
                // inside the activity.
                view.loadUrl(url);
                return true;
            }
        });
        // The screen title comes from the intent's "title" extra and goes to the view model.
        viewModel.initTitle(getIntent().getStringExtra("title"));
        initTab();
    }

    @Override
    public void initViewObservable() {
        // Each event toggles the popup: it is dismissed if it is showing and shown over rootView
        // otherwise.
        viewModel.topshareWindowEvent.observe(this, o -> {
            // The popup is built once from the share list and reused by later events.
            if (sharePopupWindow == null) {
                sharePopupWindow = new SharePopupWindow(ServiceListActivity.this, DataUtils.INSTANCE.getShareList(), itemClickListenter);
            }
            if (sharePopupWindow.isShowing()) {
                sharePopupWindow.dismiss();
            } else {
                sharePopupWindow.showAtLocation(rootView);
            }
        });
    }

    private void initTab() {
        // The list arrives as a serialized ArrayList under "servicelist". When it is absent, no
        // tabs are built and the WebView loads nothing.
        ArrayList<ServiceBean> servicelist = (ArrayList<ServiceBean>) getIntent().getSerializableExtra("servicelist");
        //添加service列表
        if (servicelist == null){
            return;
        }
        // Tabs keep the list order: tab i shows servicelist[i].getServName() and carries that bean
        // as its tag.
        for (int i = 0; i < servicelist.size(); i++) {
            //添加tab
            TabLayout.Tab tab = binding.tab.newTab();
            //设置自定义布局
            tab.setCustomView(getTabView(servicelist, i));
            tab.setTag(servicelist.get(i));
            binding.tab.addTab(tab);
        }
        // The tab strip is shown only for two or more services. With a list of size 1, the single
        // tab still exists and drives the page, but it is hidden.
        if (servicelist.size() > 1) {
            binding.tab.setVisibility(View.VISIBLE);
        }else {
            binding.tab.setVisibility(View.GONE);
        }
    }



    /**
     * 获取Tab 的View
     * @param servicelist
     * @param position
     * @return
     */
    public View getTabView(List<ServiceBean> servicelist, int position) {
        ServiceBean serviceBean = servicelist.get(position);
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout_text, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        // Position 0 starts in the selected style because the first tab added becomes the selected
        // one; the other tabs start grey and regular.
        if (position == 0) {
            tvTitle.setText(serviceBean.getServName());
            tvTitle.setTextColor(Color.parseColor("#000000"));
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tvTitle.setText(serviceBean.getServName());
            tvTitle.setTypeface(Typeface.DEFAULT);
            tvTitle.setTextColor(Color.parseColor("#999999"));
        }
        return view;
    }


}
