/*
 * Starts periodic updates, then renders battery content from a shared state flow and recomposes
 * whenever that flow emits. The companion object holds process-wide state: the mutable flow that
 * writers update, its read-only view that Content collects, an IO coroutine scope, and slots for
 * an update job and a receiver. Non-members get only a banner, while members get a dark rounded
 * card that opens the main activity when tapped.
 */
package app.battery2

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.unit.ColorProvider
import app.ellalix.util.ProBannerCard
import app.ellalix.util.createBatteryBitmap
import com.brasatix.ellalix.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BatteryWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Exceptions from starting the updates or providing content are logged and not rethrown, so
        // provideGlance always returns normally.
        try {
            BatteryWidgetUpdater2.startPeriodicUpdates(context)
            provideContent {
                Content()
            }
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error in provideGlance", e)
        }
    }

    @Composable
    fun Content() {
        // collectAsState subscribes to the companion flow, so each new BatteryState emitted into
        // mutableState recomposes this content.
        val state by stateFlow.collectAsState()
        val context = LocalContext.current

        if (!state.isProMember) {
            ProBannerCard()
            // Returning early skips palette loading and bitmap creation entirely for non-members.
            return
        }

        val palette = WidgetSettingsUtils.loadSettings(context)
        val level = state.batteryLevel
        // The accent is derived from the level and the loaded palette, and it is reused for both
        // the bitmap and the body.
        val levelColor = WidgetSettingsUtils.accentColor(level, palette)
        // Horizontal level bar drawn in the level colour
        val batteryIcon = createBatteryBitmap(level, 1200, 24, levelColor)

        val labels = WidgetSettingsUtils.buildStats(state, palette, 4, false)

        val glanceModifier = GlanceModifier.fillMaxSize()
            .background(ColorProvider(Color(0xFF1C1C1C)))
            .cornerRadius(6.dp)

        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK is required when starting an activity from outside an activity context, and
        // CLEAR_TOP reuses an existing MainActivity by clearing the activities above it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        Column(modifier = glanceModifier.clickable(actionStartActivity(intent))) {
            BatteryWidgetBody(batteryIcon, state, levelColor, labels, 0)
        }
    }

    companion object {
        var updateJob: Job? = null
        var tracker: BatteryEventReceiver? = null
        val mutableState = MutableStateFlow(BatteryState())
        val stateFlow: StateFlow<BatteryState> = mutableState
        /**
         * SupervisorJob keeps one failed child coroutine from cancelling the others launched in
         * this scope.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
