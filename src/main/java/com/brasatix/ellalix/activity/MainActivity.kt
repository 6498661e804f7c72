/*
 * Runs the app's main Compose screen: a Scaffold whose HomeContent switches between Home, Help and
 * Rate using a string state. HomeContent shows the setup flow until preferences mark setup as
 * done. It also manages native ads, loading them from preference-driven flags and freeing them
 * once the user is premium. onCreate starts the CaldeFen foreground service, launches startup
 * coroutines, registers the permission launchers and requests ad consent. onNewIntent can open the
 * pro sheet, and the static instance exposes the latest activity.
 */
package com.brasatix.ellalix.activity

import app.ellalix.tasks.PermissionResultHandler as ActivityResultHandler
import app.activity.callbacks.LocaleBaseActivity as BaseActivity
import app.ellalix.tasks.ExternalLinkOpener as ContextAction
import activities.FirstLaunchTask
import app.ellalix.tasks.BottomNavOffsetSetter as HeightUpdater
import activities.InitialLoadEffect
import app.ellalix.tasks.ActivityCallback as MainActions
import app.ellalix.tasks.BackPressInterstitialCallback as MainBackCallback
import activities.MainStartupTask
import activities.NativeAdsLoadEffect
import app.ellalix.tasks.PreferenceListenerEffect as PrefsChangeEffect
import app.ads.ConsentManager as AdsConsentManager
import app.ads.MetaLaunchInterstitial
import app.ads.BannerAdLoader
import app.ads.InterstitialAdManager
import app.ads.NativeAdHolder as NativeAdItem
import app.ads.LiftoffAdsManager
import ads.NativeAdOverlay
import app.ads.NativeAdLoader
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brasatix.ellalix.CaldeFen
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import help.HelpScreen
import home.HomeScreen
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.RateAction
import navigation.ScreenAction
import prefs.DeferredCallback
import app.settings.AppSettings as PrefRepository
import app.font.themeContent
import premium.ProSheet
import rate.RateScreen
import ads.InAppReviewManager as ReviewManager
import screens.AdsCloseAction
import app.battery.ui.OnboardingScreen as SetupScreen
import setup.SetupDoneAction
import state.AppState
import utils.adjustedPadding
import utils.configureSystemBars
import utils.configureWindow
import utils.setupActivity
import widgets.WidgetManager

@AndroidEntryPoint
class MainActivity : BaseActivity() {

    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>
    private var caldeFen: CaldeFen? = null
    @Inject
    lateinit var bannerAdLoader: BannerAdLoader
    @Inject
    lateinit var nativeAdLoader: NativeAdLoader
    @Inject
    lateinit var reviewManager: ReviewManager
    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager
    @Inject
    lateinit var metaLaunchInterstitialManager: MetaLaunchInterstitial
    @Inject
    lateinit var liftoffAds: LiftoffAdsManager
    @Inject
    lateinit var prefRepository: PrefRepository
    @Inject
    lateinit var widgetManager: WidgetManager
    @Inject
    lateinit var adsConsentManager: AdsConsentManager
    /**
     * Compose state; the shown code sets it only when overlay drawing is already allowed.
     */
    var overlayGranted by mutableStateOf(false)

    /**
     * Registered during construction, before the activity starts, as the Activity Result API
     * requires; it is handed to HomeScreen.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActivityResultHandler(this, 0)
    )

    /**
     * The JvmName rename stops this getter's JVM name from clashing with the explicit
     * getHomeViewModel() below.
     */
    @get:JvmName("homeViewModelLazy") private val homeViewModel: HomeViewModel by viewModels()
    private val settingViewModel: SettingViewModel by viewModels()
    val showProSheet = mutableStateOf(false)

