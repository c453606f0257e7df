/*
 * Item view model for an advertising entry. The constructor copies the title and first picture
 * into observables. A click opens the "/mine/web" route with the detail URL and share extras, then
 * records a news-list click event and posts an upload request on the bus.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

/**
 * Unlike the other item models, this one accepts a null bean.
 */
public class NewsAdvItemViewModel<VM extends BaseViewModel> {
    private VM viewModel;

    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;

    public ObservableField<String> newsCoverUrlOb = new ObservableField<>();
    /**
     * Drawable the binding can show while newsCoverUrlOb is empty.
     */
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.placeholderactivity);

    public ObservableField<String> tipAdviOb  = new ObservableField<>("");

    public NewsAdvItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = viewModel;
        this.classicNewsBean = classicNewsBean;
        // With a null bean the label stays "" and the cover stays null.
        if(classicNewsBean!=null){
            tipAdviOb.set(classicNewsBean.getNewsTitle());
        }
        // Only the first picture is used; a null or empty list leaves the cover unset.
        if(classicNewsBean!=null&&classicNewsBean.getMPictures()!=null&&classicNewsBean.getMPictures().size()>0){
            newsCoverUrlOb.set(classicNewsBean.getMPictures().get(0));
        }
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a bean or a detail URL the click does nothing, and no event is recorded
            // either.
            if (classicNewsBean != null && !TextUtils.isEmpty(classicNewsBean.getDetailsUrl())) {
                ARouter.getInstance().build("/mine/web")
                        .withString("url", classicNewsBean.getDetailsUrl())
                        .withString("key_share_url", classicNewsBean.getShareH5())
                        .withString("key_share_title", classicNewsBean.getNewsTitle())
                        .withString("key_share_content", classicNewsBean.getShareText())
                        .withString("key_share_image", classicNewsBean.getShareImg()).
                        navigation();
                // The event's extra JSON carries the newsId and the current column id from
                // UserEventManager.
                ExtendNormalBean extendNormalBean = new ExtendNormalBean();
                extendNormalBean.setContentId(classicNewsBean.getNewsId());
                extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                String extendJson = GsonUtil.GsonString(extendNormalBean);
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK,
                        System.currentTimeMillis() + "",
                        UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                        UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extendJson);
                // Posted after the event is queued, so the upload includes this click.
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
        }
    });
}
