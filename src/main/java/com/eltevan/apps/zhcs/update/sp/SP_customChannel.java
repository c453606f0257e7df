/*
 * Stores the user's channel list as one JSON array under a single key in the "custom_channels"
 * preferences file and reads it back as beans. update writes the list or wipes the file, and
 * getNames returns an empty list when nothing is stored. The Context lives in a static field that
 * every getInstance call replaces.
 */
package com.eltevan.apps.zhcs.update.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.eltevan.apps.zhcs.update.bean.channel.MyChannelBean;

import java.util.ArrayList;
import java.util.List;

public class SP_customChannel {

    public static Context mContext;

    public SP_customChannel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the shared static context on every call, so instances made earlier also read and
     * write through the newest context.
     */
    public static SP_customChannel getInstance(Context context) {
        mContext = context;
        return new SP_customChannel(mContext);
    }

    public void update(List<MyChannelBean.RootBean> names) {
        SharedPreferences preferences = mContext.getSharedPreferences("custom_channels", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A null or empty list clears the whole file instead of storing "[]", so a later getNames
        // returns an empty list; commit writes synchronously.
        if (names != null && names.size() != 0) {
            editor.putString("names", JSONArray.toJSONString(names));
            editor.commit();
        } else {
            editor.clear();
            editor.commit();
        }
    }

    public List<MyChannelBean.RootBean> getNames() {
        SharedPreferences preferences = mContext.getSharedPreferences("custom_channels", Context.MODE_PRIVATE);
        String name = preferences.getString("names", "");
        // Nothing stored reads as "" and gives a fresh empty list.
        if (name == null || name.trim().equals("")) {
            return new ArrayList<>();
        } else {
            List<MyChannelBean.RootBean> names = JSONArray.parseArray(name, MyChannelBean.RootBean.class);
            return names;
        }
    }
}
