/*
 * Binds a list of string-keyed maps to rows of item_recycler_layout and writes each row's
 * "typename" value into its title view. convert reads the row from the list kept at construction,
 * using the position argument as the index, and ignores the map argument, so that position must
 * index that list.
 */
package com.eltevan.apps.zhcs.news.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class RecyclerAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    private List<Map<String, Object>> newsItem;
    private Context mContext;

    public RecyclerAdapter(Context context, List<Map<String, Object>> newsList) {
        super(R.layout.item_recycler_layout, newsList);
        newsItem = newsList;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Map<String, Object> map, int i) {
        // With exactly one entry the title is hidden whatever its text, and a missing or empty
        // typename writes an empty string. With any other count the visibility is left as it is
        // and the title gets the value unchanged.
        if (newsItem.size() == 1) {
            if (!TextUtils.isEmpty((String) newsItem.get(i).get("typename"))) {
                baseViewHolder.setVisible(R.id.title, false);
                baseViewHolder.setText(R.id.title, (String) newsItem.get(i).get("typename"));
            } else {
                baseViewHolder.setVisible(R.id.title, false);
                baseViewHolder.setText(R.id.title, "");
            }
        } else {
            baseViewHolder.setText(R.id.title, (String) newsItem.get(i).get("typename"));

        }

    }
}
