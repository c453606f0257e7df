/*
 * Shows a gallery of images full-screen in a ViewPager, with a caption bar at the bottom, all
 * built in code. onCreate lays out the views and requests the gallery by the recordid extra.
 * handleData splits the comma-separated picture and caption strings into two lists, installs a
 * pager adapter over the pictures and shows the first caption. Page changes update the caption,
 * and tapping an image shows or hides it. The adapter and showDesc both read the pics and descs
 * lists filled by handleData.
 */
package com.eltevan.apps.zhcs.update.ui.news;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.news.NewsImageBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * 图集新闻：按 recordid 取图片（pics、descs 均以逗号分隔），左右滑动查看，底部显示第几张和说明
 */
public class ImageDetailsActivity extends ActBase implements AsyncDataLoading.ICallBackData {
    /**
     * Built from the base URL returned by RequestManager.serverUrl, with the endpoint name
     * appended.
     */
    static final String URL_NEWS_IMAGES = RequestManager.serverUrl("https://app.tvstation.example/zhcsapi/") + "NewsImages.action";

    private ViewPager vp;
    private TextView tvDesc;
    private final List<String> pics = new ArrayList<>();
    private final List<String> descs = new ArrayList<>();
    /**
     * Fallback caption for pages without their own description; it stays empty until a response
     * arrives.
     */
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        vp = new ViewPager(this);
        root.addView(vp, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvDesc = new TextView(this);
        tvDesc.setTextColor(Color.WHITE);
        tvDesc.setPadding(30, 20, 30, 40);
        // Gravity.BOTTOM pins the caption over the lower edge of the pager, since FrameLayout
        // stacks its children.
        root.addView(tvDesc, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Updates the caption only when the page changes; handleData shows the caption for
                // page 0 itself.
                showDesc(position);
            }
        });

        AsyncDataLoading<NewsImageBean> dl = new AsyncDataLoading<>();
        dl.setCallBack(this, this, URL_NEWS_IMAGES, Api.REQUEST_GET, NewsImageBean.class, 1);
        List<BasicNameValuePair> params = new ArrayList<>();
        String recordid = getIntent().getStringExtra("recordid");
        // A missing extra is sent as an empty recordid rather than being left out.
        params.add(new BasicNameValuePair("recordid", recordid == null ? "" : recordid));
        dl.execute(params);
    }

    /**
     * Splits on commas and trims each part, and null or empty input gives an empty list; for
     * example "a.jpg, b.jpg" gives [a.jpg, b.jpg]. Empty pieces between commas are kept as empty
     * strings, while String.split drops trailing ones.
     */
    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (!TextUtils.isEmpty(s)) {
            for (String p : s.split(",")) {
                out.add(p.trim());
            }
        }
        return out;
    }

    private void showDesc(int position) {
        // Pages beyond the caption list fall back to the title; for example, with 3 pictures and 1
        // caption, page index 2 shows "3/3  " followed by the title.
        String desc = position < descs.size() ? descs.get(position) : title;
        tvDesc.setText((position + 1) + "/" + pics.size() + "  " + desc);
    }

    @Override
    public void handleData(Message msg, Object result, int type) {
        NewsImageBean bean = result instanceof NewsImageBean ? (NewsImageBean) result : null;
        // Only status 1 with non-empty pics goes on; anything else shows a toast and leaves the
        // pager empty.
        if (bean == null || bean.getStatus() == null || bean.getStatus() != 1 || TextUtils.isEmpty(bean.getPics())) {
            Toast.makeText(this, "暂无图片", Toast.LENGTH_SHORT).show();
            return;
        }
        title = bean.getAB0102() == null ? "" : bean.getAB0102();
        pics.addAll(split(bean.getPics()));
        descs.addAll(split(bean.getDescs()));
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(ImageDetailsActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // GONE is used, so the caption takes no space while hidden.
                        tvDesc.setVisibility(tvDesc.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    }
                });
                Glide.with(ImageDetailsActivity.this).load(pics.get(position)).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page's view when the pager releases that page.
                container.removeView((View) object);
            }
        });
        // Sets the first caption directly, since onPageSelected does not fire for the initial
        // page.
        showDesc(0);
    }
}
