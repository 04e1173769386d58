/*
 * Opens the SQLite file wisdom_hospital.db3 at schema version 1 and defines its one table,
 * case_hospital. That table has an auto-increment key plus text columns for the hospital's id,
 * name, address, lat and lon, which HospitalStore reads and writes.
 */
package com.briverex.wisdom.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HospitalDbHelper extends SQLiteOpenHelper {

    public HospitalDbHelper(Context context) {
        super(context, "wisdom_hospital.db3", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String SQL_CREATE_ENTRIES = "CREATE TABLE IF NOT EXISTS case_hospital(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id VARCHAR, name VARCHAR, " +
                "address VARCHAR, lat VARCHAR, lon VARCHAR)";
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // On a version increase the table is dropped and recreated, so all stored hospitals are
        // lost and must be inserted again.
        if (newVersion > oldVersion) {
            String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS case_hospital";
            db.execSQL(SQL_DELETE_ENTRIES);
            onCreate(db);
        }
    }
}
