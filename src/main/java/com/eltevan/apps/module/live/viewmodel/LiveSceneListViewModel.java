/*
 * Screen view model for a scene collection list. The caller sets the header through initTitle and
 * fills rows through initData. Each LiveSceneBean becomes a LiveSceneListItemViewModel drawn with
 * live_item_scenelist, and the back command closes the screen.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.LiveSceneBean;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveSceneListViewModel extends BaseViewModel {


    public ItemBinding<LiveSceneListItemViewModel> itemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_scenelist);


    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Default header text, shown until initTitle replaces it.
     */
    public ObservableField<String> titleOb = new ObservableField("直播列表");
    public ObservableList<LiveSceneListItemViewModel> items = new ObservableArrayList();


    public LiveSceneListViewModel(Application application) {
        super(application);
    }

    /**
     * Appends without clearing, so a second call adds duplicate rows after the first set. A null
     * list throws at the loop.
     */
    public void initData(ArrayList<LiveSceneBean> liveSceneBeans) {
        for (LiveSceneBean liveSceneBean:liveSceneBeans){
            items.add(new LiveSceneListItemViewModel(this,liveSceneBean));
        }
    }
    public void initTitle(String title){
        titleOb.set(title);
    }
}
