/*
 * Acts as a four-argument callback that draws one list entry and picks one of three bodies by
 * kind. The first constructor stores a plan array, the selected plan, a tier map and a selection
 * callback, and fixes kind at 2, which draws a PlanCard. The second constructor stores a trial
 * flag, a preset handler, the settings state and a HomeViewModel, and takes kind from pageOffset;
 * kinds 0 and 1 draw a PresetItem. So the untyped fields b, c, d and e hold different things per
 * constructor and are cast back in invoke, where p2 is the item index and p3 is the object s that
 * all calls go through.
 */
package app.battery.ui2

import app.cards.BatteryCards
import app.state.SettingsState
import app.theme.ThemeColors
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.ui.util.SharedUtils

class ListItemsContent : (Any, Any, Any, Any) -> Any{
    /**
     * Holds tierCards for kind 2 or the PresetHandler for kinds 0 and 1. A kind that does not
     * match the constructor makes the casts in invoke throw ClassCastException.
     */
    val c: Any
    val d: Any?
    val b: Any
    val e: Any
    /**
     * Kind is 2 for plan entries and pageOffset for preset entries. Any pageOffset other than 0 or
     * 1 falls into the plan branch.
     */
    val kind: Int

    constructor(
        plans: Array<PlanOption>,
        selectedPlan: PlanOption?,
        tierCards: Map<PlanOption, Int>,
        onPlanSelected: (PlanOption) -> Unit,
    ) {
        kind = 2
        b = plans
        d = selectedPlan
        c = tierCards
        e = onPlanSelected
    }

    constructor(
        trialUsed: g0.f0_2<Boolean>,
        onStartTrial: PresetHandler,
        state: g0.f0_2<SettingsState>,
        viewModel: HomeViewModel,
        pageOffset: Int,
    ) {
        kind = pageOffset
        b = trialUsed
        c = onStartTrial
        d = state
        e = viewModel
    }

    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            0 -> {
                val c = p1 as E.c_2
                val intValue = (p2 as Number).toInt()
                val s = p3 as g0.s_2
                val intValue2 = (p4 as Number).toInt()
                var i = intValue2
                // Bits 32 or 16 are added from s.d(intValue) only when the caller left bits 112
                // clear. For example, intValue2 = 0 with s.d true gives i = 32.
                if ((intValue2 and 112) == 0) {
                    i = intValue2 or if (s.d(intValue)) 32 else 16
                }
                // With i = 32, i and 721 is 0, not 144, so the item is drawn. Only the exact
                // pattern 144 together with s.A() returning true leads to s.R() and nothing drawn.
                if ((i and 721) == 144 && s.A()) {
                    s.R()
                } else {
                    val d1 = d as g0.f0_2<SettingsState>
                    // Kind 0 compares the stored preset with the raw index, with no offset.
                    val isCurrentThemeId = (d1.getValue() as SettingsState).selectedPreset == intValue
                    val themeId = intValue
                    val l = isCurrentThemeId
                    val onClick = PresetSelectListener(e as HomeViewModel, themeId, d1, 8)
                    s.Y(-407695175)
                    val onOptIn = this.c as PresetHandler
                    // changed is true when s.f reports the handler, or when bit 32 was set above,
                    // which means s.d(intValue) held.
                    val changed = s.f(onOptIn) or ((i and 112) == 32)
                    var value = s.L()
                    // The action from s.L() is reused unless changed is true or it equals the
                    // sentinel g0.n_2.a; in that case a new PresetClickAction is built and handed
                    // to s.j0. The s.Y before this block is closed by the s.p(false) after it.
                    if (changed || value == g0.n_2.a) {
                        value = PresetClickAction(onOptIn, themeId, 0)
                        s.j0(value)
                    }
                    s.p(false)
                    val e = (b as g0.f0_2<Boolean>).getValue() as Boolean
                    // The last argument keeps bits of i: for i = 32, (32 shr 3) and 14 is 4, and
                    // ORed with 3456 that gives 3460.
                    SharedUtils.PresetItem(
                        themeId,
                        l,
                        65.0f,
                        40.0f,
                        e,
                        onClick,
                        value as () -> Unit,
                        s,
                        (i shr 3 and 14) or 3456,
                    )
                    // Only kind 0 makes this C.g0_2.d call after each item.
                    C.g0_2.d(s, C.A0_2.l(u0.m_2.a, 12.0f))
                }
                return Unit
            }

