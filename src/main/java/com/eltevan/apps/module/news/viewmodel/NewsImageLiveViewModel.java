/*
 * Drives the image-live news screen: initData stores the news id, requests the detail and
 * schedules a list refresh five minutes later. The detail response sets the title, comment and
 * like state and adds a header row, and only then requests the content list, so the header sits
 * first in liveItemViewModels. assmbleData splits the content into one group per formatted day.
 * The refresh runnable rebuilds the list and posts itself again after each successful load, while
 * detail errors and onDestroy cancel it. Share, comment-input and refresh requests reach the view
 * through SingleLiveEvent fields.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.ImageLiveBean;
import com.eltevan.apps.module.res.beans.ImageLiveDetailBean;
import com.eltevan.apps.module.res.beans.ImageLiveItemBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NewsImageLiveViewModel extends BaseViewModel<NewsModel> {

    /**
     * Set by initData, and read by the refresh runnable and addCollect.
     */
    private String newsId;
    /**
     * False until a detail response allows comments, so both comment commands do nothing before
     * the detail loads or when the detail disables comments.
     */
    private boolean canCommont;
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that created this
     * view model. Here it schedules only the five-minute refresh.
     */
    private Handler handler = new Handler();
    /**
     * One formatted day per group, appended by assmbleData in list order and cleared before each
     * timed refresh.
     */
    public List<String> timeList = new ArrayList<>();

    /**
     * Comment count from the detail response or the last getNewsCommonts result. sendCommont
     * increments and displays it.
     */
    private int commontCount = 0;

    //返回主页面
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //标题
    public ObservableField<String> titleOb = new ObservableField<>("未知");
    /**
     * Null until the first detail response arrives. The share commands pass it on as it stands,
     * and comonntCommand, sendCommont, addCollect and the refresh read it directly.
     */
    public ImageLiveDetailBean imageLiveDetailBean;

    //分享
    public BindingCommand shareTopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each share command forwards imageLiveDetailBean through its own event, so whatever
            // observes that event decides how to share.
            shareTopEvent.setValue(imageLiveDetailBean);
        }
    });
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareWindowEvent.setValue(imageLiveDetailBean);
        }
    });

    public BindingCommand shareWechatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareWechatEvent.setValue(imageLiveDetailBean);
        }
    });

    //显示底部输入框
    public BindingCommand addCommontCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Disabled comments return here before the token check, so a user without a token is
            // not sent to login on such content.
            if (!canCommont) {
                return;
            }
            // An empty token routes to the login page instead of asking the view to open the input
            // box.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }

            showInputEvent.setValue("");
        }
    });
    public ObservableField<String> comontTipOb = new ObservableField<>("写评论...");

    //跳转评论页面
    public BindingCommand comonntCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the same canCommont gate as the input command, so the comment list cannot be
            // opened from here while comments are disabled or the detail is not loaded.
            if (!canCommont) {
                return;
            }
            //跳转评论页面
            ARouter.getInstance()
                    .build("/news/allcommentlist")
                    .withString("news_id", imageLiveDetailBean.getNewsId())
                    .navigation();
        }
    });
    //点赞
    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    public SingleLiveEvent<ImageLiveDetailBean> shareWechatEvent = new SingleLiveEvent<ImageLiveDetailBean>();
    public SingleLiveEvent<String> showCommontInputEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent<String> showInputEvent = new SingleLiveEvent<String>();
    /**
     * commontCountOb holds the displayed number, and commontCountVisible keeps the badge hidden
     * while the count is zero.
     */
    public ObservableField<String> commontCountOb = new ObservableField<>("0");
    public ObservableInt commontCountVisible = new ObservableInt(View.GONE);

    public ObservableField<String> likeCountOb = new ObservableField<>("0");

    public ObservableInt likeCountVisible = new ObservableInt(View.GONE);
    public SingleLiveEvent<ImageLiveDetailBean> shareWindowEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NewsCommontBean.UserCommontBean>> updateNewsCommontsEvent = new SingleLiveEvent<List<NewsCommontBean.UserCommontBean>>();
    public SingleLiveEvent<ImageLiveDetailBean> shareTopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ImageLiveDetailBean> refreshImageLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> addFavorite = new SingleLiveEvent<>();
    /**
     * Switched between the liked and unliked icons by the detail's whetherLike flag.
     */
    public ObservableInt likeBgOb = new ObservableInt(R.drawable.icon_newunlike);

    public NewsImageLiveViewModel(Application application, NewsModel model) {
        super(application, model);
    }

    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Chooses a layout by the item's exact runtime class: day groups use
            // news_item_imagelive and the header uses news_item_imagelive_head, both under
            // newsItemViewModel. A subclass or any other type sets nothing.
            if (item.getClass().equals(NewsImageLiveItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_imagelive);
            } else if (item.getClass().equals(NewsImageLiveHeadViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_imagelive_head);
            }
        }
    };

    //条目内容RecycleView集合
    public ObservableList<Object> liveItemViewModels = new ObservableArrayList<>();
    public ObservableField<String> currentTimeOb = new ObservableField<>("");

    /**
     * Must be called before the refresh can work, because the runnable reads newsId. The first
     * refresh fires 5 × 60 × 1000 = 300000 ms after this call, whenever the detail returns.
     */
    public void initData(String newsId) {
        this.newsId = newsId;
        getImageLiveDetail(newsId);
        handler.postDelayed(runnable, 5 * 60 * 1000);

    }

    private void getImageLiveDetail(String newsId) {
        ApiDisposableObserver<ImageLiveDetailBean> observer = new ApiDisposableObserver<ImageLiveDetailBean>() {
            @Override
            public void onResult(ImageLiveDetailBean imageLiveDetailBean) {
                // Stored first, because the header row, the share commands and the later refresh
                // all read this field.
                NewsImageLiveViewModel.this.imageLiveDetailBean = imageLiveDetailBean;
                refreshImageLiveEvent.setValue(NewsImageLiveViewModel.this.imageLiveDetailBean);
                // An isComment value of "1" disables commenting and shows the blocked hint, and
                // any other value enables it.
                if (imageLiveDetailBean.getIsComment().equals("1")) {
                    comontTipOb.set("该内容禁止评论");
                    canCommont = false;
                } else {
                    comontTipOb.set("写评论...");
                    canCommont = true;
                }

                // The count arrives as a string and must parse as a decimal integer, or
                // Integer.parseInt throws. With "0" the badge is hidden and commontCountOb keeps
                // its earlier text.
                commontCount = Integer.parseInt(imageLiveDetailBean.getCommentCount());
                if (Integer.parseInt(imageLiveDetailBean.getCommentCount()) > 0) {
                    commontCountVisible.set(View.VISIBLE);
                    commontCountOb.set(imageLiveDetailBean.getCommentCount());
                } else {
                    commontCountVisible.set(View.GONE);
                }

                // A whetherLike value of "1" shows the liked icon, and any other value shows the
                // unliked one.
                if (NewsImageLiveViewModel.this.imageLiveDetailBean.getWhetherLike().equals("1")) {
                    likeBgOb.set(R.drawable.icon_newliked_bottom);
                } else {
                    likeBgOb.set(R.drawable.icon_newunlike);
                }

                titleOb.set(imageLiveDetailBean.getNewsTitle());
                // Added before the list request starts, so the header comes before every day
                // group.
                NewsImageLiveHeadViewModel imageLiveHeadViewModel = new NewsImageLiveHeadViewModel(NewsImageLiveViewModel.this, NewsImageLiveViewModel.this.imageLiveDetailBean.getPageUrl());
                liveItemViewModels.add(imageLiveHeadViewModel);

                // Requested from inside the detail callback, so the list loads only after a
                // successful detail.
                getImageLiveList(newsId);

            }

            @Override
            public void onErrorResult(String message) {
                super.onErrorResult(message);
                // Cancels the pending refresh, because the runnable builds a header from
                // imageLiveDetailBean, which a failed first load leaves unset.
                handler.removeCallbacks(runnable);
            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "获取图文直播信息失败");
                handler.removeCallbacks(runnable);
            }
        };

        model.getPicTxtNewsInfo(newsId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(observer);
    }

    private void getImageLiveList(String newsId) {
        ApiDisposableObserver<ImageLiveBean> observer = new ApiDisposableObserver<ImageLiveBean>() {
            @Override
            public void onResult(ImageLiveBean imageLiveBean) {
                // This first load does not post the refresh, because initData has already
                // scheduled it.
                assmbleData(imageLiveBean);
            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "获取图文列表失败");
            }
        };
        model.queryContentByNewsId(newsId, "1", "999")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(observer);

    }

    /**
     * Sends a like for one comment using the comment like type. Neither outcome changes any field
     * of this view model.
     */
    public void addCommontLike(String commontId) {
        model.addCommontLike(commontId, LikeTypeEnum.TYPE_COMMONT.getType())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse.getCode().equals("0")) {

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });

    }

    public void addCollect() {
        // The collect flag is flipped locally before the request. Any value other than "1" becomes
        // "1". An error shows a toast and restores the previous value.
        final String oldCollect = imageLiveDetailBean.getIsCollect();
        if (imageLiveDetailBean.getIsCollect().equals("1")) {
            imageLiveDetailBean.setIsCollect("0");
        } else {
            imageLiveDetailBean.setIsCollect("1");
        }
        ApiDisposableObserver<String> observer = new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String s) {

            }

            @Override
            public void onError(Throwable e) {
                imageLiveDetailBean.setIsCollect(oldCollect);
                TipToast.showTextToas(getApplication(), "操作失败");

            }
        };
        // The request arguments are the same whether the local flag was set or cleared above.
        model.addFavorite(newsId, FavoriteEnum.TYPE_NEWS.getType())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(observer);


    }

    //发表评论
    public void sendCommont(String newsId, String content) {
        // Only the content is filled in here, and the news id travels as a separate argument.
        AddNewsCommontBean commontBean = new AddNewsCommontBean();
        commontBean.setDiscussContent(content);

        ApiDisposableObserver<AddNewsCommontBean> observer = new ApiDisposableObserver<AddNewsCommontBean>() {
            @Override
            public void onResult(AddNewsCommontBean commontBean) {
                commontCountVisible.set(View.VISIBLE);
                // Increments the stored count and shows it. With 4 loaded, the next successful
                // post shows "5".
                commontCount++;
                commontCountOb.set(commontCount + "");
                TipToast.showTextToas(getApplication(), "发表评论成功");
                // Opens the comment list for the loaded detail's news id, not for the newsId
                // argument.
                ARouter.getInstance()
                        .build("/news/allcommentlist")
                        .withString("news_id", imageLiveDetailBean.getNewsId())
                        .navigation();
            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "发表评论失败");
            }
        };

        model.addUserComment(newsId, commontBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(observer);

    }

    /**
     * Replaces the stored count with the size of the returned list, so a later sendCommont counts
     * up from that size. For 3 comments the badge shows "3", and an empty list hides it.
     */
    public void getNewsCommonts(String newsId) {
        ApiDisposableObserver<List<NewsCommontBean.UserCommontBean>> observer = new ApiDisposableObserver<List<NewsCommontBean.UserCommontBean>>() {
            @Override
            public void onResult(List<NewsCommontBean.UserCommontBean> userCommontBeans) {
                updateNewsCommontsEvent.setValue(userCommontBeans);
                commontCount = userCommontBeans.size();

                if (userCommontBeans.size() > 0) {
                    commontCountVisible.set(View.VISIBLE);
                    commontCountOb.set(userCommontBeans.size() + "");
                } else {
                    commontCountVisible.set(View.GONE);
                }

            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "获取评论列表失败");
            }
        };

        model.getComments(newsId, "")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(observer);

    }

    //定时刷新消息列表
    private Runnable runnable = new Runnable() {
        // Runs on the handler's thread five minutes after it is posted and rebuilds the list for
        // the stored newsId.
        @Override
        public void run() {
            handlerImageLiveList(newsId);
        }
    };


    /**
     * Clears both lists and adds a new header before the request is sent, so only the header is
     * shown while the request is pending. Only a successful response posts the next refresh, so an
     * error ends the timed refresh.
     */
    private void handlerImageLiveList(String newsId) {
        liveItemViewModels.clear();
        timeList.clear();
        NewsImageLiveHeadViewModel imageLiveHeadViewModel = new NewsImageLiveHeadViewModel(NewsImageLiveViewModel.this, imageLiveDetailBean.getPageUrl());
        liveItemViewModels.add(imageLiveHeadViewModel);

        ApiDisposableObserver<ImageLiveBean> observer = new ApiDisposableObserver<ImageLiveBean>() {
            @Override
            public void onResult(ImageLiveBean imageLiveBean) {
                assmbleData(imageLiveBean);
                handler.postDelayed(runnable, 5 * 60 * 1000);
            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "获取图文列表失败");
            }
        };

        model.queryContentByNewsId(newsId, "1", "999")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).subscribe(observer);


    }

    /**
     * Groups consecutive items by their formatted day and emits a group when the next item's day
     * differs or the last item is reached. For days A, A, B it adds the group [item0, item1] for A
     * and then [item2] for B, and it appends A and B to timeList. Items are compared only with
     * their neighbour, so a day that reappears later starts a second group, and an empty list adds
     * nothing.
     */
    private void assmbleData(ImageLiveBean imageLiveBean) {
        List<ImageLiveItemBean> imageLiveItemBeans = new ArrayList<>();
        String timeStr = "";
        for (int i = 0; i < imageLiveBean.getList().size(); i++) {
            ImageLiveItemBean imageLiveItemBean = imageLiveBean.getList().get(i);
            if (!timeStr.equals(DataUtils.INSTANCE.formatTimeYMD(imageLiveItemBean.getIssueTimeStamp()))) {
                // Clearing is safe after a group has been built, because the
                // NewsImageLiveItemViewModel constructor wraps each bean when it is created.
                imageLiveItemBeans.clear();
                imageLiveItemBeans.add(imageLiveItemBean);
                timeStr = DataUtils.INSTANCE.formatTimeYMD(imageLiveItemBean.getIssueTimeStamp());
                timeList.add(timeStr);
            } else {
                // Within one day, an item that equals one already in the group, by the bean's
                // equals, is added only once.
                if (!imageLiveItemBeans.contains(imageLiveItemBean)) {
                    imageLiveItemBeans.add(imageLiveItemBean);
                }
            }
            // Every index except the last checks the next item's day, and the else branch is
            // reached only at the last index.
            if (i < imageLiveBean.getList().size() - 1) {
                if (!timeStr.equals(DataUtils.INSTANCE.formatTimeYMD(imageLiveBean.getList().get(i + 1).getIssueTimeStamp()))) {
                    NewsImageLiveItemViewModel<NewsImageLiveViewModel> imageLiveItemViewModel = new NewsImageLiveItemViewModel(NewsImageLiveViewModel.this, imageLiveItemBeans,
                            timeStr);
                    liveItemViewModels.add(imageLiveItemViewModel);
                }
            } else if (i == imageLiveBean.getList().size() - 1) {
                NewsImageLiveItemViewModel<NewsImageLiveViewModel> imageLiveItemViewModel = new NewsImageLiveItemViewModel(NewsImageLiveViewModel.this, imageLiveItemBeans,
                        timeStr);
                liveItemViewModels.add(imageLiveItemViewModel);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending refresh, so no timed reload is started after the view model is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

}
