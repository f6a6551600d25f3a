/*
 * Checks the H5 screen under Robolectric. One test follows IWH5SdkManager.startH5SdkActivity into
 * IWH5SdkWebViewActivity and reads the loaded URL and the JavaScript setting from its WebView. The
 * other installs AndroidBug5497Workaround on a view whose visible frame the test controls, fires
 * global layouts and checks the content height the workaround sets.
 */
package com.belrevik.h5sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zenrotor.huounion.f1game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5SdkTest {

    @Test
    public void managerOpensWebViewOnSdkPage() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        IWH5SdkManager.startH5SdkActivity(game);
        IWH5SdkWebViewActivity h5 = Robolectric.buildActivity(IWH5SdkWebViewActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        FrameLayout content = h5.findViewById(android.R.id.content);
        // setContentView(webView) makes the WebView the only child of the android.R.id.content
        // frame.
        WebView webView = (WebView) content.getChildAt(0);
        assertEquals(h5.getString(R.string.iwh5sdk_url), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    /** A content view whose visible height the test sets, as an open keyboard would. */
    static class KeyboardView extends View {
        int visibleHeight;

        KeyboardView(Activity activity) {
            super(activity);
        }

        @Override
        public void getWindowVisibleDisplayFrame(Rect outRect) {
            outRect.set(0, 0, 100, visibleHeight);
        }
    }

    @Test
    public void workaroundFitsContentToVisibleHeightWhenKeyboardHidesAQuarter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyboardView view = new KeyboardView(activity);
        activity.setContentView(view);
        // Runs the pending layout so the root view has a real height before the workaround is
        // attached and the test reads that height.
        shadowOf(Looper.getMainLooper()).idle();
        AndroidBug5497Workaround.assistActivity(activity);
        int root = view.getRootView().getHeight();
        assertTrue(root > 0);

        // With a root of 800, the visible height is 400, and the content height is expected to
        // drop to 400.
        view.visibleHeight = root / 2;
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(root / 2, view.getLayoutParams().height);

        // Here only an eighth is hidden (700 of 800 visible), and the height is expected back at
        // the full root height of 800.
        view.visibleHeight = root - root / 8;
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(root, view.getLayoutParams().height);
    }
}
