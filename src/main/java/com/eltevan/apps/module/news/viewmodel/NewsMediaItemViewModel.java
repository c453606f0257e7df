/*
 * Turns one news list entry into display state for its card and handles a tap on it. The
 * constructor fills every observable once from the bean. A tag of "7" shows the entry as an
 * advert: the source goes into the advert tip and the intro row is hidden. Any other tag goes
 * through shrinkTitle, which shows a coloured tag label and pads the title so the label has room.
 * A tap records a list-click event, posts an upload signal, then opens the detail view: a web page
 * when isExternal is "2", RouterHelper otherwise.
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

public class NewsMediaItemViewModel<VM extends BaseViewModel> {
    private VM viewModel;
    /**
     * One full-width space, added once for each character of the tag text so the title starts
     * after the overlaid tag label.
     */
    private String shrink="　";
    /**
     * Padding built up by shrinkTitle; nothing resets it, so calling shrinkTitle a second time
     * would add the padding again.
     */
    private String shrinkLenght="";
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;
    public ObservableField<String> newsTitleOb=new ObservableField<>("未知");
    public ObservableInt playIconVisibleOb=new ObservableInt(View.VISIBLE);//播放按钮
    public ObservableField<String>newsSrcOb=new ObservableField<>("未知");//来源
    public ObservableField<String>newsTimeOb=new ObservableField<>("未知");//时间
    public ObservableField<String>newsViewCountOb=new ObservableField<>("0");//观看数
    public ObservableField<String>newsCoverUrlOb=new ObservableField<>();//背景图
    public ObservableInt roundOb=new ObservableInt(10);//圆角
    public ObservableField<String>durationOb=new ObservableField<>();//时长
    public ObservableInt coverPlaceHolder=new ObservableInt(R.drawable.image_placeholder_white);//占位
    public ObservableInt tipVisibleOb=new ObservableInt(View.GONE);//tip visible
    public ObservableInt tipColorOb=new ObservableInt();//tip color
    public ObservableInt tipBgOb=new ObservableInt();//tip background
    public ObservableField<String>tipOb=new ObservableField<>("");//tip text
    public ObservableField<String>tipAdviOb=new ObservableField<>("");//advertisement tip text
    public ObservableInt tipAdviVisible=new ObservableInt(View.GONE);//advertisement tip visible
    public ObservableInt introVisible=new ObservableInt(View.VISIBLE);//intro visible

    public NewsMediaItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = viewModel;
        this.classicNewsBean=classicNewsBean;

        // The tag must not be null, or equals throws here.
        if (classicNewsBean.getTag().equals("7")){
            newsTitleOb.set(classicNewsBean.getNewsTitle());
            tipAdviVisible.set(View.VISIBLE);
            tipAdviOb.set(classicNewsBean.getNewsSrc());
            introVisible.set(View.GONE);
        }else {
            tipAdviVisible.set(View.GONE);
            introVisible.set(View.VISIBLE);
            shrinkTitle(classicNewsBean.getTag());
        }

        // The news type must not be null, for the same reason.
        if (classicNewsBean.getNewsType().equals(NewsTypeEnum.TYPE_VIDEO.getNewsType())) {
            playIconVisibleOb.set(View.VISIBLE);
        }else {
            playIconVisibleOb.set(View.GONE);
        }
        // A null or empty picture list sets an empty string, so the cover binding receives ""
        // rather than null.
        if (classicNewsBean.getMPictures() != null && classicNewsBean.getMPictures().size()>0) {
            newsCoverUrlOb.set(classicNewsBean.getMPictures().get(0));
        }else {
            newsCoverUrlOb.set("");
        }
        newsSrcOb.set(classicNewsBean.getNewsSrc());
        durationOb.set(DataUtils.INSTANCE.formatTime(classicNewsBean.getVideoTime()));
        newsTimeOb.set(DataUtils.INSTANCE.getTimeTip(classicNewsBean.getTimeDif(),classicNewsBean.getIssueTimeStamp()));
        // The formatted count gets a fixed Chinese label in front, so the card shows one text.
        newsViewCountOb.set("点击量 "+DataUtils.INSTANCE.getViewCountFormat(classicNewsBean.getViewCount()));
    }
    /**
     * Called only from the constructor, and only for tags other than "7".
     */
    private void shrinkTitle(String newsTagKey){//为标题添加缩进，空出tag得位置。

        int bg= DataUtils.INSTANCE.getNewsTagBg(newsTagKey);
        String tag=DataUtils.INSTANCE.getNewsTagSrc(newsTagKey);

        // A background of 0 means DataUtils has no tag style for this key, so the tip stays hidden
        // and the title is shown without padding.
        if (bg==0){
            tipVisibleOb.set(View.GONE);
            newsTitleOb.set(classicNewsBean.getNewsTitle());
        }else {
            tipVisibleOb.set(View.VISIBLE);
            for (int i=0;i<tag.length();i++){
                shrinkLenght+=shrink;
            }
            tipOb.set(tag);
            // Looks the background up again with the same key, so it equals bg.
            tipBgOb.set(DataUtils.INSTANCE.getNewsTagBg(newsTagKey));
            tipColorOb.set(DataUtils.INSTANCE.getNewsTagColor(newsTagKey));
            newsTitleOb.set(shrinkLenght+classicNewsBean.getNewsTitle());
        }
    }
    public BindingCommand itemClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ExtendNormalBean extendNormalBean=new ExtendNormalBean();
            extendNormalBean.setContentId(classicNewsBean.getNewsId());
            extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
            String extend= GsonUtil.GsonString(extendNormalBean);
            // The timestamp is the current time in milliseconds, turned into a string.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK,System.currentTimeMillis()+"", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(),extend);
            // Posted after addEvent, so the upload signal follows the event just queued.
            RxBus.getDefault().postSticky(new UploadUserEventJson());
            // TextUtils.equals treats null as unequal, so a null or any other value takes the
            // RouterHelper branch.
            if (TextUtils.equals("2",classicNewsBean.getIsExternal())) {
                ARouter.getInstance()
                        .build("/mine/web")
                        .withString("url",classicNewsBean.getDetailsUrl())
                        .withString("key_share_url",classicNewsBean.getShareH5())
                        .withString("key_share_title",classicNewsBean.getNewsTitle())
                        .withString("key_share_content",classicNewsBean.getShareText())
                        .withString("key_share_image",classicNewsBean.getShareImg())
                        .navigation();
            }else {
                RouterHelper.INSTANCE.gotoNewsType(classicNewsBean);
            }
        }
    });
}
