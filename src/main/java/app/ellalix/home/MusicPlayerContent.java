/*
 * Draws one music track as a compact player strip. It runs as a two-argument function that
 * receives a composer and an int of changed flags. The kind field picks one of four layouts. Kind
 * 0 is a column of title, subtitle, a bar and a control row. Kinds 1 and 2 are a row of album art,
 * a weighted text column and three controls, and any other kind nests its controls in a row of
 * their own. Every layout begins its nodes with the same fixed setter sequence and balances them
 * with composer.p(true) calls, so adding or removing a node means adjusting both in step.
 */
package app.ellalix.home;

import C.A0_2;
import C.b0_2;
import C.g0_2;
import C.v0_2;
import C.x0_2;
import F5.C0_2;
import S0.T_2;
import android.graphics.Bitmap;
import app.theme.FontCatalog;
import c0.V2_2;
import g0.u0_2;
import ellalix.util.N_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * All state sits in final fields set once by a constructor. invoke only reads them, so repeated
 * calls with the same composer state emit the same layout.
 */
public final class MusicPlayerContent implements Function2 {
    /**
     * Selects the case in invoke: 0, 1 and 2 have their own cases, and every other value, such as
     * 3 or -1, falls to the default case.
     */
    public final int kind;
    /**
     * Supplies title, artist, sourceName, artwork, the isPlaying flag and the onPrevious,
     * onPlayPause and onNext actions handed to the three controls.
     */
    public final MusicStripUiData track;
    /**
     * Colors the title in every kind. In kinds 0 to 2 it also colors the previous and next icons.
     * Kind 0 derives the bar background from it, and the default kind derives the subtitle from
     * it.
     */
    public final long color;
    /**
     * In kinds 0 to 2 it colors the play/pause icon and, through B0.w_2.b, the subtitle. In the
     * default kind it colors the previous and next icons instead.
     */
    public final long contentColor;
    /**
     * Kind 0 passes these colors to j6.b_2.l for the bar fill, and the other kinds pass them to
     * AlbumArt. The default kind also reads element 0 as a B0.w_2, so there the list needs at
     * least one element of that type, or get or the cast throws.
     */
    public final List colors;

