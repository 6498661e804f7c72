/*
 * Shared callback whose mode picks one action on a single state: plain setters, ad disposer
 * factories, color row item builders, a native ad swap, or a call to a function kept in the state.
 * Branches without their own return yield Unit.
 */
package app.battery.ui2

import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.nativead.NativeAd
import app.theme.ThemeColors

internal class StateSetterAction(private val state: MutableState<Any?>?, private val mode: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Modes 1, 2, 4, 5, 6, 10, 11 and 16 to 19 just store p1. Modes 0, 7, 8 and 9 return an
        // AdDisposer with index 0 to 3.
        when (mode) {
            // DisposableEffect for the bottom native ad
            0 -> return AdDisposer(state!!, 0)
            1 -> state!!.value = p1
            2 -> state!!.value = p1
            // Color choices of the LazyRow
            3 -> (p1 as LazyListScope).items(
                ThemeColors.colors.size,
                C.N0_2(6),
                C.N0_2(14),
                ColorItemContent(state!!, 0)
            )
            4 -> state!!.value = p1
            5 -> state!!.value = p1
            6 -> state!!.value = p1
            // DisposableEffects for the other native ads
            7 -> return AdDisposer(state!!, 1)
            8 -> return AdDisposer(state!!, 2)
            9 -> return AdDisposer(state!!, 3)
            10 -> state!!.value = p1
            11 -> state!!.value = p1
            // As in mode 3, this adds one item per ThemeColors.colors entry. Only the C.N0_2
            // argument and ColorItemContent's index differ.
            12 -> (p1 as LazyListScope).items(
                ThemeColors.colors.size,
                C.N0_2(6),
                C.N0_2(21),
                ColorItemContent(state!!, 2)
            )
            13 -> {
                val value = p1 as V.h_2
                // For example, c = true stores b, otherwise a.
                state!!.value = if (value.c) value.b else value.a
            }
            14 -> {
                val list = p1 as List<*>
                // This is the only branch that accepts a null state. The list is then dropped.
                if (state != null) {
                    state.value = list
                }
            }
            15 -> (state!!.value as (Any?) -> Any?).invoke(p1)
            16 -> state!!.value = p1
            17 -> state!!.value = p1
            18 -> state!!.value = p1
            19 -> state!!.value = p1
            // Swaps in a newly loaded ad and destroys the previous one
            20 -> {
                val ad = p1 as NativeAd?
                if (ad != null) {
                    // The same instance arriving again is ignored, so the current ad is not
                    // destroyed.
                    if (ad != state!!.value as NativeAd?) {
                        val previous = state.value as NativeAd?
                        state.value = ad
                        // The old ad is destroyed only after the new one is stored, so the state
                        // never points at a destroyed ad.
                        previous?.destroy()
                        Log.d("MainActivity", "Widget ad refreshed")
                    }
                }
            }
            21 -> state!!.value = false
            else -> return ((state!!.value as (Any?) -> Any?).invoke(p1 as Float) as Number).toFloat()
        }
        // The final branch instead returns the stored function's result for p1 as a Float,
        // converted with toFloat().
        return Unit
    }
}
