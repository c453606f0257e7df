/*
 * Builds one section of a special-topic news screen from a class entry: an optional header title,
 * preview rows for its news, and, when the class has more than four news, a trailing row that
 * opens the full list. Each news bean becomes a text row or a media row depending on its show
 * form, and every row goes into the observable items list. onItemBind picks a layout for each row
 * by its exact runtime class and binds it under the same newsItemViewModel variable. The second
 * constructor shows every news in the list, with the header hidden and no trailing row.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.NewsSpecBean;
import com.eltevan.apps.module.res.constants.NewsFormEnum;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NewsSpecialItemViewModel extends ItemViewModel<NewsSpecialNewsViewModel> {
    /**
     * Changed only when the class name is non-empty; otherwise the header is hidden and this keeps
     * its initial value.
     */
    public ObservableField<String> title = new ObservableField<>("未知");
    public ObservableInt titleVisible = new ObservableInt(View.VISIBLE);
    /**
     * Holds mixed row types, so it is typed as Object, and onItemBind decides each row's layout.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();
    private NewsSpecBean.ClassListBean classListBean;
    /**
     * Handed on to the trailing row so the full-list page knows which parent news the class
     * belongs to.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;

    public NewsSpecialItemViewModel(@NonNull NewsSpecialNewsViewModel viewModel, NewsSpecBean.ClassListBean classListBean,NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        super(viewModel);
        this.classListBean = classListBean;
        this.classicNewsBean=classicNewsBean;
        // The header visibility and the title are set together, so a visible header always shows
        // the class name.
        if (StringUtils.isEmpty(classListBean.getClassName())) {
            titleVisible.set(View.GONE);
        } else {
            titleVisible.set(View.VISIBLE);
            title.set(classListBean.getClassName());
        }
        // The preview is capped at four rows. For example, six news give rows 0 to 3 plus one
        // trailing row, five items in all. Exactly four news give four rows and no trailing row,
        // and an empty list adds nothing.
        if(classListBean.getNewsList().size()>4){
            for (int i = 0; i < 4; ++i) {
                addNewsByViewType(classListBean.getNewsList().get(i));
            }
        }else{
            for (int i = 0; i < classListBean.getNewsList().size(); ++i) {
                addNewsByViewType(classListBean.getNewsList().get(i));
            }
        }

        // This uses the same size test as the cap above, so the trailing row appears exactly when
        // some news were left out of the preview.
        if(classListBean.getNewsList().size()>4){
            items.add(new NewsSpecialMoreItemViewModel(viewModel,classicNewsBean,classListBean.getClassId(),classListBean.getClassName()));
        }

    }

    /**
     * Adds every news with no cap, so no trailing row is needed, and the header stays hidden
     * whatever the class name.
     */
    public NewsSpecialItemViewModel(@NonNull NewsSpecialNewsViewModel viewModel, NewsSpecBean.ClassListBean classListBean, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean,boolean isMore) {
        super(viewModel);
        this.classListBean = classListBean;
        titleVisible.set(View.GONE);
        for(NewsMapBean.NewsLsBean.ClassicNewsBean news :classListBean.getNewsList()){
            addNewsByViewType(news);
        }
    }

    /**
     * Only the text form gives a text row; every other show form, including unknown ones, gives a
     * media row.
     */
    public void addNewsByViewType(NewsMapBean.NewsLsBean.ClassicNewsBean classicNews) {
        if (classicNews.getShowForm().equals(NewsFormEnum.TYPE_TEXT.getFormType())) {
            items.add(new NewsTextItemViewModel(viewModel, classicNews));
        } else {
            items.add(new NewsMediaItemViewModel(viewModel, classicNews));
        }

    }

    /**
     * This matches the exact class, so a subclass or an unlisted class leaves the binding unset.
     * This class itself adds only text, media and trailing rows.
     */
    final public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(NewsBigImageItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_bigimage);
            } else if (item.getClass().equals(NewsImagesItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_imgaes);
            } else if (item.getClass().equals(NewsMediaItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_media);
            } else if (item.getClass().equals(NewsTextItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_text);
            } else if (item.getClass().equals(NewsServicePagerViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_myservice);
            } else if (item.getClass().equals(NewsHeadItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_head);
            } else if (item.getClass().equals(NewsMarkItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_mark);
            } else if (item.getClass().equals(NewsAutoVideoItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_autovideo);
            }else if (item.getClass().equals(NewsSpecialMoreItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_special_more);
            }
        }
    };
}
