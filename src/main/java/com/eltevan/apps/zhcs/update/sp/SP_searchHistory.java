/*
 * Keeps search terms as one comma-terminated string in the "search_history" preferences file. save
 * appends terms not already present, getHistoryList splits the string and returns the newest 50,
 * and cleanHistory wipes the file. A term that contains a comma comes back as several entries.
 */
package com.eltevan.apps.zhcs.update.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SP_searchHistory {

    public static Context mContext;

    public SP_searchHistory(Context mContext) {
        this.mContext = mContext;
    }

    public static SP_searchHistory getInstance(Context context) {
        mContext = context;
        return new SP_searchHistory(mContext);
    }

    /**
     * 将搜索历史保存到sp中
     *
     * @param history 搜索的信息
     */
    public void save(String history) {
        SharedPreferences preferences = mContext.getSharedPreferences("search_history", Context.MODE_PRIVATE);
        String longhistory = preferences.getString("history", "");
        // The appended string is built before the duplicate check but only written when the term
        // is new.
        StringBuilder sb = new StringBuilder(longhistory).append(history + ",");
        // Each saved term ends with a comma, so matching on comma, term and comma skips a term that
        // is already stored.
        if (("," + longhistory).contains("," + history + ",")) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("history", sb.toString());
        editor.commit();
    }

    /**
     * 获取搜索历史数据（最多50条）
     */
    public String[] getHistoryList() {
        SharedPreferences preferences = mContext.getSharedPreferences("search_history", Context.MODE_PRIVATE);
        String longhistory = preferences.getString("history", "");
        if (longhistory.isEmpty()) {
            return new String[0];
        }
        // Example: stored "a,b," splits to ["a","b"], because String.split drops trailing empty
        // strings.
        String[] split = longhistory.split(",");
        // Keeps only the newest 50 in saved order, oldest first. With 60 entries the copy starts
        // at index 10 and holds entries 10 through 59.
        if (split.length > 50) {
            String[] limited = new String[50];
            System.arraycopy(split, split.length - 50, limited, 0, 50);
            split = limited;
        }
        return split;
    }

    /**
     * 清除搜索缓存
     */
    public void cleanHistory() {
        // Clears every key in this file, and "history" is the only key written.
        SharedPreferences preferences = mContext.getSharedPreferences("search_history", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }
}
