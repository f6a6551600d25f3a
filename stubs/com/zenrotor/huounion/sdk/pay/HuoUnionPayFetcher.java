// Stand-in for the union SDK's receiver of channel pay results; it keeps the last one.
package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.util.LogUtils;

public class HuoUnionPayFetcher {
    public static int code;
    public static String msg;

    public static void onChannelPayResult(int resultCode, String resultMsg) {
        LogUtils.i("channel pay result", resultCode, resultMsg);
        code = resultCode;
        msg = resultMsg;
    }
}
