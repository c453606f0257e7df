/*
 * Item view model for one gift row owned by MyGiftViewModel. Gift status "1" means claimable: the
 * button shows "领取" with the normal colour and background. Any other status shows "已领取" with the
 * grey colour and the received background. The constructor applies this from the bean and sets the
 * name. updateReiceveState re-reads the bean's status, so the caller must change the status first.
 * getGiftCommand navigates to the receive screen only for status "1".
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.graphics.Color;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.GiftBean;

public class GiftItemViewModel extends ItemViewModel<MyGiftViewModel> {
    /**
     * Both colours are hex strings, parsed with Color.parseColor each time a state is applied.
     */
    private String colorNormal = "#ff8a8a";
    private String colorGot = "#999999";
    //gift icon url
    public ObservableField<String> giftIconUrl = new ObservableField<>();
    //default img
    public ObservableInt giftPlaceHolder = new ObservableInt(R.drawable.icon_zfb);
    //gift name
    public ObservableField<String> giftNameOb = new ObservableField<>("");
    //gift source
    public ObservableField<String> giftSrcOb = new ObservableField<>("参加\"新型冠状病毒科普知识挑战赛\"获得的奖品");
    //gift tv color;
    public ObservableInt getGiftTvColorOb = new ObservableInt(Color.parseColor(colorNormal));
    //gift tv bg;
    public ObservableInt getGiftTvBgOb = new ObservableInt(R.drawable.shape_gift_bg);
    //gift tv text
    public ObservableField<String> getGiftTvOb = new ObservableField<>("领取");


    //领取
    public BindingCommand getGiftCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Taps on gifts whose status is not "1" do nothing. Only claimable gifts open
            // /mine/receivegift, with the gift id passed as "gift_id".
            if(giftBean.getStatus().equals("1")) {
                ARouter.getInstance().build("/mine/receivegift")
                        .withString("gift_id",giftBean.getMyGiftId()).navigation();
            }
        }
    });

    /**
     * The bound state is derived from this bean's status. Changing the status later has no visible
     * effect until updateReiceveState is called.
     */
    public GiftBean giftBean;

    public GiftItemViewModel(MyGiftViewModel viewModel,GiftBean bean) {
        super(viewModel);
        this.giftBean = bean;
        if(!giftBean.getStatus().equals("1")) {
            getGiftTvColorOb.set(Color.parseColor(colorGot));
            getGiftTvBgOb.set(R.drawable.shape_gift_got_bg);
            getGiftTvOb.set("已领取");
        }else {
            getGiftTvColorOb.set(Color.parseColor(colorNormal));
            getGiftTvBgOb.set(R.drawable.shape_gift_bg);
            getGiftTvOb.set("领取");
        }

        giftNameOb.set(bean.getGiftName());

    }
    /**
     * This repeats the constructor's branch so that the colour, background and text stay
     * consistent with the current status.
     */
    public void updateReiceveState() {
        if(!giftBean.getStatus().equals("1")) {
            getGiftTvColorOb.set(Color.parseColor(colorGot));
            getGiftTvBgOb.set(R.drawable.shape_gift_got_bg);
            getGiftTvOb.set("已领取");
        }else {
            getGiftTvColorOb.set(Color.parseColor(colorNormal));
            getGiftTvBgOb.set(R.drawable.shape_gift_bg);
            getGiftTvOb.set("领取");
        }
    }
}
