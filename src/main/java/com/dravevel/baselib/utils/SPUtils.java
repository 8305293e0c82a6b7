/*
 * Wraps one private `SharedPreferences` file behind a lazily created shared instance. It offers
 * string, int and boolean puts and getters with defaults.
 */
package com.dravevel.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravevel.baselib.base.BaseApplication;

/**
 * The app's stored settings, on one SharedPreferences file.
 */
public final class SPUtils {

    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // The settings live in the "sp_utils" file in private mode, so only this app can read
        // them.
        sp = context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    /**
     * The method is synchronized so that concurrent first calls create only one instance. It needs
     * `BaseApplication.context`, which `BaseApplication.onCreate` sets.
     */
    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(BaseApplication.getContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        // `apply` updates memory at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key gives "", which `HeaderInterceptor` treats as no token.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        // A missing key gives -1. Reading a key stored as another type throws
        // `ClassCastException`.
        return sp.getInt(key, -1);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
