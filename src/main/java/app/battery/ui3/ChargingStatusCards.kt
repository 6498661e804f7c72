/*
 * Draws a charging readout and a panel that can open a charging dialog. The readout row shows a
 * current or wattage figure, a bolt and a charging label, and optional buttons on each side.
 * ChargingStatusCard takes every style value as a parameter and keeps its own button flags, which
 * it passes to helper functions for the torch, permission and activity-result handling.
 * ChargingPanel reads settings from the view model and derives colors and a font from them. It
 * passes these, with remembered state shared between its card and its dialog, to the content
 * composables.
 */
package app.battery.ui3

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ads.BannerSize
import app.battery.BatteryInfo
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.settings.UserSettings
import app.theme.FontCatalog
import app.theme.ThemeColors
import widgets.ChargeIndicator

/**
 * Lays out one row with up to three zones: a torch or back button at the start, the centered
 * reading, and an action button at the end. The parameter voltage selects the layout style;
 * seconds is the base font size, maxCurrent the weight and minCurrent the text color. Which
 * buttons appear depends on whether disconnectAction is null and on the settings flags.
 */
@Suppress("FunctionName")
@Composable
fun ChargingStatusCard(
    modifier: Modifier?,
    currentMa: Int?,
    seconds: TextUnit,
    maxCurrent: FontWeight? = FontWeight.Bold,
    minCurrent: Color,
    typefaceIndex: FontFamily?,
    perWattage: Int,
    status: String?,
    darkMode: Boolean?,
    disconnectAction: (() -> Unit)?,
    settings: UserSettings?,
    batteryState: String?,
    temperature: Float?,
    voltage: Int?,
    batteryInfo: BatteryInfo?,
    viewModel: HomeViewModel?
) {
    val context = LocalContext.current
    // Remembered so the CameraManager is looked up once per composition entry and not on every
    // recomposition; the torch click handler uses it.
    val sensitivity = remember { context.getSystemService(Context.CAMERA_SERVICE) as CameraManager }
    // Drives the torch button: while true, the button pulses with the shared animation, and its
    // content reads the same state.
    val jsonError = remember { mutableStateOf(false) }
    // Same role as jsonError, but for the action button at the end of the row.
    val beatWaveBooleanPlus = remember { mutableStateOf(false) }

    // perWattage is used directly as an index, so it must lie inside ThemeColors.values; no
    // fallback exists here.
    val primaryColor = ThemeColors.values[perWattage]

    val lifecycleOwner = LocalLifecycleOwner.current
    val pendingPermission = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    // The permission result goes to onActionPermissionResult together with pendingPermission, so
    // the handler can tell which request it answers.
    rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onActionPermissionResult(granted, pendingPermission, context, beatWaveBooleanPlus)
    }
    // An activity result is passed on with the coroutine scope so refreshActionState can update
    // beatWaveBooleanPlus after the other screen returns.
    val actionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        refreshActionState(result, context, scope, beatWaveBooleanPlus)
    }
    // Keyed on Unit, so observation starts once when the card enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        observeActionState(lifecycleOwner, beatWaveBooleanPlus)
    }

    // A single transition feeds both pulsing buttons, so they stay in step when both flags are
    // true.
    val hoverTransition = rememberInfiniteTransition(label = "hover")
    // Scale goes from 1 to 1.02 over 1000 ms and back, one full cycle every 2 s, and runs even
    // while neither flag uses it.
    val rotate by hoverTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.02f,
        animationSpec = infiniteRepeatable(animation = tween(1000), repeatMode = RepeatMode.Reverse),
        label = "scale"
    )

    Box(modifier ?: Modifier) {
        Box(Modifier.fillMaxWidth().padding(bottom = 10.dp)) {
            // The torch button shows only when there is no disconnect action, so it never competes
            // with the back button for the CenterStart slot.
            if (disconnectAction == null && settings != null && settings.showTorchButton) {
                Row(
                    Modifier.align(Alignment.CenterStart).padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only a torch flag of true lets the pulse through; otherwise the button stays
                    // at its normal size.
                    val scale = if (jsonError.value) rotate else 1f
                    IconButton(
                        onClick = { toggleTorch(sensitivity, context, jsonError) },
                        modifier = Modifier.size(50.dp).scale(scale)
                    ) {
                        TorchButtonContent(jsonError)
                    }
                }
            }
            // A supplied disconnectAction swaps the torch for a smaller 40 dp back button and also
            // hides the action button.
            if (disconnectAction != null) {
                Row(
                    Modifier.align(Alignment.CenterStart).padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = { disconnectAction() },
                        modifier = Modifier.size(40.dp)
                    ) {
                        BackButtonContent(jsonError)
                    }
                }
            }

            Row(
                Modifier.align(Alignment.Center).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Styles 12 to 14 use a smaller font size
                val textSize = if (voltage == 12 || voltage == 13 || voltage == 14) seconds * 0.89f else seconds
                // Styles 12 and 13 always show watts and can wrap a charge indicator in brackets.
                // Every other value, including 14, uses the settings to choose watts or milliamps.
                // Style 14 still gets the smaller font from the line above, e.g. 20 sp becomes
                // 17.8 sp.
                when (voltage) {
                    12, 13 -> {
                        val text = buildString {
                            // A null or empty batteryState falls back to the string "4.2" before
                            // calculateWattage is called.
                            append(calculateWattage(currentMa, batteryState?.takeIf { it.isNotEmpty() } ?: "4.2") + " W")
                        }
                        Text(
                            text = text,
                            color = minCurrent,
                            fontSize = textSize,
                            fontWeight = maxCurrent,
                            fontFamily = typefaceIndex,
                            textAlign = TextAlign.Center
                        )
                        // The bolt and label appear only for the exact status string "Charging";
                        // any other text shows only a 6 dp gap.
                        if (status == "Charging") {
                            Spacer(Modifier.width(6.dp))
                            // Icon size follows the font size: at 17.8 sp the bolt is 17.8 × 1.8 =
                            // 32.04 dp.
                            Icon(
                                painter = painterResource(id = R.drawable.app_bolt),
                                contentDescription = "Charging Icon",
                                modifier = Modifier.size((textSize.value * 1.8f).dp),
                                tint = primaryColor
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                text = if (currentMa != null && currentMa > 1500) "Fast Charging " else "Charging ",
                                color = minCurrent,
                                fontSize = textSize,
                                fontWeight = maxCurrent,
                                fontFamily = typefaceIndex,
                                textAlign = TextAlign.Center
                            )
                        } else Spacer(Modifier.width(6.dp))

                        // Both batteryInfo and viewModel must be present, or the brackets and the
                        // ChargeIndicator are left out together.
                        if (batteryInfo != null && viewModel != null) {
                            Text(
                                "(",
                                color = minCurrent,
                                fontSize = textSize,
                                fontWeight = maxCurrent,
                                fontFamily = typefaceIndex,
                                textAlign = TextAlign.Center
                            )
                            ChargeIndicator(batteryInfo, textSize, viewModel, false, minCurrent)
                            Text(
                                ")",
                                color = minCurrent,
                                fontSize = textSize,
                                fontWeight = maxCurrent,
                                fontFamily = typefaceIndex,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    else -> {
                        // A null settings object, or showWattage off, falls back to milliamps, and
                        // a null current shows as "0 mA".
                        val pel = if (settings != null && settings.showWattage) {
                            calculateWattage(currentMa, batteryState?.takeIf { it.isNotEmpty() } ?: "4.2") + " W"
                        } else {
                            "${currentMa ?: 0} mA"
                        }
                        Text(
                            text = pel,
                            color = minCurrent,
                            fontSize = textSize,
                            fontWeight = maxCurrent,
                            fontFamily = typefaceIndex,
                            textAlign = TextAlign.Center
                        )
                        if (status == "Charging") {
                            Spacer(Modifier.width(6.dp))
                            Icon(
                                painter = painterResource(id = R.drawable.app_bolt),
                                contentDescription = "Charging Icon",
                                modifier = Modifier.size((textSize.value * 1.8f).dp),
                                tint = primaryColor
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                text = if (currentMa != null && currentMa > 1500) "Fast Charging" else "Charging",
                                color = minCurrent,
                                fontSize = textSize,
                                fontWeight = maxCurrent,
                                fontFamily = typefaceIndex,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }

            // The action button is placed at CenterEnd, inside the same Box as the centered
            // reading.
            if (disconnectAction == null && settings != null && settings.showActionButton) {
                val alpha = if (beatWaveBooleanPlus.value) rotate else 1f
                IconButton(
                    onClick = { startAction(context, scope, actionLauncher, beatWaveBooleanPlus) },
                    modifier = Modifier.align(Alignment.CenterEnd).padding(end = 4.dp).size(50.dp).scale(alpha)
                ) {
                    ActionButtonContent(beatWaveBooleanPlus)
                }
            }
        }
    }
}

/**
 * Builds the settings-driven colors, font and strings once, then shares them and three state
 * holders between the card content and the dialog.
 */
@Suppress("FunctionName")
@Composable
fun ChargingPanel(
    batteryInfo: BatteryInfo?,
    fastCharge: Boolean,
    viewModel: HomeViewModel
) {
    // When true and fastCharge is set, the dialog below is shown; ChargingPanelContent receives
    // this state, and dismissing the dialog resets it.
    val stickerAction = remember { mutableStateOf(false) }
    val buttonAction = remember { mutableStateOf("") }
    val loaderAction = remember { mutableStateOf("") }
    val context = LocalContext.current
    // Collected as Compose state, so any new settings value recomposes the panel with new colors
    // and font.
    val settings by viewModel.userSettings.collectAsState()

    // Resolved once here and passed to both the card content and the dialog, so both show the same
    // text.
    val s1 = stringResource(id = R.string.disconnection)
    val s2 = stringResource(id = R.string.charging_dialog_title)
    val s3 = stringResource(id = R.string.charging_dialog_summary)
    // colorIndex is used as an index without a range check, unlike fontIndex below.
    val sliderValues = ThemeColors.values[settings.colorIndex]
    // Theme colors on: header and background both take the chosen color. Theme colors off: the
    // header uses ThemeColors.primary and the background is white.
    val headerColor = if (settings.useThemeColor) sliderValues else ThemeColors.primary
    val backgroundColor = if (!settings.useThemeColor) Color.White else sliderValues
    val fontList = FontCatalog.fonts
    // An out-of-range fontIndex falls back to the first font, which assumes FontCatalog.fonts is
    // not empty.
    val customFontValue = if (settings.fontIndex in fontList.indices) fontList[settings.fontIndex] else fontList[0]

    Column {
        Card(
            modifier = Modifier.width(300.dp).height(70.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = ThemeColors.surface.copy(alpha = 0.3f))
        ) {
            ChargingPanelContent(
                s1,
                batteryInfo,
                s2,
                settings,
                context,
                s3,
                buttonAction,
                loaderAction,
                stickerAction,
                customFontValue,
                headerColor,
                backgroundColor
            )
        }
    }
    if (stickerAction.value && fastCharge) {
        // The banner loads when the dialog first enters composition. Closing the dialog drops this
        // remembered state, so reopening it calls load again.
        val mStateBanner = remember { mutableStateOf(viewModel.adLoader.load(BannerSize.ADAPTIVE100H)) }
        Dialog(onDismissRequest = { stickerAction.value = false }) {
            ChargingDialogContent(s1, s2, s3, buttonAction, loaderAction, mStateBanner)
        }
    }
}
