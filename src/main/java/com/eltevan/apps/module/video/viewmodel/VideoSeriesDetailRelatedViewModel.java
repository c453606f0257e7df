/*
 * Builds the detail section of a video series from a VideoSeriesBean: the title, brief and source
 * text, chapter buttons made from the first class's news list, and a related-videos list fetched
 * during construction. Every chapter item gets the same selectedListener, which stores the chosen
 * id and recolors all the items, so selection is tracked in one place. The two layout commands
 * flip four visibility flags together. When the related list arrives with code "0", the owning
 * view model's parent event is set to "getComment".
 */
package com.eltevan.apps.module.video.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.VideoSeriesBean;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.model.VideoModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VideoSeriesDetailRelatedViewModel<VM extends BaseViewModel<VideoModel>> {
    /**
     * News id of the highlighted chapter; it is set in the constructor and by selectedListener.
     */
    public String selectedId = "";

    public ObservableField<String> titleOb = new ObservableField<>("未知");
    public ObservableField<String> desOb = new ObservableField<>("未知");
    public ObservableField<String> fromOb = new ObservableField<>("未知");

    //猜你喜欢
    public ObservableList<ClassicVideoRelatedItemViewModel> relatedItems = new ObservableArrayList<>();
    public ItemBinding<ClassicVideoRelatedItemViewModel> retatedItemBinding = ItemBinding.of(BR.itemViewModel, R.layout
            .video_detail_item_relatedvideo);
    public ObservableField<String> typeTitle = new ObservableField<>("猜你喜欢");
    public ObservableField<String> selectChapterText = new ObservableField<>("选集");
    /**
     * This default text stays when the video has no class list.
     */
    public ObservableField<String> totalSize = new ObservableField<>("共10集");

    /**
     * lineItemVisible and gridItemVisible start opposite, as do showGrid and showLine, and the two
     * commands below set all four at once so they stay that way.
     */
    public ObservableInt lineItemVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt gridItemVisible = new ObservableInt(View.GONE);
    public ObservableInt showGrid = new ObservableInt(View.VISIBLE);
    public ObservableInt showLine = new ObservableInt(View.GONE);

    public ItemBinding<VideoSeriesChapterItemViewModel> itemBinding = ItemBinding.of(BR.itemViewModel, R.layout
            .video_series_chapter_item_service);
    public ObservableList<VideoSeriesChapterItemViewModel> items = new ObservableArrayList<>();

    //显示简介命令
    public BindingCommand showIntroCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts an empty value through the owning view model's intro UI event.
            viewModel.getUC().getShowIntroEvent().setValue("");
        }
    });

    //竖着排列的时候显示的
    public BindingCommand showChapterSelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Shows the grid items and hides the line items, and swaps which of the two toggles is
            // visible.
            showLine.set(View.VISIBLE);
            showGrid.set(View.GONE);
            gridItemVisible.set(View.VISIBLE);
            lineItemVisible.set(View.GONE);
        }
    });

    //九宫格排列的时候显示的
    public BindingCommand showChapterSelectLineCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reverse of showChapterSelectCommand, which restores the starting state.
            showGrid.set(View.VISIBLE);
            showLine.set(View.GONE);
            gridItemVisible.set(View.GONE);
            lineItemVisible.set(View.VISIBLE);
        }
    });

    private List<VideoSeriesBean.ClassListBean.NewsListBean> serviceBeans;
    /**
     * A single instance is shared by every chapter item, so a tap on any chapter recolors all of
     * them, not only the one tapped.
     */
    private UpdateSelectedListener selectedListener = new UpdateSelectedListener() {
        @Override
        public void updateSelected(String newsId) {
            selectedId = newsId;
            for (VideoSeriesChapterItemViewModel viewModel : items) {
                viewModel.updateSelectStatus(selectedId);
            }
        }
    };

    protected VM viewModel;
    private VideoModel videoModel;
    private VideoSeriesBean currentVideo;

    /**
     * currentVideo must not be null, and when its class list is non-empty the first class's news
     * list must not be null either.
     */
    public VideoSeriesDetailRelatedViewModel(VM viewModel, VideoModel videoModel, VideoSeriesBean currentVideo) {
        super();
        this.viewModel = viewModel;
        this.videoModel = videoModel;

        if(currentVideo.getClassList() != null && currentVideo.getClassList().size() > 0) {
            // Counts only the first class's chapters, e.g. 12 entries give "共12集".
            totalSize.set("共" + currentVideo.getClassList().get(0).getNewsList().size() + "集");
        }
        titleOb.set(currentVideo.getNewsTitle());
        desOb.set(currentVideo.getNewsBrief());
        fromOb.set(currentVideo.getNewsSrc());
        if(currentVideo.getClassList() != null && currentVideo.getClassList().size() > 0) {

            serviceBeans = currentVideo.getClassList().get(0).getNewsList();
            // With no chapters in the first class, no chapter is highlighted.
            selectedId = serviceBeans.isEmpty() ? "" : serviceBeans.get(0).getNewsId();
            for(int i = 0; i < serviceBeans.size(); i++) {
                // Chapters are labeled from 1, so the item at index 0 shows "1".
                items.add(new VideoSeriesChapterItemViewModel(viewModel, serviceBeans.get(i), i + 1, selectedListener));
            }
            // Runs once after all items exist, so the first chapter is highlighted, along with any
            // other chapter that has the same id.
            for (VideoSeriesChapterItemViewModel item : items) {
                item.updateSelectStatus(selectedId);
            }
        }

        this.currentVideo = currentVideo;
        // The related request uses the video's own news id; doOnSubscribe hands its Disposable to
        // the owning view model, not to this object.
        videoModel.getVideoRelatedList(currentVideo.getNewsId()).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(viewModel)
                .subscribe(new Consumer<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> response) throws Exception {
                        if (response.getCode().equals("0")) {
                            for (NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean : response.getResult()) {
                                relatedItems.add(new ClassicVideoRelatedItemViewModel(viewModel, classicNewsBean));
                            }
                            // The parent receives "getComment" only after a successful related
                            // list; a failure or a non-zero code never sends it.
                            viewModel.getUC().getParentEvent().setValue("getComment");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure shows a toast and adds no related items.
                        TipToast.showTextToas(viewModel.getApplication(), "获取相关视频列表失败");
                    }
                });
    }

    /**
     * selectedListener implements this, and chapter items call it with the tapped chapter's news
     * id.
     */
    public interface UpdateSelectedListener {
        public void updateSelected(String newsId);
    }
}
