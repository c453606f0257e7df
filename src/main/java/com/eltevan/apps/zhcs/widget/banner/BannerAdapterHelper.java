/*
 * Sizes and spaces the cards of a horizontal card banner. Each card is the parent width minus 40
 * dp. Neighbouring cards are separated by 5 dp margins on each side, and the first and last cards
 * get 20 dp on their outer side. For example, at density 3 with a parent 1080 px wide, a card is
 * 960 px, inner gaps are 30 px, and outer edges are 60 px.
 */
package com.eltevan.apps.zhcs.widget.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播卡片的尺寸：每张卡片宽为轮播宽度减去两侧各露出的 SHOW_DP，卡片间留 PAGE_DP 的间距，首尾两张在外侧留出露出的宽度。
 */
public class BannerAdapterHelper {
    private static final int SHOW_DP = 15;
    private static final int PAGE_DP = 5;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        // The item view must already carry RecyclerView.LayoutParams, for example by being
        // inflated against the parent, and the width uses the parent's current laid-out width.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = parent.getWidth() - dp(itemView, 2 * (SHOW_DP + PAGE_DP));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int page = dp(itemView, PAGE_DP);
        int edge = dp(itemView, SHOW_DP + PAGE_DP);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Margins are reset on every bind because recycled views move between first, middle and
        // last positions.
        lp.setMargins(position == 0 ? edge : page, 0, position == itemCount - 1 ? edge : page, 0);
        itemView.setLayoutParams(lp);
    }

    private int dp(View view, int dp) {
        // Adds 0.5 before truncating, so it rounds to the nearest pixel, unlike the truncating dp
        // helpers in the dialogs.
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
