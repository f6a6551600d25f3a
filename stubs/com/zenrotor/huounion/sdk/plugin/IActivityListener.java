// Stand-in for the union SDK's listener of the game activity's results and lifecycle.
package com.zenrotor.huounion.sdk.plugin;

import android.content.Intent;

public interface IActivityListener {
    void onActivityResult(int reqCode, int resultCode, Intent intent);

    void onNewIntent(Intent intent);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onStart();

    void onStop();

    void onResume();

    boolean onBackPressed();

    void onPause();

    void onDestroy();

    void onRestart();
}
