/*
 * Builds the display state for a feed cell with text on the left and a cover image on the right
 * from one news entry, and routes taps on it. The constructor fills the observable fields once: a
 * title with a highlighted prefix for pinned entries, source, relative time, cover URL, and a play
 * icon with duration when the entry has a play URL. The click command picks a route by entry type;
 * plain articles without an external link go back through the home view model's getHomeDetail.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.videoplayer.util.PlayerUtils;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.GetTimeAgo;
import com.eltevan.apps.module.res.beans.GbNewsBean;

public class GbLeftTextRightImageViewModel extends ItemViewModel<GbHomeViewModel> {
    private GbNewsBean.DataDTO dataDTO;
    public ObservableField<SpannableStringBuilder> newsTitleOb = new ObservableField<>();
    /**
     * Source and time show the placeholder text only until the constructor overwrites them; a null
     * source replaces the placeholder with null.
     */
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    public ObservableField<String> newsCoverUrlOb = new ObservableField<>();
    public ObservableInt playIconVisibleOb = new ObservableInt(View.GONE);
    public ObservableField<String> videoTime = new ObservableField<>();

    public GbLeftTextRightImageViewModel(Context context, GbHomeViewModel viewModel, GbNewsBean.DataDTO newsDTO) {
        super(viewModel);
        this.viewModel = viewModel;
        this.dataDTO = newsDTO;

        if (TextUtils.equals(newsDTO.getIsTop(), "1")) {//置顶
             // Pinned titles get a prefix of a space, the label and two spaces, five characters
             // before the title. The spans cover indices 0 to 4, that is the leading space, the
             // label and the first following space, drawn red on a pale background.
             SpannableStringBuilder builder = new SpannableStringBuilder(" 置顶" + "  "+newsDTO.getTitle());
            // ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            builder.setSpan(new BackgroundColorSpan(Color.parseColor("#F7E5E8")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(PlayerUtils.sp2px(context,15));
            // The size span is INCLUSIVE_EXCLUSIVE, so text later inserted at index 0 also takes
            // the 15sp size; the color spans are exclusive at both ends.
            builder.setSpan(absoluteSizeSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            newsTitleOb.set(builder);
        }else {
            SpannableStringBuilder builder = new SpannableStringBuilder(newsDTO.getTitle());
            newsTitleOb.set(builder);
        }
        newsSrcOb.set(newsDTO.getSource());
        // Same conversion as the detail page date: UTC createTime to local, to a timestamp string
        // with the pattern, parsed as a long, then relative text.
        newsTimeOb.set(GetTimeAgo.getTimeAgo(Long.parseLong(DataUtils.date2TimeStamp(DataUtils.utc2Local(newsDTO.getCreateTime())
                , "yyyy-MM-dd HH:mm:ss"))));
        newsCoverUrlOb.set(newsDTO.getThumbnailUrl());
        //配置播放图标
        if (TextUtils.isEmpty(newsDTO.getPlayUrl())) {
            playIconVisibleOb.set(View.GONE);
        } else {
            // playDuration is parsed with Long.valueOf and formatted by
            // secondConvertHourMinSecond; videoTime stays null when there is no play URL.
            videoTime.set(DataUtils.secondConvertHourMinSecond(Long.valueOf(newsDTO.getPlayDuration())));
            playIconVisibleOb.set(View.VISIBLE);
        }
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // news_video and short_video open the video detail route with the play URL and the
            // whole entry serialized; news_common opens a non-empty external link in the web route
            // with source "0", else fetches the detail; special opens the special route. Any other
            // type does nothing.
            if (TextUtils.equals(dataDTO.getType(),"news_video")||TextUtils.equals(dataDTO.getType(),"short_video")){
                ARouter.getInstance().build("/video/videodetail")
                        .withString("news_id", dataDTO.getId())
                        .withBoolean("show_commontdialog", true)
                        .withString("url", dataDTO.getPlayUrl())
                        .withSerializable("key_wdcs_bean",dataDTO)
                        .withBoolean("seamless_play", false)
                        .navigation();
             }else if (TextUtils.equals(dataDTO.getType(),"news_common")){
                //判断是否跳转外链，是的走网页，否则走详情数据
                 if (TextUtils.isEmpty(dataDTO.getExternalUrl())){
                     getDetailUrl(dataDTO.getId());
                 }else {
                     ARouter.getInstance().build("/mine/web").withString("url", dataDTO.getExternalUrl())
                             .withString("key_share_url", dataDTO.getShareUrl())
                             .withString("key_share_title", dataDTO.getShareTitle())
                             .withString("key_share_content", dataDTO.getShareBrief())
                             .withString("key_share_image", dataDTO.getShareImageUrl())
                             .withString("news_id", String.valueOf(dataDTO.getId()))
                             .withString("key_wdcs_source", "0")
                             .navigation();
                 }
             }else if (TextUtils.equals(dataDTO.getType(),"special")){
                 ARouter.getInstance().build("/home/GbSpecial")
                         .withBoolean("show_commontdialog", true)
                         .withSerializable("key_wdcs_bean",dataDTO)
                         .withBoolean("seamless_play", false)
                         .navigation();
             }
        }
    });
    /**
     * Delegates to the parent, so the detail fetch and the HTML page are built in one place for
     * every item type.
     */
    public void getDetailUrl(String contentId){
        viewModel.getHomeDetail(contentId);
    }

}
