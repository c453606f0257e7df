/*
 * Prepares the bindable fields for one large-cover news or advertising item and routes its tap.
 * From the item's tag, the constructor chooses between an advertising label and a coloured tag
 * badge. It shows the play icon for video items and formats the cover, source, duration, relative
 * time and view count through DataUtils. The click command sends external items to the web route
 * with share extras and hands all others to RouterHelper.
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
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.constants.NewsTypeEnum;

public class NewsMediaItemBigdataAdViewModel<VM extends BaseViewModel> {
    private VM viewModel;
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;
    /**
     * A single full-width space, repeated by shrinkTitle to leave room for the tag badge.
     */
    private String shrink = "　";
    /**
     * Accumulates the indent; it starts empty, and shrinkTitle runs only once, from the
     * constructor.
     */
    private String shrinkLenght = "";
    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");
    public ObservableInt playIconVisibleOb = new ObservableInt(View.VISIBLE);
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    public ObservableField<String> newsViewCountOb = new ObservableField<>("0");
    public ObservableField<String> newsCoverUrlOb = new ObservableField<>();
    public ObservableInt roundOb = new ObservableInt(10);
    public ObservableField<String> durationOb = new ObservableField<>();
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.placeholderad);
    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt tipColorOb = new ObservableInt();
    public ObservableInt tipBgOb = new ObservableInt();
    public ObservableField<String> tipOb = new ObservableField<String>("");
    public ObservableField<String> tipAdviOb = new ObservableField<String>("");
    public ObservableInt tipAdviVisible = new ObservableInt(View.GONE);
    public ObservableInt introVisible = new ObservableInt(View.GONE);

    public NewsMediaItemBigdataAdViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = viewModel;
        this.classicNewsBean = classicNewsBean;
        // Tag "7" takes the advertising path: the title is shown untouched and the source text
        // fills the advertising label instead of a tag badge.
        if (classicNewsBean.getTag().equals("7")) {
            newsTitleOb.set(classicNewsBean.getNewsTitle());
            tipAdviVisible.set(View.VISIBLE);
            tipAdviOb.set(classicNewsBean.getNewsSrc());
            introVisible.set(View.GONE);
        } else {
            tipAdviVisible.set(View.GONE);
            introVisible.set(View.GONE);
            shrinkTitle(classicNewsBean.getTag());
        }
        // Compared against the video type's code; any other news type hides the play icon.
        if (classicNewsBean.getNewsType().equals(NewsTypeEnum.TYPE_VIDEO.getNewsType())) {
            playIconVisibleOb.set(View.VISIBLE);
        } else {
            playIconVisibleOb.set(View.GONE);
        }

        // Expects at least one picture; only the first is used as the cover.
        newsCoverUrlOb.set(classicNewsBean.getMPictures().get(0));
        newsSrcOb.set(classicNewsBean.getNewsSrc());
        durationOb.set(DataUtils.INSTANCE.formatTime(classicNewsBean.getVideoTime()));
        newsTimeOb.set(DataUtils.INSTANCE.getTimeTip(classicNewsBean.getTimeDif(), classicNewsBean.getIssueTimeStamp()));
        // The count is formatted by DataUtils and prefixed with a fixed label; the field's initial
        // "0" is replaced here on every construction.
        newsViewCountOb.set("点击量 " + DataUtils.INSTANCE.getViewCountFormat(classicNewsBean.getViewCount()));
    }

    private void shrinkTitle(String tagKey) {
        int bgRes = DataUtils.INSTANCE.getNewsTagBg(tagKey);
        String tagName = DataUtils.INSTANCE.getNewsTagSrc(tagKey);
        // A background resource of 0 means the tag has no badge, so the title is used as is.
        // Otherwise the tag name, colours and an indented title are set.
        if (bgRes == 0) {
            tipVisibleOb.set(View.GONE);
            newsTitleOb.set(classicNewsBean.getNewsTitle());
        } else {
            tipVisibleOb.set(View.VISIBLE);
            // indent the title by one full-width space per tag character
            for (int i = 0; i < tagName.length(); i++) {
                // For a tag name of 2 characters, the title gets two full-width spaces in front.
                shrinkLenght += shrink;
            }
            tipOb.set(tagName);
            // Looks up the same background again, so the value equals bgRes.
            tipBgOb.set(DataUtils.INSTANCE.getNewsTagBg(tagKey));
            tipColorOb.set(DataUtils.INSTANCE.getNewsTagColor(tagKey));
            newsTitleOb.set(shrinkLenght + classicNewsBean.getNewsTitle());
        }
    }

    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // TextUtils.equals is null-safe, so a missing isExternal value falls through to
            // RouterHelper.
            if (TextUtils.equals("2", classicNewsBean.getIsExternal())) {
                // External items open the detail URL in the web route, with the share URL, title,
                // text and image passed as extras.
                ARouter.getInstance()
                        .build("/mine/web")
                        .withString("url", classicNewsBean.getDetailsUrl())
                        .withString("key_share_url", classicNewsBean.getShareH5())
                        .withString("key_share_title", classicNewsBean.getNewsTitle())
                        .withString("key_share_content", classicNewsBean.getShareText())
                        .withString("key_share_image", classicNewsBean.getShareImg())
                        .navigation();
            } else {
                // Non-external items are dispatched by RouterHelper from the whole bean.
                RouterHelper.INSTANCE.gotoNewsType(classicNewsBean);
            }
        }
    });
}
