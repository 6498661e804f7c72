/*
 * Builds the app's dependencies on demand for the shared AppComponent. get picks a branch by
 * providerId: 0 creates the app-wide services at index 0 to 19, any other value creates the view
 * models at index 0 to 4, and an index outside the branch's range throws AssertionError carrying
 * that index. Each case asks the component's providerN fields for its own dependencies and casts
 * them, so whether an instance is shared or rebuilt is decided by those providers; this class only
 * constructs. Cases that need the Application read it from component.application and pass it to
 * h6.w_2.m before using it.
 */
package app.caldefen

class ProviderFactory(
    val component: AppComponent,
    val index: Int,
    val providerId: Int
) : r7.a_2<Any> {

    /**
     * Every call constructs a new object; any reuse depends on which provider of the component is
     * asked.
     */
    override fun get(): Any {
        val finalIndex = index
        val finalComponent = component

        // providerId 0 builds the singleton bindings, any other value builds the view models
        when (providerId) {
            // Indexes in this branch and providerN numbers differ: the casts expect provider1 to
            // yield AppSettings (built at index 1) but provider4 to yield BillingManager (index 3)
            // and provider2 RemoteConfigManager (index 0). Wiring a new case therefore means
            // checking the component, not matching numbers.
            0 -> {
                when (finalIndex) {
                    // RemoteConfigManager needs only AppSettings, fetched through provider1 rather
                    // than built inline.
                    0 -> return app.battery3.RemoteConfigManager(finalComponent.provider1.get() as app.settings.AppSettings)
                    1 -> {
                        val application = finalComponent.application.application
                        // The Application goes through h6.w_2.m before it reaches a constructor;
                        // the same call precedes every use of the Application in this class.
                        h6.w_2.m(application)
                        return app.settings.AppSettings(application)
                    }
                    2 -> {
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        // Index 2 and index 7 need the same billing, settings, ads initializer and
                        // consent services; both constructors take settings first and billing
                        // last.
                        val billingManager = finalComponent.provider4.get() as app.billing.BillingManager
                        val appSettings = finalComponent.provider1.get() as app.settings.AppSettings
                        val mobileAdsInitializer = finalComponent.provider5.get() as app.ads.MobileAdsInitializer
                        val adsConsentManager = finalComponent.provider6.get() as app.ads.AdsConsentManager
                        return app.ads.AppOpenAdManager(
                            appSettings,
                            application,
                            adsConsentManager,
                            mobileAdsInitializer,
                            billingManager
                        )
                    }
                    3 -> {
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        // BillingManager receives the S7.C_2 that the casts expect provider3 to
                        // yield, alongside the Application.
                        return app.billing.BillingManager(
                            application,
                            finalComponent.provider3.get() as S7.C_2
                        )
                    }
                    4 -> {
                        // Index 4 reads no component provider: it combines the value from
                        // S7.E_2.e() with Z7.d_2.c and returns what S7.E_2.c makes of that.
                        val job = S7.E_2.e()
                        val scopeContext = i.a_2.A(job, Z7.d_2.c)
                        return S7.E_2.c(scopeContext)
                    }
                    // MobileAdsInitializer, like BatteryHelper at index 8, has no dependencies and
                    // is built directly.
                    5 -> return app.ads.MobileAdsInitializer()
                    6 -> {
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        return app.ads.AdsConsentManager(
                            application,
                            finalComponent.provider1.get() as app.settings.AppSettings
                        )
                    }
                    7 -> {
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        val appSettings = finalComponent.provider1.get() as app.settings.AppSettings
                        val billingManager = finalComponent.provider4.get() as app.billing.BillingManager
                        val mobileAdsInitializer = finalComponent.provider5.get() as app.ads.MobileAdsInitializer
                        val adsConsentManager = finalComponent.provider6.get() as app.ads.AdsConsentManager
                        return app.ads.InterstitialAdManager(
                            appSettings,
                            application,
                            adsConsentManager,
                            mobileAdsInitializer,
                            billingManager
                        )
                    }
                    8 -> return app.battery3.BatteryHelper()
                    9 -> {
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        val billingManager = finalComponent.provider4.get() as app.billing.BillingManager
                        val appSettings = finalComponent.provider1.get() as app.settings.AppSettings
                        val scope = finalComponent.provider3.get() as S7.C_2
                        val remoteConfigManager = finalComponent.provider2.get() as app.battery3.RemoteConfigManager
                        val mobileAdsInitializer = finalComponent.provider5.get() as app.ads.MobileAdsInitializer
                        val adsConsentManager = finalComponent.provider6.get() as app.ads.AdsConsentManager
                        // NativeAdLoader and BannerAdManager (index 10) take the same six
                        // services, including the S7.C_2 from provider3 and RemoteConfigManager
                        // from provider2; only the constructors' argument order is fixed, the
                        // fetch order is not significant to them.
                        return app.ads.NativeAdLoader(
                            appSettings,
                            scope,
                            application,
                            adsConsentManager,
                            mobileAdsInitializer,
                            billingManager,
                            remoteConfigManager
                        )
                    }
                    10 -> {
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        val scope = finalComponent.provider3.get() as S7.C_2
                        val billingManager = finalComponent.provider4.get() as app.billing.BillingManager
                        val appSettings = finalComponent.provider1.get() as app.settings.AppSettings
                        val remoteConfigManager = finalComponent.provider2.get() as app.battery3.RemoteConfigManager
                        val mobileAdsInitializer = finalComponent.provider5.get() as app.ads.MobileAdsInitializer
                        val adsConsentManager = finalComponent.provider6.get() as app.ads.AdsConsentManager
                        return app.ads.BannerAdManager(
                            appSettings,
                            scope,
                            application,
                            adsConsentManager,
                            mobileAdsInitializer,
                            billingManager,
                            remoteConfigManager
                        )
                    }
                    11 -> {
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        return app.caldefen.InAppReviewManager(
                            application,
                            finalComponent.provider1.get() as app.settings.AppSettings
                        )
                    }
                    12 -> {
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        return app.battery3.UsageStatsHelper(application)
                    }
                    // Both DAO cases (13 and 16) read AppDatabase from provider14, so each DAO
                    // comes from whatever database instance that provider returns.
                    13 -> return app.di.DatabaseModule.provideCapacityRecordDao(finalComponent.provider14.get() as com.brasatix.ellalix.database.AppDatabase)
                    14 -> {
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        return app.di.DatabaseModule.provideAppDatabase(application)
                    }
                    // The repository expects the concrete EmergencyContactDao_Impl from
                    // provider16; any other type there makes this cast throw ClassCastException.
                    15 -> return app.settings.EmergencyContactRepository(finalComponent.provider16.get() as app.database.EmergencyContactDao_Impl)
                    16 -> return app.di.DatabaseModule.provideEmergencyContactDao(finalComponent.provider14.get() as com.brasatix.ellalix.database.AppDatabase)
                    17 -> {
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        // AlertController depends on BatteryStateHolder from provider18, which
                        // index 18 builds from AppSettings alone, and on the capacity DAO cast to
                        // CapacityRecordDao_Impl from provider15.
                        return app.battery3.AlertController(
                            application,
                            finalComponent.provider1.get() as app.settings.AppSettings,
                            finalComponent.provider18.get() as app.battery3.BatteryStateHolder,
                            finalComponent.provider15.get() as app.database.CapacityRecordDao_Impl
                        )
                    }
                    18 -> return app.battery3.BatteryStateHolder(finalComponent.provider1.get() as app.settings.AppSettings)
                    19 -> {
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        return app.ads.RewardedAdManager(
                            application,
                            finalComponent.provider4.get() as app.billing.BillingManager,
                            finalComponent.provider5.get() as app.ads.MobileAdsInitializer,
                            finalComponent.provider6.get() as app.ads.AdsConsentManager
                        )
                    }
                    else -> throw AssertionError(finalIndex)
                }
            }
            else -> {
                // View-model branch: each case hands its constructor the services fetched from the
                // component, so a view model gets whatever instance its provider returns.
                when (finalIndex) {
                    0 -> return com.brasatix.ellalix.viewmodel.AppUsageViewModel(finalComponent.provider13.get() as app.battery3.UsageStatsHelper)
                    1 -> {
                        val capacityRecordDao = finalComponent.provider15.get() as app.database.CapacityRecordDao_Impl
                        val application = finalComponent.application.application
                        h6.w_2.m(application)
                        return com.brasatix.ellalix.viewmodel.BatteryHealthViewModel(
                            capacityRecordDao,
                            application
                        )
                    }
                    2 -> return com.brasatix.ellalix.viewmodel.EmergencyContactViewModel(finalComponent.provider17.get() as app.settings.EmergencyContactRepository)
                    // HomeViewModel takes seven services, the widest set here; its alert, banner,
                    // rewarded and native dependencies come from provider19, provider11,
                    // provider20 and provider10.
                    3 -> return com.brasatix.ellalix.viewmodel.HomeViewModel(
                        finalComponent.provider1.get() as app.settings.AppSettings,
                        finalComponent.provider4.get() as app.billing.BillingManager,
                        finalComponent.provider19.get() as app.battery3.AlertController,
                        finalComponent.provider11.get() as app.ads.BannerAdManager,
                        finalComponent.provider20.get() as app.ads.RewardedAdManager,
                        finalComponent.provider18.get() as app.battery3.BatteryStateHolder,
                        finalComponent.provider10.get() as app.ads.NativeAdLoader
                    )
                    // SettingViewModel uses a subset of HomeViewModel's services: settings,
                    // billing, banner and native ads.
                    4 -> return com.brasatix.ellalix.viewmodel.SettingViewModel(
                        finalComponent.provider1.get() as app.settings.AppSettings,
                        finalComponent.provider4.get() as app.billing.BillingManager,
                        finalComponent.provider11.get() as app.ads.BannerAdManager,
                        finalComponent.provider10.get() as app.ads.NativeAdLoader
                    )
                    else -> throw AssertionError(finalIndex)
                }
            }
        }
    }
}
