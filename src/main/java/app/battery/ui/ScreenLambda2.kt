/*
 * Holds composable content for many slots of the app's screens behind one three-argument function,
 * picked by kind. invoke hands the Composer and flags from p2 and p3 to a composable body, and
 * Body casts p1 and captured to the types that kind expects before drawing. Kinds cover an
 * app-usage prompt, list-item headlines and sections, a settings image chooser, activity scaffold
 * content, a settings screen with its own back navigation held in remembered state, a show-hide
 * animation modifier, and notification icon rows with an overflow count.
 */
package app.battery.ui

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.aod.ui.ActionRegistry
import app.battery.BatteryInfo
import app.battery.NotificationData
import app.font.AppColors2
import app.settings.UserSettings
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.activity.MoreOptionsActivity
import com.brasatix.ellalix.activity.SettingsActivity
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import help.HelpScreen

/** Composable slot bodies for cards, list items, buttons, scaffolds and icons, selected by [kind]. */
class ScreenLambda2(
    val kind: Int,
    val captured: Any?,
) : (Any?, Any?, Any?) -> Any? {

    // The kinds are composable bodies: the composition calls this slot with its composer and
    // change flags, which go on to the body below.
    private val body: @Composable (Any?) -> Any? = { p1 -> Body(p1) }

    /**
     * Each kind casts p1, p2 and p3 to its own types without checks, so a wrong type throws
     * ClassCastException. Kind 11 returns a Modifier; every other kind returns Unit. (Kinds 7 to 9
     * were Compose's own text-context-menu icons that R8 merged here; nothing in the app builds
     * them, so they are left to the library.)
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (body as Function3<Any?, Composer, Int, Any?>).invoke(p1, p2 as Composer, (p3 as Number).toInt())

    /**
     * Any kind without its own branch, 7 to 9 and 16 upward among them, reaches the final branch
     * and casts captured to ArrayList.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Body(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModifier = p1 as ColumnScope
                Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The same title string is shown as the heading and again as the button label.
                    val title = stringResource(2131689907)
                    // color reinterprets the holder's packed Long as unsigned bits to build the
                    // Color.
                    val textColor = color(AppColors2.getTextColor())
                    val typography = MaterialTheme.typography
                    val titleStyle = typography.titleMedium.copy(fontSize = 15.sp)
                    Text(title, color = textColor, textAlign = TextAlign.Center, style = titleStyle)
                    Spacer(Modifier.height(8.dp))
                    val description = stringResource(2131689702)
                    // The description uses the title colour at 70% opacity.
                    val descriptionColor = textColor.copy(alpha = 0.7f)
                    val bodyStyle = typography.bodyMedium
                    val horizontalPadding = 16.dp
                    Text(
                        description, Modifier.padding(horizontal = horizontalPadding), color = descriptionColor,
                        textAlign = TextAlign.Center, style = bodyStyle,
                    )
                    // The 16 dp padding value doubles as the gap height below the description.
                    Spacer(Modifier.height(horizontalPadding))
                    // The button fill is the holder's primary colour, with default content padding
                    // and 12 dp rounded corners.
                    val buttonColors = ButtonDefaults.buttonColors(containerColor = color(AppColors2.getPrimaryColor()))
                    val shape = RoundedCornerShape(12.dp)
                    // A new ActivityHandler over the view model is built on every composition,
                    // since it is not remembered.
                    Button(
                        onClick = ActivityHandler(1, captured as AppUsageViewModel),
                        shape = shape, colors = buttonColors,
                        contentPadding = ButtonDefaults.ContentPadding,
                    ) { Text(title) }
                }
            }
            1 -> {
                val boxReceiver = p1 as LazyItemScope
                val accent = color(AppColors2.colorMint)
                // A null capacity passes null to ValueHeadline, so no value text is shown.
                // With 4000 the pair is ("4000", "mAh").
                val capacity = captured as Int?
                val mAh = when (capacity) {
                    null -> null
                    else -> Pair(capacity.toString(), "mAh")
                }
                ValueHeadline(2131165282, accent, mAh, null)
            }
            2 -> {
                val columnReceiver = p1 as LazyItemScope
                // The section title and the text inside it read the same string; only the inner
                // text takes the captured style.
                ActionRegistry.SettingsSection(stringResource(2131689547), 0L, null) {
                    Text(stringResource(2131689547), style = captured as androidx.compose.ui.text.TextStyle)
                }
            }
            3 -> {
                val rowReceiver = p1 as LazyItemScope
                // ChargingTimeLeft draws from the captured BatteryInfo; the item scope is not
                // used.
                ChargingTimeLeft(captured as BatteryInfo)
            }
            4 -> {
                val rowReceiver = p1 as LazyItemScope
                // The label text comes from the resource in the captured MetricSpec's labelRes.
                Text(stringResource((captured as MetricSpec).labelRes), style = MaterialTheme.typography.titleMedium)
            }
            5 -> {
                val cardReceiver = p1 as LazyItemScope
                // collectAsState subscribes to the chartSamples flow and recomposes this item on
                // each new value; while the value is null the item draws nothing.
                val benchmark = (captured as BatteryHistoryViewModel).chartSamples.collectAsState().value
                if (benchmark != null) {
                    ChargingReferenceCard(benchmark)
                }
            }
            6 -> {
                val settingsReceiver = p1 as RowScope
                val icon = painterResource(2131165297)
                val iconModifier = Modifier.size(18.dp)
                val colors = AppColors2.stopColorList
                // The colour index must be a valid index into the colour list, or the lookup fails.
                val s = captured as UserSettings
                Icon(icon, "Select Image", iconModifier, colors[s.color])
                Spacer(Modifier.width(8.dp))
                // A non-empty customImageUri gives "Change Image", while an empty one gives
                // "Choose Image".
                val label = if (s.customImageUri.length > 0) "Change Image" else "Choose Image"
                val labelStyle = MaterialTheme.typography.labelSmall.copy(fontSize = 14.sp)
                Text(label, textAlign = TextAlign.Center, style = labelStyle)
            }
            10 -> {
                (captured as (Composer, Int) -> Unit).invoke(currentComposer, 0x00000000)
            }
            11 -> {
                val borderHeader = p1 as Modifier
                val transitionValue = captured as Transition<Boolean>
                // The scale runs from 0.8 when hidden to 1 when shown. The springs are the
                // material fast spatial and fast effects motion (damping 0.9, stiffness 1400; 1, 3800).
                val scaleValue = transitionValue.animateFloat(
                    transitionSpec = { spring(dampingRatio = 0.9f, stiffness = 1400f) }, label = "scale",
                ) { visible -> if (visible) 1f else 0.8f }
                // The alpha runs from 0 when hidden to 1 when shown, so a hidden element is
                // transparent as well as shrunk to 0.8.
                val alphaValue = transitionValue.animateFloat(
                    transitionSpec = { spring(dampingRatio = 1f, stiffness = 3800f) }, label = "alpha",
                ) { visible -> if (visible) 1f else 0f }
                // The animated values are read here during composition, so each animation frame
                // recomposes this slot and builds a new layer modifier on top of the given one.
                val result = borderHeader.graphicsLayer(
                    scaleX = scaleValue.value, scaleY = scaleValue.value, alpha = alphaValue.value,
                )
                return result
            }
            12 -> {
                // The scaffold padding is passed straight to the activity's HomeContent.
                val activity = p1 as PaddingValues
                (captured as MainActivity).HomeContent(activity)
            }
            13 -> {
                val moreOptions = p1 as PaddingValues
                val activity = captured as MoreOptionsActivity
                // The scaffold padding is passed alongside the activity's selection fields and its
                // three view models; the first argument is a new ActivityHandler over the
                // activity.
                MoreOptionsScreens(
                    ActivityHandler(29, activity), activity.selectedPackage, activity.metricKey,
                    activity.screenType, moreOptions, activity.homeViewModel,
                    activity.settingViewModel, activity.appUsageViewModel,
                )
            }
            14 -> {
                val insets = p1 as PaddingValues
                // The screen name survives recomposition through remember and starts at "Settings"
                // on first composition; each read of its value below ties this slot's
                // recomposition to it.
                val screen = remember { mutableStateOf("Settings") }
                // Back interception is enabled only away from the Settings screen: on "Help" this
                // is true, and on "Settings" it is false, so back falls through to other handlers.
                val colorZone = screen.value != "Settings"
                // remember keeps one callback instance over the same state across recompositions,
                // so BackHandler is not handed a new lambda each time.
                val back = remember { ScreenStateLambda(screen, 22) }
                // Intercepts the system back action while a sub screen is shown.
                androidx.activity.compose.BackHandler(colorZone, back)
                val current = screen.value
                val activity = captured as SettingsActivity
                val homeViewModel = activity.homeViewModel
                // Each branch is its own group, so switching screens replaces the content instead
                // of reusing slots. Any other screen name renders nothing.
                when {
                    current == "Settings" -> {
                        // Both SettingsPermissionAction objects are built anew on each
                        // composition; they differ only in the trailing 0 here and 1 for Help.
                        val launcherClosure = app.ellalix.tasks.SettingsPermissionAction(activity, 0)
                        val settings = activity.settingViewModel
                        // Each screen's callback is remembered inside its own branch group, so
                        // leaving a branch drops its remembered callback and returning builds a
                        // new one.
                        val onNavigateToHelp = remember { ScreenStateLambda(screen, 23) }
                        SettingsScreen(insets, launcherClosure, settings, homeViewModel, onNavigateToHelp)
                    }
                    current == "Help" -> {
                        val helpBack = remember { ScreenStateLambda(screen, 24) }
                        HelpScreen(insets, helpBack, app.ellalix.tasks.SettingsPermissionAction(activity, 1), homeViewModel)
                    }
                    else -> {}
                }
            }
            15 -> {
                val cardScope = p1 as ColumnScope
                // The 26 dp box less 4 dp of padding on each side leaves 18 dp, the exact size of
                // the image drawn inside.
                Box(Modifier.size(26.dp).padding(4.dp), contentAlignment = Alignment.Center) {
                    // captured pairs a NotificationData with an optional Painter.
                    val entry = captured as Pair<*, *>
                    val icon = entry.second as Painter?
                    // When the icon is null, nothing is drawn inside the box.
                    if (icon != null) {
                        val appName = (entry.first as NotificationData).appName
                        // A null appName falls back to "Notification" as the image's content
                        // description.
                        val description = appName ?: "Notification"
                        Image(icon, description, Modifier.size(18.dp).clip(CircleShape))
                    }
                }
            }
            else -> {
                val cardScope = p1 as ColumnScope
                // Count of the entries beyond the first three.
                val countText = "+" + ((captured as ArrayList<*>).size - 3)
                // The count text is white at 88% opacity.
                val countColor = Color.White.copy(alpha = 0.88f)
                // For example, with 5 captured entries, the text is "+2".
                Text(
                    countText, Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    color = countColor, style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp),
                )
            }
        }
        return Unit
    }
}

/** A colour of the app's colour holder (a packed Color value). */
private fun color(value: Long) = Color(value.toULong())
