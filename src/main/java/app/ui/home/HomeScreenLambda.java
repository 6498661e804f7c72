package app.ui.home;

import android.content.Context;

import app.ui.compose.BatteryScreensKt;
import banner.Banner;
import bannerview.BannerViewKt;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import state.SectionState;
import theme.CustomizeColors;

public final class HomeScreenLambda implements Function2 {
    /**
     * Applied after the background and fill, then combined with the fixed values 26 and 20 through
     * C.g0_2.p.
     */
    public final C.o0_2 padding;
    /**
     * May be null; when it is null, no back-press handler is installed.
     */
    public final Function0 onDismiss;
    public final HomeViewModel viewModel;
    /**
     * The seven states go straight to HomeListContentLambda in field order with kind 0, so
     * reordering the fields reorders the arguments it receives.
     */
    public final SectionState firstState;
    public final SectionState secondState;
    public final SectionState thirdState;
    public final SectionState fourthState;
    public final SectionState fifthState;
    public final SectionState sixthState;
    public final SectionState seventhState;
    public final Context context;

    public HomeScreenLambda(C.o0_2 padding, Function0 onDismiss, HomeViewModel viewModel, SectionState firstState, SectionState secondState, SectionState thirdState, SectionState fourthState, SectionState fifthState, SectionState sixthState, SectionState seventhState, Context context) {
        this.padding = padding;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.context = context;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer2 = (g0.s_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
            composer2.S();
        } else {
            u0.o_2 baseModifier = u0.o_2.a;
            u0.r_2 backgroundModifier = w.y_2.e(baseModifier, CustomizeColors.backgroundBrush(), B0.D_2.b);
            C.F_2 fillModifier = C.A0_2.c;
            // Modifiers chain in this order: background, fill, caller padding, then 26 and 20.
            u0.r_2 paddedModifier = C.g0_2.p(C.g0_2.n(backgroundModifier.f(fillModifier), this.padding), 26, 20);
            S0.S_2 measurePolicy = C.r_2.d(u0.c_2.a, false);
            int keyHash = Long.hashCode(composer2.T);
            g0.s0_2 localMap = composer2.l();
            u0.r_2 materializedModifier = d0.d0_2.u(composer2, paddedModifier);
            U0.h_2.lo.getClass();
            U0.A_2 nodeFactory = U0.g_2.b;
            // Emit the layout node, then apply its measure policy, locals, key hash and modifier.
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            g0.A_2.C(U0.g_2.e, composer2, measurePolicy);
            g0.A_2.C(U0.g_2.d, composer2, localMap);
            g0.A_2.t(composer2, keyHash, U0.g_2.f);
            g0.A_2.z(composer2, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer2, materializedModifier);
            C.v_2 boxScope = C.v_2.b;
            t5.b_2.i(fillModifier, null, null, null, null, null, false, null, new HomeListContentLambda(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.context, 0), composer2, 0, 510);
            // The banner is read on each invoke. When it is null, only the surrounding Z and
            // p(false) calls run, so both paths make the same calls around it.
            Banner banner = HomeViewModel.getBanner(this.viewModel);
            composer2.Z(-1583505724);
            if (banner != null) {
                // Sized with fraction 1.0f and aligned by u0.c_2.h inside the box scope.
                BannerViewKt.BannerView(boxScope.e(C.A0_2.d(baseModifier, 1.0f), u0.c_2.h), banner, composer2, 64);
            }
            composer2.p(false);
            composer2.p(true);
            Function0 onDismiss = this.onDismiss;
            if (onDismiss != null) {
                composer2.Z(-100162277);
                // The wrapper is rebuilt when composer2.f reports onDismiss changed or when M
                // returns g0.n_2.a. Otherwise the stored ActionWrapperLambda (kind 2) is reused,
                // so an unchanged onDismiss keeps the same action object.
                boolean changed = composer2.f(onDismiss);
                Object remembered = composer2.M();
                if (changed || remembered == g0.n_2.a) {
                    remembered = new ActionWrapperLambda(onDismiss, 2);
                    composer2.k0(remembered);
                }
                Function0 action = (Function0) remembered;
                composer2.p(false);
                // BackPressHandler gets false as its first argument and receives the remembered
                // action.
                BatteryScreensKt.BackPressHandler(false, action, composer2, 0, 1);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
