/*
 * Stores string values in a SQLite table keyed by account and key, through a lazily created
 * singleton over CacheSQLiteOpenHelper. Every call first chooses the account from bindUser. Bound
 * entries use the logged-in user's account id, while unbound entries, and bound ones when nobody
 * is logged in, share one device account. get reads the first matching row, put replaces the row
 * in one transaction, remove drops one key and removeAll drops every key of the chosen account.
 */
package com.weltato.data.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.weltato.app.MyApplication;
import com.weltato.data.UserManager;

/**
 * 缓存管理：bindUser 为 true 的数据属于当前登录的账号，false 为整个设备共用
 */
public class CacheManager {
    private static final String DEVICE_ACCOUNT = "";

    private static CacheManager instance;

    private final CacheSQLiteOpenHelper helper;

    private CacheManager() {
        helper = CacheSQLiteOpenHelper.getInstance(MyApplication.getInstance());
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public String get(boolean bindUser, String key, String defaultValue) {
        Cursor cursor = helper.getReadableDatabase().query(CacheSQLiteOpenHelper.TABLE_CACHE, new String[]{"value"},
                "account = ? AND key = ?", new String[]{account(bindUser), key}, null, null, null);
        try {
            // Returns defaultValue when no row matches, and the cursor is closed even if reading
            // throws.
            return cursor.moveToFirst() ? cursor.getString(0) : defaultValue;
        } finally {
            cursor.close();
        }
    }

    public void put(boolean bindUser, String key, String value) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String account = account(bindUser);
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("key", key);
        values.put("value", value);
        // Deleting first turns put into a replace, and the single transaction makes the delete and
        // the insert commit together.
        db.beginTransaction();
        try {
            db.delete(CacheSQLiteOpenHelper.TABLE_CACHE, "account = ? AND key = ?", new String[]{account, key});
            db.insert(CacheSQLiteOpenHelper.TABLE_CACHE, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void remove(boolean bindUser, String key) {
        helper.getWritableDatabase().delete(CacheSQLiteOpenHelper.TABLE_CACHE, "account = ? AND key = ?",
                new String[]{account(bindUser), key});
    }

    /**
     * Only rows of the account chosen by bindUser are removed, so removeAll(true) while logged out
     * clears the shared device rows.
     */
    public void removeAll(boolean bindUser) {
        helper.getWritableDatabase().delete(CacheSQLiteOpenHelper.TABLE_CACHE, "account = ?",
                new String[]{account(bindUser)});
    }

    // 设备共用的数据不读取用户，UserManager 自身就从这里读取用户
    private String account(boolean bindUser) {
        // With bindUser true but no one logged in, this falls back to the device account, so bound
        // and unbound data then share the same rows.
        if (!bindUser || !UserManager.isLogin()) {
            return DEVICE_ACCOUNT;
        }
        // The numeric id becomes the account text, so an id of 42 is stored as "42".
        return String.valueOf(UserManager.getUser().getAccountId());
    }
}
