/*
 * Builds a scrolling screen from a mixed list of item view models, plus a like counter. The
 * constructor calls getAskLawDetail, which clears items and rebuilds it from one response: a head
 * item first, then the live, newest-video, exposure and more-video sections, each added only when
 * its list is non-empty. It then stores the status-bar background and an external page URL and
 * fetches the like state. The shared moreVideoItemViewModel keeps taking pages from
 * getMoreVideoList, which pages from the newsId of the last video received. Like state goes
 * through setLike; addLikeCommand flips it locally before addAskLawLike, and revertLike undoes the
 * flip if the request fails.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AskLawDetailBean;
import com.eltevan.apps.module.res.beans.AskLawLikeBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * <pre>
 *     desc   : 维权问法
 * </pre>
 */
public class AskLawViewModel extends BaseViewModel<ServiceModel> {

    /**
     * 是否可以加载
     */
    private boolean canLoad = true;
    /**
     * Paging cursor that holds the newsId of the last more-video item received. It stays empty
     * until a detail load finds more videos, and getMoreVideoList sends it as the anchor for the
     * next page.
     */
    private String curerntNewsId = "";
    /**
     * One instance is reused across reloads, so its child videos survive a reload. getAskLawDetail
     * does not clear them, which is why refreshCommand calls clearItems before reloading.
     */
    private AskLawMoreVideoItemViewModel moreVideoItemViewModel = new AskLawMoreVideoItemViewModel(this, "更多视频");
    /**
     * Set from the detail response and opened by openLawDogCommand. It stays null until a load
     * succeeds, and while it is null or empty that command does nothing.
     */
    private String fagougouUrl;
    /**
     * 维权点赞实体类
     */
    private AskLawLikeBean askLawLikeBean;

    /**
     * If a load is already in flight, getAskLawDetail returns at once. The cleared list then stays
     * empty until the pending response refills it.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            items.clear();
            moreVideoItemViewModel.clearItems();
            getAskLawDetail();
        }
    });

    /**
     * isAssignableFrom on item.getClass() is true when the item's class equals the named class or
     * is one of its superclasses. An item matching none of the four leaves itemBinding unset. All
     * four layouts bind the item to the same variable, serviceItemViewModel.
     */
    public OnItemBind<Object> onItemBind = (itemBinding, position, item) -> {
        // 根据不同类型class对应不同layout
        if (item.getClass().isAssignableFrom(AskLawHeadItemViewModel.class)) {
            itemBinding.set(BR.serviceItemViewModel, R.layout.service_asklaw_item_head);
        } else if (item.getClass().isAssignableFrom(AskLawLiveItemViewModel.class)) {
            itemBinding.set(BR.serviceItemViewModel, R.layout.service_asklaw_item_live);
        } else if (item.getClass().isAssignableFrom(AskLawMoreVideoItemViewModel.class)) {
            itemBinding.set(BR.serviceItemViewModel, R.layout.service_asklaw_item_morevideo);
        } else if (item.getClass().isAssignableFrom(AskLawExposeItemViewModel.class)) {
            itemBinding.set(BR.serviceItemViewModel, R.layout.service_asklaw_item_personexpose);
        }
    };


    public ObservableInt contentVisisble = new ObservableInt(View.GONE);
    public ObservableList<Object> items = new ObservableArrayList<>();


    /**
     * Fetches the like state on every resume, so the count and icon are refreshed each time the
     * screen returns, not only after the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAskLawLike();
    }

    /**
     * Loading starts in the constructor, so items fills in asynchronously after the view model is
     * created.
     */
    public AskLawViewModel(Application application, ServiceModel model) {
        super(application, model);
        getAskLawDetail();
    }

