/*
 * Backs the service screen: it binds a background image URL, two visibility flags, a search hint
 * and two commands that open ARouter routes. The constructor loads the background URL from SPUtils
 * and then starts the hot-title request, so the hint shows its default text first and is replaced
 * only when a response arrives. Both commands build a route and navigate straight away, with no
 * state kept between calls.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.http.service.ServiceApiService;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.functions.Consumer;

public class ServiceViewModel extends BaseViewModel<ServiceModel> {

    /**
     * Drawable resource id that the layout can show as a placeholder while the background image at
     * topBgOb loads.
     */
    public ObservableInt placeHolderOb = new ObservableInt(R.drawable.shape_top_dafbg);
    public ObservableField<String> topBgOb = new ObservableField<>();

    public ObservableInt topVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);

    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the search route with a fixed int extra named searchtype, which is the only
            // thing that sets this search apart from other entries to that route.
            ARouter.getInstance().build("/home/search")
                    .withInt("searchtype", 4097)
                    .navigation();
        }
    });

    /**
     * Default hint text; getHotTitle overwrites it only when the request succeeds.
     */
    public ObservableField<String> titleTopSearchOb = new ObservableField<>("苹果手机不会修？");

    public BindingCommand goSendCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/web").withString("url", "https://h5.service.example/app/index/#/startDiscussion").navigation();
        }
    });

    public ServiceViewModel(Application application) {
        super(application);
        // The background URL comes from the stored value under the key bg_url, so it is whatever
        // was last saved there before this view model was created.
        topBgOb.set(SPUtils.getInstance().getString("bg_url"));
        // The request starts as soon as the view model is built, and no view needs to trigger it.
        getHotTitle();
    }

    /**
     * 获取搜索热词
     */
    private void getHotTitle() {
        // Asks ServiceApiService for the hot title with the current user token and the fixed type
        // argument "4", runs it through RxUtils.schedulersTransformer for threading, and passes
        // the subscription's Disposable to this view model through doOnSubscribe.
        RetrofitClient
                .getInstance()
                .create(ServiceApiService.class)
                .getHotTitle(PersonInfoManager.INSTANCE.getUserToken(), "4")
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) {
                        // The result is set as returned, so a null result clears the hint.
                        titleTopSearchOb.set(baseResponse.getResult());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
