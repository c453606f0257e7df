/*
 * Backs one large-image row of the home news list. The constructor copies the title, thumbnail
 * URL, source and a relative publish time from a news item into observable fields for data
 * binding, and shows a play badge only for short videos. clickCommand routes a tap by the item's
 * type string to the video detail, web page or special-topic screen. For plain news without an
 * external URL it instead asks the owning GbHomeViewModel to load the detail.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.GetTimeAgo;
import com.eltevan.apps.module.res.beans.GbNewsBean;

public class GbNewsBigImageItemViewModel extends ItemViewModel<GbHomeViewModel> {
    private GbNewsBean.DataDTO dataDTO;
    public ObservableField<String> newsImageUrlOb = new ObservableField<>();
    /**
     * Drawable used as the image placeholder; nothing in this class changes it.
     */
    public ObservableInt newsImagePlaceHolder = new ObservableInt(R.drawable.placeholder169);
    /**
     * Starts hidden; the constructor makes it VISIBLE only for type short_video, so news_video
     * items show no badge.
     */
    public ObservableInt playVisible = new ObservableInt(View.GONE);
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");


    public GbNewsBigImageItemViewModel(GbHomeViewModel viewModel, GbNewsBean.DataDTO dataDTOs) {
        super(viewModel);
        this.viewModel = viewModel;
        this.dataDTO = dataDTOs;
        newsTitleOb.set(dataDTOs.getTitle());
        newsImageUrlOb.set(dataDTOs.getThumbnailUrl());
        if (TextUtils.equals("short_video", dataDTOs.getType())) {
            playVisible.set(View.VISIBLE);
        } else {
            playVisible.set(View.GONE);
        }
        newsSrcOb.set(dataDTOs.getSource());
        // createTime is converted from UTC to local time, turned into a timestamp string using the
        // given pattern, parsed to a long and rendered as a relative age; if the timestamp text
        // isn't numeric, Long.parseLong throws NumberFormatException and construction fails.
        String timeAgo = GetTimeAgo.getTimeAgo(Long.parseLong(DataUtils.date2TimeStamp(DataUtils.utc2Local(dataDTOs.getCreateTime()), "yyyy-MM-dd HH:mm:ss")));
        newsTimeOb.set(timeAgo);
    }

    /**
     * Types other than news_video, short_video, news_common and special do nothing on tap.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.equals(dataDTO.getType(), "news_video") || TextUtils.equals(dataDTO.getType(), "short_video")) {
                ARouter.getInstance().build("/video/videodetail")
                        .withString("news_id", dataDTO.getId())
                        .withBoolean("show_commontdialog", true)
                        .withString("url", dataDTO.getPlayUrl())
                        .withSerializable("key_wdcs_bean", dataDTO)
                        .withBoolean("seamless_play", false)
                        .navigation();
            } else if (TextUtils.equals(dataDTO.getType(), "news_common")) {
                // With no external URL, loading the detail is left to
                // GbHomeViewModel.getHomeDetail through getDetailUrl.
                if (TextUtils.isEmpty(dataDTO.getExternalUrl())) {
                    getDetailUrl(dataDTO.getId());
                } else {
                    // The share URL, title, brief and image go along under the key_share_ keys;
                    // String.valueOf turns a null id into the text "null".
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
            } else if (TextUtils.equals(dataDTO.getType(), "special")) {
                // Special topics pass the whole item as a serializable extra, along with the same
                // dialog and playback flags that the video route uses.
                ARouter.getInstance().build("/home/GbSpecial")
                        .withBoolean("show_commontdialog", true)
                        .withSerializable("key_wdcs_bean", dataDTO)
                        .withBoolean("seamless_play", false)
                        .navigation();
            }
        }
    });

    public void getDetailUrl(String newsid) {
        viewModel.getHomeDetail(newsid);
    }
}
