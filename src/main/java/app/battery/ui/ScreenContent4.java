/*
 * Two state holders are shared by all three bodies, and index picks the body on each invoke.
 * valueState is cast to String for the text field in case 0 and the default branch, while case 1
 * reads it through AppUtils.readBoolean. countState is wrapped in a StateSetterLambda given to
 * AppUtils.ItemList, or in an ItemClickHandler given to the button. Every callback is cached
 * through the composer. It is created and passed to composer.k0 only when composer.M() returns the
 * g0.n_2.a sentinel; otherwise the object M() returned is cast and reused. Any index other than 0
 * or 1 takes the default branch.
 */
package app.battery.ui;

import app.compat.AppUtils;
import app.font.AppColors2;
import com.brasatix.ellalix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda with three bodies chosen by index: a column with a text field, a label
// and a list (index 0 and the default, differing only in their callbacks), and a button (index 1).
public final class ScreenContent4 implements Function2 {
    /**
     * 0 and 1 select their own cases, and every other value falls to default.
     */
    public final int index;
    /**
     * Read as a String in case 0 and the default branch, so holding a non-String there makes the
     * cast throw. In case 1 it is read through AppUtils.readBoolean instead.
     */
    public final g0.d0_2 valueState;
    public final g0.d0_2 countState;

    public ScreenContent4(g0.d0_2 valueState, g0.d0_2 countState, int index) {
        this.index = index;
        this.valueState = valueState;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 modifier = u0.o_2.a;
        Unit unit = Unit.INSTANCE;
        g0.d0_2 countState = this.countState;
        // Compared by reference with composer.M() to decide whether a callback has to be built.
        g0.Y emptyMarker = g0.n_2.a;
        g0.d0_2 valueState = this.valueState;
        switch (this.index) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                // Skip rule: the mask & 0xb equal to 2 (masks 2 or 6) with composer.B() true runs
                // only composer.S(). Masks 3 or 7 always compose.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
                    composer.S();
                } else {
                    u0.r_2 m = C.z0_2.d(modifier, 1.0f);
                    C.g_2 value = C.i_2.g(16);
                    C.y_2 k = C.w_2.a(value, u0.c_2.m, composer, 6);
                    int hash = Long.hashCode(composer.T);
                    g0.s0_2 o = composer.l();
                    u0.r_2 modifier2 = d0.d0_2.v(composer, m);
                    U0.h_2.lo.getClass();
                    U0.A_2 ctor = U0.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(ctor);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, k);
                    g0.A_2.C(U0.g_2.d, composer, o);
                    g0.A_2.t(composer, hash, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, modifier2);

                    String value2 = (String) valueState.getValue();
                    u0.r_2 fillModifier = C.z0_2.d(modifier, 1.0f);
                    d0.f1_2 textStyles = d0.f1_2.a;
                    long accent = AppColors2.getTextColor();
                    long acc = AppColors2.getTextColor();
                    long accDim = AppColors2.getTextColor();
                    long dim = B0.w_2.d;
                    // Four of the color arguments are the text color, two are B0.w_2.d, and the
                    // rest are 0.
                    app.ellalix.support.F2_2 textStyleParams2 = d0.f1_2.c(accent, acc, 0L, accDim, dim, 0L, 0L, 0L, 0L, AppColors2.getTextColor(), dim, composer, 2122311676);
                    d0.b3 config = (d0.b3) composer.j(d0.c3_2.a);
                    f1.Q_2 textStyles2 = f1.Q_2.a(config.j, 0L, com.google.android.gms.internal.play_billing.A0_2.z(15), null, null, 0L, 0L, null, null, 16777213);
                    composer.Z(-1021888910);
                    Object o2 = composer.M();
                    // On a cache miss, a StateSetterLambda over valueState with code 2 is created
                    // and stored via k0. The same check with code 3 wraps countState for the list
                    // below.
                    if (o2 == emptyMarker) {
                        o2 = new StateSetterLambda(valueState, 2);
                        composer.k0(o2);
                    }
                    Function1 function1 = (Function1) o2;
                    composer.p(false);
                    // The text field receives the current string and the cached function1 as its
                    // first two arguments, with HomeComposableSingletons.contentLambda14 in the
                    // sixth slot.
                    d0.l1_2.a(value2, function1, fillModifier, false, textStyles2, HomeComposableSingletons.contentLambda14, null, null, null, null, null, null, true, 0, 0, null, textStyleParams2, composer, 1573296, 12582912, 4063128);

                    // Both list bodies show the same resource string
                    // settings_type_animation_mint_gyro in the text color with j1.t_2.g.
                    String str = c8.a_2.T(R.string.settings_type_animation_mint_gyro, composer);
                    d0.b3 config2 = (d0.b3) composer.j(d0.c3_2.a);
                    app.ellalix.support.K2_2.b(str, null, AppColors2.getTextColor(), 0L, j1.t_2.g, null, 0L, null, 0L, 0, false, 0, 0, config2.h, composer, 1572864, 0, 131002);

