/*
 * Every binding goes through ServiceProvider, keyed by an integer typeId and a table selector: 0
 * for the singleton table, 1 for the view-model table. The numbers here must therefore match that
 * class's tables. The provider properties are created when the component is constructed, but they
 * resolve lazily, so constructing the component builds no dependency; the first get() on a
 * provider does. Callers reach the component through from(), which requires the application
 * context to implement GeneratedComponentManager.
 */
package ads

import android.app.Application
import android.app.Service
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ads.AdMobLaunchInterstitial
import app.ads.AdsInitializer
import app.ads.AppOpenAdManager
import app.ads.BannerAdLoader
import app.ads.ConsentManager
import app.ads.InterstitialAdManager
import app.ads.LiftoffAdsManager
import app.ads.MetaLaunchInterstitial
import app.ads.NativeAdLoader
import app.ads.RewardedAdManager
import app.ads.VunglePrivacyConsent
import app.battery3.BatterySampleDao
import app.battery3.CapacityRecordDao
import app.battery3.ChargingBenchmarkDao
import app.battery3.EmergencyContactDao
import app.battery4.AlarmController
import app.battery4.AppUsageMonitor
import app.battery4.BatterySampleRecorder
import app.battery4.BatteryStatsRepository
import app.battery4.RemoteConfigDefaults
import app.battery4.SettingsSyncManager
import app.billing.BillingManager
import app.settings.AppSettings
import app.settings.EmergencyContactHolder
import com.brasatix.ellalix.activity.AodActivityPreview
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.activity.SettingsActivity
import com.brasatix.ellalix.database.AppDatabase
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.EmergencyContactViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import widgets.WidgetManager

/**
 * The app's component, written by hand in place of the one Hilt generates (there is no annotation
 * processing): the application holds one instance (AppComponentSupplier), each singleton binding
 * of ServiceProvider is created once on its first get(), activities get their @Inject fields from
 * inject(), view models come from viewModelFactory and services from the service component.
 */
