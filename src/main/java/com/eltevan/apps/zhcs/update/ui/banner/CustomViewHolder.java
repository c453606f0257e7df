/*
 * Builds the view for each banner slide and opens a detail screen when a slide is tapped.
 * createView inflates the slide and installs one click listener, which reads the item from the
 * view's tag. onBind sets that tag from the constructor list by position, then loads the image and
 * title. The holder keeps only the last created view in its fields, so onBind depends on
 * createView having run first on the same holder.
 */
package com.eltevan.apps.zhcs.update.ui.banner;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.ui.news.ImageDetailsActivity;
import com.eltevan.apps.zhcs.update.ui.news.SpecialContentActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoDetailActivity;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.ms.banner.holder.BannerViewHolder;

import java.util.List;

/**
 * 自定义的Holder
 * 完成自定义轮播图的
 */
public class CustomViewHolder implements BannerViewHolder<ChannelContextBean.RootBean.ListBean> {
    private ImageView mCardView;
    private TextView mTextView;
    private View view;
    

    /**
     * onBind indexes this list by position to set the tag, rather than using the item it is
     * passed.
     */
    private List<ChannelContextBean.RootBean.ListBean> mList;



    public CustomViewHolder(List<ChannelContextBean.RootBean.ListBean> mList) {
        this.mList = mList;
    }

    @Override
    public View createView(Context context) {
        //返回页面布局文件
        view = LayoutInflater.from(context).inflate(R.layout.home_vp_item, null);
        mCardView = (ImageView) view.findViewById(R.id.iv);
        mTextView = (TextView) view.findViewById(R.id.tv_title);

        //...事件以及其他的一些处理
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set in onBind, so a tap before any bind reads null.
                ChannelContextBean.RootBean.ListBean listBean = (ChannelContextBean.RootBean.ListBean) v.getTag();
                // && binds tighter than ||, so either a multi-image IMG_NEWS item or any item
                // whose AB0114 is "virtualphoto" opens the gallery. Branches are checked in order
                // and the first match wins. For example, a SUBJECT_NEWS item with AB0114
                // "virtualphoto" still opens the gallery.
                if (listBean.getShow_type().equals("MANY_IMG") && listBean.getNews_type().equals("IMG_NEWS") || listBean.getAB0114().equals("virtualphoto")) { // 组图新闻
                    Intent intent = new Intent(context, ImageDetailsActivity.class);
                    //传递参数
                    intent.putExtra("recordid",listBean.getNews_id());
                    context.startActivity(intent);
                } else if (listBean.getNews_type().equals("SUBJECT_NEWS")) {
                    Intent intent = new Intent(context, SpecialContentActivity.class);
                    intent.putExtra("title", listBean.getAB0102());
                    intent.putExtra("bgImg", listBean.getAB0104());
                    intent.putExtra("desc", listBean.getAB0107());
                    intent.putExtra("content", listBean.getAB0205());
                    intent.putExtra("recordid", listBean.getNews_id());
                    intent.putExtra("id", listBean.getId());
                    intent.putExtra("digest", listBean.getVdigest());
                    context.startActivity(intent);
                } else if (listBean.getAB0114().equals("piclivenew")) {// 直播
                    Intent intent = new Intent(context, ActTuWenMain.class);
                    HomeClickEventModule m = new HomeClickEventModule();
                    m.setNewstype("piclivenew");
                    m.setAb0102(listBean.getAB0102());
                    m.setNewsid(listBean.getNews_id());
                    m.setWeb_link(listBean.getWeb_link());
                    m.setSubject_sign(listBean.getAb0116());
                    m.setShare(listBean.getShareurl());
                    intent.putExtra("newsItem", m);
                    context.startActivity(intent);
                } else if (listBean.getNews_type().equals("VIDEO_NEWS") && listBean.getShow_type().equals("VIDEO_BIG_IMG")) {
                    Intent intent = new Intent(context, VideoDetailActivity.class);//视频
                    intent.putExtra("video_id", listBean.getId());
                    context.startActivity(intent);
                } else {// 新闻
                    Intent intent = new Intent(context, ActNewsWebDetail.class);
                    HomeClickEventModule m = new HomeClickEventModule();
                    m.setAb0102(listBean.getAB0102());
                    m.setNewsid(listBean.getNews_id());
                    m.setWeb_link(listBean.getWeb_link());
                    m.setSubject_sign(listBean.getAb0116());
                    m.setShare(listBean.getShareurl());
                    m.setNewstype("news");
                    Log.i("HomeClickEventModule", JSON.toJSONString(m));
                    intent.putExtra("newsItem", m);
                    intent.putExtra("recordid", listBean.getNews_id());
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                }
            }
        });


        return view;
    }

    @Override
    public void onBind(Context context, int i, ChannelContextBean.RootBean.ListBean listBean) {

        // The tag comes from mList, so the item behind a tap matches the bound item only while
        // mList is the same list the banner displays.
        view.setTag(mList.get(i));
        //数据绑定
        ImageLoaderUtils.loadImage(context, mCardView, listBean.getAB0804(),
                R.drawable.empty_default_logo, 10);
        mTextView.setText(listBean.getAB0808());
        mCardView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }


}
