package app.ellalix.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.battery.ChargeBenchmarkFinder
import app.battery.ui.SessionsLazyColumnBuilder
import app.battery.ui2.SettingsTab
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Helpers of the battery screens that several parts call (links, images, broadcasts, units). Written
 * from what the callers pass and expect; the composables of this holder are added as their screens
 * join the build.
 */
object BatteryScreenUtils {

    /** Opens [url] in the browser (ACTION_VIEW); when no app takes it, a short toast says so. */
    @JvmStatic
    fun openUrlInBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Unable to open link", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Decodes the picture at [uri] (a content or file URI chosen by the user) and turns it upright
     * by its EXIF orientation. Null when it can't be read or decoded.
     */
    @JvmStatic
    fun loadRotatedBitmap(context: Context, uri: Uri): Bitmap? {
        return try {
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: return null
            val orientation = context.contentResolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
            val degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            if (degrees == 0f) {
                bitmap
            } else {
                val matrix = Matrix().apply { postRotate(degrees) }
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
        } catch (e: Exception) {
            Log.e("BatteryScreenUtils", "Unable to load image $uri", e)
            null
        }
    }

    /** Sends [intent] as a broadcast of this app (callers set the package themselves). */
    @JvmStatic
    fun sendBroadcastCompat(context: Context, intent: Intent) {
        context.sendBroadcast(intent)
    }

    /** [dp] in pixels of this device's screen. */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

    /** A current in mA as shown on the charts and reports, e.g. 1520 -> "1520 mA". */
    @JvmStatic
    fun formatMilliamps(milliamps: Int): String = "$milliamps mA"

    /**
     * The charging history (MoreOptionsActivity screen 0; its restart lambda is
     * app.battery.ui.HomeContentLambda): the stored charging sessions, newest first, with a tab of
     * analytics that ranks the latest session against devices like this one (ChargeBenchmarkFinder)
     * and shows this model's wired lab times. The list is SessionsLazyColumnBuilder.
     */
    @Composable
    fun DrawBatteryHistoryScreen(
        modifier: Modifier,
        viewModel: HomeViewModel,
        isPro: Boolean,
        historyViewModel: BatteryHistoryViewModel = viewModel(),
    ) {
        val sessions = viewModel.chargingSession.collectAsState()
        val selectedTab = remember { mutableStateOf<Any?>(SettingsTab.SESSIONS) }
        val recentSamples = historyViewModel.lastMinuteSamples.collectAsState()
        val healthScore = viewModel.batteryState.collectAsState()
        val wiredLabTimes = historyViewModel.voltageBenchmark.collectAsState()
        val modelBenchmarks = historyViewModel.dischargeBenchmark.collectAsState()
        val brandBenchmarks = historyViewModel.chargeSpeedBenchmark.collectAsState()
        val capacities = historyViewModel.thermalBenchmark.collectAsState()
        val pro = rememberUpdatedState(isPro)
        val userSettings = viewModel.preferenceState.collectAsState()
        val chargingProfile = historyViewModel.sixHourTrend.collectAsState()
        val latest = sessions.value.lastOrNull()?.let {
            ChargeBenchmarkFinder.findCapacityBenchmark(
                it, modelBenchmarks.value, brandBenchmarks.value, capacities.value,
                historyViewModel.manufacturer, historyViewModel.deviceModel,
            )
        }
        LazyColumn(
            modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = SessionsLazyColumnBuilder(
                sessions.value.asReversed(), latest, selectedTab, recentSamples, healthScore,
                wiredLabTimes, wiredLabTimes.value, pro, userSettings, chargingProfile,
            ),
        )
    }
}
