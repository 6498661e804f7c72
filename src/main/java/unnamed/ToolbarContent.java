/*
 * Emits a column that holds an element built by g0_2.d from a modifier given 45 through A0_2.c.
 * That element is followed by the toolbar section for the view model, with the stored width
 * wrapped in r1.f_2. The column node is opened with c0(), configured through the g0.A_2 setters
 * and closed with p(true), in that order.
 */
package unnamed;

import C.A0_2;
import C.g0_2;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import g0.u0_2;

import h0.N_2;

import ui.HomeComponents;

public final class ToolbarContent implements G7.e_2 {
    public final HomeViewModel viewModel;
    public final float width;

    public ToolbarContent(HomeViewModel homeViewModel, float width) {
        this.viewModel = homeViewModel;
        this.width = width;
    }

    @Override // G7.e_2
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        // Skips only when the masked flags equal 2 and composer.A() is true; otherwise it falls
        // through and emits the column.
        if ((((Number) obj2).intValue() & 11) == 2) {
            if (composer.A()) {
                composer.R();
                return s7.z_2.a;
            }
        }
        u0.m_2 modifier = u0.m_2.a;
        C.z_2 columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        u0_2 locals = composer.l();
        u0.p_2 materialized = N_2.y(composer, modifier);
        U0.h_2.lo.getClass();
        U0.B_2 factory = U0.g_2.b;
        // emit the layout node, or reuse the existing one
        composer.c0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.m0();
        }
        g0.A_2.C(U0.g_2.e, composer, columnPolicy);
        g0.A_2.C(U0.g_2.d, composer, locals);
        g0.A_2.t(composer, keyHash, U0.g_2.f);
        g0.A_2.z(composer, U0.g_2.g);
        g0.A_2.C(U0.g_2.c, composer, materialized);
        g0_2.d(composer, A0_2.c(modifier, 45));
        HomeComponents.ToolbarSection(this.viewModel, new r1.f_2(this.width), composer, 8);
        composer.p(true);
        return s7.z_2.a;
    }
}
