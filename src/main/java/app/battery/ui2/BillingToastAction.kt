/*
 * Callback that closes out one of two flows, chosen by constructor: a failed reward ad load behind
 * the billing fallback, or a camera capture result. Each run clears the Compose flags it holds and
 * may show a short toast.
 */
package app.battery.ui2

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

/**
 * mode 0 pairs the ad loading flag with the fallback dialog flag. mode 1 pairs the photo Uri with
 * the camera pressed flag and ignores nothing of p1.
 */
internal class BillingToastAction private constructor(
    private val mode: Int,
    private val context: Context,
    private val valueState: MutableState<*>,
    private val flagState: MutableState<Boolean>
) : Function1<Any?, Unit> {

    constructor(
        context: Context,
        billingRewardAdLoading: MutableState<Boolean>,
        showBillingFallbackDialog: MutableState<Boolean>
    ) : this(0, context, billingRewardAdLoading, showBillingFallbackDialog)

    constructor(
        photoUri: MutableState<Uri?>,
        context: Context,
        isCameraPressed: MutableState<Boolean>
    ) : this(1, context, photoUri, isCameraPressed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The reward ad behind the billing fallback failed to load
                (valueState as MutableState<Boolean>).value = false
                flagState.value = false
                Toast.makeText(context, context.getString(2131689801), Toast.LENGTH_SHORT).show()
            }
            else -> {
                val result = p1 as ActivityResult
                // p1 must be an ActivityResult, and the toast shows only for RESULT_OK with a Uri
                // set. The camera flag below is cleared whatever the result.
                if (result.resultCode == Activity.RESULT_OK && valueState.value as Uri? != null) {
                    Toast.makeText(context, "Image saved successfully", Toast.LENGTH_SHORT).show()
                }
                flagState.value = false
            }
        }
    }
}
