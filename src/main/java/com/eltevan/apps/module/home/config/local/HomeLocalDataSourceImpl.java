/*
 * Keeps search history in the key-value store reached through SPUtils, in two separate forms: an
 * ordered list saved as a JSON string under "searchhistories", and an unordered string set under
 * "searchhistorys". List methods decode the JSON with GsonUtil, change the list, and encode it
 * again. Set methods copy the stored set, change the copy and write it back. The two keys never
 * touch each other, so clearing one form leaves the other in place. One lazily built shared
 * instance is handed out by getInstance, and destroyInstance drops it so the next call builds a
 * fresh one.
 */
package com.eltevan.apps.module.home.config.local;

import android.text.TextUtils;

import com.eltevan.apps.module.home.config.datasource.HomeLocalDataSource;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.SPUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeLocalDataSourceImpl implements HomeLocalDataSource {

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked first check also sees a
     * fully constructed object.
     */
    private static volatile HomeLocalDataSourceImpl INSTANCE = null;

    public static HomeLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (HomeLocalDataSourceImpl.class) {
                // Checked again under the lock so that two threads that both passed the first
                // check create only one instance.
                if (INSTANCE == null) {
                    INSTANCE = new HomeLocalDataSourceImpl();
                }
            }
        }

        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HomeLocalDataSourceImpl() {
    }

    @Override
    public Set<String> getSearchHistorySet() {
        return SPUtils.getInstance().getStringSet("searchhistorys");
    }

    @Override
    public List<String> getSearchHistoryList() {
        String searchhistories=SPUtils.getInstance().getString("searchhistories");
        // Nothing is stored yet, so return an empty list instead of handing an empty string to the
        // JSON parser.
        if(TextUtils.isEmpty(searchhistories))
            return new ArrayList<>();
        List<String> histories = GsonUtil.GsonToList(searchhistories, String.class);
        return histories;
    }

    @Override
    public void addSearchHistory(String history) {
        List<String> historyList = new ArrayList<>();
        String searchhistories=SPUtils.getInstance().getString("searchhistories");
        if(!TextUtils.isEmpty(searchhistories)){
            historyList = GsonUtil.GsonToList(searchhistories, String.class);
        }
        // A repeated entry is skipped, keeps its old position and causes no write.
        if (!historyList.contains(history)) {
            // Index 0 puts the newest entry first: with ["a","b"] stored, adding "c" saves
            // ["c","a","b"].
            historyList.add(0, history);
            searchhistories = GsonUtil.GsonString(historyList);
            SPUtils.getInstance().put("searchhistories",searchhistories);
        }
    }

    @Override
    public void addSearchHistorySet(String history) {
        Set<String> searchhistory=SPUtils.getInstance().getStringSet("searchhistorys");
        // Changes happen on a HashSet copy, which is written back only when the entry is new; set
        // order is not kept.
        Set<String> historyList = new HashSet<>(searchhistory);
        if(!historyList.contains(history)){
            historyList.add(history);
            SPUtils.getInstance().put("searchhistorys",historyList);
        }

    }

    @Override
    public void clearSearchHistory() {
        SPUtils.getInstance().remove("searchhistories");
    }
    @Override
    public void clearSearchHistorySet() {
        SPUtils.getInstance().remove("searchhistorys");
    }
}
