package app.battery.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.battery.AppUsage
import app.battery.ui2.BatteryUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * kind 0 renders the details rows for info, and every other kind renders the icon box. Both casts
 * in invoke throw if the composer or the changed flags arrive as another type.
 */
class AppDetailsItem(val info: AppUsage, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as g0.s_2
        // 0x51 keeps bits 0x40, 0x10 and 0x01. For example, i = 16 gives 16, so the else branch
        // can run, while i = 17 gives 17 and always composes.
        val i = (changedArg as Number).toInt()
        when (kind) {
            0 -> {
                // Compose only when the inputs changed or the group cannot be skipped
                if ((0x51 and i) != 16 || !composer.B()) {
                    composer.Z(1287135885)
                    // Label/value rows shown in the details list
                    val detailsItems: List<Pair<String, String>> = buildList {
                        val appUsage = info
                        // Each Z call here is closed by p(false) whether or not its row was added,
                        // so keep them paired when adding rows.
                        composer.Z(1287136762)
                        if (appUsage.versionName != null) {
                            add(
                                c8.a_2.T(2131689534, composer) to "${appUsage.versionName}"
                            )
                        }
                        composer.p(false)
                        composer.Z(1287140970)
                        // A time of 0 or below is left out rather than formatted as a date at the
                        // epoch.
                        if (appUsage.firstInstallTime > 0L) {
                            add(
                                c8.a_2.T(2131689526, composer) to SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(
                                    Date(info.firstInstallTime)
                                )
                            )
                        }
                        composer.p(false)
                        composer.Z(1287149636)
                        if (appUsage.lastUpdateTime > 0L) {
                            add(
                                c8.a_2.T(2131689533, composer) to SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(
                                    Date(appUsage.lastUpdateTime)
                                )
                            )
                        }
                        composer.p(false)
                        // The package name is always added last, so the list is never empty.
                        add(c8.a_2.T(2131689530, composer) to "${info.packageName}")
                    }
                    val itemList = detailsItems
                    // This closes Z(1287135885), which was opened before the list was built.
                    composer.p(false)
                    CatContentViewKt.insertReorderBarrierMethod(itemList, composer, 8)
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                if ((0x51 and i) != 16 || !composer.B()) {
                    val modifier = u0.o_2.a
                    val boxModifier = C.z0_2.c
                    val measurePolicy = C.r_2.d(u0.c_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val resolver = d0.d0_2.v(composer, boxModifier)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, resolver)
                    val drawable: Drawable? = info.icon
                    composer.Z(722449181)
                    // Without an icon the box is still emitted, just with nothing inside.
                    if (drawable != null) {
                        val bitmap: Bitmap = BatteryUtils.drawableToBitmap(drawable, 7)
                        w.y_2.d(
                            B0.g_2(bitmap),
                            "App Icon",
                            y0.g_2.a(C.z0_2.k(modifier, 30f), K.e_2.a),
                            composer,
                            56
                        )
                    }
                    // p(false) closes Z(722449181) and p(true) closes the d0() call, and both run
                    // even when the icon is null.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }

}
