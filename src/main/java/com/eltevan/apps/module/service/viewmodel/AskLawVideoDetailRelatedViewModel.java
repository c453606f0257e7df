/*
 * Holds the bindable state for the related-info panel of a video detail screen, built once from
 * the video bean passed to the constructor. The constructor copies the title, brief, view count,
 * like count and first related product into observable fields, and picks icons and visibility from
 * the bean's flags. The collect and like commands need a login token and call the service model.
 * When the response code is "0" they flip the bean's flag and the matching icon, so the bean is
 * state that the commands both read and write. The other commands route to the web, product and
 * team screens through ARouter.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.Utils;
import com.eltevan.apps.module.res.beans.AskLawVideoMapBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.functions.Consumer;

/**
 * VM is bound to a BaseViewModel over ServiceModel and is used here only as the doOnSubscribe
 * argument for the two requests.
 */
public class AskLawVideoDetailRelatedViewModel<VM extends BaseViewModel<ServiceModel>> {

    /**
     * Drawable id for the like icon. The constructor overrides this default from whetherLike, and
     * likeClickCommand swaps it after a successful request.
     */
    public ObservableInt likeBgOb = new ObservableInt(R.drawable.icon_like_normal);
    public ObservableInt collectBgOb = new ObservableInt(R.drawable.icon_collect_normal);

