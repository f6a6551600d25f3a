/*
 * Runs the plug-in's whole flow in one pass and prints each result instead of asserting. It covers
 * init through the UserImpl and PayImpl constructors, login through the F1Main screen and a
 * hand-made activity result, a purchase built from an order's ext JSON, and the H5 page.
 */
package com.zenrotor.huounion.f1game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.belrevik.h5sdk.IWH5SdkManager;
import com.belrevik.h5sdk.IWH5SdkWebViewActivity;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The example: plays the union SDK's part, loading the plug-in into a game and using each job.
 * Run it with mvn -B test -Dtest=ExampleHost.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    @Test
    public void run() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // UserImpl and PayImpl take the game activity from HuoUnionSDK, so it must be set before
        // they are built; F1gamePluginTest shows calls failing when it is null.
        HuoUnionSDK.getInstance().setContext(game);

        UserImpl user = new UserImpl(game);
        PayImpl pay = new PayImpl(game);
        System.out.println("init code: " + HuoUnionAppFetcher.code);

        user.login();
        Intent login = shadowOf(game).getNextStartedActivityForResult().intent;
        System.out.println("login screen: " + login.getComponent().getClassName());
        // Plays the game forwarding its onActivityResult: RESULT_OK with a uid extra makes the
        // plug-in report a member with that id, here 10001.
        HuoUnionSDK.getInstance().getActivityListener()
                .onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("uid", "10001"));
        System.out.println("member id: " + HuoUnionUserFetcher.mem.getSdkMemId());

        PayInfoWrapper order = new PayInfoWrapper();
        // The ext JSON's item_id, user_id, server_id, role_id and params reach PurchaseFlow in
        // that order, so this run prints [gem_60, 10001, s1, r7, x].
        order.orderInfo = new PayInfoWrapper.OrderInfo("order-1", "{\"item_id\":\"gem_60\","
                + "\"user_id\":\"10001\",\"server_id\":\"s1\",\"role_id\":\"r7\",\"params\":\"x\"}");
        pay.pay(order, null);
        System.out.println("order sent: " + ChannelSDK.getInstance().mPurchaseControl.order);

        IWH5SdkManager.startH5SdkActivity(game);
        IWH5SdkWebViewActivity h5 = Robolectric.buildActivity(IWH5SdkWebViewActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        FrameLayout content = h5.findViewById(android.R.id.content);
        WebView webView = (WebView) content.getChildAt(0);
        System.out.println("H5 page: " + shadowOf(webView).getLastLoadedUrl());
    }
}
