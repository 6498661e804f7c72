/*
 * Emits one layout node and draws PlayerScreens.ThemedPlayer inside it with the stored kind, data
 * and x. The node setup runs between p2.c0 and p2.p(true).
 */
package app.ellalix.home

import g0.A_2
import g0.s_2

// AnimatedVisibility content: emits a layout node that holds the themed player
class AnimatedVisibilityContent(
    private val kind: Int,
    private val data: MusicStripUiData,
    private val x: Int,
) : (layout.B_2, s_2, Int) -> Unit {

    override fun invoke(
        p1: layout.B_2,
        p2: s_2,
        p3: Int,
    ) {
        val modifier = C.g0_2.s(u0.m_2.a, 0f, 0f, 0f, 32, 7)
        val measurePolicy = C.s_2.d(u0.c_2.a, false)
        val keyHash = java.lang.Long.hashCode(p2.T)
        val localMap = p2.l()
        val materialized = ellalix.util.N_2.y(p2, modifier)
        val factory = U0.g_2.b
        p2.c0()
        // The branch on p2.S picks p2.k with the factory or p2.m0. The A_2 calls that follow
        // depend on this step having run first.
        if (p2.S) {
            p2.k(factory)
        } else {
            p2.m0()
        }
        A_2.C(U0.g_2.e, p2, measurePolicy)
        A_2.C(U0.g_2.d, p2, localMap)
        A_2.t(p2, keyHash, U0.g_2.f)
        A_2.z(p2, U0.g_2.g)
        A_2.C(U0.g_2.c, p2, materialized)
        // The child gets 64 as its flags argument, not the incoming p3.
        PlayerScreens.ThemedPlayer(kind, data, x, p2, 64)
        p2.p(true)
    }

}
