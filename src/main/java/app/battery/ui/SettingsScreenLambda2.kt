/*
 * Provides two composable layouts chosen by selector. Selector 0 emits a clickable, top-padded,
 * scrollable column holding five rounded cards, the first from HomeCardContent and the rest from
 * SettingsCardContent, closed by a spacer; selector 1 draws one bordered, rounded surface around
 * SettingsSectionContent. The primary constructor is private, so selector is set only through the
 * two public constructors. The view models, adViewState and context are captured once and handed
 * to the content lambdas as each needs them.
 */
package app.battery.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.Dp
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

private class SettingsScreenLambda2 private constructor(
    private val selector: Int,
    private val settingViewModel: SettingViewModel,
    private val homeViewModel: HomeViewModel,
    private val adViewState: MutableState<View?>,
    private val context: Context
) :
    @Composable (Any, Composer?, Int) -> Unit {

    /**
     * Both public constructors take the same four types, so calling the other one by swapping
     * argument order silently switches to the other layout; this one sets selector 1.
     */
    constructor(
        settingViewModel: SettingViewModel,
        homeViewModel: HomeViewModel,
        adViewState: MutableState<View?>,
        context: Context
    ) : this(1, settingViewModel, homeViewModel, adViewState, context)

    /**
     * This parameter order sets selector 0, the scrolling card column.
     */
    constructor(
        adViewState: MutableState<View?>,
        homeViewModel: HomeViewModel,
        context: Context,
        settingViewModel: SettingViewModel
    ) : this(0, settingViewModel, homeViewModel, adViewState, context)

    @Composable
    override fun invoke(
        scope: Any,
        composer: Composer?,
        changed: Int
    ) {
        if (selector == 0) {
            // When the flag test holds and the composer is skipping, the previous output is kept
            // by jumping to the group end; otherwise the whole column is rebuilt.
            if ((changed and 81) == 16 && composer!!.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The bare Modifier, not the column chain, starts each card and the final spacer,
                // so the column's padding and scroll apply to the column alone.
                val baseModifier = Modifier
                val uiModifier = SizeModifiers.fillMaxSize
                val color = AppColors2.colorMist()
                // The column chain is built in this order: full size, ClickableHelper.clickable
                // with colorMist and a RectangleShape, top padding 10, scroll state, then
                // horizontal padding 16.
                val modifier =
                    ClickableHelper.clickable(uiModifier, color, RectangleShape)

                val topPadding = 10f
                val modifier2 = PaddingModifiers.padding(
                    modifier,
                    0.0f,
                    topPadding,
                    0.0f,
                    0.0f,
                    13
                )
                val stateModifier = Modifier2.modifierFor(modifier2, Modifier2.rememberScrollState(composer!!))

                val padding = 16f
                val modifier3 = PaddingModifiers.paddingHorizontal(stateModifier, padding, 0.0f, 2)
                val dpPadding16 = Dp(padding)
                // The value 16 sets the horizontal inset, the spacing between children and the
                // final spacer height, so changing padding moves all three.
                val arrangement = LayoutSpec.spacedBy(dpPadding16)
                val alignment = Alignments.start
                val columnPolicy = LayoutPolicies.columnPolicy(
                    arrangement,
                    alignment,
                    composer,
                    6
                )

                // Column layout node holding the cards
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, modifier3)
                val factory = U0.g_2.b
                // Everything between startReusableNode and endNode belongs to this node;
                // createNode runs on first insertion and useNode reuses the existing node on
                // recomposition.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                g0.A_2.C(U0.g_2.d, composer, localMap)
                g0.A_2.t(composer, keyHash, U0.g_2.f)
                g0.A_2.z(composer, U0.g_2.g)
                g0.A_2.C(U0.g_2.c, composer, materialized)

                val cornerRadius = 12f
                // The five cards share full width, a 12 corner clip and the colorCard color, and
                // differ only in the number given to o0.g_2.c and the content lambda.
                app.ellalix.support.B1_2.d(
                    SizeModifiers.fillMaxWidth(baseModifier, 1.0f).clip(RoundedCornerShape(Dp(cornerRadius))),
                    null,
                    app.ellalix.support.B1_2.h(AppColors2.colorCard(), composer, 0),
                    null,
                    null,
                    o0.g_2.c(-1475593112, HomeCardContent(context, homeViewModel, adViewState), composer),
                    composer,
                    196608,
                    26
                )
                // The four SettingsCardContent cards take 0, 1, 2 and 3 in order, after the first
                // card built from HomeCardContent with context.
                app.ellalix.support.B1_2.d(
                    SizeModifiers.fillMaxWidth(baseModifier, 1.0f).clip(RoundedCornerShape(Dp(cornerRadius))),
                    null,
                    app.ellalix.support.B1_2.h(AppColors2.colorCard(), composer, 0),
                    null,
                    null,
                    o0.g_2.c(-1339673249, SettingsCardContent(settingViewModel, homeViewModel, adViewState, 0), composer),
                    composer,
                    196608,
                    26
                )
                app.ellalix.support.B1_2.d(
                    SizeModifiers.fillMaxWidth(baseModifier, 1.0f).clip(RoundedCornerShape(Dp(cornerRadius))),
                    null,
                    app.ellalix.support.B1_2.h(AppColors2.colorCard(), composer, 0),
                    null,
                    null,
                    o0.g_2.c(608057184, SettingsCardContent(settingViewModel, homeViewModel, adViewState, 1), composer),
                    composer,
                    196608,
                    26
                )
                app.ellalix.support.B1_2.d(
                    SizeModifiers.fillMaxWidth(baseModifier, 1.0f).clip(RoundedCornerShape(Dp(cornerRadius))),
                    null,
                    app.ellalix.support.B1_2.h(AppColors2.colorCard(), composer, 0),
                    null,
                    null,
                    o0.g_2.c(-1739179679, SettingsCardContent(settingViewModel, homeViewModel, adViewState, 2), composer),
                    composer,
                    196608,
                    26
                )
                app.ellalix.support.B1_2.d(
                    SizeModifiers.fillMaxWidth(baseModifier, 1.0f).clip(RoundedCornerShape(Dp(cornerRadius))),
                    null,
                    app.ellalix.support.B1_2.h(AppColors2.colorCard(), composer, 0),
                    null,
                    null,
                    o0.g_2.c(208550754, SettingsCardContent(settingViewModel, homeViewModel, adViewState, 3), composer),
                    composer,
                    196608,
                    26
                )
                // Emitted before endNode, so the 16-high spacer is the column's last child.
                PaddingModifiers.spacer(composer, SizeModifiers.height(baseModifier, padding))
                composer.endNode()
            }
        } else {
            if ((changed and 81) == 16 && composer!!.skipping) {
                composer.skipToGroupEnd()
            } else {
                val baseModifier = Modifier
                val padding = 16f
                val modifier = m8.n0_2.j(baseModifier, padding, composer!!, baseModifier, 1.0f)
                // In this branch 16 serves as the corner radius of the surface shape rather than
                // as spacing.
                val shape = RoundedCornerShape(Dp(padding))
                val color = AppColors2.colorSurface()
                val border = Modifier2.borderStroke(1, B0.w_2.b(0.08f, AppColors2.colorBorder()))
                // The single surface gets that shape, colorSurface, the 1-wide border stroke and
                // SettingsSectionContent built with 2 and all four captured objects.
                app.ellalix.support.A2_2.a(
                    modifier,
                    shape,
                    color,
                    0L,
                    0.0f,
                    0.0f,
                    border,
                    o0.g_2.c(
                        1278484581,
                        SettingsSectionContent(settingViewModel, homeViewModel, adViewState, context, 2),
                        composer
                    ),
                    composer,
                    12582918,
                    56
                )
            }
        }
    }
}
