/*
 * Static wrappers that make an activity show over the lock screen or turn the screen on,
 * plus a no-op and a factory for a platform DelegateLastClassLoader, which searches its own paths
 * before its parent.
 */
package app.aod.ui;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityWindowHelper {

    public static void noOp() {}

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }

    public static DelegateLastClassLoader createDelegateClassLoader(String paths, ClassLoader parent) {
        return new DelegateLastClassLoader(paths, parent);
    }
}
