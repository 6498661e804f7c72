/*
 * Static helpers for a LocaleBaseActivity that turn on setTurnScreenOn and setShowWhenLocked. They
 * also build a DelegateLastClassLoader from a path string and a parent loader; noOp does nothing.
 */
package app.ellalix.home;

import dalvik.system.DelegateLastClassLoader;
import app.activity.callbacks.LocaleBaseActivity;

public abstract class WindowHelper {
    public static void noOp() {
    }

    public static void turnScreenOn(LocaleBaseActivity localeBaseActivity) {
        localeBaseActivity.setTurnScreenOn(true);
    }

    public static void showOverLockScreen(LocaleBaseActivity localeBaseActivity) {
        localeBaseActivity.setShowWhenLocked(true);
    }
    public static DelegateLastClassLoader createDelegateClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }
}