            1 -> {
                val c = p1 as E.c_2
                val intValue = (p2 as Number).toInt()
                val s = p3 as g0.s_2
                val intValue2 = (p4 as Number).toInt()
                var i = intValue2
                if ((intValue2 and 112) == 0) {
                    i = intValue2 or if (s.d(intValue)) 32 else 16
                }
                if ((i and 721) == 144 && s.A()) {
                    s.R()
                } else {
                    // Kind 1 shifts the index by ThemeColors.presetIdOffset, so index 2 becomes
                    // presetIdOffset + 2. That shifted id is used for highlighting, for the
                    // listener and for the click action.
                    val themeId = intValue + ThemeColors.presetIdOffset
                    val d1 = d as g0.f0_2<SettingsState>
                    val isCurrentThemeId = (d1.getValue() as SettingsState).selectedPreset == themeId
                    val selId = themeId
                    val l = isCurrentThemeId
                    val onClick = PresetSelectListener(e as HomeViewModel, themeId, d1, 9)
                    s.Y(-407651943)
                    val onOptIn = this.c as PresetHandler
                    // Here changed tests s.d on the shifted id rather than a bit of i.
                    val changed = s.f(onOptIn) or s.d(themeId)
                    var value = s.L()
                    if (changed || value == g0.n_2.a) {
                        value = PresetClickAction(onOptIn, themeId, 1)
                        s.j0(value)
                    }
                    s.p(false)
                    // Unlike kind 0, the flags are a fixed 3456 and no C.g0_2.d call follows.
                    SharedUtils.PresetItem(
                        selId,
                        l,
                        65.0f,
                        40.0f,
                        (b as g0.f0_2<Boolean>).getValue() as Boolean,
                        onClick,
                        value as () -> Unit,
                        s,
                        3456,
                    )
                }
                return Unit
            }

            else -> {
                val c = p1 as E.c_2
                val intValue = (p2 as Number).toInt()
                val s = p3 as g0.s_2
                val intValue2 = (p4 as Number).toInt()
                var i = intValue2
                // Plan entries also fill bits 6 with 4 or 2 from s.f(c). Example: flags 0 with s.f
                // and s.d both false give i = 18, and 18 and 147 is 18, not 146, so s.O gets true
                // as its second argument.
                if ((intValue2 and 6) == 0) {
                    i = intValue2 or if (s.f(c)) 4 else 2
                }
                if ((intValue2 and 48) == 0) {
                    i = i or if (s.d(intValue)) 32 else 16
                }
                if (s.O(i and 1, (i and 147) != 146)) {
                    val plans = b as Array<PlanOption>
                    // intValue must be a valid index into plans, or the array access throws.
                    val plan = plans[intValue]
                    s.Y(1650389617)
                    // Selection is checked by identity, so an equal but distinct PlanOption is not
                    // shown as selected. A plan missing from tierCards gets 0.
                    val isSelected = d === plan
                    val tierCards = this.c as Map<PlanOption, Int>
                    val tierCardRes = tierCards[plan] ?: 0
                    // There are two s.Y calls here, closed by the s.p(false) after the caching
                    // step and the s.p(false) after PlanCard.
                    s.Y(-639492782)
                    val onPlanSelected = e as (PlanOption) -> Unit
                    val changed = s.f(onPlanSelected) or s.f(plan)
                    var value = s.L()
                    if (changed || value == g0.n_2.a) {
                        value = PlanSelectAction(0, onPlanSelected, plan)
                        s.j0(value)
                    }
                    s.p(false)
                    BatteryCards.PlanCard(
                        plan,
                        isSelected,
                        tierCardRes,
                        value as () -> Unit,
                        s,
                        0,
                    )
                    s.p(false)
                } else {
                    s.R()
                }
                return Unit
            }
        }
    }
}
