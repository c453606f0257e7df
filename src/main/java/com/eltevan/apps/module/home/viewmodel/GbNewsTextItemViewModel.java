/*
 * Backs a text-only news row. The constructor turns the item's title into a
 * SpannableStringBuilder, adding a styled label in front when isTop is "1". It also fills the
 * source and relative time, and shows a tip view for those pinned items. onItemClickCommand routes
 * taps by type as the other news rows do. Plain news that lacks an external URL is passed to
 * GbHomeViewModel.getHomeDetail.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.library.media.videoplayer.util.PlayerUtils;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.GetTimeAgo;
import com.eltevan.apps.module.res.beans.GbNewsBean;

public class GbNewsTextItemViewModel extends ItemViewModel<GbHomeViewModel> {
    /**
     * Declared here as well as in ItemViewModel and assigned in the constructor; getDetailUrl
     * reads this field.
     */
    private GbHomeViewModel viewModel;
    private GbNewsBean.DataDTO dataDTO;
    public ObservableField<SpannableStringBuilder> newsTitleOb = new ObservableField<>();
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    /**
     * Used to convert the label's 15sp text size to pixels in the constructor.
     */
    private Context context;

    public SingleLiveEvent<GbNewsBean.DataDTO> itemClickEvent = new SingleLiveEvent<>();

    public GbNewsTextItemViewModel(GbHomeViewModel viewModel, GbNewsBean.DataDTO dataDTOs, Context context) {
        super(viewModel);
        this.viewModel = viewModel;
        this.dataDTO = dataDTOs;
        this.context = context;
        // isTop is compared as the string "1"; any other value, including null, gives the plain
        // title.
        if (TextUtils.equals(dataDTOs.getIsTop(), "1")) {
            // The prefix is one space, two label characters and two spaces, five characters in
            // all; the title therefore starts at index 5, and spans over 0 to 4 cover the leading
            // space, the label and one trailing space.
            SpannableStringBuilder style = new SpannableStringBuilder(" 置顶  " + dataDTOs.getTitle());
            style.setSpan(new BackgroundColorSpan(Color.parseColor("#F7E5E8")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.RED), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // PlayerUtils.sp2px turns 15sp into pixels for AbsoluteSizeSpan; INCLUSIVE_EXCLUSIVE
            // means text inserted at index 0 would also take this size, while the two colour spans
            // are exclusive at both ends.
            style.setSpan(new AbsoluteSizeSpan(PlayerUtils.sp2px(context, 15f)), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            newsTitleOb.set(style);
        } else {
            SpannableStringBuilder style = new SpannableStringBuilder(dataDTOs.getTitle());
            newsTitleOb.set(style);
        }

        newsSrcOb.set(dataDTOs.getSource());
        // Same UTC-to-local, timestamp and relative-age chain as the other rows; a non-numeric
        // timestamp makes Long.parseLong throw and construction fails.
        String timeAgo = GetTimeAgo.getTimeAgo(Long.parseLong(DataUtils.date2TimeStamp(DataUtils.utc2Local(dataDTOs.getCreateTime()), "yyyy-MM-dd HH:mm:ss")));
        newsTimeOb.set(timeAgo);
        // Uses the same isTop test as the title, so the tip view shows exactly when the label
        // prefix is added.
        if (TextUtils.equals(dataDTOs.getIsTop(), "1")) {
            tipVisibleOb.set(View.VISIBLE);
        } else {
            tipVisibleOb.set(View.GONE);
        }
    }


    public BindingCommand onItemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both video types open the video detail route with the id, play URL and whole item;
            // types outside the four handled leave the tap without effect.
            if (TextUtils.equals(dataDTO.getType(), "news_video") || TextUtils.equals(dataDTO.getType(), "short_video")) {
                ARouter.getInstance().build("/video/videodetail")
                        .withString("news_id", dataDTO.getId())
                        .withBoolean("show_commontdialog", true)
                        .withString("url", dataDTO.getPlayUrl())
                        .withSerializable("key_wdcs_bean", dataDTO)
                        .withBoolean("seamless_play", false)
                        .navigation();
            } else if (TextUtils.equals(dataDTO.getType(), "news_common")) {
                // An empty or null external URL sends the id to the home view model instead of
                // opening a page.
                if(TextUtils.isEmpty(dataDTO.getExternalUrl())){
                    getDetailUrl(dataDTO.getId());
                }else {
                    // Share URL, title, brief and image go along as extras; String.valueOf turns a
                    // null id into "null".
                    ARouter.getInstance().build("/mine/web")
                            .withString("url", dataDTO.getExternalUrl())
                            .withString("key_share_url", dataDTO.getShareUrl())
                            .withString("key_share_title", dataDTO.getShareTitle())
                            .withString("key_share_content", dataDTO.getShareBrief())
                            .withString("key_share_image", dataDTO.getShareImageUrl())
                            .withString("news_id", String.valueOf(dataDTO.getId()))
                            .withString("key_wdcs_source", "0")
                            .navigation();
                }

            }else if (TextUtils.equals(dataDTO.getType(), "special")) {
                // Special topics get the whole item as a serializable extra on the topic route.
                ARouter.getInstance().build("/home/GbSpecial")
                        .withBoolean("show_commontdialog", true)
                        .withSerializable("key_wdcs_bean", dataDTO)
                        .withBoolean("seamless_play", false)
                        .navigation();
            }
        }
    });

    /**
     * Reads the viewModel field of this class, which the constructor sets.
     */
    public void getDetailUrl(String newsid){
        viewModel.getHomeDetail(newsid);
    }
}
