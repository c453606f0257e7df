/*
 * Backs a detail screen for one tip-off entry. getRpDetail loads the entry and appends three row
 * view models (content, reply, add) to items, and onItemBind maps each row to a layout;
 * getNewsCommonts, sendCommont and addCollect handle comments and favorites. A separate like state
 * is loaded by getAskLawLike at construction and on every onResume. addLikeCommand toggles it
 * optimistically through addAskLawLike, and revertLike undoes the toggle when the request fails.
 * Results reach the view through observable fields bound in layouts and through SingleLiveEvents
 * that the screen observes; the share commands depend on classicNewsBean, which stays null until a
 * detail request succeeds.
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
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.AskLawExposeDetailBean;
import com.eltevan.apps.module.res.beans.AskLawLikeBean;
import com.eltevan.apps.module.res.beans.ExposeBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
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

public class PersonExposeDetailViewModel extends BaseViewModel<ServiceModel> {

    private int commontCount = 0;

    /**
     * Starts the like-state request at construction; until it succeeds askLawLikeBean stays null
     * and addLikeCommand ignores taps.
     */
    public PersonExposeDetailViewModel(Application application, ServiceModel model) {
        super(application, model);
        getAskLawLike();
    }

    /**
     * Public switch read by addCommontCommand and comonntCommand; while it is false both return
     * before any login check or event.
     */
    public boolean canCommont = true;

    //封装一个返回按钮的绑定
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //评论更新
    public SingleLiveEvent<List<NewsCommontBean.UserCommontBean>> updateNewsCommontsEvent = new SingleLiveEvent<>();
    //收藏
    public SingleLiveEvent<String> addFavorite = new SingleLiveEvent<>();
    //分享窗口
    public SingleLiveEvent<AskLawExposeDetailBean> shareWindowEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<AskLawExposeDetailBean> shareWechatEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> showCommontInputEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> showInputEvent = new SingleLiveEvent<>();


    //评论数目
    public ObservableField<String> commontCountOb = new ObservableField<>("0");
    public ObservableInt commontCountVisible = new ObservableInt(View.GONE);

    /**
     * Requires a login: with no stored user token it routes to the login page and fires nothing,
     * otherwise it fires showInputEvent.
     */
    public BindingCommand addCommontCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!canCommont){
                return;
            }
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
            }else{
                showInputEvent.setValue("");
            }

        }
    });

    public ObservableField<String> comontTipOb = new ObservableField<>("写评论...");

    /**
     * Unlike addCommontCommand, this checks only canCommont, not the login token, and fires
     * showCommontInputEvent instead.
     */
    public BindingCommand comonntCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!canCommont){
                return;
            }
            showCommontInputEvent.setValue("");
        }
    });

    /**
     * Last successfully loaded detail; the share commands return early while it is null, so
     * sharing does nothing until getRpDetail succeeds.
     */
    public AskLawExposeDetailBean classicNewsBean;

    /**
     * Only code "0" is handled; any other code leaves items and counts untouched and shows no
     * message, while a thrown error shows a toast.
     */
    public void getRpDetail(String rpId){
        model.getAskLawExposeDetail(rpId)
                .compose(RxUtils.schedulersTransformer())  //线程调度，对Retrofit返回的数据进行一次转换,详情见RxUtils
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AskLawExposeDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<AskLawExposeDetailBean> result) throws Exception {
                        if(result.getCode().equals("0")){
                            classicNewsBean = result.getResult();
                            // Copies the detail fields into an ExposeBean, the shape
                            // PersonExposeContentItemViewModel takes.
                            ExposeBean exposeBean = new ExposeBean();
                            exposeBean.setAttaches(result.getResult().getRpAttachVOList());
                            exposeBean.setTipoffTitle(result.getResult().getRpTitle());
                            exposeBean.setTimeDif(result.getResult().getTimeDif());
                            exposeBean.setTimeStamp(result.getResult().getIssueStamp());
                            exposeBean.setTipoffContent(result.getResult().getRpContent());
                            exposeBean.setTipoffId(result.getResult().getRpId());
                            // Name and avatar default to empty strings so the content row still
                            // builds when getSgRUserVO() returns null.
                            String lawName = "";
                            String headUrl = "";
                            if(result.getResult().getSgRUserVO() != null){
                                lawName = result.getResult().getSgRUserVO().getPetName();
                                headUrl = result.getResult().getSgRUserVO().getProfilePhoto();
                            }
                            exposeBean.setTipoffUserId(result.getResult().getRpUserId());
                            exposeBean.setTipoffUserName(result.getResult().getRpUserName());
                            // Rows are appended in a fixed order, content, reply, then add; the
                            // list is not cleared first, so each successful call adds three more
                            // rows.
                            items.add(new PersonExposeContentItemViewModel(PersonExposeDetailViewModel.this,exposeBean,lawName,headUrl));
                            items.add(new PersonExposeReportItemViewModel(PersonExposeDetailViewModel.this,result.getResult().getReplTimeDiff(),
                                    result.getResult().getReplyTimeStamp(),result.getResult().getRepl(),result.getResult().getPrdSimpleVOList()));

                            items.add(new PersonExposeDetailAddItemViewModel(PersonExposeDetailViewModel.this));

                            // The badge shows only for a positive count; with zero or less it is
                            // hidden and commontCountOb keeps its earlier text, "0" on a fresh
                            // view model.
                            if(result.getResult().getDisCount() > 0){
                                commontCountVisible.set(View.VISIBLE);
                                commontCountOb.set(""+result.getResult().getDisCount());
                            }else{
                                commontCountVisible.set(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(PersonExposeDetailViewModel.this.getApplication(),"获取曝光台详情失败");
                    }
                });

    }

    //获取评论
    public void getNewsCommonts(String rpId){
        // Hands the whole comment list to the screen through updateNewsCommontsEvent and sets the
        // counter to its length, e.g. 4 returned comments show "4"; commontCountVisible is not
        // changed here.
        model.getComments(rpId,"")
                .compose(RxUtils.schedulersTransformer())  //线程调度，对Retrofit返回的数据进行一次转换,详情见RxUtils
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsCommontBean.UserCommontBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsCommontBean.UserCommontBean>> result) throws Exception {
                        if(result.getCode().equals("0")){
                            updateNewsCommontsEvent.setValue(result.getResult());
                            commontCount = result.getResult().size();
                            commontCountOb.set(""+result.getResult().size());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(PersonExposeDetailViewModel.this.getApplication(),"获取评论列表失败");
                    }
                });
    }
    public void sendCommont(String rpId,String content){
        // Only the text is set on the request bean; the target is chosen by rpId.
        AddNewsCommontBean addNewsCommontBean = new AddNewsCommontBean();
        addNewsCommontBean.setDiscussContent(content);
        model.addUserComment(rpId,addNewsCommontBean)
                .compose(RxUtils.schedulersTransformer())  //线程调度，对Retrofit返回的数据进行一次转换,详情见RxUtils
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AddNewsCommontBean>>() {
                    @Override
                    public void accept(BaseResponse<AddNewsCommontBean> result) throws Exception {
                        // On success the badge is made visible and its text is incremented in
                        // place, e.g. "3" becomes "4"; the comment list itself is not refetched
                        // here.
                        if(result.getCode().equals("0")){
                            commontCountVisible.set(View.VISIBLE);
                            commontCountOb.set(""+(Integer.parseInt(commontCountOb.get())+1));
                            TipToast.showTextToas(PersonExposeDetailViewModel.this.getApplication(),"发表评论成功");
                        }else if(result.getCode().equals("5001")){
                            TipToast.showTextToas(PersonExposeDetailViewModel.this.getApplication(),result.getResultMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(PersonExposeDetailViewModel.this.getApplication(),"发表评论失败");
                    }
                });
    }

    public void addCommontLike(String rpId){
        model.addCommontLike(rpId,LikeTypeEnum.TYPE_COMMONT.getType())
                .compose(RxUtils.schedulersTransformer())  //线程调度，对Retrofit返回的数据进行一次转换,详情见RxUtils
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> result) throws Exception {
                        if(result.getCode().equals("0")){
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Favorites the id under FavoriteEnum.TYPE_NEWS; only code "0" fires addFavorite, other codes
     * do nothing, and a thrown error shows a toast.
     */
    public void addCollect(String id){
        model.addFavorites(id, FavoriteEnum.TYPE_NEWS.getType())
                .compose(RxUtils.schedulersTransformer())  //线程调度，对Retrofit返回的数据进行一次转换,详情见RxUtils
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> result) throws Exception {
                        if(result.getCode().equals("0")){
                            addFavorite.setValue("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(PersonExposeDetailViewModel.this.getApplication(),"操作失败");
                    }
                });
    }

    /**
     * Both share commands pass the loaded detail to the screen through an event and do nothing
     * before it has loaded.
     */
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(classicNewsBean == null){
                return;
            }
            shareWindowEvent.setValue(classicNewsBean);
        }
    });

    public BindingCommand shareWechatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(classicNewsBean == null){
                return;
            }
            shareWechatEvent.setValue(classicNewsBean);
        }
    });

    /**
     * Rows for the detail list; getRpDetail is the only method that adds to it.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();

    /**
     * Chooses the row layout by class, and every row binds under BR.serviceItemViewModel.
     * isAssignableFrom matches when the item's class is the named class or one of its supertypes;
     * an item matching none of the three gets no binding set.
     */
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().isAssignableFrom(PersonExposeReportItemViewModel.class)) {
                itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_personexposedetail_report);
            } else if (item.getClass().isAssignableFrom(PersonExposeContentItemViewModel.class)) {
                itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_personexposedetail_content);
            }else if (item.getClass().isAssignableFrom(PersonExposeDetailAddItemViewModel.class)) {
                itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_personexposedetail_add);
            }
        }
    };

    /**
     * Opens the home route with NEW_TASK and CLEAR_TASK, so the current task, this screen
     * included, is cleared and home starts a fresh task.
     */
    public BindingCommand closeAskLaw = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/Home").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
    });

    /**
     * Server-side like state; null until getAskLawLike succeeds, after which addLikeCommand and
     * revertLike change it locally.
     */
    private AskLawLikeBean askLawLikeBean;
    public void getAskLawLike(){
        model.getAskLawLike()
                .compose(RxUtils.schedulersTransformer())  //线程调度，对Retrofit返回的数据进行一次转换,详情见RxUtils
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AskLawLikeBean>>() {
                    @Override
                    public void accept(BaseResponse<AskLawLikeBean> result) throws Exception {
                        // Because this runs on every onResume, a successful response overwrites
                        // any local toggle with the server's liked flag and count.
                        if(result.getCode().equals("0")){
                            askLawLikeBean = result.getResult();
                            // The white heart marks the liked state and the plain heart the
                            // unliked one; addLikeCommand and revertLike use the same mapping.
                            if(askLawLikeBean.isLiked()){
                                likeBgOb.set(R.drawable.icon_hongxin_white);
                            }else{
                                likeBgOb.set(R.drawable.icon_hongxin);
                            }

                            likeCountOb.set(result.getResult().getCount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        TipToast.showTextToas(PersonExposeDetailViewModel.this.getApplication(),"获取更多视频失败");
                    }
                });
    }

    /**
     * Like count shown as text; empty until the first getAskLawLike success.
     */
    public ObservableField<String> likeCountOb = new ObservableField<>();
    public ObservableInt likeBgOb = new ObservableInt(R.drawable.icon_hongxin);

    /**
     * Login is required first. After that the update is optimistic: the local like state, count
     * and icon flip before addAskLawLike runs, and a failed request rolls them back.
     */
    public BindingCommand addLikeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
            }else{
                // Taps before the like state has loaded are dropped rather than guessed.
                if(askLawLikeBean == null){
                    return;
                }
                // Both branches read the count before changing it, so the observable and the bean
                // end up equal, e.g. liked with "7" becomes unliked with "6", and unliked with "7"
                // becomes liked with "8".
                if(askLawLikeBean.isLiked()){
                    askLawLikeBean.setLiked(false);
                    likeCountOb.set(""+(Integer.parseInt(askLawLikeBean.getCount()) -1));
                    askLawLikeBean.setCount(""+(Integer.parseInt(askLawLikeBean.getCount()) -1));
                    likeBgOb.set(R.drawable.icon_hongxin);
                }else{
                    likeCountOb.set(""+(Integer.parseInt(askLawLikeBean.getCount()) +1));
                    askLawLikeBean.setCount(""+(Integer.parseInt(askLawLikeBean.getCount()) +1));
                    likeBgOb.set(R.drawable.icon_hongxin_white);
                    askLawLikeBean.setLiked(true);
                }
                // The request goes out after the local change, so a failure can be undone by
                // flipping the state back.
                addAskLawLike();
            }
        }
    });




    /**
     * Refreshes the like state each time the screen resumes, on top of the request made in the
     * constructor.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAskLawLike();
    }

    /**
     * Sends a like of type TYPE_ASKLAW for the fixed id "25". A failed request reverts the local
     * toggle.
     */
    public void addAskLawLike(){
        model.addCommontLike("25", LikeTypeEnum.TYPE_ASKLAW.getType())
                .compose(RxUtils.schedulersTransformer())  //线程调度，对Retrofit返回的数据进行一次转换,详情见RxUtils
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> result) throws Exception {
                        // Any code other than "0" counts as a failure and undoes the toggle, the
                        // same as a thrown error.
                        if(!result.getCode().equals("0")){
                            revertLike();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        revertLike();
                        TipToast.showTextToas(PersonExposeDetailViewModel.this.getApplication(),"获取更多视频失败");
                    }
                });
    }

    /**
     * Flips liked back, then moves the count one step toward the restored state. For example, an
     * unlike that took "7" to "6" fails: liked becomes true again, the count returns from "6" to
     * "7", and the icon follows the restored flag.
     */
    private void revertLike(){
        askLawLikeBean.setLiked(!askLawLikeBean.isLiked());
        askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount())+(askLawLikeBean.isLiked()?1:-1))+"");
        likeCountOb.set(askLawLikeBean.getCount());
        likeBgOb.set(askLawLikeBean.isLiked()?R.drawable.icon_hongxin_white:R.drawable.icon_hongxin);
    }
}
