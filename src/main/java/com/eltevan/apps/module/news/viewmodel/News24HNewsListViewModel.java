/*
 * Backs a paged news list: the constructor loads the first page, refreshCommand clears the list
 * and reloads, and onLoadMoreCommand appends the next page. Each returned bean becomes an item
 * view model chosen by its showForm, and onItemBind picks a layout for each item by its exact
 * class. Two fields hold the paging state shared by the commands and the callbacks: currentNewsId
 * is the cursor sent with each request, and loadingNews blocks a second request while one is
 * running.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class News24HNewsListViewModel extends BaseViewModel<NewsModel> {
    /**
     * Paging cursor: empty asks for the first page, and after each non-empty success it holds the
     * newsId of the last bean received.
     */
    private String currentNewsId = "";
    /**
     * Set true when a request starts and cleared in both the success and the error callback, so
     * both commands ignore taps until the current request finishes.
     */
    private boolean loadingNews = false;

    public News24HNewsListViewModel(@NonNull Application application, NewsModel model) {
        super(application, model);
        // The first page is requested as soon as the view model exists, so the loading indicator
        // below starts visible.
        getNews(true);
    }

    /**
     * Holds item view models of several classes in response order; a refresh empties it, and a
     * load more appends to it.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Matches with getClass().equals, so only these exact classes get a layout. Every
            // layout binds the item under the same variable, newsItemViewModel.
            if (item.getClass().equals(NewsBigImageItemViewModel.class)) {
                itemBinding.set(com.eltevan.apps.module.news.BR.newsItemViewModel, R.layout.news_item_bigimage);
            } else if (item.getClass().equals(NewsImagesItemViewModel.class)) {
                itemBinding.set(com.eltevan.apps.module.news.BR.newsItemViewModel, R.layout.news_item_imgaes);
            } else if (item.getClass().equals(NewsMediaItemViewModel.class)) {
                itemBinding.set(com.eltevan.apps.module.news.BR.newsItemViewModel, R.layout.news_item_media);
            } else if (item.getClass().equals(NewsTextItemViewModel.class)) {
                itemBinding.set(com.eltevan.apps.module.news.BR.newsItemViewModel, R.layout.news_item_text);
            } else if (item.getClass().equals(NewsServicePagerViewModel.class)) {
                itemBinding.set(com.eltevan.apps.module.news.BR.newsItemViewModel, R.layout.news_item_myservice);
            } else if (item.getClass().equals(NewsHeadItemViewModel.class)) {
                itemBinding.set(com.eltevan.apps.module.news.BR.newsItemViewModel, R.layout.news_item_head);
            } else if (item.getClass().equals(NewsMarkItemViewModel.class)) {
                itemBinding.set(com.eltevan.apps.module.news.BR.newsItemViewModel, R.layout.news_item_mark);
            }else if (item.getClass().equals(NewsAutoVideoItemViewModel.class)) {
                itemBinding.set(com.eltevan.apps.module.news.BR.newsItemViewModel, R.layout.news_item_autovideo);
            }
        }
    };

    /**
     * Content starts hidden and the loading view starts shown; both callbacks of getNews swap them
     * on the first answer, even on failure.
     */
    public ObservableInt contentVisibleOb = new ObservableInt(View.GONE);

    public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Returning while a load is in flight keeps the cursor and list from being reset under
            // a running request.
            if (loadingNews)
                return;
            // The list is cleared before the request, so the old rows disappear while the new page
            // loads.
            items.clear();
            getNews(true);
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (loadingNews)
                return;
            getNews(false);

        }
    });


    private void getNews(boolean refresh) {
        loadingNews = true;
        // A refresh empties the cursor so the request starts from the first page; a load more
        // keeps it.
        if (refresh)
            this.currentNewsId = "";
        // Asks for 15 news after the current cursor.
        model.getMore24News(currentNewsId, 15)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> listBaseResponse) throws Exception {
                        // Only code "0" adds rows; any other code still hides the loading view and
                        // clears the flag, but adds nothing and leaves the cursor unchanged.
                        if (listBaseResponse.getCode().equals("0")) {
                            if (listBaseResponse.getResult().size() > 0) {
                                // For example, a page of 15 beans sets the cursor to the 15th
                                // bean's newsId. An empty page leaves the cursor as it was, so the
                                // next load more sends the same cursor again.
                                currentNewsId = listBaseResponse.getResult().get(listBaseResponse.getResult().size() - 1).getNewsId();
                                for (NewsMapBean.NewsLsBean.ClassicNewsBean bean : listBaseResponse.getResult()) {
                                    addNewsByViewType(bean);
                                }
                            }
                        }
                        loadingVisibleOb.set(View.GONE);
                        contentVisibleOb.set(View.VISIBLE);
                        loadingNews = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the list and cursor stay as they were; only the views swap, the
                        // flag clears and a toast is shown.
                        loadingVisibleOb.set(View.GONE);
                        contentVisibleOb.set(View.VISIBLE);
                        loadingNews = false;
                        TipToast.showTextToas(getApplication(), "获取新闻列表失败");
                    }
                });
    }


    /**
     * Maps showForm "1" to "5" onto five item classes; a bean with any other value is dropped.
     * Calls equals on showForm, so it must not be null.
     */
    public void addNewsByViewType(NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        if (classicNewsBean.getShowForm().equals("1")) {
            items.add(new NewsMediaItemViewModel(News24HNewsListViewModel.this, classicNewsBean));
        } else if (classicNewsBean.getShowForm().equals("2")) {
            items.add(new NewsTextItemViewModel(News24HNewsListViewModel.this, classicNewsBean));
        } else if (classicNewsBean.getShowForm().equals("3")) {
            items.add(new NewsImagesItemViewModel(News24HNewsListViewModel.this, classicNewsBean));
        } else if (classicNewsBean.getShowForm().equals("4")) {
            items.add(new NewsBigImageItemViewModel(News24HNewsListViewModel.this, classicNewsBean));
        }else if (classicNewsBean.getShowForm().equals("5")) {
            items.add(new NewsAutoVideoItemViewModel(News24HNewsListViewModel.this, classicNewsBean));
        }
    }

}
