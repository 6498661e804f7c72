/*
 * Emits one node that wraps caller-supplied content, shaped by variant. Variants 0 and 1 build
 * from rowPolicy with spacing 8 or 2 and a 16/14 modifier; any other value builds from
 * columnPolicy on the plain base modifier. Both branches cast the composer and flags, choose
 * between building and composer.R(), and emit the node in the same step order as the item content.
 * They then invoke content inside the node and finish with composer.p(true).
 */
package app.battery.ui2

class SectionContent(
    @JvmField val content: o0.e_2,
    @JvmField val variant: Int
) : G7.e_2 {
    override fun invoke(composerValue: Any?, changedValue: Any?): Any {
        val composer = composerValue as g0.s_2
        val changed = (changedValue as Number).toInt()
        when (variant) {
            0, 1 -> {
                // composer.A() is consulted only when changed and 11 equals 2. For example,
                // changed = 2 with A() true goes to R(), while changed = 3 masks to 3 and always
                // builds.
                if ((changed and 11) != 2 || !composer.A()) {
                    val defaultModifier = u0.m_2.a
                    val modifier = C.g0_2.p(defaultModifier, 16, 14)
                    // Only two spacing values exist: variant 0 gets 8 and variant 1 gets 2.
                    val spacing = if (variant == 0) 8 else 2
                    val rowPolicy = C.x_2.a(C.j_2.g(spacing), u0.c_2.m, composer, 6)
                    val baseKey = java.lang.Long.hashCode(composer.T)

                    val compositionLocals = composer.l()
                    val finalModifier = ellalix.util.N_2.y(composer, modifier)

                    // Emit the row node and apply its policy, locals, key hash and modifier
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, rowPolicy)
                    g0.A_2.C(U0.g_2.d, composer, compositionLocals)
                    g0.A_2.t(composer, baseKey, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, finalModifier)

                    // Here content gets two arguments with flag 0; the other branch passes three
                    // arguments with flag 6.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else composer.R()
            }
            else -> {
                val defaultModifier = u0.m_2.a
                // composer.O gets the low bit of changed and whether the low two bits differ from
                // 2. For changed = 2 that is (0, false), and a false result routes to R().
                val shouldShow = composer.O(
                    changed and 1,
                    (changed and 3) != 2
                )
                if (shouldShow) {
                    val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                    val baseKey = java.lang.Long.hashCode(composer.T)

                    val compositionLocals = composer.l()
                    val finalModifier = ellalix.util.N_2.y(composer, defaultModifier)

                    // Emit the column node and apply its policy, locals, key hash and modifier
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, compositionLocals)
                    val setKeyHash = U0.g_2.f

                    // Instead of A_2.t and A_2.z, this branch compares composer.L() with baseKey
                    // itself. It calls C5.A_2.x only when composer.S is set or the two values
                    // differ.
                    val isStale = composer.S ||
                        composer.L() != baseKey

                    if (isStale) {
                        C5.A_2.x(baseKey, composer, baseKey, setKeyHash)
                    }
                    g0.A_2.C(U0.g_2.c, composer, finalModifier)

                    // content receives C.A_2.a as an extra leading argument, along with flag 6.
                    content.invoke(C.A_2.a, composer, 6)
                    composer.p(true)
                } else composer.R()
            }
        }
        return s7.z_2.a
    }
}
