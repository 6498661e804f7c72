/*
 * Builds app objects on request for a dependency-injection container. Each ServiceProvider is
 * fixed to one pair of ids, and get() constructs the matching object. A switchId of 0 selects
 * settings, ad, billing, battery, database and coroutine objects; any other switchId selects view
 * models. Dependencies come from the container's own provider fields and its application context,
 * so building one object can cause get() calls on many others. An unknown typeId in either group
 * throws AssertionError carrying that id.
 */
package ads

import kotlinx.coroutines.SupervisorJob
import javax.inject.Provider
import app.ads.AdsInitializer
import app.ads.AdMobLaunchInterstitial
import app.ads.AppOpenAdManager
import app.ads.BannerAdLoader
import app.ads.ConsentManager
import app.ads.InterstitialAdManager
import app.ads.LiftoffAdsManager
import app.ads.MetaLaunchInterstitial
import app.ads.NativeAdLoader
import app.ads.RewardedAdManager
import app.ads.VunglePrivacyConsent
import app.battery4.AlarmController
import app.battery4.AppUsageMonitor
import app.battery4.BatterySampleRecorder
import app.battery4.BatteryStatsRepository
import app.battery4.SettingsSyncManager
import app.billing.BillingManager
import app.di.DatabaseModule as DatabaseProviders
import app.settings.AppSettings
import app.settings.EmergencyContactHolder
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.EmergencyContactViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import kotlinx.coroutines.CoroutineScope
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers

/**
 * The container supplies every dependency; typeId and switchId are fixed at construction and read
 * on each get().
 */
