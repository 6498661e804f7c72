/*
 * Either fills the home list or handles new layout coordinates, depending on which constructor
 * built the instance. Both constructors fill the same five slots, and invoke casts them back by
 * kind, so each slot's type depends on kind. For kind 0 the argument is a list scope that gets
 * five HomeSectionContent items (indices 0 to 4) and, when allowed, a native ad item after the
 * first. For kind 1 the argument is the coordinates. They are stored before any check, and the
 * rest runs only when enabled.
 */
package app.battery.ui2

import android.content.Context
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

// Kind 0 fills the home list; kind 1 updates the attached state once its coordinates are known.
class HomeListBuilder : Function1<Any?, Unit> {
    /**
     * Only 1 (first constructor) or 0 (second constructor) is ever assigned.
     */
    private val kind: Int
    private val enabled: Boolean
    private val settingsOrState: Any?
    private val viewModelOrWindow: Any?
    private val contextOrManager: Any?
    private val loadingOrValue: Any?
    private val adOrMapping: Any?

    constructor(
        source: L.b0_2,
        enabled: Boolean,
        model: V0.d1_2,
        context: W.e0_2,
        adState: k1.x_2,
        adStateDelegate: k1.r_2,
    ) {
        kind = 1
        settingsOrState = source
        this.enabled = enabled
        viewModelOrWindow = model
        contextOrManager = context
        loadingOrValue = adState
        adOrMapping = adStateDelegate
    }

    constructor(
        showNativeAd: Boolean,
        settingViewModel: SettingViewModel,
        viewModel: HomeViewModel,
        context: Context,
        adHidden: g0.f0_2,
        nativeAd: g0.f0_2,
    ) {
        kind = 0
        enabled = showNativeAd
        settingsOrState = settingViewModel
        viewModelOrWindow = viewModel
        contextOrManager = context
        loadingOrValue = adHidden
        adOrMapping = nativeAd
    }

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val scope = p0 as E.j_2
                val settingViewModel = settingsOrState as SettingViewModel
                val viewModel = viewModelOrWindow as HomeViewModel
                val context = contextOrManager as Context
                val adHidden = loadingOrValue as g0.f0_2
                val nativeAd = adOrMapping as g0.f0_2

                E.j_2.o(scope, null, o0.e_2(-1287275264, HomeSectionContent(settingViewModel, viewModel, context, 0), true), 3)

                // The ad item needs all three conditions. For example, with showNativeAd true but
                // nativeAd null, section 0 is followed directly by section 1.
                if (enabled && !(adHidden.value as Boolean) && (nativeAd.value as I4.e_2?) != null) {
                    E.j_2.o(
                        scope,
                        "native_ad_more_after_history",
                        o0.e_2(599856069, StateContent(nativeAd, 12), true),
                        2
                    )
                }

                E.j_2.o(scope, null, o0.e_2(-632883095, HomeSectionContent(settingViewModel, viewModel, context, 1), true), 3)

                E.j_2.o(scope, null, o0.e_2(-767465784, HomeSectionContent(settingViewModel, viewModel, context, 2), true), 3)

                E.j_2.o(scope, null, o0.e_2(-902048473, HomeSectionContent(settingViewModel, viewModel, context, 3), true), 3)

                E.j_2.o(scope, null, o0.e_2(-1036631162, HomeSectionContent(settingViewModel, viewModel, context, 4), true), 3)
            }
            else -> {
                val coordinates = p0 as S0.w_2
                val source = settingsOrState as L.b0_2
                // The coordinates are stored on the source and on its d() result before the
                // enabled check, so they stay current even when disabled.
                source.h = coordinates
                source.d()?.b = coordinates

                if (!enabled) return

                val model = viewModelOrWindow as V0.d1_2
                val context = contextOrManager as W.e0_2
                val adState = loadingOrValue as k1.x_2
                val adStateDelegate = adOrMapping as k1.r_2

                // In Selection mode, r() runs only if both l and c are true; otherwise o() runs. m
                // and n then take h0 with true and false, and o comes from adState.b. Cursor mode
                // sets only o, and other modes set nothing here.
                if (source.a() == L.P_2.Selection) {
                    if (source.l.value as Boolean && (model as V0.I0_2).c.value as Boolean) {
                        context.r()
                    } else {
                        context.o()
                    }
                    source.m.value = M0.c_2.h0(context, true)
                    source.n.value = M0.c_2.h0(context, false)
                    source.o.value = f1.N_2.c(adState.b)
                } else if (source.a() == L.P_2.Cursor) {
                    source.o.value = M0.c_2.h0(context, true)
                }

                // This runs for every mode once the fields above are updated.
                L.Y.p(source, adState, adStateDelegate)

                // Each of the next guards returns quietly: a missing d() result or task, b() being
                // false, a null or failing start, or a null count.
                val result = source.d() ?: return
                val scrollTask = source.e ?: return
                if (!source.b()) return

                val text = result.a
                val startDoc = result.b ?: return
                if (!startDoc.N()) return
                val charCount = result.c ?: return

                val startHandle = CoordinatesTransform(1, startDoc)
                val start = m8.d_2.b0(startDoc)
                // end is measured from startDoc using charCount.
                val end = startDoc.B(charCount, false)

                // The task is delivered only if the task stored in scrollTask.a.b still equals
                // this one.
                if (scrollTask.a.b.get() as k1.D_2? == scrollTask) {
                    scrollTask.b.d(adState, adStateDelegate, text, startHandle, start, end)
                }
            }
        }
    }
}
