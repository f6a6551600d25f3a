// Stand-in for the channel SDK's login screen (sign-in is not rebuilt here).
package com.f1game.sdk;

import android.app.Activity;

public class F1Main extends Activity {
}
