/*
 * Packs the arguments of one of five composable calls into one (Composer, Int) -> Unit object and
 * replays that call later. Each constructor sets tag to a value from 0 to 4 and stores its four
 * main arguments in first to fourth, plus a flags value. invoke switches on tag and casts the
 * slots back to the types that constructor stored, so each constructor's slot mapping must stay in
 * step with its invoke branch.
 */
package app.battery.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ScreenLambda3 : (Composer, Int) -> Unit
{
    // Set only by the constructors; the last branch of invoke handles tag 4.
    private var tag = 0
    // Holds the caller's changed flags, except in the tag 1 constructor, where it holds defaults.
    private var changedFlags: Int = 0
    private var first: Any
    private var second: Any?
    private var third: Any?
    private var fourth: Any?

    constructor(innerPadding: PaddingValues, navControl: (() -> Unit)?, onAction: (() -> Unit)?,
                viewModel: HomeViewModel, changedFlags: Int)
    {
        tag = 0
        this.first = innerPadding
        this.second = navControl
        this.third = onAction
        this.fourth = viewModel
        this.changedFlags = changedFlags
    }

    constructor(action: (() -> Unit)?, modifier: Modifier, properties: v1.s_2, content: ComposableLambda,
                changedFlags: Int)
    {
        tag = 2
        this.second = action
        this.first = modifier
        this.third = properties
        this.fourth = content
        this.changedFlags = changedFlags
    }

    constructor(value: app.ellalix.support.U2_2, content: ComposableLambda, options: app.ellalix.support.Y2_2, extraContent: ComposableLambda,
                changedFlags: Int)
    {
        tag = 3
        this.first = value
        this.second = content
        this.third = options
        this.fourth = extraContent
        this.changedFlags = changedFlags
    }

    constructor(title: String, subtitle: String?, detail: String?, action: NavigationAction?, changed: Int,
                defaults: Int)
    {
        tag = 1
        this.first = title
        this.second = subtitle
        this.third = detail
        this.fourth = action
        this.changedFlags = defaults
    }

    constructor(content: ComposableLambda, scope: S.b_2, state: S.d_2, action: (() -> Unit)?, changedFlags: Int)
    {
        // Slots are filled out of parameter order, with action in second, scope in third and state
        // in fourth; the last invoke branch passes them as third, fourth, second and sets the
        // lowest bit after updateChangedFlags rather than before it.
        tag = 4
        this.first = content
        this.third = scope
        this.fourth = state
        this.second = action
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int)
    {
        if(tag == 0)
        {
            // changedFlags or 1 sets the lowest bit before the update, so a stored 0 becomes 1 and
            // a stored 6 becomes 7.
            SettingsContent(
                first as PaddingValues,
                second as (() -> Unit)?,
                third as (() -> Unit)?,
                fourth as HomeViewModel,
                composer,
                updateChangedFlags(changedFlags or 1))
        }
        else if (tag == 1)
        {
            // This call gets the fixed value 49 as its changed flags and the stored defaults as
            // its final argument.
            ReadingsCard(
                first as String,
                second as String?,
                third as String?,
                fourth as NavigationAction?,
                composer,
                updateChangedFlags(49),
                changedFlags)
        }
        else if (tag == 2)
        {
            // The stored action sits in second and the modifier in first, matching the tag 2
            // constructor.
            d0.h_2.d(
                second as (() -> Unit)?,
                first as Modifier,
                third as v1.s_2,
                fourth as ComposableLambda,
                composer,
                updateChangedFlags(changedFlags or 1))
        }
        else if (tag == 3)
        {
            e0.l_2.a(
                first as app.ellalix.support.U2_2,
                second as ComposableLambda,
                third as app.ellalix.support.Y2_2,
                fourth as ComposableLambda,
                composer,
                updateChangedFlags(changedFlags or 1))
        }
        else
        {
            (first as ComposableLambda).invoke(third, fourth, second, composer, updateChangedFlags(changedFlags) or 1)
        }
    }
}
