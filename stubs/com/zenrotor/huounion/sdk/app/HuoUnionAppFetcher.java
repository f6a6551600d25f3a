// Stand-in for the union SDK's init result receiver.
package com.zenrotor.huounion.sdk.app;

import com.zenrotor.huounion.sdk.util.LogUtils;

public class HuoUnionAppFetcher {
    public static int code;
    public static boolean initialized;

    public static void onResult(int resultCode, String msg) {
        LogUtils.i("init result", resultCode, msg);
        code = resultCode;
        initialized |= resultCode == 1;
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }
}
