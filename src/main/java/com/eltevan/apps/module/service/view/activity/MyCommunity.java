/*
 * Lets the user pick a community from a letter-indexed list and returns the choice to the caller.
 * On start, if the privacy agreement state is "1", it asks for location permissions, takes one
 * Baidu location fix and writes the joined address into the view model's location item; otherwise
 * it shows the privacy popup. A side letter bar scrolls the list to the first entry for a letter,
 * and a floating tip shows the current group letter while the list scrolls. The view model drives
 * the rest through events: locating again, returning a selection, focusing the search box and
 * hiding the keyboard.
 */
package com.eltevan.apps.module.service.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.utils.LocationManager;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.mvvm.widget.PrivacyWindow;
import com.eltevan.apps.module.res.beans.CommunityListBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.AZSideBarView;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceActivityMycommunityBinding;
import com.eltevan.apps.module.service.viewmodel.MyCommunityViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Reached through the router path "/service/mycommunity"; BaseActivity supplies the binding and
 * view model that the callbacks below read.
 */
@Route(path = "/service/mycommunity")
public class MyCommunity extends BaseActivity<ServiceActivityMycommunityBinding, MyCommunityViewModel> {
    /**
     * Coarse and fine location are requested together, and requestEach reports each one separately
     * to the consumer in startLocation.
     */
    private static final String[] locationPerMissionGrop = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * Reassigned from the RecyclerView on every onScrolled call before it is read, so it carries
     * nothing from one scroll to the next.
     */
    private LinearLayoutManager  linearLayoutManager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_activity_mycommunity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyCommunityViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so a recreated activity gets
        // the same instance back instead of a new one.
        ServiceViewModelFactory serviceViewModelFactory =
                ServiceViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, serviceViewModelFactory).get(MyCommunityViewModel.class);
    }

    @Override
    public void initData() {
        // Location starts as soon as data setup begins, before the bar and scroll listeners below
        // are attached.
        startLocation();

        binding.bar.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // getSortLettersFirstPosition gives the index of the first entry sorted under the
                // tapped letter.
                int position = viewModel.getSortLettersFirstPosition(letter);
                // -1 means no entry has that letter, so the list stays where it is; both branches
                // below make the same scrollToPosition call, which every LayoutManager has.
                if (position != -1) {
                    //用户每次点击导航栏的时候我们都处理目标item
                    if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {//如果是LinearLayoutManager
                        ((LinearLayoutManager)binding.list.getLayoutManager()).scrollToPosition(position);
                    } else {
                        binding.list.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });

        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // There is nothing to label while the list is null or empty, and the size check
                // also keeps the get below from running on an empty list.
                if (viewModel.listBeans == null)
                    return;
                if (viewModel.listBeans.size() < 1)
                    return;
                //获取顶部的位置,因为我们的分组栏总是会显示在recycler列表的顶部，所以根据position=0可以找到当前的分组
                linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                // At the very top (first visible position 0) the tip is hidden; otherwise it shows
                // the letter of the listBeans entry one below the first visible position, e.g.
                // first visible position 5 shows the letter of listBeans entry 4.
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    binding.tvTip.setVisibility(View.GONE);
                } else {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.tvTip.setText(viewModel.listBeans
                            .get(linearLayoutManager.findFirstVisibleItemPosition() - 1).getLetter());
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Lets the view model ask for a new location; the agreement and permission checks in
        // startLocation run again each time.
        viewModel.startLocationEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                startLocation();
            }
        });

        viewModel.setResultEvent
                .observe(this, new Observer<CommunityListBean.CommunityBean>() {
                    @Override
                    public void onChanged(CommunityListBean.CommunityBean communityBean) {
                        // Hands the chosen community back under the key "community_seleted" with
                        // result code 2050, which the caller has to match, and then closes this
                        // page.
                        Intent intent = new Intent();
                        intent.putExtra("community_seleted", communityBean);
                        setResult(2050, intent);
                        finish();
                    }
                });

        viewModel.clickSearchEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Soft input is enabled on focus first, so the keyboard comes up when requestFocus
                // moves focus to the search field.
                binding.edtSearchCommunity.setShowSoftInputOnFocus(true);
                binding.edtSearchCommunity.requestFocus();
            }
        });

        viewModel.hideSoftInputEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                InputMethodManager imm = (InputMethodManager) MyCommunity.this.getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                // hideSoftInputFromWindow only hides the keyboard and never opens it; it is called
                // only while the input method is active.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Location runs only when the agreement state equals "1"; TextUtils.equals also treats a null
     * state as not agreed.
     */
    private void startLocation() {
        if (TextUtils.equals("1", PersonInfoManager.INSTANCE.getAgreementState())) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // requestEach emits one Permission for each requested name, so accept runs once per
            // permission, and each granted one starts its own location request.
            rxPermissions.requestEach(locationPerMissionGrop)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                LocationManager.INSTANCE.startLocation(new LocationManager.LocationListener() {
                                    @Override
                                    public void onLocation(BDLocation location) {

                                        // A fix with no address data counts as a failure; both
                                        // branches stop the location manager so updates end after
                                        // this callback.
                                        if (!location.hasAddr()) {
                                            ToastUtils.showShort("定位失败，请重新定位");
                                            LocationManager.INSTANCE.stopLocation();
                                        } else {
                                            // Joins province, city, district, town, street and
                                            // street number with no separators, with null parts as
                                            // empty; e.g. province "A", city null, district "B"
                                            // and the rest null give "AB".
                                            viewModel.serviceItemLocationViewModel.addressOb.set(orEmpty(location.getProvince()) + orEmpty(location.getCity()) +
                                                    orEmpty(location.getDistrict()) + orEmpty(location.getTown()) + orEmpty(location.getStreet())
                                                    + orEmpty(location.getStreetNumber()));
                                            LocationManager.INSTANCE.stopLocation();
                                        }
                                    }
                                });
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                ToastUtils.showShort("请在设置中手动开启定位权限");
                            }
                        }
                    });
        } else {
            // Without agreement no permission is asked for; the privacy popup is shown over the
            // window's decor view instead.
            PrivacyWindow window = new PrivacyWindow(this);
            window.initPrivacyWindow();
            window.showPrivacyPopWindow(getWindow().getDecorView());
        }

    }

    @Override
    public void onBackPressed() {
        // 这里实现返回键的拦截，搜索框展开，关闭搜索框而非直接返回上一页面
        if (viewModel.searchHideOb.get() == 0) {
            viewModel.hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Keeps missing address parts from showing up as the text "null", which Java string
     * concatenation would produce for a null reference.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
