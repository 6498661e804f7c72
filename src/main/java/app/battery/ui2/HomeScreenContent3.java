/*
 * Composes the home screen body. A full-size box carries the panel background and padding and
 * holds a lazy list built from seven composable lambdas, plus an optional banner ad taken from the
 * view model. When onBack is set, a cached ActionInvoker around it is passed to p5.b_2.d. The box
 * node is opened before the list and banner are emitted and is closed by composer.p(true) after
 * them, which makes them its children.
 */
package app.battery.ui2;

import android.content.Context;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import ads.AdBannerHandle;
import app.theme.ThemeColors;
import banner.BannerAdView;

public final class HomeScreenContent3 implements G7.e_2 {
    public final C.o0_2 paddingValues;
    public final G7.a_2 onBack;
    public final u0.p_2 modifier;
    public final HomeViewModel viewModel;
    public final unnamed.u_2 heartbeatCheck;
    public final unnamed.u_2 batteryObserver;
    public final unnamed.u_2 noticeText;
    public final unnamed.u_2 hintText;
    public final unnamed.u_2 accuText;
    public final unnamed.u_2 privacyCard;
    public final unnamed.u_2 accuCard;
    public final Context context;

    public HomeScreenContent3(C.o0_2 paddingValues, G7.a_2 function0, u0.p_2 modifier, HomeViewModel homeViewModel,
            unnamed.u_2 composableLambda, unnamed.u_2 composableLambda2, unnamed.u_2 composableLambda3,
            unnamed.u_2 composableLambda4, unnamed.u_2 composableLambda5, unnamed.u_2 composableLambda6,
            unnamed.u_2 composableLambda7, Context context) {
        this.paddingValues = paddingValues;
        this.onBack = function0;
        this.modifier = modifier;
        this.viewModel = homeViewModel;
        this.heartbeatCheck = composableLambda;
        this.batteryObserver = composableLambda2;
        this.noticeText = composableLambda3;
        this.hintText = composableLambda4;
        this.accuText = composableLambda5;
        this.privacyCard = composableLambda6;
        this.accuCard = composableLambda7;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        // Skip when the inputs did not change
        if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
            composer.R();
        } else {
            u0.m_2 companion = u0.m_2.a;
            u0.p_2 background = w.y_2.e(companion, ThemeColors.panelBackground, B0.D_2.b);
            C.G_2 fillMaxSize = C.A0_2.c;
            // The chain order is background, full size, the caller's padding values, then C.g0_2.p
            // with 26 and 20. This box modifier is separate from this.modifier, which only the
            // list uses.
            u0.p_2 paddedModifier = C.g0_2.p(C.g0_2.n(background.f(fillMaxSize), this.paddingValues), 26, 20);
            S0.T_2 measure = C.s_2.d(u0.c_2.a, false);
            int hashCode = Long.hashCode(composer.T);
            g0.u0_2 currentCompositionLocalMap = composer.l();
            u0.p_2 resolvedModifier = ellalix.util.N_2.y(composer, paddedModifier);
            U0.h_2.lo.getClass();
            U0.B_2 constructor = U0.g_2.b;
            composer.c0();
            // When composer.S is true the node is built with the U0.g_2.b constructor; otherwise
            // m0 is called instead.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            g0.A_2.C(U0.g_2.e, composer, measure);
            g0.A_2.C(U0.g_2.d, composer, currentCompositionLocalMap);
            g0.A_2.t(composer, hashCode, U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, resolvedModifier);
            C.w_2 boxScope = C.w_2.b;
            u0.p_2 listModifier = this.modifier.f(fillMaxSize);
            // The list gets this.modifier at full size, plus the seven lambdas and the context;
            // every other argument is null or false.
            F5.C0_2.h(listModifier, null, null, false, null, null, null, false, null,
                    new LazyColumnContent(this.heartbeatCheck, this.batteryObserver, this.noticeText, this.hintText,
                            this.accuText, this.privacyCard, this.accuCard, this.context),
                    composer, 0, 510);
            // The view model is asked for a banner on every rebuild. The group opened with key
            // -1583480764 is closed by p(false) whether or not a banner exists.
            AdBannerHandle loadBannerAd = HomeViewModel.loadBannerAd(this.viewModel);
            composer.Y(-1583480764);
            if (loadBannerAd != null) {
                // The banner spans the full width and is aligned inside the box by u0.c_2.h
                // through the box scope.
                BannerAdView.show(boxScope.e(C.A0_2.b(companion, 1.0F), u0.c_2.h), loadBannerAd, composer, 64);
            }
            composer.p(false);
            composer.p(true);
            G7.a_2 function0 = this.onBack;
            if (function0 != null) {
                composer.Y(-100137317);
                boolean changed = composer.f(function0);
                Object rememberedValue = composer.L();
                // The ActionInvoker is cached in the composer slot. It is rebuilt only when onBack
                // differs from the last one seen or the slot holds the marker g0.n_2.a, so
                // recompositions with the same onBack reuse one instance.
                if (changed || rememberedValue == g0.n_2.a) {
                    rememberedValue = new ActionInvoker(function0, 2);
                    composer.j0(rememberedValue);
                }
                G7.a_2 backAction = (G7.a_2) rememberedValue;
                composer.p(false);
                p5.b_2.d(false, backAction, composer, 0, 1);
            }
        }
        return s7.z_2.a;
    }
}
