/*
 * Acts as a zero-argument function whose result depends on kind: kind 0 only returns the
 * application's cachedValue, while any other kind starts the ads SDK and returns Unit. The
 * start-up path builds a request configuration with every content tag unspecified and one test
 * device id, and wraps it with an empty Bundle into the init config. It then checks the
 * application context, may schedule background WebView work, and obtains the single SDK instance
 * kept in aq0.b. That instance receives the request configuration first, and then its u2
 * initializer is passed with a completion listener bound to the application to S7.E_2.D.
 */
package app.caldefen

import S7.c0_2

import ads_mobile_sdk.aq0
import ads_mobile_sdk.fi2
import ads_mobile_sdk.o81
import ads_mobile_sdk.pt
import ads_mobile_sdk.u81
import ads_mobile_sdk.v23
import ads_mobile_sdk.wp0
import ads_mobile_sdk.x80
import ads_mobile_sdk.xp0

import android.app.Application
import android.os.Bundle

import com.brasatix.ellalix.MyApplication

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AdsInitializer(
    val application: MyApplication,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return application.cachedValue
            }
            else -> {
                val appContext = this.application

                val bundle = Bundle()
                val childDirectedTag = B4.A_2.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
                val underAgeTag = B4.B_2.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED
                val maxContentRating = B4.y_2.MAX_AD_CONTENT_RATING_UNSPECIFIED
                val testDeviceIds = t7.o_2.M(arrayOf("YOUR_TEST_DEVICE_ID"))
                val privacyState = B4.z_2.DEFAULT
                val requestConfiguration = B4.C_2(maxContentRating, testDeviceIds, privacyState)
                val initConfig = C4.d_2(requestConfiguration, bundle)
                val completeListener = AdsInitCompleteListener(appContext)

                val applicationContext = appContext.applicationContext
                // This check runs before any executor or SDK instance is created, so a wrong
                // context throws without leaving a thread behind.
                if (applicationContext !is Application) {
                    throw IllegalArgumentException(
                        "The provided application context is not an instance of Application. " +
                        "The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities."
                    )
                }

                // Warm up the WebView on a single background thread unless it is already done
                val sdkHolder = aq0.b
                if (!sdkHolder.b()) {
                    // One core thread, one maximum thread and an unbounded LinkedBlockingQueue, so
                    // queued tasks run one at a time and never cause rejection for lack of room.
                    val executorService = ThreadPoolExecutor(
                        1, 1, R7.a_2.o(0L, R7.c_2.SECONDS), TimeUnit.SECONDS, LinkedBlockingQueue(),
                        v23(null, "WebView")
                    )
                    S7.E_2.y(
                        S7.E_2.c(c0_2(pt(executorService))),
                        null, null,
                        wp0(applicationContext, null), 3
                    )
                }

                val sdkFactory = xp0(appContext, applicationContext, initConfig)
                // Creation happens under the holder's lock, so concurrent callers run the factory
                // at most once between them. Once field a is set, later calls reuse it, and the
                // initConfig built on those calls never reaches a new instance.
                val sdk = synchronized(sdkHolder) {
                    if (sdkHolder.a == null) {
                        sdkHolder.a = sdkFactory.invoke()
                    }
                    // Null here only if the factory itself returned null; that case throws instead
                    // of returning nothing.
                    sdkHolder.a ?: throw UninitializedPropertyAccessException("backingField")
                }

                // The cast requires the stored instance to be an x80; the request configuration is
                // applied through S0 before the initializer is fetched from u2.
                val sdkComponent = sdk as x80
                (sdkComponent.S0.get() as fi2).a(requestConfiguration)

                val initializer = sdkComponent.u2.get() as u81
                S7.E_2.D(o81(initializer, completeListener, null))
                return Unit
            }
        }
    }
}
