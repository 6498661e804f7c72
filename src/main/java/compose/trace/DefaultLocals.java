/*
 * Shares a single j1_2, created from UiEvent(13), through a static field and its getter.
 */
package compose.trace;

import events.UiEvent;

import g0.j1_2;

public abstract class DefaultLocals {
    public static final j1_2 defaultLocal = new j1_2(new UiEvent(13));

    public static final j1_2 getDefaultLocal() {
        return defaultLocal;
    }
}
