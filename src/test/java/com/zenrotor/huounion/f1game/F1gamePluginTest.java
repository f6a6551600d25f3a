/*
 * Tests the plug-in under Robolectric. Outcomes are read from the static result fields of
 * HuoUnionAppFetcher, HuoUnionUserFetcher and HuoUnionPayFetcher, from activities started on the
 * game activity, and from the order kept by ChannelSDK's purchase control. Most tests build a
 * UserImpl, whose constructor runs init and registers ChannelSDK as the activity listener.
 */
package com.zenrotor.huounion.f1game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.f1game.sdk.F1Main;
import com.f1game.sdk.util.CheckService;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class F1gamePluginTest {
    private Activity game;

    /**
     * The result fields are static and outlive a single test, so the init state and the init,
     * account and logout codes are reset here, and each test gets a new game activity as
     * HuoUnionSDK's context.
     */
    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        HuoUnionSDK.getInstance().setContext(game);
        HuoUnionAppFetcher.initialized = false;
        HuoUnionAppFetcher.code = 0;
        HuoUnionUserFetcher.accountCode = 0;
        HuoUnionUserFetcher.logoutCode = 0;
    }

    /**
     * Login must open F1Main with startActivityForResult and request code 0, and the tests hand
     * results back with that same code 0.
     */
    private void assertLoginScreenStarted() {
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(F1Main.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0, started.requestCode);
    }

    @Test
    public void applicationStartsAndStopsCheckService() {
        // Robolectric builds the configured application, which the cast requires to be
        // F1gameApplication; it must have started CheckService on creation, and onDestroy must
        // stop it.
        F1gameApplication app = (F1gameApplication) RuntimeEnvironment.getApplication();
        String service = CheckService.class.getName();
        assertEquals(service, shadowOf(app).getNextStartedService().getComponent().getClassName());
        app.onDestroy();
        assertEquals(service, shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void initRegistersListenerAndReportsResult() {
        new UserImpl(game);
        assertSame(ChannelSDK.getInstance(), HuoUnionSDK.getInstance().getActivityListener());
        assertEquals(1, HuoUnionAppFetcher.code);

        // A null activity makes init report -1, overwriting the 1 from construction.
        ChannelSDK.getInstance().sdkInitWrapper(null);
        assertEquals(-1, HuoUnionAppFetcher.code);
    }

    @Test
    public void loginOpensChannelScreenAndResultGivesMember() {
        UserImpl user = new UserImpl(game);
        user.login();
        assertLoginScreenStarted();

        HuoUnionSDK.getInstance().getActivityListener()
                .onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("uid", "u42"));
        assertEquals("u42", HuoUnionUserFetcher.mem.getSdkMemId());

        user.login();
        // A cancelled result with no intent is reported as an account failure, -1.
        HuoUnionSDK.getInstance().getActivityListener()
                .onActivityResult(0, Activity.RESULT_CANCELED, null);
        assertEquals(-1, HuoUnionUserFetcher.accountCode);
    }

    @Test
    public void loginBeforeInitFailsAndInitsAgain() {
        UserImpl user = new UserImpl(game);
        // Clearing initialized after construction makes login fail with -1 and run init again.
        // That init succeeds, yet no login screen starts, so the caller has to log in again.
        HuoUnionAppFetcher.initialized = false;
        user.login();
        assertEquals(-1, HuoUnionUserFetcher.accountCode);
        assertTrue(HuoUnionAppFetcher.isSDKInitialized());
        assertNull(shadowOf(game).getNextStartedActivityForResult());

        HuoUnionAppFetcher.initialized = false;
        // With no game activity, the repeated init fails too: the code is -1 and the SDK stays
        // uninitialized.
        HuoUnionSDK.getInstance().setContext(null);
        user.login();
        assertEquals(-1, HuoUnionAppFetcher.code);
        assertFalse(HuoUnionAppFetcher.isSDKInitialized());
    }

    @Test
    public void switchLoginOpensChannelScreenAndLogoutFinishes() {
        UserImpl user = new UserImpl(game);
        user.switchLogin();
        assertLoginScreenStarted();
        user.logout();
        assertEquals(1, HuoUnionUserFetcher.logoutCode);
    }

    @Test
    public void userCallsWithoutMainActivityReportFailure() {
        UserImpl user = new UserImpl(game);
        HuoUnionSDK.getInstance().setContext(null);
        user.submitRoleEvent(new HuoUnionUserInfo());
        assertEquals(-1, HuoUnionUserFetcher.submitRoleCode);
        // switchLogin reports its failure through the logout code, so that field is cleared before
        // logout to show that logout itself set it.
        user.switchLogin();
        assertEquals(-1, HuoUnionUserFetcher.logoutCode);
        HuoUnionUserFetcher.logoutCode = 0;
        user.logout();
        assertEquals(-1, HuoUnionUserFetcher.logoutCode);
    }

    private static PayInfoWrapper order(String ext) {
        PayInfoWrapper wrapper = new PayInfoWrapper();
        wrapper.orderInfo = new PayInfoWrapper.OrderInfo("o1", ext);
        return wrapper;
    }

    @Test
    public void payPassesExtValuesToPurchase() {
        new UserImpl(game);
        // The ext here has unquoted names and values, which the parse must accept; the five values
        // go to PurchaseFlow in the order item_id, user_id, server_id, role_id, params.
        new PayImpl(game).pay(order("{item_id:i,user_id:u,server_id:s,role_id:r,params:p}"), null);
        assertEquals(Arrays.asList("i", "u", "s", "r", "p"),
                ChannelSDK.getInstance().mPurchaseControl.order);
    }

    @Test
    public void payWithBadExtReportsFailure() {
        new UserImpl(game);
        PayImpl pay = new PayImpl(game);
        pay.pay(order("not json"), null);
        assertEquals(-1, HuoUnionPayFetcher.code);
        // The code is cleared so the next -1 can only come from the second call, whose ext lacks
        // params and must be refused before any purchase is recorded.
        HuoUnionPayFetcher.code = 0;
        pay.pay(order("{item_id:i,user_id:u,server_id:s,role_id:r}"), null);
        assertEquals(-1, HuoUnionPayFetcher.code);
        assertNull(ChannelSDK.getInstance().mPurchaseControl.order);
    }
}
