package com.brasatix.ellalix.activity

import app.ellalix.tasks.PermissionResultHandler
import app.activity.callbacks.LocaleBaseActivity
import app.ellalix.tasks.ExternalLinkOpener
import app.ellalix.tasks.MetaInterstitialLaunch
import app.ellalix.tasks.BottomNavOffsetSetter
import app.ellalix.tasks.ShowProSheetEffect
import app.ellalix.tasks.ActivityCallback
import app.ellalix.tasks.BackPressInterstitialCallback
import app.ellalix.tasks.InAppReviewPrompt
import app.ellalix.tasks.observeWidgetAdLifecycle
import app.ellalix.tasks.PreferenceListenerEffect
import app.ads.ConsentManager
import app.ads.MetaLaunchInterstitial
import app.ads.BannerAdLoader
import app.ads.InterstitialAdManager
import app.ads.NativeAdHolder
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.RateAction
import navigation.ScreenAction
import prefs.DeferredCallback
import app.settings.AppSettings
import premium.ProSheet
import rate.RateScreen
import ads.InAppReviewManager
import screens.AdsCloseAction
import app.battery.ui.OnboardingScreen
import setup.SetupDoneAction
import state.AppState
import utils.adjustedPadding
import utils.configureSystemBars
import utils.configureWindow
import utils.setupActivity
import widgets.WidgetManager

@AndroidEntryPoint
class MainActivity : LocaleBaseActivity() {

    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>
    private var caldeFen: CaldeFen? = null
    @Inject
    lateinit var bannerAdLoader: BannerAdLoader
    @Inject
    lateinit var nativeAdLoader: NativeAdLoader
    @Inject
    lateinit var reviewManager: InAppReviewManager
    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager
    @Inject
    lateinit var metaLaunchInterstitialManager: MetaLaunchInterstitial
    @Inject
    lateinit var liftoffAds: LiftoffAdsManager
    @Inject
    lateinit var prefRepository: AppSettings
    @Inject
    lateinit var widgetManager: WidgetManager
    @Inject
    lateinit var adsConsentManager: ConsentManager
    var overlayGranted by mutableStateOf(false)

