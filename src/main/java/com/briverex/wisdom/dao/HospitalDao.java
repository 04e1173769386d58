/*
 * Maps Hospital objects to the HOSPITAL table for greenDAO. createTable and dropTable issue the
 * DDL, and bindValues writes the five fields to statement slots 1 to 5. The two readEntity methods
 * and readKey read columns 0 to 4 from a cursor, starting at an offset. The Properties indexes,
 * the CREATE TABLE column order, the bind positions and the cursor offsets must all agree, so
 * adding a column means changing every one of them.
 */
package com.briverex.wisdom.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table HOSPITAL.
 */
public class HospitalDao extends AbstractDao<Hospital, String> {

    public static final String TABLENAME = "HOSPITAL";

    /**
     * Properties of entity Hospital.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the key column "ID"; the third argument is the Java field name that
         * QueryBuilder uses.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property Lat = new Property(3, String.class, "lat", false, "LAT");
        public final static Property Lon = new Property(4, String.class, "lon", false, "LON");
    }

    public HospitalDao(DaoConfig config) {
        super(config);
    }

    public HospitalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS 'HOSPITAL' (...), which
        // does nothing when the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "'HOSPITAL' (" + //
                "'ID' TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'ADDRESS' TEXT," + // 2: address
                "'LAT' TEXT," + // 3: lat
                "'LON' TEXT);"); // 4: lon
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HOSPITAL'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Hospital entity) {
        // Compiled statements are reused across entities, so without clearing, a null address
        // would keep the previous hospital's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String address = entity.getAddress();
        // A null address is left unbound, which SQLite stores as NULL.
        if (address != null) {
            stmt.bindString(3, address);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(4, lat);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(5, lon);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // With offset 0 this reads the id from cursor column 0; a NULL id comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    protected Hospital readEntity(Cursor cursor, int offset) {
        // Column offset+k feeds constructor argument k, in the same order as Properties.
        Hospital entity = new Hospital( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lat
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // lon
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Hospital entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLat(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected String updateKeyAfterInsert(Hospital entity, long rowId) {
        // HOSPITAL has a text key, so SQLite's rowId is not used, and the caller's id stays the
        // key.
        return entity.getId();
    }

    @Override
    protected String getKey(Hospital entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
