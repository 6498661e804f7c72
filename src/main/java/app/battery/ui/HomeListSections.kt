package app.battery.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.battery.BatteryInfo
import app.battery.ui2.MenuAction
import app.battery.ui2.renderStatsPanel
import app.battery.ui2.toChartPoints
import app.battery.ui3.CycleSummary
import app.battery.ui3.HeatSummary
import app.battery.ui3.PowerByLevel
import app.battery3.BatterySample
import app.battery3.WiredLabTime
import app.font.AppColors
import app.settings.UserSettings
import com.brasatix.ellalix.activity.MoreOptionsActivity
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The section bodies of the home list (HomeLazyColumnBuilder), missing in the tree under these names and
// written from what the builder passes them (as ChargingHistoryItems was). Taps go through the
// handlers: MetricClickHandler (a reading's chart), NavigationAction (AOD preview, health,
// details) and MenuAction (charging history). Pro sections show their figures to a Pro user only; a
// locked one offers the Pro sheet through [proSheet].

/** Kind 2: the home's top bar (help, about, all settings). The tree's TopBarContent is another class (the health/details screens' restart lambda). */
class HomeTopBarContent(private val onHelp: () -> Unit, private val onAbout: () -> Unit, private val onSettings: () -> Unit, private val kind: Int) : HistoryItem() {
    @Composable
    override fun Content() = home.HomeTopBar(home.HOME_TAB_TITLES[0], onHelp, onAbout, onSettings, Modifier)
}

