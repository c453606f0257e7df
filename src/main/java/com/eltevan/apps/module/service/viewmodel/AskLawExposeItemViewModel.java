/*
 * Item view model for the complaint section card, which shows either one complaint in detail or
 * several in a rotating strip. The constructor decides the mode from the list size and sets the
 * two visibility fields so only one of the views is shown. Commands route through ARouter to
 * login, the add-complaint form, the exposure list, or a complaint's detail page, passing its rp
 * id.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AskLawDetailBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.service.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AskLawExposeItemViewModel extends ItemViewModel<AskLawViewModel> {

    /**
     * Set only in single mode; singleClickCommand reads its rp id.
     */
    private AskLawDetailBean.SafeguardRightInfoBean safeguardRightInfoBean;

    /**
     * 循环的数据
     */
    public CopyOnWriteArrayList<AskLawDetailBean.SafeguardRightInfoBean> safeguardRightInfoBeans=new CopyOnWriteArrayList<>();

    //滚动条中数据的显示
    public ObservableInt singleVisible=new ObservableInt(View.VISIBLE);
    /**
     * Start in single mode; the constructor sets both fields in either branch, so these initial
     * values are always replaced.
     */
    public ObservableInt looperVisible=new ObservableInt(View.GONE);

    /**
     * 查看更多曝光
     */
    public BindingCommand moreExposeCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/service/personexposelist")
                    .navigation();
        }
    });



    //用户头像
    public ObservableField<String> headUrlOb=new ObservableField<>();
    public ObservableInt headPlaceHolder=new ObservableInt(R.drawable.head_defalut);
    public ObservableField<String> nameOb=new ObservableField<>("用户");
    public ObservableField<String> timeOb=new ObservableField<>("");

    //维权信息
    public ObservableField<String> titleOb=new ObservableField<>("");
    public ObservableField<String> contentOb=new ObservableField<>("");
    /**
     * 我要爆料
     */
    public BindingCommand goAskLawCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty token counts as logged out, so the user must sign in before the form opens.
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login")
                        .navigation();
            }else{
                ARouter.getInstance().build("/service/addasklaw")
                        .navigation();
            }
        }
    });


    /**
     * 循环中点击了子视图
     */
    public BindingCommand loopClickCommand=new BindingCommand(new BindingConsumer<AskLawDetailBean.SafeguardRightInfoBean>() {
        // Receives the bean the strip reports as clicked and opens its detail page by rp id.
        @Override
        public void call(AskLawDetailBean.SafeguardRightInfoBean o) {
            ARouter.getInstance().build("/service/asklawdetail")
                    .withString("rp_id",o.getRpId())
                    .navigation();
        }
    });

    /**
     * 点击了单个子视图
     */
    public BindingCommand singleClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Relies on safeguardRightInfoBean, which is assigned only when the constructor got a
            // single bean.
            ARouter.getInstance().build("/service/asklawdetail")
                    .withString("rp_id",safeguardRightInfoBean.getRpId())
                    .navigation();
        }
    });


    public AskLawExposeItemViewModel(@NonNull AskLawViewModel viewModel, List<AskLawDetailBean.SafeguardRightInfoBean> beans) {
        super(viewModel);

        // More than one bean selects the rotating strip; otherwise the list must hold at least one
        // bean, since get(0) throws on an empty list.
        if(beans.size()>1){
            for(AskLawDetailBean.SafeguardRightInfoBean bean:beans){
                safeguardRightInfoBeans.add(bean);
            }
            singleVisible.set(View.GONE);
            looperVisible.set(View.VISIBLE);
        }else{
            safeguardRightInfoBean=beans.get(0);
            // User info is optional; without it the default name and the placeholder head stay.
            if(beans.get(0).getSgRUserVO()!=null){
                headUrlOb.set(beans.get(0).getSgRUserVO().getProfilePhoto());
                nameOb.set(beans.get(0).getSgRUserVO().getPetName());
            }

            titleOb.set(beans.get(0).getRpTitle());
            contentOb.set(beans.get(0).getRpContent());

            // The time label is built by DataUtils from the bean's time difference and issue
            // stamp.
            timeOb.set(DataUtils.INSTANCE.getTimeTip(beans.get(0).getTimeDif(),beans.get(0).getIssueStamp()));

            singleVisible.set(View.VISIBLE);
            looperVisible.set(View.GONE);
        }
    }
}
