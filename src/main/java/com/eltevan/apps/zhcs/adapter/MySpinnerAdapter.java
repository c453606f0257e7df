/*
 * Shows a String array in a Spinner, using one bind helper for both the closed selection and the
 * dropdown rows: 18sp text in the web_black color. The kept array is the same one given to
 * ArrayAdapter, so each text is taken from mStringArray by position.
 */
package com.eltevan.apps.zhcs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;

/**
 * 下拉框适配器：选中项和下拉项都用 18sp 的 web_black 文字。
 */
public class MySpinnerAdapter extends ArrayAdapter<String> {
    private final Context mContext;
    private final String[] mStringArray;

    public MySpinnerAdapter(Context context, String[] objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        mContext = context;
        mStringArray = objects;
    }

    /**
     * Inflates the given platform layout only when there is no view to reuse. Text, size and color
     * are set on every call, because a recycled view may have held another position's text.
     */
    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray[position]);
        tv.setTextSize(18);
        tv.setTextColor(mContext.getResources().getColor(R.color.web_black));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_list_item_1);
    }
}
