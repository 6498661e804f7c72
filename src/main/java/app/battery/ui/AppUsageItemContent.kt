/*
 * Supplies three composable bodies for one app-usage entry, chosen by branch, each taking the
 * composer as the second argument and change flags as the third. Branch 0 passes the item and a
 * reference to the view model's formatUsageTime to b9.b_2.G. Branch 1 prints the view model's g
 * formatting of usageItem.d as padded text. Any other branch builds the full entry from nested
 * layout nodes: an icon card, the item's b_4 as a title, a secondary line with a bullet and
 * formatted e value, and a badge card. The badge's content is a new instance of this same class
 * fixed to branch 1.
 */
package app.battery.ui

import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.google.android.gms.internal.play_billing.A0_2

class AppUsageItemContent : Z7.f_2 {
    @JvmField val branch: Int
    @JvmField val usageItem: B3.b_2
    @JvmField val viewModel: AppUsageViewModel

    /**
     * The branch is given explicitly here. Any value other than 0 or 1 selects the full entry
     * layout.
     */
    constructor(usageItem: B3.b_2, viewModel: AppUsageViewModel, branch: Int) {
        this.branch = branch
        this.usageItem = usageItem
        this.viewModel = viewModel
    }

    // Renders the usage-time badge of an item
    constructor(viewModel: AppUsageViewModel, usageItem: B3.b_2) {
        this.branch = 1
        this.viewModel = viewModel
        this.usageItem = usageItem
    }

