package app.battery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.battery.BatteryInfo
import app.battery.ChargingReference
import app.battery.ChargingSession
import app.battery.ui2.DialogStateAction
import app.battery3.BatterySample
import app.battery3.WiredLabTime
import app.font.AppColors
import java.time.format.DateTimeFormatter

// The item bodies of the charging-history screen's list (SessionsLazyColumnBuilder), missing in the
// tree under these names and written from what the builder passes them. Each is a lazy-list item
// content that the composition calls with its scope, composer and change flags.

/** A lazy item content: the composition calls it as (scope, composer, changed); [Content] draws it. */
abstract class HistoryItem : (Any?, Any?, Any?) -> Any? {
    private val body: @Composable () -> Unit = { Content() }

    @Composable
    abstract fun Content()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (body as Function2<Composer, Int, Any?>).invoke(composer as Composer, 0)
}

/** Kind 0: the tab row (Sessions / Analytics) over [state], the selected SessionTab. Kind 1: the empty sessions list. */
class SessionsTabContent(private val state: State<*>, private val kind: Int) : HistoryItem() {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        if (kind == 0) {
            val tabs = listOf("Sessions", "Analytics")
            // DialogStateAction ids 3 and 4 store SESSIONS and ANALYTICS in the tab state.
            SegmentedTabs(tabs, (state.value as Enum<*>).ordinal) { index ->
                DialogStateAction(state as MutableState<Any?>, 3 + index).invoke()
            }
        } else {
            HistoryCard { Text("No charging sessions yet", color = AppColors.textPrimary()) }
        }
    }
}

/** The row over the list: how many samples the last minute holds and the battery health. */
class FilterRowContent(private val recentSamples: State<*>, private val healthScore: State<*>, private val kind: Int) : HistoryItem() {
    @Composable
    override fun Content() {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Recent samples: ${(recentSamples.value as List<*>?)?.size ?: 0}", color = Color.Gray)
            Text("Health: ${(healthScore.value as BatteryInfo?)?.health ?: "—"}", color = Color.Gray)
        }
    }
}

/** Kind 1 (Sessions tab) and 2 (Analytics tab): count, average current and average charge gained. */
class SessionsSummaryContent(private val kind: Int, private val sessions: List<Any?>) : HistoryItem() {
    @Composable
    override fun Content() {
        val list = sessions.filterIsInstance<ChargingSession>()
        HistoryCard {
            Text(if (kind == 1) "${list.size} sessions" else "Summary of ${list.size} sessions", color = AppColors.textPrimary())
            Text("Average ${list.map { it.amperage }.average().toInt()} mA", color = Color.Gray)
            Text("Average gained ${list.map { it.percentageGained }.average().toInt()}%", color = Color.Gray)
        }
    }
}

/** The content type of the session rows. */
class SessionContentType(private val kind: Int, private val sessions: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "session"
}

/** One stored session: when, from and to which level, how long, current, voltage, temperature, plug. */
class SessionRowContent(private val sessions: List<Any?>, private val wiredLabTimes: State<*>, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Row(index as Int) }
        return (body as Function2<Composer, Int, Any?>).invoke(composer as Composer, 0)
    }

    @Composable
    private fun Row(index: Int) {
        val session = sessions[index] as ChargingSession
        // The lab time of the same model over a range that holds this session's levels.
        val lab = (wiredLabTimes.value as List<*>?)?.filterIsInstance<WiredLabTime>()
            ?.firstOrNull { it.startPct <= session.startPercentage && it.endPct >= session.endPercentage }
        HistoryCard {
            Text(session.startTime.format(DateTimeFormatter.ofPattern("d MMM HH:mm")), color = AppColors.textPrimary())
            Text("${session.startPercentage}% → ${session.endPercentage}% in ${session.chargingDuration}", color = AppColors.textPrimary())
            Text("${session.amperage} mA · ${session.voltage} · ${session.temperature}", color = Color.Gray)
            when (session.wiredThroughout) {
                true -> Text("Wired", color = Color.Gray)
                false -> Text("Wireless", color = Color.Gray)
                null -> {}
            }
            if (lab != null) Text("Lab ${lab.variant}: ${lab.seconds / 60} min", color = Color.Gray)
        }
    }
}

/** The wired lab results of this model (Pro) and the peak current of the latest charge. */
class WiredLabContent(
    private val sessions: List<Any?>,
    private val wiredLabs: List<Any?>,
    private val isPro: State<*>,
    private val userSettings: State<*>,
    private val chargingProfile: State<*>,
) : HistoryItem() {
    @Composable
    override fun Content() {
        val peak = (chargingProfile.value as List<*>?)?.filterIsInstance<BatterySample>()?.maxOfOrNull { it.currentMa }
        HistoryCard {
            Text("Wired lab", color = AppColors.textPrimary())
            if (peak != null) Text("Latest charge peak $peak mA", color = Color.Gray)
            if (isPro.value == true) {
                val labs = wiredLabs.filterIsInstance<WiredLabTime>()
                if (labs.isEmpty()) Text("No lab results for this model", color = Color.Gray)
                for (lab in labs) {
                    Text("${lab.variant} ${lab.startPct}–${lab.endPct}%: ${lab.seconds / 60} min", color = Color.Gray)
                }
            } else {
                Text("Lab results are part of Pro", color = AppColors.accent())
            }
        }
    }
}

/** The Analytics tab's placeholder while no session is stored. */
object EmptySessions {
    val content: @Composable LazyItemScope.() -> Unit = {
        HistoryCard { Text("No charging sessions yet", color = AppColors.textPrimary()) }
    }
}

@Composable
private fun HistoryCard(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardBackground()) {
        Column(Modifier.padding(16.dp)) { content() }
    }
}

/** composableLambdaInstance typed as the lazy item content it is passed as (the lambda calls [block] as that content). */
@Suppress("UNCHECKED_CAST")
fun <T> itemLambda(key: Int, tracked: Boolean, block: Any): T =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block) as T