    @Composable
    fun HomeContent(paddingValues: PaddingValues) {
        // Holds "Home", "Help" or "Rate"; any other value draws nothing. Plain remember means it
        // falls back to "Home" when the activity is recreated.
        val currentScreen = remember { mutableStateOf("Home") }
        val context = LocalContext.current
        LaunchedEffect(Unit, block = InitialLoadEffect(this, null))
        // Turned on by onNewIntent when the intent carries show_pro_sheet.
        if (showProSheet.value) {
            val model = getHomeViewModel()
            ProSheet(
                0L,
                "",
                viewModel = model,
                purchaseState = getHomeViewModel().purchaseState,
                onDismiss = MainActions(this, 3)
            )
        }
        val topAdHeight = remember { mutableFloatStateOf(0f) }
        val bottomAdHeight = remember { mutableFloatStateOf(0f) }
        val nativeAds = remember { mutableStateOf<List<NativeAdItem>>(emptyList()) }
        val isPremium = getHomeViewModel().isPremium.collectAsState(initial = false)
        settingViewModel.uiState.collectAsState()
        val adsDismissed = remember { mutableStateOf(false) }
        // These remember blocks read preferences once, so recomposition does not re-read them;
        // later updates must go through these states, which PrefsChangeEffect receives.
        val showNativeAds = remember { mutableStateOf(getHomeViewModel().settingsRepository.isNativeAdEnabled()) }
        // Any result other than false enables ads.
        val adsEnabled = remember { mutableStateOf(prefRepository.isAdsEnabled() != false) }
        val adsAtBottom = remember {
            // Example: a stored "bottom" gives true; a missing key falls back to "top" and gives
            // false.
            mutableStateOf(prefRepository.preferences.getString("widget_ad_position", "top") == "bottom")
        }
        val adCount = remember {
            // Example: a stored 0 becomes 1, a 5 becomes 3, and a missing key gives 2.
            mutableIntStateOf(prefRepository.preferences.getInt("widget_ad_count", 2).coerceIn(1, 3))
        }
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        DisposableEffect(Unit, effect = PrefsChangeEffect(this, showNativeAds, adsEnabled, adsAtBottom, adCount))
        // Premium users get no native ads, so release the loaded ones
        if (isPremium.value && nativeAds.value.isNotEmpty()) {
            for (ad in nativeAds.value) {
                ad.destroyAd()
            }
            nativeAds.value = emptyList()
        }
        DisposableEffect(Unit, effect = DeferredCallback(10, nativeAds))
        val lifecycleOwner = LocalLifecycleOwner.current
        // Restarts when the native-ad flag, the ads flag, the premium flag or the lifecycle owner
        // changes; adCount and screenWidthDp are not keys, so changing them alone does not restart
        // loading.
        LaunchedEffect(
            showNativeAds.value,
            adsEnabled.value,
            isPremium.value,
            lifecycleOwner,
            block = NativeAdsLoadEffect(
                lifecycleOwner,
                showNativeAds,
                adsEnabled,
                isPremium,
                this,
                adsDismissed,
                screenWidthDp,
                adCount,
                nativeAds,
                null
            )
        )
        val contentPadding = adjustedPadding(paddingValues)
        // While true, only SetupScreen is composed and the early return skips back handling and
        // the screens; effects declared above still run.
        val showSetup = remember { mutableStateOf(!prefRepository.isSetupDone()) }
        if (showSetup.value) {
            SetupScreen(
                getHomeViewModel(),
                contentPadding,
                ContextAction(context, 7),
                MainActions(this, 2),
                SetupDoneAction(1, this, showSetup)
            )
            return
        }
        // Enabled only away from Home. It is registered after the onCreate callback, so it handles
        // back first and returns to a screen; on Home, back falls through to MainBackCallback.
        BackHandler(enabled = currentScreen.value != "Home", onBack = ScreenAction(currentScreen, 5))
        // Home, Help and Rate in the app's theme of the chosen mode, as the other activities wrap their content.
        themeContent(getHomeViewModel().preferenceState.collectAsState().value.appTheme) { Surface(Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize()) {
            when (currentScreen.value) {
                "Rate" -> {
                    val model = getHomeViewModel()
                    RateScreen(
                        contentPadding,
                        ContextAction(context, 0),
                        ContextAction(context, 1),
                        ContextAction(context, 2),
                        RateAction(16),
                        ContextAction(context, 3),
                        ContextAction(context, 4),
                        ContextAction(context, 5),
                        ContextAction(context, 6),
                        model,
                        ScreenAction(currentScreen, 4)
                    )
                }
                "Home" -> HomeScreen(
                    permissionLauncher,
                    contentPadding,
                    ScreenAction(currentScreen, 6),
                    ScreenAction(currentScreen, 7),
                    getHomeViewModel(),
                    settingViewModel,
                    MainActions(this@MainActivity, 0),
                    HeightUpdater(topAdHeight, 0),
                    HeightUpdater(bottomAdHeight, 1)
                )
                "Help" -> HelpScreen(
                    contentPadding,
                    ScreenAction(currentScreen, 3),
                    MainActions(this@MainActivity, 1),
                    getHomeViewModel()
                )
                else -> {}
            }
            // All four conditions must hold, so a premium user or an empty ad list never shows the
            // overlay.
            if (showNativeAds.value && adsEnabled.value && !isPremium.value && nativeAds.value.isNotEmpty()) {
                NativeAdOverlay(
                    nativeAds.value,
                    Modifier.fillMaxSize(),
                    topAdHeight.floatValue,
                    if (adsAtBottom.value) bottomAdHeight.floatValue else 0f,
                    AdsCloseAction(nativeAds, adsDismissed, 2)
                )
            }
        }
        } }
    }

    fun getHomeViewModel() = homeViewModel

    @SuppressLint("InlinedApi")
    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS exists from API 33 only; on older versions nothing is requested. The
        // permission is also requested only if it is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    fun requestOverlayPermission() {
        // The package: URI opens this app's own entry on the overlay settings screen.
        if (!Settings.canDrawOverlays(this)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            // The result arrives through the handler registered in onCreate; overlayGranted is not
            // set on this path.
            overlayPermissionLauncher.launch(intent)
        } else {
            overlayGranted = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reassigned on each creation, so it refers to the most recently created MainActivity.
        instance = this
        setupActivity(this)
        onBackPressedDispatcher.addCallback(this, MainBackCallback(this))
        configureWindow(this)
        configureSystemBars(this)
        AodActivity.updateState(1)
        // The AOD service runs while the app is installed; the boot receiver restarts it after a reboot.
        androidx.core.content.ContextCompat.startForegroundService(this, Intent(this, CaldeFen::class.java))
        // Reset before MainStartupTask is launched on the next line.
        AppState.started = false
        lifecycleScope.launch(Dispatchers.Main, block = MainStartupTask(this, null))
        setContent {
            Scaffold { innerPadding ->
                HomeContent(innerPadding)
            }
        }
        // Runs only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            lifecycleScope.launch(Dispatchers.Main, block = FirstLaunchTask(this, null))
        }
        // Both launchers are registered in onCreate, before the activity starts; calling the
        // request methods before this point would hit an uninitialized lateinit.
        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityResultHandler(this, 2)
        )
        overlayPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1)
        )
        // Requested last, after the window, content and launchers are set up.
        adsConsentManager.requestConsent(this, DeferredCallback(11, this))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one. The extra can only
        // open the sheet, never close it.
        setIntent(intent)
        if (intent.getBooleanExtra("show_pro_sheet", false)) showProSheet.value = true
    }

    companion object {
        @JvmField
        var instance: MainActivity? = null
    }

    /**
     * The platform call can throw SecurityException; it is swallowed so reporting never crashes
     * the activity.
     */
    override fun reportFullyDrawn() {
        try {
            super.reportFullyDrawn()
        } catch (e: SecurityException) {
        }
    }
}
