/*
 * Turns a list of hot-live beans into bindable fields for a section that shows at most two live
 * entries. The constructor reads only the first two beans. For each it sets the cover, the name
 * and a status label derived from the live type, and it toggles hideBigLayoutOb depending on
 * whether a second entry exists. The two item commands read the same list again at click time by
 * index and open the web page through ARouter with link and share extras. The "more" command posts
 * a sticky MoreLive event on RxBus for some other listener.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.res.beans.MoreLive;
import com.eltevan.apps.module.res.beans.ServiceMapBean;
import com.eltevan.apps.module.service.R;

import java.util.List;

public class ServiceOrgLiveViewModel<VM extends BaseViewModel> {
    /**
     * Must not be null: the constructor calls size() on it without a check, though the click
     * commands do check.
     */
    private List<ServiceMapBean.HotLiveBean> classicNewsBeans;
    public BindingCommand moreClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Because the post is sticky, a subscriber that registers later still receives the
            // latest MoreLive event.
            RxBus.getDefault().postSticky(new MoreLive());
        }
    });

    public BindingCommand liveItemFirstClickCommand1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (classicNewsBeans != null && classicNewsBeans.size() > 0) {
                ServiceMapBean.HotLiveBean bean = classicNewsBeans.get(0);
                // Entries of type "3" (shown as 合集) are not opened. A null live type is accepted
                // here, as in the constructor's TextUtils.equals checks.
                if (!TextUtils.equals("3", bean.getLiveType())) {//合集
                    ARouter.getInstance()
                            .build("/mine/web")
                            .withString("url", bean.getSkipUrl())
                            .withString("key_share_url", bean.getShareH5())
                            .withString("key_share_title", bean.getShareTitle())
                            .withString("key_share_content", bean.getShareText())
                            .withString("key_share_image", bean.getShareImg())
                            .navigation();
                }
            }
        }
    });

    public BindingCommand liveItemClickCommand2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Needs a second entry; with one entry or none, the click does nothing.
            if (classicNewsBeans != null && classicNewsBeans.size() > 1) {
                ServiceMapBean.HotLiveBean bean = classicNewsBeans.get(1);
                // The same rule as the first entry applies: type "3" is not opened.
                if (!TextUtils.equals("3", bean.getLiveType())) {//合集
                    ARouter.getInstance()
                            .build("/mine/web")
                            .withString("url", bean.getSkipUrl())
                            .withString("key_share_url", bean.getShareH5())
                            .withString("key_share_title", bean.getShareTitle())
                            .withString("key_share_content", bean.getShareText())
                            .withString("key_share_image", bean.getShareImg())
                            .navigation();
                }
            }
        }
    });


    public ObservableField<String> partTitleOb = new ObservableField<>("活动直播");
    /**
     * 直播1
     **/
    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");
    public ObservableField<String> firstTitleOb = new ObservableField<>();
    public ObservableField<String> bigTitleOb2 = new ObservableField<>();
    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt tipColorOb = new ObservableInt();
    public ObservableInt tipBgOb = new ObservableInt();
    public ObservableField<String> tipOb = new ObservableField<>("");
    /**
     * 直播2
     **/
    public ObservableField<String> newsTitleOb1 = new ObservableField<>("未知");
    public ObservableInt tipVisibleOb1 = new ObservableInt(View.GONE);
    public ObservableInt tipColorOb1 = new ObservableInt();
    public ObservableInt tipBgOb1 = new ObservableInt();
    public ObservableField<String> tipOb1 = new ObservableField<>("");


    /**
     * Starts VISIBLE, so an empty list leaves it visible. The constructor sets it to GONE once any
     * entry exists and back to VISIBLE when there are two or more.
     */
    public ObservableInt hideBigLayoutOb = new ObservableInt(View.VISIBLE);
    public ObservableField<String> bigTipTvObFirst = new ObservableField<>("直播预告");
    /**
     * Declared as a raw ObservableField, so it accepts any value type; the constructor only sets
     * strings.
     */
    public ObservableField bigTipTvOb2 = new ObservableField<>("直播预告");
    public ObservableField<String> bigCoverObFirst = new ObservableField<>();
    public ObservableField<String> bigCoverOb2 = new ObservableField<>();
    public ObservableInt bigPlaceHolder = new ObservableInt(R.drawable.placeholder1611);


    protected VM viewModel;

    public ServiceOrgLiveViewModel(VM viewModel, List<ServiceMapBean.HotLiveBean> mClassicNewsBeans) {
        this.viewModel = viewModel;
        this.classicNewsBeans = mClassicNewsBeans;
        // With an empty list, every field keeps its initial value.
        if (classicNewsBeans.size() > 0) {
            // Hidden first and shown again below only if there is a second entry. For example, one
            // bean gives GONE and three beans give VISIBLE.
            hideBigLayoutOb.set(View.GONE);
            bigCoverObFirst.set(classicNewsBeans.get(0).getThumbnailUrl());
            String firstTitle = classicNewsBeans.get(0).getLiveName();
            firstTitleOb.set(firstTitle);
            String type = classicNewsBeans.get(0).getLiveType();
            // Maps the live type to a label: "0" gives "正在直播", "1" gives "直播回看", "2" gives "直播预告",
            // and anything else, including null, gives "合集". TextUtils.equals accepts null without
            // throwing.
            if (TextUtils.equals("0", type)) {
                bigTipTvObFirst.set("正在直播");
            } else if (TextUtils.equals("1", type)) {
                bigTipTvObFirst.set("直播回看");
            } else if (TextUtils.equals("2", type)) {
                bigTipTvObFirst.set("直播预告");
            } else {
                bigTipTvObFirst.set("合集");
            }
            // Entries after the second are never read.
            if (classicNewsBeans.size() >= 2) {
                hideBigLayoutOb.set(View.VISIBLE);
                bigCoverOb2.set(classicNewsBeans.get(1).getThumbnailUrl());
                String bigTitle2 = classicNewsBeans.get(1).getLiveName();
                bigTitleOb2.set(bigTitle2);
                String type1 = classicNewsBeans.get(1).getLiveType();
                if (TextUtils.equals("0", type1)) {
                    bigTipTvOb2.set("正在直播");
                } else if (TextUtils.equals("1", type1)) {
                    bigTipTvOb2.set("直播回看");
                } else if (TextUtils.equals("2", type1)) {
                    bigTipTvOb2.set("直播预告");
                } else {
                    bigTipTvOb2.set("合集");
                }
            }

        }

    }

}
