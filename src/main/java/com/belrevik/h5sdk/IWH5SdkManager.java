/*
 * Opens IWH5SdkWebViewActivity from the given context with a plain intent that carries no extras.
 */
package com.belrevik.h5sdk;

import android.content.Context;
import android.content.Intent;

/**
 * 用来管理IWH5SDK
*/

public class IWH5SdkManager {

    /**
     * 启动H5 SDK界面
     */
    public static void startH5SdkActivity(Context context){
        Intent intent = new Intent(context, IWH5SdkWebViewActivity.class);
        context.startActivity(intent);
    }
}
