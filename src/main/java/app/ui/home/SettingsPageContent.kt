/*
 * Renders one indexed entry in one of two ways, chosen by mode, and the four untyped fields change
 * meaning with it. In mode 0, items is an array of SettingsCategory, selected is the current
 * category, counts maps categories to Int and onItemSelected is a (SettingsCategory) -> Unit. In
 * any other mode, items is a list of FeaturePage, selected is a HomeViewModel, counts is a t3.A_2
 * and onItemSelected is a g0.d0_2. These casts are checked only when reached, so passing shapes
 * that do not fit the mode throws while rendering. Each composer.Z call is matched by a later
 * composer.p call, and each d0 by p(true), so that nesting must be kept when steps move.
 */
package app.ui.home

import app.ui.settings.SettingsOptionRow
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Composable item content. [mode] 0 renders a settings category row taken from an array
 * of categories; otherwise it renders the page at the given index of a pager.
 */
class SettingsPageContent(
    val items: Any?,
    val selected: Any?,
    val counts: Any?,
    val onItemSelected: Any?,
    val mode: Int
) : Function4<Any, Int, g0.s_2, Int, Unit> {

    override fun invoke(scope: Any, index: Int, composer: g0.s_2, changed: Int) {
        when (mode) {
            0 -> {
                var dirty: Int
                // dirty starts from changed and gains bits only where the caller left them zero.
                // For example, changed = 0 with composer.f(scope) false gives 2; composer.d(index)
                // false then adds 16, giving 18. 18 and 0x93 is 18, not 146, so the second
                // argument to composer.P is true. It is false only when the masked value equals
                // 146, meaning bits 2, 16 and 128 are set.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((0x30 and changed) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }

                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    // get settings category
                    val item = (items as Array<*>)[index] as SettingsCategory
                    composer.Z(1654600657)
                    // Compares by identity, so an equal but distinct SettingsCategory instance is
                    // not shown as selected.
                    val isSelected = (selected as SettingsCategory?) === item

                    // A category missing from the map, or mapped to null, shows a count of 0.
                    val storedCount = (counts as Map<*, *>)[item] as Int?
                    val count = storedCount ?: 0

                    composer.Z(-639356942)
                    val onSelect = onItemSelected as (SettingsCategory) -> Unit
                    // Boolean or does not short-circuit, so both composer.f checks run on every
                    // pass. A new click lambda is stored when either check returns true or when
                    // the slot holds g0.n_2.a; otherwise the stored lambda is reused.
                    val invalid = composer.f(onSelect) or composer.f(item)
                    var remembered: Any? = composer.M()
                    if (invalid || remembered === g0.n_2.a) {
                        // The lambda captures this row's item, so each row passes its own category
                        // to onSelect.
                        remembered = { onSelect(item) }
                        composer.k0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)

                    SettingsOptionRow(item, isSelected, count, onClick, composer, 0)
                    composer.p(false)
                } else {
                    // Skip composable
                    composer.S()
                }
            }
            else -> {
                // get page, falling back when the index is out of range
                val pages = items as List<*>
                // A negative or too-large index uses the result of M7.o_2.L0(pages). For example,
                // with three pages, index 3 or -1 takes that path. The FeaturePage cast throws if
                // the chosen element is not one.
                val page = (if (index >= 0 && index < pages.size) pages[index] else M7.o_2.L0(pages)) as FeaturePage

                composer.Z(1006136364)
                // Pages with content are handed to SettingsItemContent. Pages without content are
                // drawn here as a centered column with an illustration, a title and a description.
                if (page.hasContent) {
                    composer.Z(1006146027)
                    var remembered: Any? = composer.M()
                    // The StateUpdater is created only when the slot holds g0.n_2.a, with no other
                    // check. A later onItemSelected value therefore does not replace the stored
                    // one.
                    if (remembered === g0.n_2.a) {
                        remembered = StateUpdater(onItemSelected as g0.d0_2<*>, 28)
                        composer.k0(remembered)
                    }
                    val onClose = remembered as () -> Unit
                    composer.p(false)
                    SettingsItemContent(
                        page.title,
                        page.description,
                        selected as HomeViewModel,
                        counts as t3.A_2,
                        onClose,
                        composer,
                        25088
                    )
                    composer.p(false)
                } else {
                    // Matches the composer.Z(1006136364) call made before the hasContent test, so
                    // each branch closes it exactly once.
                    composer.p(false)
                    val centerHorizontally = u0.c_2.n
                    val modifier = u0.o_2.a
                    val columnPolicy = C.w_2.a(C.i_2.c, centerHorizontally, composer, 48)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.u(composer, modifier)
                    val nodeFactory = U0.g_2.b
                    // If composer.S is true, the node is created with nodeFactory; otherwise n0 is
                    // called. The composer.p(true) after the description text matches this d0.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, columnLocals)
                    g0.A_2.t(composer, columnHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, columnModifier)

                    // illustration for the page type
                    when (page.type.ordinal) {
                        0 -> {
                            composer.Z(87794402)
                            FirstPageIllustration(0, composer)
                            composer.p(false)
                        }
                        1 -> {
                            composer.Z(87796840)
                            SecondPageIllustration(0, composer)
                            composer.p(false)
                        }
                        2 -> {
                            composer.Z(87799266)
                            ThirdPageIllustration(0, composer)
                            composer.p(false)
                        }
                        3 -> {
                            composer.Z(87801332)
                            composer.p(false)
                        }
                        else -> {
                            composer.Z(87792360)
                            composer.p(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }

                    // The title is preceded by a 36 gap and the description by a 14 gap. Both
                    // texts pass q1.k_2(3) as alignment, and the description color is built from
                    // the title's CustomizeColors.textColor() together with 0.62.
                    C.g0_2.d(composer, C.A0_2.e(modifier, 36f))
                    val titleColor = CustomizeColors.textColor()
                    val titleStyle = CustomizeTheme.titleStyle(f.i_2.y(28))
                    val titleAlign = q1.k_2(3)
                    d0.K2_2.b(
                        page.title, null, titleColor, 0L, null, null, 0L, titleAlign, 0L, 0, false, 0, 0, titleStyle,
                        composer, 0, 0, 130042
                    )
                    C.g0_2.d(composer, C.A0_2.e(modifier, 14f))
                    val descriptionColor = B0.w_2.b(0.62f, CustomizeColors.textColor())
                    val descriptionStyle = CustomizeTheme.bodyStyle(f.i_2.x(14.5))
                    val descriptionAlign = q1.k_2(3)
                    d0.K2_2.b(
                        page.description, null, descriptionColor, 0L, null, null, 0L, descriptionAlign, 0L, 0, false,
                        0, 0, descriptionStyle, composer, 0, 0, 130042
                    )
                    composer.p(true)
                }
            }
        }
    }
}
