/*
 * Supplies two kinds of composable content from one two-argument callback, chosen by which
 * constructor built it. Variant 0 emits a full-width row holding the date header for the stored
 * date. Variant 1 reads the screen configuration, the context and the view model's UI state, and
 * emits a clickable card sized from half the screen width. It then passes status and toolbar
 * content objects plus two fixed lambdas to J7.a_2.a. Both branches skip their body through R()
 * when the flag check passes, and both return s7.z_2.a.
 */
package unnamed;

import B0.D_2;

import C.A0_2;
import C.g0_2;
import C.v0_2;
import C.x0_2;

import S0.T_2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import g0.f0_2;
import g0.u0_2;

import h0.N_2;

import java.util.Date;

import state.DisplayMode;
import state.HomeUiState;

import ui.HomeComponents;

import util.HomeUtils;

import w.T0_2;

public final class HomeScreenContent2 implements G7.e_2 {
    /**
     * Set to 1 by the (viewModel, date) constructor and to 0 by the (date, viewModel) constructor,
     * so argument order alone decides which branch invoke runs.
     */
    public final int variant;
    public final HomeViewModel viewModel;
    public final Date date;

    public HomeScreenContent2(HomeViewModel homeViewModel, Date date) {
        this.variant = 1;
        this.viewModel = homeViewModel;
        this.date = date;
    }

    public HomeScreenContent2(Date date, HomeViewModel homeViewModel) {
        this.variant = 0;
        this.date = date;
        this.viewModel = homeViewModel;
    }

    @Override // G7.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                g0.s_2 rowComposer = (g0.s_2) obj;
                // The body is skipped only when the changed flags masked with 11 equal exactly 2
                // and composer.A() returns true; any other flag value, such as 3 (3 & 11 = 3),
                // forces the row to be emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && rowComposer.A()) {
                    rowComposer.R();
                } else {
                    u0.p_2 rowModifier = A0_2.b(u0.m_2.a, 1.0f);
                    u0.g_2 verticalAlignment = u0.c_2.k;
                    x0_2 rowPolicy = v0_2.a(C.j_2.a, verticalAlignment, rowComposer, 48);
                    // The hash of composer.T is later written into the node through g0.A_2.t with
                    // U0.g_2.f.
                    int rowKeyHash = Long.hashCode(rowComposer.T);
                    u0_2 rowLocals = rowComposer.l();
                    u0.p_2 rowMaterialized = N_2.y(rowComposer, rowModifier);
                    U0.h_2.lo.getClass();
                    U0.B_2 rowFactory = U0.g_2.b;
                    // emit the layout node, or reuse the existing one
                    rowComposer.c0();
                    if (rowComposer.S) {
                        rowComposer.k(rowFactory);
                    } else {
                        rowComposer.m0();
                    }
                    // These five setter calls apply the row policy, the composition locals, the
                    // key hash and the materialized modifier to the node entered just above, so
                    // they must come after that step.
                    g0.A_2.C(U0.g_2.e, rowComposer, rowPolicy);
                    g0.A_2.C(U0.g_2.d, rowComposer, rowLocals);
                    g0.A_2.t(rowComposer, rowKeyHash, U0.g_2.f);
                    g0.A_2.z(rowComposer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, rowComposer, rowMaterialized);
                    HomeComponents.DateHeader(this.date, this.viewModel, rowComposer, 72);
                    N_2.a(6, rowComposer);
                    // Closes the node opened by c0() so the composer's group nesting stays
                    // balanced.
                    rowComposer.p(true);
                }
                return s7.z_2.a;
            default:
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // Half the screen width in dp: a 400 dp screen gives 200, and the card height
                    // below becomes 1.6 × 200 − 20 = 300.
                    float width = ((float) ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp) * 0.5f;
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                    HomeViewModel homeViewModel = this.viewModel;
                    // The state holder itself, not its value, is passed to StatusContent, so that
                    // content reads the current value when it runs.
                    f0_2 uiState = g0.A_2.m(homeViewModel.uiState, composer);
                    boolean darkTheme = T0_2.b(composer);
                    u0.p_2 cardModifier = g0_2.s(w.y_2.e(y0.g_2.a(A0_2.c(A0_2.l(w.y_2.j(u0.m_2.a, false, null, new ContextAction(context, 0), 15), width), (1.6f * width) - 20), K.e_2.b(16)), B0.w_2.b, D_2.b), 0.0f, 0, 0.0f, 0.0f, 13);
                    T_2 boxPolicy = C.s_2.d(u0.c_2.e, false);
                    int keyHash = Long.hashCode(composer.T);
                    u0_2 locals = composer.l();
                    u0.p_2 materialized = N_2.y(composer, cardModifier);
                    U0.h_2.lo.getClass();
                    U0.B_2 factory = U0.g_2.b;
                    // emit the layout node, or reuse the existing one
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, boxPolicy);
                    g0.A_2.C(U0.g_2.d, composer, locals);
                    g0.A_2.t(composer, keyHash, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, materialized);
                    boolean enabled = ((HomeUiState) uiState.getValue()).enabled;
                    DisplayMode displayMode = ((HomeUiState) uiState.getValue()).displayMode;
                    HomeUtils.formatDate(this.date, enabled, displayMode);
                    // Both wrapped content objects get fixed keys from o0.f_2.c, and the toolbar
                    // receives the same half-width value used for the card.
                    J7.a_2.a(o0.f_2.c(-752451251, new StatusContent(darkTheme, homeViewModel, uiState), composer), o0.f_2.c(502330766, new ToolbarContent(homeViewModel, width), composer), ComposableLambdas.firstLambda, ComposableLambdas.secondLambda, true, composer, 28086);
                    composer.p(true);
                }
                return s7.z_2.a;
        }
    }
}
