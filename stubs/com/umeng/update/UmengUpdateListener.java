// Stand-in for Umeng update (com.umeng.update; not served by any registry here): the answer of an
// update check (status 0 update, 1 no update, 3 time out).
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