    /**
     * Every branch returns the unit value. appUsageViewModel and this.viewModel are the same
     * reference, read under two names.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val appUsageViewModel: AppUsageViewModel = this.viewModel
        val modifier = u0.o_2.a
        val unit = L7.C_2.a
        val usageItem = this.usageItem

        when (this.branch) {
            0 -> {
                val item = p1 as E.c_2
                val composer = p2 as g0.s_2
                val i: Int = (p3 as Number).toInt()
                // Skip when the inputs are unchanged and the composer can reuse the last result
                if ((i and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    // The reference carries the name formatUsageTime and the JVM signature
                    // (J)Ljava/lang/String;, so it takes a Long and returns a String. The trailing
                    // 8 is passed along with the composer.
                    b9.b_2.G(usageItem,
                        r_2(1, this.viewModel, AppUsageViewModel::class.java, "formatUsageTime",
                            "formatUsageTime(J)Ljava/lang/String;", 0, 0), composer, 8)
                }
                return unit
            }

            1 -> {
                val z = p1 as C.z_2
                val composer = p2 as g0.s_2
                val i: Int = (p3 as Number).toInt()
                if ((i and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    // g is an instance call on usageItem.d; its result is drawn with 12 and 6
                    // padding in colour F3.e_2.s at size 14.
                    val formatDeviceUsageTime = appUsageViewModel.g(usageItem.d)
                    val textColor = F3.e_2.s
                    val baseStyle = F3.c_2.a
                    val textStyle = F3.c_2.l(A0_2.z(14))
                    app.ellalix.support.K2_2.b(formatDeviceUsageTime, C.f0_2.p(modifier, 12f, 6f), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 432,
                        0, 131064)
                }
                return unit
            }

            else -> {
                val z = p1 as C.z_2
                val composer = p2 as g0.s_2
                val i: Int = (p3 as Number).toInt()
                if ((i and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val elevatedCardModifier = C.z0_2.d(modifier, 1.0F)
                    val padding16 = 16f
                    val paddingModifier = C.f0_2.o(elevatedCardModifier, padding16)
                    val arrangement = C.i_2.c
                    val alignment = u0.c_2.m
                    val verticalArrangement = C.w_2.a(arrangement, alignment, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val currentCompositeKeyHash = composer.l()
                    val composed = d0.d0_2.v(composer, paddingModifier)
                    val constructor = U0.g_2.b

                    // This opens the first of five nested nodes, outer column then row, inner row,
                    // text column and detail row. Each follows the same d0, k-or-n0 and
                    // four-setter sequence.
                    composer.d0()
                    if (composer.S) composer.k(constructor) else composer.n0()

                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, verticalArrangement)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, currentCompositeKeyHash)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, compositeKeyHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, composed)

                    // Row: icon and texts on the left, usage badge on the right
                    val horizontalArrangement = C.z0_2.d(modifier, 1.0F)
                    val spaceBetween = C.i_2.g
                    val centerVertically = u0.c_2.k
                    // The outer row uses the space-between arrangement with vertical centring,
                    // which pushes its last child, the badge card, to the far end.
                    val verticalAlignment = C.u0_2.a(spaceBetween, centerVertically, composer, 54)
                    val compositeKeyHash2 = composer.T.hashCode()
                    val currentCompositeKeyHash2 = composer.l()
                    val composed2 = d0.d0_2.v(composer, horizontalArrangement)

                    composer.d0()
                    if (composer.S) composer.k(constructor) else composer.n0()

                    g0.A_2.C(setMeasurePolicy, composer, verticalAlignment)
                    g0.A_2.C(setLocalMap, composer, currentCompositeKeyHash2)
                    ads.N_2.g(compositeKeyHash2, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, composed2)

                    val horizontalAlignment = C.u0_2.a(C.i_2.a, centerVertically, composer, 48)
                    val compositeKeyHash3 = composer.T.hashCode()
                    val currentCompositeKeyHash3 = composer.l()
                    val composed3 = d0.d0_2.v(composer, modifier)

                    composer.d0()
                    if (composer.S) composer.k(constructor) else composer.n0()

                    g0.A_2.C(setMeasurePolicy, composer, horizontalAlignment)
                    g0.A_2.C(setLocalMap, composer, currentCompositeKeyHash3)
                    ads.N_2.g(compositeKeyHash3, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, composed3)

                    // The icon card is sized 46 with corner 12 and a 0.25-alpha tint; its content
                    // is built by v_2(usageItem, 1).
                    app.ellalix.support.B1_2.d(C.z0_2.k(modifier, 46f), K.e_2.b(12f), app.ellalix.support.B1_2.h(B0.w_2.b(0.25F, B0.w_2.b), composer, 6), null,
                        null, o0.g_2.c(-541643571, v_2(usageItem, 1), composer), composer, 196614, 24)

                    // Adds a 16 gap between the icon card and the text column.
                    C.f0_2.d(composer, C.z0_2.o(modifier, padding16))

                    val column2Alignment = C.w_2.a(arrangement, alignment, composer, 0)
                    val compositeKeyHash4 = composer.T.hashCode()
                    val currentCompositeKeyHash4 = composer.l()
                    val composed4 = d0.d0_2.v(composer, modifier)

                    composer.d0()
                    if (composer.S) composer.k(constructor) else composer.n0()

                    g0.A_2.C(setMeasurePolicy, composer, column2Alignment)
                    g0.A_2.C(setLocalMap, composer, currentCompositeKeyHash4)
                    ads.N_2.g(compositeKeyHash4, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, composed4)

                    // The title is usageItem.b_4 at size 15, using the h style read from the
                    // d0.c3_2.a local.
                    app.ellalix.support.K2_2.b(usageItem.b_4, null, F3.e_2.e(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        f1.Q_2.a((composer.j(d0.c3_2.a) as d0.b3).h, 0L,
                            A0_2.z(15), null, null, 0L, 0L, null, null,
                            16777213), composer, 0, 0, 131066)

                    C.f0_2.d(composer, C.z0_2.e(modifier, 4f))

                    val spacing8 = 8f
                    val row3Alignment = C.u0_2.a(C.i_2.g(spacing8), centerVertically, composer, 54)
                    val compositeKeyHash5 = composer.T.hashCode()
                    val currentCompositeKeyHash5 = composer.l()
                    val composed5 = d0.d0_2.v(composer, modifier)

                    composer.d0()
                    if (composer.S) composer.k(constructor) else composer.n0()

                    g0.A_2.C(setMeasurePolicy, composer, row3Alignment)
                    g0.A_2.C(setLocalMap, composer, currentCompositeKeyHash5)
                    ads.N_2.g(compositeKeyHash5, composer, setKeyHash, composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, composed5)

                    kotlin.jvm.internal.k_2.L(usageItem.f, null, composer, 0)

                    // A bullet at size 10 and half alpha separates the output of the k_2.L call
                    // from the formatted usage text.
                    app.ellalix.support.K2_2.b("•", null, B0.w_2.b(0.5F, F3.e_2.e()),
                        A0_2.z(10), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24582, 0, 262122)

                    // f is called on the class itself with usageItem.e, unlike the instance call g
                    // on usageItem.d used for the badge. The two values may be formatted by
                    // different rules.
                    val usageText = AppUsageViewModel.f(usageItem.e)
                    val usageColor = B0.w_2.b(0.5F, F3.e_2.e())
                    val usageLabelStyle = F3.c_2.a
                    app.ellalix.support.K2_2.b(usageText, null, usageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        F3.c_2.l(A0_2.z(12)), composer, 0, 0, 131066)

                    // Five nodes are open at this point. The three true arguments line up with the
                    // three innermost nodes, leaving the outer row and column for the two p(true)
                    // calls at the end. This puts the badge card inside the outer row.
                    b.Y0_2.q(composer, true, true, true)

                    // The badge card is tinted with F3.e_2.s at 0.15 alpha, the same colour branch
                    // 1 uses for its text.
                    val appCategoriesCardStyle = app.ellalix.support.B1_2.h(B0.w_2.b(0.15F, F3.e_2.s), composer, 6)
                    // The two-argument constructor fixes branch 1, so the badge shows
                    // appUsageViewModel.g(usageItem.d).
                    app.ellalix.support.B1_2.d(null, K.e_2.b(spacing8), appCategoriesCardStyle, null, null, o0.g_2.c(440366897, AppUsageItemContent(appUsageViewModel, usageItem), composer), composer,
                        196608, 25)

                    // These close the outer row and then the outer column, in reverse order of
                    // opening.
                    composer.p(true)
                    composer.p(true)
                }
                return unit
            }
        }
    }
}