    protected VM viewModel;
    /**
     * Issues the favorite and like requests. currentVideo holds the isCollect and whetherLike
     * flags, which the commands change in place.
     */
    private ServiceModel videoModel;
    private AskLawVideoMapBean currentVideo;
    //收藏点击
    public BindingCommand collectClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With an empty user token no request is sent. The login route opens instead, and the
            // tap is dropped, so the user has to tap again after logging in.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // The same addFavorites request is sent whether the video is collected or not. The
            // current flag only decides which way the local state flips afterwards.
            videoModel.addFavorites(currentVideo.getNewsId(), FavoriteEnum.TYPE_VIDEO.getType())
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(viewModel)
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> response) throws Exception {
                            // Only code "0" changes anything. Any other code leaves the flag and
                            // the icon as they were, and shows no message.
                            if (response.getCode().equals("0")) {
                                // Toggle example: isCollect "1" becomes "0" with the normal icon,
                                // and any other value becomes "1" with the pressed icon.
                                if (currentVideo.getIsCollect().equals("1")) {
                                    currentVideo.setIsCollect("0");
                                    collectBgOb.set(R.drawable.icon_collect_normal);
                                } else {
                                    currentVideo.setIsCollect("1");
                                    collectBgOb.set(R.drawable.icon_collect_press);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed request shows a fixed failure toast and leaves the flag and
                            // icon unchanged.
                            TipToast.showTextToas(Utils.getContext(), "操作失败");
                        }
                    });
        }
    });
    //点赞点击
    public BindingCommand likeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            videoModel.addCommontLike(currentVideo.getNewsId(), LikeTypeEnum.TYPE_VIDEO.getType())
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(viewModel)
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> response) throws Exception {
                            if (response.getCode().equals("0")) {
                                if (response.getCode().equals("0")) {
                                    if (currentVideo.getWhetherLike().equals("1")) {
                                        currentVideo.setWhetherLike("0");
                                        // likeOb holds the count as a string, so it is parsed,
                                        // adjusted and turned back into a string. For example,
                                        // "12" with whetherLike "1" becomes "11", and with "0" it
                                        // becomes "13". A non-numeric value makes parseInt throw
                                        // inside this consumer, and RxJava routes that to the
                                        // error consumer, which shows the failure toast.
                                        likeOb.set(Integer.parseInt(likeOb.get())-1+"");
                                        likeBgOb.set(R.drawable.icon_like_normal);
                                    } else {
                                        currentVideo.setWhetherLike("1");
                                        likeOb.set(Integer.parseInt(likeOb.get())+1+"");
                                        likeBgOb.set(R.drawable.icon_like_press);
                                    }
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
    });
    //新闻标题
    public ObservableField<String> titleOb = new ObservableField<>("未知");
    //新闻描述
    public ObservableField<String> desOb = new ObservableField<>("未知");
    //点击量
    public ObservableField<String> countOb = new ObservableField<>("点击量0");
    //点赞数
    public ObservableField<String> likeOb = new ObservableField<>("0");
    //产品标题
    public ObservableField<String> proTitleOb = new ObservableField<>();
    //产品封面地址
    public ObservableField<String> proCoverUrlOb = new ObservableField<>();
    //产品描述
    public ObservableField<String> proContentOb = new ObservableField<>();

    /**
     * Placeholder drawable for the related product cover, which the view can use while
     * proCoverUrlOb loads or when it is unset.
     */
    public ObservableField<Integer> proCoverPlaceHolder = new ObservableField<>(R.drawable.icon_video_placehoder);

    /**
     * Opens the look-back URL in the web route. liveVisible hides this control when the URL is
     * empty.
     */
    public BindingCommand clickLiveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
//           直播回看地址
            ARouter.getInstance().build("/mine/web")
                    .withString("url", currentVideo.getWholeVerLookBackUrl())
                    .navigation();
        }
    });

    /**
     * Always opens the first entry of RPLs. askLawProVisible is VISIBLE only when that list is
     * non-empty.
     */
    public BindingCommand openProductCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //打开法智帮图文产品
            ARouter.getInstance().build("/service/asklawproduct")
                    .withString("prduct_id",currentVideo.getRPLs().get(0).getPrdId())
                    .navigation();
        }
    });

    public BindingCommand askLawHelperCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //打开法智帮成员介绍
            ARouter.getInstance().build("/service/asklawhelpteam")
                    .navigation();
        }
    });

    //是否显示直播图标
    public ObservableInt liveVisible = new ObservableInt(View.GONE);
    //是否显示法智帮产品
    public ObservableInt askLawProVisible = new ObservableInt(View.GONE);

    /**
     * Text and visibility fields are set once here. Later changes to the bean reach the view only
     * through the collect and like commands.
     */
    public AskLawVideoDetailRelatedViewModel(VM viewModel, ServiceModel videoModel, AskLawVideoMapBean currentVideo) {
        this.viewModel = viewModel;
        this.videoModel = videoModel;
        titleOb.set(currentVideo.getNewsTitle());
        desOb.set(currentVideo.getNewsBrief());
        // For example, the label is "点击量" followed by whatever DataUtils formats from the raw view
        // count.
        countOb.set("点击量" + DataUtils.INSTANCE.getViewCountFormat(currentVideo.getViewCount()));
        likeOb.set(currentVideo.getLikeCount());
        this.currentVideo = currentVideo;
        // An empty look-back URL hides the live icon, which keeps clickLiveCommand from opening a
        // blank address.
        if (StringUtils.isEmpty(currentVideo.getWholeVerLookBackUrl())){
            liveVisible.set(View.GONE);
        }else {
            liveVisible.set(View.VISIBLE);
        }
        // Only the first related product is shown. Its name, description and page URL fill the
        // product fields, which stay null when the list is empty.
        if (currentVideo!=null&&currentVideo.getRPLs().size()>0){
            askLawProVisible.set(View.VISIBLE);
            proTitleOb.set(currentVideo.getRPLs().get(0).getPrdName());
            proContentOb.set(currentVideo.getRPLs().get(0).getPrdDesc());
            proCoverUrlOb.set(currentVideo.getRPLs().get(0).getPageUrl());
        }else {
            askLawProVisible.set(View.GONE);
        }

        // Flags are compared with the string "1", and any other value counts as not collected or
        // not liked.
        if (currentVideo.getIsCollect().equals("1")) {
            collectBgOb.set(R.drawable.icon_collect_press);
        }else {
            collectBgOb.set(R.drawable.icon_collect_normal);
        }

        if (currentVideo.getWhetherLike().equals("1")) {
            likeBgOb.set(R.drawable.icon_like_press);
        }else {
            likeBgOb.set(R.drawable.icon_like_normal);
        }
    }
}
