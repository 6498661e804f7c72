/*
 * For a charging battery below 100 percent that is not known to be full, moves levels forward on a
 * timer until the coroutine is cancelled. Every other case sets levels once and returns. The pace
 * comes from capacity and current, spread across four weighted quarters of the percent, and each
 * tick records progressState.value and levels.h() in CaldeFen.
 */
package app.battery.ui3

import androidx.compose.runtime.MutableState
import app.battery.BatteryInfo
import app.battery.components.BatteryComposables
import app.settings.ThresholdConfig
import com.brasatix.ellalix.CaldeFen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.min

/**
 * While charging, advances the fraction between whole percents through setProgress. It also saves
 * the fraction in CaldeFen so it can resume.
 */
class BatteryChargeProgressCoroutine(
    val batteryInfo: BatteryInfo?,
    val wasFull: Boolean?,
    val levels: g0.i0_2,
    val progressState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val info = batteryInfo
        // Null info counts as level 0; a level such as 57.3 sets levels to about 0.3 and
        // progressState to 57.
        if (info == null || info.status != "Charging") {
            BatteryComposables.setProgress(levels, (info?.level ?: 0f) % 1f)
            progressState.value = info?.level?.toInt() ?: 0
            return
        }

        // A wasFull of null or true, or a level of 100 or more, ends the same way as the
        // not-charging case.
        if (wasFull != false || !(info.level < 100f)) {
            BatteryComposables.setProgress(levels, info.level % 1f)
            progressState.value = info.level.toInt()
            return
        }

        val thresholdToMatch = info.threshold
        if (thresholdToMatch == ThresholdConfig.NONE) {
            BatteryComposables.setProgress(levels, 0f)
            return
        }

        // A capacity such as "4000 mAh" strips to "4000"; text that still fails to parse falls
        // back to 4000.
        val mahToken = info.capacity
            .replace("mAh", "", true)
            .replace(" ", "", false)
        val mAh = mahToken.toFloatOrNull() ?: 4000f

        // A current of zero is replaced by 800, so with 4000 mAh the estimate is 4000 / 80000 *
        // 3600 * 1000 * 1.4 = 252000 ms.
        val amps = abs(info.current.toFloat())

        // Estimated time to the next percent, bounded to 40 s .. 5 min
        val chargeTimeTotalMs = (mAh / ((if (amps <= 0f) 800f else amps) * 100f) * 3600f * 1000f * 1.4f).toLong()
            .coerceIn(40_000L, 300_000L)

        // Ordinals 0 and 1 give 100 steps per percent and ordinal 2 gives finer steps; any other
        // ordinal throws.
        val step = when (thresholdToMatch.ordinal) {
            0, 1 -> 0.01f
            2 -> 0.001f
            else -> throw NoWhenBranchMatchedException()
        }

        var steps = (1.0f / step).toInt()
        if (steps < 1) {
            steps = 1
        }
        var adjustedLevels = steps / 4
        if (adjustedLevels < 1) {
            adjustedLevels = 1
        }
        val chunkIncrements = floatArrayOf(0.70f, 1.0f, 1.4f, 1.9f)
        var weightSum = 0f

        for (j in chunkIncrements.indices) {
            weightSum += chunkIncrements[j]
        }

        // Each quarter holds steps / 4 steps, and each step's delay is scaled by that quarter's
        // weight. The weights sum to 5, so one pass adds up to the estimate: 252000 / (5 * 25) =
        // 2016 ms base.
        var baseIntervalMs = (chargeTimeTotalMs / (weightSum * adjustedLevels)).toLong()
        if (baseIntervalMs < 10L) {
            baseIntervalMs = 10L
        }

        // Resume from the progress stored by the AOD service if the level is unchanged
        val savedProgress = CaldeFen.savedProgress
        if (savedProgress != null) {
            val restored = savedProgress.toFloat()
            val savedLevel = CaldeFen.savedLevel
            val currentLevel = progressState.value
            // A saved value is reused only if its recorded level equals progressState.value.
            // Otherwise levels restarts at 0 and both saved fields are cleared.
            if (savedLevel == null || savedLevel != currentLevel) {
                BatteryComposables.setProgress(levels, 0f)
                CaldeFen.savedLevel = null
                CaldeFen.savedProgress = null
            } else {
                BatteryComposables.setProgress(levels, restored.coerceIn(0f, 0.999f))
            }
        }

        while (true) {
            val level = levels.h().coerceIn(0f, 0.999f)

            val chunkIndex = when {
                level < 0.25f -> 0
                level < 0.50f -> 1
                level < 0.75f -> 2
                else -> 3
            }

            val multiplier = chunkIncrements.getOrNull(chunkIndex) ?: 1.0f

            // The last steps before the next percent slow down
            val nearEnd = (levels.h() / step).toInt().coerceIn(0, steps - 1) >= steps - min(15, steps)

            // With 100 steps, once levels.h() / step reaches 85 each delay is multiplied by 8,
            // giving 2016 * 1.9 * 8 = 30643 ms in the last quarter.
            val easyJumpMultiplier = if (nearEnd) 8.0f else 1.0f
            var delayPerChunkMs = (baseIntervalMs * multiplier * easyJumpMultiplier).toLong()

            if (delayPerChunkMs < 10L) {
                delayPerChunkMs = 10L
            }

            // Delays under 500 ms are batched into one sleep of at least 500 ms. For example, 100
            // ms gives 5 steps and one 500 ms sleep, while 500 ms or more gives one step.
            var stepsPerPing = ((delayPerChunkMs + 499L) / delayPerChunkMs).toInt()
            if (stepsPerPing < 1) {
                stepsPerPing = 1
            }

            val cap = 1.0f - step

            // levels is never set past 1 - step, so the loop does not finish the percent itself;
            // it keeps saving and waiting until cancelled.
            if (levels.h() < cap) {
                val newProgress = stepsPerPing * step + levels.h()
                BatteryComposables.setProgress(levels, if (newProgress > cap) cap else newProgress)
            }

            CaldeFen.savedLevel = progressState.value
            CaldeFen.savedProgress = levels.h()

            delay(delayPerChunkMs * stepsPerPing)
        }
    }
}
