/*
 * Renders one of two battery views as a composable content lambda, chosen by kind: 0 builds a
 * health card from two integer states, and any other value builds a summary row of three stats.
 * The constructor fields are loosely typed and cast inside invoke according to kind, so each
 * caller must pair a kind with matching argument types or a cast throws ClassCastException.
 */
package app.battery.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.theme.AppFonts
import kotlin.jvm.functions.Function2

/**
 * In the summary branch designCapacity holds the average duration in minutes rather than a
 * capacity.
 */
internal class BatteryStatsContent(
    private val healthState: Any,
    private val designCapacity: Int,
    private val kind: Int,
    private val dataState: Any
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changeState: Int) {
        when (kind) {
            0 -> {
                // This cast only checks for a MutableState; a non-Int payload fails later, when
                // .value is used as an Int.
                @Suppress("UNCHECKED_CAST")
                val healthStatus = healthState as MutableState<Int>
                @Suppress("UNCHECKED_CAST")
                val currentCapacity = dataState as MutableState<Int>
                Column(
                    modifier = Modifier.padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Battery Health",
                        color = Color.LightGray,
                        fontSize = 13.sp,
                        fontFamily = AppFonts.caption
                    )
                    Spacer(Modifier.height(16.dp))
                    HealthLabel(healthStatus.value, composer, 0)
                    Spacer(Modifier.height(14.dp))
                    // The capacity row appears only when both design and current capacity are
                    // positive, so a zero or negative value in either hides all three captions.
                    if (designCapacity > 0) {
                        if (currentCapacity.value > 0) {
                            Row(
                                modifier = Modifier.fillMaxSize(),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                ValueCaption("Current", "~" + currentCapacity.value + " mAh", composer, 6)
                                ValueCaption("Design", "$designCapacity mAh", composer, 6)
                                // A negative health value hides only the percentage caption:
                                // health 87 shows "87%", while -1 keeps Current and Design and
                                // drops Health.
                                if (healthStatus.value >= 0) {
                                    ValueCaption("Health", "${healthStatus.value}%", composer, 6)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // In this branch healthState carries a preformatted speed string and dataState a
                // list whose size counts the sessions.
                val typicalSpeed = healthState as String
                val count = dataState as List<*>
                Row(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // designCapacity is shown as minutes, so 45 renders as "45m".
                    SummaryStat("Avg Duration", "${designCapacity}m", composer, 6)
                    SummaryStat("Typical Speed", typicalSpeed, composer, 6)
                    // Only the list's size is shown, so three entries give "3".
                    SummaryStat("Sessions", count.size.toString(), composer, 6)
                }
            }
        }
    }
}
