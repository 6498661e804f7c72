package app.battery4

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log
import app.battery3.BatterySample
import app.battery3.BatterySampleDao
import app.battery3.insert
import app.battery3.pruneOlderThan
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Records battery readings from the sticky ACTION_BATTERY_CHANGED broadcast to Room.
 * A floor of [MIN_RECORD_INTERVAL_MS] between records guards against frequent calls
 * flooding the DB; accepted records are handed to a [SupervisorJob]-scoped coroutine
 * on [Dispatchers.IO], and a failed insert is logged rather than cancelling the
 * recorder's scope. After every [PRUNE_EVERY_N_RECORDS]'th successful insert, rows
 * older than [RETENTION_HOURS] are pruned on the same coroutine.
 */
class BatterySampleRecorder(
    private val context: Context,
    private val dao: BatterySampleDao
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val lastRecordTimeMs = AtomicLong(0)
    private val recordCount = AtomicInteger(0)

    /**
     * Take one sample from the sticky ACTION_BATTERY_CHANGED broadcast.
     * Throttled internally to at most once per [MIN_RECORD_INTERVAL_MS], and
     * skipped entirely (no coroutine launched) in that case or when no valid
     * reading is available.
     */
    fun recordSample(source: Int) {
        val now = System.currentTimeMillis()
        val last = lastRecordTimeMs.get()
        // The first call always passes because last starts at 0. If the clock moves backwards, the
        // difference goes negative and recording pauses until now exceeds last by 5 s again.
        if (now - last < MIN_RECORD_INTERVAL_MS) return
        // Two callers can both pass the interval check; only the one whose compare-and-set wins
        // records. The slot is claimed before the battery is read, so a failed read still uses up
        // the 5 s window.
        if (!lastRecordTimeMs.compareAndSet(last, now)) return

        val reading = readCurrentBattery() ?: return
        scope.launch {
            try {
                dao.insert(
                    BatterySample(
                        id = 0L,
                        timestamp = now,
                        currentMa = reading.currentMa ?: 0,
                        voltageMv = reading.voltageMv,
                        tempDeciC = reading.tempDeciC,
                        levelPct = reading.levelPct,
                        plugged = reading.plugged,
                        isCharging = reading.isCharging,
                        referenceCurrentMa = reading.currentMa
                    )
                )
                // Only a successful insert advances the counter, because a throwing insert jumps
                // to the catch.
                if (recordCount.incrementAndGet() >= PRUNE_EVERY_N_RECORDS) {
                    recordCount.set(0)
                    // Uses the sample's own timestamp: now minus 21,600,000 ms (6 h).
                    val cutoff = now - RETENTION_MS
                    dao.pruneOlderThan(cutoff)
                }
            } catch (e: Exception) {
                Log.w(TAG, "Could not record battery sample", e)
            }
        }
    }

    private fun readCurrentBattery(): BatteryReading? {
        val intent = try {
            // A null receiver registers nothing and returns the current sticky intent, or null if
            // none exists.
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        } catch (e: Exception) {
            Log.w(TAG, "Could not read battery status", e)
            null
        } ?: return null

        val voltageMv = AppUtils.normalizeToMillis(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0))
        val tempDeciC = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
        // With no usable voltage the whole reading is dropped and no sample is stored.
        if (voltageMv <= 0) return null

        // A missing or non-positive scale falls back to 100, which avoids division by zero. For
        // example, level 45 with scale 50 gives 90.0%.
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100).takeIf { it > 0 } ?: 100
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
        // The local flag counts only CHARGING, so plugged and current are 0/null when the status
        // is FULL. The stored isCharging also counts FULL.
        val plugged = if (isCharging) intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) else 0

        // For example, 1,234,567 µA becomes 1234 mA after truncating division. Negative or
        // out-of-range values become null.
        val currentMicroAmps = if (isCharging) {
            context.getSystemService(BatteryManager::class.java)
                ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
        } else null
        // Only plausible readings (1 mA .. 30 A) are kept, converted from µA to mA.
        val currentMa = currentMicroAmps?.takeIf { it in 1000..<30_000_001 }?.let { it / 1000 }

        return BatteryReading(
            plugged = plugged,
            currentMa = currentMa,
            voltageMv = voltageMv,
            tempDeciC = tempDeciC,
            levelPct = level * 100f / scale,
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
        )
    }

    companion object {
        private const val TAG = "BatterySampleRecorder"
        private const val MIN_RECORD_INTERVAL_MS = 5_000L
        private const val PRUNE_EVERY_N_RECORDS = 60
        private const val RETENTION_HOURS = 6
        private val RETENTION_MS = RETENTION_HOURS * 3_600_000L
    }
}

/** One reading of the sticky battery broadcast; [currentMa] is null unless charging at a plausible current. */
private data class BatteryReading(
    val plugged: Int,
    val currentMa: Int?,
    val voltageMv: Int,
    val tempDeciC: Int,
    val levelPct: Float,
    val isCharging: Boolean,
)
