/*
 * Drives the video news list. It loads items from NewsModel, turns each response into row view
 * models in the observable items list, and switches between the loading and content views. Regular
 * videos become one row each, while short videos are paired into a shared row, and an unpaired one
 * carries over to the next load. A request counter and a loading flag keep a stale response from
 * changing the list, and the shared seamless player is detached before each load. Like, favorite
 * and share actions come from the rows, and their results go back to the view through
 * SingleLiveEvent fields.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.base.SeamlessPlayHelper;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.beans.NewsChannelBean;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NewsVideoViewModel extends BaseViewModel<NewsModel> {

    private NewsChannelBean newsChannelBean;

    /**
     * Reset to 1 on every refresh.
     */
    private int currentPage = 1;

    /**
     * True from the start of a load until its latest request succeeds or fails; load-more is
     * refused while it is set.
     */
    private boolean loading = false;

    /**
     * Counts every request started by getNews; a handler acts only while its own number is still
     * the latest.
     */
    private int requestSeq = 0;

    /**
     * Holds at most one short video waiting for a partner between responses, so a pair can span
     * two pages.
     */
    private ArrayList<NewsMapBean.NewsLsBean.ClassicNewsBean> shortNewsList = new ArrayList<>();

    //分享
    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> shareItemEvent = new SingleLiveEvent<>();

    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The rows are emptied before the request, so the old ones disappear even if the
            // refresh then fails.
            items.clear();
            getNews(true);
        }
    });

    //添加收藏
    public SingleLiveEvent<String> addFavorite = new SingleLiveEvent<>();


    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getNews(false);
        }
    });
    public ObservableInt contentVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);

    public NewsVideoViewModel(Application application, NewsModel model) {
        super(application, model);
    }


    /**
     * 保存频道并加载视频列表
     */
    public void initNewsData(NewsChannelBean newsChannelBean) {
        // Unlike a pull-to-refresh, this also brings the loading view back.
        loadingVisibleOb.set(View.VISIBLE);
        items.clear();
        this.newsChannelBean = newsChannelBean;
        getNews(true);
    }

    //获取新闻列表
    public void getNews(boolean pullToRefresh) {
        // The shared player is pulled out of its row before any rows are cleared or added.
        removePlayerFormParent(SeamlessPlayHelper.getInstance().getVideoView());
        // Prevents overlapping load-more requests, while a refresh supersedes a running request.
        // The flag is cleared in both the success and the error handler.
        if (loading && !pullToRefresh) return;
        loading = true;
        // For example, a load-more gets number 3 and a refresh then starts as 4; when 3's response
        // arrives, 3 != 4, so it is dropped, and loading stays true until 4 completes.
        final int seq = ++requestSeq;
        if (pullToRefresh) {
            currentPage = 1;
            // Clearing here keeps a short video left over from the old list from pairing with one
            // from the new list.
            shortNewsList.clear();
        }
        model.getVideoNews()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> response) {
                        if (seq != requestSeq) return;
                        loading = false;
                        // Any other code only clears the flag; the loading view, content view and
                        // rows stay as they were.
                        if (response.getCode().equals("0")) {
                            loadingVisibleOb.set(View.GONE);
                            contentVisibleOb.set(View.VISIBLE);
                            for (NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean : response.getResult()) {
                                // For example, the order V1, S1, V2, S2, S3 gives rows V1, V2,
                                // then a pair of S1 and S2, with S3 kept for the next response.
                                if (!classicNewsBean.getIsSVideo().equals("1")) {
                                    items.add(new NewsVideoItemViewModel(NewsVideoViewModel.this, classicNewsBean));
                                } else {
                                    if (shortNewsList.size() < 2) {
                                        shortNewsList.add(classicNewsBean);
                                    }
                                    if (shortNewsList.size() == 2) {
                                        items.add(new NewsShortVideoItemViewModel(NewsVideoViewModel.this, shortNewsList));
                                        shortNewsList.clear();
                                    }
                                }
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A stale failure is ignored like a stale success; otherwise the loading
                        // view is hidden even though no rows were added.
                        if (seq != requestSeq) return;
                        loading = false;
                        loadingVisibleOb.set(View.GONE);
                        contentVisibleOb.set(View.VISIBLE);
                        TipToast.showTextToas(getApplication(), "获取视频列表失败");
                    }
                });
    }

    //添加喜欢
    public void addLike(final String newsId) {
        // The row has already updated its icon and count, and the response makes no further change
        // here, whether it succeeds or fails.
        model.addCommontLike(newsId, LikeTypeEnum.TYPE_VIDEO.getType())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) {
                        if (baseResponse.getCode().equals("0")) {

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    //分享
    public void share(NewsMapBean.NewsLsBean.ClassicNewsBean newsBean) {
        // The view observes this event to run the share for the given bean.
        shareItemEvent.setValue(newsBean);
    }

    //加入收藏
    public void addCollect(final String newsId) {
        model.addFavorite(newsId, FavoriteEnum.TYPE_VIDEO.getType())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) {
                        if (baseResponse.getCode().equals("0")) {
                            // The empty string only signals success to the observer; a code other
                            // than "0" sends no signal, while an error shows a toast instead.
                            addFavorite.setValue("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(), "操作失败");
                    }
                });
    }


    //数据集合

    public ObservableList<Object> items = new ObservableArrayList<>();

    //条目布局
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // The layout is chosen by exact class, so a subclass or any other type gets no layout;
            // both layouts bind the row to the same variable.
            if (item.getClass().equals(NewsVideoItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_video);
            } else if (item.getClass().equals(NewsShortVideoItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_shortvideo);
            }

        }
    };

    //移除当前Parent中的播放器
    private void removePlayerFormParent(VideoView videoView) {
        ViewParent viewParent = videoView.getParent();
        // A null parent, or one that is not a RelativeLayout, leaves the player untouched.
        if (viewParent != null && viewParent instanceof RelativeLayout) {
            ((RelativeLayout) viewParent).removeView(videoView);
        }
    }
}
