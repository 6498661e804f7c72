/*
 * Renders one of thirteen small composable bodies chosen by index, all of them built around the
 * same MutableState. Indices 0, 1 and 4 to 8 emit a ButtonCard whose click handler wraps the state
 * and a fixed code; the handler is remembered once per call site and reused on recomposition.
 * Index 2 switches between a spinner and an icon, and 3 reads colors from UserSettings. Index 9
 * hosts a Box that runs a stored composable, 10 draws a status row, and 11 and the else branch
 * draw circular icon badges. The branch decides what state.value must hold (Boolean, UserSettings
 * or a composable function); any other type makes the cast throw.
 */
package app.battery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.settings.UserSettings
import com.brasatix.ellalix.R

/**
 * index is fixed per instance, so one instance always renders the same branch; state is shared
 * with every click handler the instance creates.
 */
class BatteryScreenContent2(
    val state: MutableState<*>,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Any index outside 0 to 11, including negatives, falls through to the camera badge in the
        // else branch.
        when (index) {
            0 -> {
                // The body is skipped only when the changed flags report the parameters as
                // unchanged and the composer allows skipping; otherwise it recomposes. Branches 1
                // to 8, 10 and 11 and the else branch use the same rule.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replaceable group brackets the remember slot, so the handler is stored
                    // at a stable position in the slot table across recompositions.
                    composer.startReplaceableGroup(-402634275)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks the first composition at this slot. The handler is
                    // built once with state and code 9 and then reused; it is not rebuilt if a
                    // different state object arrives later.
                    if (onClick === Composer.Empty) {
                        onClick = ItemClickHandler(state, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    // The cast holds because this slot only ever stores the handler created above;
                    // the content lambda supplies the card body.
                    ButtonCard(onClick as () -> Unit, null, false, null, null, null,
                        HomeComposableSingletons.contentLambda09, composer, 805306374, 510)
                }
            }

            1 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-402491076)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        // Same remember-and-card pattern as index 0, with code 10 and a different
                        // content lambda.
                        onClick = ItemClickHandler(state, 10)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    ButtonCard(onClick as () -> Unit, null, false, null, null, null,
                        HomeComposableSingletons.contentLambda12, composer, 805306374, 510)
                }
            }

            2 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // When the flag read from state is true, a 40 dp coral spinner with a 3 dp
                    // butt-capped stroke shows on a track at 12 % text-color alpha; otherwise a 36
                    // dp coral ready icon shows.
                    val showProgress = readBoolean(state)
                    if (showProgress) {
                        // Each branch has its own group key, so the spinner's and the icon's slots
                        // stay apart when the flag flips.
                        composer.startReplaceableGroup(-399893442)
                        CircularProgressIndicator(Modifier.size(40.dp), AppColors2.colorCoral, 3.dp,
                            AppColors2.textColor.copy(alpha = 0.12F), StrokeCap.Butt, 0.dp, composer, 438, 48)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-399567818)
                        Icon(BatteryScreenUtils.getReadyIcon(), null, Modifier.size(36.dp), AppColors2.colorCoral,
                            composer, 3504, 0)
                        composer.endReplaceableGroup()
                    }
                }
            }

            3 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // state must hold a UserSettings. Its three colors feed the circular progress,
                    // and reading state.value during composition makes this body recompose
                    // whenever the value is replaced.
                    val colorCoral = (state.value as UserSettings).colorCoral
                    val colorBlush = (state.value as UserSettings).colorBlush
                    val colorSlate = (state.value as UserSettings).colorSlate
                    BatteryCircularProgress(colorCoral, colorBlush, colorSlate, composer, 0)
                }
            }

            4 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1320390583)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        // Same pattern as index 0, with code 27 and a content lambda from the
                        // action singletons.
                        onClick = ItemClickHandler(state, 27)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    ButtonCard(onClick as () -> Unit, null, false, null, null, null,
                        ActionComposableSingletons.contentLambda04, composer, 805306374, 510)
                }
            }

            5 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1448255366)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        // Indices 5 to 8 build StateSetterAction2 instead of ItemClickHandler,
                        // with codes 3, 8, 9 and 11 respectively; each is remembered once like the
                        // handlers above.
                        onClick = StateSetterAction2(state, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    ButtonCard(
                        onClick as () -> Unit,
                        null, false,
                        null,
                        null, null,
                        TextComposables.contentLambda20,
                        composer, 805306374, 510
                    )
                }
            }

            6 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(691413645)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        // Code 8, remembered in its own group so it does not collide with index
                        // 5's slot.
                        onClick = StateSetterAction2(state, 8)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    ButtonCard(onClick as () -> Unit, null, false, null, null, null,
                        TextComposables.contentLambda13, composer, 805306374, 510)
                }
            }

            7 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(691518764)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        // Code 9 with the contentLambda16 card body.
                        onClick = StateSetterAction2(state, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    ButtonCard(onClick as () -> Unit, null, false, null, null, null,
                        TextComposables.contentLambda16, composer, 805306374, 510)
                }
            }

            8 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(701854689)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        // Code 11 with the contentLambda01 card body.
                        onClick = StateSetterAction2(state, 11)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    ButtonCard(onClick as () -> Unit, null, false, null, null, null,
                        TextComposables.contentLambda01, composer, 805306374, 510)
                }
            }

            9 -> {
                // Unlike the other branches this one asks shouldExecute, which runs the body when
                // the changed flags do not mark the parameters as unchanged or when the composer
                // requires it; otherwise the group is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var properties = composer.rememberedValue()
                    // The semantics block is created once and kept in the slot; false leaves the
                    // children's semantics unmerged.
                    if (properties === Composer.Empty) {
                        properties = ComposeCallback(13)
                        composer.updateRememberedValue(properties)
                    }
                    val boxModifier = Modifier.semantics(false, properties as (SemanticsPropertyReceiver) -> Unit)
                    // Box policy aligning children to the top start, without passing the minimum
                    // constraints down to them.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // Box layout node
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, boxModifier)
                    val factory = ComposeUiNode.Constructor
                    // Node emission must keep this order: start the node, create it on insert or
                    // reuse the existing one, set the measure policy, locals, key hash and
                    // modifier, emit the children, then call endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, which avoids a node update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // After the modifier is set, the composable held in state runs as the Box's
                    // only content, so state must hold a (Composer, Int) -> Unit.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (state.value as (Composer, Int) -> Unit).invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A row with a 6 dp dot and a label, 10 dp of horizontal padding, a 5 dp gap
                    // and children centered vertically.
                    val rowModifier = Modifier.padding(horizontal = 10.dp)
                    val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(5.dp), Alignment.CenterVertically,
                        composer, 54)
                    // Row layout node
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // Here the key hash is set through Updater each time instead of being
                    // compared, and reconcile runs the deactivated-node assertion before the
                    // modifier is applied.
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val dotModifier = Modifier.size(6.dp)
                    // state must hold a Boolean. True gives a slate dot and "ACTIVE" in slate;
                    // false gives a gray dot and "INACTIVE" in gray.
                    val dotColor = if ((state.value as Boolean)) {
                        AppColors2.colorSlate
                    } else {
                        Color.Gray
                    }
                    // The dot is an empty Box filled with a circle background in the chosen color.
                    Box(dotModifier.background(dotColor, CircleShape), composer, 0)
                    val statusText = if ((state.value as Boolean)) "ACTIVE" else "INACTIVE"
                    // The label style is labelMedium from the Material typography currently in
                    // scope.
                    val style = composer.consume(LocalTypography).labelMedium
                    val statusColor = if ((state.value as Boolean)) {
                        AppColors2.colorSlate
                    } else {
                        Color.Gray
                    }
                    // Only the text, color and style are given; the other arguments are left null,
                    // zero or false.
                    TxtrVw(statusText, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 131066)
                    composer.endNode()
                }
            }

            11 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // True gives a white circle with a black icon; false gives a mist circle with
                    // a white icon. The ink border is drawn in both cases.
                    val backgroundColor = if ((state.value as Boolean)) {
                        Color.White
                    } else {
                        AppColors2.colorMist
                    }
                    // The background is applied before the border, so the 1 dp ring draws over the
                    // fill and both use the circle shape.
                    val boxModifier = Modifier.fillMaxSize()
                        .background(backgroundColor, CircleShape)
                        .border(1.dp, AppColors2.colorInk, CircleShape)
                    // Centers the icon inside a box that fills all the space its parent gives.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // Box layout node
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, boxModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The lightning drawable is resolved with painterResource on each composition
                    // and shown at 25 dp, with "Flash" as its content description.
                    val painter = painterResource(R.drawable.ic_lightning, composer, 0)
                    val tint = if ((state.value as Boolean)) {
                        Color.Black
                    } else {
                        AppColors2.colorWhite
                    }
                    Icon(painter, "Flash", Modifier.size(25.dp), tint, composer, 440)
                    composer.endNode()
                }
            }

            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same layout as index 11, but with the camera drawable at 22 dp and "Camera"
                    // as its content description.
                    val backgroundColor = if ((state.value as Boolean)) {
                        Color.White
                    } else {
                        AppColors2.colorMist
                    }
                    val boxModifier = Modifier.fillMaxSize()
                        .background(backgroundColor, CircleShape)
                        .border(1.dp, AppColors2.colorInk, CircleShape)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // Box layout node
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, boxModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val painter = painterResource(R.drawable.ir_camera, composer, 0)
                    val tint = if ((state.value as Boolean)) {
                        Color.Black
                    } else {
                        AppColors2.colorWhite
                    }
                    Icon(painter, "Camera", Modifier.size(22.dp), tint, composer, 440)
                    composer.endNode()
                }
            }
        }
    }
}
