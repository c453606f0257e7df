/*
 * Backs a live section that shows up to two large live cards. The constructor parses the section
 * JSON into news beans. It fills the first and second cards' cover, title and status caption from
 * the first two entries, and toggles whether each card shows. The two item commands route to the
 * matching entry, queue a list-click user event and post a sticky upload event. The more command
 * posts a sticky MoreLive event on the bus.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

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
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.MoreLive;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

import java.util.List;

public class PartLiveViewModel<VM extends BaseViewModel> {

    protected VM viewModel;
    public ObservableInt titleVisibleOb = new ObservableInt(0);
    public ObservableField<String> partTitleOb = new ObservableField<>("热门直播");

    public BindingCommand moreClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().postSticky(new MoreLive());
        }
    });

    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");

    /**
     * Handles taps on the first card: routes to entry 0, queues a click event with its id and the
     * current column id, then posts a sticky upload request. Does nothing if the list is null or
     * empty.
     */
    public BindingCommand liveItemClickCommand1 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (classicNewsBeans != null && classicNewsBeans.size() > 0) {
                RouterHelper.INSTANCE.gotoNewsType(classicNewsBeans.get(0));
                ExtendNormalBean bean = new ExtendNormalBean();
                bean.setContentId(classicNewsBeans.get(0).getNewsId());
                bean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                String s = GsonUtil.GsonString(bean);
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), s);
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
        }
    });

    public ObservableField<String> bigTitleOb = new ObservableField<>();
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt tipColorOb = new ObservableInt();
    public ObservableInt tipBgOb = new ObservableInt();
    public ObservableField<String> tipOb = new ObservableField<>("");

    /**
     * The first card starts visible and the second starts hidden until the constructor finds a
     * second entry.
     */
    public ObservableInt hideBigLayoutOb = new ObservableInt(View.VISIBLE);
    public ObservableInt hideBigLayoutOb2 = new ObservableInt(View.GONE);
    /**
     * Default caption, kept when the tag text matches none of the three cases in the constructor.
     */
    public ObservableField bigTipTvOb = new ObservableField<>("直播预告");
    public ObservableField bigTipTvOb2 = new ObservableField<>("直播预告");
    public ObservableField<String> bigCoverOb = new ObservableField<>();
    public ObservableField<String> bigCoverOb2 = new ObservableField<>();
    public ObservableField<String> bigTitleOb2 = new ObservableField<>();
    public ObservableInt bigPlaceHolder = new ObservableInt(R.drawable.placeholder1611);



    /**
     * Handles taps on the second card and runs only with two or more entries, in the same order as
     * the first card: route, queue the event, post the upload.
     */
    public BindingCommand liveItemClickCommand2 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (classicNewsBeans.size() >= 2) {
                RouterHelper.INSTANCE.gotoNewsType(classicNewsBeans.get(1));
                ExtendNormalBean bean = new ExtendNormalBean();
                bean.setContentId(classicNewsBeans.get(1).getNewsId());
                bean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                String s = GsonUtil.GsonString(bean);
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), s);
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
        }
    });



    /**
     * Set once in the constructor; both card commands index into it.
     */
    private List<NewsMapBean.NewsLsBean.ClassicNewsBean> classicNewsBeans;
    private String shrink = "　";
    public PartLiveViewModel(VM viewModel, NormalInfoBean normalInfoBean) {
        this.viewModel = viewModel;
        // The show name is set here whatever showFrom holds, so the title text changes even when
        // the header ends up hidden.
        partTitleOb.set(normalInfoBean.getShowName());

        // A showFrom of "1" shows the header; any other value hides it.
        if (normalInfoBean.getShowFrom().equals("1")) {
            titleVisibleOb.set(View.VISIBLE);
            partTitleOb.set(normalInfoBean.getShowName());
        }else titleVisibleOb.set(View.GONE);

        classicNewsBeans = GsonUtil.GsonToList(normalInfoBean.getData(), NewsMapBean.NewsLsBean.ClassicNewsBean.class);
        this.viewModel = viewModel;
        // With no entries both cards keep their defaults: the first stays visible with empty
        // fields and the second stays hidden.
        if(classicNewsBeans!=null&&classicNewsBeans.size()>0) {
            hideBigLayoutOb.set(View.VISIBLE);
            // Only the first picture of each entry is used as its cover.
            bigCoverOb.set(classicNewsBeans.get(0).getMPictures().get(0));
            // The tag's display text from DataUtils is compared to three literals, and each match
            // sets its own caption; any other text leaves the default caption.
            String newsTagSrc = DataUtils.INSTANCE.getNewsTagSrc(classicNewsBeans.get(0).getTag());
            if(newsTagSrc.equals("直播")) {
                bigTipTvOb.set("正在直播");
            }else if(newsTagSrc.equals("回看")) {
                bigTipTvOb.set("直播回看");
            }else if(newsTagSrc.equals("预告")) {
                bigTipTvOb.set("直播预告");
            }
            bigTitleOb.set(classicNewsBeans.get(0).getNewsTitle());
            // A second entry reveals the second card and fills it the same way, and entries after
            // the second are never shown.
            if(classicNewsBeans.size()>=2) {
                hideBigLayoutOb.set(View.VISIBLE);
                hideBigLayoutOb2.set(View.VISIBLE);
                String newsTagSrc2 = DataUtils.INSTANCE.getNewsTagSrc(classicNewsBeans.get(1).getTag());
                if(newsTagSrc2.equals("直播")) {
                    bigTipTvOb2.set("正在直播");
                }else if(newsTagSrc2.equals("回看")) {
                    bigTipTvOb2.set("直播回看");
                }else if(newsTagSrc2.equals("预告")) {
                    bigTipTvOb2.set("直播预告");
                }
                bigTitleOb2.set(classicNewsBeans.get(1).getNewsTitle());
                bigCoverOb2.set(classicNewsBeans.get(1).getMPictures().get(0));
            }
        }
    }

}
