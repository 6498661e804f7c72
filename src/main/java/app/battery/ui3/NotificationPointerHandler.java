/*
 * Pointer-input entry point for a notification item. Each time the pointer block starts, it
 * bundles the captured expanded, key, title, value and icon states, the enabled flag, the context
 * and the tap and dismiss callbacks into a SettingsClickHandler. That handler goes to F1.d
 * together with the pointer scope. No state is kept here beyond these references, which stay
 * shared with the composable that created this handler.
 */
package app.battery.ui3;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import y.F1;

public final class NotificationPointerHandler implements PointerInputEventHandler {
    public final g0.f0_2 $expandedState$delegate;
    public final boolean $enabled;
    public final G7.c_2 $onTap;
    public final Context $context;
    public final G7.a_2 $onDismiss;
    public final g0.f0_2 $keyState;
    public final g0.f0_2 $titleState$delegate;
    public final g0.f0_2 $valueState;
    public final g0.f0_2 $iconState$delegate;

    public NotificationPointerHandler(g0.f0_2 expandedState, boolean enabled, G7.c_2 onTap, Context context, G7.a_2 onDismiss, g0.f0_2 keyState, g0.f0_2 titleState, g0.f0_2 valueState, g0.f0_2 iconState) {
        this.$expandedState$delegate = expandedState;
        this.$enabled = enabled;
        this.$onTap = onTap;
        this.$context = context;
        this.$onDismiss = onDismiss;
        this.$keyState = keyState;
        this.$titleState$delegate = titleState;
        this.$valueState = valueState;
        this.$iconState$delegate = iconState;
    }

    @Override
    public final Object invoke(O0.A_2 pointerScope, x7.d_2 continuation) {
        g0.f0_2 keyState = this.$keyState;
        g0.f0_2 titleState = this.$titleState$delegate;
        g0.f0_2 valueState = this.$valueState;
        g0.f0_2 iconState = this.$iconState$delegate;
        g0.f0_2 expandedState = this.$expandedState$delegate;
        boolean enabled = this.$enabled;
        G7.c_2 onTap = this.$onTap;
        Context context = this.$context;
        G7.a_2 onDismiss = this.$onDismiss;
        // Arguments follow the SettingsClickHandler constructor's order, not the field order: the
        // expanded state comes first, and the key state comes after the dismiss callback.
        Object result = F1.d(pointerScope, null, new SettingsClickHandler(expandedState, enabled, onTap, context, onDismiss, keyState, titleState, valueState, iconState), continuation, 7);
        // If F1.d suspended, its suspension marker must go back to the caller so the coroutine can
        // resume later; any other result is replaced by s7.z_2.a.
        return result == y7.a_2.COROUTINE_SUSPENDED ? result : s7.z_2.a;
    }
}
