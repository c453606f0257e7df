/*
 * A list item for one news entry, typed by its parent view model, whose constructor sets every
 * bound field once from the news bean. Tag "7" shows an advert label filled with the news source
 * and hides the intro row. Any other tag goes through shrinkTitle, which may show a coloured tag
 * label and add one full-width space to the start of the title for each character of that label. A
 * video news type shows the play icon, and a click opens the web route with a URL built from the
 * newsId.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.constants.NewsTypeEnum;
import com.eltevan.apps.module.service.R;

public class CommunityNewsItemViewModel<VM extends BaseViewModel> {

    // 点击打开新闻网页
    public BindingCommand onItemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The newsId is appended directly to the end of the URL string.
            ARouter.getInstance().build("/mine/web").
                    withString("url", "https://h5.community.example/#/community?newsId=" + classicNewsBean.getNewsId()).navigation();
        }
    });

    private VM viewModel;
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;

    public ObservableInt introVisible = new ObservableInt(View.VISIBLE);
    //////绑定的控件
    public ObservableField<String> newsCoverUrlOb = new ObservableField<>();
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");

    // 视频区最右下角播放的按钮
    public ObservableInt playIconVisibleOb = new ObservableInt(View.VISIBLE);

    //新闻来源
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    //新闻时间
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    //新闻点击量
    public ObservableField<String> newsViewCountOb = new ObservableField<>("0");
    //新闻标签
    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);

    //新闻标签文字颜色
    public ObservableInt tipColorOb = new ObservableInt();
    //新闻标签背景
    public ObservableInt tipBgOb = new ObservableInt();
    //新闻标签文字
    public ObservableField<String> tipOb = new ObservableField<>("");


    public ObservableField<String> tipAdviOb = new ObservableField<>("");
    public ObservableInt tipAdviVisible = new ObservableInt(View.GONE);


    /**
     * shrink is one full-width space, and shrinkLenght collects the padding. The padding starts
     * empty on each instance and is built once, because only the constructor calls shrinkTitle.
     */
    private String shrink = "　";
    private String shrinkLenght = "";

    public CommunityNewsItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = viewModel;
        this.classicNewsBean = classicNewsBean;
        // 如果是社多大广告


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

        // 如果是视频，显示右下角播放按钮
        if (classicNewsBean.getNewsType().equals(NewsTypeEnum.TYPE_VIDEO.getNewsType())) {
            playIconVisibleOb.set(View.VISIBLE);
        } else {
            playIconVisibleOb.set(View.GONE);
        }
        // The cover is the first picture, when getMPictures() holds any.
        if (classicNewsBean.getMPictures() != null && !classicNewsBean.getMPictures().isEmpty()) {
            newsCoverUrlOb.set(classicNewsBean.getMPictures().get(0));
        }
        newsSrcOb.set(classicNewsBean.getNewsSrc());
        // DataUtils builds the time text from both the time difference and the issue timestamp.
        newsTimeOb.set(DataUtils.INSTANCE.getTimeTip(classicNewsBean.getTimeDif(), classicNewsBean.getIssueTimeStamp()));
        newsViewCountOb.set("点击量 " + DataUtils.INSTANCE.getViewCountFormat(classicNewsBean.getViewCount()));

    }


    /**
     * 从tag里离制作标签和标题
     */
    private void shrinkTitle(String tag) {
        // A background of 0 from DataUtils means this tag has no label, so the title is shown
        // plain and the label is hidden.
        int bgTip = DataUtils.INSTANCE.getNewsTagBg(tag);
        String tipString = DataUtils.INSTANCE.getNewsTagSrc(tag);

        if (bgTip == 0) {
            tipVisibleOb.set(View.GONE);
            newsTitleOb.set(classicNewsBean.getNewsTitle());


        } else {


            tipVisibleOb.set(View.VISIBLE);
            // Adds one pad per label character. For example, a two-character label puts two
            // full-width spaces before the title.
            for (int i = 0; i < tipString.length(); i++) {
                shrinkLenght = shrinkLenght + shrink;
            }
            tipOb.set(tipString);

            tipBgOb.set(DataUtils.INSTANCE.getNewsTagBg(tag));
            tipColorOb.set(DataUtils.INSTANCE.getNewsTagColor(tag));

            newsTitleOb.set(shrinkLenght + classicNewsBean.getNewsTitle());

        }

    }

}
