/*
 * Opens one SQLite database with a single cache table of account, key and value text columns,
 * shared through a lazily created instance built on the application context. closeDB closes that
 * database and drops the instance, so the next getInstance call builds a fresh helper.
 */
package com.weltato.data.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "cache_db";
    private static final int DB_VERSION = 1;

    protected static final String TABLE_CACHE = "table_cache";

    private static CacheSQLiteOpenHelper instance;

    public CacheSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static CacheSQLiteOpenHelper getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so the shared instance does not hold on to a caller's
            // activity.
            instance = new CacheSQLiteOpenHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CACHE + " (account VARCHAR ,key VARCHAR,value VARCHAR);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
    }

    public void closeDB() {
        if (instance != null) {
            try {
                instance.getWritableDatabase().close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            instance = null;
        }
    }
}
