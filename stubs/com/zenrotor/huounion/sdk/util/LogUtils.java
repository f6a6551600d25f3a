// Stand-in for the union SDK's logger: it writes to android.util.Log.
package com.zenrotor.huounion.sdk.util;

import android.util.Log;

import java.util.Arrays;

public class LogUtils {
    private static final String TAG = "huounionsdk";

    public static void e(Object... msgs) {
        Log.e(TAG, Arrays.toString(msgs));
    }

    public static void i(Object... msgs) {
        Log.i(TAG, Arrays.toString(msgs));
    }
}
