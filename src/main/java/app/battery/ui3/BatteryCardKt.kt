/*
 * Renders a battery card row with an optional torch toggle on the left, a centered current readout
 * in mA or W with a speed label or charging details in parentheses, and an optional camera
 * shortcut on the right. The torch button switches the torch through CameraManager and keeps its
 * on state in openTorchHovered, which also drives that button's pulse. The camera button sets
 * alertBox so it pulses, checks or requests the CAMERA permission, then calls launchCamera.
 * launchCamera dismisses the keyguard when needed and hands off to startCameraIntent, which picks
 * a camera intent. formatPower turns the current and a voltage string into the two-decimal watt
 * text.
 */
package app.battery.ui3

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashlightOff
import androidx.compose.material.icons.filled.FlashlightOn
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.battery.BatteryInfo
import app.battery.ui.ChargingDetails
import app.font.AppColors
import app.font.AppTypography
import app.aod.ui.ActionRegistry
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Plug types in this set hide the speed label, but only in the branch used for plug types other
 * than 12 and 13.
 */
val hiddenPlugTypes = setOf(7, 15, 17, 18, 19, 20)

/**
 * A null settings counts as every option off, which means no torch button, no camera button,
 * current shown in mA, and the speed label not hidden by the setting. A null amperage shows as 0
 * mA and is never counted as fast.
 */
