/*
 * Builds the display state for one mission row from a MissionBean: the constructor fills the bound
 * title, rule text, point badge and badge visibility once, and doMissionCommand handles the row's
 * button. A click logs a user event and posts UploadUserEventJson on RxBus. Unless the mission's
 * skip type is "1", it then sends an empty result through the parent MyMissionViewModel and
 * finishes it.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.beans.MissionBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class MissionItemViewModel extends ItemViewModel<MyMissionViewModel> {

    /**
     * The tip background, tip text and tip colour fields keep their initial values, because
     * nothing in this class sets them.
     */
    public ObservableInt missionTipBg = new ObservableInt(R.drawable.shape_mission_gray_bg);
    public ObservableField<String> tvTitle = new ObservableField<>("默认任务标题");
    public ObservableField<String> tvMissionContent = new ObservableField<>("默认任务完成条件");
    public ObservableField<String> tvMissionTip = new ObservableField<>("去完成");
    public ObservableInt tvMissionTipColor = new ObservableInt(Color.parseColor("#ffffff"));
    public ObservableInt beanVisibility = new ObservableInt(View.VISIBLE);
    public ObservableField<String> tvBeanCount = new ObservableField<>("+1");

    private MissionBean missionBean;

    public MissionItemViewModel(@NonNull MyMissionViewModel viewModel,MissionBean missionBean) {
        super(viewModel);
        this.missionBean = missionBean;

        // A point value of 0 hides the badge; its text still becomes "+0" but is not shown.
        if(missionBean.getOneOpPoint() == 0){
            beanVisibility.set(View.GONE);
        }else{
            beanVisibility.set(View.VISIBLE);
        }
        // Negative numbers carry their own minus sign, so only non-negative values get a "+"
        // prefix: 5 gives "+5" and -3 gives "-3".
        String numberStr = missionBean.getOneOpPoint() < 0 ? "" : "+";
        tvBeanCount.set(numberStr+missionBean.getOneOpPoint());
        tvTitle.set(missionBean.getTaskActiTitle());
        tvMissionContent.set(missionBean.getRuleDesc());

    }


    //点击命令
    public BindingCommand doMissionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // The click is logged with the current time in milliseconds, as a string, before any
            // screen is closed.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_DOU_TASKBTN_CLICK,
                    System.currentTimeMillis()+"",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(),
                    "");
            RxBus.getDefault().postSticky(new UploadUserEventJson());

            // Skip type "1" leaves the screen open; every other value sets the parent's result
            // event to an empty string and then closes it.
            if(!missionBean.getSkipType().equals("1")){
                viewModel.setResultEvent.setValue("");
                viewModel.finish();
            }
        }
    });
}
