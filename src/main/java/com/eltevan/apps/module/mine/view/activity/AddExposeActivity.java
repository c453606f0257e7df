/*
 * Collects images and a location string for the expose form bound to AddExposeViewModel. The view
 * model's addImageEvent opens a bottom pop-up whose buttons request camera and storage permissions
 * and then launch the Matisse picker. Picked Uris come back through onActivityResult into
 * viewModel.addImages. startLocationEvent and toLocationEvent start a location request only when
 * the privacy agreement state is "1"; otherwise the first shows a retry tip and the second shows
 * the privacy window. Location results are joined into viewModel.tvLocation, and the locator is
 * stopped after each callback.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityAddexposeBinding;
import com.eltevan.apps.module.mine.viewmodel.AddExposeViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.utils.LocationManager;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.mvvm.widget.PrivacyWindow;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.util.List;

@Route(path = "/mine/addexpose")
public class AddExposeActivity extends BaseActivity<MineActivityAddexposeBinding,AddExposeViewModel> {
    /**
     * Ties the Matisse launch in chooseImage to the check in onActivityResult; both places must
     * use the same value.
     */
    private static final int REQUEST_CODE_CHOOSE = 0x4001;
    /**
     * Rebuilt on every showPopWindow call, so the click listener always dismisses the most
     * recently shown pop-up.
     */
    private CustomPopWindow uploadImageWindow;
    /**
     * Inflated once in initData and reused as the view of every pop-up built later, so its click
     * listeners are attached only once.
     */
    private View contentView;
    /**
     * All three must be granted for the picker to open, because request() in chooseImage emits a
     * single true only when every one is granted.
     */
    private static final String[] permissionsGroup = {Manifest.permission.CAMERA
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Requested with requestEach, which reports each permission separately instead of one combined
     * result.
     */
    private static final String[] locationPerMissionGrop = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private View.OnClickListener onClickListener = new View.OnClickListener() {


        @Override
        public void onClick(View view) {
            // Every branch closes the pop-up; for the two picker branches the permission request
            // has already started, and the picker opens once its result arrives.
            if (view.getId() == R.id.tvTakePhoto) {
                //拍照
                chooseImage(true);
                uploadImageWindow.dissmiss();

            } else if (view.getId() == R.id.tvChooseImage) {
                //选择图片
                chooseImage(false);
                uploadImageWindow.dissmiss();
            } else if (view.getId() == R.id.tvDismiss) {
                uploadImageWindow.dissmiss();
            }
        }
    };


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_addexpose;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this,true);
    }

    @Override
    public void initData() {
        // Built before any pop-up can be shown, since showPopWindow passes contentView to the
        // builder.
        contentView = View.inflate(this,R.layout.mine_layout_imagetype,null);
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
                //隐私协议同意以后才能开始定位
                if(TextUtils.equals("1", PersonInfoManager.INSTANCE.getAgreementState())){
                    startLocation();
                }else{
                    // Without agreement, the automatic request only changes the tip so the user
                    // can retry by tapping; toLocationEvent below prompts with the privacy window
                    // instead.
                    viewModel.tvLocationTip.set("获取定位失败，点击重试");
                }
            }
        });

        viewModel.toLocationEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A user-triggered retry: when the agreement state is not "1", the privacy window
                // is shown over the decor view instead of locating.
                if(TextUtils.equals("1", PersonInfoManager.INSTANCE.getAgreementState())){
                    startLocation();
                }else{
                    final PrivacyWindow privacyWindow = new PrivacyWindow(AddExposeActivity.this);
                    privacyWindow.initPrivacyWindow();
                    privacyWindow.showPrivacyPopWindow(getWindow().getDecorView());
                }
            }
        });


    }

    @Override
    public AddExposeViewModel initViewModel() {
        // Uses the module's shared factory to build the view model, which then survives
        // configuration changes of this activity.
        return ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(AddExposeViewModel.class);
    }

    private void showPopWindow() {
        // Shown full width at the bottom over a dimmed background; the height comes from the
        // mine_chooseimage_heigt dimension.
        uploadImageWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(WindowManager.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.mine_chooseimage_heigt))
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void chooseImage(boolean isTakePhoto) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // request() folds the three results into one Boolean: true only if every permission in
        // permissionsGroup was granted; otherwise the toast below is shown.
        rxPermissions.request(permissionsGroup).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // maxSelectable caps the pick to the slots left out of four, e.g. with 1 image
                    // already in imageList the picker allows 3 more; isTakePhoto turns on
                    // Matisse's capture entry, so the same picker serves both the take-photo and
                    // choose-image buttons.
                    Matisse.from(AddExposeActivity.this)
                            .choose(MimeType.ofAll())
                            .countable(true)//有序选择图片 123456...
                            .maxSelectable(4 - viewModel.imageList.size())//最大选择数量为4
                            .capture(isTakePhoto) // 拍照
                            .captureStrategy(new CaptureStrategy(true, "com.eltevan.apps.zhcs"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
                            .imageEngine(new GlideEngine())//图片加载方式
                            .forResult(REQUEST_CODE_CHOOSE);//请求码

                } else {
                    ToastUtils.showShort("获取权限失败，请在设置中打开相关权限");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes and cancelled picks (resultCode other than RESULT_OK)
        // are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> images = Matisse.obtainResult(data);
            viewModel.addImages(images);
        }
    }

    private void startLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per entry in locationPerMissionGrop, so this consumer
        // runs once for each of the two location permissions.
        rxPermissions.requestEach(locationPerMissionGrop).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if(permission.granted){
                    LocationManager.INSTANCE.startLocation(new LocationManager.LocationListener() {
                        @Override
                        public void onLocation(BDLocation location) {
                            // The tip is reset on every callback, whether or not an address came
                            // back, so the relocate prompt appears after each attempt.
                            viewModel.tvLocationTip.set("重新定位");
                            // Without an address the locator is stopped and the user is asked to
                            // try again; tvLocation keeps its previous value.
                            if(!location.hasAddr()){
                                ToastUtils.showShort("定位失败，请重新定位");
                                LocationManager.INSTANCE.stopLocation();
                            }else{
                                // The parts are joined with no separator. Any part that is null
                                // is left out.
                                viewModel.tvLocation
                                        .set(
                                                orEmpty(location.getProvince()) +
                                                        orEmpty(location.getCity()) +
                                                        orEmpty(location.getDistrict()) +
                                                        orEmpty(location.getTown()) +
                                                        orEmpty(location.getStreet()) +
                                                        orEmpty(location.getStreetNumber())
                                        );
                                LocationManager.INSTANCE.stopLocation();
                            }
                        }
                    });

                }else{
                    // shouldShowRequestPermissionRationale is false after a denial only when the
                    // system will no longer ask, so only then is the user sent to settings; an
                    // ordinary denial shows nothing.
                    if(!permission.shouldShowRequestPermissionRationale){
                        //下次  不再询问了，提醒用户请手动在设置中开启定位权限
                        ToastUtils.showShort("请在设置中手动开启定位权限");
                    }
                }
            }
        });
    }

    /**
     * Needed because Java string concatenation turns null into the text "null"; e.g. province "P",
     * city "C" and a null district would otherwise produce "PCnull" followed by the rest.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }


}
