/*
 * Backs one list row that shows two short videos side by side. The constructor copies the given
 * news entries and fills the cover, title, duration and view-count fields from the first two of
 * them. Each of the two click commands opens the short-video detail route with the news id of its
 * own entry. The fields show placeholder text until the constructor sets them.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.NewsMapBean;

import java.util.ArrayList;
import java.util.List;

public class NewsShortVideoItemViewModel extends ItemViewModel<NewsVideoViewModel> {

    /**
     * Copy of the constructor's list that the click commands read at click time; index 0 feeds the
     * first card and index 1 the second.
     */
    private List<NewsMapBean.NewsLsBean.ClassicNewsBean> classicNewsBeanList = new ArrayList<>();

    /** 第一个视频 **/
    public ObservableField<String> videoCoverOb1 = new ObservableField<>();
    public ObservableField<String> titleOb1 = new ObservableField<>("未知");
    public ObservableField<String> videoDurationOb1 = new ObservableField<>("00:00");
    public ObservableField<String> countOb1 = new ObservableField<>("0");

    /** 第二个视频 **/
    public ObservableField<String> videoCoverOb2 = new ObservableField<>();
    public ObservableField<String> titleOb2 = new ObservableField<>("未知");
    public ObservableField<String> videoDurationOb2 = new ObservableField<>("00:00");
    public ObservableField<String> countOb2 = new ObservableField<>("0");

    /**
     * Placeholder drawable resource for the covers; nothing in this class changes it.
     */
    public ObservableInt videoPlaceHolder = new ObservableInt(R.drawable.icon_shortvideo_placeholder);

    public BindingCommand onItemClick1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 跳转短视频详情页
            ARouter.getInstance().build("/video/shortvideodetail")
                    .withString("news_id", classicNewsBeanList.get(0).getNewsId())
                    .navigation();

        }
    });

    public BindingCommand onItemClick2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 跳转短视频详情页
            ARouter.getInstance().build("/video/shortvideodetail")
                    .withString("news_id", classicNewsBeanList.get(1).getNewsId())
                    .navigation();

        }
    });

    /**
     * Needs at least two entries, and each of the first two needs at least one picture, since
     * items 0 and 1 and picture 0 are read without checks; a shorter list throws. Entries beyond
     * the second are copied but not displayed.
     */
    public NewsShortVideoItemViewModel(@NonNull NewsVideoViewModel viewModel, ArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean> classicNewsBeanListParam) {
        super(viewModel);

        classicNewsBeanList.addAll(classicNewsBeanListParam);
        videoCoverOb1.set(classicNewsBeanListParam.get(0).getMPictures().get(0));
        titleOb1.set(classicNewsBeanListParam.get(0).getNewsTitle());
        // Duration and view count are turned into display strings by DataUtils before they are
        // bound.
        videoDurationOb1.set(DataUtils.INSTANCE.formatTime(classicNewsBeanListParam.get(0).getVideoTime()));
        countOb1.set(DataUtils.INSTANCE.getViewCountFormat(classicNewsBeanListParam.get(0).getViewCount()));

        videoCoverOb2.set(classicNewsBeanListParam.get(1).getMPictures().get(0));
        titleOb2.set(classicNewsBeanListParam.get(1).getNewsTitle());
        videoDurationOb2.set(DataUtils.INSTANCE.formatTime(classicNewsBeanListParam.get(1).getVideoTime()));
        countOb2.set(DataUtils.INSTANCE.getViewCountFormat(classicNewsBeanListParam.get(1).getViewCount()));
    }
}
