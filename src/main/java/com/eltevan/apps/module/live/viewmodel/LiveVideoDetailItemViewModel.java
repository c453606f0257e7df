/*
 * Backs one video detail entry: its title, brief, view count and like count, collect and like
 * toggles, and a list of related and earlier video sections. resetDetail must run first, because
 * it stores currentVideo, which both commands read. It also fires two list requests through the
 * parent view model's model. Both toggle commands open the login route when the stored user token
 * is empty. Otherwise they call the server and, on code "0", flip the bean's flag and the bound
 * icon locally.
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.Utils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveVideoDetailItemViewModel extends ItemViewModel<LiveVideoDetailViewModel> {

    /**
     * Drawable ids for the like and collect icons; resetDetail and the commands switch each
     * between its normal and press variant.
     */
    public ObservableInt likeBgOb = new ObservableInt(R.drawable.icon_like_normal);
    public ObservableInt collectBgOb = new ObservableInt(R.drawable.icon_collect_normal);

    private String specNewsId = "";//频道标识
    private NewsMapBean.NewsLsBean.ClassicNewsBean currentVideo;

    //收藏
    public BindingCommand collectClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With an empty token no request is made and the /mine/login route opens instead.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance()
                        .build("/mine/login")
                        .navigation();
            } else {
                // The same addFavorite call is made whether or not the video is already collected.
                // Local state flips only after a code "0" reply, so a failed call leaves the icon
                // and bean unchanged and shows a toast.
                viewModel.getModel().addFavorite(currentVideo.getNewsId(),FavoriteEnum.TYPE_VIDEO.getType())
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(viewModel)
                        .subscribe(new Consumer<BaseResponse<String>>() {
                            @Override
                            public void accept(BaseResponse<String> response) throws Exception {
                                if (response.getCode().equals("0")) {
                                    // "1" means collected; any other value is treated as not
                                    // collected and becomes "1".
                                    if (currentVideo.getIsCollect().equals("1")){
                                        currentVideo.setIsCollect("0");
                                        collectBgOb.set(R.drawable.icon_collect_normal);
                                    }else {
                                        currentVideo.setIsCollect("1");
                                        collectBgOb.set(R.drawable.icon_collect_press);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                TipToast.showTextToas(Utils.getContext(), "操作失败");
                            }
                        });
            }
        }
    });

    public BindingCommand likeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance()
                        .build("/mine/login")
                        .navigation();
            } else {
                // Works like the collect command but also moves the displayed like count by one.
                // Example: likeOb "12" with whetherLike "0" becomes "13" with the press icon, and
                // a second successful tap returns it to "12".
                viewModel.getModel().addCommontLike(
                        currentVideo.getNewsId(),
                        LikeTypeEnum.TYPE_VIDEO.getType())
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(viewModel)
                        .subscribe(new Consumer<BaseResponse<String>>() {
                            @Override
                            public void accept(BaseResponse<String> response) throws Exception {
                                if (response.getCode().equals("0")) {
                                    if (response.getCode().equals("0")) {
                                        if (currentVideo.getWhetherLike().equals("1")){
                                            currentVideo.setWhetherLike("0");
                                            // likeOb holds the count as text, so it is parsed,
                                            // adjusted and written back as a string.
                                            likeOb.set(""+(Integer.parseInt(likeOb.get())-1));
                                            likeBgOb.set(R.drawable.icon_like_normal);
                                        }else {
                                            currentVideo.setWhetherLike("1");
                                            likeOb.set(""+(Integer.parseInt(likeOb.get())+1));
                                            likeBgOb.set(R.drawable.icon_like_press);
                                        }
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
            }
        }
    });

    /**
     * Placeholder texts shown until resetDetail fills them from the bean.
     */
    public ObservableField<String> titleOb = new ObservableField<>("未知");
    public ObservableField<String> desOb = new ObservableField<>("未知");
    public ObservableField<String> countOb = new ObservableField<>("点击量0");
    public ObservableField<String> likeOb = new ObservableField<>("0");

    //底部item数据
    public ObservableList<LiveReviewDetailVideoViewModel> items = new ObservableArrayList<>();
    /**
     * Each section is bound to the liveItemViewModel variable of the review-detail video row
     * layout.
     */
    public ItemBinding<LiveReviewDetailVideoViewModel> itemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_reviewdetail_video);

    public ObservableField<String> typeTitle=new ObservableField<>("更多视频");

    public LiveVideoDetailItemViewModel(LiveVideoDetailViewModel liveVideoDetailViewModel) {
        super(liveVideoDetailViewModel);
    }

    /**
     * liveId is passed to each section and to the history request.
     */
    public void resetDetail(String liveId, NewsMapBean.NewsLsBean.ClassicNewsBean bean) {
        this.specNewsId = liveId;
        titleOb.set(bean.getNewsTitle());
        desOb.set(bean.getNewsBrief());
        countOb.set("点击量" + DataUtils.INSTANCE.getViewCountFormat(bean.getViewCount()));
        likeOb.set(bean.getLikeCount());
        // Must be set before any command runs, because both commands read the news id and flags
        // from this bean.
        currentVideo = bean;

        ApiDisposableObserver<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> observer = new ApiDisposableObserver<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>() {
            @Override
            public void onResult(List<NewsMapBean.NewsLsBean.ClassicNewsBean> newsLsBeans) {
                // An empty related list adds no section, but comments are still requested.
                if (newsLsBeans.size() > 0) {
                    LiveReviewDetailVideoViewModel viewModel = new LiveReviewDetailVideoViewModel(LiveVideoDetailItemViewModel.this.viewModel, "相关视频");
                    viewModel.resetDatas(liveId, newsLsBeans);
                    // Inserted at index 0 so the related section sits above the earlier-videos
                    // section, whatever order the two replies arrive in.
                    items.add(0,viewModel);
                }
                // Comments are requested from here, so they load only once the related-video reply
                // has been handled.
                LiveVideoDetailItemViewModel.this.viewModel.getNewsCommonts(currentVideo.getNewsId());
            }
        };
        viewModel.getModel().getVideoRelatedList(bean.getNewsId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(viewModel).subscribe(observer);

        //获取同上一个频道-更多视频列表数据
        ApiDisposableObserver<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> response = new ApiDisposableObserver<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>() {
            @Override
            public void onResult(List<NewsMapBean.NewsLsBean.ClassicNewsBean> newsLsBeans) {
                if (newsLsBeans.size() > 0) {
                    LiveReviewDetailVideoViewModel viewModel = new LiveReviewDetailVideoViewModel(LiveVideoDetailItemViewModel.this.viewModel, "往期视频");
                    viewModel.resetDatas(liveId, newsLsBeans);
                    // Appended to the end, below any related section.
                    items.add(viewModel);
                }
            }
        };
        // Sent right after the related request, without waiting for it, and keyed by the video's
        // news id and liveId.
        viewModel.getModel().getVideoHistoryList(bean.getNewsId(), liveId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(viewModel).subscribe(response);

        // The initial icons follow the bean's flags, with "1" meaning set, so the toggles start
        // from the bean's state.
        if (bean.getIsCollect().equals("1")){
            collectBgOb.set(R.drawable.icon_collect_press);
        }else {
            collectBgOb.set(R.drawable.icon_collect_normal);
        }

        if (bean.getWhetherLike().equals("1")){
            likeBgOb.set(R.drawable.icon_like_press);
        }else {
            likeBgOb.set(R.drawable.icon_like_normal);
        }
    }
}
