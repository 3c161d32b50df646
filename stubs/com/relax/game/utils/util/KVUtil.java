// Stand-in for the maker's key-value store (not served): a working store on SharedPreferences.
// Like the store it replaces, a read of a key that holds another type gives the default.
package com.relax.game.utils.util;

import android.content.Context;
import android.content.SharedPreferences;

public class KVUtil {
    private static KVUtil instance;
    private final Context context;
    private final SharedPreferences preferences;

    private KVUtil(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("kv_util", Context.MODE_PRIVATE);
    }

    public static synchronized KVUtil getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new KVUtil(application);
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    private <T> T read(String key, T def) {
        Object value = preferences.getAll().get(key);
        return def.getClass().isInstance(value) ? (T) value : def;
    }

    public boolean getBoolean(String key, boolean def) {
        return read(key, def);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return read(key, def);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long def) {
        return read(key, def);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String def) {
        Object value = preferences.getAll().get(key);
        return value instanceof String ? (String) value : def;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean containsKey(String key) {
        return preferences.contains(key);
    }
}
