/*
 * Builds one video card: title, source, first picture as cover, formatted duration and view count.
 * It also builds a list of keyword chips, one child item per non-empty part of the news keyword,
 * shown through typeBinding. A tap opens a web page when isExternal is "2", the series detail for
 * news type "12", and the single video detail otherwise. After each navigation it posts
 * VideoDetailEnd. Only the single-video branch also records a click event and posts the upload
 * signal.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.subscriptions.VideoDetailEnd;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsNormalVideoClassicItemViewModel<VM extends BaseViewModel> {
    public ObservableField<String>titleOb=new ObservableField<>(); //标题
    public ObservableField<String>fromOb=new ObservableField<>(); //来源
    public ObservableField<String>durationOb=new ObservableField<>(); //时长
    public ObservableField<String>countOb=new ObservableField<>(); //观看次数
    public ObservableField<String>coverOb=new ObservableField<>(); //封面
    public ObservableInt coverPlaceHolder=new ObservableInt(R.drawable.image_placeholder_white); //封面占位

    public ObservableInt videosTipVisible = new ObservableInt(View.GONE); //系列视频提示
    /**
     * Chip items, each bound to the layout variable itemViewModel in news_video_item_type.
     */
    public ObservableList<NewsVideoTypeItemViewModel> typeItems = new ObservableArrayList<>();
    public ItemBinding<NewsVideoTypeItemViewModel> typeBinding = ItemBinding.of(BR.itemViewModel, R.layout.news_video_item_type);
    public ObservableInt recyclerVisible = new ObservableInt(View.VISIBLE);

    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;
    protected VM viewModel;
    public NewsNormalVideoClassicItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean videoBean) {
        this.viewModel=viewModel;
        this.videoBean =videoBean;
        titleOb.set(videoBean.getNewsTitle());
        fromOb.set(videoBean.getNewsSrc());
        // Unlike the media card, the picture list must not be null here; an empty list leaves
        // coverOb null.
        if (videoBean.getMPictures().size()>0)
            coverOb.set(videoBean.getMPictures().get(0));
        durationOb.set(DataUtils.INSTANCE.formatTime(videoBean.getVideoTime()));
        // No label is put in front of the count, unlike the media card.
        countOb.set(DataUtils.INSTANCE.getViewCountFormat(videoBean.getViewCount()));
        //按新闻关键词生成类型标签
        if (!StringUtils.isEmpty(videoBean.getNewsKeyword())){
            // The chip list is shown once the keyword is non-empty, even if every split part turns
            // out empty and no chip gets added.
            recyclerVisible.set(View.VISIBLE);
            for (String type:DataUtils.splitStr(videoBean.getNewsKeyword())){
                // Empty parts from splitStr are skipped, so stray separators add no blank chips.
                if (!TextUtils.isEmpty(type)) {
                    typeItems.add(new NewsVideoTypeItemViewModel(viewModel, type));
                }
            }
        }else {
            recyclerVisible.set(View.GONE);
        }
    }
    public BindingCommand itemClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (TextUtils.equals("2",videoBean.getIsExternal())) {
                ARouter.getInstance()
                        .build("/mine/web")
                        .withString("url", videoBean.getDetailsUrl())
                        .withString("key_share_url", videoBean.getShareH5())
                        .withString("key_share_title", videoBean.getNewsTitle())
                        .withString("key_share_content", videoBean.getShareText())
                        .withString("key_share_image", videoBean.getShareImg())
                        .navigation();
                // A plain post, unlike the sticky upload signal, sent right after navigation
                // starts.
                RxBus.getDefault().post(new VideoDetailEnd());
            }else {
                // News type "12" opens the series detail page by news id; this branch records no
                // click event.
                if (TextUtils.equals("12",videoBean.getNewsType())) {//系列视频
                    ARouter.getInstance()
                            .build("/video/videoseriesdetail")
                            .withString("news_id", videoBean.getNewsId())
                            .navigation();
                    RxBus.getDefault().post(new VideoDetailEnd());
                }else {
                    ARouter.getInstance()
                            .build("/video/videodetail")
                            .withString("news_id", videoBean.getNewsId())
                            .navigation();
                    RxBus.getDefault().post(new VideoDetailEnd());
                    //上报点击事件
                    ExtendNormalBean extendNormalBean=new ExtendNormalBean();
                    extendNormalBean.setContentId(videoBean.getNewsId());
                    extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                    String extend= GsonUtil.GsonString(extendNormalBean);
                    UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK,System.currentTimeMillis()+"", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(),extend);
                    RxBus.getDefault().postSticky(new UploadUserEventJson());
                }
            }
        }
    });
}
