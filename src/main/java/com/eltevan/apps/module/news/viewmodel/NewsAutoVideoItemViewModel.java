/*
 * Item view model for an auto-playing video row. The constructor fills the title, source, time,
 * view count, cover and tag from one bean. Tag "7" switches the row to an ad label showing the
 * source; any other tag goes through shrinkTitle, which may add a coloured badge and pad the title
 * to make room for it. A click signals the parent view model, routes by news type and records a
 * click event.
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
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

public class NewsAutoVideoItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    /**
     * A single full-width space; shrinkTitle repeats it once per badge character.
     */
    private String shrink = "　";
    /**
     * Grows inside shrinkTitle and is never reset, so shrinkTitle must run only once per instance,
     * as the constructor does.
     */
    private String shrinkLenght = "";

    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent view model's UI event gets an empty value before navigation starts.
            viewModel.getUC().getParentEvent().setValue("");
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
    public ObservableField<Object> tagOb = new ObservableField<>();
    public ObservableInt introVisible = new ObservableInt(View.VISIBLE);
    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    public ObservableField<String> newsViewCountOb = new ObservableField<>("0");

    public ObservableField<String> newsImageUrlOb = new ObservableField<>();
    public ObservableInt newsImagePlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);


    //提示标志
    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt tipColorOb = new ObservableInt();
    public ObservableInt tipBgOb = new ObservableInt();
    public ObservableField<String> tipOb = new ObservableField<>("");

    //提示标志
    public ObservableField<String> tipAdviOb = new ObservableField<>("");
    public ObservableInt tipAdviVisible = new ObservableInt(View.GONE);


    /**
     * The bean must be non-null with a non-null tag, because its getters are called without
     * checks.
     */
    public NewsAutoVideoItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = viewModel;
        this.classicNewsBean = classicNewsBean;

        // Tag "7": plain title, ad label set to the source, intro hidden, and shrinkTitle skipped,
        // so no badge.
        if (classicNewsBean.getTag().equals("7")) {
            newsTitleOb.set(classicNewsBean.getNewsTitle());
            tipAdviVisible.set(View.VISIBLE);
            introVisible.set(View.GONE);
            tipAdviOb.set(classicNewsBean.getNewsSrc());
        } else {
            tipAdviVisible.set(View.GONE);
            introVisible.set(View.VISIBLE);
            shrinkTitle(classicNewsBean.getTag());
        }

        newsSrcOb.set(classicNewsBean.getNewsSrc());
        // The time tip is built from the bean's time difference and its issue timestamp.
        newsTimeOb.set(DataUtils.INSTANCE.getTimeTip(classicNewsBean.getTimeDif(), classicNewsBean.getIssueTimeStamp()));
        // The view count is formatted, then prefixed with a fixed label.
        newsViewCountOb.set("点击量 " + DataUtils.INSTANCE.getViewCountFormat(classicNewsBean.getViewCount()));
        // A null or empty picture list leaves the image URL unset, so newsImagePlaceHolder
        // applies.
        if (classicNewsBean.getMPictures() != null && classicNewsBean.getMPictures().size() > 0)
            newsImageUrlOb.set(classicNewsBean.getMPictures().get(0));
        // The whole bean is exposed as the tag for the binding layout.
        tagOb.set(classicNewsBean);
    }

    private void shrinkTitle(String tag) {
        // A background of 0 means the tag has no badge, and the title is shown unpadded.
        int color = DataUtils.INSTANCE.getNewsTagBg(tag);
        String tip = DataUtils.INSTANCE.getNewsTagSrc(tag);
        if (color == 0) {
            tipVisibleOb.set(View.GONE);
            newsTitleOb.set(classicNewsBean.getNewsTitle());
        } else {
            tipVisibleOb.set(View.VISIBLE);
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
