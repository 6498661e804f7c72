/*
 * Stores the arguments for one of two composable calls and makes that call when invoked, so the
 * same call can be run again with a new composer. kind picks the call: 0 goes to
 * BatteryUtils.SettingsSection and 1 goes to J_2.b. The same untyped fields hold different types
 * depending on the constructor used. invoke casts them back and passes the stored flags with the
 * lowest bit set.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.battery.ui2.BatteryUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Restart body for a settings section (kind 0) or for a selectable row (kind 1).
 */
class SettingsSectionLambda : Function2<Composer, Int, Unit> {
    /**
     * Set by the constructor used: 0 by the settings-section constructor and 1 by the row
     * constructor. invoke treats any value other than 0 as the row.
     */
    val kind: Int
    /**
     * These fields have no fixed meaning, so their names match only kind 0. For kind 1, state
     * holds content, title holds the modifier, subtitle holds the style, settingViewModel holds
     * colors, homeViewModel holds elevation and sections holds the interaction source.
     */
    val state: Any?
    val title: Any?
    val subtitle: Any?
    val enabled: Boolean
    val expanded: Boolean
    val onAction: () -> Unit
    val settingViewModel: Any?
    val homeViewModel: Any?
    val sections: Any?
    val updatedFlags: Int

    /**
     * Every field is filled, and the argument types match the casts in the kind 0 branch.
     */
    constructor(
        state: G0.b_2,
        title: String,
        subtitle: String,
        enabled: Boolean,
        expanded: Boolean,
        onAction: () -> Unit,
        viewModel: SettingViewModel,
        homeViewModel: HomeViewModel,
        sections: Function1<*, *>,
        flags: Int
    ) {
        kind = 0
        this.state = state
        this.title = title
        this.subtitle = subtitle
        this.enabled = enabled
        this.expanded = expanded
        this.onAction = onAction
        this.settingViewModel = viewModel
        this.homeViewModel = homeViewModel
        this.sections = sections
        this.updatedFlags = flags
    }

    /**
     * The kind 1 branch casts these fields back, so changing this mapping means changing that
     * branch as well.
     */
    constructor(
        enabled: Boolean,
        onAction: () -> Unit,
        content: o0.f_2,
        modifier: Modifier,
        expanded: Boolean,
        style: B0.X,
        colors: app.ellalix.support.M1_2,
        elevation: app.ellalix.support.P1_2,
        interactionSource: w.F_2,
        flags: Int
    ) {
        kind = 1
        this.enabled = enabled
        this.onAction = onAction
        this.state = content
        this.title = modifier
        this.expanded = expanded
        this.subtitle = style
        this.settingViewModel = colors
        this.homeViewModel = elevation
        this.sections = interactionSource
        updatedFlags = flags
    }

    /**
     * The flags argument passed to invoke is ignored. Both branches work from the updatedFlags
     * stored at construction.
     */
    override operator fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val title = title as String
                val subtitle = subtitle as String
                val viewModel = settingViewModel as SettingViewModel
                val homeViewModel = homeViewModel as HomeViewModel
                val sections = sections as Function1<*, *>
                // OR-ing 1 always sets the lowest bit of updatedFlags before g0.A_2.F is applied.
                // Example: 6 becomes 7.
                val changedFlags = g0.A_2.F(updatedFlags or 1)
                BatteryUtils.SettingsSection(
                    state as G0.b_2,
                    title,
                    subtitle,
                    enabled,
                    expanded,
                    onAction,
                    viewModel,
                    homeViewModel,
                    sections,
                    composer,
                    changedFlags
                )
            }

            else -> {
                val changedFlags = g0.A_2.F(updatedFlags or 1)
                // A stored value of the wrong type fails one of these casts with a
                // ClassCastException.
                app.ellalix.support.J_2.b(
                    enabled,
                    onAction,
                    state as o0.f_2,
                    title as Modifier,
                    expanded,
                    subtitle as B0.X,
                    settingViewModel as app.ellalix.support.M1_2,
                    homeViewModel as app.ellalix.support.P1_2,
                    sections as w.F_2,
                    composer,
                    changedFlags
                )
            }
        }
    }
}