@Composable
fun BatteryCard(
    modifier: Modifier,
    amperage: Int?,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    textColor: Color,
    fontFamily: FontFamily,
    chargeStatus: Int,
    status: String,
    isFastCharging: Boolean?,
    settings: UserSettings?,
    voltage: String?,
    temperature: Float?,
    plugType: Int?,
    info: BatteryInfo?,
    viewModel: HomeViewModel?
) {
    val context = LocalContext.current
    // CameraManager instance
    val cameraManager = remember { context.getSystemService(Context.CAMERA_SERVICE) as CameraManager }
    // Records the torch state as last set by this button, not as read back from the camera. It
    // starts false whenever the card enters composition.
    var openTorchHovered by remember { mutableStateOf(false) }
    // Set true when the camera button is tapped, so that button pulses. It is cleared when
    // permission is denied or the lifecycle next reaches RESUMED.
    var alertBox by remember { mutableStateOf(false) }
    AppColors.statusColors[chargeStatus]
    val lifecycleOwner = LocalLifecycleOwner.current // For lifecycle
    var session by remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        session = null
        alertBox = false
    }
    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // The launch runs only after the user grants the permission from the system
                // dialog. A denial just stops the camera button's pulse.
                scope.launch { launchCamera(context) }
            } else {
                alertBox = false
            }
        }
    LaunchedEffect(Unit) {
        // The block runs again each time the lifecycle reaches RESUMED, for example after
        // returning from the camera app or the permission dialog. This clears the pulse that the
        // tap started.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            alertBox = false
        }
    }
    // Pulsing scale animation for the active buttons
    val infiniteTransition = rememberInfiniteTransition(label = "hover")
    // One shared value swings from 1 to 1.02 and back, taking 1000 ms each way. Each button
    // applies it only while its own flag is true.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.02f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    Box(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp)) {
            if (settings?.showFlashControl == true) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The torch button pulses only while this button has switched the torch on.
                    val scale1 = if (openTorchHovered) scale else 1f
                    IconButton(
                        onClick = {
                            try {
                                // Only the first camera id is tried. If the list is empty, the tap
                                // does nothing and the state stays as it is.
                                val cameraId = cameraManager.cameraIdList.firstOrNull()
                                if (cameraId != null) {
                                    // The flag is set only after setTorchMode succeeds, so
                                    // the icon and the pulse follow the torch.
                                    val newTorchState = !openTorchHovered
                                    cameraManager.setTorchMode(cameraId, newTorchState)
                                    openTorchHovered = newTorchState
                                }
                            } catch (e: Exception) {
                                // If setTorchMode throws, the exception is reported, a toast is
                                // shown, and openTorchHovered keeps its old value.
                                ActionRegistry.reportException(e, true)
                                Toast.makeText(context, "Flashlight is not available", Toast.LENGTH_SHORT).show()
                            }
                        },
                        modifier = Modifier.size(50.dp).scale(scale1)
                    ) {
                        Icon(
                            imageVector = if (openTorchHovered) Icons.Filled.FlashlightOn else Icons.Filled.FlashlightOff,
                            contentDescription = "Flashlight"
                        )
                    }
                }
            }

            Row(
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Check plugType for range 12 to 14
                val adjustedFontSize = when (plugType) {
                    in 12..14 -> fontSize * 0.89f
                    else -> fontSize
                }
                // The fast threshold compares raw amperage. For example, 1500 is fast and gives
                // speedFactor 0.9, so with plugType 12 and fontSize 20.sp the text is 20 × 0.89 ×
                // 0.9 ≈ 16.02.sp.
                val isFast = (amperage ?: 0) > 1410
                val speedFactor = if (isFast) 0.9f else 1f

                // Plug types 12 and 13 always show watts, ignoring showCurrentInWatts, at
                // adjustedFontSize (89% of fontSize). Every other type, including null and 14,
                // shows mA unless the setting asks for watts, at adjustedFontSize too.
                if (plugType != 12 && plugType != 13) {
                    // When the voltage is null or empty, the string "4.2" is passed to
                    // formatPower. With 1500 mA that prints "6.30 W".
                    val amperagee =
                        if (settings?.showCurrentInWatts == true) "${formatPower(amperage, voltage?.ifEmpty { "4.2" } ?: "4.2")} W" else "${amperage ?: 0} mA"

                    Text(
                        text = amperagee,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = AppTypography.textStyle(adjustedFontSize * speedFactor).copy(
                            fontWeight = fontWeight,
                            fontFamily = fontFamily
                        )
                    )

                    // The label is hidden when the plug type is in hiddenPlugTypes or the
                    // hideBatteryPercent setting is on, whatever the charging status.
                    val hideSpeedLabel = plugType in hiddenPlugTypes || settings?.hideBatteryPercent == true
                    // Status must equal the exact string "Charging" for the label to appear.
                    if (status == "Charging" && !hideSpeedLabel) {
                        Spacer(modifier = Modifier.width(6.dp))
                        // The label text comes from one of two string resources, chosen by the
                        // same isFast threshold that shrinks the font.
                        val speedLabel = if (isFast) {
                            stringResource(2131689677)
                        } else {
                            stringResource(2131689586)
                        }
                        Text(
                            text = "(" + speedLabel.uppercase() + ")",
                            color = Color(AppColors.colorGreen.toULong()),
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = AppTypography.labelStyle(adjustedFontSize * speedFactor, 1.8.sp)
                        )
                    }
                } else {
                    // In this branch the watt text is shown whatever showCurrentInWatts holds.
                    val amperagee = "${formatPower(amperage, voltage?.ifEmpty { "4.2" } ?: "4.2")} W"

                    Text(
                        text = amperagee,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = AppTypography.textStyle(adjustedFontSize * speedFactor).copy(
                            fontWeight = fontWeight,
                            fontFamily = fontFamily
                        )
                    )

                    // Details need both info and viewModel. If either is null, only the speed
                    // label can appear inside the parentheses.
                    val hasDetails = info != null && viewModel != null
                    val charge = status == "Charging"
                    // The parentheses appear when charging, when details exist, or both. They use
                    // adjustedFontSize without speedFactor, so on fast charging they stay about
                    // 11% larger than the text between them.
                    if (charge || hasDetails) {
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = "(",
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = AppTypography.textStyle(adjustedFontSize).copy(
                                fontWeight = fontWeight,
                                fontFamily = fontFamily
                            )
                        )
                        if (charge) {
                            val speedLabel = if (isFast) {
                                stringResource(2131689677)
                            } else {
                                stringResource(2131689586)
                            }
                            Text(
                                text = if (hasDetails) speedLabel.uppercase() + " " else speedLabel.uppercase(),
                                color = Color(AppColors.colorGreen.toULong()),
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = AppTypography.textStyle(adjustedFontSize * speedFactor).copy(
                                    fontWeight = fontWeight,
                                    fontFamily = fontFamily
                                )
                            )
                        }
                        if (hasDetails) {
                            // It receives the same scaled size as the label, so both shrink
                            // together when charging is fast.
                            ChargingDetails(
                                info,
                                adjustedFontSize * speedFactor,
                                viewModel,
                                false,
                                textColor,
                                false,
                                fontFamily,
                                false
                            )
                        }
                        Text(
                            text = ")",
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = AppTypography.textStyle(adjustedFontSize).copy(
                                fontWeight = fontWeight,
                                fontFamily = fontFamily
                            )
                        )
                    }
                }
            }

            if (settings?.showCameraControl == true) {
                val scale2 = if (alertBox) scale else 1f
                IconButton(
                    onClick = {
                        alertBox = true
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            // With the permission already held, the camera launches straight away,
                            // without the permission dialog.
                            scope.launch { launchCamera(context) }
                        } else {
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    },
                    modifier = Modifier.align(Alignment.CenterEnd).size(50.dp).scale(scale2)
                ) {
                    Icon(
                        imageVector = Icons.Filled.PhotoCamera,
                        contentDescription = "Camera"
                    )
                }
            }
        }
    }
}

