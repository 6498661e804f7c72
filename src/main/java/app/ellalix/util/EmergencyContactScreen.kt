package app.ellalix.util

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.battery3.EmergencyContact
import app.ellalix.tasks.VCardQrBuilder
import com.brasatix.ellalix.viewmodel.EmergencyContactViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The QR screen of QRActivity: the stored emergency contact as a full-screen vCard QR
 * code. VCardQrBuilder draws the bitmap whenever the contact changes; until then, or when no
 * enabled contact is stored, the screen stays blank.
 */
@Composable
fun EmergencyContactScreen(viewModel: EmergencyContactViewModel) {
    val contact by viewModel.contacts.collectAsState()
    val profileState = remember { mutableStateOf<EmergencyContact?>(null) }
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(contact) {
        profileState.value = contact
        withContext(Dispatchers.Default) { VCardQrBuilder(profileState, bitmapState).run() }
    }
    Box(
        modifier = Modifier.fillMaxSize().background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        val bitmap = bitmapState.value
        if (bitmap != null) {
            // The same 24dp frame as the AOD's QR box; Fit keeps the code square.
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "Emergency QR Code",
                modifier = Modifier.fillMaxSize().padding(24.dp),
            )
        }
    }
}
