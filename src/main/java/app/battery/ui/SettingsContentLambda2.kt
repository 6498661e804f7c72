/*
 * Draws one of three settings panels, chosen by variant, by emitting layout nodes straight through
 * the Composer. Variant 0 builds a padded column of two clickable rows, each with an icon and a
 * weighted column of title and faded subtitle, with a faint divider between them. Variant 1 builds
 * a bare column of three help entries separated by dividers. Any other variant emits two settings
 * rows into the node the caller has open. Each click handler is a ContextActionLambda over the
 * stored context with its own code. Every node a branch starts is ended before the branch returns.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.NodeKeys
import app.draw.ClipModifiers
import app.effects.Arrangements
import app.effects.BoxLayout
import app.effects.BoxMeasureKt
import app.effects.ColumnLayout
import app.effects.PaddingModifiers
import app.effects.RowLayout
import app.effects.WeightModifiers
import app.font.AppColors2
import app.foundation.FoundationUi
import app.graphics.ColorAlpha
import app.graphics.ColorValues
import app.groups.NodeGroups
import app.material.MaterialUtils
import app.material.TextComponents
import app.material.TypographyLocals
import app.node.NodeOperations
import app.res.PainterResources
import app.resources.ResourceUtils
import app.settingsui.SettingsRows
import app.shapes.CornerShapes
import app.text.TextStyleCopies

/**
 * The context is read only to build the click handlers. Variants 0 and 1 are matched exactly;
 * every other value falls to the settings-row layout.
 */
