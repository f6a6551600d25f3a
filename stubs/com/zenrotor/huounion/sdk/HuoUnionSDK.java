// Stand-in for the union SDK's entry point, the host that loads this plug-in into a game.
package com.zenrotor.huounion.sdk;

import android.app.Activity;

import com.zenrotor.huounion.sdk.plugin.IActivityListener;

public class HuoUnionSDK {
    private static final HuoUnionSDK INSTANCE = new HuoUnionSDK();

    private Activity context;
    private IActivityListener activityListener;

    public static HuoUnionSDK getInstance() {
        return INSTANCE;
    }

    /** The game's main activity, or null before the game hands it over. */
    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public void setActivityListener(IActivityListener activityListener) {
        this.activityListener = activityListener;
    }

    /** The game's activity results and lifecycle calls go to this listener. */
    public IActivityListener getActivityListener() {
        return activityListener;
    }
}
