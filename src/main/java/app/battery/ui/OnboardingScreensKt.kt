/*
 * Builds a four-page onboarding flow in Jetpack Compose: three feature pages that each pair a
 * small preview card with a title and a description, then a permissions page that also holds the
 * language picker. OnboardingScreen owns a page index that drives a HorizontalPager. Two effects
 * keep that index and the pager's own position in step, whether the user taps Continue, taps Skip
 * or swipes. The permissions page reads the overlay and notification grants when it is first
 * composed and again on each resume. It passes overlay taps up so the screen can open
 * PermissionsDialog. TitledSection, PermissionRow and PreviewCard are shared building blocks for
 * the pages.
 */
package app.battery.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import app.battery.dialogs.PermissionsDialog
import app.battery.ui.OnboardingPreview as OnboardingVisual
import app.battery.onboarding.OnboardingActions
import app.battery.pager.TabPagerController as TabPagerContent
import app.battery.pager.TabPagerController
import app.font.AppColors
import app.battery.theme.AppOutlines
import app.font.AppTypography

import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Onboarding pager: three feature pages followed by the permissions page.
 */

val backgroundGradient = Brush.verticalGradient(
    0f to AppColors.background(),
    1f to AppColors.background(),
)

/** Language code to its display name. */
val languages = listOf(
    "en" to "English",
    "hi" to "Hindi",
    "es" to "Espa\u00f1ol",
    "fr" to "Fran\u00e7ais",
    "ar" to "\u0627\u0644\u0639\u0631\u0628\u064a\u0629",
    "bn" to "\u09ac\u09be\u0982\u09b2\u09be",
    "id" to "Bahasa Indonesia",
    "it" to "Italiano",
    "cs" to "\u010ce\u0161tina",
    "sk" to "Sloven\u010dina",
    "tr" to "T\u00fcrk\u00e7e",
)

/**
 * Feature preview for the first page: a card with the four live reading names in one row, shown as
 * labels only with no measured values.
 */