    /**
     * obj must be a g0.s_2 and obj2 a Number, or the casts throw ClassCastException. Every path
     * returns Unit.INSTANCE, whether or not anything was emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each kind is a different layout of the same music strip.
        switch (this.kind) {
            // Kind 0 is a column built from 1.0F, 12 and 10, with children spaced by 4. It stacks
            // title, subtitle, the bar box and a control row.
            case 0:
                {
                    g0.s_2 composer = (g0.s_2) obj;
                    // composer.R() runs alone, emitting nothing, only when obj2 masked with 0xb
                    // equals 2 and composer.A() is true. For example 2 and 6 qualify (6 & 0xb =
                    // 2), while 0, 3 and 10 do not (10 & 0xb = 10).
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        u0.m_2 modifier = u0.m_2.a;
                        u0.p_2 columnModifier = g0_2.p(A0_2.b(modifier, 1.0F), 12, 10);
                        u0.f_2 horizontalAlignment = u0.c_2.n;
                        float spacing = 4;
                        C.z_2 columnPolicy = C.x_2.a(C.j_2.g(spacing), horizontalAlignment, composer, 54);
                        // Long.hashCode folds the high and low 32 bits of composer.T with XOR, so
                        // T = 5 gives 5. Each later node takes a fresh hash the same way right
                        // before it begins.
                        int columnKeyHash = Long.hashCode(composer.T);
                        u0_2 columnLocals = composer.l();
                        u0.p_2 columnMaterialized = N_2.y(composer, columnModifier);
                        U0.B_2 nodeFactory = U0.g_2.b;
                        composer.c0();
                        // After composer.c0(), composer.S chooses between composer.k(nodeFactory)
                        // and composer.m0(). Every node in this class repeats this branch with the
                        // same nodeFactory.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // The setters run in a fixed order: measure policy, locals, key hash,
                        // update, modifier. Later nodes keep that order, with the key hash and
                        // update steps passed together to one m.c_2.d call.
                        U0.f_2 setMeasurePolicy = U0.g_2.e;
                        g0.A_2.C(setMeasurePolicy, composer, columnPolicy);
                        U0.f_2 setLocals = U0.g_2.d;
                        g0.A_2.C(setLocals, composer, columnLocals);
                        U0.f_2 setKeyHash = U0.g_2.f;
                        g0.A_2.t(composer, Integer.valueOf(columnKeyHash), setKeyHash);
                        U0.e_2 updateNode = U0.g_2.g;
                        g0.A_2.z(composer, updateNode);
                        U0.f_2 setModifier = U0.g_2.c;
                        g0.A_2.C(setModifier, composer, columnMaterialized);
                        MusicStripUiData track = this.track;
                        long titleSize = N_2.t(13);
                        long titleLineHeight = N_2.t(15);
                        j1.q_2 fontFamily = FontCatalog.previewBackground;
                        j1.y_2 fontWeight = j1.y_2.g;
                        // Only kind 0 gives its texts a q1.k_2 alignment value. The row kinds pass
                        // null in that argument position.
                        q1.k_2 textAlign = new q1.k_2(3);
                        long color = this.color;
                        // Title size 13 and line height 15 come from N_2.t, with the catalog font
                        // and weight j1.y_2.g. The subtitle below uses 10 and 12 and passes no
                        // weight.
                        V2_2.b(track.title, null, color, titleSize, null, fontWeight, fontFamily, 0L, null, textAlign, titleLineHeight, 2, false, 1, 0, null, null, composer, 1597824, 25008, 238378);
                        String artist = track.artist;
                        // isBlank is also true for whitespace-only text, so an artist of "" or "
                        // " shows sourceName instead. Any other artist is shown as given.
                        String subtitle = StringsKt.isBlank(artist) ? track.sourceName : artist;
                        long contentColor = this.contentColor;
                        // Subtitle color is contentColor combined with 0.85F through B0.w_2.b.
                        // Kind 1 uses 0.8F, and the default kind uses color with 0.58F.
                        long subtitleColor = B0.w_2.b(0.85F, contentColor);
                        long subtitleSize = N_2.t(10);
                        long subtitleLineHeight = N_2.t(12);
                        V2_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, fontFamily, 0L, null, new q1.k_2(3), subtitleLineHeight, 2, false, 1, 0, null, null, composer, 24576, 25008, 238442);
                        // Thin rounded bar filled with the gradient of the given colors.
                        u0.p_2 barOuterModifier = g0_2.s(A0_2.b(modifier, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13);
                        // barHeight (2) goes to A0_2.c for both the bar and its fill, to K.e_2.b
                        // and to g0_2.s for the control row. Changing it moves all four together.
                        float barHeight = 2;
                        // The bar background is color combined with 0.18F through B0.w_2.b, so it
                        // follows the title color rather than the colors list.
                        u0.p_2 barModifier = w.y_2.e(y0.g_2.a(A0_2.c(barOuterModifier, barHeight), K.e_2.b(barHeight)), B0.w_2.b(0.18F, color), B0.D_2.b);
                        // The box node begins inside the column and holds only the gradient fill,
                        // using C.s_2.d with u0.c_2.a and false.
                        T_2 boxPolicy = C.s_2.d(u0.c_2.a, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        u0_2 boxLocals = composer.l();
                        u0.p_2 boxMaterialized = N_2.y(composer, barModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        g0.A_2.C(setMeasurePolicy, composer, boxPolicy);
                        g0.A_2.C(setLocals, composer, boxLocals);
                        // m.c_2.d receives the same key hash, setKeyHash and updateNode values
                        // that the column passed to g0.A_2.t and g0.A_2.z separately.
                        m.c_2.d(boxKeyHash, composer, setKeyHash, composer, updateNode);
                        g0.A_2.C(setModifier, composer, boxMaterialized);
                        // The fill is built from the constant 0.42F and barHeight, with a j6.b_2.l
                        // gradient over colors. Nothing from track changes its length.
                        C.s_2.a(w.y_2.d(A0_2.c(A0_2.b(modifier, 0.42F), barHeight), j6.b_2.l(this.colors, 0.0F, 0.0F, 14), null, 6), composer, 0);
                        // Balances the box node. The control row that follows therefore begins
                        // after the box, as the column's next child, rather than inside the box.
                        composer.p(true);
                        // The control row gets barHeight through g0_2.s. Its children are spaced
                        // by C.j_2.g(6) and aligned with u0.c_2.k.
                        u0.p_2 controlsModifier = g0_2.s(modifier, 0.0F, barHeight, 0.0F, 0.0F, 13);
                        x0_2 controlsPolicy = v0_2.a(C.j_2.g(6), u0.c_2.k, composer, 54);
                        int controlsKeyHash = Long.hashCode(composer.T);
                        u0_2 controlsLocals = composer.l();
                        u0.p_2 controlsMaterialized = N_2.y(composer, controlsModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        g0.A_2.C(setMeasurePolicy, composer, controlsPolicy);
                        g0.A_2.C(setLocals, composer, controlsLocals);
                        m.c_2.d(controlsKeyHash, composer, setKeyHash, composer, updateNode);
                        g0.A_2.C(setModifier, composer, controlsMaterialized);
                        // Previous and next use size 26, color and false. Play/pause uses 32,
                        // contentColor and true; the other kinds use 30 for it.
                        float iconSize = 26;
                        PlayerScreens.IconControl(R.drawable.player_skip_prev, "Previous", iconSize, color, false, track.onPrevious, composer, 3504, 16);
                        boolean playing = track.isPlaying;
                        // isPlaying true gives player_pause labelled "Pause", and false gives
                        // player_play labelled "Play". The same onPlayPause action is passed
                        // either way.
                        PlayerScreens.IconControl(playing ? R.drawable.player_pause : R.drawable.player_play, playing ? "Pause" : "Play", 32.0f, contentColor, true, track.onPlayPause, composer, 24960, 0);
                        PlayerScreens.IconControl(R.drawable.player_skip_next, "Next", iconSize, color, false, track.onNext, composer, 3504, 16);
                        // These two calls balance the control row and then the column, so every
                        // node begun in kind 0 is matched by the end of the case.
                        composer.p(true);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1 is a full-width row built from 1.0F, 12 and 8, with children spaced by 10. It
            // holds 36-size album art, a text column given weight 1.0F, and the three controls
            // placed straight in the row.
            case 1:
                {
                    g0.s_2 composer = (g0.s_2) obj;
                    // Same skip rule as kind 0: masked flags equal to 2 while composer.A() is true
                    // means only composer.R() runs.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        u0.p_2 rowModifier = g0_2.p(A0_2.b(u0.m_2.a, 1.0F), 12, 8);
                        u0.g_2 verticalAlignment = u0.c_2.k;
                        x0_2 rowPolicy = v0_2.a(C.j_2.g(10), verticalAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        u0_2 rowLocals = composer.l();
                        u0.p_2 rowMaterialized = N_2.y(composer, rowModifier);
                        U0.B_2 nodeFactory = U0.g_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        U0.f_2 setMeasurePolicy = U0.g_2.e;
                        g0.A_2.C(setMeasurePolicy, composer, rowPolicy);
                        U0.f_2 setLocals = U0.g_2.d;
                        g0.A_2.C(setLocals, composer, rowLocals);
                        U0.f_2 setKeyHash = U0.g_2.f;
                        g0.A_2.t(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                        U0.e_2 updateNode = U0.g_2.g;
                        g0.A_2.z(composer, updateNode);
                        U0.f_2 setModifier = U0.g_2.c;
                        g0.A_2.C(setModifier, composer, rowMaterialized);
                        MusicStripUiData track = this.track;
                        Bitmap artwork = track.artwork;
                        List colors = this.colors;
                        // AlbumArt gets the track's artwork and sourceName plus the colors list at
                        // size 36. The default kind uses 38.
                        PlayerScreens.AlbumArt(artwork, track.sourceName, colors, 36, 0.0F, composer, 3592, 16);
                        if (!(1.0F > 0.0)) {
                            D.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The text column takes weight 1.0F through weightModifier. The check just
                        // above rejects a non-positive weight with the shown message, and the
                        // fixed 1.0F always passes it.
                        b0_2 weightModifier = new b0_2(C0_2.s(1.0F, Float.MAX_VALUE), true);
                        // The text column uses C.j_2.d and u0.c_2.m with 6, unlike the spaced kind
                        // 0 column that passes C.j_2.g(4) and 54.
                        C.z_2 columnPolicy = C.x_2.a(C.j_2.d, u0.c_2.m, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.T);
                        u0_2 columnLocals = composer.l();
                        u0.p_2 columnMaterialized = N_2.y(composer, weightModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        g0.A_2.C(setMeasurePolicy, composer, columnPolicy);
                        g0.A_2.C(setLocals, composer, columnLocals);
                        m.c_2.d(columnKeyHash, composer, setKeyHash, composer, updateNode);
                        g0.A_2.C(setModifier, composer, columnMaterialized);
                        long titleSize = N_2.t(13);
                        long titleLineHeight = N_2.t(15);
                        j1.q_2 fontFamily = FontCatalog.previewBackground;
                        j1.y_2 fontWeight = j1.y_2.g;
                        String title = track.title;
                        long color = this.color;
                        // The title is drawn as in kind 0, except that the alignment argument is
                        // null.
                        V2_2.b(title, null, color, titleSize, null, fontWeight, fontFamily, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 1597824, 25008, 239402);
                        String artist = track.artist;
                        String subtitle = StringsKt.isBlank(artist) ? track.sourceName : artist;
                        long contentColor = this.contentColor;
                        // The subtitle is contentColor combined with 0.8F. This factor is the only
                        // value that kind 2 changes.
                        V2_2.b(subtitle, null, B0.w_2.b(0.8F, contentColor), N_2.t(10), null, null, fontFamily, 0L, null, null, N_2.t(12), 2, false, 1, 0, null, null, composer, 24576, 25008, 239466);
                        // Balances the text column, so the icons that follow are placed in the row
                        // beside it. The final composer.p(true) balances the row itself.
                        composer.p(true);
                        float iconSize = 26;
                        PlayerScreens.IconControl(R.drawable.player_skip_prev, "Previous", iconSize, color, false, track.onPrevious, composer, 3504, 16);
                        boolean playing = track.isPlaying;
                        // Play/pause is drawn at 30 here, against 32 in kind 0, and keeps
                        // contentColor and true.
                        PlayerScreens.IconControl(playing ? R.drawable.player_pause : R.drawable.player_play, playing ? "Pause" : "Play", 30.0f, contentColor, true, track.onPlayPause, composer, 24960, 0);
                        PlayerScreens.IconControl(R.drawable.player_skip_next, "Next", iconSize, color, false, track.onNext, composer, 3504, 16);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 2 repeats kind 1 call for call. The only difference is the subtitle factor,
            // 0.85F instead of 0.8F, so a change to one row layout usually has to be copied to the
            // other.
            case 2:
                {
                    g0.s_2 composer = (g0.s_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        u0.p_2 rowModifier = g0_2.p(A0_2.b(u0.m_2.a, 1.0F), 12, 8);
                        u0.g_2 verticalAlignment = u0.c_2.k;
                        x0_2 rowPolicy = v0_2.a(C.j_2.g(10), verticalAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        u0_2 rowLocals = composer.l();
                        u0.p_2 rowMaterialized = N_2.y(composer, rowModifier);
                        U0.B_2 nodeFactory = U0.g_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        U0.f_2 setMeasurePolicy = U0.g_2.e;
                        g0.A_2.C(setMeasurePolicy, composer, rowPolicy);
                        U0.f_2 setLocals = U0.g_2.d;
                        g0.A_2.C(setLocals, composer, rowLocals);
                        U0.f_2 setKeyHash = U0.g_2.f;
                        g0.A_2.t(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                        U0.e_2 updateNode = U0.g_2.g;
                        g0.A_2.z(composer, updateNode);
                        U0.f_2 setModifier = U0.g_2.c;
                        g0.A_2.C(setModifier, composer, rowMaterialized);
                        MusicStripUiData track = this.track;
                        Bitmap artwork = track.artwork;
                        List colors = this.colors;
                        PlayerScreens.AlbumArt(artwork, track.sourceName, colors, 36, 0.0F, composer, 3592, 16);
                        if (!(1.0F > 0.0)) {
                            D.a_2.a("invalid weight; must be greater than zero");
                        }
                        b0_2 weightModifier = new b0_2(C0_2.s(1.0F, Float.MAX_VALUE), true);
                        C.z_2 columnPolicy = C.x_2.a(C.j_2.d, u0.c_2.m, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.T);
                        u0_2 columnLocals = composer.l();
                        u0.p_2 columnMaterialized = N_2.y(composer, weightModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        g0.A_2.C(setMeasurePolicy, composer, columnPolicy);
                        g0.A_2.C(setLocals, composer, columnLocals);
                        m.c_2.d(columnKeyHash, composer, setKeyHash, composer, updateNode);
                        g0.A_2.C(setModifier, composer, columnMaterialized);
                        long titleSize = N_2.t(13);
                        long titleLineHeight = N_2.t(15);
                        j1.q_2 fontFamily = FontCatalog.previewBackground;
                        j1.y_2 fontWeight = j1.y_2.g;
                        String title = track.title;
                        long color = this.color;
                        V2_2.b(title, null, color, titleSize, null, fontWeight, fontFamily, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 1597824, 25008, 239402);
                        String artist = track.artist;
                        String subtitle = StringsKt.isBlank(artist) ? track.sourceName : artist;
                        long contentColor = this.contentColor;
                        // 0.85F here against 0.8F in kind 1; everything else in this case matches
                        // kind 1.
                        V2_2.b(subtitle, null, B0.w_2.b(0.85F, contentColor), N_2.t(10), null, null, fontFamily, 0L, null, null, N_2.t(12), 2, false, 1, 0, null, null, composer, 24576, 25008, 239466);
                        composer.p(true);
                        float iconSize = 26;
                        PlayerScreens.IconControl(R.drawable.player_skip_prev, "Previous", iconSize, color, false, track.onPrevious, composer, 3504, 16);
                        boolean playing = track.isPlaying;
                        PlayerScreens.IconControl(playing ? R.drawable.player_pause : R.drawable.player_play, playing ? "Pause" : "Play", 30.0f, contentColor, true, track.onPlayPause, composer, 24960, 0);
                        PlayerScreens.IconControl(R.drawable.player_skip_next, "Next", iconSize, color, false, track.onNext, composer, 3504, 16);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            // Every other kind value lands here. It uses the row of kinds 1 and 2 with 38-size art
            // and a subtitle derived from color rather than contentColor. The three controls sit
            // in a nested row with spacing 2.
            default:
                {
                    g0.s_2 composer = (g0.s_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        u0.m_2 modifier = u0.m_2.a;
                        u0.p_2 rowModifier = g0_2.p(A0_2.b(modifier, 1.0F), 12, 8);
                        u0.g_2 verticalAlignment = u0.c_2.k;
                        x0_2 rowPolicy = v0_2.a(C.j_2.g(10), verticalAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        u0_2 rowLocals = composer.l();
                        u0.p_2 rowMaterialized = N_2.y(composer, rowModifier);
                        U0.B_2 nodeFactory = U0.g_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        U0.f_2 setMeasurePolicy = U0.g_2.e;
                        g0.A_2.C(setMeasurePolicy, composer, rowPolicy);
                        U0.f_2 setLocals = U0.g_2.d;
                        g0.A_2.C(setLocals, composer, rowLocals);
                        U0.f_2 setKeyHash = U0.g_2.f;
                        g0.A_2.t(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                        U0.e_2 updateNode = U0.g_2.g;
                        g0.A_2.z(composer, updateNode);
                        U0.f_2 setModifier = U0.g_2.c;
                        g0.A_2.C(setModifier, composer, rowMaterialized);
                        MusicStripUiData track = this.track;
                        Bitmap artwork = track.artwork;
                        String sourceName = track.sourceName;
                        List colors = this.colors;
                        // Art size 38 here, compared with 36 in kinds 1 and 2; the artwork,
                        // sourceName and colors arguments are the same.
                        PlayerScreens.AlbumArt(artwork, sourceName, colors, 38, 0.0F, composer, 3592, 16);
                        if (!(1.0F > 0.0)) {
                            D.a_2.a("invalid weight; must be greater than zero");
                        }
                        b0_2 weightModifier = new b0_2(C0_2.s(1.0F, Float.MAX_VALUE), true);
                        C.z_2 columnPolicy = C.x_2.a(C.j_2.d, u0.c_2.m, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.T);
                        u0_2 columnLocals = composer.l();
                        u0.p_2 columnMaterialized = N_2.y(composer, weightModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        g0.A_2.C(setMeasurePolicy, composer, columnPolicy);
                        g0.A_2.C(setLocals, composer, columnLocals);
                        m.c_2.d(columnKeyHash, composer, setKeyHash, composer, updateNode);
                        g0.A_2.C(setModifier, composer, columnMaterialized);
                        long titleSize = N_2.t(13);
                        long titleLineHeight = N_2.t(15);
                        j1.q_2 fontFamily = FontCatalog.previewBackground;
                        j1.y_2 fontWeight = j1.y_2.g;
                        long color;
                        // color is assigned inside the argument list, and the subtitle reads it
                        // again below.
                        V2_2.b(track.title, null, color = this.color, titleSize, null, fontWeight, fontFamily, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, null,
                                composer, 1597824, 25008, 239402);
                        String artist = track.artist;
                        // The subtitle is color combined with 0.58F. The blank-artist fallback to
                        // sourceName works as in the other kinds. This call passes 24960 where the
                        // other kinds pass 24576.
                        V2_2.b(StringsKt.isBlank(artist) ? track.sourceName : artist, null, B0.w_2.b(0.58F, color), N_2.t(10), null, null, fontFamily, 0L,
                                null, null, N_2.t(12), 2, false, 1, 0, null, null, composer, 24960, 25008, 239466);
                        // Balances the text column before the nested control row begins as its
                        // sibling inside the outer row.
                        composer.p(true);
                        // The nested control row reuses the outer row's verticalAlignment, with
                        // spacing C.j_2.g(2) and the bare modifier u0.m_2.a.
                        x0_2 controlsPolicy = v0_2.a(C.j_2.g(2), verticalAlignment, composer, 54);
                        int controlsKeyHash = Long.hashCode(composer.T);
                        u0_2 controlsLocals = composer.l();
                        u0.p_2 controlsMaterialized = N_2.y(composer, modifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        g0.A_2.C(setMeasurePolicy, composer, controlsPolicy);
                        g0.A_2.C(setLocals, composer, controlsLocals);
                        m.c_2.d(controlsKeyHash, composer, setKeyHash, composer, updateNode);
                        g0.A_2.C(setModifier, composer, controlsMaterialized);
                        float iconSize = 26;
                        long contentColor;
                        // In this kind, previous and next take contentColor, which is assigned
                        // inside this argument list and reused for the next icon.
                        PlayerScreens.IconControl(R.drawable.player_skip_prev, "Previous", iconSize, contentColor = this.contentColor, false, track.onPrevious, composer, 3504, 16);
                        // The icon and label follow isPlaying as in kind 0. The colors.get(0)
                        // below throws if colors is empty, and the cast fails if element 0 is not
                        // a B0.w_2.
                        boolean playing = track.isPlaying;
                        // The play button takes the first gradient color.
                        PlayerScreens.IconControl(playing ? R.drawable.player_pause : R.drawable.player_play, playing ? "Pause" : "Play", 30.0f, ((B0.w_2) colors.get(0)).a, true,
                                track.onPlayPause, composer, 24960, 0);
                        PlayerScreens.IconControl(R.drawable.player_skip_next, "Next", iconSize, contentColor, false, track.onNext, composer, 3504, 16);
                        // These calls balance the nested control row and then the outer row, in
                        // that order.
                        composer.p(true);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes an explicit kind. The parameter order is track, colors, color, contentColor, kind,
     * which differs from the other constructor's order.
     */
    public MusicPlayerContent(MusicStripUiData musicStripUiData, List list, long j, long j2, int i) {
        this.kind = i;
        this.track = musicStripUiData;
        this.colors = list;
        this.color = j;
        this.contentColor = j2;
    }

    /**
     * Fixes kind at 0, the column layout, with parameters ordered track, color, contentColor,
     * colors.
     */
    public MusicPlayerContent(MusicStripUiData musicStripUiData, long j, long j2, List list) {
        this.kind = 0;
        this.track = musicStripUiData;
        this.color = j;
        this.contentColor = j2;
        this.colors = list;
    }
}
