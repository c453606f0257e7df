/*
 * Binds one participated topic from a PartTopicBean to a list item. The constructor fills the
 * cover, title and count fields once from the bean. A tap opens the in-app web route with a
 * topic-details address carrying the topic id.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.PartTopicBean;
import com.eltevan.apps.module.service.R;

public class ServiceItemTopicViewModel<VM extends BaseViewModel> {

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
                            // The id comes from topicBean when the tap happens, so the bean stored
                            // by the constructor must still be set.
                            ARouter.getInstance().build("/mine/web").withString("url","https://h5.example/app/index/#/topicDetails?topicId=" + topicBean.getTopicId() + "&zhcshide=1").navigation();
                        }
                    });

    private PartTopicBean topicBean;

    public ServiceItemTopicViewModel(VM viewModel, PartTopicBean topicBean) {
        this.viewModel = viewModel;
        this.topicBean = topicBean;

        imgCoverOb.set(topicBean.getTopicIcon());

        // The title is taken from the bean's share title, while the hot-topic item uses the topic
        // title.
        titleOb.set(topicBean.getShareTitle());
        // Counts become display text by concatenation, for example 3 moments gives "3讨论".
        commentOb.set(topicBean.getMomentNum() + "讨论");
        viewCountOb.set(topicBean.getViewCount() + "点击量");
    }
}
