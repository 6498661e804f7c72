/*
 * Holds a title or state, a content value, a modifier and two ints, so that one of two calls can
 * be made later through invoke. Variant 0 calls MiscContent with the title, and variant 1 calls
 * x.g_2.b with the state. In both branches changed is ORed with 1 and passed through g0.A_2.F,
 * defaults is passed unchanged, and changedArg is ignored.
 */
package app.battery.ui2

import app.ui.MiscContent

class TitledContent : G7.e_2 {

    private val variant: Int
    private val titleOrState: Any
    /**
     * Typed s7.c_2 so it can hold either an o0.e_2 or a G7.c_2. Each branch casts it back to the
     * type its constructor took.
     */
    private val content: s7.c_2
    private val modifier: u0.p_2
    private val changed: Int
    private val defaults: Int

    constructor(
        title: String,
        content: o0.e_2,
        modifier: u0.p_2,
        changed: Int,
        defaults: Int,
    ) {
        this.variant = 0
        this.titleOrState = title
        this.content = content
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        modifier: u0.p_2,
        state: x.c_2,
        content: G7.c_2,
        changed: Int,
        defaults: Int,
    ) {
        this.variant = 1
        this.modifier = modifier
        this.titleOrState = state
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (this.variant) {
            0 -> {
                val composer = composerArg as g0.s_2
                val title = titleOrState as String
                val content = this.content as o0.e_2
                val updatedChanged = g0.A_2.F(changed or 1)
                MiscContent(title, content, modifier, composer, updatedChanged, defaults)
                return s7.z_2.a
            }

            else -> {
                val composer = composerArg as g0.s_2
                val updatedChanged = g0.A_2.F(changed or 1)
                val content = this.content as G7.c_2
                val flags = defaults
                x.g_2.b(modifier, titleOrState as x.c_2, content, composer, updatedChanged, flags)
                return s7.z_2.a
            }
        }
    }

}
