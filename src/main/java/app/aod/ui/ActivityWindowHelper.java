/*
 * Static wrappers that make a LockScreenActivity show over the lock screen or turn the screen on,
 * plus a no-op and a factory for a platform DelegateLastClassLoader, which searches its own paths
 * before its parent.
 */
package app.aod.ui;

import app.tasks.LockScreenActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityWindowHelper {

    public static void noOp() {}

    public static void showOverLockScreen(LockScreenActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(LockScreenActivity activity) {
        activity.setTurnScreenOn(true);
    }

    public static DelegateLastClassLoader createDelegateClassLoader(String paths, ClassLoader parent) {
        return new DelegateLastClassLoader(paths, parent);
    }
}
