/*
 * Builds an ad-services client wrapper on demand as a one-argument function: kind 0 gives a
 * MeasurementApiImpl over MeasurementManager, and any other kind gives a TopicsWrapper over
 * TopicsManager.
 */
package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.content.Context
import app.topics.TopicsWrapper
import kotlin.jvm.internal.Lambda

class ManagerFactory(
    private val context: Context,
    private val kind: Int
) : Lambda<Any>(1), Function1<Context, Any> {

    override fun invoke(it: Context): Any {
        // Every value other than 0, including negatives, takes the topics branch.
        return when (kind) {
            0 -> {
                MeasurementApiImpl(
                    MeasurementManager.get(context)
                )
            }

            else -> {
                TopicsWrapper(
                    TopicsManager.get(context),
                    0
                )
            }
        }
    }
}
