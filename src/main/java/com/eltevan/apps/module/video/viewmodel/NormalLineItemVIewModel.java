/*
 * Represents a ranked video row. Fields are filled from a ClassicNewsBean the same way as the grid
 * cell, and the row's list position picks a rank badge. A tap opens a web page for items flagged
 * external, otherwise the normal video detail. It then posts VideoDetailEnd on RxBus. Unlike the
 * related-video row, the web route gets only the URL with no share data, and series items are not
 * routed apart.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.subscriptions.VideoDetailEnd;
import com.eltevan.apps.module.video.R;

public class NormalLineItemVIewModel<VM extends BaseViewModel> {
    //tipBgResource
    public ObservableInt tipBgRes = new ObservableInt();
    //tip
    public ObservableField<String> tipOb = new ObservableField<>("");

    //itemclicked
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            //外链
            if (TextUtils.equals("2", videoBean.getIsExternal())) {
                // When isExternal equals "2", only the detail URL is passed to the web route.
                ARouter.getInstance()
                        .build("/mine/web")
                        .withString("url", videoBean.getDetailsUrl())
                        .navigation();
                RxBus.getDefault().post(new VideoDetailEnd());
            } else {
                //普通视频
                ARouter.getInstance()
                        .build("/video/videodetail")
                        .withString("news_id", videoBean.getNewsId())
                        .navigation();
                RxBus.getDefault().post(new VideoDetailEnd());
            }



        }
    });

    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> durationOb = new ObservableField<>();
    public ObservableField<String> countOb = new ObservableField<>();
    public ObservableField<String> coverOb = new ObservableField<>();

    //图片占位符
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);

    protected VM viewModel;

    private NewsMapBean.NewsLsBean.ClassicNewsBean videoBean;

    /**
     * position is zero-based. It is used only to choose the badge and is not stored.
     */
    public NormalLineItemVIewModel(VM viewModel, int position, NewsMapBean.NewsLsBean.ClassicNewsBean videoBean) {
        this.viewModel = viewModel;
        this.videoBean = videoBean;

        titleOb.set(videoBean.getNewsTitle());
        if (videoBean.getMPictures().size() > 0) {
            coverOb.set(videoBean.getMPictures().get(0));
        }
        durationOb.set(DataUtils.INSTANCE.formatTime(videoBean.getVideoTime()));
        countOb.set(DataUtils.INSTANCE.getViewCountFormat(videoBean.getViewCount()));

        // rank badge for the first three entries
        if (position == 0) {
            // Position 0 gets the first badge and "NO.1", 1 gets "NO.2", and 2 gets "NO.3". The
            // fourth row (position 3) falls through to the else branch.
            tipBgRes.set(R.drawable.icon_rank_red);
            tipOb.set("NO.1");
        } else if (position == 1) {
            tipBgRes.set(R.drawable.icon_rank_origin);
            tipOb.set("NO.2");
        } else if (position == 2) {
            tipBgRes.set(R.drawable.icon_rank_yellow);
            tipOb.set("NO.3");
        } else {
            // Any other position, including negatives, clears the label. tipBgRes keeps its
            // initial 0.
            tipOb.set("");
        }

    }
}
