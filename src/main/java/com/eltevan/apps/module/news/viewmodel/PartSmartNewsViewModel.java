/*
 * Builds the item list for one titled smart-news block from a part bean. The constructor sets
 * title visibility, parses the part's JSON data into classic news beans and converts each bean
 * into an item view model chosen by its show form. itemBind then maps each item's exact class to a
 * layout. Only the seven forms checked in addNewsByViewType produce items. addNewsDatas appends
 * later batches the same way and updates lastNewsId from each non-empty batch.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.constants.NewsFormEnum;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * VM is the hosting view model; every item view model created here receives it.
 */
public class PartSmartNewsViewModel<VM extends BaseViewModel> {
    /**
     * Holds items in the order they were added; nothing in this class clears or removes them.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();
    public OnItemBind<Object> itemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, Object t) {
            // Dispatch is by exact runtime class, so subclasses are not matched, and an object of
            // a class outside this chain gets no layout. All layouts bind through the one
            // BR.newsItemViewModel variable.
            if (t.getClass().equals(NewsBigImageItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_bigimage);
            else if (t.getClass().equals(NewsImagesItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_imgaes);
            else if (t.getClass().equals(NewsMediaItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_media);
            else if (t.getClass().equals(NewsTextItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_text);
            else if (t.getClass().equals(NewsServicePagerViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_myservice);
            else if (t.getClass().equals(NewsHeadItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_head);
            else if (t.getClass().equals(NewsAutoVideoItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_autovideo);
            else if (t.getClass().equals(News24HItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_24hnews);
            else if (t.getClass().equals(NewsPartVideoItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_video);
            else if (t.getClass().equals(PartTopicViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_topic);
            else if (t.getClass().equals(PartElectHighLightViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_highlight);
            else if (t.getClass().equals(PartLiveViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_live);
            else if (t.getClass().equals(PartActivitiesViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_activities);
            else if (t.getClass().equals(MarkItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_mark_item);
            else if (t.getClass().equals(NewsNormalVideoClassicItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_video_item_classicvideo);
            else if (t.getClass().equals(NewsMediaItemBigdataAdViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_media_bigdata_ad);
            else if (t.getClass().equals(NewsAdvItemViewModel.class))
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_adv);
        }
    };
    /**
     * Empty until the first non-empty batch; an empty batch leaves it as it was.
     */
    private String lastNewsId = "";
    protected VM viewModel;
    //模块标题
    public ObservableField<String> partTitleOb = new ObservableField<>();
    public ObservableInt titleVisibleOb = new ObservableInt(View.VISIBLE);
//新闻列表部件  带标题
    public PartSmartNewsViewModel(VM viewModel, NormalInfoBean partBean) {
        this.viewModel = viewModel;
//设置模块标题
        if (partBean.getShowFrom().equals("1")) {
            //显示模块标题
            titleVisibleOb.set(View.VISIBLE);
            partTitleOb.set(partBean.getShowName());
        } else {
            // This branch runs for any flag other than exactly "1". partTitleOb is then never set
            // and stays null, and getShowFrom() must be non-null since equals is called on it.
            titleVisibleOb.set(View.GONE);
        }
        // Items are added in the order of the parsed list.
        List<NewsMapBean.NewsLsBean.ClassicNewsBean> moduleNews = GsonUtil.GsonToList(partBean.getData(), NewsMapBean.NewsLsBean.ClassicNewsBean.class);
        for (NewsMapBean.NewsLsBean.ClassicNewsBean newsInfo : moduleNews) {
            addNewsByViewType(newsInfo);
        }
        // For beans n1, n2 and n3, lastNewsId becomes "n3", even if n3's form produced no item.
        if (moduleNews.size() > 0) {
            lastNewsId = moduleNews.get(moduleNews.size() - 1).getNewsId();
        }
    }

    /**
     * Appends to the existing items; lastNewsId moves to the last bean of this list only when the
     * list is non-empty.
     */
    public void addNewsDatas(List<NewsMapBean.NewsLsBean.ClassicNewsBean> newsList) {
        for (NewsMapBean.NewsLsBean.ClassicNewsBean newsInfo : newsList) {
            addNewsByViewType(newsInfo);
        }
        if (newsList.size() > 0) {
            lastNewsId = newsList.get(newsList.size() - 1).getNewsId();
        }
    }

    /**
     * Tries the forms in order and stops at the first match, and getShowForm() must not be null.
     * Forms other than media, text, images, big image, auto video, news video and news ad add
     * nothing.
     */
    public void addNewsByViewType(NewsMapBean.NewsLsBean.ClassicNewsBean newsInfo) {
        if (newsInfo.getShowForm().equals(NewsFormEnum.TYPE_MEDIA.getFormType())) {
            NewsMediaItemViewModel newsMediaItemViewModel = new NewsMediaItemViewModel(viewModel, newsInfo);
            items.add(newsMediaItemViewModel);
        } else if (newsInfo.getShowForm().equals(NewsFormEnum.TYPE_TEXT.getFormType())) {
            NewsTextItemViewModel newsTextItemViewModel = new NewsTextItemViewModel(viewModel, newsInfo);
            items.add(newsTextItemViewModel);
        } else if (newsInfo.getShowForm().equals(NewsFormEnum.TYPE_IMAGES.getFormType())) {
            NewsImagesItemViewModel newsImagesItemViewModel = new NewsImagesItemViewModel(viewModel, newsInfo);
            items.add(newsImagesItemViewModel);
        } else if (newsInfo.getShowForm().equals(NewsFormEnum.TYPE_BIGIMAGE.getFormType())) {
            NewsBigImageItemViewModel newsBigImageItemViewModel = new NewsBigImageItemViewModel(viewModel, newsInfo);
            items.add(newsBigImageItemViewModel);
        } else if (newsInfo.getShowForm().equals(NewsFormEnum.TYPE_AUTOVIDEO.getFormType())) {
            NewsAutoVideoItemViewModel newsAutoVideoItemViewModel = new NewsAutoVideoItemViewModel(viewModel, newsInfo);
            items.add(newsAutoVideoItemViewModel);
        } else if (newsInfo.getShowForm().equals(NewsFormEnum.TYPE_NEWSVIDEO.getFormType())) {
            NewsNormalVideoClassicItemViewModel newsNormalVideoItemViewModel = new NewsNormalVideoClassicItemViewModel(viewModel, newsInfo);
            items.add(newsNormalVideoItemViewModel);
        } else if (newsInfo.getShowForm().equals(NewsFormEnum.TYPE_NEWSADV.getFormType())) {
            items.add(new NewsAdvItemViewModel(viewModel, newsInfo));
        }
    }

    /**
     * Returns "" until a non-empty batch has been added.
     */
    public String getLastNewsId() {
        return lastNewsId;
    }

}
