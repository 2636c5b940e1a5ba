/*
 * A thin wrapper over one private preferences file named by NAME. Every call fetches the file from
 * the Context, and writes use apply(), so a change is visible in memory at once and reaches disk
 * in the background.
 */
package com.selrarel.speech_eval_sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own SharedPreferences: tokens, auth codes, wav path, offline start time.
 */
public class SpUtils {
    private static final String NAME = "speech_eval_sdk";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * A missing key gives "", never null.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    /**
     * A missing key gives 0, which callers read as "not set".
     */
    public static long getLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }
}