class AppComponent(val application: Application) : GeneratedComponent,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    /** A singleton binding: ServiceProvider's entry typeId, built once on the first get(). */
    private fun <T> single(typeId: Int): Provider<T> {
        // Kotlin's default lazy is synchronized, so first get() calls racing on different threads
        // still build one instance, and every later get() returns that same object. A fresh
        // ServiceProvider is made only for that single build.
        val instance = lazy { ServiceProvider<T>(this, typeId, 0).get() }
        // The cast is unchecked because of type erasure: if typeId builds something other than T,
        // the ClassCastException surfaces where the caller uses the value, not here.
        @Suppress("UNCHECKED_CAST")
        return Provider { instance.value as T }
    }

    /**
     * Each typeId is a separate index into ServiceProvider's singleton table, and the declared
     * type must match what that index builds; for example, single(12) must yield the
     * NativeAdLoader that AdsInitCoroutine takes from nativeAdLoaderProvider.
     */
    val appSettingsProvider: Provider<AppSettings> = single(0)
    val appOpenAdManagerProvider: Provider<AppOpenAdManager> = single(1)
    val billingManagerProvider: Provider<BillingManager> = single(2)
    /**
     * Being a singleton binding, this is one CoroutineScope shared by every consumer in the
     * process.
     */
    val coroutineScopeProvider: Provider<CoroutineScope> = single(3)
    val adsInitializerProvider: Provider<AdsInitializer> = single(4)
    val consentManagerProvider: Provider<ConsentManager> = single(5)
    val liftoffAdsManagerProvider: Provider<LiftoffAdsManager> = single(6)
    val metaLaunchInterstitialProvider: Provider<MetaLaunchInterstitial> = single(7)
    val adMobLaunchInterstitialProvider: Provider<AdMobLaunchInterstitial> = single(8)
    val vunglePrivacyConsentProvider: Provider<VunglePrivacyConsent> = single(9)
    val interstitialAdManagerProvider: Provider<InterstitialAdManager> = single(10)
    val batteryStatsRepositoryProvider: Provider<BatteryStatsRepository> = single(11)
    val nativeAdLoaderProvider: Provider<NativeAdLoader> = single(12)
    val bannerAdLoaderProvider: Provider<BannerAdLoader> = single(13)
    val inAppReviewManagerProvider: Provider<InAppReviewManager> = single(14)
    val appUsageMonitorProvider: Provider<AppUsageMonitor> = single(15)
    val capacityRecordDaoProvider: Provider<CapacityRecordDao> = single(16)
    val appDatabaseProvider: Provider<AppDatabase> = single(17)
    val batterySampleDaoProvider: Provider<BatterySampleDao> = single(18)
    val chargingBenchmarkDaoProvider: Provider<ChargingBenchmarkDao> = single(19)
    val emergencyContactHolderProvider: Provider<EmergencyContactHolder> = single(20)
    val emergencyContactDaoProvider: Provider<EmergencyContactDao> = single(21)
    /**
     * AdsComponent assigns this to the service's stateController, and BatteryObserverCollector
     * uses that object to register the battery receiver and collect battery state.
     */
    val alarmControllerProvider: Provider<AlarmController> = single(22)
    val settingsSyncManagerProvider: Provider<SettingsSyncManager> = single(23)
    val batterySampleRecorderProvider: Provider<BatterySampleRecorder> = single(24)
    val rewardedAdManagerProvider: Provider<RewardedAdManager> = single(25)

    /** The widget manager (application context), one per component. */
    val widgetManager: WidgetManager by lazy { WidgetManager(application) }

    /** MyApplication's names for the same bindings. */
    val prefRepositoryProvider: Provider<AppSettings> get() = appSettingsProvider
    /**
     * These aliases are getters returning the same Provider objects, so they resolve to the same
     * singletons as the primary names rather than to second instances.
     */
    val appOpenManagerProvider: Provider<AppOpenAdManager> get() = appOpenAdManagerProvider
    val metaLaunchInterstitialManagerProvider: Provider<MetaLaunchInterstitial> get() = metaLaunchInterstitialProvider
    val vungleManagerProvider: Provider<AdsInitializer> get() = adsInitializerProvider
    val adsConsentManagerProvider: Provider<ConsentManager> get() = consentManagerProvider
    val vunglePrivacyConsentManagerProvider: Provider<VunglePrivacyConsent> get() = vunglePrivacyConsentProvider
    val liftoffAdsProvider: Provider<LiftoffAdsManager> get() = liftoffAdsManagerProvider
    fun remoteConfigManager(): RemoteConfigDefaults = remoteConfigDefaults()

    /** Unscoped binding: a new remote-config holder on each call. */
    fun remoteConfigDefaults(): RemoteConfigDefaults = RemoteConfigDefaults(appSettingsProvider.get())

    /**
     * Each read goes through the provider; the first read anywhere builds the BillingManager, and
     * later reads return it.
     */
    val billingManager: BillingManager get() = billingManagerProvider.get()

    /** Fills the @Inject fields of an activity the app creates. */
    fun inject(target: Any) {
        // Branches test the runtime type with is, so a subclass of a listed activity gets that
        // activity's fields. Any other target is ignored without an error.
        when (target) {
            is MainActivity -> {
                // Every field receives an app-wide singleton, so a recreated MainActivity gets the
                // same loaders and managers as the instance before it.
                target.nativeAdLoader = nativeAdLoaderProvider.get()
                target.bannerAdLoader = bannerAdLoaderProvider.get()
                target.reviewManager = inAppReviewManagerProvider.get()
                target.interstitialAdManager = interstitialAdManagerProvider.get()
                target.metaLaunchInterstitialManager = metaLaunchInterstitialProvider.get()
                target.liftoffAds = liftoffAdsManagerProvider.get()
                target.prefRepository = appSettingsProvider.get()
                // widgetManager is the component's lazy property, not a Provider, yet it still
                // resolves to the same single instance for every MainActivity.
                target.widgetManager = widgetManager
                target.adsConsentManager = consentManagerProvider.get()
            }
            is SettingsActivity -> {
                // settingsHelper is the same AppSettings singleton that MainActivity receives as
                // prefRepository and the service receives as preferences.
                target.settingsHelper = appSettingsProvider.get()
                target.interstitialAdManager = interstitialAdManagerProvider.get()
            }
            is AodActivityPreview -> target.interstitialAdManager = interstitialAdManagerProvider.get()
            else -> Unit
        }
    }

    /** Creates the app's view models (ServiceProvider's view-model table) with their dependencies. */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // Unlike inject(), matching here uses class equality, so a subclass of a listed view model
        // falls to the else branch and throws IllegalArgumentException.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val typeId = when (modelClass) {
                AppUsageViewModel::class.java -> 0
                BatteryHealthViewModel::class.java -> 1
                BatteryHistoryViewModel::class.java -> 2
                EmergencyContactViewModel::class.java -> 3
                HomeViewModel::class.java -> 4
                SettingViewModel::class.java -> 5
                else -> throw IllegalArgumentException("Unknown view model " + modelClass.name)
            }
            // Selector 1 picks the view-model table. A new ServiceProvider and a new view model
            // are made on every create() call; the ViewModelProvider using this factory keeps one
            // per owner in its ViewModelStore.
            @Suppress("UNCHECKED_CAST")
            return ServiceProvider<T>(this@AppComponent, typeId, 1).get() as T
        }
    }

    /** Services (CaldeFen) get their component, and through it their @Inject fields, from here. */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        private var service: Service? = null
        override fun service(service: Service): ServiceComponentBuilder = apply { this.service = service }
        // Each build() returns a new AdsComponent, but it injects from this component's
        // singletons, so every service shares the same AppSettings and AlarmController.
        override fun build(): ServiceComponent = AdsComponent(this@AppComponent)
    }

    /**
     * from() casts twice: the application context must implement GeneratedComponentManager, and
     * its component must be this class, or a ClassCastException is thrown.
     */
    companion object {
        /** The component of the running application. */
        @JvmStatic
        fun from(context: Context): AppComponent =
            (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    }
}
