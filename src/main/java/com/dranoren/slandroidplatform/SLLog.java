/*
 * Routes info, error and debug messages to android.util.Log at matching priority, all under one
 * tag.
 */
package com.dranoren.slandroidplatform;

import android.util.Log;

/**
 * The library's log, under one tag.
 */
public class SLLog
{
    /**
     * Filtering logcat on this tag shows all of the library's messages.
     */
    private static final String TAG = "SLPlatform";

    public static void info(String msg)
    {
        Log.i(TAG, msg);
    }

    public static void error(String msg)
    {
        Log.e(TAG, msg);
    }

    public static void debug(String msg)
    {
        Log.d(TAG, msg);
    }
}
