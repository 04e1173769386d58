/*
 * Maps Department objects to the DEPARTMENT table for greenDAO. createTable and dropTable issue
 * the DDL, and bindValues fills insert and update statements in column order. The readEntity and
 * readKey methods turn cursor columns back into fields, starting at a given offset. The key is the
 * entity's own string id, so inserts never assign one.
 */
package com.briverex.wisdom.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table DEPARTMENT.
 */
public class DepartmentDao extends AbstractDao<Department, String> {

    public static final String TABLENAME = "DEPARTMENT";

    /**
     * Properties of entity Department.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index that bindValues and the readEntity offsets
         * follow; true marks the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property HospitalId = new Property(2, String.class, "hospitalId", false, "HOSPITAL_ID");
    }

    public DepartmentDao(DaoConfig config) {
        super(config);
    }

    public DepartmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The id must be set before insert, because the column is NOT NULL and nothing generates a
        // value for it.
        db.execSQL("CREATE TABLE " + constraint + "'DEPARTMENT' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'HOSPITAL_ID' TEXT);"); // 2: hospitalId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DEPARTMENT'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Department entity) {
        // greenDAO reuses compiled statements, so clearing first means a null field is written as
        // NULL instead of keeping the last entity's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // SQLite parameters start at 1, so column index 0 binds at position 1.
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String hospitalId = entity.getHospitalId();
        if (hospitalId != null) {
            stmt.bindString(3, hospitalId);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; for a plain select of this
        // table it is 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected Department readEntity(Cursor cursor, int offset) {
        Department entity = new Department( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // hospitalId
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Department entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHospitalId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * The rowId SQLite returns is ignored, and the string id set before insert stays the key.
     */
    @Override
    protected String updateKeyAfterInsert(Department entity, long rowId) {
        return entity.getId();
    }

    @Override
    protected String getKey(Department entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returning true lets greenDAO write loaded column values into an existing object, as the
     * three-argument readEntity does.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