class ServiceProvider<T>(
    val container: AppComponent,
    val typeId: Int,
    val switchId: Int
) : Provider<Any> {
    /**
     * Each call runs a constructor again, because this body keeps no instance of its own between
     * calls.
     */
    override fun get(): Any {
        // Only 0 selects the service group; every other value, negative ones included, selects the
        // view-model group.
        return when (switchId) {
            0 -> {
                when (typeId) {
                    0 -> {
                        // The context goes through checkNotNullFromProvides before it reaches any constructor. Every
                        // branch that needs the context repeats this pair, and a new branch should
                        // keep the same order.
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        AppSettings(context)
                    }
                    1 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        // Each provider's result is checked against its declared type, so a
                        // provider that yields a different type throws ClassCastException.
                        AppOpenAdManager(
                            container.appSettingsProvider.get(),
                            context,
                            container.consentManagerProvider.get(),
                            container.liftoffAdsManagerProvider.get(),
                            container.adsInitializerProvider.get(),
                            container.billingManagerProvider.get()
                        )
                    }
                    2 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        // BillingManager gets its scope from coroutineScopeProvider, the same
                        // provider the native and banner loaders read.
                        BillingManager(context, container.coroutineScopeProvider.get())
                    }
                    // SupervisorJob lets one child fail without cancelling its siblings or the
                    // scope, and Dispatchers.IO runs the work on the shared IO thread pool. Each
                    // call here creates a separate scope.
                    3 -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
                    // Ids 4, 9 and 11 take no arguments, so they need neither the context check
                    // nor any other provider.
                    4 -> AdsInitializer()
                    5 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        // ConsentManager needs the settings object, and most ad classes in this
                        // group then take the consent manager in turn.
                        ConsentManager(context, container.appSettingsProvider.get())
                    }
                    6 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        LiftoffAdsManager(
                            context,
                            container.appSettingsProvider.get(),
                            container.billingManagerProvider.get(),
                            container.consentManagerProvider.get()
                        )
                    }
                    7 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        // Besides its providers, this branch calls remoteConfigDefaults() on the
                        // container directly, as the native and banner loaders also do. It also
                        // needs the app-open manager and the AdMob launch interstitial, so both
                        // are fetched while building it.
                        MetaLaunchInterstitial(
                            context,
                            container.billingManagerProvider.get(),
                            container.appSettingsProvider.get(),
                            container.remoteConfigDefaults(),
                            container.appOpenAdManagerProvider.get(),
                            container.adMobLaunchInterstitialProvider.get()
                        )
                    }
                    // Built without the application context, so no null check comes before it.
                    8 -> AdMobLaunchInterstitial(
                        container.appSettingsProvider.get(),
                        container.billingManagerProvider.get(),
                        container.adsInitializerProvider.get(),
                        container.consentManagerProvider.get()
                    )
                    9 -> VunglePrivacyConsent()
                    10 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        InterstitialAdManager(
                            container.appSettingsProvider.get(),
                            context,
                            container.consentManagerProvider.get(),
                            container.liftoffAdsManagerProvider.get(),
                            container.adsInitializerProvider.get(),
                            container.billingManagerProvider.get()
                        )
                    }
                    11 -> BatteryStatsRepository()
                    12 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        // The native and banner loaders take the same eight arguments in the same
                        // order.
                        NativeAdLoader(
                            container.appSettingsProvider.get(),
                            context,
                            container.coroutineScopeProvider.get(),
                            container.consentManagerProvider.get(),
                            container.liftoffAdsManagerProvider.get(),
                            container.adsInitializerProvider.get(),
                            container.billingManagerProvider.get(),
                            container.remoteConfigDefaults(),
                        )
                    }
                    13 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        BannerAdLoader(
                            container.appSettingsProvider.get(),
                            context,
                            container.coroutineScopeProvider.get(),
                            container.consentManagerProvider.get(),
                            container.liftoffAdsManagerProvider.get(),
                            container.adsInitializerProvider.get(),
                            container.billingManagerProvider.get(),
                            container.remoteConfigDefaults()
                        )
                    }
                    14 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        val settings = container.appSettingsProvider.get()
                        // This settings object is where InAppReviewManager reads reviewSkipTime
                        // and writes custom_review_interval.
                        InAppReviewManager(context, settings)
                    }
                    15 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        AppUsageMonitor(context)
                    }
                    // Ids 16, 18 and 21 get a DAO from the database object that
                    // appDatabaseProvider returns, whereas id 19 passes the context straight to
                    // its factory.
                    16 -> {
                        val database = container.appDatabaseProvider.get()
                        DatabaseProviders.provideCapacityRecordDao(database)
                    }
                    17 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        // Creating the database takes only the application context.
                        DatabaseProviders.provideAppDatabase(context)
                    }
                    18 -> {
                        val database = container.appDatabaseProvider.get()
                        DatabaseProviders.provideBatterySampleDao(database)
                    }
                    19 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        DatabaseProviders.provideChargingBenchmarkDao(context)
                    }
                    // Needs only the emergency-contact DAO, so no context check is made here.
                    20 -> EmergencyContactHolder(container.emergencyContactDaoProvider.get())
                    21 -> {
                        val database = container.appDatabaseProvider.get()
                        DatabaseProviders.provideEmergencyContactDao(database)
                    }
                    22 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        // Fetching these pulls a chain of objects: settings, settings sync, the
                        // capacity DAO and the sample recorder, which in turn needs the sample
                        // DAO.
                        AlarmController(
                            context,
                            container.appSettingsProvider.get(),
                            container.settingsSyncManagerProvider.get(),
                            container.capacityRecordDaoProvider.get(),
                            container.batterySampleRecorderProvider.get()
                        )
                    }
                    23 -> SettingsSyncManager(container.appSettingsProvider.get())
                    24 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        BatterySampleRecorder(
                            context,
                            container.batterySampleDaoProvider.get()
                        )
                    }
                    25 -> {
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        // Argument order differs between ad classes: the context comes first here
                        // but second in AppOpenAdManager. Each call must therefore match its own
                        // constructor's signature.
                        RewardedAdManager(
                            context,
                            container.billingManagerProvider.get(),
                            container.adsInitializerProvider.get(),
                            container.consentManagerProvider.get()
                        )
                    }
                    else -> throw AssertionError(typeId)
                }
            }
            else -> {
                // View models use typeIds 0 to 5, and the same numbers mean other classes in the
                // service group, so a typeId identifies a class only together with switchId.
                when (typeId) {
                    0 -> AppUsageViewModel(container.appUsageMonitorProvider.get())
                    1 -> {
                        val capacityRecordDao = container.capacityRecordDaoProvider.get()
                        val context = container.application
                        Preconditions.checkNotNullFromProvides(context)
                        // This is the only view model that takes the application context, so it
                        // alone in this group runs the null check.
                        BatteryHealthViewModel(capacityRecordDao, context)
                    }
                    2 -> BatteryHistoryViewModel(
                        container.batterySampleDaoProvider.get(),
                        container.chargingBenchmarkDaoProvider.get()
                    )
                    3 -> EmergencyContactViewModel(container.emergencyContactHolderProvider.get())
                    // HomeViewModel pulls seven dependencies, including both ad loaders and the
                    // rewarded ad manager, so creating it can build many of the ad objects.
                    4 -> HomeViewModel(
                        container.appSettingsProvider.get(),
                        container.billingManagerProvider.get(),
                        container.alarmControllerProvider.get(),
                        container.bannerAdLoaderProvider.get(),
                        container.rewardedAdManagerProvider.get(),
                        container.settingsSyncManagerProvider.get(),
                        container.nativeAdLoaderProvider.get(),
                    )
                    // Takes four of HomeViewModel's dependencies: settings, billing and both ad
                    // loaders.
                    5 -> SettingViewModel(
                        container.appSettingsProvider.get(),
                        container.billingManagerProvider.get(),
                        container.bannerAdLoaderProvider.get(),
                        container.nativeAdLoaderProvider.get(),
                    )
                    else -> throw AssertionError(typeId)
                }
            }
        }
    }
}
