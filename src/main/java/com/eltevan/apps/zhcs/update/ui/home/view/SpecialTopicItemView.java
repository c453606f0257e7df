/*
 * Lays out a horizontal row of topic cards, each showing a title and a rounded image from one list
 * item. A tap on a card opens one of four detail screens, chosen from the item's type fields. The
 * constructor computes the shared card width and builds the whole row at once. Each card carries
 * its item as a view tag, which the click handler reads back.
 */
package com.eltevan.apps.zhcs.update.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.constant.Constants;
import com.eltevan.apps.zhcs.update.ui.news.ImageDetailsActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoDetailActivity;
import com.eltevan.apps.zhcs.update.util.GlideUtil;
import com.eltevan.apps.zhcs.update.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicItemView extends LinearLayout {
    private Context mContext;
    private List<ChannelContextBean.RootBean.ListBean.ListItemBean> array = new ArrayList<>();
    private int width;

    public SpecialTopicItemView(Context context, List<ChannelContextBean.RootBean.ListBean.ListItemBean> array) {
        super(context);
        this.mContext = context;
        this.array = array;
        // Two fifths of the screen width after removing two gaps and 28 pixels. With a 1080-pixel
        // screen and a gap of 20, this is (1080 - 40 - 28) * 2 / 5 = 404 in integer arithmetic.
        width=(ScreenUtil.getRealMetrics(mContext).widthPixels - Constants.newsImageGap*2 - 28)*2/5;
        init();
    }

    private void init() {
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
        for (int i=0;i<array.size();i++){
            final ChannelContextBean.RootBean.ListBean.ListItemBean listItemBean = array.get(i);
            // The card is inflated with no parent, so the layout's own root params are dropped and
            // the card is sized only by the params passed to addView below.
            LinearLayout  view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.specialtopic_item,null);
            ImageView  iv= (ImageView) view.findViewById(R.id.iv_pic);
            TextView tv0 = (TextView) view.findViewById(R.id.tv_title);
            // AB0102 becomes the card title and AB0104 the image address.
            tv0.setText(listItemBean.getAB0102());
            GlideUtil.glideLoadImageRound(mContext,iv,listItemBean.getAB0104(),5);
            addView(view,new LayoutParams(width,LayoutParams.WRAP_CONTENT));
            if(i != array.size() -1){
                TextView  gap = new TextView(mContext);
                gap.setLayoutParams(new LayoutParams(Constants.newsImageGap, Constants.newsImageGap));
                addView(gap);
            }
            // The handler reads the item back from this tag rather than the captured variable, so
            // replacing the tag changes where the tap leads.
            view.setTag(listItemBean);
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    ChannelContextBean.RootBean.ListBean.ListItemBean listBean = (ChannelContextBean.RootBean.ListBean.ListItemBean) v.getTag();

                    // Checks run in order and the first match wins: both types empty, then image
                    // set, picture live, video, and finally the fallback web screen. The
                    // literal-first equals keeps null fields from throwing, so they fall through
                    // to the later checks.
                    if("".equals(listBean.getShow_type())&&"".equals(listBean.getNews_type())){
                        Intent intent = new Intent(mContext, ActNewsWebDetail.class);

                        HomeClickEventModule mHomeClickEventModule = new HomeClickEventModule();
                        if (listBean.getNews_type().equals("OUT_NEWS")) {
                            mHomeClickEventModule.setNewstype("videourl");
                            mHomeClickEventModule.setNewsid("0");
                        } else {
                            mHomeClickEventModule.setNewstype("news");
                            mHomeClickEventModule.setNewsid(listBean.getAB0101());
                        }
                        mHomeClickEventModule.setAb0102(listBean.getAB0102());
                        mHomeClickEventModule.setWeb_link(listBean.getWeb_link());
                        mHomeClickEventModule.setSubject_sign(listBean.getAB0106());
                        mHomeClickEventModule.setShare("");

                        Log.i("HomeClickEventModule", JSON.toJSONString(mHomeClickEventModule));

                        // The web detail screen gets the click module as newsItem, the record id
                        // as recordid and the constant 1 as type. The fallback branch sends the
                        // same three extras.
                        intent.putExtra("newsItem", mHomeClickEventModule);
                        intent.putExtra("recordid", listBean.getAB0101());
                        intent.putExtra("type", 1);
                        mContext.startActivity(intent);
                    }else{
                        // Because && binds tighter than ||, this reads as (MANY_IMG and IMG_NEWS)
                        // or (AB0114 equal to virtualphoto). Each getter is null-checked before
                        // equals is called on it.
                        if ((listBean.getShow_type() != null && listBean.getNews_type() != null && listBean.getShow_type().equals("MANY_IMG") && listBean.getNews_type().equals("IMG_NEWS"))
                                || listBean.getAB0114() != null && listBean.getAB0114().equals("virtualphoto")) {//图片集
                            Intent intent = new Intent(mContext, ImageDetailsActivity.class);
                            intent.putExtra("recordid", listBean.getAB0101());
                            mContext.startActivity(intent);
                        } else if (listBean.getAB0114() != null && listBean.getAB0114().equals("piclivenew")
                                || listBean.getNews_type() != null && listBean.getNews_type().equals("IMG_WORD_LIVE")) {//图文直播
                            // Only the click module is sent here, with newstype fixed to
                            // piclivenew and the record id as newsid. No recordid or type extra is
                            // added.
                            Intent mIntent1 = new Intent(mContext, ActTuWenMain.class);
                            HomeClickEventModule mHomeClickEventModule = new HomeClickEventModule();
                            mHomeClickEventModule.setNewstype("piclivenew");
                            mHomeClickEventModule.setAb0102(listBean.getAB0102());
                            mHomeClickEventModule.setNewsid(listBean.getAB0101());
                            mHomeClickEventModule.setWeb_link(listBean.getWeb_link());
                            mHomeClickEventModule.setSubject_sign(listBean.getAB0106());
                            mHomeClickEventModule.setShare("");

                            mIntent1.putExtra("newsItem", mHomeClickEventModule);
                            mContext.startActivity(mIntent1);
                        } else if (listBean.getAB0114() != null && listBean.getAB0114().equals("video")
                                || listBean.getNews_type() != null && listBean.getShow_type() != null &&
                                listBean.getNews_type().equals("VIDEO_NEWS") && listBean.getShow_type().equals("VIDEO_BIG_IMG")) {
                            Intent intent = new Intent(mContext, VideoDetailActivity.class);
                            intent.putExtra("video_id", listBean.getAB0101());
                            mContext.startActivity(intent);
                        } else {
                            // Take show_type null and news_type VIDEO_NEWS, with AB0114 also null.
                            // This fails the first check, the image and live checks, and the video
                            // check (because show_type is null), so it lands here as a plain news
                            // item.
                            Intent intent = new Intent(mContext, ActNewsWebDetail.class);

                            HomeClickEventModule mHomeClickEventModule = new HomeClickEventModule();
                            // OUT_NEWS items get newstype videourl and newsid "0" in place of the
                            // record id. All other items are sent as news with AB0101.
                            if ("OUT_NEWS".equals(listBean.getNews_type())) {
                                mHomeClickEventModule.setNewstype("videourl");
                                mHomeClickEventModule.setNewsid("0");
                            } else {
                                mHomeClickEventModule.setNewstype("news");
                                mHomeClickEventModule.setNewsid(listBean.getAB0101());
                            }
                            mHomeClickEventModule.setAb0102(listBean.getAB0102());
                            mHomeClickEventModule.setWeb_link(listBean.getWeb_link());
                            mHomeClickEventModule.setSubject_sign(listBean.getAB0106());
                            mHomeClickEventModule.setShare("");

                            Log.i("HomeClickEventModule", JSON.toJSONString(mHomeClickEventModule));

                            intent.putExtra("newsItem", mHomeClickEventModule);
                            intent.putExtra("recordid", listBean.getAB0101());
                            intent.putExtra("type", 1);
                            mContext.startActivity(intent);
                        }
                    }

                }
            });
        }

    }
}
