/*
 * Drives a filterable, paged video list. On creation it loads the filter categories into typeItems
 * and requests the first page of videos into videoItems. Each category row gets a reference back
 * to this view model. refreshVideoResult joins every row's selectedId into the filter, clears the
 * list and the paging id, and requests again. queryVideoNews is the one request path used by
 * construction, pull-to-refresh, load-more and filter changes, and it shares newsId, filter,
 * isRefreshing and the two visibility flags with its callbacks.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.VideoSelectTypeBean;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.model.VideoModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VideoSelectedViewModel extends BaseViewModel<VideoModel> {
    /**
     * Id of the last video received, sent with the next request; empty means start from the first
     * page. Refresh and filter changes reset it.
     */
    private String newsId = "";
    /**
     * Sent to the model as text with every request.
     */
    private String pageSize = "10";
    /**
     * Built by refreshVideoResult with a comma after each id, e.g. rows with ids 3 and 7 give
     * "3,7,"; it stays empty until the first filter change.
     */
    public String filter = "";//筛选的结果条件
    /**
     * True from the start of a request until either callback runs. refreshVideoResult and
     * loadMoreCommand check it.
     */
    private boolean isRefreshing = false;

    //返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //搜索
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/search").navigation();
        }
    });

    //类型集合
    public ObservableList<VideoClassicTypeItemViewModel> typeItems = new ObservableArrayList<>();
    public ItemBinding<VideoClassicTypeItemViewModel> typeBinding = ItemBinding.of(BR.itemViewModel, R.layout.video_item_classictype);

    //视频列表
    public ObservableList<NormalVideoClassicItemViewModel> videoItems = new ObservableArrayList<>();
    public ItemBinding<NormalVideoClassicItemViewModel> videoItemBinding = ItemBinding.of(BR.girdItemVideModel, R.layout.video_item_classicvideo);

    /**
     * The empty tip starts hidden and is shown only after a successful response leaves videoItems
     * empty.
     */
    public ObservableInt emptyTipOb = new ObservableInt(View.GONE);
    /**
     * Starts visible because the constructor issues a request at once; both callbacks hide it.
     */
    public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);

    /**
     * Pull-to-refresh keeps the current filter and drops only the loaded items and the paging id,
     * so the request starts from the top.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            videoItems.clear();
            newsId = "";
            queryVideoNews();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // While a request is in flight newsId has not moved on yet, so skipping here avoids
            // asking for the same page twice.
            if(isRefreshing) return;
            queryVideoNews();
        }
    });

    public VideoSelectedViewModel(Application application, VideoModel model) {
        super(application, model);
        // The category and video requests run independently and fill separate lists.
        getVideoCategory();
        queryVideoNews();
    }

    public void getVideoCategory() {
        // doOnSubscribe passes the subscription's Disposable to this view model.
        model.getVideoCategory().compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<List<VideoSelectTypeBean>>>>() {
                    @Override
                    public void accept(BaseResponse<List<List<VideoSelectTypeBean>>> response) throws Exception {
                        // Only code "0" counts as success; any other code adds no rows and shows
                        // no message.
                        if(response.getCode().equals("0")) {
                            for(List<VideoSelectTypeBean> listBean : response.getResult()) {
                                // Each inner list becomes one category row, so the size of the
                                // outer list sets the number of rows.
                                typeItems.add(new VideoClassicTypeItemViewModel(VideoSelectedViewModel.this, listBean));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(getApplication(), "视频分类失败");
                    }
                });
    }

    public void refreshVideoResult() {
        // A filter change made during a request is dropped here and is not sent until the next
        // change.
        if(isRefreshing) return;
        videoItems.clear();
        newsId = "";
        filter = "";
        // Rebuilds the filter from scratch in typeItems order, one selectedId per row.
        for(VideoClassicTypeItemViewModel viewModel : typeItems) {
            filter += viewModel.selectedId + ",";
        }
        queryVideoNews();
    }

    //视频筛选
    public void queryVideoNews() {
        loadingVisibleOb.set(View.VISIBLE);
        isRefreshing = true;
        model.queryVideoNews(filter, newsId, pageSize).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> response) throws Exception {
                        isRefreshing = false;
                        if(response.getCode().equals("0")) {
                            // An empty page leaves newsId unchanged, so a later load-more sends
                            // the same id again.
                            if(response.getResult().size() > 0) {
                                for(NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean : response.getResult()) {
                                    videoItems.add(new NormalVideoClassicItemViewModel(VideoSelectedViewModel.this, classicNewsBean));
                                }
                                // The last item's id becomes the paging id for the next request.
                                newsId = response.getResult().get(response.getResult().size() - 1).getNewsId();
                            }
                            // Checks the whole list, not this page, so an empty later page keeps
                            // the loaded items and the hidden tip.
                            if(videoItems.size() > 0) {
                                emptyTipOb.set(View.GONE);
                            } else {
                                emptyTipOb.set(View.VISIBLE);
                            }
                        }
                        // Hidden for every response, including non-zero codes.
                        loadingVisibleOb.set(View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isRefreshing = false;
                        // A failure does not touch emptyTipOb or the loaded items.
                        TipToast.showTipToas(getApplication(), "获取视频筛选结果失败");
                        loadingVisibleOb.set(View.GONE);
                    }
                });
    }
}
