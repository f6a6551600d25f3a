// Stand-in for the channel SDK's background service.
package com.f1game.sdk.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CheckService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
