/*
 * Binds one hot topic from a ServiceMapBean to a list item. The constructor copies the topic's
 * icon, title, moment count and view count into observable fields once, and nothing in this class
 * updates them afterwards. A tap on the item opens the in-app web route with a topic-details
 * address built from the topic id.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.ServiceMapBean;
import com.eltevan.apps.module.service.R;

public class ServiceItemTopicItemViewModel<VM extends BaseViewModel> {

    public VM viewModel;

    public ObservableField<String> imgCoverOb = new ObservableField<>();

    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> commentOb = new ObservableField<>();

    public ObservableField<String> viewCountOb = new ObservableField<>();

    public ObservableInt imgCoverPlaceHolder = new ObservableInt(R.drawable.icon_video_placehoder);

    //点击打开话题详情
    public BindingCommand itemClickCommand =
            new BindingCommand<>(
                    new BindingAction() {
                        @Override
                        public void call() {
                            // The topic id is read from the stored bean at tap time, not at
                            // construction. It is appended to the query string as-is.
                            ARouter.getInstance().build("/mine/web").withString("url","https://h5.example/app/index/#/topicDetails?topicId=" + topicBean.getTopicId() + "&zhcshide=1").navigation();
                        }
                    });

    private ServiceMapBean.HotTopicBean topicBean;

    public ServiceItemTopicItemViewModel(VM viewModel, ServiceMapBean.HotTopicBean topicBean) {
        this.viewModel = viewModel;
        this.topicBean = topicBean;

        imgCoverOb.set(topicBean.getTopicIcon());

        titleOb.set(topicBean.getTopicTitle());
        // Each count is joined to a label suffix, so a moment count of 12 shows as "12讨论". The
        // view count is handled the same way with "点击量".
        commentOb.set(topicBean.getMomentNum() + "讨论");
        viewCountOb.set(topicBean.getViewCount() + "点击量");
    }
}
