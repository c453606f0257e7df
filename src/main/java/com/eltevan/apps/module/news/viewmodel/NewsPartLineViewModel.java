/*
 * Turns one video news bean into bindable fields for a ranked list row, with the same tap handling
 * as the grid cell. The constructor also receives the row's zero-based position and turns
 * positions 0, 1 and 2 into "NO.1" to "NO.3" badges, each with its own background drawable. The
 * click command opens the video detail route, posts VideoDetailEnd, records a news-list click
 * event with content and column ids, and then posts a sticky upload request.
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

public class NewsPartLineViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;

    /**
     * This field keeps its default of 0 for every rank above 2, because only the first three ranks
     * set a badge drawable.
     */
    public ObservableInt tipBgRes = new ObservableInt();
    /**
     * Starts as "" rather than null. A row with no badge therefore binds an empty string.
     */
    public ObservableField<String> tipOb = new ObservableField<>("");

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The tap order is navigate, post VideoDetailEnd, add the click event, then post the
            // sticky upload request. The upload request is therefore posted only after the click
            // has been recorded.
            ARouter.getInstance().build("/video/videodetail").withString("news_id",videoBean.getNewsId()).navigation();
            RxBus.getDefault().post(new VideoDetailEnd());

            ExtendNormalBean extendNormalBean = new ExtendNormalBean();
            extendNormalBean.setContentId(videoBean.getNewsId());
            extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());

            String extend = GsonUtil.GsonString(extendNormalBean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK,System.currentTimeMillis()+"", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extend);
            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    });

    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> durationOb = new ObservableField<>();
    public ObservableField<String> countOb = new ObservableField<>();

    public ObservableField<String> coverOb = new ObservableField<>();
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);

    /**
     * rank is the row's index in its list. Each value takes exactly one branch: rank 1 gives the
     * origin drawable and "NO.2", while rank 5 or a negative rank clears the tip and leaves
     * tipBgRes at 0.
     */
    public NewsPartLineViewModel(VM viewModel, int rank, NewsMapBean.NewsLsBean.ClassicNewsBean videoBean) {
        this.viewModel = viewModel;
        this.videoBean = videoBean;

        titleOb.set(videoBean.getNewsTitle());
        // Only the first picture is used. With no pictures, coverOb stays null and the layout has
        // only the placeholder id.
        if(videoBean.getMPictures().size()>0){
            coverOb.set(videoBean.getMPictures().get(0));
        }
        durationOb.set(DataUtils.INSTANCE.formatTime(videoBean.getVideoTime()));
        countOb.set(DataUtils.INSTANCE.getViewCountFormat(videoBean.getViewCount()));

        if(rank ==0){
            tipBgRes.set(R.drawable.icon_rank_red);
            tipOb.set("NO.1");
        }else if(rank == 1){
            tipBgRes.set(R.drawable.icon_rank_origin);
            tipOb.set("NO.2");
        }else  if(rank ==2){
            tipBgRes.set(R.drawable.icon_rank_yellow);
            tipOb.set("NO.3");
        }else {
            tipOb.set("");
        }
    }
}
