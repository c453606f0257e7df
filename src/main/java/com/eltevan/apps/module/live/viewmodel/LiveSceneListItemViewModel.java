/*
 * Row view model for one scene inside an opened scene collection. It fills the same observables
 * and labels as the feed row from a LiveSceneBean. Its click routes the same way but records no
 * user event. When code "3" opens a nested list, no title is passed.
 */
package com.eltevan.apps.module.live.viewmodel;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.LiveSceneBean;

public class LiveSceneListItemViewModel extends ItemViewModel<LiveSceneListViewModel> {
    public ObservableField<String> titleObservable = new ObservableField<>();
    public ObservableField<String> timeObservable = new ObservableField<>();
    public ObservableField<String> tipObservable = new ObservableField<>();
    public ObservableField<String> imgUrlObservable = new ObservableField<>();


    /**
     * Code "3" opens another scene list with getLs(), so collections can nest one screen at a
     * time. Any other code opens the web screen with key_scene set to true.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (sceneBean.getIsLookBack().equals("3")){
                ARouter.getInstance().build("/live/livescenelist")
                        .withSerializable("livescenelist", sceneBean.getLs())
                        .navigation();
            }else {
                ARouter.getInstance().build("/mine/web")
                        .withBoolean("key_scene", true)
                        .withSerializable("key_scene_bean", sceneBean)
                        .withString("url", sceneBean.getSceneUrl())
                        .navigation();

            }
        }
    });
    /**
     * Set in the constructor before initDatas, which reads it right away. A null bean throws
     * there.
     */
    private LiveSceneBean sceneBean;


    public LiveSceneListItemViewModel(LiveSceneListViewModel liveSceneListViewModel, LiveSceneBean sceneBean) {
        super(liveSceneListViewModel);
        this.sceneBean = sceneBean;
        initDatas();
    }

    /**
     * Codes outside "0" to "3" leave tipObservable null. A null isLookBack throws on the first
     * equals.
     */
    private void initDatas(){
        timeObservable.set(sceneBean.getSceneStartTime());
        imgUrlObservable.set(sceneBean.getListThumUrl());
        if (sceneBean.getIsLookBack().equals("0")) {//正在直播
            tipObservable.set("正在直播");
        } else if (sceneBean.getIsLookBack().equals("1")) {//直播回看
            tipObservable.set("直播回看");
        } else if (sceneBean.getIsLookBack().equals("2")) {//直播预告
            tipObservable.set("直播预告");
        }else if (sceneBean.getIsLookBack().equals("3")) {//集合
            tipObservable.set("现场合集");
        }
        imgUrlObservable.set(sceneBean.getListThumUrl());
        titleObservable.set(sceneBean.getSceneTitle());
    }
}
