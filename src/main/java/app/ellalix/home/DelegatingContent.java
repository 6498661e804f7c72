/*
 * Replays a call to PlayerScreens.AnimatedPanel with the enabled flag, session state, width and
 * height captured at construction. The composer and a changed value arrive as the two invoke
 * arguments. The stored changedFlags are adjusted on every replay rather than passed on as they
 * are, and the changed argument is unboxed but its value is never used.
 */
package app.ellalix.home;

public final class DelegatingContent implements G7.e_2 {

    /**
     * Picks a branch in invoke, but both branches make the identical call, so every value of kind
     * behaves the same.
     */
    public final int kind;
    public final boolean enabled;
    public final int changedFlags;
    public final int heightValue;
    public final ActiveMediaSession state;
    public final int widthValue;

    public DelegatingContent(boolean enabled, ActiveMediaSession state, int widthValue, int heightValue, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                g0.s_2 composer = (g0.s_2) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set before the flags go through g0.A_2.F. For example, stored flags of
                // 6 become 7, and stored flags of 7 stay 7.
                int updatedFlags = g0.A_2.F(this.changedFlags | 1);
                PlayerScreens.AnimatedPanel(this.enabled, this.state, this.widthValue, this.heightValue, composer, updatedFlags);
                return s7.z_2.a;
            default:
                g0.s_2 defaultComposer = (g0.s_2) composerArg;
                ((Integer) changedArg).intValue();
                int defaultFlags = g0.A_2.F(this.changedFlags | 1);
                PlayerScreens.AnimatedPanel(this.enabled, this.state, this.widthValue, this.heightValue, defaultComposer, defaultFlags);
                return s7.z_2.a;
        }
    }
}
