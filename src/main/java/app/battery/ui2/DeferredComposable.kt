/*
 * Wraps one of three deferred renders behind a single two-argument callback. Kind 0 sends a String
 * payload to ScaffoldContent.render, kind 1 sends a SectionShape to TitledSection.render, and any
 * other kind hands the payload as u0.p_2 to L.e_2.b. The second constructor always sets kind 2.
 */
package app.battery.ui2

import app.ui.scaffold.ScaffoldContent

class DeferredComposable : G7.e_2 {
    val kind: Int
    val colorIndex: Int
    val changedBits: Int
    val payload: Any?

    constructor(payload: Any?, colorIndex: Int, changedBits: Int, kind: Int) {
        this.kind = kind
        this.colorIndex = colorIndex
        this.payload = payload
        this.changedBits = changedBits
    }

    constructor(composableReference: u0.p_2, colorIndex: Int, changedBits: Int) {
        kind = 2
        this.payload = composableReference
        this.colorIndex = colorIndex
        this.changedBits = changedBits
    }

    /**
     * Each branch casts payload to the type its kind expects, so a mismatched payload throws
     * ClassCastException. The flags are ORed with 1 before g0.A_2.F; for example, changedBits 6
     * becomes 7.
     */
    override fun invoke(params: Any?, scopeRef: Any?): Any {
        val composer = params as g0.s_2
        when (kind) {
            0 -> {
                payload as String
                val scaffoldScope = g0.A_2.F(changedBits or 1)
                ScaffoldContent.render(colorIndex, payload as String, composer, scaffoldScope)
                return Unit
            }
            1 -> {
                payload as SectionShape
                val scaffoldScope = g0.A_2.F(changedBits or 1)
                TitledSection.render(colorIndex, payload as SectionShape, composer, scaffoldScope)
                return Unit
            }
            else -> {
                // Here colorIndex carries the changed flags and changedBits the defaults mask
                val modifier = g0.A_2.F(colorIndex or 1)
                L.e_2.b(payload as u0.p_2, composer, modifier, changedBits)
                return Unit
            }
        }
    }
}
