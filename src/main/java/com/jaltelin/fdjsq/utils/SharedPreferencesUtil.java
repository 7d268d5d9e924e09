/*
 * Wraps the private "fdjsq" preferences file. Each getInstance call builds a new wrapper, but all
 * of them use the same file through the application context, so the passed activity is not kept.
 * Writes use apply, which returns at once and saves in the background. Missing keys read as "" or
 * 0.
 */
package com.jaltelin.fdjsq.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, reached through getInstance(context).
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "fdjsq";
    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance(Context context) {
        return new SharedPreferencesUtil(context);
    }

    public void putSP(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putSP(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putBooleanSP(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getSP(String key) {
        return sp.getString(key, "");
    }

    public int getIntSP(String key) {
        return sp.getInt(key, 0);
    }
}
