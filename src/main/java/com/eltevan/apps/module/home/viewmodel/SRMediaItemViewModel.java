/*
 * Maps one ClassicNewsBean onto the bound fields of a news list item and routes its click. The
 * constructor picks the layout for tag "7", which shows the plain title, puts the news source into
 * tipAdviOb and hides the intro. For every other tag it uses the normal layout, where shrinkTitle
 * may add a coloured tag badge over an indented title. After that it sets the play icon, cover,
 * source, time text and view count. The click command chooses between short-video detail, the
 * in-app web page and RouterHelper routing, based on the bean's flags.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.constants.NewsTypeEnum;

public class SRMediaItemViewModel<VM extends BaseViewModel> {

    private String shrink = "　";
    /**
     * Builds up the indent; it starts empty because shrinkTitle is called at most once per
     * instance, from the constructor.
     */
    private String shrinkLenght = "";
    public ObservableInt introVisible = new ObservableInt(View.VISIBLE);
    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    public ObservableField<String> newsViewCountOb = new ObservableField<>("0");
    public ObservableField<String> newsCoverUrlOb = new ObservableField<>();
    public ObservableInt playIconVisibleOb = new ObservableInt(View.VISIBLE);
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt tipColorOb = new ObservableInt();
    public ObservableInt tipBgOb = new ObservableInt();
    public ObservableField<String> tipOb = new ObservableField<>("");
    public ObservableField<String> tipAdviOb = new ObservableField<>("");
    public ObservableInt tipAdviVisible = new ObservableInt(View.GONE);
    private VM viewModel;
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;

    public SRMediaItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = viewModel;
        this.classicNewsBean = classicNewsBean;
        if (classicNewsBean.getTag().equals("7")) {
            newsTitleOb.set(classicNewsBean.getNewsTitle());
            tipAdviVisible.set(View.VISIBLE);
            tipAdviOb.set(classicNewsBean.getNewsSrc());
            introVisible.set(View.GONE);
        } else {
            tipAdviVisible.set(View.GONE);
            introVisible.set(View.VISIBLE);
            shrinkTitle(classicNewsBean.getTag());
        }
        // The play icon is shown only for news whose type equals TYPE_VIDEO.
        if (classicNewsBean.getNewsType().equals(NewsTypeEnum.TYPE_VIDEO.getNewsType())) {
            playIconVisibleOb.set(View.VISIBLE);
        } else {
            playIconVisibleOb.set(View.GONE);
        }
        // The first picture becomes the cover; a null or empty list leaves newsCoverUrlOb null.
        if (classicNewsBean.getMPictures() != null && classicNewsBean.getMPictures().size() > 0) {
            newsCoverUrlOb.set(classicNewsBean.getMPictures().get(0));
        }
        newsSrcOb.set(classicNewsBean.getNewsSrc());
        newsTimeOb.set(DataUtils.INSTANCE.getTimeTip(classicNewsBean.getTimeDif(), classicNewsBean.getIssueTimeStamp()));
        // The formatted count is prefixed with the label "点击量 ".
        newsViewCountOb.set("点击量 " + DataUtils.INSTANCE.getViewCountFormat(classicNewsBean.getViewCount()));
    }

    /**
     * A background resource of 0 from getNewsTagBg means the tag has no badge, so the plain title
     * is shown. Otherwise the badge text, background and colour are set, and a two-character tag
     * text, for example, puts two full-width spaces in front of the title.
     */
    private void shrinkTitle(String tag) {
        int bgDrawable = DataUtils.INSTANCE.getNewsTagBg(tag);
        String text = DataUtils.INSTANCE.getNewsTagSrc(tag);
        if (bgDrawable == 0) {
            tipVisibleOb.set(View.GONE);
            newsTitleOb.set(classicNewsBean.getNewsTitle());
        } else {
            tipVisibleOb.set(View.VISIBLE);
            // Indent the title with one full-width space per tag character so the tag overlays it
            for (int i = 0; i < text.length(); i++) {
                shrinkLenght += shrink;
            }

            tipOb.set(text);
            tipBgOb.set(DataUtils.INSTANCE.getNewsTagBg(tag));
            tipColorOb.set(DataUtils.INSTANCE.getNewsTagColor(tag));
            newsTitleOb.set(shrinkLenght + classicNewsBean.getNewsTitle());
        }
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order: isSVideo "1" wins over isExternal "2", and everything else goes
            // to RouterHelper.gotoNewsType. An external item opens "/mine/web" with its details
            // URL and its share URL, title, text and image.
            if (TextUtils.equals("1", classicNewsBean.getIsSVideo())) {
                ARouter.getInstance()
                        .build("/video/shortvideodetail")
                        .withString("news_id", classicNewsBean.getNewsId())
                        .navigation();
            } else if (TextUtils.equals("2", classicNewsBean.getIsExternal())) {
                ARouter.getInstance()
                        .build("/mine/web")
                        .withString("url", classicNewsBean.getDetailsUrl())
                        .withString("key_share_url", classicNewsBean.getShareH5())
                        .withString("key_share_title", classicNewsBean.getNewsTitle())
                        .withString("key_share_content", classicNewsBean.getShareText())
                        .withString("key_share_image", classicNewsBean.getShareImg())
                        .navigation();
            } else {
                RouterHelper.INSTANCE.gotoNewsType(classicNewsBean);

            }
        }
    });
}
