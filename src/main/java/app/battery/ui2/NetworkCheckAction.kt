/*
 * Retries a connectivity check: with a validated internet network it sets isOffline to false and
 * isOnline to true; otherwise it shows a toast and leaves both states as they were.
 */
package app.battery.ui2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.compose.runtime.MutableState

class NetworkCheckAction(
    private val context: Context,
    private val isOffline: MutableState<Boolean?>,
    private val isOnline: MutableState<Boolean?>,
) : Function0<Unit> {
    override fun invoke() {
        // The literal service name equals Context.CONNECTIVITY_SERVICE, and the cast below assumes
        // the lookup returns a ConnectivityManager.
        val systemService =
            context.getSystemService("connectivity")
        val activeNetwork =
            (systemService as ConnectivityManager).activeNetwork
        // With no active network the capabilities stay null, so the check below falls through to
        // the toast.
        val networkCapabilities: NetworkCapabilities? =
            if (activeNetwork != null) {
                systemService.getNetworkCapabilities(
                    activeNetwork,
                )
            } else {
                null
            }
        // Needs an active network with INTERNET (12) and VALIDATED (16) capabilities.
        if (activeNetwork != null && networkCapabilities != null && networkCapabilities.hasCapability(
                12,
            ) &&
            networkCapabilities.hasCapability(16)
        ) {
            isOffline.value = false
            isOnline.value = true
        } else {
            Toast.makeText(
                context,
                "No internet connection. Please check and try again.",
                0,
            ).show()
        }
    }
}
