/*
 * Profile editing screen whose view model raises three events: one opens a province/city/district
 * wheel, one a date wheel and one a bottom popup for choosing an avatar. Each picker writes its
 * result twice, into an observable field the layout shows and into the view model's userBean. The
 * avatar path runs from the popup buttons through a permission request to a Matisse image chooser
 * started for result, and onActivityResult turns the chosen URI into a file path. Leaving with
 * back posts a sticky RefreshUserInfo event on RxBus.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityPersoninfoBinding;
import com.eltevan.apps.module.mine.viewmodel.PersonInfoViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.FileUtils;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.subscriptions.RefreshUserInfo;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@Route(path = "/mine/personinfo")
public class PersonInfoActivity extends BaseActivity<MineActivityPersoninfoBinding, PersonInfoViewModel> {

    /**
     * Must be initialised in initData before the first city wheel is shown.
     */
    private CityPickerView mPicker = new CityPickerView();
    /**
     * Rebuilt on every date request; the field keeps only the latest one.
     */
    private TimePickerView timePickerView;
    /**
     * Set by showPopWindow; the button listener dismisses whichever popup was built last.
     */
    private CustomPopWindow uploadImageWindow;
    private View contentView;
    /**
     * Matched in onActivityResult to pick out the chooser's result from any other.
     */
    private static final int REQUEST_CODE_CHOOSE = 0x5001;
    /**
     * Requested together before every chooser launch, whether or not capture is enabled.
     */
    private static final String[] permissionsGroup =  {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_personinfo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public void initData() {
        // Inflated once here and reused by every avatar popup; all three buttons share
        // onClickListener.
        contentView = View.inflate(this, R.layout.mine_layout_imagetype, null);
        contentView.findViewById(R.id.tvTakePhoto).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tvChooseImage).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tvDismiss).setOnClickListener(onClickListener);
        mPicker.init(this);
    }

    @Override
    public PersonInfoViewModel initViewModel() {
        return ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(PersonInfoViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.showCityPickerEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showCityPicker();
            }
        });
        viewModel.showPhotoPicker.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPopWindow();
            }
        });
        viewModel.showDatePicker.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showDatePicker();
            }
        });
    }

    /**
     * 显示城市弹框
     */
    private void showCityPicker() {
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                String area = province.getName() + city.getName() + district.getName();
                viewModel.tvHomeAddress.set(area);
                // Only the joined names are stored, with no area code, unlike the address form.
                viewModel.userBean.setAddr(area);
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker.showCityPicker();
    }

    /**
     * 显示日期弹框
     */
    private void showDatePicker() {
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the chosen date as a four-digit year, two-digit month and two-digit day
                // joined by hyphens, and the same string goes to the label and the userBean.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String result = simpleDateFormat.format(date);
                viewModel.userBean.setBirthDate(result);
                viewModel.tvBrithday.set(result);
            }
        }).build();
        timePickerView.show();
    }

    private void showPopWindow() {
        // Full width, fixed height from a dimension resource, anchored to the bottom of the decor
        // view with a dimmed background.
        uploadImageWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.mine_chooseimage_heigt))
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvTakePhoto) {
                // true lets the chooser offer taking a picture as well as picking one; the popup
                // closes right after the request starts, before permission is answered.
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

    private void chooseImage(boolean needTakePhoto) {
        RxPermissions rxPermissions = new RxPermissions(PersonInfoActivity.this);
        // RxPermissions emits one Boolean here, true only if every permission in the group is
        // granted.
        rxPermissions.request(permissionsGroup)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Images only, at most one selectable, so the result list holds a
                            // single URI; captured photos are saved through the given provider
                            // authority in public storage.
                            Matisse.from(PersonInfoActivity.this)
                                    .choose(MimeType.ofImage())
                                    .countable(true)
                                    .maxSelectable(1)
                                    .capture(needTakePhoto)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.eltevan.apps.zhcs"))
                                    .imageEngine(new GlideEngine())
                                    .forResult(REQUEST_CODE_CHOOSE);
                        } else {
                            // Any denial ends here with a toast and no chooser.
                            ToastUtils.showShort("获取权限失败，请在设置中打开相关权限");
                        }
                    }
                });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser returns another result code and leaves the avatar unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // Only the first URI is used, matching maxSelectable(1).
            Uri uri = mSelected.get(0);
            // The content URI is converted to a file path, which becomes both the displayed avatar
            // and the userBean's profile photo.
            String path = FileUtils.getRealPathFromURI(this, uri);
            viewModel.headUrl.set(path);
            viewModel.userBean.setProfilePhoto(path);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the screen starts finishing, telling listeners to reload user data that may
        // have been edited here.
        RxBus.getDefault().postSticky(new RefreshUserInfo());
    }

}