class SettingsContentLambda2(
    private val context: Context,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // The body is skipped only when flags masked with 11 equals 2 and the composer is
                // skipping. Flags 2 masks to 2 and may skip, while flags 3 masks to 3 and always
                // redraws.
                if ((flags and 11) != 2 || !composer.skipping) {
                    val verticalPadding = 8f
                    // 16f and 8f pad the outer column. The same 8f becomes each row's vertical
                    // padding below.
                    val columnModifier = PaddingModifiers.paddingSymmetric(Modifier, 16f, verticalPadding)
                    val topArrangement = Arrangements.top
                    val startAlignment = Alignment.Start
                    // Children stack from the top and align to the start edge. Both text columns
                    // in this branch reuse this arrangement and alignment.
                    val columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
                    // The key hash, composition locals and materialized modifier are captured
                    // here. The setters write them onto the node once it has been created or
                    // reused.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = MaterialUtils.materializeModifier(composer, columnModifier)
                    val nodeFactory = NodeOperations.nodeFactory
                    // Outer column node
                    composer.startReusableNode()
                    // On the first composition at this position the composer is inserting, so a
                    // new node is built from nodeFactory. On later passes the existing node is
                    // reused and the setters only update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are applied to the node
                    // opened just above. These calls must stay between startReusableNode and its
                    // matching endNode.
                    val setMeasurePolicy = NodeOperations.setMeasurePolicy
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = NodeOperations.setLocalMap
                    g0.A_2.C(setLocalMap, composer, columnLocals)
                    val setKeyHash = NodeOperations.setKeyHash
                    g0.A_2.t(composer, columnKeyHash, setKeyHash)
                    val keyHashApplier = NodeOperations.keyHashApplier
                    g0.A_2.z(composer, keyHashApplier)
                    val setModifier = NodeOperations.setModifier
                    g0.A_2.C(setModifier, composer, columnContent)

                    // Row for the first app
                    val fullWidth = BoxMeasureKt.fillMaxWidth(Modifier, 1.0f)
                    // 10f rounds both rows and the first icon. The second icon uses its own 5f
                    // radius.
                    val cornerRadius = 10f
                    // The modifier chain is: full width, rounded clip, a click handler running
                    // ContextActionLambda(context, 0), then 8f vertical padding from
                    // paddingSymmetricDefault.
                    val firstRowModifier = PaddingModifiers.paddingSymmetricDefault(
                        FoundationUi.clickable(
                            ClipModifiers.clip(fullWidth, CornerShapes.rounded(cornerRadius)), false, null,
                            ContextActionLambda(context, 0), 15
                        ), 0.0f, verticalPadding, 1
                    )
                    val centerVertically = Alignment.CenterVertically
                    val startArrangement = Arrangements.start
                    // Row children start at the start edge and are centered vertically, so the
                    // icon and the title-and-subtitle column line up on their middles.
                    val firstRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48)
                    val firstRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val firstRowLocals = composer.currentCompositionLocalMap
                    val firstRowContent = MaterialUtils.materializeModifier(composer, firstRowModifier)
                    // This node opens inside the still-open outer column, making the row that
                    // column's first child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, firstRowPolicy)
                    g0.A_2.C(setLocalMap, composer, firstRowLocals)
                    NodeKeys.applyKeyHash(firstRowKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    g0.A_2.C(setModifier, composer, firstRowContent)
                    // A drawable resource drawn 48f square and clipped to the same 10f rounded
                    // shape as the row.
                    val buzzIcon = PainterResources.painterResource(2131165316, 0, composer)
                    val iconSize = 48f
                    FoundationUi.image(
                        buzzIcon, "Battery Buzz Icon",
                        ClipModifiers.clip(BoxMeasureKt.size(Modifier, iconSize), CornerShapes.rounded(cornerRadius)),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                    val iconSpacing = 12f
                    // A 12f padded spacer separates the icon from the text. The second row repeats
                    // it.
                    PaddingModifiers.Spacer(composer, BoxMeasureKt.padding(Modifier, iconSpacing))
                    // Weight 1.0f gives the text column whatever row width the icon and spacer
                    // leave.
                    val firstTextModifier = WeightModifiers.weight(1.0f)
                    val firstTextPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
                    val firstTextKeyHash = composer.compositeKeyHashCode.hashCode()
                    val firstTextLocals = composer.currentCompositionLocalMap
                    val firstTextContent = MaterialUtils.materializeModifier(composer, firstTextModifier)
                    // Third level of nesting: the text column opens inside the first row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, firstTextPolicy)
                    g0.A_2.C(setLocalMap, composer, firstTextLocals)
                    NodeKeys.applyKeyHash(firstTextKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    g0.A_2.C(setModifier, composer, firstTextContent)
                    // The title color comes from AppColors2. Typography is read through the
                    // composer from a composition local, so it follows whatever value the
                    // enclosing composition provides.
                    val titleColor = AppColors2.primaryTextColor()
                    val typography = TypographyLocals.localTypography
                    // The title uses the consumed typography's titleStyle unchanged.
                    TextComponents.text(
                        "Battery Buzz: Charge Alarm", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        composer.consume(typography).titleStyle, composer, 6, 0, 131066
                    )
                    val textSpacing = 2f
                    // A 2f-high spacer separates the title from the subtitle.
                    PaddingModifiers.Spacer(composer, BoxMeasureKt.height(Modifier, textSpacing))
                    // The subtitle uses the title color at 0.5f alpha and a copy of the caption
                    // style. The second row's subtitle is built the same way.
                    TextComponents.text(
                        "Smart battery alerts & charging reminders", null,
                        ColorAlpha.withAlpha(0.5f, AppColors2.primaryTextColor()), 0L,
                        null, null, 0L, null, 0L, 2, false, 1, 0,
                        TextStyleCopies.copyDefault(
                            composer.consume(typography).captionStyle, 0L,
                            com.google.android.gms.internal.play_billing.A0_2.z(12), null, null, 0L, 0L, null, null,
                            16777213
                        ), composer, 6, 24960, 110586
                    )
                    // The first endNode closes the text column and the second closes the first
                    // row. Only the outer column stays open, for the divider and the second row.
                    composer.endNode()
                    composer.endNode()
                    // The divider color is used at 0.06f alpha. The divider sits in the outer
                    // column between the two rows.
                    MaterialUtils.divider(null, 0.0f, ColorAlpha.withAlpha(0.06f, AppColors2.dividerColor()), composer, 0, 3)

                    // Row for the second app
                    val secondRowModifier = PaddingModifiers.paddingSymmetricDefault(
                        FoundationUi.clickable(
                            ClipModifiers.clip(BoxMeasureKt.fillMaxWidth(Modifier, 1.0f), CornerShapes.rounded(cornerRadius)),
                            false, null, ContextActionLambda(context, 1), 15
                        ), 0.0f, verticalPadding, 1
                    )
                    // The same start arrangement and vertical centering as the first row. Its
                    // modifier differs only in running ContextActionLambda(context, 1).
                    val secondRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48)
                    val secondRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val secondRowLocals = composer.currentCompositionLocalMap
                    val secondRowContent = MaterialUtils.materializeModifier(composer, secondRowModifier)
                    // Opens the second child row of the outer column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, secondRowPolicy)
                    g0.A_2.C(setLocalMap, composer, secondRowLocals)
                    NodeKeys.applyKeyHash(secondRowKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    g0.A_2.C(setModifier, composer, secondRowContent)
                    // Unlike the first row, this icon sits in a 48f box. The box fills its own
                    // background color within a 5f rounded clip.
                    val iconBoxSize = BoxMeasureKt.size(Modifier, iconSize)
                    val iconCornerRadius = 5f
                    val iconBoxModifier = FoundationUi.background(
                        ClipModifiers.clip(iconBoxSize, CornerShapes.rounded(iconCornerRadius)),
                        ColorValues.fromArgb(4279900718L), ColorValues.rectangle
                    )
                    // A box policy that centers its single child, the icon.
                    val iconBoxPolicy = BoxLayout.measurePolicy(Alignment.Center, false)
                    val iconBoxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val iconBoxLocals = composer.currentCompositionLocalMap
                    val iconBoxContent = MaterialUtils.materializeModifier(composer, iconBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, iconBoxPolicy)
                    g0.A_2.C(setLocalMap, composer, iconBoxLocals)
                    NodeKeys.applyKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    g0.A_2.C(setModifier, composer, iconBoxContent)
                    // The image is 48f, the same size as its box, and clipped to the same 5f
                    // corners.
                    FoundationUi.image(
                        PainterResources.painterResource(2131165273, 0, composer), "AccuShade Icon",
                        ClipModifiers.clip(BoxMeasureKt.size(Modifier, iconSize), CornerShapes.rounded(iconCornerRadius)),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                    // Closes only the icon box. The second row stays open for its spacer and text
                    // column.
                    composer.endNode()
                    PaddingModifiers.Spacer(composer, BoxMeasureKt.padding(Modifier, iconSpacing))
                    // The same weighted column as in the first row, opened inside the second row.
                    val secondTextModifier = WeightModifiers.weight(1.0f)
                    val secondTextPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
                    val secondTextKeyHash = composer.compositeKeyHashCode.hashCode()
                    val secondTextLocals = composer.currentCompositionLocalMap
                    val secondTextContent = MaterialUtils.materializeModifier(composer, secondTextModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, secondTextPolicy)
                    g0.A_2.C(setLocalMap, composer, secondTextLocals)
                    NodeKeys.applyKeyHash(secondTextKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    g0.A_2.C(setModifier, composer, secondTextContent)
                    // The second title uses the same color and titleStyle as the first.
                    TextComponents.text(
                        "AccuShade: Black Hide Screen", null, AppColors2.primaryTextColor(), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, composer.consume(typography).titleStyle, composer, 6, 0, 131066
                    )
                    PaddingModifiers.Spacer(composer, BoxMeasureKt.height(Modifier, textSpacing))
                    TextComponents.text(
                        "Hide your screen & protect your privacy", null,
                        ColorAlpha.withAlpha(0.5f, AppColors2.primaryTextColor()), 0L, null,
                        null, 0L, null, 0L, 2, false, 1, 0,
                        TextStyleCopies.copyDefault(
                            composer.consume(typography).captionStyle, 0L,
                            com.google.android.gms.internal.play_billing.A0_2.z(12), null, null, 0L, 0L, null, null,
                            16777213
                        ), composer, 6, 24960, 110586
                    )
                    // Closes the text column, the second row and the outer column
                    NodeGroups.endNodes(composer, true, true, true)
                } else {
                    // Nothing needs redrawing and the composer is skipping, so the whole group is
                    // kept as it was.
                    composer.skipToGroupEnd()
                }
            }
            // Variant 1 lays out three help entries in one column. The column has no padding or
            // click handling of its own.
            1 -> {
                if ((flags and 11) != 2 || !composer.skipping) {
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    // A plain Modifier, so the column adds no padding, size or background.
                    val columnContent = MaterialUtils.materializeModifier(composer, Modifier)
                    val nodeFactory = NodeOperations.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    g0.A_2.C(NodeOperations.setMeasurePolicy, composer, columnPolicy)
                    g0.A_2.C(NodeOperations.setLocalMap, composer, columnLocals)
                    g0.A_2.t(composer, columnKeyHash, NodeOperations.setKeyHash)
                    g0.A_2.z(composer, NodeOperations.keyHashApplier)
                    g0.A_2.C(NodeOperations.setModifier, composer, columnContent)
                    // Each entry gets a string resource, an English sentence and two null slots.
                    // The first two entries pass 12 as the final argument.
                    kotlin.jvm.internal.k_2.d0(
                        ResourceUtils.stringResource(2131689656, composer),
                        "If double tap to wake is not working, please enable it in your device settings.", null,
                        null, composer, 48, 12
                    )
                    // The dividers match variant 0: divider color at 0.06f alpha.
                    MaterialUtils.divider(null, 0.0f, ColorAlpha.withAlpha(0.06f, AppColors2.dividerColor()), composer, 0, 3)
                    kotlin.jvm.internal.k_2.d0(
                        ResourceUtils.stringResource(2131689549, composer),
                        "If the app is unexpectedly terminated while in the background, adjust battery optimization in settings or check the instructions below.",
                        null, null, composer, 48, 12
                    )
                    MaterialUtils.divider(null, 0.0f, ColorAlpha.withAlpha(0.06f, AppColors2.dividerColor()), composer, 0, 3)
                    // The third entry fills the two slots the others leave null, with another
                    // string resource and ContextActionLambda(context, 2). It passes 0 instead of
                    // 12 as the last argument.
                    kotlin.jvm.internal.k_2.d0(
                        ResourceUtils.stringResource(2131689537, composer),
                        "If the app is not working or getting killed, follow the instructions below.",
                        ResourceUtils.stringResource(2131689611, composer), ContextActionLambda(context, 2), composer, 48, 0
                    )
                    // Closes the single node this branch opened.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch emits no node of its own, so its two rows and divider land in
                // whatever layout node the caller has open.
                if ((flags and 11) != 2 || !composer.skipping) {
                    val firstIcon = PainterResources.painterResource(2131165302, 0, composer)
                    val firstTitle = ResourceUtils.stringResource(2131689872, composer)
                    val firstSubtitle = ResourceUtils.stringResource(2131689873, composer)
                    val firstTint = AppColors2.firstRowTint
                    // Each settings row gets an icon, title and subtitle from resources, false, a
                    // ContextActionLambda click handler, a tint from AppColors2 and trailing
                    // content from ComposableLambdas. The first row uses code 11.
                    SettingsRows.settingsRow(
                        firstIcon,
                        firstTitle,
                        firstSubtitle,
                        false,
                        ContextActionLambda(context, 11),
                        0L,
                        firstTint,
                        ComposableLambdas.firstTrailing,
                        composer,
                        14155784, 40
                    )
                    MaterialUtils.divider(null, 0.0f, ColorAlpha.withAlpha(0.06f, AppColors2.dividerColor()), composer, 0, 3)
                    val secondIcon = PainterResources.painterResource(2131165303, 0, composer)
                    val secondTitle = ResourceUtils.stringResource(2131689550, composer)
                    val secondSubtitle = ResourceUtils.stringResource(2131689552, composer)
                    val secondTint = AppColors2.secondRowTint
                    // The second row uses code 12 with its own icon, strings, tint and trailing
                    // content.
                    SettingsRows.settingsRow(
                        secondIcon,
                        secondTitle,
                        secondSubtitle,
                        false,
                        ContextActionLambda(context, 12),
                        0L,
                        secondTint,
                        ComposableLambdas.secondTrailing,
                        composer,
                        14155784, 40
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