/** The level, its bar, the charging state and when that reading came ([sampleTime], in the settings' 12/24-hour clock). */
class StatusCardContent(private val info: BatteryInfo?, private val sampleTime: Long, private val userSettings: State<*>, private val kind: Int) : HistoryItem() {
    @Composable
    override fun Content() {
        val clock = if ((userSettings.value as UserSettings).use12HourFormat) "h:mm a" else "HH:mm"
        HomeCard {
            Text(if (info == null) "--" else "${info.level.toInt()}%", style = MaterialTheme.typography.displayMedium)
            LinearProgressIndicator(progress = { ((info?.level ?: 0f) / 100f).coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
            Text(info?.chargeStatus ?: "--", style = MaterialTheme.typography.titleMedium)
            Text("Updated " + SimpleDateFormat(clock, Locale.getDefault()).format(Date(sampleTime)), color = Color.Gray)
        }
    }
}

/** The always-on display: its preview (NavigationAction kind 5) and its look (the Look & Style tab). */
class AodStatusContent(private val onOpenCustomize: () -> Unit, private val kind: Int) : HistoryItem() {
    @Composable
    override fun Content() {
        val context = LocalContext.current
        HomeCard {
            Text("Always-on display", style = MaterialTheme.typography.titleMedium)
            Row {
                TextButton(onClick = NavigationAction(context, 5)) { Text("Preview") }
                TextButton(onClick = onOpenCustomize) { Text("Customize") }
            }
        }
    }
}

/**
 * Mode 0, live: voltage, current, power (of the newest of [state]'s recent samples, when it holds a measured
 * current) and temperature, each opening its chart. Mode 1, static: health (with [state]'s health score, -1 while unknown), capacity,
 * power source and device; health opens the health screen, capacity the details.
 */
class MetricsContent(private val info: BatteryInfo, private val state: State<*>, private val context: Context, private val mode: Int) : HistoryItem() {
    @Composable
    override fun Content() {
        // A reading opens its history chart (MoreOptions screen 8 with the key MetricClickHandler sends).
        val openMetric: (String) -> Unit = { key ->
            context.startActivity(Intent(context, MoreOptionsActivity::class.java).putExtra("screen_type", 8).putExtra("metric_key", key))
        }
        HomeCard {
            if (mode == 0) {
                val watts = (state.value as List<*>?)?.filterIsInstance<BatterySample>()?.maxByOrNull { it.timestamp }
                    ?.takeIf { it.referenceCurrentMa != null }?.powerWatts
                InfoRow("Voltage", info.voltage, MetricClickHandler(openMetric, 0))
                InfoRow("Current", "${info.amperage} mA", MetricClickHandler(openMetric, 1))
                InfoRow("Power", if (watts == null) "—" else String.format("%.1f W", Math.abs(watts)), MetricClickHandler(openMetric, 2))
                InfoRow("Temperature", info.temperature, MetricClickHandler(openMetric, 3))
            } else {
                val score = (state.value as? Int)?.takeIf { it >= 0 }
                InfoRow("Health", info.health + (score?.let { " · $it%" } ?: ""), NavigationAction(context, 8))
                InfoRow("Capacity", info.maxCapacity, NavigationAction(context, 7))
                InfoRow("Power source", info.powerSource)
                InfoRow("Device", "${info.manufacturer} ${info.model}")
            }
        }
    }
}

/** Kind 3: how long until full (the monitor's estimate; a dash while not charging). */
class BatteryLifeContent(private val kind: Int, private val info: BatteryInfo) : HistoryItem() {
    @Composable
    override fun Content() = HomeCard { InfoRow("Time to full", info.timeToFullCharge) }
}

/** The list's two section headers. */
object HomeHeaders {
    val proInsights: @Composable LazyItemScope.() -> Unit = { Header("Pro insights") }
    val analytics: @Composable LazyItemScope.() -> Unit = { Header("Analytics") }
}

/** The latest charge's current and temperature ([chargingProfile]'s samples) and this model's wired lab times ([labs]), for Pro. */
class ChargingProfileContent(
    private val isPro: State<*>,
    private val proSheet: State<*>,
    private val chargingProfile: State<*>,
    private val labs: List<*>,
    private val kind: Int,
) : HistoryItem() {
    @Composable
    override fun Content() {
        HomeCard {
            Text("Charging profile", style = MaterialTheme.typography.titleMedium)
            if (isPro.value != true) {
                ProLocked(proSheet)
            } else {
                val points = ((chargingProfile.value as List<*>?)?.filterIsInstance<BatterySample>() ?: emptyList()).toChartPoints()
                if (points.isEmpty()) Text("No charge recorded yet", color = Color.Gray) else renderStatsPanel(points)
                for (lab in labs.filterIsInstance<WiredLabTime>()) {
                    Text("Lab ${lab.variant} ${lab.startPct}–${lab.endPct}%: ${lab.seconds / 60} min", color = Color.Gray)
                }
            }
        }
    }
}

/** Kind 0 battery timeline, 1 charge cycles, 2 heat exposure, 3 power by level: [data] when [has], for Pro. */
class ProInsightContent(
    private val has: Boolean,
    private val isPro: State<*>,
    private val proSheet: State<*>,
    private val data: Any?,
    private val kind: Int,
) : HistoryItem() {
    @Composable
    override fun Content() {
        HomeCard {
            Text(listOf("Battery timeline", "Charge cycles", "Heat exposure", "Power by level")[kind], style = MaterialTheme.typography.titleMedium)
            when {
                isPro.value != true -> ProLocked(proSheet)
                !has || data == null -> Text("Not enough data yet", color = Color.Gray)
                kind == 0 -> Text("${(data as List<*>).size} readings", color = Color.Gray)
                kind == 1 -> Text("${(data as CycleSummary).weekTotal} cycles this week", color = Color.Gray)
                kind == 2 -> Text("Peak ${(data as HeatSummary).peakC}°C, ${data.hotMinutes} min hot", color = Color.Gray)
                else -> (data as PowerByLevel).wattsByBand.forEach { (band, watts) -> Text("$band%: ${String.format("%.1f", watts)} W", color = Color.Gray) }
            }
        }
    }
}

/** The stored charging sessions; a tap opens the charging history (MenuAction kind 5: MoreOptions screen 0). */
class AnalyticsContent(private val viewModel: HomeViewModel, private val kind: Int) : HistoryItem() {
    @Composable
    override fun Content() {
        val sessions = viewModel.chargingSession.collectAsState().value
        HomeCard(Modifier.clickable(onClick = MenuAction(LocalContext.current, 5))) {
            Text("Charging history", style = MaterialTheme.typography.titleMedium)
            Text(
                if (sessions.isEmpty()) "No charging sessions yet"
                else "${sessions.size} sessions · average gained ${sessions.map { it.percentageGained }.average().toInt()}%",
                color = Color.Gray,
            )
        }
    }
}

@Composable
private fun HomeCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Card(shape = RoundedCornerShape(16.dp), modifier = Modifier.fillMaxWidth().then(modifier)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    }
}

@Composable
private fun InfoRow(label: String, value: String, onClick: Function0<*>? = null) {
    Row(Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable { onClick() } else Modifier), verticalAlignment = Alignment.CenterVertically) {
        Text(label, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
        Text(value, style = MaterialTheme.typography.titleMedium)
    }
}

@Composable
private fun Header(title: String) {
    Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(top = 8.dp))
}

/** A Pro section's place for an unpaid user: a tap asks for the Pro sheet. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ProLocked(proSheet: State<*>) {
    Text("Part of Pro", color = AppColors.accent())
    TextButton(onClick = { (proSheet as MutableState<Boolean>).value = true }) { Text("Get Pro") }
}
