/*
 * Row view model for one live scene in the scene feed. initDatas copies LiveSceneBean fields into
 * observables and maps the isLookBack code to a status label. A click records a list-click event,
 * posts an upload request, then routes by the same code. Code "3" opens the scene list screen with
 * the nested scenes. Any other code opens the web screen with the scene bean and URL.
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.beans.LiveSceneBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class LiveSceneItemViewModel extends ItemViewModel<LiveSceneViewModel> {
    public ObservableField<String> titleObservable = new ObservableField<>();
    public ObservableField<String> timeObservable = new ObservableField<>();
    public ObservableField<String> tipObservable = new ObservableField<>();
    public ObservableField<String> imgUrlObservable = new ObservableField<>();
    /**
     * Placeholder drawable for the thumbnail at imgUrlObservable.
     */
    public ObservableInt imgThumb = new ObservableInt(R.drawable.image_placeholder_black);

    /**
     * The event is logged with an empty extra string, so it does not say which scene was clicked.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_LIVE_LIST_CLICK,String.valueOf(System.currentTimeMillis()), UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_LIVE.getActionType(),"");
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            // Code "3" passes the bean's nested list from getLs() and the scene title to the list
            // screen. All other codes go to the web route, including codes initDatas gives no
            // label. A null isLookBack throws here.
            if (sceneBean.getIsLookBack().equals("3")) {
                ARouter.getInstance().build("/live/livescenelist")
                        .withString("title", sceneBean.getSceneTitle())
                        .withSerializable("livescenelist", sceneBean.getLs())
                        .navigation();
            } else {
                ARouter.getInstance().build("/mine/web")
                        .withBoolean("key_scene", true)
                        .withSerializable("key_scene_bean", sceneBean)
                        .withString("url", sceneBean.getSceneUrl())
                        .navigation();

            }
        }
    });

    /**
     * Assigned before initDatas runs, and the click handler reads it later.
     */
    private LiveSceneBean sceneBean;

    public LiveSceneItemViewModel(LiveSceneViewModel liveSceneViewModel, LiveSceneBean sceneBean) {
        super(liveSceneViewModel);
        this.sceneBean = sceneBean;
        initDatas();
    }

    /**
     * Only codes "0" to "3" set a label. Any other value leaves tipObservable null, so the view
     * shows no tip text.
     */
    private void initDatas() {
        timeObservable.set(sceneBean.getSceneStartTime());
        titleObservable.set(sceneBean.getSceneTitle());
        imgUrlObservable.set(sceneBean.getListThumUrl());
        if (sceneBean.getIsLookBack().equals("0")) {//正在直播
            tipObservable.set("正在直播");
        } else if (sceneBean.getIsLookBack().equals("1")) {//直播回看
            tipObservable.set("直播回看");
        } else if (sceneBean.getIsLookBack().equals("2")) {//直播预告
            tipObservable.set("直播预告");
        }else if (sceneBean.getIsLookBack().equals("3")) {//现场合集
            tipObservable.set("现场合集");
        }
    }
}
