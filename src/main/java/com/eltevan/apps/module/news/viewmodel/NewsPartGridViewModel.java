/*
 * Turns one video news bean into bindable fields for a grid cell and handles a tap on it. The
 * constructor fills the title, cover, duration and view-count fields once from the bean. The click
 * command opens the video detail route with the bean's news id, posts a VideoDetailEnd event,
 * records a news-list click event, and then posts a sticky upload request.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.subscriptions.VideoDetailEnd;

public class NewsPartGridViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;

    /**
     * On a tap the steps run in a fixed order. Navigation and VideoDetailEnd come first, then the
     * click event is added to UserEventManager. The sticky UploadUserEventJson is posted only
     * after addEvent has run, so the click is already recorded when the upload is requested.
     */
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/video/videodetail").withString("news_id",videoBean.getNewsId()).navigation();
            RxBus.getDefault().post(new VideoDetailEnd());

            ExtendNormalBean extendNormalBean = new ExtendNormalBean();
            // The event extension carries the tapped news id as content id and the column id that
            // UserEventManager currently holds. Both are serialized to a JSON string on the next
            // lines.
            extendNormalBean.setContentId(videoBean.getNewsId());
            extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());

            String extend = GsonUtil.GsonString(extendNormalBean);
            // The event time is the current epoch milliseconds, turned into a decimal string by
            // concatenating it with "".
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK,System.currentTimeMillis()+"", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extend);
            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    });

    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> durationOb = new ObservableField<>();
    public ObservableField<String> countOb = new ObservableField<>();

    public ObservableField<String> coverOb = new ObservableField<>();
    /**
     * The placeholder drawable id is fixed. coverOb itself stays null when the bean has no
     * pictures.
     */
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);


    public NewsPartGridViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean videoBean) {
        this.viewModel = viewModel;
        this.videoBean = videoBean;

        titleOb.set(videoBean.getNewsTitle());
        // Only the first picture becomes the cover. An empty picture list leaves coverOb unset.
        if(videoBean.getMPictures().size()>0){
            coverOb.set(videoBean.getMPictures().get(0));
        }
        durationOb.set(DataUtils.INSTANCE.formatTime(videoBean.getVideoTime()));
        countOb.set(DataUtils.INSTANCE.getViewCountFormat(videoBean.getViewCount()));
    }

}