fun formatPower(current: Int?, voltageStr: String): String {
    // The text is trimmed only after the trailing "V" is removed. For example, "4.2V" and " 4.2 V"
    // parse as 4.2, but "4.2 V " keeps its "V", fails to parse and returns the dash.
    val voltage = voltageStr.removeSuffix("V").trim().toFloatOrNull()
    // The dash is returned for a null current, unparseable text, or a voltage of zero or below.
    if (voltage == null || voltage <= 0 || current == null) return "—"
    // The magnitude of the current is used, so -1500 mA and 1500 mA at 4.2 V both give 6.3 W.
    // Dividing by 1000 converts milliamps to amps.
    val result = voltage * abs(current) / 1000.0
    // String.format uses the default locale, so the decimal separator can be a comma.
    return String.format("%.2f", result)
}

/**
 * Launches the device's camera app, asking to dismiss the lock screen first when the device is locked.
 */
@SuppressLint("QueryPermissionsNeeded", "UseKtx")
fun launchCamera(context: Context) {
    try {
        // Check for camera feature
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(context, "This device doesn't have a camera", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Check if device is locked
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // Without a KeyguardManager there is no lock check, and the camera starts at once.
        if (keyguardManager == null) {
            startCameraIntent(context)
            return
        }

        val isLocked = keyguardManager.isKeyguardLocked
        // When locked, only dismissal is requested here, with dismissHandler as its callback;
        // this branch never starts the camera intent.
        if (isLocked) {
            try {
                val dismissHandler = object : KeyguardManager.KeyguardDismissCallback() {
                    // The camera starts only once the user has unlocked. On error the user is
                    // asked to unlock manually.
                    override fun onDismissSucceeded() {
                        startCameraIntent(context)
                    }

                    override fun onDismissError() {
                        Toast.makeText(context, "Unable to dismiss keyguard. Please unlock manually.", Toast.LENGTH_SHORT).show()
                    }
                }
                // Any exception thrown here, including from the Activity cast, is caught by the
                // catch below. It is reported and a toast is shown instead of the camera starting.
                keyguardManager.requestDismissKeyguard(context as Activity, dismissHandler)
            } catch (e: Exception) {
                ActionRegistry.reportException(e, true)
                Toast.makeText(context, "Failed to dismiss lock screen. Please unlock manually.", Toast.LENGTH_SHORT).show()
            }
        } else {
            startCameraIntent(context)
        }
    } catch (e: Exception) {
        // This catch handles failures from the feature and keyguard checks, and from the direct
        // startCameraIntent calls.
        ActionRegistry.reportException(e, true)
        Toast.makeText(context, "Unexpected error while launching camera: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Starts camera intent: tries STILL_IMAGE_CAMERA first, falls back to IMAGE_CAPTURE.
 */
fun startCameraIntent(context: Context) {
    try {
        // Primary: STILL_IMAGE_CAMERA (direct camera launch)
        val intent = Intent().apply {
            action = MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA
            // NEW_TASK lets startActivity work from a Context that is not an Activity. The other
            // two flags clear activities above the camera and keep it out of recents.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        try {
            // resolveActivity returns null when no app handles the action. In that case the code
            // moves on to IMAGE_CAPTURE instead of throwing.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                Toast.makeText(context, "Opening camera app...", Toast.LENGTH_SHORT).show()
                (context as? Activity)?.finish()
                return
            }

            // Fallback: IMAGE_CAPTURE
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (captureIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(captureIntent)
                Toast.makeText(context, "Opening basic camera...", Toast.LENGTH_SHORT).show()
                (context as? Activity)?.finish()
                return
            }

            // The toast is shown only when neither intent resolves.
            Toast.makeText(context, "No camera app found on your device", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // If anything in the two tries throws, IMAGE_CAPTURE is attempted once more. Failures
            // there are reported separately.
            ActionRegistry.reportException(e, true)
            // Final fallback
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                if (captureIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(captureIntent)
                    Toast.makeText(context, "Opening basic camera...", Toast.LENGTH_SHORT).show()
                    (context as? Activity)?.finish()
                } else {
                    Toast.makeText(context, "No camera app found on your device", Toast.LENGTH_SHORT).show()
                }
            } catch (ex: Exception) {
                ActionRegistry.reportException(ex, true)
                Toast.makeText(context, "Failed to launch any camera app", Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: SecurityException) {
        ActionRegistry.reportException(e, true)
        Toast.makeText(context, "Camera permission denied. Please grant camera permission.", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        ActionRegistry.reportException(e, true)
        Toast.makeText(context, "Failed to launch camera: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
