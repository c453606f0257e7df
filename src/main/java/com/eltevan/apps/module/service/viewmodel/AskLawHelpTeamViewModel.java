/*
 * Drives the help-team screen. On construction it starts two independent requests: one for the
 * helper list and one for the like state. Each helper bean fills both bound lists, the avatar
 * strip and the detail cards, and the first helper is then selected. Commands bound to the layout
 * open login, the ask screen or home, or raise SingleLiveEvents that the view observes to show
 * comment input or to scroll the avatar strip. Likes are flipped locally before the server call
 * and undone by revertLike if that call fails.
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
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.AskLawHelperBean;
import com.eltevan.apps.module.res.beans.AskLawHelperMap;
import com.eltevan.apps.module.res.beans.AskLawLikeBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AskLawHelpTeamViewModel extends BaseViewModel<ServiceModel> {

    /**
     * The avatar strip and the detail list use different layouts but the same BR variable, so each
     * item layout must declare serviceItemViewModel.
     */
    public ItemBinding<HelpTeamImageItemViewModel> headItemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_helpteam_item_image);

    /**
     * Filled in the same loop as items, so index i here and index i in items refer to the same
     * helper; seletedMember relies on this order when it emits the scroll position.
     */
    public ObservableList<HelpTeamImageItemViewModel> headList = new ObservableArrayList<>();

    public ItemBinding<HelpTeamItemViewModel> helpItemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_helpteam);

    public ObservableList<HelpTeamItemViewModel> items = new ObservableArrayList<>();

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public ObservableField<String> comontTipOb = new ObservableField<String>("写评论...");
    public SingleLiveEvent<List<NewsCommontBean.UserCommontBean>> updateNewsCommontsEvent = new SingleLiveEvent<>();
    /**
     * Displayed comment count; starts at "0" and is then set from the helper response, set to the
     * comment list size, or incremented after a successful post.
     */
    public ObservableField<String> commontCountOb = new ObservableField<>("0");
    public SingleLiveEvent<String> showCommontInputEvent = new SingleLiveEvent<>();

    // 显示输入框的命令
    public BindingCommand addCommontCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!canCommont)
                return;
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            showInputEvent.setValue("");
        }
    });

    /**
     * Unlike addCommontCommand, this checks no token and raises showCommontInputEvent, a separate
     * event that the view observes.
     */
    public BindingCommand comonntCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!canCommont)
                return;
            showCommontInputEvent.setValue("");
        }
    });

    public BindingCommand goAskLawCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            ARouter.getInstance().build("/service/addasklaw").navigation();
        }
    });

    /**
     * The count badge starts hidden and is shown once the server reports at least one comment or a
     * post succeeds.
     */
    public ObservableInt commontCountVisible = new ObservableInt(View.GONE);

    /**
     * Carries the headList index of the selected helper so the view can scroll the avatar strip to
     * it.
     */
    public SingleLiveEvent<Integer> scollerEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> showInputEvent = new SingleLiveEvent<>();

    public BindingCommand closeAskLaw = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // CLEAR_TASK combined with NEW_TASK starts home as the root of a fresh task and drops
            // every activity above it, including this screen.
            ARouter.getInstance().build("/home/Home").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }
    });

    public ObservableField<String> likeCountOb = new ObservableField<>();

    /**
     * icon_hongxin means not liked and icon_hongxin_white means liked; getAskLawLike and
     * revertLike use the same mapping.
     */
    public ObservableInt likeBgOb = new ObservableInt(R.drawable.icon_hongxin);

    public BindingCommand addLikeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // 点赞信息尚未加载
            if (askLawLikeBean == null) {
                return;
            }

            // Optimistic toggle: the count and icon change before the request is sent. Example:
            // liked=false with count "3" becomes liked=true with count "4" and the white icon. If
            // addAskLawLike then fails, revertLike restores liked=false and "3". The count is
            // parsed from the bean's string, so it must hold an integer.
            if (askLawLikeBean.isLiked()) {
                askLawLikeBean.setLiked(false);
                likeCountOb.set("" + (Integer.parseInt(askLawLikeBean.getCount()) - 1));
                askLawLikeBean.setCount("" + (Integer.parseInt(askLawLikeBean.getCount()) - 1));
                likeBgOb.set(R.drawable.icon_hongxin);
            } else {
                likeCountOb.set("" + (Integer.parseInt(askLawLikeBean.getCount()) + 1));
                askLawLikeBean.setCount("" + (Integer.parseInt(askLawLikeBean.getCount()) + 1));
                likeBgOb.set(R.drawable.icon_hongxin_white);
                askLawLikeBean.setLiked(true);
            }

            // Sent after the local flip so that revertLike can undo exactly this change.
            addAskLawLike();
        }
    });

    /**
     * Null until the first successful getAskLawLike; addLikeCommand ignores taps while it is null.
     */
    private AskLawLikeBean askLawLikeBean;
    private int commontCount = 0;
    /**
     * False until the helper list loads successfully, and set back to false if that request fails;
     * both comment commands do nothing while it is false.
     */
    private boolean canCommont;


    /**
     * The two requests run independently; each updates only its own fields, so the order in which
     * they finish does not matter.
     */
    public AskLawHelpTeamViewModel(@NonNull Application application, ServiceModel model) {
        super(application, model);

        getAskLawHelperList();

        getAskLawLike();
    }

    /**
     * Hands the server's full comment list to the view and sets both count fields to its size,
     * leaving the badge visibility unchanged. A non-"0" code changes nothing and shows no message.
     */
    public void getCommonts() {
        model.getComments("bangbangtuan", "").compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new Consumer<BaseResponse<List<NewsCommontBean.UserCommontBean>>>() {
            @Override
            public void accept(BaseResponse<List<NewsCommontBean.UserCommontBean>> listBaseResponse) throws Exception {
                if (listBaseResponse.getCode().equals("0")) {
                    updateNewsCommontsEvent.setValue(listBaseResponse.getResult());
                    commontCount = listBaseResponse.getResult().size();
                    commontCountOb.set("" + listBaseResponse.getResult().size());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                TipToast.showTextToas(getApplication(), "获取评论列表失败");
            }
        });
    }


    public void getAskLawHelperList() {
        model.getAskLawHelperList().compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new Consumer<BaseResponse<AskLawHelperMap>>() {
            @Override
            public void accept(BaseResponse<AskLawHelperMap> askLawHelperMapBaseResponse) throws Exception {
                if (askLawHelperMapBaseResponse.getCode().equals("0")) {
                    canCommont = true;
                    // Each helper bean backs one avatar and one detail card, appended after any
                    // existing entries rather than replacing them.
                    for (AskLawHelperBean liveSceneBean : askLawHelperMapBaseResponse.getResult().getHelperList()) {
                        headList.add(new HelpTeamImageItemViewModel(AskLawHelpTeamViewModel.this, liveSceneBean));
                        items.add(new HelpTeamItemViewModel(AskLawHelpTeamViewModel.this, liveSceneBean));
                    }
                    // The server sends the comment count as a string; it is parsed here for the
                    // visibility check and shown as-is when positive.
                    commontCount = Integer.parseInt(askLawHelperMapBaseResponse.getResult().getCommentNum());
                    if (commontCount > 0) {
                        commontCountVisible.set(View.VISIBLE);
                        commontCountOb.set(askLawHelperMapBaseResponse.getResult().getCommentNum());
                    } else {
                        commontCountVisible.set(View.GONE);
                    }
                    // Selects the first helper in the response, so one avatar is highlighted and
                    // the strip scrolls to index 0; the helper list needs at least one entry here.
                    seletedMember(askLawHelperMapBaseResponse.getResult().getHelperList().get(0).getMemberId());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                canCommont = false;
                TipToast.showTextToas(getApplication(), "获取维权帮帮团列表失败");
            }
        });
    }

    /**
     * Each avatar sets its own highlight from memberId through updateClickType; the loop only adds
     * the scroll event at the matching index, e.g. a match at position 2 emits 2.
     */
    public void seletedMember(String memberId) {
        // 更新头像状态
        for (int i = 0; i < headList.size(); i++) {
            HelpTeamImageItemViewModel helpTeamImageItemViewModel = headList.get(i);
            helpTeamImageItemViewModel.updateClickType(memberId);
            if (memberId.equals(helpTeamImageItemViewModel.helperBean.getMemberId())) {
                scollerEvent.setValue(i);
            }
        }
    }

    /**
     * Posts a comment under the same fixed key that getCommonts reads. On success the shown count
     * is bumped from its current text, so "4" becomes "5", without reloading the list. Code "5001"
     * shows the server's message; other codes show nothing.
     */
    public void sendCommont(String commontStr) {

        AddNewsCommontBean newsCommontBean = new AddNewsCommontBean();
        newsCommontBean.setDiscussContent(commontStr);

        model.addUserComment("bangbangtuan", newsCommontBean).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new Consumer<BaseResponse<AddNewsCommontBean>>() {
            @Override
            public void accept(BaseResponse<AddNewsCommontBean> response) throws Exception {
                if (response.getCode().equals("0")) {
                    commontCountVisible.set(View.VISIBLE);
                    commontCountOb.set("" + (Integer.parseInt(commontCountOb.get()) + 1));
                    TipToast.showTextToas(getApplication(), "发表评论成功");
                }else if (response.getCode().equals("5001")) {
                    TipToast.showTextToas(getApplication(), response.getResultMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                TipToast.showTextToas(getApplication(), "发表评论失败");
            }
        });
    }


    /**
     * Sends a like for a single comment; neither success nor error has any visible effect here.
     */
    public void addCommontLike(String commontId) {
        model.addCommontLike(commontId, LikeTypeEnum.TYPE_COMMONT.getType()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
                if (response.getCode().equals("0")) {
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getAskLawLike();
    }

    /**
     * Stores the server bean as the base for later toggles and copies its liked flag and count
     * into likeBgOb and likeCountOb.
     */
    public void getAskLawLike() {
        model.getAskLawLike().compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new Consumer<BaseResponse<AskLawLikeBean>>() {
            @Override
            public void accept(BaseResponse<AskLawLikeBean> response) throws Exception {
                if (response.getCode().equals("0")) {
                    askLawLikeBean = response.getResult();
                    if (askLawLikeBean.isLiked()) {
                        likeBgOb.set(R.drawable.icon_hongxin_white);
                    } else {
                        likeBgOb.set(R.drawable.icon_hongxin);
                    }
                    likeCountOb.set(response.getResult().getCount());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                TipToast.showTextToas(getApplication(), "获取更多视频失败");
            }
        });
    }

    public void addAskLawLike() {
        // 写死文章id
        model.addCommontLike("25", LikeTypeEnum.TYPE_ASKLAW.getType()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
                if (!response.getCode().equals("0")) {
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

    /**
     * Flips the liked flag again and moves the count in the direction of the new state: liked=true
     * with "4" becomes liked=false with "3". It reads askLawLikeBean directly; addLikeCommand
     * reaches this only after its null check.
     */
    private void revertLike() {
        askLawLikeBean.setLiked(!askLawLikeBean.isLiked());
        askLawLikeBean.setCount((Integer.parseInt(askLawLikeBean.getCount()) + (askLawLikeBean.isLiked() ? 1 : -1)) + "");
        likeCountOb.set(askLawLikeBean.getCount());
        likeBgOb.set(askLawLikeBean.isLiked() ? R.drawable.icon_hongxin_white : R.drawable.icon_hongxin);
    }
}
