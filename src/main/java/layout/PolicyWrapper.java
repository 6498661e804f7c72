/*
 * Wraps an r0_2 delegate with a size state starting at r1.l_2(0L) and an empty r.I_2. b and c call
 * delegate.f() each time and forward to its b or c.
 */
package layout;

import u.m0_2;
import u.r0_2;

public final class PolicyWrapper implements m0_2 {
    public final r0_2 delegate;
    public final g0.m0_2 sizeState;
    public final r.I_2 intrinsics;

    public PolicyWrapper(r0_2 policyDelegate) {
        this.delegate = policyDelegate;
        this.sizeState = g0.t_2.n(new r1.l_2(0L), g0.Y.e);
        long[] emptyKeys = r.P_2.a;
        this.intrinsics = new r.I_2();
    }

    @Override
    public final Object b() {
        return this.delegate.f().b();
    }

    @Override
    public final Object c() {
        return this.delegate.f().c();
    }
}
