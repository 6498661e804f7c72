/*
 * Acts as a four-argument page callback over a fixed list and picks one of three page bodies by
 * kind. Kinds 0 and 1 treat p2 as an index and build flags i from p4. They render a CapacityRecord
 * or a ChargingSession only when s.O allows it, and call s.R() otherwise. Any other kind builds a
 * full page from a Pageable2: a column holding either an animated illustration or two nested
 * circles around an icon, followed by a title, a description and an optional feature list. Every
 * node opened by s.c0 and every group opened by s.Y is closed by a matching s.p, in reverse order.
 */
package app.battery.ui2

import app.battery.ChargingSession
import app.cards.BatteryCards
import app.database.CapacityRecord
import app.theme.FontCatalog
import app.theme.ThemeColors

class PagerPageContent(
    val kind: Int,
    val pages: List<Any>,
) : (Any, Any, Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            0 -> {
                val c = p1 as E.c_2
                val page = (p2 as Number).toInt()
                val s = p3 as g0.s_2
                var i = (p4 as Number).toInt()
                // Bits 6 are filled from s.f(c) (4 or 2) and bits 48 from s.d(page) (32 or 16),
                // but only when the caller left those bits clear. For example, p4 = 0 with both
                // false gives i = 18.
                if ((i and 6) == 0) i = i or if (s.f(c)) 4 else 2
                if ((i and 48) == 0) i = i or if (s.d(page)) 32 else 16
                // skip when the inputs did not change
                if (s.O(i and 1, (i and 147) != 146)) {
                    // page must index pages and that entry must be a CapacityRecord, or the access
                    // or the cast throws.
                    val record = pages[page] as CapacityRecord
                    s.Y(-2038709573)
                    kotlin.jvm.internal.k_2.b(record, s, 0)
                    s.p(false)
                } else {
                    s.R()
                }
                return Unit
            }
            1 -> {
                val c = p1 as E.c_2
                val page = (p2 as Number).toInt()
                val s = p3 as g0.s_2
                var i = (p4 as Number).toInt()
                if ((i and 6) == 0) i = i or if (s.f(c)) 4 else 2
                if ((i and 48) == 0) i = i or if (s.d(page)) 32 else 16
                // Same flag rule as kind 0; only the card differs, and SessionCard receives null
                // and the flags 8.
                if (s.O(i and 1, (i and 147) != 146)) {
                    val session = pages[page] as ChargingSession
                    s.Y(-1845918500)
                    BatteryCards.SessionCard(session, null, s, 8)
                    s.p(false)
                } else {
                    s.R()
                }
                return Unit
            }
            else -> {
                val y = p1 as H.y_2
                val page = (p2 as Number).toInt()
                val s = p3 as g0.s_2
                (p4 as Number).toInt()
                // An index past the end falls back to the last page, which works only while pages
                // is not empty, since an empty list makes last() throw. p4 is cast and then
                // dropped.
                val page2 = pages.getOrElse(page) { pages.last() } as Pageable2
                val o = u0.m_2.a
                // page column
                val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.n, s, 48)
                // The column is set up in a fixed order: capture the hash and locals, build the
                // modifier through N_2.y, call s.c0, then call s.k with the factory when s.S is
                // true or s.m0 otherwise, and finally run the policy, locals, hash, attach and
                // modifier setters. Both boxes below repeat this order.
                val columnHash = s.T.hashCode()
                val columnLocals = s.l()
                val columnModifier = ellalix.util.N_2.y(s, o)
                val columnFactory = U0.g_2.b
                s.c0()
                if (s.S) {
                    s.k(columnFactory)
                } else {
                    s.m0()
                }
                g0.A_2.C(U0.g_2.e, s, columnPolicy)
                g0.A_2.C(U0.g_2.d, s, columnLocals)
                g0.A_2.t(s, columnHash, U0.g_2.f)
                g0.A_2.z(s, U0.g_2.g)
                g0.A_2.C(U0.g_2.c, s, columnModifier)
                // When animated is set, the page shows AnimatedIllustration. Otherwise it draws
                // two nested shapes with brushes taken from gradientColors or, when that is null,
                // from accentColor.
                val animated = page2.animated
                val chartColor = page2.accentColor
                if (animated) {
                    s.Y(-1575174606)
                    PageWidgets.AnimatedIllustration(0, s)
                    s.p(false)
                } else {
                    s.Y(-1575034455)
                    val colors = page2.gradientColors
                    // With gradientColors, each color goes through B0.w_2.b at 0.2f. Without them,
                    // the brush gets two identical accentColor entries at 0.14f, and the remaining
                    // B0.H_2 arguments are the same in both cases.
                    val gradientBrush = if (colors != null) {
                        B0.H_2(
                            colors.map { B0.w_2(B0.w_2.b(0.2f, (it as B0.w_2).a)) },
                            null,
                            0L,
                            9187343241974906880L,
                            0,
                        )
                    } else {
                        B0.H_2(
                            listOf(
                                B0.w_2(B0.w_2.b(0.14f, chartColor)),
                                B0.w_2(B0.w_2.b(0.14f, chartColor)),
                            ),
                            null,
                            0L,
                            9187343241974906880L,
                            0,
                        )
                    }
                    val circleShape = K.e_2.a
                    // Both shapes use K.e_2.a. C.A0_2.h gives the outer shape 136f, the inner
                    // shape 88f and the icon 42f.
                    val outerModifier = y0.g_2.a(C.A0_2.h(o, 136.0f), circleShape)
                    // A non-null gradientColors needs at least one entry, because first() and
                    // last() are read. The glow uses them at 0.3f and 0.1f, or accentColor at
                    // 0.24f and 0.06f, and each list ends with B0.w_2.j.
                    val glowBrush = if (colors != null) {
                        j6.b_2.n(
                            listOf(
                                B0.w_2(B0.w_2.b(0.3f, (colors.first() as B0.w_2).a)),
                                B0.w_2(B0.w_2.b(0.1f, (colors.last() as B0.w_2).a)),
                                B0.w_2(B0.w_2.j),
                            ),
                            0L,
                            0.0f,
                            14,
                        )
                    } else {
                        j6.b_2.n(
                            listOf(
                                B0.w_2(B0.w_2.b(0.24f, chartColor)),
                                B0.w_2(B0.w_2.b(0.06f, chartColor)),
                                B0.w_2(B0.w_2.j),
                            ),
                            0L,
                            0.0f,
                            14,
                        )
                    }
                    // outer glow box
                    val glowModifier = w.y_2.d(outerModifier, glowBrush, null, 6)
                    val center = u0.c_2.e
                    val outerPolicy = C.s_2.d(center, false)
                    val outerHash = s.T.hashCode()
                    val outerLocals = s.l()
                    val outerMaterialized = ellalix.util.N_2.y(s, glowModifier)
                    val boxFactory = U0.g_2.b
                    s.c0()
                    if (s.S) {
                        s.k(boxFactory)
                    } else {
                        s.m0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, s, outerPolicy)
                    val setLocals = U0.g_2.d
                    g0.A_2.C(setLocals, s, outerLocals)
                    val setHash = U0.g_2.f
                    g0.A_2.t(s, outerHash, setHash)
                    val setAttach = U0.g_2.g
                    g0.A_2.z(s, setAttach)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, s, outerMaterialized)
                    // inner filled circle holding the icon
                    val innerModifier = w.y_2.d(y0.g_2.a(C.A0_2.h(o, 88.0f), circleShape), gradientBrush, null, 6)
                    val innerPolicy = C.s_2.d(center, false)
                    val innerHash = s.T.hashCode()
                    val innerLocals = s.l()
                    val innerMaterialized = ellalix.util.N_2.y(s, innerModifier)
                    s.c0()
                    if (s.S) {
                        s.k(boxFactory)
                    } else {
                        s.m0()
                    }
                    g0.A_2.C(setMeasurePolicy, s, innerPolicy)
                    g0.A_2.C(setLocals, s, innerLocals)
                    // The inner box passes the hash and attach setters through m.c_2.d instead of
                    // separate g0.A_2 calls. Its policy, locals and modifier setters match the
                    // outer box.
                    m.c_2.d(innerHash, s, setHash, s, setAttach)
                    g0.A_2.C(setModifier, s, innerMaterialized)
                    c0.r0_2.b(page2.icon, null, C.A0_2.h(o, 42.0f), page2.accentColor, s, 432, 0)
                    // The first s.p(true) closes the inner box, the second closes the outer box,
                    // and s.p(false) closes the s.Y group of the non-animated branch.
                    s.p(true)
                    s.p(true)
                    s.p(false)
                }
                // Both branches reach this 44f C.g0_2.d call before the title.
                C.g0_2.d(s, C.A0_2.c(o, 44.0f))
                val textColor = ThemeColors.textColor
                val font = FontCatalog.mainFont
                // The title uses 24 and 33 through N_2.t. The description uses 15 and 23, with
                // textColor passed through B0.w_2.b at 0.68f.
                c0.V2_2.b(
                    page2.title,
                    null,
                    textColor,
                    ellalix.util.N_2.t(24),
                    null,
                    j1.y_2.h,
                    font,
                    0L,
                    null,
                    q1.k_2(3),
                    ellalix.util.N_2.t(33),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    s,
                    1597824,
                    48,
                    258858,
                )
                C.g0_2.d(s, C.A0_2.c(o, 16.0f))
                c0.V2_2.b(
                    page2.description,
                    null,
                    B0.w_2.b(0.68f, textColor),
                    ellalix.util.N_2.t(15),
                    null,
                    null,
                    font,
                    0L,
                    null,
                    q1.k_2(3),
                    ellalix.util.N_2.t(23),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    s,
                    24960,
                    48,
                    258922,
                )
                // This group is opened and closed whether or not features exist. Only the 24f gap
                // and the FeatureList depend on a non-empty list.
                s.Y(87837857)
                val features = page2.features
                if (features.isNotEmpty()) {
                    C.g0_2.d(s, C.A0_2.c(o, 24.0f))
                    PageWidgets.FeatureList(features, chartColor, s, 8)
                }
                s.p(false)
                // Closes the column opened before the illustration.
                s.p(true)
                return Unit
            }
        }
    }
}