    /**
     * Registered during construction as a property initializer. Activity result launchers must be
     * registered before the activity reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultHandler(this, 0)
    )

    val homeViewModel: HomeViewModel by viewModels()
    private val settingViewModel: SettingViewModel by viewModels()
    val showProSheet = mutableStateOf(false)

    @Composable
    fun HomeContent(paddingValues: PaddingValues) {
        // Always starts on "Home". A remembered value is lost when the activity is recreated.
        val currentScreen = remember { mutableStateOf("Home") }
        val context = LocalContext.current
        LaunchedEffect(Unit, block = ShowProSheetEffect(this, null) as suspend CoroutineScope.() -> Unit)
        if (showProSheet.value) {
            val model = getHomeViewModel()
            ProSheet(
                0L,
                "",
                viewModel = model,
                purchaseState = getHomeViewModel().purchaseState,
                onDismiss = ActivityCallback(this, 3)
            )
        }
        val topAdHeight = remember { mutableFloatStateOf(0f) }
        val bottomAdHeight = remember { mutableFloatStateOf(0f) }
        val nativeAds = remember { mutableStateOf<List<NativeAdHolder>>(emptyList()) }
        val isPremium = getHomeViewModel().purchaseState.collectAsState(initial = false)
        settingViewModel.settings.collectAsState()
        val adsDismissed = remember { mutableStateOf(false) }
        val showNativeAds = remember { mutableStateOf(getHomeViewModel().prefRepository.showWidgetAd) }
        // A null result counts as enabled; only an explicit false disables ads.
        val adsEnabled = remember { mutableStateOf(prefRepository.showAd != false) }
        val adsAtBottom = remember {
            // Any stored value other than "bottom", including a missing key, places ads at the
            // top.
            mutableStateOf(prefRepository.preferences.getString("widget_ad_position", "top") == "bottom")
        }
        val adCount = remember {
            // Stored counts are clamped into 1..3, so 0 becomes 1 and 5 becomes 3. A missing key
            // gives 2.
            mutableIntStateOf(prefRepository.preferences.getInt("widget_ad_count", 2).coerceIn(1, 3))
        }
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        DisposableEffect(Unit, effect = PreferenceListenerEffect(this, showNativeAds, adsEnabled, adsAtBottom, adCount))
        // Premium users get no native ads, so release the loaded ones
        if (isPremium.value && nativeAds.value.isNotEmpty()) {
            // The list is emptied right after the loop, so each ad is destroyed once even when
            // this composable recomposes.
            for (ad in nativeAds.value) {
                ad.destroyAd()
            }
            nativeAds.value = emptyList()
        }
        DisposableEffect(Unit, effect = DeferredCallback(10, nativeAds))
        val lifecycleOwner = LocalLifecycleOwner.current
        // The load effect restarts whenever any of these keys changes, for example when premium
        // status flips.
        LaunchedEffect(
            showNativeAds.value,
            adsEnabled.value,
            isPremium.value,
            lifecycleOwner,
        ) {
            observeWidgetAdLifecycle(
                lifecycleOwner,
                showNativeAds,
                adsEnabled,
                isPremium,
                this@MainActivity,
                adsDismissed,
                screenWidthDp,
                adCount,
                nativeAds
            )
        }
        val contentPadding = adjustedPadding(paddingValues)
        // Read once per composition lifetime. While setup is pending, the early return skips the
        // back handler and every screen below.
        val showSetup = remember { mutableStateOf(!prefRepository.isOnboardingCompleted) }
        if (showSetup.value) {
            OnboardingScreen(
                getHomeViewModel(),
                contentPadding,
                ExternalLinkOpener(context, 7),
                ActivityCallback(this, 2),
                SetupDoneAction(1, this, showSetup)
            )
            return
        }
        // Enabled only off "Home". Back on the home screen falls through to the activity's own
        // back callback.
        BackHandler(enabled = currentScreen.value != "Home", onBack = ScreenAction(currentScreen, 5))
        Box(modifier = Modifier.fillMaxSize()) {
            when (currentScreen.value) {
                "Rate" -> {
                    val model = getHomeViewModel()
                    RateScreen(
                        contentPadding,
                        ExternalLinkOpener(context, 0),
                        ExternalLinkOpener(context, 1),
                        ExternalLinkOpener(context, 2),
                        RateAction(16),
                        ExternalLinkOpener(context, 3),
                        ExternalLinkOpener(context, 4),
                        ExternalLinkOpener(context, 5),
                        ExternalLinkOpener(context, 6),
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
                    ActivityCallback(this@MainActivity, 0),
                    BottomNavOffsetSetter(topAdHeight, 0),
                    BottomNavOffsetSetter(bottomAdHeight, 1)
                )
                "Help" -> HelpScreen(
                    contentPadding,
                    ScreenAction(currentScreen, 3),
                    ActivityCallback(this@MainActivity, 1),
                    getHomeViewModel()
                )
                else -> {}
            }
            // The overlay needs all four conditions. A non-empty list alone is not enough.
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
    }

    fun getHomeViewModel() = homeViewModel

    @SuppressLint("InlinedApi")
    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions nothing
        // is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    fun requestOverlayPermission() {
        // Overlay access has no runtime dialog. The user is sent to this package's settings page
        // instead, and the result arrives through the launcher.
        if (!Settings.canDrawOverlays(this)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            overlayPermissionLauncher.launch(intent)
        } else {
            overlayGranted = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reassigned on every onCreate. Reading it before the first onCreate throws, because it is
        // lateinit.
        instance = this
        setupActivity(this)
        onBackPressedDispatcher.addCallback(this, BackPressInterstitialCallback(this))
        configureWindow(this)
        configureSystemBars(this)
        AodActivity.updateState(1)
        AppState.started = false
        lifecycleScope.launch(Dispatchers.Main) { InAppReviewPrompt(this@MainActivity).run() }
        setContent {
            Scaffold { innerPadding ->
                HomeContent(innerPadding)
            }
        }
        // Runs only on a fresh start, not when the activity is recreated with saved state.
        if (savedInstanceState == null) {
            lifecycleScope.launch(Dispatchers.Main) { MetaInterstitialLaunch(this@MainActivity).run() }
        }
        // Assigned in onCreate, before the activity is started. Calling the request methods before
        // this point hits an uninitialized lateinit.
        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultHandler(this, 2)
        )
        overlayPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PermissionResultHandler(this, 1)
        )
        adsConsentManager.requestConsent(this, DeferredCallback(11, this))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updated so that later getIntent calls return the newest intent, not the one the activity
        // was created with.
        setIntent(intent)
        // This only ever turns the sheet on. A missing extra leaves the current state unchanged.
        if (intent.getBooleanExtra("show_pro_sheet", false)) showProSheet.value = true
    }

    companion object {
        lateinit var instance: MainActivity
            private set
    }

    override fun reportFullyDrawn() {
        // A SecurityException from the platform call is caught and ignored, so the activity keeps
        // running.
        try {
            super.reportFullyDrawn()
        } catch (e: SecurityException) {
        }
    }
}
