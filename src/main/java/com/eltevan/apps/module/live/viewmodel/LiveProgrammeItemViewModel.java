/*
 * One row in the programme list. The constructor copies the child programme's title and turns its
 * isNew flag into a view visibility. A tap opens the video detail route with the parent news id
 * and this programme's news id.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.LiveProgramChildBean;

public class LiveProgrammeItemViewModel extends ItemViewModel<LiveProgrammeListViewModel> {

    /**
     * Field initializers run before this body, so titleObservable and isNewObservable already
     * exist. Only the exact string "1" shows the marker. Any other value hides it with INVISIBLE,
     * which keeps the row's layout space. getIsNew() must not return null.
     */
    public LiveProgrammeItemViewModel(LiveProgrammeListViewModel viewModel, String newsId, LiveProgramChildBean programChildBean) {
        super(viewModel);
        this.programChildBean = programChildBean;
        this.paretnNewsId = newsId;
        titleObservable.set(programChildBean.getNewsTitle());
        if (programChildBean.getIsNew().equals("1")) {
            isNewObservable.set(View.VISIBLE);
        } else {
            isNewObservable.set(View.INVISIBLE);
        }
    }

    public ObservableField<String> titleObservable = new ObservableField<>();

    public ObservableInt isNewObservable = new ObservableInt();/*0 显示  4隐藏*/


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/live/livevideodetail")
                    .withString("parent_news_id", paretnNewsId)
                    .withString("news_id", programChildBean.getNewsId())
                    .navigation();

        }
    });


    private String paretnNewsId;
    private LiveProgramChildBean programChildBean;

}
