/*
 * OnboardingContent renders one fixed piece of onboarding UI, chosen by an integer slot, through a
 * single invoke that Compose-style callers pass a receiver scope, a composer and a changed-flags
 * number. The companion builds one shared instance for each slot from 0 to 16, and the when in
 * invoke picks the branch. Each branch casts its three arguments to the types it expects, checks
 * whether the composer may skip, and otherwise emits a text, a spacer, a section title or another
 * composable. No state is shared between slots beyond the slot field itself.
 */
package app.battery.ui

import app.battery.ui2.BatteryUtils
import app.ellalix.ui.AppUtils
import app.font.AppColors
import app.font.AppTypography
import com.google.android.gms.internal.play_billing.A0_2
import fontscale.StringResources
import graphics.ColorValue
import kotlin.jvm.internal.k_2
import layout.Insets
import layout.LayoutKit
import layout.RowContentScope
import app.effects.SizeModifiers
import lazy.ItemScope
import material.TextKit
import material.TypographyLocal
import material.TypographySet
import runtime.ComposeContext
import text.TextAppearance
import typeface.FontWeights
import ui.Modifiers

/**
 * Composable item bodies selected by [slot]; each instance renders one fixed piece of UI.
 */
class OnboardingContent(@JvmField val slot: Int) : (Any?, Any?, Any?) -> Any {

