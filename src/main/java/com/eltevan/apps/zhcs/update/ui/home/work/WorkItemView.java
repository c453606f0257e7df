/*
 * Builds a horizontal row from a list of items, inflating one icon-and-label cell per item with a
 * fixed spacer between cells. The row is built once in the constructor.
 */
package com.eltevan.apps.zhcs.update.ui.home.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.HomeWorkItemBean;

import java.util.ArrayList;
import java.util.List;

public class WorkItemView extends LinearLayout {
    private Context mContext;
    private List<HomeWorkItemBean> array = new ArrayList<>();

    public WorkItemView(Context mContext, List<HomeWorkItemBean> array) {
        super(mContext);
        this.mContext = mContext;
        this.array = array;
        init();
    }

    private void init() {
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < array.size(); i++) {
            // Inflated without a parent, so addView gives each cell LinearLayout's default
            // horizontal params, wrap content in both directions.
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_work_itemview, null);
            HomeWorkItemBean homeWorkItemBean = array.get(i);
            TextView tv = (TextView) view.findViewById(R.id.tv_name);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_icon);
            tv.setText(homeWorkItemBean.getName());
            iv.setImageResource(homeWorkItemBean.getIconResId());
            addView(view);

            if (i != array.size() - 1) {
                View dotView = new View(mContext);
                // A 60 by 1 pixel empty view separates neighbours and is skipped after the last
                // cell, so 25 items produce 49 children.
                dotView.setLayoutParams(new LayoutParams(60, 1));
                addView(dotView);
            }
        }

    }
}
