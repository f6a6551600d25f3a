/*
 * Shrinks the activity's content view to the visible window area while the soft keyboard covers
 * part of the screen, and restores the full height once it is gone. The static entry point builds
 * an instance that hooks a global-layout listener onto the first child of the content frame. On
 * each layout pass the visible display frame is measured, and only when that height has changed is
 * the child's layout height rewritten and a new layout requested.
 */
package com.belrevik.h5sdk;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
* 解决沉浸式状态栏后键盘遮挡问题的工具类
*/

public class AndroidBug5497Workaround {
    /**
     * Starts at 0, so the first layout pass always counts as a change and sets a height.
     */
    private int usableHeightPrevious;
    private View mChildOfContent;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The cast holds because the content view is a FrameLayout, so its direct child carries
        // FrameLayout layout params.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * 提供一个入口，即对外静态方法。可以让Activity调用它，实现对Android bug 5497的解决。
     * @param activity 需要添加修改的Activity。
     */
    public static void assistActivity(Activity activity) {
        // The instance is not stored anywhere; the registered listener keeps it reachable for as
        // long as the view tree holds that listener.
        new AndroidBug5497Workaround(activity);
    }


    /**
     * 计算由于软键盘或全屏模式而重设mChildOfContent高度的值。
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the window area not covered by system decorations such as the status bar or
        // the keyboard.
        return r.bottom - r.top;
    }


    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: with a root height of 2000 and a visible height of 1100, the difference of
            // 900 is more than 500, so the height becomes 1100; with a visible height of 1900 the
            // difference of 100 stays under the quarter, so the full 2000 is used.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Saving the measured height means the layout pass set off by requestLayout sees no
            // change and does not resize again.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
