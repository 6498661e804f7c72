/*
 * Renders one of several unrelated pieces of UI, chosen by an integer kind, from a single object
 * captured at construction. Each branch casts that object to the type it expects without checking,
 * so a kind paired with the wrong payload throws ClassCastException during composition. The
 * branches draw a charge-gain badge, two Quick Start help cards that share a dismiss action, a
 * two-line styled text block, a widget title label, a width-bounded pane wrapper, an activity's
 * own content, an immersive home preview and a full-size bitmap. Nothing is stored beyond the two
 * constructor values, and every kind outside 0 to 7 falls through to the bitmap branch.
 */
package app.battery.ui2

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.activity.callbacks.PreviewActionCallback
import app.battery.ChargingSession
import app.battery.ui2.PrimaryProductKeys
import app.ellalix.home.PlayerScreens
import app.compose.ComposeUtils
import app.theme.FontCatalog
import app.theme.ThemeColors
import app.ui.icons.QuickStartIcons
import app.ui.util.SharedUtils
import com.brasatix.ellalix.activity.AodActivity
import com.brasatix.ellalix.activity.AodActivityPreview

/**
 * Holds an immutable pair of a kind and its payload. It must be invoked from inside a composable
 * scope, because invoke is itself composable.
 */
class AodScreenContent(
    private val kind: Int,
    private val captured: Any?,
) {

    /**
     * Declaring invoke as an operator lets an instance be called like a plain composable lambda,
     * for example content(), wherever a composable content slot is expected.
     */
    @Composable
    operator fun invoke() {
        // The branch is picked on every recomposition from the same fixed kind. Because the else
        // branch is a catch-all, an unexpected kind is treated as a bitmap rather than rejected.
        when (kind) {
            0 -> {
                // This branch shows the charge badge for a ChargingSession payload.
                val charging = captured as ChargingSession
                // The plus sign is added only for values of zero or more, because a negative Int
                // already prints its own minus sign. For example, 5 gives "+5%", 0 gives "+0%" and
                // -3 gives "-3%".
                val gained = charging.percentageGained
                // The colour is chosen by the same zero-or-more test as the sign, reading the
                // property again. A gain of 0 is therefore shown in the success colour, and only
                // negative gains use the red literal.
                Text(
                    text = (if (gained >= 0) "+" else "") + gained + "%",
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                    color = if (charging.percentageGained >= 0)
                        ThemeColors.success
                    else
                        Color(0xFFEF5350),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontCatalog.defaultTextStyle
                )
            }

            // This Quick Start card lists the personalisation features. The same dismissAction is
            // wired to both the close icon and the bottom button, so either one dismisses the
            // card.
            1 -> {
                // The payload must be usable as a no-argument click handler, since it is both
                // called directly and passed as Surface's onClick.
                val dismissAction = captured as TabHelpDismissAction
                // The title's weight(1f) takes up the spare row width and pushes the dismiss icon
                // to the far edge, while align(Alignment.End) puts the button at the column's end.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    content = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                Box(
                                    modifier = Modifier
                                        .size(34.dp)
                                        .clip(RoundedCornerShape(10.dp))
                                        .background(ThemeColors.success.copy(alpha = 0.14f)),
                                    contentAlignment = Alignment.Center,
                                    content = {
                                        Icon(
                                            imageVector = QuickStartIcons.features,
                                            contentDescription = null,
                                            modifier = Modifier.size(18.dp),
                                            tint = ThemeColors.success
                                        )
                                    }
                                )
                                Spacer(Modifier.width(12.dp))
                                Text(
                                    text = "Quick Start",
                                    modifier = Modifier.weight(1f),
                                    color = ThemeColors.textPrimary,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontCatalog.defaultTextStyle
                                )
                                Icon(
                                    imageVector = ComposeUtils.dismissIcon,
                                    contentDescription = "Dismiss",
                                    modifier = Modifier
                                        .size(18.dp)
                                        .clickable { dismissAction() },
                                    tint = ThemeColors.textPrimary.copy(alpha = 0.55f)
                                )
                            }
                        )
                        Text(
                            text = "Top features you can personalize:",
                            color = ThemeColors.textPrimary.copy(alpha = 0.85f),
                            fontSize = 13.sp,
                            fontFamily = FontCatalog.defaultTextStyle
                        )
                        SharedUtils.ShowLabel("Clock Style \u2014 change the look of the time")
                        SharedUtils.ShowLabel("Battery Indicator \u2014 rings, waves, hearts, docks, and more")
                        SharedUtils.ShowLabel("Smart Dock \u2014 desk, power-strip, and night modes")
                        SharedUtils.ShowLabel("Colors & Fonts \u2014 match the AOD to your taste")
                        SharedUtils.ShowLabel("SOS on AOD \u2014 show emergency contact + note from the lock screen (set up in Settings)")
                        Spacer(Modifier.height(2.dp))
                        Surface(
                            onClick = dismissAction,
                            modifier = Modifier
                                .align(Alignment.End)
                                .height(32.dp),
                            shape = RoundedCornerShape(20.dp),
                            color = ThemeColors.success.copy(alpha = 0.18f),
                            content = ComposableLambdas.quickStartButtonContent
                        )
                    }
                )
            }

            // This branch shows two resource strings stacked 8dp apart in the caller's TextStyle.
            // Only the colour, and on the second line the weight, come from the style copies.
            2 -> {
                // Text lets its explicit fontSize and fontFamily arguments override the matching
                // fields of this style, so the caller's size and font family do not take effect
                // here.
                val style = captured as TextStyle
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = {
                        Text(
                            text = stringResource(2131689523),
                            fontSize = 13.sp,
                            fontFamily = FontCatalog.defaultTextStyle,
                            style = style.copy(color = Color.Gray)
                        )
                        Text(
                            text = stringResource(2131689525),
                            fontSize = 13.sp,
                            fontFamily = FontCatalog.defaultTextStyle,
                            style = style.copy(color = ThemeColors.success, fontWeight = FontWeight.Medium)
                        )
                    }
                )
            }

            // This second Quick Start card has the same layout as kind 1 but uses an info icon,
            // different rows drawn through ComposeUtils.DefaultTitle and a different button
            // content lambda. A layout change made to one card has to be repeated in the other for
            // them to stay alike.
            3 -> {
                // Both the close icon and the button call this action, just as in kind 1.
                val dismissAction = captured as TabHelpDismissAction
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    content = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                Box(
                                    modifier = Modifier
                                        .size(34.dp)
                                        .clip(RoundedCornerShape(10.dp))
                                        .background(ThemeColors.success.copy(alpha = 0.14f)),
                                    contentAlignment = Alignment.Center,
                                    content = {
                                        Icon(
                                            imageVector = Icons.Rounded.Info,
                                            contentDescription = null,
                                            modifier = Modifier.size(18.dp),
                                            tint = ThemeColors.success
                                        )
                                    }
                                )
                                Spacer(Modifier.width(12.dp))
                                Text(
                                    text = "Quick Start",
                                    modifier = Modifier.weight(1f),
                                    color = ThemeColors.textPrimary,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontCatalog.defaultTextStyle
                                )
                                Icon(
                                    imageVector = ComposeUtils.dismissIcon,
                                    contentDescription = "Dismiss",
                                    modifier = Modifier
                                        .size(18.dp)
                                        .clickable { dismissAction() },
                                    tint = ThemeColors.textPrimary.copy(alpha = 0.55f)
                                )
                            }
                        )
                        Text(
                            text = "From here you can control:",
                            color = ThemeColors.textPrimary.copy(alpha = 0.85f),
                            fontSize = 13.sp,
                            fontFamily = FontCatalog.defaultTextStyle
                        )
                        ComposeUtils.DefaultTitle("Screen Control \u2014 dim, hide, and AOD activation")
                        ComposeUtils.DefaultTitle("Notifications & Media \u2014 alerts, calls, music")
                        ComposeUtils.DefaultTitle("Language & Feedback \u2014 app language and reporting issues")
                        Spacer(Modifier.height(2.dp))
                        Surface(
                            onClick = dismissAction,
                            modifier = Modifier
                                .align(Alignment.End)
                                .height(32.dp),
                            shape = RoundedCornerShape(20.dp),
                            color = ThemeColors.success.copy(alpha = 0.18f),
                            content = SettingsComposableLambdas.quickStartButtonContent
                        )
                    }
                )
            }

            // This branch draws the widget's title as a small grey label with tight padding. It
            // shows only the title field, so an empty title gives a padded but blank label.
            4 -> {
                val widget = captured as BatteryWidget
                Text(
                    text = widget.title,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                    color = Color.Gray,
                    fontSize = 10.sp,
                    fontFamily = FontCatalog.defaultTextStyle
                )
            }

            // The title is resolved here, outside the semantics block, because stringResource is
            // composable and the semantics lambda is not.
            5 -> {
                val title = stringResource(2131689710)
                // The payload supplies both the modifier and the content. The caller's modifier
                // comes first in the chain, and the width bounds and pane title are appended after
                // it.
                val keys = captured as PrimaryProductKeys
                // propagateMinConstraints = true passes the Box's minimum size on to its child, so
                // the content is stretched to at least the lower width bound and not left
                // narrower.
                Box(
                    modifier = keys.modifier
                        .sizeIn(minWidth = c0.j_2.a, maxWidth = c0.j_2.b)
                        .semantics { paneTitle = title },
                    propagateMinConstraints = true,
                    content = {
                        keys.content()
                    }
                )
            }

            // This branch hands the whole screen to the activity's AodContent composable and adds
            // no layout of its own.
            6 -> {
                val activity = captured as AodActivity
                activity.AodContent()
            }

            // This branch renders the home screen as a full-screen preview inside the preview
            // activity's window.
            7 -> {
                val preview = captured as AodActivityPreview

                // The current view is needed both to build the insets controller and for the
                // legacy visibility call.
                val view = LocalView.current
                // Immersive mode: draw behind the system bars and hide them
                if (Build.VERSION.SDK_INT >= 30) {
                    // Turning off decor fitting lets the content draw edge to edge under the
                    // system bars.
                    WindowCompat.setDecorFitsSystemWindows(preview.window, false)
                    // These window calls run directly during composition, not inside an effect, so
                    // they run again on each recomposition of this branch.
                    val controller = WindowInsetsControllerCompat(preview.window, view)
                    controller.hide(519)
                    // With this behaviour, swiping from an edge shows the hidden bars only for a
                    // short time before they hide again.
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    // Devices below API 30 take the older visibility-flag path through the view
                    // instead of the insets controller.
                    view.setSystemUiVisibility(4871)
                }

                // The preview's homeViewModel is passed to HomeContent.
                val homeViewModel = preview.homeViewModel
                // The remembered int state starts at 0 and keeps its value across recompositions
                // for as long as this branch stays in the composition.
                PlayerScreens.HomeContent(
                    Modifier,
                    null,
                    remember { mutableIntStateOf(0) },
                    homeViewModel,
                    true,
                    {},
                    {},
                    PreviewActionCallback(preview, 1)
                )
            }

            else -> {
                // The Android bitmap is wrapped for Compose on each recomposition. Image's default
                // Fit scaling keeps the code's aspect ratio within the area left inside the 24dp
                // padding.
                val bitmap = captured as Bitmap
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp),
                    contentAlignment = Alignment.Center,
                    content = {
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = "Emergency QR Code",
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                )
            }
        }
    }
}
