/*
 * Clicking reads the stored isEnabled once. For variants 0 and 1, the negation of isEnabled goes
 * through builder and the result goes to a ValueChangeLambda. For variant 2, the controller,
 * toggle callback and unchanged flag are packed into a SettingUpdateBlock, which m8.E_2.v receives
 * together with the controller's scope.
 */
package app.ui.home

import app.ui.common.SettingUpdateBlock
import app.ui.common.SettingsController

/** Click action; variants 0 and 1 pass the toggled value through [builder], variant 2 launches a coroutine. */
class ActionLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val owner: Any?,
    @JvmField val builder: (Boolean) -> Any?,
    @JvmField val isEnabled: Boolean,
) : () -> Unit {

    constructor(owner: ValueChangeLambda?, builder: (Boolean) -> Any?, isEnabled: Boolean, variant: Int) :
        this(variant, owner, builder, isEnabled)

    /**
     * The variant is fixed at 2 here, so invoke takes the else branch, whose casts rely on owner
     * being this controller and builder this toggle.
     */
    constructor(controller: SettingsController?, isEnabled: Boolean, toggle: ToggleCallbackLambda) :
        this(2, controller, toggle, isEnabled)

    override operator fun invoke() {
        val enabled = isEnabled
        val target = owner
        val build = builder
        when (variant) {
            0, 1 -> {
                val onChange = target as ValueChangeLambda
                // Because of the negation, a click on an enabled row produces builder(false).
                onChange.invoke(build.invoke(!enabled))
            }

            else -> {
                val toggle = build as ToggleCallbackLambda
                val controller = target as SettingsController
                val dispatcher = m8.O_2.a
                val context = t8.d_2.c
                val block = SettingUpdateBlock(controller, toggle, enabled, null)
                m8.E_2.v(
                    controller.scope,
                    context,
                    null,
                    block,
                    2
                )
            }
        }
    }
}
