/*
 * Ties a WidgetAdPrefsListener to a disposable effect: each effect start builds a listener over
 * the four widget ad states, registers it with the activity's preferences and returns a disposal
 * that removes it.
 */
package app.ellalix.tasks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.activity.MainActivity

/**
 * Registers a widget ad preference listener for as long as the effect is active.
 */
@Suppress("UNUSED_PARAMETER")
internal class PreferenceListenerEffect(
    private val activity: MainActivity,
    private val showWidgetAdState: MutableState<Boolean>,
    private val adsGloballyEnabledState: MutableState<Boolean>,
    private val widgetAdAtBottomState: MutableState<Boolean>,
    private val widgetAdCountState: MutableIntState,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = WidgetAdPrefsListener(
            activity,
            showWidgetAdState,
            adsGloballyEnabledState,
            widgetAdAtBottomState,
            widgetAdCountState,
        )
        // Read once so the same preferences object is used to register and to unregister.
        val prefs = activity.prefRepository.preferences
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // The onDispose closure keeps the listener reachable while the effect lives, as
        // SharedPreferences holds its listeners only weakly.
        return scope.onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
