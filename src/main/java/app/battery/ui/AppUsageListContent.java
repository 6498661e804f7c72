/*
 * Draws one row of an app-usage list for a given index. It reads the AppUsage at that index, then
 * wraps it in a full-width, horizontally padded, rounded, clickable card whose body is an
 * AppUsageItemContent tied to the view model. The four untyped arguments are cast on entry, so the
 * caller must pass the item scope, a Number index, the composer and a Number flag word.
 */
package app.battery.ui;

import android.content.Context;

import app.battery.AppUsage;
import app.font.AppColors2;
import com.brasatix.ellalix.viewmodel.AppUsageViewModel;
import kotlin.Unit;

import java.util.List;

public final class AppUsageListContent implements Z7.g_2 {
    public final Context $context;
    public final List $usageList;
    public final AppUsageViewModel $viewModel;

    public AppUsageListContent(List list, Context context, AppUsageViewModel appUsageViewModel) {
        this.$usageList = list;
        this.$context = context;
        this.$viewModel = appUsageViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        E.c_2 lazyItemScope = (E.c_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        g0.s_2 composer = (g0.s_2) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Each check runs only while its bit pair is still zero, adding 4 or 2 from the scope
        // check and 32 or 16 from the index check.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.f(lazyItemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.d(iIntValue) ? 32 : 16;
        }
        if (composer.P(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
            // The index is not range-checked here, so an index outside the list throws from
            // List.get.
            AppUsage appUsage = (AppUsage) this.$usageList.get(iIntValue);
            composer.Z(-417349148);
            u0.r_2 modifierFillMaxWidth = C.z0_2.d(u0.o_2.a, 1.0f);
            float f = 16;
            u0.r_2 modifierPadding = C.f0_2.q(modifierFillMaxWidth, f, 0.0f, 2);
            u0.r_2 modifierClip = y0.g_2.a(modifierPadding, K.e_2.b(f));
            Context context = this.$context;
            LoaderCallback loaderCallback = new LoaderCallback(0, context, appUsage);
            u0.r_2 modifierClickable = w.y_2.k(modifierClip, false, null, loaderCallback, 15);
            d0.z_2 buttonColors = app.ellalix.support.B1_2.h(AppColors2.getBackgroundColor(), composer, 0);
            app.ellalix.support.B1_2.d(modifierClickable, K.e_2.b(f), buttonColors, null, null, o0.g_2.c(-1259155075, new AppUsageItemContent(appUsage, this.$viewModel, 2), composer), composer, 196608, 24);
            composer.p(false);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
