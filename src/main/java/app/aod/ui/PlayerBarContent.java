/*
 * Holds four composable slots and a flag, and on invoke passes them with the current composer to
 * AppUtils.ProvideLtrContent.
 */
package app.aod.ui;

import app.compat.AppUtils;

import functions.Function2;
import lambdas.ComposableFunction;
import lang.Unit;

import runtime.ComposeNodeHelper;
import runtime.Composer;

public final class PlayerBarContent implements Function2 {
    public final ComposableFunction firstSlot;
    public final ComposableFunction secondSlot;
    public final ComposableFunction thirdSlot;
    public final ComposableFunction fourthSlot;
    public final boolean enabled;

    public PlayerBarContent(ComposableFunction slot1, ComposableFunction slot2, ComposableFunction slot3, ComposableFunction slot4, boolean scrollEnabled, int unused) {
        this.firstSlot = slot1;
        this.secondSlot = slot2;
        this.thirdSlot = slot3;
        this.fourthSlot = slot4;
        // scrollEnabled is stored as enabled and forwarded unchanged on every invoke.
        this.enabled = scrollEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposeNodeHelper.updateChangedFlags(28087);
        AppUtils.ProvideLtrContent(this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
