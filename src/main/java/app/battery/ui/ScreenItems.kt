/*
 * Holds thirty preset instances whose invoke method picks a body by the integer index, so every
 * body is reached through the same three-argument call. Each body casts content to g0.s_2 and
 * flags to Number, then either calls only block.S() or emits its content into block; every path
 * returns L7.C_2.a. Bodies with their own measurePolicy call block.d0(), pick block.k(factory) or
 * block.n0() from the field block.S, pass five values through g0.A_2 calls in a fixed order, emit
 * their children, and end with block.p(true). Three bodies build a vector icon on first use and
 * keep it in a static field for later calls, and indices 19 to 28, except 25, delegate to private
 * helpers that repeat the same steps.
 */
package app.battery.ui

import com.google.android.gms.internal.play_billing.A0_2
import java.util.ArrayList
import java.util.Locale
import app.font.AppColors
import theme.AppTypography

/** Composable item, card and button bodies shared by the screens; [index] selects the body. */
class ScreenItems(@JvmField val index: Int) : Z7.f_2 {
    /**
     * Thirty shared instances, indices 0 through 29. Only index decides what invoke emits; the
     * constant names do not. For example, OverlaySettingsButton (8) runs the same calls as
     * drawCaption (27), and HeaderFirst (0) emits the App Icon box. Index 29 has no branch of its
     * own and falls to the else branch.
     */
    companion object {
        /**
         * HeaderFirst holds index 0, whose branch emits the App Icon box. The uppercase title with
         * the accent bar that pairs with this name is at index 19, HeaderFirstItem.
         */
        @JvmField
        val HeaderFirst: ScreenItems = ScreenItems(0)
        @JvmField
        val HeaderSecond: ScreenItems = ScreenItems(1)
        @JvmField
        val Warning: ScreenItems = ScreenItems(2)
        @JvmField
        val DockDesignsHeader: ScreenItems = ScreenItems(3)
        @JvmField
        val ButtonAction: ScreenItems = ScreenItems(4)
        @JvmField
        val HeaderThird: ScreenItems = ScreenItems(5)
        @JvmField
        val HeaderFourth: ScreenItems = ScreenItems(6)
        @JvmField
        val SpacedHeader: ScreenItems = ScreenItems(7)
        /**
         * OverlaySettingsButton maps to index 8, the 11.5-sized caption text. The settings icon
         * with the Open Overlay Settings literal is index 26, OverlaySettingsItem.
         */
        @JvmField
        val OverlaySettingsButton: ScreenItems = ScreenItems(8)
        @JvmField
        val Caption: ScreenItems = ScreenItems(9)
        /**
         * NoteText (10) and NoSessionsNoteA (11) reach branches that make exactly the same calls
         * with the same literal text. An edit to one leaves the other unchanged.
         */
        @JvmField
        val NoteText: ScreenItems = ScreenItems(10)
        @JvmField
        val NoSessionsNoteA: ScreenItems = ScreenItems(11)
        @JvmField
        val UppercaseHeader: ScreenItems = ScreenItems(12)
        @JvmField
        val TextButtonA: ScreenItems = ScreenItems(13)
        @JvmField
        val TextButtonB: ScreenItems = ScreenItems(14)
        @JvmField
        val PlayArrowButton: ScreenItems = ScreenItems(15)
        @JvmField
        val TextButtonC: ScreenItems = ScreenItems(16)
        @JvmField
        val SaveEnableButton: ScreenItems = ScreenItems(17)
        @JvmField
        val CancelButton: ScreenItems = ScreenItems(18)
        @JvmField
        val HeaderFirstItem: ScreenItems = ScreenItems(19)
        @JvmField
        val HeaderSecondItem: ScreenItems = ScreenItems(20)
        @JvmField
        val DockDesignsItem: ScreenItems = ScreenItems(21)
        @JvmField
        val HeaderThirdItem: ScreenItems = ScreenItems(22)
        @JvmField
        val HeaderFourthItem: ScreenItems = ScreenItems(23)
        @JvmField
        val SpacedHeaderItem: ScreenItems = ScreenItems(24)
        /**
         * TextButtonD (25) runs the same calls as TextButtonB (14). TextButtonC (16) uses the same
         * text id with other size, color and flag values.
         */
        @JvmField
        val TextButtonD: ScreenItems = ScreenItems(25)
        @JvmField
        val OverlaySettingsItem: ScreenItems = ScreenItems(26)
        @JvmField
        val CaptionItem: ScreenItems = ScreenItems(27)
        @JvmField
        val NoteItem: ScreenItems = ScreenItems(28)
        /**
         * DefaultItem (29) reaches the else branch of invoke. So does any instance built directly
         * with an index outside 0 to 28, such as ScreenItems(-1) or ScreenItems(40).
         */
        @JvmField
        val DefaultItem: ScreenItems = ScreenItems(29)
    }

