/*
 * Builds the bindable state for the related-videos part of a video detail screen from one video
 * bean. The constructor fills the title, brief and source fields at once, then requests the
 * related list by that bean's news id. Each returned bean becomes a
 * ClassicVideoRelatedItemViewModel appended to relatedItems, which is drawn through
 * retatedItemBinding's layout. The host view model VM supplies the UC events, the application
 * context and the Disposable sink for the request, so it must be usable before this object is
 * constructed.
 */
package com.eltevan.apps.module.video.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.model.VideoModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VideoDetailRelatedViewModel<VM extends BaseViewModel<VideoModel>> {
    protected VM viewModel;
    private VideoModel videoModel;
    /**
     * The three text fields start with placeholder text, which the constructor replaces at once
     * from the bean.
     */
    public ObservableField<String> titleOb=new ObservableField<>("未知");
    public ObservableField<String> desOb=new ObservableField<>("未知");
    public ObservableField<String> fromOb=new ObservableField<>("未知");
    public ObservableList<ClassicVideoRelatedItemViewModel> relatedItems=new ObservableArrayList<>();
    public ItemBinding<ClassicVideoRelatedItemViewModel> retatedItemBinding = ItemBinding.of(BR.itemViewModel, R.layout.video_detail_item_relatedvideo);
    public ObservableField<String> typeTitle=new ObservableField<>("猜你喜欢");
    private NewsMapBean.NewsLsBean.ClassicNewsBean currentVideo;
    /**
     * Posts an empty string to the host's show-intro event. Only the firing matters; the value
     * carries nothing.
     */
    public BindingCommand showIntroCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.getUC().getShowIntroEvent().setValue("");
        }
    });
    public VideoDetailRelatedViewModel(VM viewModel, VideoModel videoModel,NewsMapBean.NewsLsBean.ClassicNewsBean videoBean) {
        this.viewModel=viewModel;
        this.videoModel=videoModel;
        titleOb.set(videoBean.getNewsTitle());
        desOb.set(videoBean.getNewsBrief());
        fromOb.set(videoBean.getNewsSrc());
        currentVideo=videoBean;
        // doOnSubscribe(viewModel) hands the request's Disposable to the host view model. The
        // request starts inside the constructor, so building this object is enough to trigger a
        // network call.
        videoModel.getVideoRelatedList(videoBean.getNewsId()).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(viewModel).subscribe(new Consumer<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>() {
            @Override
            public void accept(BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> listBaseResponse) {
                // Only code "0" counts as success. Any other code adds no items and shows no
                // toast; only thrown errors reach the failure consumer below.
                if(listBaseResponse.getCode().equals("0")){
                    for(NewsMapBean.NewsLsBean.ClassicNewsBean newsBean:listBaseResponse.getResult()){
                        relatedItems.add(new ClassicVideoRelatedItemViewModel(viewModel,newsBean));
                    }
                    // The host is told to load comments only after the related items were added. A
                    // failed or non-"0" response never sends "getComment".
                    viewModel.getUC().getParentEvent().setValue("getComment");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // On failure relatedItems keeps whatever it already held, which is empty for a new
                // instance, and only a toast is shown.
                TipToast.showTextToas(viewModel.getApplication(),"获取相关视频列表失败");
            }
        });
    }
}
