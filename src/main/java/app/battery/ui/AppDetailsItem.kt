/*
 * Renders one part of an app's usage entry in Compose, picked by kind: kind 0 builds label/value
 * pairs from an AppUsage and hands them to DetailsCard, and any other kind draws the app icon
 * centred in a box. The object is itself a three-argument function. invoke ignores the first
 * argument, casts the second to a Composer and the third to a Number, and runs the stored body
 * with them.
 */
package app.battery.ui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.battery.AppUsage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * kind 0 renders the details rows for info, and every other kind renders the icon box.
 */
class AppDetailsItem(val info: AppUsage, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Stored as a composable lambda so that invoke can cast it to a plain (Composer, Int) function
     * and call it directly.
     */
    private val body: @Composable () -> Unit = { Body() }

    /**
     * The casts throw if composerArg is not a Composer or changedArg is not a Number, and the
     * return value is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        (body as (Composer, Int) -> Unit).invoke(composerArg as Composer, (changedArg as Number).toInt())
        return Unit
    }

    @Composable
    private fun Body() {
        when (kind) {
            0 -> {
                // Label/value rows shown in the details list
                val detailsItems: List<Pair<String, String>> = buildList {
                    val appUsage = info
                    // Rows are optional: the version row needs a non-null versionName, and each
                    // date row needs a time above zero, so a 0 timestamp skips the row instead of
                    // formatting the epoch.
                    if (appUsage.versionName != null) {
                        add(stringResource(2131689534) to "${appUsage.versionName}")
                    }
                    if (appUsage.firstInstallTime > 0L) {
                        // The time is taken as epoch milliseconds and shown as day, abbreviated
                        // month and four-digit year in the device's default locale.
                        add(
                            stringResource(2131689526) to SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(
                                Date(info.firstInstallTime)
                            )
                        )
                    }
                    if (appUsage.lastUpdateTime > 0L) {
                        add(
                            stringResource(2131689533) to SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(
                                Date(appUsage.lastUpdateTime)
                            )
                        )
                    }
                    // The package-name row has no condition, so the list always holds at least
                    // this entry, and it is always the last one.
                    add(stringResource(2131689530) to "${info.packageName}")
                }
                DetailsCard(detailsItems)
            }
            else -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    val drawable: Drawable? = info.icon
                    // A null icon leaves the box empty; otherwise the drawable is turned into a
                    // bitmap on each run of Body and shown at 30 dp, clipped to a circle.
                    if (drawable != null) {
                        Image(drawable.toBitmap().asImageBitmap(), "App Icon", Modifier.size(30.dp).clip(CircleShape))
                    }
                }
            }
        }
    }
}
