/*
 * Composes the playback area by passing layout.A_2.c a visibility flag, two specs and a
 * TrackInfoContent wrapped through o0.f_2.c. The flag and specs are built exactly as in
 * HomeContent. Elevation, the four color states, the expanded flag, offset, three raw color longs,
 * shape, and the top and bottom actions are captured at construction and forwarded unchanged to a
 * new TrackInfoContent on each pass.
 */
package app.ellalix.home;

import B0.a0;

import g0.f0_2;
import g0.l0_2;
import g0.o0_2;

import layout.O_2;
import layout.U_2;
import layout.V_2;

public final class PlaybackScaffold implements G7.e_2 {
    public final f0_2 backgroundColor;
    public final G7.a_2 bottomContent;
    public final long colorOne;
    public final long colorThree;
    public final long colorTwo;
    public final float elevation;
    public final boolean expanded;
    public final s7.p_2 offset;
    public final f0_2 primaryColor;
    public final o0_2 shape;
    public final f0_2 secondaryColor;
    public final f0_2 tertiaryColor;
    public final G7.a_2 topContent;
    /**
     * Only a value of 0 makes the first argument of layout.A_2.c true.
     */
    public final l0_2 visibleState;

    public PlaybackScaffold(l0_2 visibleState, float elevation, f0_2 primaryColor, f0_2 secondaryColor, f0_2 tertiaryColor, boolean expanded, f0_2 backgroundColor, s7.p_2 offset, long colorOne, long colorTwo, long colorThree, o0_2 shape, G7.a_2 topContent, G7.a_2 bottomContent) {
        this.visibleState = visibleState;
        this.elevation = elevation;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.expanded = expanded;
        this.backgroundColor = backgroundColor;
        this.offset = offset;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.shape = shape;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g0.s_2 composer = (g0.s_2) composerArg;
        // Compose the content unless the composer may skip this group
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.A()) {
            // The value is unboxed, so it must be non-null. For example, 0 gives true and 2 gives
            // false.
            boolean showSnapshot = this.visibleState.getValue().intValue() == 0;
            U_2 enterBase = O_2.d(null, 3);
            long origin = a0.b;
            U_2 spec = enterBase.a(O_2.f(null, 0.0f, origin, 1));
            V_2 transitionSpec = O_2.e(null, 3).a(O_2.g(0.0f, 1, origin));
            // TrackInfoContent is rebuilt on each pass that is not skipped and is keyed by
            // -507928017 in o0.f_2.c; 196608 and 18 are passed through as they stand.
            layout.A_2.c(showSnapshot, null, spec, transitionSpec, null, o0.f_2.c(-507928017, new TrackInfoContent(this.elevation, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.expanded, this.backgroundColor, this.offset, this.colorOne, this.colorTwo, this.colorThree, this.shape, this.topContent, this.bottomContent), composer), composer, 196608, 18);
        } else {
            // This path builds no TrackInfoContent.
            composer.R();
        }
        return s7.z_2.a;
    }
}
