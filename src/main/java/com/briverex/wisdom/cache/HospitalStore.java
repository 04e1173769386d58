/*
 * Writes and reads hospital rows in case_hospital through a HospitalDbHelper. The constructor
 * opens a writable database that stays open until close is called. insertAll adds a batch in one
 * transaction, and findNameById reads the name of the first row with a matching id.
 */
package com.briverex.wisdom.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.briverex.wisdom.dao.Hospital;

import java.util.List;

public class HospitalStore {
    private HospitalDbHelper dbHelper;
    private SQLiteDatabase database;
    private Context context;

    public HospitalStore(Context context) {
        this.context = context;
        dbHelper = new HospitalDbHelper(context);
        database = dbHelper.getWritableDatabase();
    }

    public void insertAll(List<Hospital> list) {
        database.beginTransaction();
        try {
            // Rows are only appended, so inserting the same hospital twice leaves two rows and
            // findNameById returns the first.
            for (Hospital hospital : list) {
                String insert = "INSERT INTO case_hospital(id,name,address,lat,lon)VALUES(?, ?, ?, ?, ?)";
                database.execSQL(insert, new Object[]{
                        hospital.id, hospital.name, hospital.address, hospital.lat, hospital.lon});
            }
            // Marking success inside the try lets endTransaction commit; if any insert throws, the
            // whole batch is rolled back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public String findNameById(String id) {
        Cursor cursor = queryById(id);
        String name = null;
        // An unknown id gives an empty cursor, so name stays null; the cursor is closed before
        // returning either way.
        if (cursor.moveToFirst()) {
            name = cursor.getString(cursor.getColumnIndex("name"));
        }
        cursor.close();
        return name;
    }

    /**
     * The returned cursor is open and the caller has to close it.
     */
    public Cursor queryById(String id) {
        String sql = "SELECT * FROM case_hospital where id = ?";
        return database.rawQuery(sql, new String[]{id});
    }

    public void close() {
        database.close();
    }

}
