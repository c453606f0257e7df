/*
 * Turns one MyGiftBean into the bindable fields of a gift row. Icon, title, description, date and
 * source are copied once in the constructor. The gift type and address id then decide which of the
 * select button and the address block show, the need colour and the button label. selectAddCommand
 * reads the same bean when tapped, so the bean held at construction decides both how the row looks
 * and where a tap goes.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.MyGiftBean;

public class MyGiftListItemViewModel extends ItemViewModel<MyGiftListViewModel> {
    public ObservableField<String> addGiftIcon = new ObservableField<>();
    public ObservableField<String> tvGiftTitle = new ObservableField<>("");
    public ObservableField<String> tvGiftAddNeed = new ObservableField<>("");
    public ObservableInt tvSelectVisible = new ObservableInt(View.VISIBLE);
    /**
     * Starts at the same colour that the addressed-gift branch sets again. initData replaces it
     * with #999999 for type "1" and for gifts with no address id other than type "4".
     */
    public ObservableInt needColor = new ObservableInt(Color.parseColor("#F73A44"));
    public ObservableInt addVisible = new ObservableInt(View.VISIBLE);
    // the pick-address button keeps its label unless a gift to exchange renames it
    public ObservableField<String> selectTv = new ObservableField<>("选择收货地址");
    public ObservableField<String> tvName = new ObservableField<>();
    public ObservableField<String> tvPhone = new ObservableField<>();
    public ObservableField<String> tvAddress = new ObservableField<>();
    public ObservableField<String> tvDate = new ObservableField<>();
    public ObservableField<String> tvType = new ObservableField<>();
    private MyGiftBean myGiftBean;
    /**
     * Type "4" opens the "/mine/web" route with the bean's skip URL. Every other type opens
     * "/mine/myaddress" with key_from_select_address set to true and passes the whole bean as a
     * Serializable under key_from_gift.
     */
    public BindingCommand selectAddCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.equals("4", myGiftBean.getGiftType())) {
                ARouter.getInstance().build("/mine/web").withString("url", myGiftBean.getSkipUrl()).navigation();
            } else {
                ARouter.getInstance().build("/mine/myaddress").withBoolean("key_from_select_address",
                        true).withSerializable("key_from_gift", myGiftBean).navigation();
            }
        }
    });


    /**
     * The bean must be stored before initData runs, because initData reads every value from it.
     */
    public MyGiftListItemViewModel(MyGiftListViewModel viewModel, MyGiftBean giftBean) {
        super(viewModel);
        myGiftBean = giftBean;
        initData();
    }


    private void initData() {
        addGiftIcon.set(myGiftBean.getThumUrl());
        tvGiftTitle.set(myGiftBean.getGiftName());
        tvGiftAddNeed.set(myGiftBean.getDesc());
        tvDate.set(myGiftBean.getCrtDate());
        tvType.set(myGiftBean.getSrc());

        // Decision order: type "1" wins over everything. Otherwise a non-empty address id shows
        // the address block. Otherwise type "4" shows the button with a new label, and any other
        // type shows the default button with #999999. For example, a type "4" bean that has an
        // address id takes the address branch, not the relabel branch.
        if (TextUtils.equals("1", myGiftBean.getGiftType())) {
            tvSelectVisible.set(View.GONE);
            addVisible.set(View.GONE);
            needColor.set(Color.parseColor("#999999"));
        } else {
            if (!TextUtils.isEmpty(myGiftBean.getAddrId())) {
                tvSelectVisible.set(View.GONE);
                addVisible.set(View.VISIBLE);
                tvName.set("联  系  人:" + myGiftBean.getName());
                tvPhone.set("联系电话:" + myGiftBean.getMobile());
                // The four parts are joined with no separator between them, after the fixed
                // prefix.
                tvAddress.set("收货地址:" + myGiftBean.getProv() + myGiftBean.getCity() + myGiftBean.getArea() + myGiftBean.getAddrDetail());
                needColor.set(Color.parseColor("#F73A44"));
                selectTv.set("选择收货地址");
            } else {
                // needColor keeps its current value here, unlike the sibling branch below.
                if (TextUtils.equals("4", myGiftBean.getGiftType())) {
                    tvSelectVisible.set(View.VISIBLE);
                    addVisible.set(View.GONE);
                    selectTv.set("兑换");
                } else {
                    tvSelectVisible.set(View.VISIBLE);
                    addVisible.set(View.GONE);
                    needColor.set(Color.parseColor("#999999"));
                }
            }
        }
    }
}