                    u0.r_2 fillRangeModifier = C.z0_2.d(modifier, 1.0f);
                    C.g_2 spacing2 = C.i_2.g(8);
                    composer.Z(-1021825302);
                    Object o3 = composer.M();
                    if (o3 == emptyMarker) {
                        o3 = new StateSetterLambda(countState, 3);
                        composer.k0(o3);
                    }
                    Function1 function2 = (Function1) o3;
                    composer.p(false);
                    // The only callback given to ItemList is the cached countState function, and 8
                    // is passed through C.i_2.g where the outer container used 16.
                    AppUtils.ItemList(fillRangeModifier, null, null, spacing2, null, null, false, null, function2, composer, 805330950, 494);
                    composer.p(true);
                }
                return unit;
            }

            case 1: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
                    composer.S();
                } else {
                    // Example: a stored flag of true makes invert false, and false makes it true.
                    boolean invert = !AppUtils.readBoolean(valueState);
                    C.p0_2 padding_ = d0.t_2.a;
                    long layer1 = AppColors2.getAccentColor();
                    long layer3 = B0.w_2.b(0.4f, AppColors2.getAccentColor());
                    long layer2 = B0.w_2.k;
                    // Palette built from four colors: B0.w_2.k twice, the accent color, and
                    // B0.w_2.b applied to 0.4f and the accent color.
                    d0.s_2 palette = d0.t_2.c((app.ellalix.support.M_2) composer.j(app.ellalix.support.N_2.a))
                            .a(layer2, layer1, layer2, layer3);
                    composer.Z(541559878);
                    Object cb = composer.M();
                    // An ItemClickHandler over countState with code 13 is cached the same way and
                    // becomes the button's click function.
                    if (cb == emptyMarker) {
                        cb = new ItemClickHandler(countState, 13);
                        composer.k0(cb);
                    }
                    Function0 function0 = (Function0) cb;
                    composer.p(false);
                    app.ellalix.support.B1_2.g(function0, null, invert, null, palette, null, HomeComposableSingletons.contentLambda16, composer, 805306374, 490);
                }
                return unit;
            }

            default: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.B()) {
                    composer.S();
                } else {
                    u0.r_2 m = C.z0_2.d(modifier, 1.0f);
                    C.g_2 value = C.i_2.g(16);
                    C.y_2 k = C.w_2.a(value, u0.c_2.m, composer, 6);
                    int hash = Long.hashCode(composer.T);
                    g0.s0_2 o = composer.l();
                    u0.r_2 modifier2 = d0.d0_2.v(composer, m);
                    U0.h_2.lo.getClass();
                    U0.A_2 ctor = U0.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(ctor);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, k);
                    g0.A_2.C(U0.g_2.d, composer, o);
                    g0.A_2.t(composer, hash, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, modifier2);

                    String value2 = (String) valueState.getValue();
                    u0.r_2 fillModifier = C.z0_2.d(modifier, 1.0f);
                    d0.f1_2 textStyles = d0.f1_2.a;
                    long accent = AppColors2.getTextColor();
                    long acc = AppColors2.getTextColor();
                    long accDim = AppColors2.getTextColor();
                    long dim = B0.w_2.d;
                    app.ellalix.support.F2_2 textStyleParams2 = d0.f1_2.c(accent, acc, 0L, accDim, dim, 0L, 0L, 0L, 0L, AppColors2.getTextColor(), dim, composer, 2122311676);
                    d0.b3 config = (d0.b3) composer.j(d0.c3_2.a);
                    f1.Q_2 textStyles2 = f1.Q_2.a(config.j, 0L, com.google.android.gms.internal.play_billing.A0_2.z(15), null, null, 0L, 0L, null, null, 16777213);
                    // This body differs from case 0 only in its group keys, in the
                    // StateSetterLambda codes 12 and 13, and in ScreenComposables.ChipContent
                    // taking the place of contentLambda14.
                    composer.Z(-1290374814);
                    Object o2 = composer.M();
                    if (o2 == emptyMarker) {
                        o2 = new StateSetterLambda(valueState, 12);
                        composer.k0(o2);
                    }
                    Function1 function1 = (Function1) o2;
                    composer.p(false);
                    d0.l1_2.a(value2, function1, fillModifier, false, textStyles2, ScreenComposables.ChipContent, null, null, null, null, null, null, true, 0, 0, null, textStyleParams2, composer, 1573296, 12582912, 4063128);

                    String str = c8.a_2.T(R.string.settings_type_animation_mint_gyro, composer);
                    d0.b3 config2 = (d0.b3) composer.j(d0.c3_2.a);
                    app.ellalix.support.K2_2.b(str, null, AppColors2.getTextColor(), 0L, j1.t_2.g, null, 0L, null, 0L, 0, false, 0, 0, config2.h, composer, 1572864, 0, 131002);

                    u0.r_2 fillRangeModifier = C.z0_2.d(modifier, 1.0f);
                    C.g_2 spacing2 = C.i_2.g(8);
                    composer.Z(-1290323989);
                    Object o3 = composer.M();
                    if (o3 == emptyMarker) {
                        o3 = new StateSetterLambda(countState, 13);
                        composer.k0(o3);
                    }
                    Function1 function2 = (Function1) o3;
                    composer.p(false);
                    AppUtils.ItemList(fillRangeModifier, null, null, spacing2, null, null, false, null, function2, composer, 805330950, 494);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
