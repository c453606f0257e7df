/*
 * Drives a carousel of news items on the home screen. The constructor keeps the supplied contents
 * list and builds a second list, focusLsBeans, by round-tripping it through a Gson JSON tree.
 * mzHolderCreator then hands the banner library a BannerViewHolder for each page. Each holder
 * inflates one page layout and binds a thumbnail and a title. On a tap it routes by the item's
 * type string to a video detail, web or special-topic screen, or asks the owning GbHomeViewModel
 * to load detail for plain news that has no external URL.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.GbNewsBean;
import com.eltevan.apps.module.res.weiget.NiceImageView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class GbNewsBannerViewModel extends ItemViewModel<GbHomeViewModel> {
    /**
     * Kept exactly as passed in, and may be null.
     */
    public List<GbNewsBean.DataDTO.ContentsDTO> contentsList;
    /**
     * Built in the constructor only when contentsList is non-null and stays null otherwise;
     * createViewHolder reads its size, so mzHolderCreator must not be used on an instance built
     * with a null list.
     */
    public List<GbNewsBean.DataDTO.ContentsDTO> focusLsBeans;

    public GbNewsBannerViewModel(GbHomeViewModel viewModel, List<GbNewsBean.DataDTO.ContentsDTO> contentsList) {
        super(viewModel);
        this.contentsList = contentsList;
        if (contentsList != null) {
            // Gson's toJsonTree serialises the list into a JSON array, which GsonUtil.GsonToList
            // then reads back as ContentsDTO objects.
            JsonArray jsonArray = new GsonBuilder()
                    .create()
                    .toJsonTree(this.contentsList)
                    .getAsJsonArray();
            this.focusLsBeans = GsonUtil.GsonToList(jsonArray, GbNewsBean.DataDTO.ContentsDTO.class);
        }

    }

    /**
     * Factory the banner library calls to make holders; each new holder receives the size
     * focusLsBeans has at that moment.
     */
    public MZHolderCreator<BannerViewHolder> mzHolderCreator = new MZHolderCreator<BannerViewHolder>() {
        @Override

        public BannerViewHolder createViewHolder() {
            return new BannerViewHolder(focusLsBeans.size());
        }
    };

    /**
     * One page of the carousel; createView must run before onBind, because onBind writes into the
     * image and title views that createView looks up and stores in these fields.
     */
    public class BannerViewHolder implements MZViewHolder<GbNewsBean.DataDTO.ContentsDTO> {
        private NiceImageView imgFocus;
        private TextView tvBannerTitle;
        private RelativeLayout rlytRoot;
        private String shrink = "　";
        private String shrinkLenght = "";
        private int size;


        public BannerViewHolder(int size) {
            this.size = size;
        }

        @Override
        public View createView(Context context) {
            // Inflated with a null root, so the layout_ attributes on the page layout's root
            // element are not applied by the inflater.
            View view = LayoutInflater.from(context).inflate(R.layout.gb_news_item_pager_focus, null);
            imgFocus = view.findViewById(R.id.imgFocus);
            tvBannerTitle = view.findViewById(R.id.tvBannerTitle);
            return view;
        }

        @Override
        public void onBind(Context context, int position, GbNewsBean.DataDTO.ContentsDTO contentsDTOs) {
            // If the thumbnail fails to load, Glide shows the white placeholder drawable instead.
            Glide.with(context).load(contentsDTOs.getThumbnailUrl()).error(R.drawable.image_placeholder_white).into(imgFocus);

            tvBannerTitle.setText(contentsDTOs.getTitle());
            // A new listener replaces the earlier one on every bind, so a reused page view always
            // opens the item it was bound to last.
            imgFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both video types open the same video route with the id, play URL and whole
                    // item; any type other than the four checked here makes the tap do nothing.
                    if (TextUtils.equals(contentsDTOs.getType(), "news_video") || TextUtils.equals(contentsDTOs.getType(), "short_video")) {
                        ARouter.getInstance().build("/video/videodetail")
                                .withString("news_id", contentsDTOs.getId())
                                .withBoolean("show_commontdialog", true)
                                .withString("url", contentsDTOs.getPlayUrl())
                                .withSerializable("key_wdcs_bean", contentsDTOs)
                                .withBoolean("seamless_play", false)
                                .navigation();
                    } else if (TextUtils.equals(contentsDTOs.getType(), "news_common")) {
                        // Plain news with an empty or null external URL is handed to the home view
                        // model through getDetailUrl instead of opening a screen here.
                        if(TextUtils.isEmpty(contentsDTOs.getExternalUrl())){
                            getDetailUrl(contentsDTOs.getId());
                        }else {
                            // The item's share URL, title, brief and image go along as extras;
                            // String.valueOf on the id yields the text "null" when the id is null.
                            ARouter.getInstance().build("/mine/web")
                                    .withString("url", contentsDTOs.getExternalUrl())
                                    .withString("key_share_url", contentsDTOs.getShareUrl())
                                    .withString("key_share_title", contentsDTOs.getShareTitle())
                                    .withString("key_share_content", contentsDTOs.getShareBrief())
                                    .withString("key_share_image", contentsDTOs.getShareImageUrl())
                                    .withString("news_id", String.valueOf(contentsDTOs.getId()))
                                    .withString("key_wdcs_source", "0")
                                    .navigation();
                        }
                        } else if (TextUtils.equals(contentsDTOs.getType(), "special")) {
                            // Special topics open the topic route with the whole item attached as
                            // a serializable extra.
                            ARouter.getInstance().build("/home/GbSpecial")
                                    .withBoolean("show_commontdialog", true)
                                    .withSerializable("key_wdcs_bean", contentsDTOs)
                                    .withBoolean("seamless_play", false)
                                    .navigation();
                        }

                }
            });
        }

    }

    /**
     * Delegates to the outer class's GbHomeViewModel, so every holder of this banner reports to
     * the same home view model.
     */
    public void getDetailUrl(String newsid) {
        viewModel.getHomeDetail(newsid);
    }

}
