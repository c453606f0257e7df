/*
 * Add-or-edit form for a delivery address. initData reads a boolean extra that switches to edit
 * mode and, in that mode, a serialized MyAddrBean whose fields are copied into the view model's
 * observable text and default-flag state. Three view-model events drive the UI: one opens a
 * province/city/district wheel whose choice fills the area text and code, one opens a confirmation
 * popup that calls deleteAddress, and one calls saveAddress with the edit flag so the view model
 * knows which case it is saving.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineNewAddressActivityBinding;
import com.eltevan.apps.module.mine.viewmodel.NewAddressViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.SoftInputUtils;
import com.eltevan.apps.module.res.beans.MyAddrBean;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

@Route(path = "/mine/myaddressnew")
public class NewAddressActivity extends BaseActivity<MineNewAddressActivityBinding, NewAddressViewModel> {

    /**
     * Created with the activity but usable only after init(this) in initData.
     */
    private CityPickerView mPicker = new CityPickerView();
    /**
     * Null when adding a new address, which the delete handler uses to refuse deletion.
     */
    private MyAddrBean editBean;
    /**
     * Holds the most recently shown delete popup so the button listener can dismiss it; a new one
     * is built on each request.
     */
    private CustomPopWindow popupWindow;
    /**
     * Popup body inflated once in initParam and reused by every delete popup; its two buttons
     * share onClickListener.
     */
    private View contentView;
    private boolean isEdit;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_new_address_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NewAddressViewModel initViewModel() {
        return ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(NewAddressViewModel.class);
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, true);
        contentView = View.inflate(this, R.layout.mine_layout_deletedialog, null);
        contentView.findViewById(R.id.tvDismiss).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tvConfirm).setOnClickListener(onClickListener);
    }

    @Override
    public void initData() {
        mPicker.init(this);
        // A missing extra means false, i.e. a new address.
        isEdit = getIntent().getBooleanExtra("key_my_address_from", false);
        if (isEdit) {
            editBean = (MyAddrBean) getIntent().getSerializableExtra("key_my_address_bean");
            viewModel.myAddrBean = editBean;
            viewModel.titleText.set("编辑收货地址");
            viewModel.tvReceiver.set(editBean.getName());
            viewModel.tvPhone.set(editBean.getMobile());
            viewModel.tvArea.set(editBean.getProv() + editBean.getCity() + editBean.getArea());
            viewModel.tvAddDetail.set(editBean.getAddrDetail());
            // TextUtils.equals tolerates null, so null or any value other than "1" takes the
            // non-default branch and stores "0".
            if (TextUtils.equals("1", editBean.getIsDefault())) {
                viewModel.closeDefaultVisible.set(View.VISIBLE);
                viewModel.openDefaultVisible.set(View.GONE);
                viewModel.isDefault.set("1");
            } else {
                viewModel.closeDefaultVisible.set(View.GONE);
                viewModel.openDefaultVisible.set(View.VISIBLE);
                viewModel.isDefault.set("0");
            }
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.showCityPickerEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Closes any open keyboard from the form fields before the wheel is shown.
                SoftInputUtils.hideInput(NewAddressActivity.this, getWindow());
                showCityPicker();
            }
        });
        viewModel.showDeleteConfirmEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Covers both a new address and an edited bean without an id: a toast is shown and
                // no popup is built.
                if (editBean == null || TextUtils.isEmpty(editBean.getMyAddrId())) {
                    TipToast.showTextToas(NewAddressActivity.this, "您还未填写地址");
                } else {
                    showDeleteConfirmDialog();
                }
            }
        });
        viewModel.saveEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.saveAddress(isEdit);
            }
        });
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvDismiss) {
                popupWindow.dissmiss();
            } else if (v.getId() == R.id.tvConfirm) {
                // Deletion is requested before the popup closes; handling the outcome is left to
                // the view model.
                viewModel.deleteAddress();
                popupWindow.dissmiss();
            }
        }
    };

    /**
     * 弹出提示删除对话框
     */
    private void showDeleteConfirmDialog() {
        // Fixed width and height from dimension resources, centred over the decor view with the
        // background dimmed to 0.7 alpha.
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(getResources().getDimensionPixelSize(R.dimen.base_popwindow_width), getResources().getDimensionPixelSize(R.dimen.mine_chooseimage_heigt))
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 显示城市弹框
     */
    private void showCityPicker() {
        // A fresh default config and listener are set on each call, replacing the previous
        // listener on the shared picker.
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Names are joined with no separator, e.g. province "P", city "C" and district "D"
                // give "PCD"; the district id becomes the area code, and cancelling leaves both
                // fields as they were.
                String area = province.getName() + city.getName() + district.getName();
                viewModel.tvArea.set(area);
                viewModel.tvAreaCode.set(district.getId());
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker.showCityPicker();
    }
}
