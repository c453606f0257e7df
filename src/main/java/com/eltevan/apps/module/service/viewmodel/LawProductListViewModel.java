/*
 * Backs the law product list screen: products are fetched 10 at a time into items, and the empty
 * and content views are toggled by whether items holds anything. Refresh and a tap on the empty
 * view both go through refreshExpose, which restarts at page 1, while load-more appends the
 * current page. Two SingleLiveEvents tell the view when a refresh starts and when a refresh or
 * load-more has finished. Separately, the ask-law like state is loaded on creation and on each
 * resume, toggled locally on a click and then sent to the server.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AskLawLikeBean;
import com.eltevan.apps.module.res.beans.AskLawVideoMapBean;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LawProductListViewModel extends BaseViewModel<ServiceModel> {


    public LawProductListViewModel(@NonNull Application application, ServiceModel model) {
        super(application, model);
        // The initial load takes the refresh path, so when it finishes it sets refreshEvent to
        // false.
        getLawProductList(false);
        getAskLawLike();
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次刷新数据
        getAskLawLike();
    }

    /**
     * Next page to request, sent as text; refreshExpose resets it to 1, and it advances only after
     * a non-empty page.
     */
    private int currentPage = 1;

    public BindingCommand backCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Every item uses this one layout, bound to the serviceItemViewModel variable.
     */
    public ItemBinding<LawProductItemViewModel> itemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_asklaw_item_lawproduct);
    /**
     * The empty view shows until a response brings items.
     */
    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);
    public ObservableList<LawProductItemViewModel> items = new ObservableArrayList<>();


    public BindingCommand swipeLoadMoreCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //加载更多数据
            getLawProductList(true);
        }
    });

    public BindingCommand refreshCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            refreshExpose();
        }
    });

    public BindingCommand clickEmptyCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            refreshExpose();
        }
    });

    /**
     * true is posted only by refreshExpose as a refresh starts; false is posted when any list
     * request finishes, by success or by failure, on the event that matches isLoadingMore.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();

    public BindingCommand closeAskLaw=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // CLEAR_TASK together with NEW_TASK starts the home route as a fresh task, removing
            // the activities of the current one.
            ARouter.getInstance().build("/home/Home").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK).navigation();

        }
    });


    /**
     * isLoadingMore only picks which event is reset to false; both paths append to items, so a
     * refresh depends on refreshExpose having already cleared the list and the page number.
     */
    private void getLawProductList(boolean isLoadingMore){
        model.getLawProdList(currentPage + "",10).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<AskLawVideoMapBean.RPLsBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<AskLawVideoMapBean.RPLsBean>> listBaseResponse) throws Exception {
                        // The indicator stops before the code is checked, so it also stops on a
                        // non-zero code.
                        if (isLoadingMore) {
                            loadingMoreEvent.setValue(false);
                        } else {
                            refreshEvent.setValue(false);
                        }
                        if (listBaseResponse.getCode().equals("0")) {
                            if (listBaseResponse.getResult().size() > 0) {
                                // Example: after pages 1 and 2 return 10 entries each, currentPage
                                // is 3 and items holds 20; an empty page leaves the page number
                                // unchanged.
                                currentPage++;
                            }
                            for (AskLawVideoMapBean.RPLsBean rpLsBean : listBaseResponse.getResult()) {
                                items.add(new LawProductItemViewModel(LawProductListViewModel.this, rpLsBean));
                            }
                        }
                        // Visibility follows the whole list, not this page, so an empty load-more
                        // page keeps the content shown.
                        if (items.size() > 0) {
                            emptyVisisble.set(View.GONE);
                            contentVisisble.set(View.VISIBLE);
                        } else {
                            emptyVisisble.set(View.VISIBLE);
                            contentVisisble.set(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isLoadingMore) {
                            loadingMoreEvent.setValue(false);
                        } else {
                            refreshEvent.setValue(false);
                        }
                        // Shows the throwable's message as a short toast.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    private void refreshExpose(){
        currentPage = 1;
        items.clear();
        // Posts the refresh state before the request so the view shows its indicator;
        // getLawProductList(false) clears it when the request finishes.
        refreshEvent.setValue(true);
        getLawProductList(false);
    }

    /**
     * Null until the first successful getAskLawLike; addLikeCommand ignores clicks while it is
     * null.
     */
    private AskLawLikeBean askLawLikeBean;
    public void getAskLawLike() {
        model.getAskLawLike().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AskLawLikeBean>>() {
                    @Override
                    public void accept(BaseResponse<AskLawLikeBean> askLawLikeBeanBaseResponse) {
                        if (askLawLikeBeanBaseResponse.getCode().equals("0")) {
                            // Replaces the stored bean, discarding any local toggle made since the
                            // last load.
                            askLawLikeBean = askLawLikeBeanBaseResponse.getResult();
                            // The white heart marks liked and the plain heart unliked, matching
                            // the icons addLikeCommand sets.
                            if (askLawLikeBean.isLiked()) {
                                likeBgOb.set(R.drawable.icon_hongxin_white);
                            } else {
                                likeBgOb.set(R.drawable.icon_hongxin);
                            }
                            likeCountOb.set(askLawLikeBeanBaseResponse.getResult().getCount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(), "获取更多视频失败");
                    }
                });
    }

    public void addAskLawLike() {
        // Uses the fixed id "25" and the ask-law like type. A non-zero code reloads the like state
        // from the server, replacing the local state set by the click.
        model.addCommontLike("25", LikeTypeEnum.TYPE_ASKLAW.getType())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) {
                        if (!stringBaseResponse.getCode().equals("0")) {
                            getAskLawLike();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(), "获取更多视频失败");
                    }
                });
    }


    /**
     * Like count as text, as returned by the server or as rewritten by addLikeCommand.
     */
    public ObservableField<String> likeCountOb = new ObservableField<>();
    public ObservableInt likeBgOb = new ObservableInt(R.drawable.icon_hongxin);
    public BindingCommand addLikeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Without a token, opens the login route and sends nothing.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                //未登录则跳转登录页
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            //点赞数据尚未获取到
            if (askLawLikeBean == null) {
                return;
            }

            //当前已点赞，则点赞去除，并且文字减一、内容减一
            if (askLawLikeBean.isLiked()) {
                // The screen and the bean change before the request is sent; getCount must hold
                // integer text for parseInt. Example: liked with count "12" becomes unliked with
                // "11" and the plain heart, while unliked "12" becomes liked "13" with the white
                // heart.
                askLawLikeBean.setLiked(false);
                likeCountOb.set(Integer.parseInt(askLawLikeBean.getCount()) - 1 + "");
                askLawLikeBean.setCount(Integer.parseInt(askLawLikeBean.getCount()) - 1 + "");
                likeBgOb.set(R.drawable.icon_hongxin);
                //取消点赞
            } else {
                likeCountOb.set(Integer.parseInt(askLawLikeBean.getCount()) + 1 + "");
                askLawLikeBean.setCount(Integer.parseInt(askLawLikeBean.getCount()) + 1 + "");
                likeBgOb.set(R.drawable.icon_hongxin_white);
                askLawLikeBean.setLiked(true);
                //点赞
            }
            // The same request is sent in both directions; it carries no liked or unliked flag.
            addAskLawLike();
        }
    });
}