    /**
     * The three parameters arrive untyped, so every branch casts them. A receiver of the wrong
     * scope type, a composer that is not a ComposeContext, or a changed value that is not a Number
     * throws ClassCastException before anything is drawn.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Only the spacer branches (slots 1, 6 and 15) use this local; slot 0 reads
        // Modifiers.EMPTY directly.
        val emptyModifier = Modifiers.EMPTY
        // Each branch skips its group when nothing changed and the composer allows skipping.
        when (slot) {
            // Slot 0 resolves a string resource through the composer, then hands it to k_2.R along
            // with HeaderContent.DEFAULT and a padding modifier built on the empty modifier.
            0 -> {
                // The cast has no other use, but it still enforces the receiver type and throws if
                // the caller passes a different scope.
                receiver as ItemScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                // Skipping needs both conditions. For example, changed = 16 gives 16 and 0x51 =
                // 16, so the group is skipped when composer.isSkipping() is true. Changed = 17
                // gives 17, so the body is emitted even when skipping is allowed. Every branch
                // repeats this same test.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    k_2.R(
                        StringResources.stringResource(2131689948, composer), HeaderContent.DEFAULT,
                        LayoutKit.padding(Modifiers.EMPTY, 0.0f, 8f, 0.0f, 0.0f, 13), composer, 432, 0
                    )
                }
            }
            1 -> {
                receiver as ItemScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Slots 1, 6 and 15 emit the same 16-unit-high spacer; editing one does not
                    // change the others.
                    LayoutKit.spacer(composer, SizeModifiers.height(emptyModifier, 16f))
                }
            }
            2 -> {
                receiver as ItemScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Slots 2 and 3 differ only in the resource id passed to
                    // AppUtils.sectionTitle.
                    AppUtils.sectionTitle(StringResources.stringResource(2131689931, composer), composer, 0)
                }
            }
            3 -> {
                receiver as ItemScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    AppUtils.sectionTitle(StringResources.stringResource(2131689587, composer), composer, 0)
                }
            }
            4 -> {
                // Slot 4 is the only branch whose receiver must be Insets instead of ItemScope or
                // RowContentScope.
                receiver as Insets
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    k_2.i0(SizeModifiers.FULL_SIZE, null, composer, 6)
                }
            }
            5 -> {
                receiver as ItemScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Caption text comes from a resource and is shown through SectionCaption.show
                    // with zero flags.
                    SectionCaption.show(StringResources.stringResource(2131689875, composer), composer, 0)
                }
            }
            6 -> {
                receiver as ItemScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    LayoutKit.spacer(composer, SizeModifiers.height(emptyModifier, 16f))
                }
            }
            7 -> {
                // Slots 7 to 13 all expect a RowContentScope receiver, so they can only be invoked
                // from a row-content lambda.
                receiver as RowContentScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The colour is the accent colour at 55 % alpha, computed on each
                    // recomposition from AppColors.accent().
                    val color = ColorValue.withAlpha(0.55f, AppColors.accent())
                    AppTypography.base
                    // Unlike the other labels, this text is the literal "Skip" and is not looked
                    // up through StringResources, so it does not change with the resource locale.
                    TextKit.text(
                        "Skip", null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.withFontSize(A0_2.z(14)), composer, 6, 0, 131066
                    )
                }
            }
            8 -> {
                receiver as RowContentScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The style starts from buttonStyle of the TypographySet provided through
                    // TypographyLocal.CURRENT, so the label follows whichever typography an
                    // enclosing composable supplies. Only the font size from A0_2.z(13) is
                    // overridden here.
                    TextKit.text(
                        StringResources.stringResource(2131689574, composer), null, ColorValue.TEXT_COLOR, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0,
                        TextAppearance.copyWith(
                            (composer.current(TypographyLocal.CURRENT) as TypographySet).buttonStyle, 0L,
                            A0_2.z(13), null, null, 0L, 0L, null, null, 16777213
                        ), composer, 384, 0, 131066
                    )
                }
            }
            9 -> {
                receiver as RowContentScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Same shape as slot 8, but with a different resource id and
                    // AppColors.secondary as the colour.
                    TextKit.text(
                        StringResources.stringResource(2131689699, composer), null, AppColors.secondary, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0,
                        TextAppearance.copyWith(
                            (composer.current(TypographyLocal.CURRENT) as TypographySet).buttonStyle, 0L,
                            A0_2.z(13), null, null, 0L, 0L, null, null, 16777213
                        ), composer, 384, 0, 131066
                    )
                }
            }
            10 -> {
                receiver as RowContentScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Slots 10, 12 and 13 make identical calls, with the same resource, colour,
                    // weight and flags. Slot 8 shows the same text but without
                    // FontWeights.EMPHASIS and with a different final mask in copyWith.
                    TextKit.text(
                        StringResources.stringResource(2131689574, composer), null, ColorValue.TEXT_COLOR, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0,
                        TextAppearance.copyWith(
                            (composer.current(TypographyLocal.CURRENT) as TypographySet).buttonStyle, 0L,
                            A0_2.z(13), FontWeights.EMPHASIS, null, 0L, 0L, null, null, 16777209
                        ), composer, 384, 0, 131066
                    )
                }
            }
            11 -> {
                receiver as RowContentScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Slot 11 uses the accent colour and passes 0 where slots 8, 9, 10, 12 and 13
                    // pass 384 to TextKit.text.
                    TextKit.text(
                        StringResources.stringResource(2131689967, composer), null, AppColors.accent(), 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0,
                        TextAppearance.copyWith(
                            (composer.current(TypographyLocal.CURRENT) as TypographySet).buttonStyle, 0L,
                            A0_2.z(13), null, null, 0L, 0L, null, null, 16777213
                        ), composer, 0, 0, 131066
                    )
                }
            }
            12 -> {
                receiver as RowContentScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextKit.text(
                        StringResources.stringResource(2131689574, composer), null, ColorValue.TEXT_COLOR, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0,
                        TextAppearance.copyWith(
                            (composer.current(TypographyLocal.CURRENT) as TypographySet).buttonStyle, 0L,
                            A0_2.z(13), FontWeights.EMPHASIS, null, 0L, 0L, null, null, 16777209
                        ), composer, 384, 0, 131066
                    )
                }
            }
            13 -> {
                receiver as RowContentScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    TextKit.text(
                        StringResources.stringResource(2131689574, composer), null, ColorValue.TEXT_COLOR, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0,
                        TextAppearance.copyWith(
                            (composer.current(TypographyLocal.CURRENT) as TypographySet).buttonStyle, 0L,
                            A0_2.z(13), FontWeights.EMPHASIS, null, 0L, 0L, null, null, 16777209
                        ), composer, 384, 0, 131066
                    )
                }
            }
            14 -> {
                receiver as ItemScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Slot 14 delegates the whole body to BatteryUtils.render, passing 0 and the
                    // composer.
                    BatteryUtils.render(0, composer)
                }
            }
            15 -> {
                receiver as ItemScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Same 16-unit spacer as slots 1 and 6.
                    LayoutKit.spacer(composer, SizeModifiers.height(emptyModifier, 16f))
                }
            }
            else -> {
                // Any slot not matched above lands here, including 16 (WIDGET_HINT_ITEM) and any
                // negative or larger value, so an out-of-range slot silently shows the widget hint
                // instead of failing.
                receiver as ItemScope
                val composer = composerArg as ComposeContext
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The hint style is the current typography's hintStyle with the font size from
                    // A0_2.z(12), in contrast to the button labels, which start from buttonStyle.
                    val style = TextAppearance.copyWith(
                        (composer.current(TypographyLocal.CURRENT) as TypographySet).hintStyle, 0L,
                        A0_2.z(12), null, null, 0L, 0L, null, null, 16777213
                    )
                    TextKit.text(
                        "Tap + Add to place any widget on your home screen.", null, ColorValue.TEXT_COLOR, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, style, composer, 390, 0, 131066
                    )
                }
            }
        }
        // Every branch, including a skipped one, ends here, so invoke always returns Unit to
        // satisfy its Any return type.
        return Unit
    }

    /**
     * Each constant is created once with a fixed slot and reused by callers. The mapping from
     * constant to branch rests only on the slot number, so renumbering a when case must be matched
     * here.
     */
    companion object {
        @JvmField val HEADER_ITEM = OnboardingContent(0)
        @JvmField val TOP_SPACER_ITEM = OnboardingContent(1)
        @JvmField val FIRST_SECTION_TITLE_ITEM = OnboardingContent(2)
        @JvmField val SECOND_SECTION_TITLE_ITEM = OnboardingContent(3)
        @JvmField val SCAFFOLD_BODY = OnboardingContent(4)
        @JvmField val CAPTION_ITEM = OnboardingContent(5)
        @JvmField val MIDDLE_SPACER_ITEM = OnboardingContent(6)
        @JvmField val SKIP_BUTTON_LABEL = OnboardingContent(7)
        @JvmField val PRIMARY_BUTTON_LABEL = OnboardingContent(8)
        @JvmField val SECONDARY_BUTTON_LABEL = OnboardingContent(9)
        @JvmField val BOLD_BUTTON_LABEL = OnboardingContent(10)
        @JvmField val ACCENT_BUTTON_LABEL = OnboardingContent(11)
        @JvmField val SECOND_BOLD_BUTTON_LABEL = OnboardingContent(12)
        @JvmField val THIRD_BOLD_BUTTON_LABEL = OnboardingContent(13)
        @JvmField val BATTERY_SECTION_ITEM = OnboardingContent(14)
        @JvmField val BOTTOM_SPACER_ITEM = OnboardingContent(15)
        /**
         * Slot 16 has no case of its own and relies on the else branch.
         */
        @JvmField val WIDGET_HINT_ITEM = OnboardingContent(16)
    }
}
