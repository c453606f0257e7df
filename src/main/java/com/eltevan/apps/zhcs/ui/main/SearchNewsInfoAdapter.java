/*
 * A ListView adapter over a list of maps. Each row is the platform's single-text item layout,
 * showing one title chosen from the map's keys.
 */
package com.eltevan.apps.zhcs.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 首页搜索结果中一组条目（应用取 aa0201，新闻取 ab0102 作标题）
 */
public class SearchNewsInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<Map<String, Object>> mList;

    public SearchNewsInfoAdapter(Context context, List<Map<String, Object>> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform layout's root is itself a TextView, which is why convertView is cast
            // directly below.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        Map<String, Object> item = mList.get(position);
        // Key aa0201 wins whenever its value is non-null. If both keys are absent or null, the row
        // shows an empty string.
        Object title = item.get("aa0201") != null ? item.get("aa0201") : item.get("ab0102");
        ((TextView) convertView).setText(title == null ? "" : String.valueOf(title));
        return convertView;
    }
}
