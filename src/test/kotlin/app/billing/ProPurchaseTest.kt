package app.billing

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsResult
import com.brasatix.ellalix.MyApplication
import com.brasatix.ellalix.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Pro through Play Billing. Prices are what the store answers; a PURCHASED purchase makes the user Pro
 * (fed here by the test, as the store would); without a store the client never gets ready and a restore
 * reports "not purchased"; the Pro sheet then offers only what needs no price and stays unpaid.
 */
@RunWith(AndroidJUnit4::class)
class ProPurchaseTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
    private val failed = BillingResult.newBuilder().setResponseCode(BillingResponseCode.SERVICE_UNAVAILABLE).build()

    private fun manager() = BillingManager(context, CoroutineScope(SupervisorJob() + Dispatchers.Main))

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun details(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)

    private fun subscription(id: String, micros: Long, currency: String) = details(
        """{"productId":"$id","type":"subs","title":"t","name":"n","description":"d","subscriptionOfferDetails":[
           {"offerIdToken":"free","basePlanId":"b","offerTags":[],"pricingPhases":[
             {"priceAmountMicros":0,"priceCurrencyCode":"$currency","formattedPrice":"Free","billingPeriod":"P1W","recurrenceMode":2,"billingCycleCount":1},
             {"priceAmountMicros":$micros,"priceCurrencyCode":"$currency","formattedPrice":"x","billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}]}"""
    )

    private fun purchase(product: String, state: Int, acknowledged: Boolean = true) = Purchase(
        """{"orderId":"GPA.1","packageName":"${context.packageName}","productIds":["$product"],"purchaseTime":1,
           "purchaseState":$state,"purchaseToken":"token-$product","acknowledged":$acknowledged}""",
        "signature"
    )

    @Test
    fun pricesPurchaseAndRestore() {
        val manager = manager()
        // The store's answer for the monthly plan: the first paid, infinitely recurring phase.
        var monthly: Pair<Long?, String?>? = null
        ProductDetailsListener(manager, { micros, code -> monthly = micros to code }, 0)
            .onProductDetailsResponse(ok, QueryProductDetailsResult.create(listOf(subscription(BillingManager.MONTHLY, 4_990_000, "EUR")), emptyList()))
        assertEquals(4_990_000L to "EUR", monthly)
        var lifetime: Pair<Long?, String?>? = null
        ProductDetailsListener({ micros, code -> lifetime = micros to code }, manager).onProductDetailsResponse(ok, QueryProductDetailsResult.create(listOf(details(
            """{"productId":"${BillingManager.REMOVE_ADS}","type":"inapp","title":"t","name":"n","description":"d",
               "oneTimePurchaseOfferDetails":{"priceAmountMicros":19990000,"priceCurrencyCode":"USD","formattedPrice":"${'$'}19.99"}}"""
        )), emptyList()))
        assertEquals(19_990_000L to "USD", lifetime)

        // No store: the client never connects, so no price arrives and a restore ends with "not purchased".
        var asked = false
        manager.queryProYearly { _, _ -> asked = true }
        var restored: Boolean? = null
        manager.restorePurchases(false) { restored = it }
        // The client's "disconnected" answers may come on the billing library's own thread.
        val until = System.currentTimeMillis() + 10_000
        while (restored == null && System.currentTimeMillis() < until) { idle(2_000); Thread.sleep(20) }
        assertFalse(manager.ready)
        assertFalse(asked)
        assertEquals(false, restored)
        assertFalse(manager.purchaseState.value)

        // A pending purchase is not Pro; the PURCHASED remove-ads product is.
        manager.onPurchasesUpdated(ok, mutableListOf(purchase(BillingManager.REMOVE_ADS, 4)))
        assertFalse(manager.defaultAdRemoved())
        manager.onPurchasesUpdated(ok, mutableListOf(purchase(BillingManager.REMOVE_ADS, 0)))
        assertTrue(manager.purchaseState.value)
        assertTrue(manager.isProUser())
        // The cached decision outlives the manager.
        assertTrue(manager().defaultAdRemoved())
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // tall enough for the whole sheet
    fun proSheetWithoutAStore() {
        // MainActivity's launch extra opens the Pro sheet; no store answers, so only the lifetime plan shows
        // (without a price) and Continue's purchase flow waits for a connection that never comes: still unpaid.
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        app.getSharedPreferences("battery_flow_pref", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", true).commit()
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("show_pro_sheet", true))
        compose.waitForIdle()
        compose.onNodeWithText("Lifetime").assertIsDisplayed()
        compose.onNodeWithText("Monthly").assertDoesNotExist()
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        idle(3_000)
        compose.onNodeWithText("Continue").assertIsDisplayed()
        assertFalse(app.billingManager.ready)
        assertFalse(app.billingManager.isProUser())
    }

    @Test
    fun proDecisionOrder() {
        val manager = manager()
        val found = mutableListOf<PurchaseType>()
        // In-app first: the remove-ads product decides at once.
        PurchaseQueryListener(manager, { found += it }, 1).onQueryPurchasesResponse(
            ok, listOf(purchase(BillingManager.MONTHLY, 0), purchase(BillingManager.REMOVE_ADS, 0))
        )
        // Subscriptions: only a PURCHASED monthly or yearly subscription counts.
        PurchaseQueryListener(manager, { found += it }, 0).onQueryPurchasesResponse(ok, listOf(purchase(BillingManager.YEARLY, 0)))
        PurchaseQueryListener(manager, { found += it }, 0).onQueryPurchasesResponse(ok, listOf(purchase(BillingManager.MONTHLY, 4)))
        PurchaseQueryListener(manager, { found += it }, 0).onQueryPurchasesResponse(ok, listOf(purchase(BillingManager.REMOVE_ADS, 0)))
        // A failed query is no purchase.
        PurchaseQueryListener(manager, { found += it }, 1).onQueryPurchasesResponse(failed, emptyList())
        assertEquals(listOf(PurchaseType.IN_APP, PurchaseType.SUBSCRIPTION, PurchaseType.NONE, PurchaseType.NONE, PurchaseType.NONE), found)
    }
}
