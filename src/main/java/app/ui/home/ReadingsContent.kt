/*
 * Emits one of two readings layouts through the g0.s_2 passed to invoke, picked by kind. Kind 0 is
 * a titled column that, when there is enough data, passes a ReadingsChartContent to w.y_2.a and
 * adds a count footer; otherwise it shows one message string. Kind 1 is a 104f box with an
 * optional ReadingsChart ahead of a padded column that holds an icon-and-label row and a value
 * row. Both kinds share untyped fields that invoke casts back according to kind. Each d0() block
 * is closed later by p(true), and each Z(key) group by p(false), innermost first.
 */
package app.ui.home

import app.ui.chart.ReadingsChart
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import com.brasatix.ellalix.R

// kind 0: summary with chart; kind 1: reading tile with icon, label and value
class ReadingsContent : Function2<Any?, Any?, Any?> {
    /**
     * Only the constructors set this: the one taking f1.O_2 and f1.Q_2 sets 0, and the one taking
     * Strings sets 1. In invoke, any value other than 0 runs the tile branch.
     */
    val kind: Int
    /**
     * Both kinds compare readings.size with 2. Kind 0 also prints the size in its footer and hands
     * the list to ReadingsChartContent. Kind 1 hands it to ReadingsChart.
     */
    val readings: List<*>
    /**
     * In kind 0, a value of zero or below blocks the chart branch even when there are enough
     * readings. In kind 1 it is passed to t5.b_2.S to get the header icon.
     */
    val number: Int
    /**
     * Both kinds forward this to their chart, and kind 1 also passes it as the header icon's color
     * argument.
     */
    val color: Long
    /**
     * Holds an f1.O_2 for kind 0 and a String for kind 1. Subject, detail and extra are cast where
     * they are used, so a value stored by the other constructor would throw ClassCastException.
     */
    val subject: Any?
    val detail: Any?
    val extra: Any?

    constructor(number: Int, color: Long, subject: f1.O_2, detail: f1.Q_2, readings: List<*>, extra: r1.c_2) {
        kind = 0
        this.readings = readings
        this.number = number
        this.color = color
        this.subject = subject
        this.detail = detail
        this.extra = extra
    }

    /**
     * Kind 1 constructor. In invoke, extra is only checked for null to decide whether the trailing
     * icon is emitted, and it is never called there.
     */
    constructor(readings: List<*>, color: Long, number: Int, subject: String, detail: String, extra: (() -> Unit)?) {
        kind = 1
        this.readings = readings
        this.color = color
        this.number = number
        this.subject = subject
        this.detail = detail
        this.extra = extra
    }

