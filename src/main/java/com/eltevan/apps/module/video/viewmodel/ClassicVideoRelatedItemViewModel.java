/*
 * Represents a related-video row. The constructor fills title, source, cover, formatted duration,
 * formatted view count and keyword tags from a ClassicNewsBean, and the tap command picks a
 * destination. Items flagged external open a web page with share data. Series items (newsType
 * "12") open the series detail, and all others open the normal video detail. Every branch posts
 * VideoDetailEnd on RxBus after starting navigation. Keyword tags are shown through typeItems
 * bound with typeBinding, one VideoTypeItemViewModel per split keyword, each sharing the owning
 * view model.
 */
package com.eltevan.apps.module.video.viewmodel;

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
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.VideoDetailEnd;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClassicVideoRelatedItemViewModel<VM extends BaseViewModel> {

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //外链
            if (TextUtils.equals("2", videoBean.getIsExternal())) {
                // When isExternal equals "2", this opens the web route with the detail URL plus
                // the share URL, title, text and image.
                ARouter.getInstance()
                        .build("/mine/web")
                        .withString("url", videoBean.getDetailsUrl())
                        .withString("key_share_url", videoBean.getShareH5())
                        .withString("key_share_title", videoBean.getNewsTitle())
                        .withString("key_share_content", videoBean.getShareText())
                        .withString("key_share_image", videoBean.getShareImg())
                        .navigation();
                // The same event is posted after navigation in all three branches, so listeners
                // learn a new page was opened no matter the route.
                RxBus.getDefault().post(new VideoDetailEnd());
            } else {
                //系列短视频
                if (TextUtils.equals("12", videoBean.getNewsType())) {
                    // When newsType equals "12", this opens the series detail, passing only the
                    // news id.
                    ARouter.getInstance()
                            .build("/video/videoseriesdetail")
                            .withString("news_id", videoBean.getNewsId())
                            .navigation();
                    RxBus.getDefault().post(new VideoDetailEnd());
                } else {
                    //普通视频
                    ARouter.getInstance()
                            .build("/video/videodetail")
                            .withString("news_id", videoBean.getNewsId())
                            .navigation();
                    RxBus.getDefault().post(new VideoDetailEnd());
                }
            }


        }
    });

    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> fromOb = new ObservableField<>();
    public ObservableField<String> durationOb = new ObservableField<>();
    public ObservableField<String> countOb = new ObservableField<>();
    public ObservableField<String> coverOb = new ObservableField<>();
    //图片占位符
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);

    /**
     * Starts hidden and is not changed anywhere in this class.
     */
    public ObservableInt videosTipVisible = new ObservableInt(View.GONE);

    //listofdata
    public ObservableList<VideoTypeItemViewModel> typeItems = new ObservableArrayList<>();

    //itemlist
    public ItemBinding<VideoTypeItemViewModel> typeBinding = ItemBinding.of(BR.itemViewModel, R.layout.video_item_type);

    protected VM viewModel;

    /**
     * Kept so itemClickCommand can read the routing fields at tap time.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;

    public ClassicVideoRelatedItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean videoBean) {
        this.viewModel = viewModel;
        this.videoBean = videoBean;

        titleOb.set(videoBean.getNewsTitle());
        fromOb.set(videoBean.getNewsSrc());
        // Only the first picture is used. An empty list leaves coverOb null, so coverPlaceHolder
        // stands in.
        if (videoBean.getMPictures().size() > 0) {
            coverOb.set(videoBean.getMPictures().get(0));
        }

        durationOb.set(DataUtils.INSTANCE.formatTime(videoBean.getVideoTime()));
        countOb.set(DataUtils.INSTANCE.getViewCountFormat(videoBean.getViewCount()));

        // DataUtils.splitStr splits the keyword text, and each piece becomes one tag row. Empty
        // keyword text gives no tags.
        if (!StringUtils.isEmpty(videoBean.getNewsKeyword())) {
            List<String> typeList = java.util.Arrays.asList(DataUtils.splitStr(videoBean.getNewsKeyword()));

            for (String str : typeList) {
                typeItems.add(new VideoTypeItemViewModel(viewModel, str));
            }
        }

    }
}
