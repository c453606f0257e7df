/*
 * Backs a multi-image news row. The constructor fills the title, source and relative time, then
 * splits the item's comma-separated thumbnail URL into at most four GbImagesItemViewModel
 * children. itemBinding lays those children out with gb_news_item_images. A tap opens the external
 * URL in the web route, or asks the owning GbHomeViewModel to load the detail when there is none,
 * whatever the item's type.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.GetTimeAgo;
import com.eltevan.apps.module.res.beans.GbNewsBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GbNewsImagesViewModel extends ItemViewModel<GbHomeViewModel> {
    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    private GbNewsBean.DataDTO dataDTO;

    /**组图列表*/
    public ItemBinding<GbImagesItemViewModel> itemBinding = ItemBinding.of(BR.newsItemViewModel, R.layout.gb_news_item_images);
    public ObservableList<GbImagesItemViewModel> items = new ObservableArrayList<>();

    public GbNewsImagesViewModel(GbHomeViewModel viewModel, GbNewsBean.DataDTO dataDTOs) {
        super(viewModel);
        this.viewModel = viewModel;
        this.dataDTO = dataDTOs;
        newsTitleOb.set(dataDTOs.getTitle());
        newsSrcOb.set(dataDTOs.getSource());
        // Same chain as the other news rows: UTC to local time, then a timestamp, then a relative
        // age; a non-numeric timestamp makes Long.parseLong throw here.
        String timeAgo = GetTimeAgo.getTimeAgo(Long.parseLong(DataUtils.date2TimeStamp(DataUtils.utc2Local(dataDTOs.getCreateTime()), "yyyy-MM-dd HH:mm:ss")));
        newsTimeOb.set(timeAgo);
        // String.split drops trailing empty parts, so "a,b," gives two URLs, while an empty
        // thumbnail string gives one empty URL; a null thumbnail fails at this call.
        String[] split = dataDTOs.getThumbnailUrl().split(",");
        for (int i = 0; i < split.length; i++) {
            String imgurl = split[i];
            // Checked before each add, so at most four children exist: for "a,b,c,d,e" children
            // are made for a to d, and the loop stops at e.
            if(items.size()==4){
                break;
            }
            // Each child gets the parent view model and the whole item along with its own image
            // URL.
            items.add(new GbImagesItemViewModel(viewModel,imgurl,dataDTOs));
        }
    }

    /**
     * The item's type is not checked here, so video and special items also take this web-or-detail
     * path.
     */
    public BindingCommand itemClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(TextUtils.isEmpty(dataDTO.getExternalUrl())){
                getDetailUrl(dataDTO.getId());
            }else {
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
        }
    });

    public void getDetailUrl(String newsid){
        viewModel.getHomeDetail(newsid);
    }
}
