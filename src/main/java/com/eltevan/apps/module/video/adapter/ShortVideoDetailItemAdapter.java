/*
 * Shows a RecyclerView list of video thumbnails, one row per item, with each image loaded by Glide
 * from the item's first picture. Items only accumulate: addDatas appends new ones and refreshes
 * the whole list, and nothing here removes them. The item count and the bindings both read the
 * same videos list, so any change to that list must be followed by a notify call.
 */
package com.eltevan.apps.module.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.video.R;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoDetailItemAdapter extends RecyclerView.Adapter<ShortVideoDetailItemAdapter.VideoHolder> {

    private Context context;

    /**
     * Backing list for both getItemCount and onBindViewHolder; only addDatas changes it.
     */
    private List<NewsMapBean.NewsLsBean.ClassicNewsBean> videos = new ArrayList<>();


    public ShortVideoDetailItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_item_shortvideodetail, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // Only the first entry of the item's picture list is loaded into the thumbnail.
        NewsMapBean.NewsLsBean.ClassicNewsBean bean = videos.get(position);
        Glide.with(context)
                .load(bean.getMPictures().get(0))
                .into(holder.thumb);

    }


    /**
     * Adds the given videos, skipping those whose news id is already present.
     */
    public void addDatas(List<NewsMapBean.NewsLsBean.ClassicNewsBean> list) {
        // When nothing is stored yet the whole batch is added as it is, so duplicate ids inside
        // that first batch are kept.
        if(videos.size() == 0) {
            videos.addAll(list);
        }else {
            boolean isAdd = false;
            // Each incoming item is compared with every stored item, including items added earlier
            // in this same loop, so a repeated id later in the batch is dropped. For example,
            // stored ids {a} and incoming {b, b} give {a, b}. isAdd ends true only when the inner
            // loop runs to the end without a match.
            for(NewsMapBean.NewsLsBean.ClassicNewsBean x : list){
                for (NewsMapBean.NewsLsBean.ClassicNewsBean y : videos){
                    if(y.getNewsId().equals(x.getNewsId())){
                        isAdd = false;
                        break;
                    }else {
                        isAdd = true;
                    }
                }
                if(isAdd){
                    videos.add(x);
                }
            }
        }
        // Redraws the entire list rather than only the inserted range.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        private ImageView thumb;
        private RelativeLayout root;

        VideoHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.thumb);
            root = view.findViewById(R.id.container);
        }
    }
}
