/*
 * Drives a paged list of exposure items plus a single like counter for the ask-law section. The
 * constructor loads the first page of items and the like state. Swipe load-more appends the next
 * page, keyed by the last item's rpId. Refresh, or a tap on the empty view, clears the list and
 * starts again from an empty cursor. listGeneration is read when each list request starts, so
 * results from a request sent before the latest refresh are dropped. The like button flips the
 * local counter and icon first, then sends the request, and undoes the flip if the request fails.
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
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AskLawExposeListBean;
import com.eltevan.apps.module.res.beans.AskLawLikeBean;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 曝光列表
 */
public class PersonExposeListViewModel extends BaseViewModel<ServiceModel> {



    /**
     * Latest like state from the server. It stays null until the first successful getAskLawLike,
     * and addLikeCommand ignores taps until then. The local toggle and revertLocalLike change it
     * in place.
     */
    private AskLawLikeBean askLawLikeBean;

    /**
     * 返回
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Each row binds a PersonExposeItemViewModel to the serviceItemViewModel variable of the
     * service_item_personexpose layout.
     */
    public ItemBinding<PersonExposeItemViewModel> itemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_personexpose);
    /**
     * Starts with the empty view shown and the content hidden. After each accepted list response
     * the two are set as an opposite pair, depending on whether items holds anything; failed
     * requests leave them unchanged.
     */
    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);
    public ObservableList<PersonExposeItemViewModel> items = new ObservableArrayList<>();



    /**
     * 分页用的最后一条记录 id
     */
    private String currentRpId = "";

    /**
     * 每次刷新递增，用于丢弃刷新前发出的请求结果
     */
    private int listGeneration = 0;

    /**
     * Fetches the page after the current cursor and reports its end through loadingMoreEvent
     * rather than refreshEvent.
     */
    public BindingCommand swipeLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getPersonExposeList(true);
        }
    });

    /**
     * Pull-to-refresh and a tap on the empty view both restart the list from the first page
     * through refreshExpose.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshExpose();
        }
    });

    public BindingCommand clickEmptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshExpose();
        }
    });


    /**
     * Set true when a refresh starts and false when any first-page request finishes or fails.
     * loadingMoreEvent only ever receives false, when a load-more finishes.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingMoreEvent = new SingleLiveEvent<>();



    /**
     * 关闭
     */
    public BindingCommand closeAskLaw = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // NEW_TASK together with CLEAR_TASK clears the current task before home starts, so
            // going back does not return to this screen.
            ARouter.getInstance().build("/home/Home").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
    });


    /**
     * 去提问
     */
    public BindingCommand goAskLawCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty user token is treated as logged out, so the user is sent to login instead
            // of the ask screen.
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
            }else {
                ARouter.getInstance().build("/service/addasklaw").navigation();

            }
        }
    });



    /**
     * 点赞
     */

    public ObservableField<String> likeCountOb = new ObservableField<>();

    public ObservableInt likeBgOb = new ObservableInt(R.drawable.icon_hongxin);


    /**
     * 点赞
     */
    public BindingCommand addLikeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
            }else {
                //点赞数据尚未获取到
                if(askLawLikeBean == null){
                    return;
                }
                //修改点赞数据
                if(askLawLikeBean.isLiked()){
                    // Unlike: the count drops by one and the plain icon returns; for example,
                    // liked with count "13" becomes not liked with "12".
                    askLawLikeBean.setLiked(false);
                    likeCountOb.set((Integer.parseInt(askLawLikeBean.getCount())-1)+"");
                    askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount())-1)+"");
                    likeBgOb.set(R.drawable.icon_hongxin);
                }else {
                    // Like: the count rises by one and the white icon is shown; for example, "12"
                    // becomes "13". likeCountOb and the bean's count get the same new value.
                    likeCountOb.set((Integer.parseInt(askLawLikeBean.getCount())+1)+"");
                    askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount())+1)+"");
                    likeBgOb.set(R.drawable.icon_hongxin_white);
                    askLawLikeBean.setLiked(true);
                }
                // Sent after the local toggle; a failed request reverts likeCountOb and
                // likeBgOb.
                addAskLawLike();

            }

        }
    });




    /**
     * Both requests start at construction. getAskLawLike runs again on every onResume, so the
     * counter is reloaded each time the screen comes back.
     */
    public PersonExposeListViewModel(Application application, ServiceModel model) {
        super(application, model);
        //初始化数据
        getPersonExposeList(false);

        //获取点赞
        getAskLawLike();
    }


    /**
     * 获取曝光列表
     */
    private void getPersonExposeList(boolean loadingMore){
        // Snapshot of the generation before the request. The success handler compares it with the
        // current value to detect a refresh made in the meantime.
        final int generation = listGeneration;
        // An empty currentRpId asks for the first page; each page holds up to 10 items.
        model.getAskLawExposeBeanList(currentRpId, 10)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(PersonExposeListViewModel.this)
                .subscribe(new Consumer<BaseResponse<List<AskLawExposeListBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<AskLawExposeListBean>> response) throws Exception {
                        // The spinner for this request is stopped before the generation check, so
                        // even a discarded response ends its loading indicator.
                        if(loadingMore){
                            loadingMoreEvent.setValue(false);
                        }else {
                            refreshEvent.setValue(false);
                        }
                        // A stale response returns here and changes neither the cursor, the items
                        // nor the empty and content views.
                        if(generation != listGeneration){
                            return;
                        }
                        if(response.getCode().equals("0")){
                            if(response.getResult().size()>0){
                                // The cursor moves to the rpId of the last item received. An empty
                                // page leaves it unchanged, so a later load-more asks for the same
                                // position again.
                                currentRpId = response.getResult().get(response.getResult().size()-1).getRpId();
                            }

                            // New rows are always appended here; the list is cleared only in
                            // refreshExpose.
                            for (AskLawExposeListBean bean : response.getResult()){
                                items.add(new PersonExposeItemViewModel(PersonExposeListViewModel.this,bean));
                            }

                        }

                        //显示内容
                        if(items.size()>0){
                            emptyVisisble.set(View.GONE);
                            contentVisisble.set(View.VISIBLE);
                        }else {
                            emptyVisisble.set(View.VISIBLE);
                            contentVisisble.set(View.GONE);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(loadingMore){
                            loadingMoreEvent.setValue(false);
                        }else {
                            refreshEvent.setValue(false);
                        }
                        // On failure the cursor and items stay as they were, so a retried
                        // load-more repeats the same request.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }


    /**
     * 刷新，重新获取
     */
    private void refreshExpose() {
        // The cursor reset and the generation bump come before the new request, so that request
        // asks for the first page and any older in-flight response is ignored. items.clear also
        // runs first, so the first page is not appended to the old rows.
        currentRpId = "";
        listGeneration++;
        items.clear();
        refreshEvent.setValue(true);
        getPersonExposeList(false);
    }



    @Override
    public void onResume() {
        super.onResume();


        getAskLawLike();
    }

    /**
     * 获取点赞
     */
    public void getAskLawLike(){
        model.getAskLawLike()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(PersonExposeListViewModel.this)
                .subscribe(new Consumer<BaseResponse<AskLawLikeBean>>() {
                    @Override
                    public void accept(BaseResponse<AskLawLikeBean> response) {
                        // Only code "0" updates state; any other code keeps the previous bean and
                        // UI values.
                        if(response.getCode().equals("0")){
                            askLawLikeBean = response.getResult();
                            // The white icon means liked and the plain one means not liked,
                            // matching the toggle in addLikeCommand.
                            if(askLawLikeBean.isLiked()){
                                likeBgOb.set(R.drawable.icon_hongxin_white);
                            }else {
                                likeBgOb.set(R.drawable.icon_hongxin);
                            }
                            likeCountOb.set(response.getResult().getCount());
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
     * 点赞
     */
    public void addAskLawLike(){
        // Sends the fixed id "25" with the ask-law like type. The request carries no liked flag,
        // only these two values.
        model.addCommontLike("25", LikeTypeEnum.TYPE_ASKLAW.getType())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(PersonExposeListViewModel.this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) {
                        // Code "0" keeps the local toggle; any other code, or an exception, undoes
                        // it.
                        if(response.getCode().equals("0")){

                        }else {
                            revertLocalLike();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        revertLocalLike();
                        TipToast.showTextToas(getApplication(), "获取更多视频失败");
                    }
                });
    }

    /**
     * Inverts the toggle made in addLikeCommand, starting from the bean's current state. For
     * example, after a like moves the count from "12" to "13", a failure leaves liked false and
     * the count at "12" again. The bean's count is written first and then copied into likeCountOb,
     * so both end up equal.
     */
    private void revertLocalLike(){
        if(askLawLikeBean.isLiked()){
            askLawLikeBean.setLiked(false);
            askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount())-1)+"");
            likeBgOb.set(R.drawable.icon_hongxin);
        }else {
            askLawLikeBean.setLiked(true);
            askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount())+1)+"");
            likeBgOb.set(R.drawable.icon_hongxin_white);
        }
        likeCountOb.set(askLawLikeBean.getCount());
    }

}
