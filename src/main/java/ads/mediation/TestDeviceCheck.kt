/*
 * Checks whether the running device is a test device by looking up the identifier that h0_2.b
 * returns for the context.
 */
package ads.mediation

import android.content.Context

import b.h0_2

import java.util.ArrayList

class TestDeviceCheck(
    val config: AppUsageAction,
    val testDeviceIds: ArrayList<String>,
    val settings: TestDeviceSettings,
) {
    init {
        val childDirectedTreatment = TagForChildDirectedTreatment.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
        val underAgeOfConsent = TagForUnderAgeOfConsent.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED
    }
    fun isTestDevice(context: Context): Boolean {
        // ArrayList.contains uses exact string equality, so an empty list means no device counts
        // as a test device.
        return testDeviceIds.contains(h0_2.b(context))
    }
}
