/*
 * Turns one ClassicNewsBean into observable fields for a single video tile: title, source, first
 * cover picture, formatted duration and view count. It also builds a list of keyword tag view
 * models, which are bound through typeBinding. The constructor fills every field once, and nothing
 * here refreshes them afterwards. Tapping the tile runs itemClickCommand, which picks a route from
 * the bean's isExternal flag and then posts a VideoDetailEnd event on RxBus.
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

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NormalVideoClassicItemViewModel<VM extends BaseViewModel> {
    /**
     * The page view model that owns this tile; it is handed on to each tag item, so all of them
     * share the same parent.
     */
    protected VM viewModel;
    /**
     * Kept so that itemClickCommand can read the id, URLs and share fields at tap time rather than
     * at construction.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;
    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> fromOb = new ObservableField<>();
    public ObservableField<String> durationOb = new ObservableField<>();
    public ObservableField<String> countOb = new ObservableField<>();
    public ObservableField<String> coverOb = new ObservableField<>();
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    public ObservableInt videosTipVisible = new ObservableInt(View.GONE);
    public ObservableList<VideoTypeItemViewModel> typeItems = new ObservableArrayList<>();
    public ItemBinding<VideoTypeItemViewModel> typeBinding = ItemBinding.of(BR.itemViewModel, R.layout.video_item_type);
    public NormalVideoClassicItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean temp) {
        this.viewModel = viewModel;
        this.videoBean = temp;
        titleOb.set(temp.getNewsTitle());
        fromOb.set(temp.getNewsSrc());
        // Only the first picture becomes the cover; when the picture list is empty, coverOb is
        // never set and stays null.
        if (temp.getMPictures().size() > 0) {
            coverOb.set(temp.getMPictures().get(0));
        }
        durationOb.set(DataUtils.INSTANCE.formatTime(temp.getVideoTime()));
        countOb.set(DataUtils.INSTANCE.getViewCountFormat(temp.getViewCount()));

        // The keyword string is split by DataUtils.splitStr and blank pieces are dropped, so three
        // pieces with one empty among them give two tag items, in split order.
        if (!StringUtils.isEmpty(temp.getNewsKeyword())) {
            String[] splitStr = DataUtils.splitStr(temp.getNewsKeyword());
            for (String s : splitStr) {
                if (!TextUtils.isEmpty(s)){
                    typeItems.add(new VideoTypeItemViewModel(viewModel,s));
                }
            }

        }
    }


    ///////////////////绑定一些一些命令/////////////

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An isExternal value of exactly "2" opens the generic web page with the detail URL
            // and the share link, title, text and image. Because TextUtils.equals accepts null, a
            // missing flag simply falls through to the in-app branch.
            if(TextUtils.equals("2",videoBean.getIsExternal())){//外链详情
                ARouter.getInstance().build("/mine/web")
                        .withString("url",videoBean.getDetailsUrl())
                        .withString("key_share_url",videoBean.getShareH5())
                        .withString("key_share_title",videoBean.getNewsTitle())
                        .withString("key_share_content",videoBean.getShareText())
                        .withString("key_share_image",videoBean.getShareImg())
                        .navigation();
                // Each branch posts the same event right after starting its navigation, so
                // subscribers get it whichever route was taken.
                RxBus.getDefault().post(new VideoDetailEnd());
            }else{
                // Any other flag value opens the in-app video detail, which receives only the news
                // id.
                ARouter.getInstance().build("/video/videodetail")
                        .withString("news_id",videoBean.getNewsId())
                        .navigation();
                RxBus.getDefault().post(new VideoDetailEnd());
            }

        }

    });
}
