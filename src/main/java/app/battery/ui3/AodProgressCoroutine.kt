/*
 * Animates a 0–1 fraction between whole battery percentages while charging. Unless the status is
 * "Charging", charging is false and the level is below 100, it only splits the level into an
 * integer and a fraction and returns. Otherwise it estimates the time for one percent from
 * capacity and current, and restores a fraction saved in CaldeFen for the same level. It then
 * loops until cancelled, stepping the fraction up and saving it with the level on each pass.
 */
package app.battery.ui3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.battery.BatteryInfo
import app.settings.BatteryDecimalPlaces
import ellalix.widget.BatteryComposables
import com.brasatix.ellalix.CaldeFen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.min

/**
 * Advances a fractional progress value between whole battery levels while charging, and persists
 * it in CaldeFen so a new run resumes at the same fraction.
 */
class AodProgressCoroutine(
    private val batteryInfo: BatteryInfo?,
    private val charging: Boolean?,
    private val overlayState: MutableFloatState,
    private val levelState: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val level = levelState
        val progress = overlayState
        val info = batteryInfo

        if (info?.chargeStatus != "Charging") {
            // When not charging, the fraction is the level's fractional part and the level is its
            // integer part, so 57.3 gives about 0.3 and 57. A null info gives 0 for both.
            BatteryComposables.updateProgress(progress, (info?.level ?: 0f) % 1f)
            level.value = info?.level?.toInt() ?: 0
            return
        }

        // info is non-null here, because a null info fails the status check above. The animated
        // path goes on only when charging is exactly false and the level is below 100.
        if (charging != false || !(info!!.level < 100f)) {
            BatteryComposables.updateProgress(progress, (info?.level ?: 0f) % 1f)
            level.value = info?.level?.toInt() ?: 0
            return
        }

        val decimalPlaces = info.batteryDecimalPlaces
        if (decimalPlaces == BatteryDecimalPlaces.NONE) {
            BatteryComposables.updateProgress(progress, 0f)
            return
        }

        // Capacity text such as "4 000 mAh" becomes 4000f, and any text that does not parse falls
        // back to 4000f.
        val parsedMaxCapacity = info.maxCapacity
            .replace("mAh", "", ignoreCase = true)
            .replace(" ", "", ignoreCase = false)
            .toFloatOrNull()
            ?: 4000f

        val rawCurrent = abs(info.amperage.toFloat())
        // A zero current would divide by zero below, so 800 is used instead. With 4000 and 800 the
        // estimate is 4000/80000*3600000*1.4 = 252000 ms, which lies inside the 40000–300000
        // clamp.
        val current = if (rawCurrent <= 0f) 800f else rawCurrent

        // Estimated time for one percent of charge, in milliseconds
        val percentDurationMs = (parsedMaxCapacity / (current * 100f) * 3600f * 1000f * 1.4f)
            .toLong()
            .coerceIn(40000L, 300000L)

        val step = when (decimalPlaces.ordinal) {
            0, 1 -> 0.01f
            2 -> 0.001f
            else -> throw NoWhenBranchMatchedException()
        }

        val numSteps = (1.0f / step).toInt().coerceAtLeast(1)
        val stagesPerQuarter = (numSteps / 4).coerceAtLeast(1)
        val fractionVector = floatArrayOf(0.7f, 1.0f, 1.4f, 1.9f)
        val sumScale = fractionVector.sum()
        val lastStep = numSteps - 1
        // With step 0.01 there are 100 steps, 25 per quarter, and the scales sum to 5, so
        // baseDelay is 252000/125 = 2016 ms. Adding baseDelay times each quarter's scale over its
        // 25 steps gives back the one-percent estimate, before the tail slowdown is applied.
        val baseDelay = (percentDurationMs / (sumScale * stagesPerQuarter)).toLong().coerceAtLeast(10L)

        // Restore the fractional progress saved by the service for the same level
        val savedProgress = CaldeFen.sharedFloat
        if (savedProgress != null) {
            val savedLevel = CaldeFen.sharedInteger
            val currentLevel = level.value
            // A fraction saved for a different level is dropped, and the fraction restarts at 0.
            if (savedLevel == null || savedLevel != currentLevel) {
                BatteryComposables.updateProgress(progress, 0f)
                CaldeFen.sharedInteger = null
                CaldeFen.sharedFloat = null
            } else {
                BatteryComposables.updateProgress(progress, savedProgress.coerceIn(0f, 0.999f))
            }
        }

        while (true) {
            val coerced = progress.floatValue.coerceIn(0f, 0.999f)
            val idx = when {
                coerced < 0.25f -> 0
                coerced < 0.5f -> 1
                coerced < 0.75f -> 2
                else -> 3
            }
            val vectorScale = fractionVector.getOrElse(idx) { 1f }

            val stepIndex = ((progress.floatValue / step).toInt()).coerceIn(0, lastStep)
            val tailSteps = min(15, numSteps)
            // The last steps advance more slowly
            val delayMs = (baseDelay * vectorScale * (if (stepIndex >= numSteps - tailSteps) 8.0f else 1.0f)).toLong().coerceAtLeast(10L)
            val maxProgress = 1f - step
            // The fraction stops at 1 - step, which is 0.99 for 100 steps, but the loop keeps
            // saving and waiting until it is cancelled.
            if (progress.floatValue < maxProgress) {
                BatteryComposables.updateProgress(progress, (progress.floatValue + step).coerceAtMost(maxProgress))
            }

            CaldeFen.sharedInteger = level.value
            CaldeFen.sharedFloat = progress.floatValue

            delay(delayMs)
        }
    }
}
