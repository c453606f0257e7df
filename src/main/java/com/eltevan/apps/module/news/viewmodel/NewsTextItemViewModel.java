/*
 * Row model for a text-form news item. The constructor turns the news bean into observable title,
 * source, time and view-count fields. For tag "7" it shows the source in the tip slot; otherwise
 * it pads the title to leave room for a tag badge. A click opens the news through the router,
 * records a list-click user event and posts a sticky upload request on the bus.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class NewsTextItemViewModel<VM extends BaseViewModel> {
    private VM viewModel;
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;
    /**
     * One full-width ideographic space, the unit of title padding. shrinkLenght collects the
     * padding and starts empty, because shrinkTitle runs once, from the constructor.
     */
    private String shrink = "　";
    private String shrinkLenght = "";

    public NewsTextItemViewModel(@NonNull VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {

        this.viewModel = viewModel;
        this.classicNewsBean = classicNewsBean;
        // Tag "7" shows the news source in the tip slot and hides the intro, and the title is set
        // without padding.
        if (classicNewsBean.getTag().equals("7")) {
            newsTitleOb.set(classicNewsBean.getNewsTitle());
            tipAdviVisible.set(View.VISIBLE);
            introVisible.set(View.GONE);
            tipAdviOb.set(classicNewsBean.getNewsSrc());
        } else {
            introVisible.set(View.VISIBLE);
            tipAdviVisible.set(View.GONE);
            shrinkTitle(classicNewsBean.getTag());
        }
        newsSrcOb.set(classicNewsBean.getNewsSrc());
        // The time text comes from the time difference and the issue timestamp; the view count is
        // formatted and prefixed with a click-count label.
        newsTimeOb.set(DataUtils.INSTANCE.getTimeTip(classicNewsBean.getTimeDif(), classicNewsBean.getIssueTimeStamp()));
        newsViewCountOb.set("点击量 " + DataUtils.INSTANCE.getViewCountFormat(classicNewsBean.getViewCount()));


    }

    public BindingCommand onItemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Navigation happens first. The event is logged afterwards, with the news id as
            // content id and the current column id serialized to JSON.
            RouterHelper.INSTANCE.gotoNewsType(classicNewsBean);


            ExtendNormalBean normalBean = new ExtendNormalBean();
            normalBean.setContentId(classicNewsBean.getNewsId());
            normalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());


            String extendString = GsonUtil.GsonString(normalBean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK, "" + System.currentTimeMillis(), UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extendString);

            // Posted sticky, so a subscriber that registers later still receives the upload
            // trigger.
            RxBus.getDefault().postSticky(new UploadUserEventJson());

        }
    });

    public ObservableInt introVisible = new ObservableInt(View.VISIBLE);
    public ObservableField<String> newsTitleOb = new ObservableField<String>("未知");
    public ObservableField<String> newsSrcOb = new ObservableField<String>("未知");
    public ObservableField<String> newsTimeOb = new ObservableField<String>("未知");
    public ObservableField<String> newsViewCountOb = new ObservableField<String>("0");

    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt tipColorOb = new ObservableInt();
    public ObservableInt tipBgOb = new ObservableInt();
    public ObservableField<String> tipOb = new ObservableField<String>("");
    public ObservableField<String> tipAdviOb = new ObservableField<String>("");
    public ObservableInt tipAdviVisible = new ObservableInt(View.GONE);


    // Pads the title with one full-width space per tag character so the tag badge can overlay it
    private void shrinkTitle(String tag) {
        int tagBg = DataUtils.INSTANCE.getNewsTagBg(tag);
        String tagSrc = DataUtils.INSTANCE.getNewsTagSrc(tag);

        // A background of 0 means the tag has no badge, so the title is shown unpadded.
        if (tagBg == 0) {
            tipVisibleOb.set(View.GONE);
            newsTitleOb.set(classicNewsBean.getNewsTitle());
        } else {
            tipVisibleOb.set(View.VISIBLE);
            // Prepends one full-width space per badge character: a two-character badge text yields
            // two spaces before the title.
            for (int i = 0; i < tagSrc.length(); i++) {
                shrinkLenght = shrinkLenght + shrink;
            }
            tipOb.set(tagSrc);
            // Background and color are looked up again from the tag so the badge can bind them.
            tipBgOb.set(DataUtils.INSTANCE.getNewsTagBg(tag));
            tipColorOb.set(DataUtils.INSTANCE.getNewsTagColor(tag));
            newsTitleOb.set(shrinkLenght + classicNewsBean.getNewsTitle());
        }


    }
}
