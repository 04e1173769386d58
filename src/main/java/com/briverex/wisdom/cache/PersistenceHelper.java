/*
 * Key-value store in a SQLite database named persistence, whose single table holds a text value
 * per key, with objects saved as Gson JSON. One instance is shared through getInstance, and it
 * opens its writable database in the constructor and keeps it open. Writes call containsKey to
 * choose between UPDATE and INSERT, and getString reads the last matching row. SQL errors are
 * logged and swallowed, so failed reads give null.
 */
package com.briverex.wisdom.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.util.GsonProvider;
import com.briverex.wisdom.util.Logger;

public class PersistenceHelper extends SQLiteOpenHelper {
    private final String TAG = getClass().getSimpleName();
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    static volatile PersistenceHelper instance;
    Context context;
    private SQLiteDatabase database;

    public PersistenceHelper(Context context) {
        super(context, "persistence", null, 1);
        this.context = context;
        database = getWritableDatabase();
    }

    public static PersistenceHelper getInstance() {
        return getInstance(App.getInstance());
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static PersistenceHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PersistenceHelper.class) {
                if (instance == null) {
                    instance = new PersistenceHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // If the create statement throws SQLException, a warning is logged and the transaction
        // ends without being marked successful, so it rolls back.
        db.beginTransaction();
        try {
            // SQLite matches column names case-insensitively, so the lowercase key and value used
            // in the other queries refer to these columns; KEY is not unique, so one row per key
            // rests on putString checking first.
            String sql = "CREATE TABLE IF NOT EXISTS persistence(ID INTEGER PRIMARY KEY, KEY TEXT, VALUE TEXT);";
            db.execSQL(sql);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Logger.warn(TAG, "Error creating tables and debug data" + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Nothing runs on upgrade, so raising the version passed to the constructor would leave the
     * table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void putString(String key, String value) {
        try {

            // Updating an existing key keeps one row per key: putting a then b under key x leaves
            // a single row holding b.
            if (containsKey(key)) {
                String sql = "UPDATE persistence set value = ? where key = ? ;";
                database.execSQL(sql, new Object[]{value, key});

            } else {
                String sql = "INSERT INTO persistence(key, value)  VALUES(?, ?);";
                database.execSQL(sql, new Object[]{key, value});
            }
        } catch (SQLException e) {
            Logger.errorWithThrowable(TAG, e.getMessage(), e);
        }
    }

    public <T> void putObject(String key, T data) {
        com.google.gson.Gson gson = GsonProvider.getGson();
        // A null object is written as the JSON text null, which getObject later decodes back to
        // null.
        putString(key, gson.toJson(data));
    }

    private boolean containsKey(String key) {
        Cursor cursor = null;
        boolean exists = false;

        try {
            cursor = database.rawQuery("SELECT key FROM persistence where KEY = ? ", new String[]{key});
            // Any matching row counts as present; the selected column is never read.
            if (cursor.getCount() > 0) {
                exists = true;
            }
        } catch (SQLException e) {
            Logger.errorWithThrowable(TAG, e.getMessage(), e);
        } finally {
            try {
                if (cursor != null)
                    cursor.close();
            } catch (SQLException e) {
                Logger.errorWithThrowable(TAG, e.getMessage(), e);
            }
        }
        return exists;
    }

    public String getString(String key) {
        String result = null;
        Cursor cursor = database.rawQuery("SELECT VALUE FROM persistence where key = ?", new String[]{key});
        try {
            if (cursor.getCount() > 0) {
                // If several rows share the key, the last one in result order is returned.
                cursor.moveToLast();
                result = cursor.getString(0);
            }
        } catch (SQLException se) {
            Logger.errorWithThrowable(TAG, "Exception", se);
        } finally {
            // The cursor is closed even when reading throws.
            cursor.close();
        }
        return result;
    }

    public void remove(String key) {
        try {
            // Nothing is deleted for an absent key; otherwise every row with that key is removed.
            if (containsKey(key)) {
                String deleteOneSql = "delete from persistence where key = ? ;";
                database.execSQL(deleteOneSql, new Object[]{key});
            }
        } catch (SQLException e) {
            Logger.errorWithThrowable(TAG, e.getMessage(), e);
        }
    }

    public <T> T getObject(String key, Class<T> clazz) {
        com.google.gson.Gson gson = GsonProvider.getGson();
        String result = getString(key);
        // A missing or empty value returns null without calling Gson.
        if (!TextUtils.isEmpty(result)) {
            return gson.fromJson(result, clazz);
        }
        return null;
    }
}
