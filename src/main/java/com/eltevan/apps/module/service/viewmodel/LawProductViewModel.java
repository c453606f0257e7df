/*
 * Backs a legal-service product page: initData fetches one product's details into six observable
 * text fields, and a separate like counter is fetched at construction and again on every onResume.
 * User taps arrive through the BindingCommand fields. The like command flips the liked state and
 * count locally first, then calls addAskLawLike, which re-reads the server state through
 * getAskLawLike when the reply code is not "0". productDetailBean and askLawLikeBean stay null
 * until their fetch succeeds, and the commands that read them skip their work before then.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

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
import com.eltevan.apps.module.res.beans.ProductDetailBean;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.functions.Consumer;

public class LawProductViewModel extends BaseViewModel<ServiceModel> {

    /**
     * Set only by a successful initData reply; callHelperCommand reads its consult number from
     * here.
     */
    private ProductDetailBean productDetailBean;
    /**
     * Latest like state from getAskLawLike, edited in place by addLikeCommand so that the next tap
     * toggles from what is currently shown.
     */
    private AskLawLikeBean askLawLikeBean;



    public LawProductViewModel(Application application,
                          ServiceModel model) {
        super(application, model);
        // Like state is loaded at construction, independently of initData; onResume loads it
        // again.
        getAskLawLike();
    }
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand callHelperCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Emits nothing until the product has loaded with a non-empty consult number; the
            // observer of callEvent receives the number string itself.
            if (productDetailBean!=null&&!StringUtils.isEmpty(productDetailBean.getConsultTel())){
                callEvent.setValue(productDetailBean.getConsultTel());
            }

        }
    });


    public ObservableField<String> productNameOb=new ObservableField<>("");

    public ObservableField<String> serviceInducOb=new ObservableField<>("");

    public ObservableField<String> serviceContentOb=new ObservableField<>("");

    public ObservableField<String> serviceTypeOb =new ObservableField<>("");

    public ObservableField<String> serviceShowOb =new ObservableField<>("");

    public ObservableField<String> serviceTimeOb =new ObservableField<>("");

    /**
     * Single-shot event carrying the consult number from callHelperCommand.
     */
    public SingleLiveEvent<String> callEvent=new SingleLiveEvent<>();

    public BindingCommand closeAskLaw=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so the
            // home route becomes the only screen and Back does not return here.
            ARouter.getInstance().build("/home/Home")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }
    });





    //点赞
    public ObservableField<String> likeCountOb=new ObservableField<>();

    /**
     * Heart drawable: icon_hongxin means not liked and icon_hongxin_white means liked, the same
     * mapping getAskLawLike uses.
     */
    public ObservableInt likeBgOb=new ObservableInt(R.drawable.icon_hongxin);


    public BindingCommand addLikeCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a stored token the user is sent to the login route and no like state
            // changes.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login")
                        .navigation();
            }else
            {
                // Like state has not arrived yet, so there is nothing to toggle.
                if (askLawLikeBean == null) {
                    return;
                }
                // The count is held as a decimal string and is rewritten in both the observable
                // and the bean, so the bean stays in step for the next tap; for example, a liked
                // count of "12" becomes "11" and the heart turns back to icon_hongxin.
                if (askLawLikeBean.isLiked()){
                    askLawLikeBean.setLiked(false);
                    likeCountOb.set(Integer.parseInt(askLawLikeBean.getCount())-1+"");
                    askLawLikeBean.setCount(Integer.parseInt(askLawLikeBean.getCount())-1+"");
                    likeBgOb.set(R.drawable.icon_hongxin);

                }else {
                    // Adding a like: "12" becomes "13" and the heart turns to icon_hongxin_white.
                    likeCountOb.set(Integer.parseInt(askLawLikeBean.getCount())+1+"");
                    askLawLikeBean.setCount(Integer.parseInt(askLawLikeBean.getCount())+1+"");
                    likeBgOb.set(R.drawable.icon_hongxin_white);
                    askLawLikeBean.setLiked(true);
                }
                // The same request goes out whether this tap liked or unliked; only a non-"0"
                // reply triggers a reload that replaces the local change.
                addAskLawLike();
            }
        }
    });

    /**
     * Fetches the product by id. Only a reply code of "0" updates the bean and the six text
     * fields; any other code leaves the page as it was, and a failed request shows the throwable
     * message as a short toast.
     */
    public void initData(String productid){
        model.getProductDetail(productid)
                .compose(RxUtils.<BaseResponse<ProductDetailBean>>schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<ProductDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<ProductDetailBean> productDetailBeanBaseResponse) throws Exception {
                        if (productDetailBeanBaseResponse.getCode().equals("0")){
                            productDetailBean=productDetailBeanBaseResponse.getResult();
                            productNameOb.set(productDetailBeanBaseResponse.getResult().getPrdName());
                            serviceInducOb.set(productDetailBeanBaseResponse.getResult().getPrdDesc());
                            serviceContentOb.set(productDetailBeanBaseResponse.getResult().getPrdContent());
                            serviceShowOb.set(productDetailBeanBaseResponse.getResult().getPrdShow());
                            serviceTypeOb.set(productDetailBeanBaseResponse.getResult().getPrdForm());
                            serviceTimeOb.set(productDetailBeanBaseResponse.getResult().getSrvTerm());
                        }
                    }
                }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        }
                );
    }

    /**
     * Refreshes the like count and heart each time the page comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAskLawLike();

    }

    /**
     * When the code is "0", replaces askLawLikeBean with the server copy and sets the heart and
     * count from it; other codes keep the current state, and a failed request only shows a toast.
     */
    public void getAskLawLike() {
        model.getAskLawLike()
                .compose(RxUtils.<BaseResponse<AskLawLikeBean>>schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AskLawLikeBean>>() {
                               @Override
                               public void accept(BaseResponse<AskLawLikeBean> baseResponse) {
                                   if (baseResponse.getCode().equals("0")) {
                                       askLawLikeBean=baseResponse.getResult();
                                       if (askLawLikeBean.isLiked()){
                                           likeBgOb.set(R.drawable.icon_hongxin_white);
                                       }else {
                                           likeBgOb.set(R.drawable.icon_hongxin);
                                       }
                                       likeCountOb.set(baseResponse.getResult().getCount());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                TipToast.showTextToas(getApplication(), "获取更多视频失败");
                            }
                        }
                );
    }
    public void addAskLawLike() {
        // Sends the fixed id and the ask-law like type. On a non-"0" reply the local toggle is
        // replaced by reloading the server state, while a failed request only shows a toast and
        // keeps the local change.
        model.addCommontLike("25", LikeTypeEnum.TYPE_ASKLAW.getType())
                .compose(RxUtils.<BaseResponse<String>>schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> baseResponse) {
                                   if (!baseResponse.getCode().equals("0")) {
                                       getAskLawLike();
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                TipToast.showTextToas(getApplication(), "获取更多视频失败");
                            }
                        }
                );
    }



}
