/*
 * Shares a single j1_2 created from ScreenState(15) in a static field.
 */
package compose.trace;

import g0.j1_2;

import state.ScreenState;

public abstract class ThemeLocals {
    public static final j1_2 themeLocal = new j1_2(new ScreenState(15));
}
