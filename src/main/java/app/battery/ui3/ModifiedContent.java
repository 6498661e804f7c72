/*
 * Defers a call to h0.N_2.e until a composer is supplied. It replays the modifier, both colours,
 * shape and flags captured at construction.
 */
package app.battery.ui3;

public final class ModifiedContent implements G7.e_2 {
    public final u0.p_2 modifier;
    public final long textColor;
    public final long backgroundColor;
    public final K.d_2 shape;
    public final int changed;
    public final int flags;

    public ModifiedContent(u0.p_2 modifier, long j, long j2, K.d_2 shape, int i, int i2) {
        this.modifier = modifier;
        this.textColor = j;
        this.backgroundColor = j2;
        this.shape = shape;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = g0.A_2.F(this.changed | 1);
        K.d_2 shape = this.shape;
        int i = this.flags;
        h0.N_2.e(this.modifier, this.textColor, this.backgroundColor, shape, composer, updatedChanged, i);
        return s7.z_2.a;
    }
}
