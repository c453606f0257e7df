/*
 * Builds the bindable display state for one topic card in a news list and handles its tap. The
 * constructor copies the topic's icon, share title, moment count and view count into observable
 * fields once, and nothing updates them afterwards. It also derives the badge visibility from the
 * title length and builds a compact view-count label. The stored topic bean is read again by the
 * click command, which opens the topic's web page through the router and then records and uploads
 * a click event.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.PartTopicBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

import java.text.DecimalFormat;

public class NewsItemTopicViewModel<VM extends BaseViewModel> {
    public VM viewModel;
    public ObservableField<String> imgCoverOb = new ObservableField<>();
    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> commentOb = new ObservableField<>();
    public ObservableField<String> viewCountOb = new ObservableField<>();
    public ObservableInt imgCoverPlaceHolder = new ObservableInt(R.drawable.icon_video_placehoder);
    public ObservableInt imgVisible1 = new ObservableInt(View.GONE);
    /**
     * Kept so the click command can read the topic id after construction.
     */
    private PartTopicBean topicBean;

    public NewsItemTopicViewModel(VM viewModel, PartTopicBean topicBean) {
        this.viewModel = viewModel;
        this.topicBean = topicBean;
        imgCoverOb.set(topicBean.getTopicIcon());
        String showTeitle = topicBean.getShareTitle();
        titleOb.set(showTeitle);
        // Only titles longer than 9 characters show the extra image: a 12-character title sets
        // VISIBLE, while a title of exactly 9 characters, a shorter one, an empty one or null all
        // leave GONE.
        if (!TextUtils.isEmpty(showTeitle) && showTeitle.length() == 9) {
            imgVisible1.set(View.GONE);
        } else if (!TextUtils.isEmpty(showTeitle) && showTeitle.length() > 9) {
            imgVisible1.set(View.VISIBLE);
        } else {
            imgVisible1.set(View.GONE);
        }
        // The moment count is concatenated with a fixed suffix, so a count of 0 still produces a
        // label.
        commentOb.set(topicBean.getMomentNum() + "讨论");
        long num = topicBean.getViewCount();
        // Counts from 10000 upward are shown in units of ten thousand with at most one decimal:
        // 12345 becomes 1.2345, which the pattern formats as "1.2", and 10000 formats as "1" with
        // no trailing zero. Below 10000 the raw count is used, for example 9999.
        if (num >= 10000) {
            DecimalFormat df = new DecimalFormat("#.#");
            String currentPlayCountStr = df.format((double) num / 10000);
            viewCountOb.set(currentPlayCountStr + "w点击量");
        } else {
            viewCountOb.set(num + "点击量");
        }

    }

    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Navigation runs first; the web route gets a URL with the topic id appended as a
            // query parameter.
            ARouter.getInstance()
                    .build("/mine/web")
                    .withString("url", "https://h5.topics.example/app/index/#/topicDetails?topicId=" + topicBean.getTopicId() + "&zhcshide=1")
                    .navigation();

            // The event payload is JSON holding the topic id as content id and the column id
            // currently held by UserEventManager.
            ExtendNormalBean extendNormalBean = new ExtendNormalBean();
            extendNormalBean.setContentId(topicBean.getTopicId());
            extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
            String content = GsonUtil.GsonString(extendNormalBean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_TOPIC_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), content);
            // The sticky upload request on RxBus is posted after addEvent, so this click is
            // already queued when it goes out.
            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    });
}
