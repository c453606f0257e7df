/*
 * Binds one news entry in the smart-account detail list. The constructor picks one of two title
 * layouts. Entries tagged "7" show the plain title with the source as a side label and hide the
 * intro row. All others go through shrinkTitle, which may prefix the title with padding and show a
 * colored tag. The constructor then fills the play-icon visibility, cover, source, duration, time
 * tip and view count. A click opens external entries in the web route with share extras and hands
 * the rest to RouterHelper.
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

public class NewsSmartDetailMediaItemViewModel<VM extends BaseViewModel> {

    private VM viewModel;

    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;
    /** 标签用空格补齐 **/
    private String shrink = "　";
    /**
     * The prefix built up by shrinkTitle; it starts empty, and shrinkTitle is called at most once,
     * from the constructor.
     */
    private String shrinkLenght = "";

    /** 标题 **/
    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");
    /** 播放按钮显示 **/
    public ObservableInt playIconVisibleOb = new ObservableInt(View.VISIBLE);
    /** 来源** **/
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    /** 时间** **/
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    /** 浏览量** **/
    public ObservableField<String> newsViewCountOb = new ObservableField<>("0");
    /** 封面** **/
    public ObservableField<String> newsCoverUrlOb = new ObservableField<>();
    /** 圆角** **/
    public ObservableInt roundOb = new ObservableInt(10);
    /** 时长** **/
    public ObservableField<String> durationOb = new ObservableField<>();
    /** 占位图** **/
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    /** 标签显示** **/
    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    /**
     * Tag text color and background stay 0 until shrinkTitle finds a non-zero background for the
     * tag.
     */
    public ObservableInt tipColorOb = new ObservableInt();
    public ObservableInt tipBgOb = new ObservableInt();
    public ObservableField<String> tipOb = new ObservableField<>("");
    /** Advi **/
    public ObservableField<String> tipAdviOb = new ObservableField<>("");
    /**
     * The side label and the intro row are toggled against each other: the "7" branch shows the
     * label and hides the intro, and the other branch does the reverse.
     */
    public ObservableInt tipAdviVisible = new ObservableInt(View.GONE);
    public ObservableInt introVisible = new ObservableInt(View.VISIBLE);


    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only an isExternal value of "2" opens the detail URL in the web route, together with
            // the share URL, title, text and image. Any other value, including null, is routed by
            // news type through RouterHelper.
            if(TextUtils.equals("2",classicNewsBean.getIsExternal())){//跳转外部链接
                ARouter.getInstance().build("/mine/web")
                        .withString("url", classicNewsBean.getDetailsUrl())
                        .withString("key_share_url", classicNewsBean.getShareH5())
                        .withString("key_share_title", classicNewsBean.getNewsTitle())
                        .withString("key_share_content", classicNewsBean.getShareText())
                        .withString("key_share_image",classicNewsBean.getShareImg())
                        .navigation();

            }else {
                RouterHelper.INSTANCE.gotoNewsType(classicNewsBean);
            }
        }
    });


    public NewsSmartDetailMediaItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = viewModel;
        this.classicNewsBean = classicNewsBean;

        // getTag and getNewsType are dereferenced with equals, so both must be non-null here, and
        // getMPictures must hold at least one URL for the cover below.
        if(classicNewsBean.getTag().equals("7")) {//adv
            newsTitleOb.set(classicNewsBean.getNewsTitle());
            tipAdviVisible.set(View.VISIBLE);
            tipAdviOb.set(classicNewsBean.getNewsSrc());
            introVisible.set(View.GONE);
        }else {
            tipAdviVisible.set(View.GONE);
            introVisible.set(View.VISIBLE);
            shrinkTitle(classicNewsBean.getTag());

        }

        // Only entries whose type equals the video type from NewsTypeEnum show the play icon.
        if(classicNewsBean.getNewsType().equals(NewsTypeEnum.TYPE_VIDEO.getNewsType())) playIconVisibleOb.set(View.VISIBLE);
        else playIconVisibleOb.set(View.GONE);

        newsCoverUrlOb.set(classicNewsBean.getMPictures().get(0));
        newsSrcOb.set(classicNewsBean.getNewsSrc());
        durationOb.set(DataUtils.INSTANCE.formatTime(classicNewsBean.getVideoTime()));
        newsTimeOb.set(DataUtils.INSTANCE.getTimeTip(classicNewsBean.getTimeDif(), classicNewsBean.getIssueTimeStamp()));
        // The view count is formatted by DataUtils and prefixed with a fixed label.
        newsViewCountOb.set("点击量 "+DataUtils.INSTANCE.getViewCountFormat(classicNewsBean.getViewCount()));
    }

    /**
     * 新闻标题缩进
     */
    private void shrinkTitle(String newsTag){
        int bg = DataUtils.INSTANCE.getNewsTagBg(newsTag);
        String tag = DataUtils.INSTANCE.getNewsTagSrc(newsTag);
        // A background of 0 from DataUtils marks a tag with no badge: the tag stays hidden and the
        // title is used as is.
        if(bg == 0) {
            tipVisibleOb.set(View.GONE);
            newsTitleOb.set(classicNewsBean.getNewsTitle());
        }else {
            tipVisibleOb.set(View.VISIBLE);
            // For example, a two-character tag gives a prefix of two full-width spaces, so the
            // title text starts two full-width character positions in.
            for (int i = 0; i<tag.length();i++){
                shrinkLenght = shrinkLenght+shrink;
            }
            tipOb.set(tag);
            tipBgOb.set(DataUtils.INSTANCE.getNewsTagBg(newsTag));
            tipColorOb.set(DataUtils.INSTANCE.getNewsTagColor(newsTag));
            newsTitleOb.set(shrinkLenght+classicNewsBean.getNewsTitle());
        }
    }

}
