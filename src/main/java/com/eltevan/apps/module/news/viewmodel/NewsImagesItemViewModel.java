/*
 * Turns one ClassicNewsBean into a bindable news-list row with a title, source, relative time,
 * view count and up to four thumbnail view models. The constructor chooses between an
 * advertisement label (tag "7") and a tag badge drawn in front of the title. The badge's
 * background, text and color come from DataUtils. A click opens the news through RouterHelper,
 * records a list-click user event whose JSON carries the news id and current column id, and posts
 * a sticky UploadUserEventJson on RxBus.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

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
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NewsImagesItemViewModel<VM extends BaseViewModel> {
    /**
     * 标签是否显示
     */
    public ObservableInt introVisible = new ObservableInt(View.VISIBLE);
    /**
     * 新闻标题
     */
    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");
    /**
     * 新闻来源
     */
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    /**
     * 新闻时间
     */
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    /**
     * 新闻点击数
     */
    public ObservableField<String> newsViewCountOb = new ObservableField<>("0");
    /**
     * Thumbnails inflate news_images_item with each item bound to the newsItemViewModel variable.
     */
    public ItemBinding<ImagesItemViewModel> itemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.news_images_item);
    public ObservableList<ImagesItemViewModel> items = new ObservableArrayList<>();
    /**
     * 标签提示
     */
    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    /**
     * 标签字体颜色
     */
    public ObservableInt tipColorOb = new ObservableInt();
    /**
     * 标签背景
     */
    public ObservableInt tipBgOb = new ObservableInt();
    /**
     * 提示字符
     */
    public ObservableField<String> tipOb = new ObservableField<String>("");
    /**
     * 广告标签内容
     */
    public ObservableField<String> tipAdviOb = new ObservableField<String>("");
    /**
     * Visible only for tag "7" rows, where it shows the news source in place of a badge.
     */
    public ObservableInt tipAdviVisible = new ObservableInt(View.GONE);
    /**
     * item点击监听
     */
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation happens before the click event is recorded and the upload request is
            // posted.
            RouterHelper.INSTANCE.gotoNewsType(classicNewsBean);
            ExtendNormalBean bean = new ExtendNormalBean();
            bean.setContentId(classicNewsBean.getNewsId());
            bean.setColumnId(UserEventManager.INSTANCE.getColumnId());
            String extendJson = GsonUtil.GsonString(bean);
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK, System.currentTimeMillis() + "",
                    UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), extendJson);
            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    });
    /**
     * One full-width space is added per badge character, so the padded title leaves room for the
     * badge drawn over its start.
     */
    private String shrink = "　";
    private String shrinkLenght = "";
    private VM viewModel;
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;

    public NewsImagesItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = viewModel;
        this.classicNewsBean = classicNewsBean;
        // Tag "7" rows show the plain title, put the news source in the ad label and hide the
        // intro area.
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
        newsTimeOb.set(DataUtils.INSTANCE.getTimeTip(classicNewsBean.getTimeDif(), classicNewsBean.getIssueTimeStamp()));
        newsViewCountOb.set("点击量 " + DataUtils.INSTANCE.getViewCountFormat(classicNewsBean.getViewCount()));
        // Stops after four thumbnails; the return only ends the constructor, and every other field
        // is already set by then, so six pictures give four items.
        for (String mPicture : classicNewsBean.getMPictures()) {
            if (items.size() == 4) {
                return;
            } else {
                items.add(new ImagesItemViewModel(viewModel, mPicture, classicNewsBean));
            }
        }
    }

    /**
     * 显示新闻标签
     */
    private void shrinkTitle(String tag) {
        // A resource id of 0 means the tag has no badge, so the title is shown unpadded.
        int resId = DataUtils.INSTANCE.getNewsTagBg(tag);
        String tipStr = DataUtils.INSTANCE.getNewsTagSrc(tag);
        if (resId == 0) {
            tipVisibleOb.set(View.GONE);
            newsTitleOb.set(classicNewsBean.getNewsTitle());
        } else {
            tipVisibleOb.set(View.VISIBLE);
            // 标题前补全角空格，为标签留出位置
            for (int i = 0; i < tipStr.length(); i++) {
                // shrinkTitle runs once per row, so the padding starts empty: a two-character
                // badge puts two full-width spaces before the title.
                shrinkLenght = shrinkLenght + shrink;
            }
            tipOb.set(tipStr);
            newsTitleOb.set(shrinkLenght + classicNewsBean.getNewsTitle());
            tipBgOb.set(DataUtils.INSTANCE.getNewsTagBg(tag));
            tipColorOb.set(DataUtils.INSTANCE.getNewsTagColor(tag));
        }
    }
}