    /**
     * The canLoad flag lets only one detail request run at a time. Both callbacks reset it, so
     * neither a failure nor a non-"0" code blocks a later refresh.
     */
    public void getAskLawDetail() {
        if (!canLoad) {
            return;
        }
        canLoad = false;
        items.clear();
        model.getAskLawDetail().compose(RxUtils.<BaseResponse<AskLawDetailBean>>schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AskLawDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<AskLawDetailBean> askLawDetailBeanBaseResponse) throws Exception {
                        canLoad = true;
                        // Code "0" is treated as success. Any other code leaves items empty, skips
                        // the like fetch and shows no toast.
                        if (askLawDetailBeanBaseResponse.getCode().equals("0")) {
                            items.add(new AskLawHeadItemViewModel(AskLawViewModel.this,
                                    askLawDetailBeanBaseResponse.getResult().getCoverUrl()));
                            // The sections are added in a fixed order (head, live, newest,
                            // exposure, more), and this order is the order they appear on screen.
                            if (askLawDetailBeanBaseResponse.getResult().getOnLive().size() > 0) {
                                items.add(new AskLawLiveItemViewModel(AskLawViewModel.this,
                                        askLawDetailBeanBaseResponse.getResult().getOnLive()));
                            }
                            if (askLawDetailBeanBaseResponse.getResult().getNewest4Videos().size() > 0) {
                                items.add(new AskLawMoreVideoItemViewModel(AskLawViewModel.this,
                                        "最新视频", askLawDetailBeanBaseResponse.getResult().getNewest4Videos()));

                            }
                            if (askLawDetailBeanBaseResponse.getResult().getSafeguardRightInfo().size() > 0) {

                                // 曝光区
                                items.add(new AskLawExposeItemViewModel(AskLawViewModel.this,
                                        askLawDetailBeanBaseResponse.getResult().getSafeguardRightInfo()));
                            }

                            // 如果有更多的，显示头部
                            if (askLawDetailBeanBaseResponse.getResult().getMoreVideos().size() > 0) {
                                // The shared more-video item is added only when the response has
                                // more videos; otherwise the list has no more-video section at
                                // all.
                                items.add(moreVideoItemViewModel);
                                // 更多视频区
                                moreVideoItemViewModel.addItems(askLawDetailBeanBaseResponse.getResult().getMoreVideos());
                                // The cursor becomes the newsId of the last element. For example,
                                // with more videos a, b, c, load-more then asks for the page after
                                // c.
                                curerntNewsId = askLawDetailBeanBaseResponse.getResult().getMoreVideos().get(askLawDetailBeanBaseResponse.getResult().getMoreVideos().size() - 1).getNewsId();
                            }
                            topBgOb.set(askLawDetailBeanBaseResponse.getResult().getStatusBarBg());
                            fagougouUrl = askLawDetailBeanBaseResponse.getResult().getFagougou();
                            // The like state is requested only after a successful detail load, not
                            // on failure.
                            getAskLawLike();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Resetting canLoad here lets a later refresh retry after a network error.
                        canLoad = true;
                        TipToast.showTextToas(getApplication(), "获取维权问法详情失败");

                    }
                });
    }


    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getMoreVideoList();
        }
    });

    /**
     * 更多视频分页
     */
    public void getMoreVideoList() {
        // Requests 10 items after curerntNewsId. Before any more videos have arrived, the anchor
        // is the empty string.
        model.getMoreVideoList(curerntNewsId, 10).compose(RxUtils.<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsMapBean.NewsLsBean.ClassicNewsBean>> listBaseResponse) throws Exception {
                        // An empty page leaves the cursor unchanged, so the next load-more sends
                        // the same request again.
                        if (listBaseResponse.getCode().equals("0") && listBaseResponse.getResult().size() > 0) {
                            curerntNewsId = listBaseResponse.getResult().get(listBaseResponse.getResult().size() - 1).getNewsId();
                            moreVideoItemViewModel.addItems(listBaseResponse.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(getApplication(), "获取更多视频失败");
                    }
                });
    }


    // 打开维权活动专题列表
    public BindingCommand openAskLawProListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/service/asklawprodlist")
                    .navigation();
        }
    });
    // 打开法狗狗
    public BindingCommand openLawDogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Tapping before the URL has arrived is ignored.
            if (!StringUtils.isEmpty(fagougouUrl)) {
                ARouter.getInstance().build("/mine/web")
                        .withString("url", fagougouUrl)
                        .navigation();
            }
        }
    });

    /**
     * Holds the status-bar background value taken from the detail response's statusBarBg.
     */
    public ObservableField<String> topBgOb = new ObservableField<>();

    // 点击返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableInt backVisibleOb = new ObservableInt(View.GONE);

    public ObservableInt titleVisibleOb = new ObservableInt(View.GONE);

    public BindingCommand topClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand closeAskLaw = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // NEW_TASK together with CLEAR_TASK empties the current task, so the home route
            // becomes the only activity and Back does not return here.
            ARouter.getInstance().build("/home/Home").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
    });

    public ObservableField<String> likeCountOb = new ObservableField<>();
    public ObservableInt likeBgOb = new ObservableInt(R.drawable.icon_hongxin);


    /**
     * Without a user token, the tap opens login. If the like state has not loaded yet, the tap is
     * ignored. Otherwise the state flips locally first and the request is sent afterwards. For
     * example, count "12" and liked becomes display "11", bean count "11", liked false. The
     * displayed number here is not passed through the formatter that setLike uses, and a
     * non-numeric count makes Integer.parseInt throw.
     */
    public BindingCommand addLikeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login")
                        .navigation();
            } else {
                // 点赞信息尚未加载
                if (askLawLikeBean == null) {
                    return;
                }
                if (askLawLikeBean.isLiked()) {
                    // 取消点赞
                    askLawLikeBean.setLiked(false);
                    // 刷新UI数据 likecount -1
                    likeCountOb.set(Integer.parseInt(askLawLikeBean.getCount()) - 1 + "");
                    askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount()) - 1) + "");
                    // 恢复默认UI
                    likeBgOb.set(R.drawable.icon_hongxin);
                } else {
                    likeCountOb.set(Integer.parseInt(askLawLikeBean.getCount()) + 1 + "");
                    askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount()) + 1) + "");
                    // 点赞
                    likeBgOb.set(R.drawable.icon_hongxin_white);
                    // 刷新数据 setlike设置true

                    askLawLikeBean.setLiked(true);
                }
                // Sent after the local flip, because revertLike relies on the bean already holding
                // the flipped state.
                addAskLawLike();
            }

        }
    });

    /**
     * 获取维权点赞信息
     */
    public void getAskLawLike() {
        // The bean and UI are replaced only when the code is "0"; other codes leave the current
        // like state as it is.
        model.getAskLawLike().compose(RxUtils.<BaseResponse<AskLawLikeBean>>schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AskLawLikeBean>>() {
                    @Override
                    public void accept(BaseResponse<AskLawLikeBean> askLawLikeBeanBaseResponse) throws Exception {
                        if (askLawLikeBeanBaseResponse.getCode().equals("0")) {
                            setLike(askLawLikeBeanBaseResponse.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(getApplication(), "获取更多视频失败");
                    }
                });
    }

    /**
     * 添加维权点赞
     */
    public void addAskLawLike() {
        // The request carries no liked or unliked flag, only a fixed id and the ask-law like type,
        // so liking and unliking send the same call.
        model.addCommontLike("25", LikeTypeEnum.TYPE_ASKLAW.getType())
                .compose(RxUtils.<BaseResponse<String>>schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        // A non-"0" code rolls the local flip back, the same as a network error
                        // does.
                        if (!stringBaseResponse.getCode().equals("0")) {
                            revertLike();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        revertLike();
                        TipToast.showTextToas(getApplication(), "获取更多视频失败");
                    }
                });
    }

    private void revertLike() {
        // Undoes the flip made by addLikeCommand. For example, after an unlike from 12, the bean
        // holds count 11 with liked false; this sets count 12 and liked true, and setLike redraws
        // the count and icon.
        int count = Integer.parseInt(askLawLikeBean.getCount()) + (askLawLikeBean.isLiked() ? -1 : 1);
        askLawLikeBean.setCount(count + "");
        askLawLikeBean.setLiked(!askLawLikeBean.isLiked());
        setLike(askLawLikeBean);
    }


    /**
     * The bean stored here is the one that addLikeCommand and revertLike change later. The count
     * is shown through DataUtils formatting, and the white heart icon means liked.
     */
    public void setLike(AskLawLikeBean askLawLikeBean) {
        this.askLawLikeBean = askLawLikeBean;
        likeCountOb.set(DataUtils.INSTANCE.getAskLawountFormat(askLawLikeBean.getCount()));
        if (askLawLikeBean.isLiked()) {
            likeBgOb.set(R.drawable.icon_hongxin_white);
        } else {
            likeBgOb.set(R.drawable.icon_hongxin);
        }
    }
}
