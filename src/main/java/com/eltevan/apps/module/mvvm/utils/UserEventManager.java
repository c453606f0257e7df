/*
 * Stores user event records in a local SQLite table through a greenDAO session built on first use,
 * and holds two values shared across threads. The first is the current column id, which is stamped
 * onto each new event; the second is an upload-in-progress flag. Events are read back as a whole
 * table and cleared as a whole table. Nothing in this class reads the upload flag; it is only
 * stored and returned.
 */
package com.eltevan.apps.module.mvvm.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.eltevan.apps.module.mvvm.DaoSession;
import com.eltevan.apps.module.mvvm.UserEventBeanDao;
import com.eltevan.apps.module.mvvm.databean.UserEventBean;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records user actions in a local database until they are uploaded, and keeps the news column
 * the user is in and whether an upload is running.
 */
public enum UserEventManager {
    INSTANCE;

    private static final String DB_NAME = "user_event.db";
    private static final int DB_VERSION = 1;

    private DaoSession daoSession;
    /**
     * Marked volatile so a value written on one thread is seen by other threads without locking;
     * the same holds for the flag below.
     */
    private volatile String columnId = "";
    private volatile boolean isUploading = false;

    /**
     * Synchronized so that concurrent first calls build only one session, and later calls reuse
     * it. Utils.getContext throws if init was never called.
     */
    private synchronized UserEventBeanDao getDao() {
        if (daoSession == null) {
            Context context = Utils.getContext();
            SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    UserEventBeanDao.createTable(new StandardDatabase(db), false);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    Database database = new StandardDatabase(db);
                    // On a version change the table is dropped and rebuilt, so stored events are
                    // lost rather than migrated.
                    UserEventBeanDao.dropTable(database, true);
                    UserEventBeanDao.createTable(database, false);
                }
            };
            Database db = new StandardDatabase(helper.getWritableDatabase());
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
            configs.put(UserEventBeanDao.class, new DaoConfig(db, UserEventBeanDao.class));
            // IdentityScopeType.None turns off the entity cache, so each load builds fresh bean
            // objects.
            daoSession = new DaoSession(db, IdentityScopeType.None, configs);
        }
        return daoSession.getUserEventBeanDao();
    }

    /**
     * Stores one event.
     *
     * @param time       milliseconds since the epoch, as text
     * @param timeType   UserEventTimeTypeEnum code
     * @param moduleType UserEventModuleTypeEnum code
     * @param extend     extra details as JSON, may be empty
     */
    public void addEvent(UserEventEnum userEventEnum, String time, String timeType, String moduleType, String extend) {
        // A null id lets the database assign one. The column id is whatever setColumnId last
        // stored, or "" by default.
        UserEventBean bean = new UserEventBean(null, userEventEnum.getActionType(), time, timeType, moduleType, columnId, extend);
        getDao().insert(bean);
    }

    public List<UserEventBean> getAllUserEvent() {
        return getDao().loadAll();
    }

    public void deleteAllUserEvent() {
        getDao().deleteAll();
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public boolean getIsUploading() {
        return isUploading;
    }

    public void setIsUploading(boolean isUploading) {
        this.isUploading = isUploading;
    }
}
