/*
 * Holds two captured arguments and a changed value, and when called with a Composer re-invokes one
 * composable with them. The composable is picked by kind from 0 to 16, and every other value falls
 * to the last branch. The secondary constructor stores its modifier as second, so each branch
 * reads first and second in the order its target expects. Argument types are not checked until
 * invoke, so a kind paired with the wrong field types throws ClassCastException at the cast.
 */
package app.battery.ui2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.AdBannerHandle
import app.ads.ui.BannerAds
import app.ads.ui.IconCache
import app.battery.history.SessionSections
import app.battery.screens.ScreenSections
import app.battery.screens.SettingsScreen
import app.battery.BatteryInfo
import app.battery.ui.Category
import app.battery.ChargingSession
import app.battery.ui3.HomeCards
import app.battery.ui3.NotificationDialogs
import app.contacts.ContactCards
import app.emergency.EmergencyContact
import app.nativeads.NativeAd
import app.settings.UserSettings
import app.battery2.WidgetCustomization
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Recomposition callback that re-invokes one composable; [kind] selects which one.
 */
class ScreenContentLambda3(
    val first: Any?,
    val second: Any?,
    val updateChanged: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Swaps argument order: the modifier is stored as second and the other value as first,
     * matching branches such as 0, 4 and 14 that cast second to Modifier.
     */
    constructor(modifier: Modifier, first: Any?, updateChanged: Int, kind: Int) :
        this(first, modifier, updateChanged, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The low bit of updateChanged is forced on before g0.A_2.F, and the result becomes the
        // changed argument for whichever composable runs; p2 is never read.
        val i: Int = g0.A_2.F(updateChanged or 1)
        when (kind) {
            0 -> M0.c_2.CategoryItem(first as Category, second as Modifier, composer, i)
            // Kinds 1, 3, 13 and 15 pass the modifier as their target's first argument, even
            // though it is stored in second.
            1 -> kotlin.jvm.internal.k_2.a(second as Modifier, first as BatteryHealthViewModel, composer, i)
            2 -> ScreenSections.BatteryInfoGrid(first as BatteryInfo, second as HomeViewModel, composer, i)
            3 -> SessionSections.FilteredSessionsSection(second as Modifier, first as HomeViewModel, composer, i)
            4 -> SessionSections.SessionItem(first as ChargingSession, second as Modifier, composer, i)
            5 -> SettingsScreen.SettingsContent(first as UserSettings, second as SettingViewModel, composer, i)
            6 -> ScreenSections.WidgetSectionHeader(first as WidgetCustomization, second as WidgetCustomizationUpdater, composer, i)
            7 -> L.g_2.a(first as f1.g_2, second as List<*>, composer, i)
            8 -> Q.o_2.a(first as O.g_2, second as O.c_2, composer, i)
            9 -> (first as Q.t_2).a(second as Drawable, composer, i)
            10 -> (first as c0.a0).a(second as d6.s_2, composer, i)
            11 -> ContactCards.EmergencyContactCard(first as EmergencyContact, second as Bitmap?, composer, i)
            // Kind 12 passes second through without a cast.
            12 -> (first as u.o0_2).a(second, composer, i)
            13 -> BannerAds.AdBanner(second as Modifier, first as AdBannerHandle, composer, i)
            14 -> IconCache.NativeAdCard(first as NativeAd, second as Modifier, composer, i)
            15 -> HomeCards.ActionCard(second as Modifier, first as () -> Unit, composer, i)
            16 -> NotificationDialogs.NotificationListDialog(first as List<*>, second as () -> Unit, composer, i)
            else -> (first as x.e_2).a(second as x.c_2, composer, i)
        }
        // Returns Unit for every kind, including values above 16 that reach the last branch.
        return Unit
    }
}
