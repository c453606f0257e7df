/*
 * Row view model for one programme in the live TV review list. The constructor copies
 * LiveProgramBean fields into observables for the layout. A click first records a user event, then
 * posts an upload request on RxBus, then opens the programme list screen for the same news id.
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
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.LiveProgramBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class LiveReviewItemViewModel extends ItemViewModel<LiveTVViewModel> {
    public ObservableField<String> titleObservable = new ObservableField<>();
    public ObservableField<String> timeObservable = new ObservableField<>();
    public ObservableField<String> dateObservable = new ObservableField<>();
    public ObservableField<String> coverUrlObservable = new ObservableField<>();

    /**
     * Drawable shown while the cover image at coverUrlObservable loads or when it is missing.
     */
    public ObservableInt placeHolder = new ObservableInt(R.drawable.image_placeholder_white);

    /**
     * The programme's news id is wrapped in an ExtendNormalBean and serialized to JSON as the
     * event's extra data. The timestamp is current epoch milliseconds as a string. The event is
     * stored before UploadUserEventJson is posted sticky, so the upload sees it. Navigation passes
     * the same news id as "news_id".
     */
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ExtendNormalBean extendNormalBean =new ExtendNormalBean();
            extendNormalBean.setContentId(liveProgramBean.getNewsId());
            String extend= GsonUtil.GsonString(extendNormalBean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_MEDIA_TV_PROGRAMME_CLICK,String.valueOf(System.currentTimeMillis()), UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_LIVE.getActionType(),extend);
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            ARouter.getInstance().build("/live/programmelist")
                    .withSerializable("news_id", liveProgramBean.getNewsId())
                    .navigation();
        }
    });

    /**
     * Set in the constructor and read again on each click, so it must not be null.
     */
    private LiveProgramBean liveProgramBean;

    public LiveReviewItemViewModel(LiveTVViewModel liveTVViewModel,LiveProgramBean liveProgramBean) {
        super(liveTVViewModel);
        this.liveProgramBean =liveProgramBean;
        titleObservable.set(liveProgramBean.getNewsTitle());
        // The time field is filled from the programme's brief text, not from a time value.
        // dateObservable takes the issue time.
        timeObservable.set(liveProgramBean.getNewsBrief());
        dateObservable.set(liveProgramBean.getIssueTime());
        coverUrlObservable.set(liveProgramBean.getThumUrl());
    }
}
