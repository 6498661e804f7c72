/*
 * Layout node that measures one child and takes its own size either from the child or from a
 * cached lookup, recording the last size it used. N0 resets that record to
 * SecondaryUpdate.defaultValue.
 */
package layout;

import S0.j0_2;

import u.k0_2;
import u.l0_2;

public final class MeasureCacheNode extends C.X {
    public l0_2 cache;
    public g0.d0_2 density;
    public PolicyWrapper policyHolder;
    public long lastSize;

    @Override
    public final void N0() {
        this.lastSize = SecondaryUpdate.defaultValue;
    }

    @Override
    public final S0.T_2 b(S0.U_2 measureScope, S0.Q_2 measurable, long j) {
        j0_2 placeable = measurable.d(j);
        long packIntExtent;
        // When measureScope.s() holds, the child's size is used as is and lastSize keeps its old
        // value.
        if (measureScope.s()) {
            // Sizes are packed as width shifted into the high 32 bits and height masked into the
            // low 32. For example, 300 by 120 becomes (300L << 32) | 120, and the unpacking below
            // recovers 300 and 120.
            packIntExtent = (long) placeable.a << 32 | placeable.b & 0xffffffffL;
        } else {
            l0_2 cacheLookup = this.cache;
            if (cacheLookup == null) {
                packIntExtent = (long) placeable.a << 32 | placeable.b & 0xffffffffL;
                this.lastSize = packIntExtent;
            } else {
                int width = placeable.a;
                long measuredSize = placeable.b & 0xffffffffL | (long) width << 32;
                k0_2 cacheEntryLookup = cacheLookup.a(new MeasureBlock(this, measuredSize, 0), new MeasureBlock(this, measuredSize, 1));
                // getClass() throws NullPointerException if policyHolder is null, so a cache needs
                // a policy holder set as well.
                this.policyHolder.getClass();
                packIntExtent = ((r1.l_2) cacheEntryLookup.getValue()).a;
                this.lastSize = ((r1.l_2) cacheEntryLookup.getValue()).a;
            }
        }
        // Width in the high 32 bits, height in the low 32 bits.
        int i = (int) (packIntExtent >> 32);
        int i2 = (int) (packIntExtent & 4294967295L);
        return measureScope.T(i, i2, M7.x_2.a, new PlaceChildren(this, placeable, packIntExtent));
    }

    public MeasureCacheNode(int i) {
        super(i);
    }
}
