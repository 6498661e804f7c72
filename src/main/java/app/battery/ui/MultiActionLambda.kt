/*
 * Dispatches a composable call on selector, feeding each target the stored Int argument and the
 * stored untyped argument2 cast to what that branch expects. The primary constructor stores its
 * second parameter in argument and its first in argument2. The four-parameter constructor drops
 * one Int, and the Modifier constructor fixes selector at 6, which always reaches the else branch.
 */
package app.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class MultiActionLambda(argument: Any, argument2: Int, selector: Int) : @Composable (Composer?, Int?) -> Unit {
	private val selector: Int
	private val argument: Int
	private val argument2: Any

	init {
		this.selector = selector
		this.argument = argument2
		this.argument2 = argument
	}

	constructor(argument: Any, argument2: Int, ignored: Int, selector: Int) : this(argument, argument2, selector)

	constructor(modifier: Modifier, ignored: Int, argument2: Int) : this(modifier as Any, argument2, 6)

	@Composable
	override fun invoke(composer: Composer?, changed: Int?) {
		when (selector) {
			0 -> {
				val text = argument2 as String
				TextRow(argument, text, composer, updateChangedFlags(7))
			}

			1 -> {
				val onTabSelected = argument2 as (Int) -> Unit
				DrawNavigationBar(argument, onTabSelected, composer, updateChangedFlags(1))
			}

			2 -> {
				val tabItem = argument2 as TabItem
				TabRow(argument, tabItem, composer, updateChangedFlags(1))
			}

			3 -> {
				val info = argument2 as BatteryState
				// Only here is the stored Int folded into the flags, OR-ed with 1; the other
				// direct calls pass it as an ordinary argument.
				BatteryInfo(info, composer, updateChangedFlags(argument or 1))
			}

			4 -> {
				val flags = changed!!
				// Runs the item content for the given index, or skips when nothing changed
				if (composer!!.P(flags and 1, (flags and 3) != 2)) {
					val intervals = (argument2 as F.h_2).b.b
					val interval = intervals.c(argument)
					// e.g. argument 7 with interval.a 5 passes 2 on as localIndex.
					val localIndex = argument - interval.a
					(interval.c as F.f_2).c.f(F.j_2.a, localIndex, composer, 6)
				} else {
					composer.skipToGroupEnd()
				}
			}

			5 -> {
				val flags = changed!!
				// Runs the item content for the given index, or skips when nothing changed
				if (composer!!.P(flags and 1, (flags and 3) != 2)) {
					val intervals = (argument2 as H.v_2).b.b
					val interval = intervals.c(argument)
					val localIndex = argument - interval.a
					val content = interval.c as H.o_2
					content.b.f(H.z_2.a, localIndex, composer, 0)
				} else {
					composer.skipToGroupEnd()
				}
			}

			else -> {
				// argument2 must be a Modifier here, as it is when built through the Modifier
				// constructor.
				L.e_2.b(argument2 as Modifier, composer, updateChangedFlags(1), argument)
			}
		}
	}
}
