/*
 * Sends sticky battery broadcasts and lets BatterySampleRecorder read them. What it writes is read
 * back through the sample DAO's flow. The first test checks the percent scaling, the charging flag
 * and the 5 s limit on two back-to-back calls. The second checks that an intent without voltage
 * writes nothing.
 */
package app.battery4

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.DatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The battery sampler: one battery_samples row from the sticky battery broadcast, at most one per 5 s. */
@RunWith(AndroidJUnit4::class)
class BatterySampleRecorderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dao = DatabaseModule.provideAppDatabase(context).batterySampleDao()

    /**
     * Waits up to 5 s for the flow to emit at least min rows, since writes land asynchronously; a
     * timeout fails the test.
     */
    private fun rows(min: Int) = runBlocking { withTimeout(5_000) { dao.observeSamplesSince(0).first { it.size >= min } } }

    @Test
    fun readingIsStoredOncePerFiveSeconds() {
        context.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL),
        )
        val recorder = BatterySampleRecorder(context, dao)
        recorder.recordSample(0)
        recorder.recordSample(0)
        val stored = rows(1)
        // The 300 ms pause gives a second write time to land before the count is read again.
        Thread.sleep(300)
        assertEquals(1, rows(1).size)
        // Full counts as charging; the level is scaled to percent.
        assertEquals(listOf(Triple(90f, 4100, true)), stored.map { Triple(it.levelPct, it.voltageMv, it.isCharging) })
        assertEquals(312, stored.single().tempDeciC)
    }

    @Test
    fun noVoltageNoSample() {
        // Only a level is given; with no voltage extra recordSample stores nothing, checked after
        // the same 300 ms wait.
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50))
        BatterySampleRecorder(context, dao).recordSample(0)
        Thread.sleep(300)
        assertEquals(0, runBlocking { dao.observeSamplesSince(0).first() }.size)
    }
}
