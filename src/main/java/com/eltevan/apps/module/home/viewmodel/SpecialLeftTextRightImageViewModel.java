/*
 * Builds the display state for one entry of a special-topic list from a RecordsDTO and sends taps
 * on it to a screen chosen by the record's type. The constructor copies the title, the source, a
 * relative creation time, the cover URL and, for playable records, a formatted duration into
 * observable fields for the item layout. The click command routes video and topic records through
 * ARouter. A common news record opens in a web page when it has an external URL; otherwise the
 * owning SpecialFragmentViewModel is asked to load its detail. The record is kept in tabDto so the
 * click handler reads the same data the constructor displayed.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.GetTimeAgo;
import com.eltevan.apps.module.res.beans.SpecialTabBean;

public class SpecialLeftTextRightImageViewModel extends ItemViewModel<SpecialFragmentViewModel> {
    public ObservableField<String> newsTitleOb = new ObservableField<>();
    /**
     * Source and time start with a placeholder, but the constructor always overwrites both with
     * the record's values, even when those are null.
     */
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    /**
     * Drawable resource id the layout shows while the cover image loads.
     */
    public ObservableInt coverPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);
    public ObservableField<String> newsCoverUrlOb = new ObservableField<>();
    /**
     * Hidden by default; the constructor shows it only for records that have a play URL.
     */
    public ObservableInt playIconVisibleOb = new ObservableInt(View.GONE);
    public ObservableField<String> videoTime = new ObservableField<>();
    public SpecialTabBean.DataDTO.RecordsDTO tabDto;
    public SpecialLeftTextRightImageViewModel(@NonNull SpecialFragmentViewModel viewModel,SpecialTabBean.DataDTO.RecordsDTO tabDto) {
        super(viewModel);
        this.tabDto=tabDto;
        newsTitleOb.set(tabDto.getTitle());
        newsSrcOb.set(tabDto.getSource());
        // The UTC creation time is converted to local time and parsed with the "yyyy-MM-dd
        // HH:mm:ss" pattern into a timestamp string. That string goes through Long.parseLong and
        // then GetTimeAgo for relative text, so a non-numeric timestamp string makes
        // Long.parseLong throw and construction fails.
        newsTimeOb.set(GetTimeAgo.getTimeAgo(Long.parseLong(DataUtils.date2TimeStamp(DataUtils.utc2Local(tabDto.getCreateTime()),"yyyy-MM-dd HH:mm:ss"))));
        newsCoverUrlOb.set(tabDto.getThumbnailUrl());
        // TextUtils.isEmpty treats null and "" alike, so either one marks the record as not
        // playable.
        if (TextUtils.isEmpty(tabDto.getPlayUrl())){
            playIconVisibleOb.set(View.GONE);
        }else {
            playIconVisibleOb.set(View.VISIBLE);
            // The duration is only formatted for playable records, so videoTime stays null for all
            // others.
            videoTime.set(DataUtils.secondConvertHourMinSecond(Long.valueOf(tabDto.getPlayDuration())));
        }
    }
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both video types open the same detail route with seamless play off, and the whole
            // record is passed as a serializable extra.
            if(TextUtils.equals(tabDto.getType(),"news_video")||TextUtils.equals(tabDto.getType(),"short_video")){
                ARouter.getInstance().build("/video/videodetail").withString("news_id", tabDto.getId()).withBoolean("show_commontdialog",true)
                        .withString("url", tabDto.getPlayUrl()).withSerializable("key_wdcs_bean",tabDto).withBoolean("seamless_play",false).navigation();
            }else if (TextUtils.equals(tabDto.getType(),"news_common")){
                // Without an external URL, the detail is fetched through the parent view model;
                // with one, the page opens directly with the record's share fields.
                if(TextUtils.isEmpty(tabDto.getExternalUrl())){
                    getDetailUrl(tabDto.getId());
                }else {
                    ARouter.getInstance().build("/mine/web")
                            .withString("url", tabDto.getExternalUrl())
                            .withString("key_share_url",tabDto.getShareUrl())
                            .withString("key_share_title", tabDto.getShareTitle())
                            .withString("key_share_content", tabDto.getShareBrief())
                            .withString("key_share_image", tabDto.getShareImageUrl())
                            .withString("news_id", String.valueOf(tabDto.getId())).withString("key_wdcs_source","0").navigation();
                }
            }else if (TextUtils.equals(tabDto.getType(),"special")){
                // Topic records open the special page; a type that matches none of the branches
                // does nothing on click.
                ARouter.getInstance().build("/home/GbSpecial").withBoolean("show_commontdialog",true)
                        .withSerializable("key_wdcs_bean",tabDto).withBoolean("seamless_play",false).navigation();

            }
        }
    });

    /**
     * Delegates to the parent's getHomeDetail, so the loaded result is handled there and not in
     * this item.
     */
    public void getDetailUrl(String contentId) {
        viewModel.getHomeDetail(contentId);

    }
}