    /**
     * Dispatches on index. Each branch casts content to g0.s_2 and flags to Number, so any other
     * runtime type throws ClassCastException before anything is emitted. modifier and unit are
     * read once here and shared by the inline branches, while the helpers read u0.o_2.a and
     * L7.C_2.a themselves. Every result is that same L7.C_2.a object.
     */
    override operator fun invoke(owner: Any, content: Any, flags: Any): Any {
        val modifier = u0.o_2.a
        val unit = L7.C_2.a
        return when (this.index) {
            0 -> {
                // App icon centered in a full-width box
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                // 0x51 is binary 1010001, so the mask keeps bits 0, 4 and 6. The body is skipped
                // only when the mask leaves exactly 16 and block.B() returns true. For flags 16 or
                // 48 the masked value is 16, so B() decides. For flags 17 or 80 it is 17 or 80,
                // and the body always runs. Because of ||, B() is called only when the mask gives
                // 16.
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // padded applies C.z0_2.d with 1.0f first and then C.f0_2.s with 0, 40f, 0, 0
                    // and 13 on that result. The 40f is used only by this branch.
                    val padded = C.f0_2.s(C.z0_2.d(modifier, 1.0f), 0.0f, 40f, 0.0f, 0.0f, 13)
                    val measurePolicy = C.r_2.d(u0.c_2.e, false)
                    // compositeKey is read from block.T before block.d0() runs, and is later
                    // handed to g0.A_2.t with U0.g_2.f.
                    val compositeKey = block.T.hashCode()
                    val localMap = block.l()
                    // d0.d0_2.v gets block and padded before block.d0() is called. Its result is
                    // the last value handed on, keyed by U0.g_2.c.
                    val materialized = d0.d0_2.v(block, padded)
                    val factory = U0.g_2.b
                    // block.d0() is paired with block.p(true) at the end of this branch. An early
                    // return or throw added between them would leave the pair unbalanced, while
                    // the skip path calls neither.
                    block.d0()
                    // The field block.S, not the method S() used by the skip path, chooses
                    // block.k(factory) when true and block.n0() when false. Exactly one of the two
                    // runs before the g0.A_2 calls.
                    if (block.S) {
                        block.k(factory)
                    } else {
                        block.n0()
                    }
                    // The g0.A_2 calls pass measurePolicy, localMap, compositeKey, U0.g_2.g and
                    // materialized, keyed by U0.g_2.e, d, f, g and c. Every body with a d0/p
                    // section in this file repeats this same order.
                    g0.A_2.C(U0.g_2.e, block, measurePolicy)
                    g0.A_2.C(U0.g_2.d, block, localMap)
                    g0.A_2.t(block, compositeKey, U0.g_2.f)
                    g0.A_2.z(block, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, block, materialized)
                    // This section holds a single child. The J5.B0_2.Q result for the id is passed
                    // with the "App Icon" description, a 60f modifier and B0.w_2.k, and 3512 is
                    // passed unchanged.
                    d0.o0_2.a(J5.B0_2.Q(2131165390, 0, block), "App Icon", C.z0_2.k(modifier, 60f), B0.w_2.k, block, 3512)
                    block.p(true)
                } else {
                    // On the skip path only block.S() runs: nothing is emitted and the branch
                    // still yields unit. Every other branch and helper follows the same rule.
                    block.S()
                }
                unit
            }

            1 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // vertical feeds both the second and fourth values of C.f0_2.s, so one edit
                    // changes both. C.z0_2.d with 1.0f wraps the padded value here, the reverse of
                    // the nesting in branch 0.
                    val vertical = 20f
                    val padded = C.z0_2.d(C.f0_2.s(modifier, 0.0f, vertical, 0.0f, vertical, 5), 1.0f)
                    val measurePolicy = C.r_2.d(u0.c_2.e, false)
                    val compositeKey = block.T.hashCode()
                    val localMap = block.l()
                    val materialized = d0.d0_2.v(block, padded)
                    val factory = U0.g_2.b
                    block.d0()
                    if (block.S) {
                        block.k(factory)
                    } else {
                        block.n0()
                    }
                    g0.A_2.C(U0.g_2.e, block, measurePolicy)
                    g0.A_2.C(U0.g_2.d, block, localMap)
                    g0.A_2.t(block, compositeKey, U0.g_2.f)
                    g0.A_2.z(block, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, block, materialized)
                    // The text comes from c8.a_2.T for the id, with AppColors.textColor() and
                    // AppTypography.base. The trailing integers are passed unchanged.
                    app.ellalix.support.K2_2.b(c8.a_2.T(2131689536, block), null, AppColors.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, AppTypography.base, block, 0, 12582912, 131066)
                    block.p(true)
                } else {
                    block.S()
                }
                unit
            }

            2 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    val base = AppTypography.base
                    // This style comes from AppTypography.styleWithSize with A0_2.z(13), not from
                    // block.j. It does not depend on the d0.b3 value that other branches read.
                    val style = AppTypography.styleWithSize(A0_2.z(13))
                    // The text is a literal rather than an id lookup, and its color comes from
                    // B0.w_2.b with 0.5f and AppColors.textColor(). There is no d0/p section here,
                    // so the call goes straight into block.
                    app.ellalix.support.K2_2.b("This app has no usage in the selected period.", null, B0.w_2.b(0.5f, AppColors.textColor()), 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, style, block, 6, 0, 131066)
                } else {
                    block.S()
                }
                unit
            }

            3 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // Branches 3 and 9 and drawNote differ only in the id given to c8.a_2.T.
                    // SectionLabels.sectionLabel receives block and 0 in each.
                    SectionLabels.sectionLabel(c8.a_2.T(2131689524, block), block, 0)
                } else {
                    block.S()
                }
                unit
            }

            4 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    val text = c8.a_2.T(2131689700, block)
                    // block.j(d0.c3_2.a) is cast to d0.b3, so any other return type throws
                    // ClassCastException. The field m is the style here. Other branches take m, k,
                    // h or o from the same lookup.
                    val style = (block.j(d0.c3_2.a) as d0.b3).m
                    val color = AppColors.onAccentColor()
                    // C.f0_2.p gets 16f and 4f. The color is AppColors.onAccentColor(), as in
                    // branch 17.
                    app.ellalix.support.K2_2.b(text, C.f0_2.p(modifier, 16f, 4f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, block, 48,
                            0, 131064)
                } else {
                    block.S()
                }
                unit
            }

            5 -> {
                // Card body: icon, title and centered description
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // The measurePolicy here comes from C.w_2.a with C.i_2.c and u0.c_2.n.
                    // Branches 0, 1, 10 and 11 use C.r_2.d, and the header bodies use C.u0_2.a.
                    val padded = C.f0_2.o(modifier, 24f)
                    val horizontal = u0.c_2.n
                    val measurePolicy = C.w_2.a(C.i_2.c, horizontal, block, 48)
                    val compositeKey = block.T.hashCode()
                    val localMap = block.l()
                    val materialized = d0.d0_2.v(block, padded)
                    val factory = U0.g_2.b
                    block.d0()
                    if (block.S) {
                        block.k(factory)
                    } else {
                        block.n0()
                    }
                    g0.A_2.C(U0.g_2.e, block, measurePolicy)
                    g0.A_2.C(U0.g_2.d, block, localMap)
                    g0.A_2.t(block, compositeKey, U0.g_2.f)
                    g0.A_2.z(block, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, block, materialized)
                    // The children run in this order: the J5.B0_2.Q image tinted AppColors.accent
                    // at 40f, a 16f C.f0_2.d call, the title, an 8f C.f0_2.d call, and the
                    // description.
                    val painter = J5.B0_2.Q(2131165296, 0, block)
                    val accent = AppColors.accent
                    d0.o0_2.a(painter, null, C.z0_2.k(modifier, 40f), accent, block, 3512)
                    // gap is 16f and is used twice: for the C.f0_2.d call after the image and as
                    // the first value of C.f0_2.q on the description. Changing it moves both.
                    val gap = 16f
                    C.f0_2.d(block, C.z0_2.e(modifier, gap))
                    val title = c8.a_2.T(2131689897, block)
                    val titleColor = AppColors.textColor()
                    val typography = d0.c3_2.a
                    // titleStyle is built by f1.Q_2.a from the h field of the d0.b3 value, with
                    // A0_2.z(15) as the size argument.
                    val titleStyle = f1.Q_2.a((block.j(typography) as d0.b3).h, 0L,
                            A0_2.z(15), null, null, 0L, 0L, null, null,
                            16777213)
                    // Title and description both pass q1.k_2(3) in the same slot. The title passes
                    // null where the description passes its C.f0_2.q modifier, and 0 where the
                    // description passes 48.
                    app.ellalix.support.K2_2.b(title, null, titleColor, 0L, null, null, 0L, q1.k_2(3), 0L, 0, false, 0, 0, titleStyle, block, 0, 0,
                            130042)
                    C.f0_2.d(block, C.z0_2.e(modifier, 8f))
                    val description = c8.a_2.T(2131690036, block)
                    // The description color uses 0.7f with AppColors.textColor(), and its style is
                    // the k field of the same d0.b3 value.
                    val descriptionColor = B0.w_2.b(0.7f, AppColors.textColor())
                    val descriptionStyle = (block.j(typography) as d0.b3).k
                    app.ellalix.support.K2_2.b(description, C.f0_2.q(modifier, gap, 0.0f, 2), descriptionColor, 0L, null, null, 0L, q1.k_2(3), 0L, 0,
                            false, 0, 0, descriptionStyle, block, 48, 0, 130040)
                    block.p(true)
                } else {
                    block.S()
                }
                unit
            }

            6 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // padding is 16f. It shapes the outer section and is reused in
                    // K.e_2.b(padding) for the B1_2.d call, so both stay equal.
                    val fullWidth = C.z0_2.d(modifier, 1.0f)
                    val padding = 16f
                    val padded = C.f0_2.o(fullWidth, padding)
                    val horizontal = u0.c_2.n
                    val measurePolicy = C.w_2.a(C.i_2.c, horizontal, block, 48)
                    val compositeKey = block.T.hashCode()
                    val localMap = block.l()
                    val materialized = d0.d0_2.v(block, padded)
                    val factory = U0.g_2.b
                    block.d0()
                    if (block.S) {
                        block.k(factory)
                    } else {
                        block.n0()
                    }
                    g0.A_2.C(U0.g_2.e, block, measurePolicy)
                    g0.A_2.C(U0.g_2.d, block, localMap)
                    g0.A_2.t(block, compositeKey, U0.g_2.f)
                    g0.A_2.z(block, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, block, materialized)
                    val cardModifier = C.z0_2.d(modifier, 1.0f)
                    // cardColors is derived from AppColors.cardColor() and block. B1_2.d then
                    // receives cardModifier, the K.e_2.b value, cardColors and
                    // CardLambdas.cardBody.
                    val cardColors = app.ellalix.support.B1_2.h(AppColors.cardColor(), block, 0)
                    app.ellalix.support.B1_2.d(cardModifier, K.e_2.b(padding), cardColors, null, null, CardLambdas.cardBody, block, 196614, 24)
                    block.p(true)
                } else {
                    block.S()
                }
                unit
            }

            7 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // Vector icon is built once and cached
                    var icon = a.a_2.b_4
                    if (icon == null) {
                        // The builder gets the name string, four 24.0f values, 0L, 0, true and 96.
                        // The settings and play icons pass false in that slot.
                        val builder = H0.e_2("AutoMirrored.Rounded.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                true, 96)
                        val fillType = H0.H_2.a
                        val fill = B0.b0(B0.w_2.b)
                        // Each path call appends one command in call order. The three path.k()
                        // calls split the list into three runs, so the sequence must stay exactly
                        // as written.
                        val path = w6.c_2(12)
                        path.A(3.0f, 10.0f)
                        path.Q(4.0f)
                        path.o(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.v(3.0f)
                        path.y(3.29f, 3.29f)
                        path.o(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f)
                        path.x(12.0f, 6.41f)
                        path.o(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f)
                        path.x(7.0f, 9.0f)
                        path.x(4.0f, 9.0f)
                        path.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.k()
                        path.A(16.5f, 12.0f)
                        path.o(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                        path.Q(8.05f)
                        path.o(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f)
                        path.k()
                        path.A(14.0f, 4.45f)
                        path.Q(0.2f)
                        path.o(0.0f, 0.38f, 0.25f, 0.71f, 0.6f, 0.85f)
                        path.n(17.18f, 6.53f, 19.0f, 9.06f, 19.0f, 12.0f)
                        path.I(-1.82f, 5.47f, -4.4f, 6.5f)
                        path.o(-0.36f, 0.14f, -0.6f, 0.47f, -0.6f, 0.85f)
                        path.Q(0.2f)
                        path.o(0.0f, 0.63f, 0.63f, 1.07f, 1.21f, 0.85f)
                        path.n(18.6f, 19.11f, 21.0f, 15.84f, 21.0f, 12.0f)
                        path.I(-2.4f, -7.11f, -5.79f, -8.4f)
                        path.o(-0.58f, -0.23f, -1.21f, 0.22f, -1.21f, 0.85f)
                        path.k()
                        @Suppress("UNCHECKED_CAST")
                        H0.e_2.a(builder, path.b as ArrayList<Any?>, fill)
                        // builder.b() produces the icon stored in a.a_2.b_4. From then on the
                        // branch goes straight to the tint step.
                        icon = builder.b()
                        a.a_2.b_4 = icon
                    }
                    val tint = AppColors.textColor()
                    // There is no d0/p section in this branch, so the icon at 18f with
                    // AppColors.textColor(), the 6f C.f0_2.d call and the text all go straight
                    // into block.
                    d0.o0_2.b(icon, null, C.z0_2.k(modifier, 18f), tint, block, 432, 0)
                    C.f0_2.d(block, C.z0_2.o(modifier, 6f))
                    app.ellalix.support.K2_2.b(c8.a_2.T(2131689513, block), null, AppColors.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, (block.j(d0.c3_2.a) as d0.b3).m, block, 0, 0, 131066)
                } else {
                    block.S()
                }
                unit
            }

            8 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // Branch 8 and drawCaption make the same calls with the same id. A0_2.y takes
                    // the Double 11.5, while other sizes use A0_2.z with whole numbers.
                    val text = c8.a_2.T(2131689575, block)
                    val base = AppTypography.base
                    val style = AppTypography.styleWithSize(A0_2.y(11.5))
                    val color = B0.w_2.b(0.45f, AppColors.textColor())
                    app.ellalix.support.K2_2.b(text, C.f0_2.q(modifier, 4f, 0.0f, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, block,
                            48, 0, 131064)
                } else {
                    block.S()
                }
                unit
            }

            9 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    SectionLabels.sectionLabel(c8.a_2.T(2131689576, block), block, 0)
                } else {
                    block.S()
                }
                unit
            }

            10 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // boxModifier applies 1.0f and then 200f. The literal text uses B0.w_2.d as
                    // color and the k field as style, and branch 11 repeats all of this unchanged.
                    val boxModifier = C.z0_2.e(C.z0_2.d(modifier, 1.0f), 200f)
                    val measurePolicy = C.r_2.d(u0.c_2.e, false)
                    val compositeKey = block.T.hashCode()
                    val localMap = block.l()
                    val materialized = d0.d0_2.v(block, boxModifier)
                    val factory = U0.g_2.b
                    block.d0()
                    if (block.S) {
                        block.k(factory)
                    } else {
                        block.n0()
                    }
                    g0.A_2.C(U0.g_2.e, block, measurePolicy)
                    g0.A_2.C(U0.g_2.d, block, localMap)
                    g0.A_2.t(block, compositeKey, U0.g_2.f)
                    g0.A_2.z(block, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, block, materialized)
                    app.ellalix.support.K2_2.b("No completed charging sessions to show", null, B0.w_2.d, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, (block.j(d0.c3_2.a) as d0.b3).k, block, 390, 0, 131066)
                    block.p(true)
                } else {
                    block.S()
                }
                unit
            }

            11 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    val boxModifier = C.z0_2.e(C.z0_2.d(modifier, 1.0f), 200f)
                    val measurePolicy = C.r_2.d(u0.c_2.e, false)
                    val compositeKey = block.T.hashCode()
                    val localMap = block.l()
                    val materialized = d0.d0_2.v(block, boxModifier)
                    val factory = U0.g_2.b
                    block.d0()
                    if (block.S) {
                        block.k(factory)
                    } else {
                        block.n0()
                    }
                    g0.A_2.C(U0.g_2.e, block, measurePolicy)
                    g0.A_2.C(U0.g_2.d, block, localMap)
                    g0.A_2.t(block, compositeKey, U0.g_2.f)
                    g0.A_2.z(block, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, block, materialized)
                    app.ellalix.support.K2_2.b("No completed charging sessions to show", null, B0.w_2.d, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, (block.j(d0.c3_2.a) as d0.b3).k, block, 390, 0, 131066)
                    block.p(true)
                } else {
                    block.S()
                }
                unit
            }

            12 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // These are the same steps as the header helpers such as drawHeaderFirst,
                    // differing only in the id given to c8.a_2.T.
                    val alignment = u0.c_2.k
                    val padded = C.f0_2.s(modifier, 4f, 0.0f, 0.0f, 12f, 6)
                    val measurePolicy = C.u0_2.a(C.i_2.a, alignment, block, 48)
                    val compositeKey = block.T.hashCode()
                    val localMap = block.l()
                    val materialized = d0.d0_2.v(block, padded)
                    val factory = U0.g_2.b
                    block.d0()
                    if (block.S) {
                        block.k(factory)
                    } else {
                        block.n0()
                    }
                    g0.A_2.C(U0.g_2.e, block, measurePolicy)
                    g0.A_2.C(U0.g_2.d, block, localMap)
                    g0.A_2.t(block, compositeKey, U0.g_2.f)
                    g0.A_2.z(block, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, block, materialized)
                    C.r_2.a(w.y_2.f(C.z0_2.e(C.z0_2.o(modifier, 3f), 16f), AppColors.accent, K.e_2.b(2f)), block, 0)
                    C.f0_2.d(block, C.z0_2.o(modifier, 8f))
                    // Locale.ROOT makes the uppercase result independent of the device locale. For
                    // example, "title" always becomes "TITLE", whereas a default Turkish locale
                    // would turn i into a dotted capital İ.
                    val title = c8.a_2.T(2131689616, block).uppercase(Locale.ROOT)
                    // The color slot is 0L. The 0.7f textColor value goes into the style instead,
                    // through f1.Q_2.a with the o field.
                    app.ellalix.support.K2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).o, B0.w_2.b(0.7f, AppColors.textColor()), 0L, null, null, 0L,
                                    0L, null, null, 16777214), block, 0, 0, 131070)
                    block.p(true)
                } else {
                    block.S()
                }
                unit
            }

            13 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // The text is colored with AppColors.textColor(). The m style is passed
                    // through f1.Q_2.a with A0_2.z(13), the same style call as branch 17.
                    app.ellalix.support.K2_2.b(c8.a_2.T(2131689967, block), null, AppColors.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0,
                            f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).m, 0L,
                                    A0_2.z(13), null, null, 0L, 0L, null, null,
                                    16777213), block, 0, 0, 131066)
                } else {
                    block.S()
                }
                unit
            }

            14 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // Branches 14 and 25 are identical. Branch 16 uses the same id but size 14,
                    // color 0L and 0 in place of 384. All three pass j1.t_2.g and 16777209 where
                    // branches 13 and 17 pass null and 16777213.
                    app.ellalix.support.K2_2.b(c8.a_2.T(2131689574, block), null, B0.w_2.d, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0,
                            f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).m, 0L,
                                    A0_2.z(13), j1.t_2.g, null, 0L, 0L, null,
                                    null, 16777209), block, 384, 0, 131066)
                } else {
                    block.S()
                }
                unit
            }

            15 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // Vector icon is built once and cached
                    var icon = Z.b_2.a_4
                    if (icon == null) {
                        val builder = H0.e_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = H0.H_2.a
                        val fill = B0.b0(B0.w_2.b)
                        // The node list is filled directly here instead of through a w6.c_2 path.
                        // Four entries are added in order: H0.n_2, H0.z_2, H0.u_2 and H0.j_2.c.
                        // The capacity of 32 only presizes the list.
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(H0.n_2(8.0f, 5.0f))
                        nodes.add(H0.z_2(14.0f))
                        nodes.add(H0.u_2(11.0f, -7.0f))
                        nodes.add(H0.j_2.c)
                        H0.e_2.a(builder, nodes, fill)
                        icon = builder.b()
                        Z.b_2.a_4 = icon
                    }
                    // The icon uses 20f, tint 0L, and 8 in the last slot where branches 7 and 26
                    // pass 0. Then come the 8f C.f0_2.d call and the text sized with A0_2.z(14).
                    d0.o0_2.b(icon, null, C.z0_2.k(modifier, 20f), 0L, block, 432, 8)
                    C.f0_2.d(block, C.z0_2.o(modifier, 8f))
                    app.ellalix.support.K2_2.b(c8.a_2.T(2131690045, block), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).m, 0L,
                                    A0_2.z(14), null, null, 0L, 0L, null, null,
                                    16777213), block, 0, 0, 131070)
                } else {
                    block.S()
                }
                unit
            }

            16 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    app.ellalix.support.K2_2.b(c8.a_2.T(2131689574, block), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).m, 0L,
                                    A0_2.z(14), j1.t_2.g, null, 0L, 0L, null,
                                    null, 16777209), block, 0, 0, 131070)
                } else {
                    block.S()
                }
                unit
            }

            17 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // Branches 17 and 18 use literal strings instead of id lookups. Branch 17 uses
                    // AppColors.onAccentColor() with a plain size-13 style. Branch 18 uses
                    // AppColors.mutedColor() with j1.t_2.g.
                    app.ellalix.support.K2_2.b("Save & Enable", null, AppColors.onAccentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).m, 0L,
                                    A0_2.z(13), null, null, 0L, 0L, null, null,
                                    16777213), block, 6, 0, 131066)
                } else {
                    block.S()
                }
                unit
            }

            18 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    app.ellalix.support.K2_2.b("Cancel", null, AppColors.mutedColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).m, 0L,
                                    A0_2.z(13), j1.t_2.g, null, 0L, 0L, null,
                                    null, 16777209), block, 6, 0, 131066)
                } else {
                    block.S()
                }
                unit
            }

            // Indices 19 to 24 and 26 to 28 delegate to private helpers. Each helper gets the same
            // three arguments and returns L7.C_2.a, the same value the inline branches yield.
            19 -> drawHeaderFirst(owner, content, flags)

            20 -> drawHeaderSecond(owner, content, flags)

            21 -> drawDockDesignsHeader(owner, content, flags)

            22 -> drawHeaderThird(owner, content, flags)

            23 -> drawHeaderFourth(owner, content, flags)

            24 -> drawSpacedHeader(owner, content, flags)

            // This branch is identical to branch 14, including the 384 flag and the B0.w_2.d
            // color.
            25 -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    app.ellalix.support.K2_2.b(c8.a_2.T(2131689574, block), null, B0.w_2.d, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0,
                            f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).m, 0L,
                                    A0_2.z(13), j1.t_2.g, null, 0L, 0L, null,
                                    null, 16777209), block, 384, 0, 131066)
                } else {
                    block.S()
                }
                unit
            }

            26 -> drawOverlaySettingsButton(owner, content, flags)

            27 -> drawCaption(owner, content, flags)

            28 -> drawNote(owner, content, flags)

            else -> {
                val block = content as g0.s_2
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x51) != 16 || !block.B()) {
                    // Reached by index 29 and any index outside 0 to 28. A2_2.a receives a 1.0f
                    // modifier, K.e_2.b(16f), AppColors.surfaceColor() and
                    // SurfaceLambdas.surfaceBody.
                    app.ellalix.support.A2_2.a(C.z0_2.d(modifier, 1.0f), K.e_2.b(16f), AppColors.surfaceColor(), 0L, 0.0f, 0.0f, null,
                            SurfaceLambdas.surfaceBody, block, 12582918, 120)
                } else {
                    block.S()
                }
                unit
            }
        }
    }

    /**
     * The skip test is written in inverse form here. done is true only when the masked flags equal
     * 16 and block.B() returns true, which is exactly when the inline branches take their else.
     * With flags 17, done is false and B() is never called, because && stops first.
     */
    private fun drawHeaderFirst(owner: Any, content: Any, flags: Any): Any {
        val block = content as g0.s_2
        val dirty = (flags as Number).toInt()
        val done = (dirty and 0x51) == 16 && block.B()
        if (done) {
            block.S()
        } else {
            // The measurePolicy comes from C.u0_2.a with C.i_2.a and u0.c_2.k, and padding from
            // C.f0_2.s with 4f, 0, 0, 12f and 6. Every header helper and branch 12 use these same
            // values.
            val alignment = u0.c_2.k
            val modifier = u0.o_2.a
            val padded = C.f0_2.s(modifier, 4f, 0.0f, 0.0f, 12f, 6)
            val measurePolicy = C.u0_2.a(C.i_2.a, alignment, block, 48)
            val compositeKey = block.T.hashCode()
            val localMap = block.l()
            val materialized = d0.d0_2.v(block, padded)
            val factory = U0.g_2.b
            block.d0()
            if (block.S) {
                block.k(factory)
            } else {
                block.n0()
            }
            g0.A_2.C(U0.g_2.e, block, measurePolicy)
            g0.A_2.C(U0.g_2.d, block, localMap)
            g0.A_2.t(block, compositeKey, U0.g_2.f)
            g0.A_2.z(block, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, block, materialized)
            // Accent bar before the title
            C.r_2.a(w.y_2.f(C.z0_2.e(C.z0_2.o(modifier, 3f), 16f), AppColors.accent, K.e_2.b(2f)), block, 0)
            C.f0_2.d(block, C.z0_2.o(modifier, 8f))
            // Across branch 12 and the header helpers, only the id differs, with two exceptions.
            // drawDockDesignsHeader passes a literal already in capitals with no uppercase call,
            // and drawSpacedHeader adds a leading C.f0_2.d call.
            val title = c8.a_2.T(2131689725, block).uppercase(Locale.ROOT)
            app.ellalix.support.K2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).o, B0.w_2.b(0.7f, AppColors.textColor()), 0L, null, null, 0L, 0L, null,
                            null, 16777214), block, 0, 0, 131070)
            // block.p(true) closes the block.d0() above and is reached on every path that does not
            // skip.
            block.p(true)
        }
        return L7.C_2.a
    }

    /**
     * Same steps as drawHeaderFirst. Only the id passed to c8.a_2.T differs.
     */
    private fun drawHeaderSecond(owner: Any, content: Any, flags: Any): Any {
        val block = content as g0.s_2
        val dirty = (flags as Number).toInt()
        val done = (dirty and 0x51) == 16 && block.B()
        if (done) {
            block.S()
        } else {
            val alignment = u0.c_2.k
            val modifier = u0.o_2.a
            val padded = C.f0_2.s(modifier, 4f, 0.0f, 0.0f, 12f, 6)
            val measurePolicy = C.u0_2.a(C.i_2.a, alignment, block, 48)
            val compositeKey = block.T.hashCode()
            val localMap = block.l()
            val materialized = d0.d0_2.v(block, padded)
            val factory = U0.g_2.b
            block.d0()
            if (block.S) {
                block.k(factory)
            } else {
                block.n0()
            }
            g0.A_2.C(U0.g_2.e, block, measurePolicy)
            g0.A_2.C(U0.g_2.d, block, localMap)
            g0.A_2.t(block, compositeKey, U0.g_2.f)
            g0.A_2.z(block, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, block, materialized)
            C.r_2.a(w.y_2.f(C.z0_2.e(C.z0_2.o(modifier, 3f), 16f), AppColors.accent, K.e_2.b(2f)), block, 0)
            C.f0_2.d(block, C.z0_2.o(modifier, 8f))
            val title = c8.a_2.T(2131689726, block).uppercase(Locale.ROOT)
            app.ellalix.support.K2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).o, B0.w_2.b(0.7f, AppColors.textColor()), 0L, null, null, 0L, 0L, null,
                            null, 16777214), block, 0, 0, 131070)
            block.p(true)
        }
        return L7.C_2.a
    }

    /**
     * Same steps as drawHeaderFirst, but the title is the literal "DOCK DESIGNS", passed without
     * uppercase(), and the integer after block is 6 instead of 0.
     */
    private fun drawDockDesignsHeader(owner: Any, content: Any, flags: Any): Any {
        val block = content as g0.s_2
        val dirty = (flags as Number).toInt()
        val done = (dirty and 0x51) == 16 && block.B()
        if (done) {
            block.S()
        } else {
            val alignment = u0.c_2.k
            val modifier = u0.o_2.a
            val padded = C.f0_2.s(modifier, 4f, 0.0f, 0.0f, 12f, 6)
            val measurePolicy = C.u0_2.a(C.i_2.a, alignment, block, 48)
            val compositeKey = block.T.hashCode()
            val localMap = block.l()
            val materialized = d0.d0_2.v(block, padded)
            val factory = U0.g_2.b
            block.d0()
            if (block.S) {
                block.k(factory)
            } else {
                block.n0()
            }
            g0.A_2.C(U0.g_2.e, block, measurePolicy)
            g0.A_2.C(U0.g_2.d, block, localMap)
            g0.A_2.t(block, compositeKey, U0.g_2.f)
            g0.A_2.z(block, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, block, materialized)
            C.r_2.a(w.y_2.f(C.z0_2.e(C.z0_2.o(modifier, 3f), 16f), AppColors.accent, K.e_2.b(2f)), block, 0)
            C.f0_2.d(block, C.z0_2.o(modifier, 8f))
            app.ellalix.support.K2_2.b("DOCK DESIGNS", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).o, B0.w_2.b(0.7f, AppColors.textColor()), 0L, null, null, 0L, 0L, null,
                            null, 16777214), block, 6, 0, 131070)
            block.p(true)
        }
        return L7.C_2.a
    }

    /**
     * Same steps as drawHeaderFirst. Only the id passed to c8.a_2.T differs.
     */
    private fun drawHeaderThird(owner: Any, content: Any, flags: Any): Any {
        val block = content as g0.s_2
        val dirty = (flags as Number).toInt()
        val done = (dirty and 0x51) == 16 && block.B()
        if (done) {
            block.S()
        } else {
            val alignment = u0.c_2.k
            val modifier = u0.o_2.a
            val padded = C.f0_2.s(modifier, 4f, 0.0f, 0.0f, 12f, 6)
            val measurePolicy = C.u0_2.a(C.i_2.a, alignment, block, 48)
            val compositeKey = block.T.hashCode()
            val localMap = block.l()
            val materialized = d0.d0_2.v(block, padded)
            val factory = U0.g_2.b
            block.d0()
            if (block.S) {
                block.k(factory)
            } else {
                block.n0()
            }
            g0.A_2.C(U0.g_2.e, block, measurePolicy)
            g0.A_2.C(U0.g_2.d, block, localMap)
            g0.A_2.t(block, compositeKey, U0.g_2.f)
            g0.A_2.z(block, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, block, materialized)
            C.r_2.a(w.y_2.f(C.z0_2.e(C.z0_2.o(modifier, 3f), 16f), AppColors.accent, K.e_2.b(2f)), block, 0)
            C.f0_2.d(block, C.z0_2.o(modifier, 8f))
            val title = c8.a_2.T(2131689559, block).uppercase(Locale.ROOT)
            app.ellalix.support.K2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).o, B0.w_2.b(0.7f, AppColors.textColor()), 0L, null, null, 0L, 0L, null,
                            null, 16777214), block, 0, 0, 131070)
            block.p(true)
        }
        return L7.C_2.a
    }

    /**
     * Same steps as drawHeaderFirst. Only the id passed to c8.a_2.T differs.
     */
    private fun drawHeaderFourth(owner: Any, content: Any, flags: Any): Any {
        val block = content as g0.s_2
        val dirty = (flags as Number).toInt()
        val done = (dirty and 0x51) == 16 && block.B()
        if (done) {
            block.S()
        } else {
            val alignment = u0.c_2.k
            val modifier = u0.o_2.a
            val padded = C.f0_2.s(modifier, 4f, 0.0f, 0.0f, 12f, 6)
            val measurePolicy = C.u0_2.a(C.i_2.a, alignment, block, 48)
            val compositeKey = block.T.hashCode()
            val localMap = block.l()
            val materialized = d0.d0_2.v(block, padded)
            val factory = U0.g_2.b
            block.d0()
            if (block.S) {
                block.k(factory)
            } else {
                block.n0()
            }
            g0.A_2.C(U0.g_2.e, block, measurePolicy)
            g0.A_2.C(U0.g_2.d, block, localMap)
            g0.A_2.t(block, compositeKey, U0.g_2.f)
            g0.A_2.z(block, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, block, materialized)
            C.r_2.a(w.y_2.f(C.z0_2.e(C.z0_2.o(modifier, 3f), 16f), AppColors.accent, K.e_2.b(2f)), block, 0)
            C.f0_2.d(block, C.z0_2.o(modifier, 8f))
            val title = c8.a_2.T(2131689558, block).uppercase(Locale.ROOT)
            app.ellalix.support.K2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).o, B0.w_2.b(0.7f, AppColors.textColor()), 0L, null, null, 0L, 0L, null,
                            null, 16777214), block, 0, 0, 131070)
            block.p(true)
        }
        return L7.C_2.a
    }

    /**
     * An extra C.f0_2.d call with gap runs before block.d0(), so it lies outside the d0/p section.
     * The same 8f gap is reused after the accent bar, so one edit changes both.
     */
    private fun drawSpacedHeader(owner: Any, content: Any, flags: Any): Any {
        val block = content as g0.s_2
        val dirty = (flags as Number).toInt()
        val done = (dirty and 0x51) == 16 && block.B()
        if (done) {
            block.S()
        } else {
            val modifier = u0.o_2.a
            val gap = 8f
            C.f0_2.d(block, C.z0_2.e(modifier, gap))
            val alignment = u0.c_2.k
            val padded = C.f0_2.s(modifier, 4f, 0.0f, 0.0f, 12f, 6)
            val measurePolicy = C.u0_2.a(C.i_2.a, alignment, block, 48)
            val compositeKey = block.T.hashCode()
            val localMap = block.l()
            val materialized = d0.d0_2.v(block, padded)
            val factory = U0.g_2.b
            block.d0()
            if (block.S) {
                block.k(factory)
            } else {
                block.n0()
            }
            g0.A_2.C(U0.g_2.e, block, measurePolicy)
            g0.A_2.C(U0.g_2.d, block, localMap)
            g0.A_2.t(block, compositeKey, U0.g_2.f)
            g0.A_2.z(block, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, block, materialized)
            C.r_2.a(w.y_2.f(C.z0_2.e(C.z0_2.o(modifier, 3f), 16f), AppColors.accent, K.e_2.b(2f)), block, 0)
            C.f0_2.d(block, C.z0_2.o(modifier, gap))
            val title = c8.a_2.T(2131689654, block).uppercase(Locale.ROOT)
            app.ellalix.support.K2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).o, B0.w_2.b(0.7f, AppColors.textColor()), 0L, null, null, 0L, 0L, null,
                            null, 16777214), block, 0, 0, 131070)
            block.p(true)
        }
        return L7.C_2.a
    }

    /**
     * Builds or reuses the icon cached in t5.b_2.c, then emits the icon at 18f, a 10f C.f0_2.d
     * call and the literal "Open Overlay Settings". Both tint and text color come from
     * AppColors.highlightColor(). There is no d0/p section here.
     */
    private fun drawOverlaySettingsButton(changed: Any, content: Any, flags: Any): Any {
        val block = content as g0.s_2
        val dirty = (flags as Number).toInt()
        val done = (dirty and 0x51) == 16 && block.B()
        if (done) {
            block.S()
        } else {
            // Vector icon is built once and cached
            var icon = t5.b_2.c
            if (icon == null) {
                val builder = H0.e_2("Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = H0.H_2.a
                val fill = B0.b0(B0.w_2.b)
                // The commands form two runs, each ended by path.k(). The second run starts at
                // path.A(12.04f, 15.5f), and the calls must keep this order.
                val path = w6.c_2(12)
                path.A(19.5f, 12.0f)
                path.o(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f)
                path.y(1.86f, -1.41f)
                path.o(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f)
                path.y(-1.87f, -3.23f)
                path.o(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f)
                path.y(-2.15f, 0.91f)
                path.o(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f)
                path.y(-0.29f, -2.31f)
                path.n(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f)
                path.v(-3.73f)
                path.n(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f)
                path.x(8.85f, 5.19f)
                path.o(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f)
                path.x(5.53f, 4.96f)
                path.o(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f)
                path.x(2.41f, 8.62f)
                path.o(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f)
                path.y(1.86f, 1.41f)
                path.n(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f)
                path.I(0.01f, 0.45f, 0.03f, 0.68f)
                path.y(-1.86f, 1.41f)
                path.o(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f)
                path.y(1.87f, 3.23f)
                path.o(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f)
                path.y(2.15f, -0.91f)
                path.o(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f)
                path.y(0.29f, 2.31f)
                path.n(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f)
                path.v(3.73f)
                path.o(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f)
                path.y(0.29f, -2.31f)
                path.o(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f)
                path.y(2.15f, 0.91f)
                path.o(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f)
                path.y(1.87f, -3.23f)
                path.o(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f)
                path.y(-1.86f, -1.41f)
                path.n(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f)
                path.k()
                path.A(12.04f, 15.5f)
                path.o(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f)
                path.I(1.57f, -3.5f, 3.5f, -3.5f)
                path.I(3.5f, 1.57f, 3.5f, 3.5f)
                path.H(13.97f, 15.5f, 12.04f, 15.5f)
                path.k()
                @Suppress("UNCHECKED_CAST")
                H0.e_2.a(builder, path.b as ArrayList<Any?>, fill)
                icon = builder.b()
                t5.b_2.c = icon
            }
            val tint = AppColors.highlightColor()
            val modifier = u0.o_2.a
            d0.o0_2.b(icon, null, C.z0_2.k(modifier, 18f), tint, block, 432, 0)
            C.f0_2.d(block, C.z0_2.o(modifier, 10f))
            app.ellalix.support.K2_2.b("Open Overlay Settings", null, AppColors.highlightColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    f1.Q_2.a((block.j(d0.c3_2.a) as d0.b3).m, 0L, A0_2.z(15),
                            null, null, 0L, 0L, null, null, 16777213), block, 6, 0, 131066)
        }
        return L7.C_2.a
    }

    /**
     * Makes the same calls as branch 8: the id text, styleWithSize(A0_2.y(11.5)), the 0.45f
     * textColor value, and C.f0_2.q with 4f. An edit here does not reach branch 8.
     */
    private fun drawCaption(owner: Any, content: Any, flags: Any): Any {
        val block = content as g0.s_2
        val dirty = (flags as Number).toInt()
        val done = (dirty and 0x51) == 16 && block.B()
        if (done) {
            block.S()
        } else {
            val text = c8.a_2.T(2131689575, block)
            val base = AppTypography.base
            val style = AppTypography.styleWithSize(A0_2.y(11.5))
            val color = B0.w_2.b(0.45f, AppColors.textColor())
            app.ellalix.support.K2_2.b(text, C.f0_2.q(u0.o_2.a, 4f, 0.0f, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, block, 48, 0,
                    131064)
        }
        return L7.C_2.a
    }

    /**
     * Like branches 3 and 9, this passes the looked-up text to SectionLabels.sectionLabel with
     * block and 0, with no d0/p section.
     */
    private fun drawNote(owner: Any, content: Any, flags: Any): Any {
        val block = content as g0.s_2
        val dirty = (flags as Number).toInt()
        val done = (dirty and 0x51) == 16 && block.B()
        if (done) {
            block.S()
        } else {
            SectionLabels.sectionLabel(c8.a_2.T(2131689705, block), block, 0)
        }
        return L7.C_2.a
    }
}
