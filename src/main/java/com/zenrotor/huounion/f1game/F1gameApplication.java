/*
 * Starts the channel's CheckService when the application is created. onDestroy stops it, but
 * Application has no such lifecycle callback, so it runs only if something calls it directly.
 */
package com.zenrotor.huounion.f1game;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.f1game.sdk.util.CheckService;

public class F1gameApplication extends Application {

    @Override
    public void onCreate() {
        Log.e("huounionsdk_f1game", "onCreate");
        super.onCreate();

        startService(new Intent(this, CheckService.class));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public void onDestroy() {
        // 关闭该APP的service
        stopService(new Intent(this, CheckService.class));
    }
}
