// Stand-in for the channel SDK's billing: it keeps and logs the order, charges nothing and
// treats every result as unpaid.
package com.f1game.sdk.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class PurchaseControl {
    private static final String TAG = "f1game_purchase";

    public List<String> order;

    public PurchaseControl(Activity activity) {
    }

    public void PurchaseFlow(String itemId, String userId, String serverId, String roleId,
                             String params) {
        order = Arrays.asList(itemId, userId, serverId, roleId, params);
        Log.i(TAG, "order " + order);
    }

    public boolean getHasActivityResult(int reqCode, int resultCode, Intent intent) {
        Log.i(TAG, "result " + reqCode + " " + resultCode + ": unpaid");
        return false;
    }
}