@Composable
internal fun LiveStatsPreview() {
    PreviewCard {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            listOf("Voltage", "Current", "Power", "Temperature").forEach { reading ->
                Text(reading, color = AppColors.textPrimary().copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Feature preview for the customization page: six accent colour swatches drawn as 20dp circles
 * above a list of feature labels.
 */
@Composable
internal fun CustomizePreview() {
    // The first swatch comes from the accent() call; the other five are built by converting the
    // stored AppColors values with toULong into Color.
    val swatches = listOf(
        AppColors.accent(),
        Color(AppColors.secondaryAccent.toULong()),
        Color(AppColors.tertiaryAccent.toULong()),
        Color(AppColors.highlight.toULong()),
        Color(AppColors.info.toULong()),
        Color(AppColors.extraAccent.toULong()),
    )
    val features = listOf("12 dial styles", "20+ clock fonts", "Music strip", "Home widgets")
    PreviewCard {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            swatches.forEach { swatch ->
                Box(Modifier.size(20.dp).clip(CircleShape).background(swatch))
            }
        }
        // Separates the swatch row from the label list inside the same card column.
        Spacer(Modifier.height(12.dp))
        features.forEach { feature ->
            Text(feature, color = AppColors.textPrimary().copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Language picker shown on the permissions page. It shows the current language name inside a
 * TitledSection and, when tapped, opens a dialog listing every entry of languages; picking one
 * calls viewModel.setLanguage and closes the dialog.
 */
@Composable
internal fun LanguageSection(viewModel: HomeViewModel) {
    // Collected as Compose state, so a language change written through the view model recomposes
    // this section and moves the selection highlight.
    val preferences by viewModel.preferences.collectAsState()
    var expanded by remember { mutableStateOf(false) }
    // Falls back to "English" when the stored code matches no entry in languages, so the row never
    // shows a missing label.
    val currentName = languages.find { it.first == preferences.language }?.second ?: "English"

    TitledSection(title = "Language") {
        // The whole row is the tap target; weight(1f) on the name pushes the arrow icon to the
        // trailing edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = true },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(currentName, fontSize = 16.sp, fontWeight = FontWeight.Medium,
                color = AppColors.textPrimary().copy(alpha = 0.9f), modifier = Modifier.weight(1f))
            Icon(Icons.Rounded.KeyboardArrowDown, null,
                tint = AppColors.textPrimary().copy(alpha = 0.5f), modifier = Modifier.size(20.dp))
        }
    }

    // The dialog exists only while expanded is true; dismissing it, pressing Close or picking a
    // language all reset the flag.
    if (expanded) {
        AlertDialog(
            onDismissRequest = { expanded = false },
            confirmButton = {
                TextButton(onClick = { expanded = false }) {
                    Text("Close", color = AppColors.accent())
                }
            },
            title = { Text("Language", color = AppColors.textPrimary()) },
            text = {
                Column {
                    // Destructures each pair into its code and display name; the selected row is
                    // the one whose code equals the stored preference.
                    languages.forEach { (code, name) ->
                        val selected = code == preferences.language
                        // clip comes before clickable and background, so both the ripple and the
                        // highlight fill stay inside the rounded corners.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(12.dp))
                                .clickable {
                                    // Saves the choice before closing; the dialog leaves on the
                                    // next recomposition once expanded is false.
                                    viewModel.setLanguage(code)
                                    expanded = false
                                }
                                .background(if (selected) AppColors.accent().copy(0.12f) else Color.Transparent)
                                .padding(14.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The selected entry is bold at 0.95 alpha and the others are normal
                            // at 0.75; weight(1f) keeps the trailing dot at the end of the row.
                            Text(name, fontSize = 16.sp,
                                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                                color = AppColors.textPrimary().copy(
                                    alpha = if (selected) 0.95f else 0.75f
                                ),
                                modifier = Modifier.weight(1f))
                            // A small accent dot marks the selected language next to the bold
                            // text.
                            if (selected) Box(Modifier.size(8.dp).clip(RoundedCornerShape(4.dp))
                                .background(AppColors.accent()))
                        }
                    }
                }
            },
            shape = RoundedCornerShape(16.dp),
            containerColor = AppColors.dialogBackground(),
        )
    }
}

/**
 * Feature preview for the charging page: a card holding two stacked labels, charging speed and
 * temperature.
 */
@Composable
internal fun ChargingInsightPreview() {
    PreviewCard {
        Text("Charging speed", color = AppColors.textPrimary().copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(4.dp))
        Text("Temperature", color = AppColors.textPrimary().copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Permissions page content. It keeps the overlay and notification grants in local state and shows
 * the language picker, a required overlay row and an optional notifications row. The overlay
 * request itself is left to the caller through onOverlayClick.
 */
@Composable
internal fun OverlayPermissionScreen(
    title: String,
    subtitle: String,
    viewModel: HomeViewModel,
    pagerState: TabPagerContent,
    onOverlayClick: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Read once when the state is created; later changes made in system settings reach it through
    // the resume observer below, not through this initializer.
    var overlayGranted by remember { mutableStateOf(Settings.canDrawOverlays(context)) }
    var notificationsEnabled by remember {
        mutableStateOf(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }

    // Re-read both permissions when the user comes back from the system settings
    DisposableEffect(lifecycleOwner) {
        // ON_RESUME fires when the user comes back from a settings screen opened by either row, so
        // both flags are refreshed there.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                overlayGranted = Settings.canDrawOverlays(context)
                notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
        }
        // The effect is keyed on the lifecycle owner, so a new owner removes this observer and
        // registers a fresh one.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops it from writing to state after this composable
        // has left the screen.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The result callback writes the grant straight into notificationsEnabled, so the switch
    // updates without waiting for a resume.
    val notifLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> notificationsEnabled = granted }

    // Scrolls vertically so the stacked sections stay reachable when they are taller than the
    // pager page.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = title,
            color = AppColors.textPrimary(),
            style = MaterialTheme.typography.titleLarge.copy(fontSize = 28.sp),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = subtitle,
            color = AppColors.textPrimary().copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
            ),
        )

        Spacer(Modifier.height(24.dp))

        // ── Language selector ─────────────────────────────────────────────────
        LanguageSection(viewModel = viewModel)

        Spacer(Modifier.height(16.dp))

        // ── Required ──────────────────────────────────────────────────────────
        TitledSection(title = "Required") {
            // The overlay grant is not requested here; onOverlayClick is passed on so the parent
            // screen decides what to show.
            PermissionRow(
                icon = Icons.Rounded.Settings,
                title = "Draw over other apps",
                description = "Required to show the always-on display overlay",
                granted = overlayGranted,
                onClick = onOverlayClick,
            )
        }

        Spacer(Modifier.height(16.dp))

        // ── Optional ──────────────────────────────────────────────────────────
        TitledSection(title = "Optional") {
            // The description changes with the grant state, so the row explains what is lost while
            // notifications are off.
            PermissionRow(
                icon = Icons.Rounded.Notifications,
                title = "Notifications",
                description = if (notificationsEnabled) "Enabled" else "Disabled - some alerts may not work",
                granted = notificationsEnabled,
                onClick = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33, POST_NOTIFICATIONS is a runtime permission, so the system
                        // prompt is launched and its result comes back through notifLauncher.
                        notifLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        // Below API 33 there is no runtime prompt, so the app's notification
                        // settings screen opens instead and the new value is read on the next
                        // ON_RESUME.
                        context.startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                },
            )
        }
    }
}

/**
 * Hosts the whole onboarding flow. pageIndex is the one index that the Skip and Continue buttons
 * write to; the pager follows it by animation, and swipes feed back into it once scrolling stops.
 * On the last page, the permissions page, both buttons call actions.finish. Tapping the overlay
 * row sets showDialog, which shows PermissionsDialog on top and turns on the back handler that
 * closes it.
 */
@Composable
internal fun OnboardingScreen(
    viewModel: HomeViewModel,
    contentPadding: PaddingValues,
    pagerController: TabPagerController,
    pagerContent: TabPagerContent,
    actions: OnboardingActions,
) {
    // Built once and kept across recompositions; the last entry has no visual, and that is what
    // marks it as the permissions page in the pager below.
    val pages = remember {
        listOf(
            OnboardingPage(
                "Your battery, live",
                "Voltage, current, power and temperature as they happen - tap any reading for its chart.",
                Color(AppColors.secondaryAccent.toULong()),
                listOf(Color(0xFF2F6FE0), Color(AppColors.secondaryAccent.toULong())),
                OnboardingVisual.LiveStats,
            ),
            OnboardingPage(
                "See what charging costs",
                "Watch speed against temperature through a charge, and know whether your charger slowed down because the battery was full - or hot.",
                AppColors.accent(),
                listOf(Color(0xFF2E9A55), AppColors.accent()),
                OnboardingVisual.ChargingInsight,
            ),
            OnboardingPage(
                "Make the display yours",
                "Pick the dial, colours and clock for your always-on screen, add music controls, and put a widget on your home screen.",
                Color(AppColors.tertiaryAccent.toULong()),
                listOf(Color(0xFFE0164A), Color(AppColors.tertiaryAccent.toULong())),
                OnboardingVisual.Customize,
            ),
            OnboardingPage("Permissions", "Grant the required permissions to get started", AppColors.accent()),
        )
    }
    // True while PermissionsDialog is shown; set by the overlay row on the permissions page.
    var showDialog by remember { mutableStateOf(false) }
    // The index the buttons write to; it can run ahead of the pager while an animated scroll is
    // under way.
    val pageIndex = remember { mutableIntStateOf(0) }

    // Clamps the index into the page range before it is used to read pages; with four pages, any
    // value above 3 reads as 3.
    val currentPage = pageIndex.intValue.coerceIn(0, pages.lastIndex)
    // With four pages lastIndex is 3, so only index 3, the permissions page, counts as last.
    val isLastPage = currentPage == pages.lastIndex

    // Back is caught only while the dialog is open and then just closes it; otherwise the back
    // press goes to the normal handling.
    BackHandler(enabled = showDialog, onBack = { showDialog = false })

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGradient)
            .padding(contentPadding),
    ) {
        // Skip does two jobs: on a feature page it jumps to the permissions page, and on the
        // permissions page it finishes onboarding like Continue.
        TextButton(
            onClick = {
                if (isLastPage) {
                    actions.finish()
                } else {
                    // Jumps straight to the last index; the LaunchedEffect below then animates the
                    // pager there, for example from page 0 to page 3.
                    pageIndex.intValue = pages.lastIndex
                }
            },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = 8.dp, end = 8.dp),
        ) {
            Text("Skip", color = AppColors.textPrimary().copy(alpha = 0.6f))
        }

        // The page count comes from the same pages list, so indices from pageIndex and from the
        // pager point to the same entries.
        val pagerState = rememberPagerState { pages.size }
        // Restarts each time the index changes and animates the pager toward it; a new index
        // cancels the running animation.
        LaunchedEffect(pageIndex.intValue) {
            pagerState.animateScrollToPage(pageIndex.intValue)
        }
        // Keep the index in step with pages the user swiped to
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
            // Copies the pager's page back only when scrolling has stopped, so the pages an
            // animation passes through do not overwrite the target. After it settles, the value
            // written equals the target.
            if (!pagerState.isScrollInProgress) pageIndex.intValue = pagerState.currentPage
        }
        // The 150dp bottom padding keeps page content clear of the indicator and the Continue
        // button drawn at the bottom of the Box.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 36.dp)
                .padding(bottom = 150.dp),
        ) { page ->
            val item = pages[page]
            // A page without a visual shows the permissions content; every page with a visual
            // shows the preview layout.
            when (item.visual) {
                // Overlay taps on this page open PermissionsDialog by setting showDialog in this
                // screen.
                null -> OverlayPermissionScreen(
                    title = item.title,
                    subtitle = item.description,
                    viewModel = viewModel,
                    pagerState = pagerContent,
                    onOverlayClick = { showDialog = true },
                )
                else -> Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // Any visual other than LiveStats or ChargingInsight falls through to
                    // CustomizePreview.
                    when (item.visual) {
                        OnboardingVisual.LiveStats -> LiveStatsPreview()
                        OnboardingVisual.ChargingInsight -> ChargingInsightPreview()
                        else -> CustomizePreview()
                    }
                    Spacer(Modifier.height(28.dp))
                    Text(item.title, color = AppColors.textPrimary(),
                        style = MaterialTheme.typography.titleLarge.copy(fontSize = 28.sp))
                    Spacer(Modifier.height(8.dp))
                    Text(item.description, color = AppColors.textPrimary().copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodyLarge)
                }
            }
        }

        // Bottom controls: the indicator dots and the Continue button, both driven by currentPage
        // rather than by the pager's live position.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 28.dp)
                .padding(bottom = 32.dp)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Page indicator, the current page drawn as a wider pill
            Row(
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One dot per page. RoundedCornerShape(50) rounds half of each side, so an 8 by
                // 8dp dot is a circle and the selected 26dp-wide one is a pill in that page's
                // accent colour.
                for (index in pages.indices) {
                    val isSelected = index == currentPage
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(50))
                            .size(width = if (isSelected) 26.dp else 8.dp, height = 8.dp)
                            .background(
                                if (isSelected) pages[currentPage].accent
                                else AppColors.textPrimary().copy(alpha = 0.22f)
                            )
                    )
                }
            }
            Spacer(Modifier.height(28.dp))

            // Button styling follows the clamped current page, so its colour changes as soon as
            // pageIndex changes, before the pager animation ends.
            val page = pages[currentPage]
            val accent = page.accent
            // On the last page Continue finishes onboarding; otherwise it moves one page ahead,
            // for example from index 1 to 2, and the effect above animates to it.
            val onContinue: () -> Unit = {
                if (isLastPage) {
                    actions.finish()
                } else {
                    pageIndex.intValue = currentPage + 1
                }
            }
            val gradient = page.gradient
            // A page that has a gradient gets a custom gradient box; a page without one uses a
            // Material Button filled with its accent.
            if (gradient != null) {
                // clickable comes after clip and background, so the ripple stays inside the
                // rounded 16dp shape.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Brush.horizontalGradient(gradient))
                        .clickable(onClick = onContinue),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("Continue", color = Color.White, style = AppTypography.buttonLabel(16.sp))
                }
            } else {
                // Elevation is set to 0dp so this button draws flat, like the gradient box.
                Button(
                    onClick = onContinue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = accent),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                ) {
                    Text("Continue", color = Color.White, style = AppTypography.buttonLabel(16.sp))
                }
            }
        }
    }

    // Drawn after the Box so the dialog sits above the pager; its dismiss callback resets
    // showDialog, and so does the back handler.
    if (showDialog) {
        PermissionsDialog({ showDialog = false }, pagerContent)
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// Shared composables
// ─────────────────────────────────────────────────────────────────────────────

@Composable
internal fun TitledSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    // Shared card container for the permissions page sections: a translucent rounded background
    // with a 1dp outline, an uppercased caption, then the caller's content in the same column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.cardBackground().copy(alpha = 0.55f))
            .border(1.dp, AppOutlines.cardBorder, RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        // The caption is uppercased at draw time, so callers pass titles in normal case such as
        // "Required".
        Text(
            title.uppercase(),
            color = AppColors.textPrimary().copy(alpha = 0.45f),
            style = MaterialTheme.typography.labelSmall,
        )
        Spacer(Modifier.height(14.dp))
        content()
    }
}

