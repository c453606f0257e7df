/*
 * Maps UserEventBean objects to rows of the USER_EVENT_BEAN table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. bindValues writes an entity's seven fields into a
 * statement, readEntity and readKey read them back from a cursor, and updateKeyAfterInsert copies
 * the new row id into the entity. The order of Properties, the columns in createTable, the bind
 * indexes and the cursor offsets must stay aligned: property ordinal n is bound at index n+1 and
 * read at offset+n.
 */
package com.eltevan.apps.module.mvvm;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eltevan.apps.module.mvvm.databean.UserEventBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_EVENT_BEAN" (UserEventBean rows).
 */
public class UserEventBeanDao extends AbstractDao<UserEventBean, Long> {

    public static final String TABLENAME = "USER_EVENT_BEAN";

    /**
     * Columns of the table; DaoConfig reads them by reflection.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property (the true flag) and maps to column _id; the first
         * argument of each Property is its ordinal, which must match its column position in
         * createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContentType = new Property(1, String.class, "contentType", false, "CONTENT_TYPE");
        public final static Property EventTime = new Property(2, String.class, "eventTime", false, "EVENT_TIME");
        public final static Property TimeType = new Property(3, String.class, "timeType", false, "TIME_TYPE");
        public final static Property ModuleType = new Property(4, String.class, "moduleType", false, "MODULE_TYPE");
        public final static Property ColumnId = new Property(5, String.class, "columnId", false, "COLUMN_ID");
        public final static Property Extend = new Property(6, String.class, "extend", false, "EXTEND");
    }

    public UserEventBeanDao(DaoConfig config) {
        super(config);
    }

    public UserEventBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "USER_EVENT_BEAN",
        // so running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_EVENT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CONTENT_TYPE\" TEXT," +
                "\"EVENT_TIME\" TEXT," +
                "\"TIME_TYPE\" TEXT," +
                "\"MODULE_TYPE\" TEXT," +
                "\"COLUMN_ID\" TEXT," +
                "\"EXTEND\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_EVENT_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEventBean entity) {
        // Clearing first sets every parameter to NULL, so a null field, whose bind is skipped
        // below, is written as NULL rather than as a value left from an earlier binding.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the INTEGER PRIMARY KEY AUTOINCREMENT column gets
        // a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getContentType());
        bindString(stmt, 3, entity.getEventTime());
        bindString(stmt, 4, entity.getTimeType());
        bindString(stmt, 5, entity.getModuleType());
        bindString(stmt, 6, entity.getColumnId());
        bindString(stmt, 7, entity.getExtend());
    }

    /**
     * Skips null values so the parameter stays NULL after clearBindings.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEventBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getContentType());
        bindString(stmt, 3, entity.getEventTime());
        bindString(stmt, 4, entity.getTimeType());
        bindString(stmt, 5, entity.getModuleType());
        bindString(stmt, 6, entity.getColumnId());
        bindString(stmt, 7, entity.getExtend());
    }

    private static void bindString(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column of _id; a NULL there gives a null key instead of being read
        // with getLong.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserEventBean readEntity(Cursor cursor, int offset) {
        // Columns are read from offset to offset+6 in Properties order; with offset 0,
        // CONTENT_TYPE comes from column 1 and EXTEND from column 6.
        return new UserEventBean(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                readString(cursor, offset + 1),
                readString(cursor, offset + 2),
                readString(cursor, offset + 3),
                readString(cursor, offset + 4),
                readString(cursor, offset + 5),
                readString(cursor, offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, UserEventBean entity, int offset) {
        // Fills an existing entity in place, using the same offsets as the constructing form
        // above.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setContentType(readString(cursor, offset + 1));
        entity.setEventTime(readString(cursor, offset + 2));
        entity.setTimeType(readString(cursor, offset + 3));
        entity.setModuleType(readString(cursor, offset + 4));
        entity.setColumnId(readString(cursor, offset + 5));
        entity.setExtend(readString(cursor, offset + 6));
    }

    private static String readString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserEventBean entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; writing it back makes getKey and
        // hasKey report the entity as stored.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserEventBean entity) {
        // A null entity gives a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserEventBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao run updates for entities of this type.
        return true;
    }
}
