/*
 * Loads a column's short videos in pages of 10 into shortVideoItems. The newsId of the last item
 * is kept as the cursor for the next page. Refresh clears the list and the cursor and bumps
 * requestGeneration. A reply from a request sent before that bump is dropped, so an old page is
 * never added to the new list.
 */
package com.eltevan.apps.module.video.viewmodel;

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
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.model.VideoModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ShortVideoViewModel extends BaseViewModel<VideoModel> {
    public ObservableList<ShortVideoItemViewModel> shortVideoItems = new ObservableArrayList<>();
    public ItemBinding<ShortVideoItemViewModel> itemBinding =
            ItemBinding.of(BR.itemVideModel, R.layout.video_item_shortvideo);
    public ObservableInt loadingVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisible = new ObservableInt(View.GONE);

    public ShortVideoViewModel(@NonNull Application application, VideoModel model) {
        super(application, model);
    }

    /**
     * Must run before getVideoList or either command, because getVideoList reads columnBean's
     * column id.
     */
    public void initVideoData(ColumnBean columnBean) {
        this.columnBean = columnBean;
        getVideoList();
    }

    private ColumnBean columnBean;
    private String currentNewsId = "";
    /**
     * Bumped on refresh so replies to requests sent before it are ignored.
     */
    private int requestGeneration = 0;

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // An empty cursor asks for the first page again.
            currentNewsId = "";
            requestGeneration++;
            loadingVisible.set(View.VISIBLE);
            contentVisible.set(View.GONE);
            shortVideoItems.clear();
            getVideoList();
        }
    });


    public void getVideoList() {
        // Captured at send time; for example, if a load-more goes out at generation 0 and a
        // refresh bumps it to 1, the old reply sees 0 != 1 and returns without touching the list.
        final int generation = requestGeneration;
        model.getVideoList(columnBean.getColumnId(), currentNewsId, 10)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> result) throws Exception {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // Loading is hidden on any current reply, even one with a non-"0" code, so
                        // the spinner never stays up after a response.
                        contentVisible.set(View.VISIBLE);
                        loadingVisible.set(View.GONE);
                        if (result.getCode().equals("0")) {
                            if (result.getResult() != null && result.getResult().size() > 0) {
                                // Advances the cursor only when the page has items; an empty page
                                // leaves it unchanged, so the next load-more repeats the same
                                // request.
                                currentNewsId = result.getResult().get(result.getResult().size() - 1).getNewsId();
                                for (NewsMapBean.NewsLsBean.ClassicNewsBean bean : result.getResult()) {
                                    shortVideoItems.add(new ShortVideoItemViewModel(ShortVideoViewModel.this, bean));
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (generation != requestGeneration) {
                            return;
                        }
                        contentVisible.set(View.VISIBLE);
                        loadingVisible.set(View.GONE);
                    }
                });
    }

    /**
     * Uses the current cursor and generation without bumping it, so it appends to the list in
     * place.
     */
    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getVideoList();
        }
    });
}