/**
 * A permission entry: a circular icon badge, a title with a description, and a switch that mirrors
 * the grant state.
 */
@Composable
internal fun PermissionRow(
    icon: ImageVector,
    title: String,
    description: String,
    granted: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(AppColors.accent().copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, null, modifier = Modifier.size(22.dp), tint = AppColors.accent())
        }
        // weight(1f) gives the text column all the width left after the 44dp badge and the switch,
        // so long descriptions wrap instead of pushing the switch aside.
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp, end = 8.dp)) {
            Text(
                title,
                color = AppColors.textPrimary(),
                style = MaterialTheme.typography.titleMedium.copy(fontSize = 15.5.sp),
            )
            Spacer(Modifier.height(2.dp))
            Text(
                description,
                color = AppColors.textPrimary().copy(alpha = 0.5f),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Color.Unspecified,
                    fontSize = 12.5.sp,
                    lineHeight = 17.sp,
                ),
            )
        }
        // checked comes only from granted, so a tap does not flip the switch by itself; it moves
        // once the caller's state reports the grant. Taps on a row that is already granted are
        // ignored.
        Switch(
            checked = granted,
            onCheckedChange = { if (!granted) onClick() },
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.textPrimary(),
                checkedTrackColor = AppColors.accent(),
                checkedBorderColor = AppColors.accent(),
                uncheckedThumbColor = AppColors.textPrimary().copy(alpha = 0.6f),
                uncheckedTrackColor = Color.Transparent,
                uncheckedBorderColor = AppColors.textPrimary().copy(alpha = 0.35f),
            ),
        )
    }
}

/**
 * Rounded card surface used by the feature previews; the caller's content is laid out in a column
 * with 20dp padding.
 */
@Composable
internal fun PreviewCard(content: @Composable ColumnScope.() -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = AppColors.cardBackground(),
    ) {
        Column(modifier = Modifier.padding(20.dp), content = content)
    }
}
