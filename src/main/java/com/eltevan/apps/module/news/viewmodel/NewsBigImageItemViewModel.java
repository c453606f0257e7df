/*
 * Item view model for a large-image news row. The constructor fills the title, source, time, view
 * count, cover, play icon and duration from one bean. Tag "7" or newsType "4" shows an ad label
 * with the source. shrinkTitle then runs for every row and sets the final title, with a badge
 * prefix when the tag has a badge. A click routes by news type and records a click event.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.constants.NewsTypeEnum;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class NewsBigImageItemViewModel<VM extends BaseViewModel> {

    private VM viewModel;

    /**
     * A single full-width space; shrinkTitle repeats it once per badge character.
     */
    private String shrink = "　";
    /**
     * Appended to and never reset, so shrinkTitle must be called only once per instance.
     */
    private String shrinkLenght = "";

    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation happens first; the click event is recorded afterwards and the upload is
            // then requested on the bus.
            RouterHelper.INSTANCE.gotoNewsType(classicNewsBean);
            ExtendNormalBean extendNormalBean = new ExtendNormalBean();
            extendNormalBean.setContentId(classicNewsBean.getNewsId());
            extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
            String extendJson = GsonUtil.GsonString(extendNormalBean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK,
                    System.currentTimeMillis() + "",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                    UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extendJson);

            RxBus.getDefault().postSticky(new UploadUserEventJson());

        }
    });

    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    public ObservableField<String> newsViewCountOb = new ObservableField<>("0");
    public ObservableField<String> durationOb = new ObservableField<>();

    public ObservableField<String> newsImageUrlOb = new ObservableField<>();
    /**
     * The 16:9 placeholder image is shown until newsImageUrlOb is set.
     */
    public ObservableInt newsImagePlaceHolder = new ObservableInt(R.drawable.placeholder169);
    public ObservableInt newsImagePlayVisible = new ObservableInt(View.GONE);

    public ObservableInt introVisible = new ObservableInt(View.VISIBLE);


    //提示标志
    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt tipColorOb = new ObservableInt();
    public ObservableInt tipBgOb = new ObservableInt();
    public ObservableField<String> tipOb = new ObservableField<>("");

    //提示标志
    public ObservableField<String> tipAdviOb = new ObservableField<>("");
    public ObservableInt tipAdviVisible = new ObservableInt(View.GONE);


    /**
     * Requires a non-null bean with non-null tag, newsType and picture list, because each is used
     * without checks.
     */
    public NewsBigImageItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = viewModel;
        this.classicNewsBean = classicNewsBean;

        // The ad style hides the intro, but shrinkTitle still runs below, so the title set here is
        // replaced, possibly with a badge prefix.
        if (classicNewsBean.getTag().equals("7") || classicNewsBean.getNewsType().equals("4")) {
            newsTitleOb.set(classicNewsBean.getNewsTitle());
            tipAdviVisible.set(View.VISIBLE);
            introVisible.set(View.GONE);
            tipAdviOb.set(classicNewsBean.getNewsSrc());
        } else {
            tipAdviVisible.set(View.GONE);
            introVisible.set(View.VISIBLE);
        }

        // Runs for both branches and decides the final title.
        shrinkTitle(classicNewsBean.getTag());
        newsSrcOb.set(classicNewsBean.getNewsSrc());
        newsTimeOb.set(DataUtils.INSTANCE.getTimeTip(classicNewsBean.getTimeDif(), classicNewsBean.getIssueTimeStamp()));
        newsViewCountOb.set("点击量 " + DataUtils.INSTANCE.getViewCountFormat(classicNewsBean.getViewCount()));
        // Only the first picture is used; an empty list leaves the URL unset.
        if (classicNewsBean.getMPictures().size() > 0)
            newsImageUrlOb.set(classicNewsBean.getMPictures().get(0));
        // The play icon shows only when newsType equals the video type's code.
        if (classicNewsBean.getNewsType().equals(NewsTypeEnum.TYPE_VIDEO.getNewsType())) {
            newsImagePlayVisible.set(View.VISIBLE);
        } else {
            newsImagePlayVisible.set(View.GONE);
        }
        // The duration is formatted from videoTime for every row, whether or not it is a video.
        durationOb.set(DataUtils.INSTANCE.formatTime(classicNewsBean.getVideoTime()));
    }


    private void shrinkTitle(String tag) {
        // The background is looked up here to test for a badge, and looked up again below to set
        // the badge colour.
        int color = DataUtils.INSTANCE.getNewsTagBg(tag);
        String tip = DataUtils.INSTANCE.getNewsTagSrc(tag);
        if (color == 0) {
            tipVisibleOb.set(View.GONE);
            newsTitleOb.set(classicNewsBean.getNewsTitle());
        } else {
            tipVisibleOb.set(View.VISIBLE);
            // For example, a three-character badge text makes the prefix three full-width spaces.
            for (int i = 0; i < tip.length(); i++) {
                shrinkLenght += shrink;
            }
            tipOb.set(tip);
            tipBgOb.set(DataUtils.INSTANCE.getNewsTagBg(tag));
            tipColorOb.set(DataUtils.INSTANCE.getNewsTagColor(tag));
            newsTitleOb.set(shrinkLenght + classicNewsBean.getNewsTitle());
        }
    }
}
