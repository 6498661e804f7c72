/*
 * Tests the stored log of completed charging sessions from three sides. First, a session left in
 * BatteryStateHolder.pendingSession is appended by AppendChargingSessionJob and then seen through
 * AppSettings' flows and the holder's state view. Second, appending past the limit keeps only the
 * newest twenty. Third, the static serializeSessions/parseSchedule pair round-trips entries,
 * converts legacy volt readings to millivolts, skips malformed entries and yields an empty list
 * for empty text. Every AppSettings here is built on the one application context.
 */
package app.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery.ChargingSession
import app.battery3.AppendChargingSessionJob
import app.battery3.BatteryStateHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDateTime

/** The log of completed charging sessions (DataStore key completed_charging_sessions). */
@RunWith(AndroidJUnit4::class)
class ChargingSessionLogTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A fixed start time makes two calls to session() with the same arguments produce equal
     * values, which is what lets the assertions compare against a freshly built session.
     */
    private val start = LocalDateTime.of(2025, 3, 1, 21, 30)

    /**
     * Builds a session ending `minutes` after start, with duration text "<minutes>m" and all other
     * fields fixed; for example, session(45) ends 45 minutes after start and reads "45m". The
     * duration text is what the twenty-entry test compares, and wired may be null for the
     * round-trip case.
     */
    private fun session(minutes: Long, wired: Boolean? = true) = ChargingSession(
        start, start.plusMinutes(minutes), 20, 80, "${minutes}m", 60, "4200 mV", "31.5°C", 1800, wired,
    )

    @Test
    fun finishedSessionJoinsTheLog() = runBlocking {
        val settings = AppSettings(context)
        val holder = BatteryStateHolder(settings)
        // The job is given only the holder, so the session it appends must already sit in
        // pendingSession before invoke.
        holder.pendingSession = session(45)
        AppendChargingSessionJob(holder).invoke(this)

        assertEquals(listOf(session(45)), settings.preferencesFlow.first().chargingSessions)
        // Another AppSettings reads the same store.
        assertEquals(listOf(session(45)), AppSettings(context).settingsFlow.first().chargingSessions)
        // The holder's view may first emit an empty list, so this waits up to five seconds for a
        // non-empty one; withTimeout throws if it never comes.
        assertEquals(listOf(session(45)), withTimeout(5_000) { holder.stateFlowView.first { it.isNotEmpty() } })
    }

    @Test
    fun logKeepsTheLatestTwentySessions() = runBlocking {
        val settings = AppSettings(context)
        // Appends 21 sessions in order, with durations 1m through 21m.
        for (m in 1L..21L) settings.addChargingSession(session(m))
        val log = settings.preferencesFlow.first().chargingSessions
        // One more than the limit went in, so the oldest (1m) is dropped and 2m through 21m remain
        // in insertion order.
        assertEquals((2L..21L).map { "${it}m" }, log.map { it.chargingDuration })
    }

    @Test
    fun storedTextRoundTripsAndLegacyVoltsBecomeMillivolts() {
        // An open session with a null end time and null wired flag checks that both nullable
        // fields survive the text form.
        val open = session(10, wired = null).copy(endTime = null)
        assertEquals(listOf(open), AppSettings.parseSchedule(null, AppSettings.serializeSessions(listOf(open))))
        val legacy = AppSettings.serializeSessions(listOf(session(10).copy(voltage = "4.2 V")))
        // The legacy "4.2 V" comes back as 4.2 × 1000 = 4200.0, written as a Double without a
        // unit.
        assertEquals("4200.0", AppSettings.parseSchedule(null, legacy).single().voltage)
        // A malformed entry is skipped, the rest is kept.
        assertEquals(1, AppSettings.parseSchedule(null, "garbage|$legacy").size)
        // Empty text gives no entries at all rather than one malformed entry.
        assertEquals(emptyList<ChargingSession>(), AppSettings.parseSchedule(null, ""))
    }
}
