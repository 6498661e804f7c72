/*
 * Checks once, on invoke, whether the active network offers validated internet access. On success
 * it clears the loading flag and marks the state connected; otherwise it shows a short toast and
 * leaves both states unchanged.
 */
package app.battery.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class ConnectivityCheck(
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val isConnected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // With no active network the capabilities stay null, and the check falls to the failure
        // branch.
        val capabilities = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
        if (capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            isLoading.value = false
            isConnected.value = true
        } else {
            Toast.makeText(context, "No internet connection. Please check and try again.", 0).show()
        }
    }

}
