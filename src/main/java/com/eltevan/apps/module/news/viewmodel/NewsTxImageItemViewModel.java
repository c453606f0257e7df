/*
 * Builds the bindable state for one news list row that has a cover image and a title that may
 * carry a tag label. The constructor fills each observable once: shrinkTitle looks up the tag's
 * background, text and color through DataUtils and pads the title when a tag is shown, and the
 * first picture becomes the cover. A click routes to the news through RouterHelper, then records a
 * list-click user event as JSON with the news id and current column id, and posts an upload signal
 * on RxBus.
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

public class NewsTxImageItemViewModel<VM extends BaseViewModel> {

    private VM viewModel;
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;

    /**
     * One padding unit; shrinkTitle appends one of these to shrinkLenght for each character of the
     * tag text.
     */
    private String shrink = "　";
    /**
     * Starts empty and is filled only by shrinkTitle, which runs once from the constructor, so the
     * padding is built once per item.
     */
    private String shrinkLenght = "";

    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");

    public ObservableField<String> newsCoverUrlOb = new ObservableField<>();

    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);

    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt tipColorOb = new ObservableInt();
    public ObservableInt tipBgOb = new ObservableInt();
    public ObservableField<String> tipOb = new ObservableField<>("");

    /**
     * The bean's picture list needs at least one entry, since the cover is read from index 0.
     */
    public NewsTxImageItemViewModel(VM model, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = model;
        this.classicNewsBean = classicNewsBean;
        shrinkTitle(classicNewsBean.getTag());
        newsCoverUrlOb.set(classicNewsBean.getMPictures().get(0));
    }

    private void shrinkTitle(String tag) {
        int bg = DataUtils.INSTANCE.getNewsTagBg(tag);
        String tip = DataUtils.INSTANCE.getNewsTagSrc(tag);
        // A background of 0 means this tag has no style, so the label stays hidden and the title
        // is shown without padding.
        if (bg == 0) {
            tipVisibleOb.set(View.GONE);
            newsTitleOb.set(classicNewsBean.getNewsTitle());
        } else {
            tipVisibleOb.set(View.VISIBLE);
            // For example, a two-character tag gives two padding units ahead of the title, so the
            // title text starts as many characters in as the label text is long.
            for (int i = 0; i < tip.length(); i++) {
                shrinkLenght += shrink;
            }
            tipOb.set(tip);
            tipBgOb.set(DataUtils.INSTANCE.getNewsTagBg(tag));
            tipColorOb.set(DataUtils.INSTANCE.getNewsTagColor(tag));
            newsTitleOb.set(shrinkLenght + classicNewsBean.getNewsTitle());
        }

    }


    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterHelper.INSTANCE.gotoNewsType(classicNewsBean);
            ExtendNormalBean extendNormalBean = new ExtendNormalBean();
            extendNormalBean.setContentId(classicNewsBean.getNewsId());
            extendNormalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
            String jsonString = GsonUtil.GsonString(extendNormalBean);
            // The timestamp is the click time in milliseconds as a string, sent with the normal
            // time type and the info module type.
            UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType()
                    , UserEventModuleTypeEnum.TYPE_INFO.getActionType(), jsonString);
            UploadUserEventJson uploadUserEventJson = new UploadUserEventJson();
            // The upload signal carries no data of its own and is posted sticky only after
            // addEvent has queued the click.
            RxBus.getDefault().postSticky(uploadUserEventJson);
        }
    });

}
