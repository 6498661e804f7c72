/*
 * Produces one fixed value per variant from a no-argument callback, with the variant set once at
 * construction. Eighteen numbered cases and a default cover the choices. Cases 6, 9, 10, 12, 13
 * and the default build a new object on every call, while the rest return shared static values,
 * constants, null or a Boolean. Case 8 calls b0_2.a() each time before returning its static value.
 */
package unnamed;

import W.Q_2;
import W.n0_2;

import c0.M1_2;
import c0.T_2;
import c0.Y0_2;
import c0.b0_2;
import c0.l3_2;
import c0.u0_2;
import c0.v0_2;

import com.brasatix.ellalix.activity.MainActivity;

import f0.M_2;

import g0.N_2;
import g0.a0;
import g0.l1_2;

import java.util.LinkedHashMap;

import w.I0_2;
import w.X;
import w.r0_2;

public final class ProviderFactory implements G7.a_2 {
    /**
     * Any value outside 0 to 17, including negatives, falls to the default branch and yields a new
     * I0_2.
     */
    public final int variant;

    public ProviderFactory(int variant) {
        this.variant = variant;
    }

    // some variants only read a static field before returning a fixed value
    @Override // G7.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return g0.t_2.n(1, a0.e);
            case 1: {
                N_2 ignored = Q_2.a;
                return null;
            }
            case 2:
                return n0_2.b;
            case 3:
                return T_2.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 4: {
                l1_2 ignored = T_2.a;
                return Boolean.TRUE;
            }
            case 5: {
                S0.m_2 ignored = u0_2.a;
                return Boolean.TRUE;
            }
            case 6:
                return new r1.f_2(48);
            case 7: {
                l1_2 ignored = v0_2.a;
                return Boolean.FALSE;
            }
            case 8:
                b0_2.a();
                return Y0_2.a;
            case 9:
                return new M1_2();
            case 10:
                return new r1.f_2(0);
            case 11:
                return M_2.a;
            case 12:
                return new l3_2(null, 32767);
            case 13:
                // Each call gets its own empty LinkedHashMap, so the returned r0.d_2 objects never
                // share a map.
                return new r0.d_2(new LinkedHashMap<>());
            case 14: {
                l1_2 ignored = r0.h_2.a;
                return null;
            }
            case 15: {
                l1_2 ignored = t0.g_2.a;
                return null;
            }
            case 16: {
                MainActivity activity = MainActivity.instance;
                return s7.z_2.a;
            }
            case 17: {
                N_2 ignored = r0_2.a;
                return X.a;
            }
            default:
                return new I0_2();
        }
    }
}
