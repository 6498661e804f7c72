/*
 * Renders one of three composable bodies chosen by kind. Kind 0 emits a padded column titled
 * Category Breakdown with a row and spacer for each of up to five category entries; kind 1 emits a
 * centered column with a label and a muted caption; kind 2 provides a color and the device body
 * style around padded content. payload, totalMillis and extra change meaning per kind: the
 * category list, total and row action for kind 0, the label, its color and caption for kind 1, and
 * the padding, color and inner content for kind 2.
 */
package app.battery.ui

import com.google.android.gms.internal.play_billing.A0_2
import collections.ListHelpers
import content.ContentProviders
import font.FontWeights
import graphics.ColorValue
import lambda.ComposableLambdaFactory
import app.effects.ArrangementSpec
import layout.ContentPadding
import app.effects.LayoutPolicies
import app.effects.PaddingModifiers
import app.effects.SizeModifiers
import app.ellalix.support.ComposeSupportKt
import app.ellalix.support.DeviceConfig
import app.ellalix.support.DeviceConfigLocals
import app.ellalix.support.TextComposables
import model.BatteryCategory
import modifier.Alignments
import modifier.ModifierRoot
import node.ComposeNodeSetters
import runtime.ComposeNodeHelper
import runtime.UiComposer
import text.TextStyleSpec
import app.font.AppColors
import theme.AppTypography

/**
 * Two-argument callback taking a UiComposer and an Int of changed flags; it always returns Unit.
 */
class ChartSectionContent : Function2<Any?, Any?, Any?> {
    /**
     * The first constructor fixes 2; the second takes any value, and every value other than 0 and
     * 1 runs the provider branch.
     */
    val kind: Int
    /**
     * A total for kind 0 rows, but kinds 1 and 2 pass it where a color is expected.
     */
    val totalMillis: Long
    val payload: Any?
    val extra: Any?

    constructor(totalMillis: Long, payload: ContentPadding, extra: Function3<*, *, *, *>) {
        kind = 2
        this.totalMillis = totalMillis
        this.payload = payload
        this.extra = extra
    }

    constructor(payload: Any?, totalMillis: Long, extra: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.totalMillis = totalMillis
        this.extra = extra
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val modifier = ModifierRoot.INSTANCE
        when (kind) {
            0 -> {
                val composer = first as UiComposer
                // The body is skipped only when the masked flags equal 2 and the composer also
                // allows skipping; otherwise the whole column is emitted again.
                if ((0xb and (second as Number).toInt()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = PaddingModifiers.padding(modifier, 16)
                    val policy = LayoutPolicies.column(ArrangementSpec.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ComposeSupportKt.materialize(composer, padded)
                    val factory = ComposeNodeSetters.nodeFactory
                    // The node is created only while inserting and reused otherwise; the setters
                    // below then apply policy, locals, key hash and modifier to whichever node is
                    // current, so they must follow this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.set(ComposeNodeSetters.measurePolicySetter, composer, policy)
                    ComposeNodeHelper.set(ComposeNodeSetters.localsSetter, composer, locals)
                    ComposeNodeHelper.setKeyHash(composer, keyHash, ComposeNodeSetters.keyHashSetter)
                    ComposeNodeHelper.update(composer, ComposeNodeSetters.updateBlock)
                    ComposeNodeHelper.set(ComposeNodeSetters.modifierSetter, composer, materialized)
                    // The header uses the device config's title style with the overrides passed
                    // here.
                    val titleStyle = TextStyleSpec.copy(
                        (composer.consume(DeviceConfigLocals.current) as DeviceConfig).titleStyle,
                        0L,
                        A0_2.z(13),
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        16777213,
                    )
                    TextComposables.text(
                        "Category Breakdown", null, AppColors.headerColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 6, 0, 131066,
                    )
                    PaddingModifiers.spacer(composer, SizeModifiers.height(modifier, 12))
                    // The rows sit in their own group, closed by end(false) before end(true)
                    // closes the column node, so the two ends must stay in this order.
                    composer.startReplaceGroup(795282540)
                    // one row for each of the first five categories
                    for (entry in ListHelpers.take(payload as List<*>, 5) as List<Pair<*, *>>) {
                        // Each entry must be a Pair of a BatteryCategory and a Number; fewer than
                        // five entries give that many rows, and an empty list leaves only the
                        // title and the 12 dp spacer.
                        val category = entry.first as BatteryCategory
                        val usage = (entry.second as Number).toLong()
                        val action = extra as AppUsageAction
                        kotlin.jvm.internal.k_2.M(category, usage, totalMillis, action, composer, 0)
                        // A 10 dp spacer follows every row, the last one included.
                        PaddingModifiers.spacer(composer, SizeModifiers.height(modifier, 10))
                    }
                    composer.end(false)
                    composer.end(true)
                }
            }
            1 -> {
                val composer = first as UiComposer
                if ((0xb and (second as Number).toInt()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = PaddingModifiers.padding(modifier, 8, 10)
                    val center = Alignments.center
                    // Same node sequence as kind 0, but the column centers its children and has no
                    // inner group, so one end(true) closes it.
                    val policy = LayoutPolicies.column(ArrangementSpec.top, center, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ComposeSupportKt.materialize(composer, padded)
                    val factory = ComposeNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeHelper.set(ComposeNodeSetters.measurePolicySetter, composer, policy)
                    ComposeNodeHelper.set(ComposeNodeSetters.localsSetter, composer, locals)
                    ComposeNodeHelper.setKeyHash(composer, keyHash, ComposeNodeSetters.keyHashSetter)
                    ComposeNodeHelper.update(composer, ComposeNodeSetters.updateBlock)
                    ComposeNodeHelper.set(ComposeNodeSetters.modifierSetter, composer, materialized)
                    val baseStyle = AppTypography.base
                    val labelStyle = TextStyleSpec.copy(
                        AppTypography.labelStyle(A0_2.z(13)),
                        0L,
                        0L,
                        FontWeights.labelWeight,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        16777211,
                    )
                    // The label text comes from payload and is colored with the Long in
                    // totalMillis; the caption below comes from extra in the muted color.
                    TextComposables.text(
                        payload as String, null, totalMillis, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                        labelStyle, composer, 0, 24576, 114682,
                    )
                    val captionStyle = AppTypography.captionStyle(A0_2.z(9))
                    val muted = ColorValue.muted
                    TextComposables.text(
                        extra as String, null, muted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                        captionStyle, composer, 384, 24576, 114682,
                    )
                    composer.end(true)
                }
            }
            else -> {
                val composer = first as UiComposer
                val changed = (second as Number).toInt()
                // When shouldExecute refuses, the group is skipped and nothing is provided.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val bodyStyle = (composer.consume(DeviceConfigLocals.current) as DeviceConfig).bodyStyle
                    val content = ComposableLambdaFactory.rememberLambda(
                        417635459,
                        PaddedContentLambda(11, payload as ContentPadding, extra as Function3<*, *, *, *>),
                        composer,
                    )
                    // totalMillis is the provided color, paired with the device body style, around
                    // the padding and inner content held in payload and extra.
                    ContentProviders.provideColorAndStyle(totalMillis, bodyStyle, content, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
