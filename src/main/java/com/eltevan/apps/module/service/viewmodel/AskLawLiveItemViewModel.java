/*
 * Backs one live-broadcast row built from one or more scenes. With several scenes it shows a
 * rotating looper and hides the title text; with one scene it shows that scene's title instead.
 * Clicks open the web screen for a single scene or the live list screen with every scene.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.res.beans.LiveSceneBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AskLawLiveItemViewModel extends ItemViewModel<AskLawViewModel> {

    /**
     * Holds this row's own copy of the scenes passed in; the list screen receives this object as a
     * serializable extra.
     */
    public CopyOnWriteArrayList<LiveSceneBean> liveSceneBeans = new CopyOnWriteArrayList<>();

    public ObservableField<String> liveTypeOb = new ObservableField<>("正在直播");

    public ObservableField<String> liveTitleOb = new ObservableField<>("");

    public ObservableInt tvVisibleOb = new ObservableInt(View.VISIBLE);

    public ObservableInt looperVisibleOb = new ObservableInt(View.GONE);

    /**
     * The looper passes in the tapped scene, which goes to the web route both as the scene bean
     * and as its URL.
     */
    public BindingCommand loopClickCommand = new BindingCommand(new BindingConsumer<LiveSceneBean>() {
        @Override
        public void call(LiveSceneBean liveSceneBean) {
            ARouter.getInstance().build("/mine/web")
                    .withBoolean("key_scene",true).withSerializable("key_scene_bean",liveSceneBean)
                    .withString("url",liveSceneBean.getSceneUrl()).navigation();
        }
    });

    public BindingCommand clickLiveListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/live/livescenelist")
                    .withSerializable("livescenelist", liveSceneBeans).navigation();
        }
    });

    /**
     * Bound in the single-scene layout, so it always opens element 0.
     */
    public BindingCommand singleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mine/web")
                    .withBoolean("key_scene",true).withSerializable("key_scene_bean", liveSceneBeans.get(0))
                    .withString("url",liveSceneBeans.get(0).getSceneUrl()).navigation();
        }
    });


    /**
     * Expects a non-empty list, because the single-scene branch reads element 0 for its title; a
     * list of two or more selects the looper instead.
     */
    public AskLawLiveItemViewModel(@NonNull AskLawViewModel viewModel, List<LiveSceneBean> sceneBeans) {
        super(viewModel);
        liveSceneBeans.addAll(sceneBeans);
        if (sceneBeans.size() > 1) {
            tvVisibleOb.set(View.GONE);
            looperVisibleOb.set(View.VISIBLE);
        } else {
            tvVisibleOb.set(View.VISIBLE);
            looperVisibleOb.set(View.GONE);
            liveTitleOb.set(sceneBeans.get(0).getSceneTitle());
        }
    }
}
