/*
 * Runs the form screen for asking a legal question, adding image picking and location lookup to
 * the bound view model. The view model raises addImageEvent to open a bottom popup offering camera
 * or gallery. After the storage and camera permissions are granted, the Matisse picker opens, and
 * its result comes back through onActivityResult into viewModel.addImages. startLocationEvent
 * requests the location permissions and starts LocationManager. The first address it reports is
 * joined into one string and written to viewModel.tvLocation, and the listener then stops location
 * updates. initData must run before any popup is shown, because it inflates the popup's content
 * view.
 */
package com.eltevan.apps.module.service.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.utils.LocationManager;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceActivityAddasklawBinding;
import com.eltevan.apps.module.service.viewmodel.AddAskLawViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.util.List;

@Route(path = "/service/addasklaw")
public class AddAskLawActivity extends BaseActivity<ServiceActivityAddasklawBinding, AddAskLawViewModel> {

    /**
     * Requested as one group before the picker opens; camera is included because the picker may
     * offer a capture entry.
     */
    private static final String[] permissionsGroup = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * requestEach on this group emits one result per entry, so the location callback below runs
     * once for each of the two permissions.
     */
    private static final String[] locationPerMissionGrop = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Only a result carrying this code is treated as a picker result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 0x4001;
    /**
     * Inflated once in initData and reused as the body of every popup built by showPopWindow.
     */
    private View contentView;
    /**
     * Replaced each time showPopWindow runs; the click listener dismisses whichever popup was
     * built last.
     */
    private CustomPopWindow uploadImageWindow;

    /**
     * Each of the three popup buttons closes the popup; take-photo and choose-image start the
     * picker first, with and without the camera entry.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvTakePhoto) {
                chooseImage(true);
                uploadImageWindow.dissmiss();
            } else if (v.getId() == R.id.tvChooseImage) {
                chooseImage(false);
                uploadImageWindow.dissmiss();
            } else if (v.getId() == R.id.tvDismiss) {
                uploadImageWindow.dissmiss();
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_activity_addasklaw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, false);
    }

    @Override
    public void initData() {
        // The inflated view has no parent here; it is attached only when a popup is built from it.
        contentView = View.inflate(this, R.layout.service_layout_imagetype, null);
        contentView.findViewById(R.id.tvTakePhoto).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tvChooseImage).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tvDismiss).setOnClickListener(onClickListener);
    }

    @Override
    public void initViewObservable() {
        viewModel.addImageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPopWindow();
            }
        });

        viewModel.startLocationEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startLocation();
            }
        });
    }

    @Override
    public AddAskLawViewModel initViewModel() {
        return ViewModelProviders.of(this, ServiceViewModelFactory.getInstance(this.getApplication())).get(AddAskLawViewModel.class);
    }



    /**
     * Builds a new full-width popup of fixed height from the shared content view and anchors it to
     * the bottom of the window's decor view, dimming the screen behind it.
     */
    private void showPopWindow() {
        uploadImageWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.mine_chooseimage_heigt))
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * needTakePhoto only decides whether the picker shows a capture entry; both paths need the
     * same permission group.
     */
    private void chooseImage(final boolean needTakePhoto) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(permissionsGroup)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The Boolean is true only when every permission in the group was granted;
                        // otherwise a short toast asks the user to enable them in settings.
                        if (aBoolean) {
                            // The selection cap is 4 minus the images already held, so with 1
                            // image in viewModel.imageList the user may pick up to 3 more.
                            Matisse.from(AddAskLawActivity.this)
                                    .choose(MimeType.ofAll())
                                    .countable(true)
                                    .maxSelectable(4 - viewModel.imageList.size())
                                    .capture(needTakePhoto)        //是否提供拍照入口
                                    .captureStrategy(new CaptureStrategy(true, "com.eltevan.apps.zhcs"))
                                    .imageEngine(new GlideEngine())
                                    .forResult(REQUEST_CODE_CHOOSE);
                        } else {
                            ToastUtils.showShort("获取权限失败，请在设置中打开相关权限");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an unrelated request code leaves the image list unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);

            viewModel.addImages(uriList);
        }
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(locationPerMissionGrop)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {

                        // Each granted permission starts a location request of its own; a denial
                        // is only reported when the rationale flag is false.
                        if (permission.granted) {
                            // 获取定位信息
                            LocationManager.INSTANCE.startLocation(new LocationManager.LocationListener() {
                                @Override
                                public void onLocation(BDLocation locationInfo) {

                                    // The tip text is changed before the address check, so it
                                    // updates on both success and failure.
                                    viewModel.tvLocationTip.set("重新定位");
                                    if (!locationInfo.hasAddr()) {
                                        ToastUtils.showShort("定位失败，请重新定位");
                                        LocationManager.INSTANCE.stopLocation();
                                    } else {
                                        // The parts are joined with no separator, from province
                                        // down to street number, and any null part becomes empty.
                                        viewModel.tvLocation.set(orEmpty(locationInfo.getProvince()) + orEmpty(locationInfo.getCity()) + orEmpty(locationInfo.getDistrict()) + orEmpty(locationInfo.getTown())
                                                + orEmpty(locationInfo.getStreet()) + orEmpty(locationInfo.getStreetNumber()));
                                        LocationManager.INSTANCE.stopLocation();
                                    }
                                }
                            });
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            // A denial with no rationale to show means the system will not ask
                            // again, so the user is sent to settings.
                            ToastUtils.showShort("请在设置中手动开启定位权限");
                        }
                    }
                });
    }

    /**
     * Keeps null address parts out of the concatenation; with a non-null city and a null town,
     * only the city text appears, never the word null.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