    /**
     * p1 must be a g0.s_2 and p2 a Number, or the casts throw. Whichever branch runs, the result
     * is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = u0.o_2.a
        when (kind) {
            0 -> {
                val composer = p1 as g0.s_2
                // When p2 masked with 0xb equals 2 and composer.B() is true, only composer.S()
                // runs and nothing else is emitted. For example, p2 = 2 gives 2 and 0xb = 2, while
                // p2 = 3 gives 3 and takes the full branch.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.S()
                } else {
                    val paddedModifier = C.g0_2.o(modifier, 16f)
                    val columnPolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = d0.d0_2.u(composer, paddedModifier)
                    val nodeFactory = U0.g_2.b
                    // Opens the outer column block, calling k(nodeFactory) when composer.S is true
                    // and n0() otherwise. The five g0.A_2 calls that follow store the policy,
                    // local map, key hash and materialized modifier in that order, before any
                    // child is added. This block stays open until the last p(true) of the branch.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, localMap)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, keyHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)
                    // The title is looked up by resource id through J5.B0_2.X. It is passed with
                    // AppColors.textColor() and the heading style to the same d0.K2_2.b call used
                    // for every text in this file.
                    val title = J5.B0_2.X(R.string.title_data_collection, composer)
                    val titleStyle = AppTypography.headingStyle(f.i_2.y(15))
                    d0.K2_2.b(
                        title, null, AppColors.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 131066
                    )
                    C.g0_2.d(composer, C.A0_2.e(modifier, 12f))
                    // The chart branch needs at least two readings and a positive number. For
                    // example, 5 readings with number 3 takes it, while 1 reading, or 5 readings
                    // with number 0, falls to the message branch. Each branch opens its own Z
                    // group with a distinct key and closes it with p(false) before the outer
                    // column is closed.
                    if (readings.size >= 2 && number > 0) {
                        composer.Z(996157246)
                        val chartModifier = C.A0_2.e(C.A0_2.d(modifier, 1.0f), 130f)
                        val boxPolicy = C.r_2.d(u0.c_2.a, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocalMap = composer.l()
                        val boxModifier = d0.d0_2.u(composer, chartModifier)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
                        g0.A_2.C(setLocalMap, composer, boxLocalMap)
                        g0.A_2.t(composer, boxKeyHash, setKeyHash)
                        g0.A_2.z(composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, boxModifier)
                        // The ReadingsChartContent is rebuilt from this instance's own fields on
                        // every pass. Subject, detail and extra are cast back to f1.O_2, f1.Q_2
                        // and r1.c_2, which holds only because this branch runs for kind 0.
                        w.y_2.a(
                            C.A0_2.c,
                            ReadingsChartContent(
                                number, color, subject as f1.O_2, detail as f1.Q_2, readings, extra as r1.c_2
                            ),
                            composer,
                            6
                        )
                        // Closes the chart box block opened at the d0() above, before the footer
                        // row block is opened.
                        composer.p(true)
                        C.g0_2.d(composer, C.A0_2.e(modifier, 8f))
                        val footerModifier = C.A0_2.d(modifier, 1.0f)
                        val footerPolicy = C.v0_2.a(C.i_2.g, u0.c_2.j, composer, 6)
                        val footerKeyHash = composer.T.hashCode()
                        val footerLocalMap = composer.l()
                        val footerMaterialized = d0.d0_2.u(composer, footerModifier)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, footerPolicy)
                        g0.A_2.C(setLocalMap, composer, footerLocalMap)
                        g0.A_2.t(composer, footerKeyHash, setKeyHash)
                        g0.A_2.z(composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, footerMaterialized)
                        // This branch requires at least two readings, so the fixed plural word
                        // always fits. With 5 readings the text is "5 readings".
                        val countText = "${readings.size} readings"
                        val countStyle = AppTypography.labelStyle(f.i_2.y(9), f.i_2.x(0.4))
                        d0.K2_2.b(
                            countText, null, B0.w_2.b(0.45f, AppColors.textColor()), 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, countStyle, composer, 0, 0, 131066
                        )
                        val percentStyle = AppTypography.labelStyle(f.i_2.y(9), f.i_2.x(0.4))
                        // Uses the same B0.w_2.b(0.45f, ...) color and label style as the count.
                        // The text is the fixed string "100%", whatever the readings are.
                        d0.K2_2.b(
                            "100%", null, B0.w_2.b(0.45f, AppColors.textColor()), 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, percentStyle, composer, 6, 0, 131066
                        )
                        // Closes the footer row block first and then this branch's Z group,
                        // keeping the innermost-first order.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.Z(995821113)
                        // The fallback branch shows a single string, looked up by resource id, in
                        // the body style with the same 0.45f-derived color as the footer texts. It
                        // closes its Z group right after.
                        val message = J5.B0_2.X(2131689689, composer)
                        val messageStyle = AppTypography.bodyStyle(f.i_2.y(12))
                        d0.K2_2.b(
                            message, null, B0.w_2.b(0.45f, AppColors.textColor()), 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, messageStyle, composer, 0, 0, 131066
                        )
                        composer.p(false)
                    }
                    // Closes the outer column opened at the start of this branch; by this point
                    // either inner branch has already balanced its own blocks and groups.
                    composer.p(true)
                }
            }
            else -> {
                val composer = p1 as g0.s_2
                // This is the same skip test as kind 0: the tile is left out only when p2 masked
                // with 0xb equals 2 and composer.B() is true.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.S()
                } else {
                    // This is the tile's outer box at 104f. Everything up to the last p(true) is
                    // emitted inside it, with the chart before the text column.
                    val cardModifier = C.A0_2.e(modifier, 104f)
                    val topStart = u0.c_2.a
                    val boxPolicy = C.r_2.d(topStart, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = d0.d0_2.u(composer, cardModifier)
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, localMap)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, keyHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)
                    // This Z group is opened and closed even when fewer than two readings leave it
                    // empty. That keeps the group sequence the same whether or not the chart
                    // appears.
                    composer.Z(-630309067)
                    // With zero or one reading nothing is emitted here. With two or more,
                    // ReadingsChart receives the list, the tile color and a modifier built with
                    // 60f.
                    if (readings.size >= 2) {
                        ReadingsChart(
                            readings, color, C.g0_2.s(C.A0_2.c, 0.0f, 60f, 0.0f, 0.0f, 13), composer, 392
                        )
                    }
                    composer.p(false)
                    val fillModifier = C.A0_2.c
                    val horizontalPadding = 14f
                    val verticalPadding = 12f
                    val contentModifier = C.g0_2.r(
                        fillModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                    )
                    val columnPolicy = C.w_2.a(C.i_2.g(6f), u0.c_2.m, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnModifier = d0.d0_2.u(composer, contentModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    g0.A_2.C(setLocalMap, composer, columnLocalMap)
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    g0.A_2.z(composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, columnModifier)
                    val headerModifier = C.A0_2.d(modifier, 1.0f)
                    val rowAlignment = u0.c_2.k
                    val rowArrangement = C.i_2.g
                    val headerPolicy = C.v0_2.a(rowArrangement, rowAlignment, composer, 54)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocalMap = composer.l()
                    val headerMaterialized = d0.d0_2.u(composer, headerModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, headerPolicy)
                    g0.A_2.C(setLocalMap, composer, headerLocalMap)
                    g0.A_2.t(composer, headerKeyHash, setKeyHash)
                    g0.A_2.z(composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, headerMaterialized)
                    // The header icon is fetched from number through t5.b_2.S. It is passed
                    // C.A0_2.k(modifier, 16f) and the tile color.
                    d0.o0_2.a(t5.b_2.S(number, 0, composer), null, C.A0_2.k(modifier, 16f), color, composer, 440)
                    // The cast holds because kind 1 stores a String. Uppercasing turns "voltage"
                    // into "VOLTAGE".
                    val label = (subject as String).uppercase()
                    val labelStyle = AppTypography.labelStyle(f.i_2.x(9.5), f.i_2.y(1))
                    d0.K2_2.b(
                        label, null, B0.w_2.b(0.55f, AppColors.textColor()), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, labelStyle, composer, 0, 0, 131066
                    )
                    // Closes only the icon-and-label row; the text column and the outer box stay
                    // open for the value row.
                    composer.p(true)
                    val valueModifier = C.A0_2.d(modifier, 1.0f)
                    val weight = 1.0
                    val weightSign = if (weight > 0.0) 1 else if (weight == 0.0) 0 else -1
                    if (weightSign <= 0) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightedModifier = valueModifier.f(C.b0(1.0f, true))
                    val valueBoxPolicy = C.r_2.d(topStart, false)
                    val valueBoxKeyHash = composer.T.hashCode()
                    val valueBoxLocalMap = composer.l()
                    val valueBoxModifier = d0.d0_2.u(composer, weightedModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, valueBoxPolicy)
                    g0.A_2.C(setLocalMap, composer, valueBoxLocalMap)
                    g0.A_2.t(composer, valueBoxKeyHash, setKeyHash)
                    g0.A_2.z(composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, valueBoxModifier)
                    val valueRowModifier = C.A0_2.d(modifier, 1.0f)
                    val valueRowPolicy = C.v0_2.a(rowArrangement, rowAlignment, composer, 54)
                    val valueRowKeyHash = composer.T.hashCode()
                    val valueRowLocalMap = composer.l()
                    val valueRowMaterialized = d0.d0_2.u(composer, valueRowModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, valueRowPolicy)
                    g0.A_2.C(setLocalMap, composer, valueRowLocalMap)
                    g0.A_2.t(composer, valueRowKeyHash, setKeyHash)
                    g0.A_2.z(composer, applyKeyHash)
                    g0.A_2.C(setModifier, composer, valueRowMaterialized)
                    val valueStyle = AppTypography.headingStyle(f.i_2.y(19))
                    val valueColor = AppColors.textColor()
                    if (weightSign <= 0) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    val valueWeight = C.b0(1.0f, false)
                    // Detail must be a String, which the kind 1 constructor guarantees. It is the
                    // only text call here whose second argument is valueWeight rather than null.
                    d0.K2_2.b(
                        detail as String, valueWeight, valueColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        valueStyle, composer, 0, 24960, 110584
                    )
                    // The trailing icon group is always opened and closed, so it exists whether or
                    // not an icon is added.
                    composer.Z(226544407)
                    // Only whether extra is present matters here. A non-null value adds an icon
                    // from a fixed resource at 18f, colored with B0.w_2.b(0.35f, ...). A null
                    // value adds nothing.
                    if (extra != null) {
                        val trailingIcon = t5.b_2.S(2131165291, 0, composer)
                        val trailingTint = B0.w_2.b(0.35f, AppColors.textColor())
                        d0.o0_2.a(trailingIcon, null, C.A0_2.k(modifier, 18f), trailingTint, composer, 440)
                    }
                    composer.p(false)
                    // These four p(true) calls close, innermost first, the value row, the value
                    // box, the text column and the tile box, which keeps every d0() above matched.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                }
            }
        }
        return Unit
    }
}
