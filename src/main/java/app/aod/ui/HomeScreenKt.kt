/*
 * Renders a media-session music strip in nine visual styles, plus the home screen wrapper, as
 * composable functions that take a composer and bit-packed changed/defaults ints. PlaybackCard
 * turns an ActiveMediaSession into a MusicStripUiData holding texts, artwork, a remembered playing
 * flag and three callbacks. It passes that data to layout.A_2.c together with the visible flag and
 * a content lambda carrying styleIndex and paletteIndex, while StyledMusicStrip maps a style
 * number to one strip function and a palette index to an entry of palettes. Each strip nests
 * layout nodes around an ArtworkTile, title text and three MediaControlButton calls wired to the
 * callbacks in info. Every composable ends by asking composer.s() for a scope and, when it is
 * non-null, stores in its d field a lambda capturing the same arguments.
 */
package app.aod.ui

import C.a0
import C.f0_2
import C.u0_2
import C.z0_2
import J5.B0_2
import V0.t0_2
import android.content.Context
import android.graphics.Bitmap
import app.battery.ui.ContactFormLambda
import app.battery.ui.IconLambda
import app.battery.ui.ScreenLambda
import app.battery.ui.SettingsLambda
import app.battery.ui.TextValueLambda
import app.font.AppColors2
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.google.android.gms.internal.play_billing.A0_2
import app.ellalix.support.A2_2
import app.ellalix.support.B1_2
import app.ellalix.support.K2_2
import app.ellalix.support.b3
import app.ellalix.support.c3_2
import app.ellalix.support.d0_2
import app.ellalix.support.o0_2
import g0.Y
import g0.j0_2
import g0.m0_2
import media.MediaLambdas
import w.O0_2

// Gradient color pairs the music strip can be themed with.
val palettes: List<List<B0.w_2>> = listOf(
    listOf(B0.w_2(B0.D_2.e(4280138068L)), B0.w_2(B0.D_2.e(4280268491L))),
    listOf(B0.w_2(B0.D_2.e(4294918273L)), B0.w_2(B0.D_2.e(4289415100L))),
    listOf(B0.w_2(B0.D_2.e(4294947584L)), B0.w_2(B0.D_2.e(4294930176L))),
    listOf(B0.w_2(B0.D_2.e(4278248959L)), B0.w_2(B0.D_2.e(4289956095L))),
    listOf(B0.w_2(B0.D_2.e(4294956864L)), B0.w_2(B0.D_2.e(4293467747L))),
    listOf(B0.w_2(B0.D_2.e(4292927712L)), B0.w_2(B0.D_2.e(4280361249L))),
)

/**
 * Draws one square, clickable box of the given size with a centered icon tinted from color. When
 * highlighted, the box gets the 0.18 variant of color as background and the icon gets color
 * itself; otherwise the background is B0.w_2.j and the icon gets the 0.74 variant. The strips call
 * it three times each: previous and next usually pass defaults 16, so highlighted falls back to
 * false whatever they pass.
 */
fun MediaControlButton(
    iconRes: Int,
    contentDescription: String,
    size: Float,
    color: Long,
    highlighted: Boolean,
    onClick: () -> Unit,
    composer: g0.s_2,
    changed: Int,
    defaults: Int,
) {
    composer.b0(-822203167)
    var isHighlighted = highlighted
    // dirty starts from the caller's changed bits, with 4 or 2 in the iconRes slot depending on
    // composer.d(iconRes); size gets no check here, so its slot keeps whatever bits changed
    // carries.
    var dirty = (if (composer.d(iconRes)) 4 else 2) or changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.e(color)) 2048 else 1024)
    }
    // Bit 0x10 of defaults means highlighted was not supplied; its slot is then forced to 0x6000
    // and the value passed in is ignored further down.
    val highlightedDefault = defaults and 0x10
    if (highlightedDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.g(highlighted)) 16384 else 8192)
    }
    val dirtyAll = dirty or (if (composer.h(onClick)) 131072 else 65536)
    // 74898 is 2+16+128+1024+8192+65536, the value each slot holds when its composer check
    // returned false, with 128 read straight from changed for size. Only when all slots match and
    // composer.B() is true does composer.S() run instead of the body.
    if ((0x5b6db and dirtyAll) == 74898 && composer.B()) {
        composer.S()
    } else {
        // Default resolution happens only inside the non-skipped branch, so isHighlighted stays as
        // passed when the body is skipped.
        if (highlightedDefault != 0) {
            isHighlighted = false
        }
        val background = if (isHighlighted) B0.w_2.b(0.18f, color) else B0.w_2.j
        val tint = if (isHighlighted) color else B0.w_2.b(0.74f, color)
        val modifier = u0.o_2.a
        // The size modifier is wrapped with the background in shape K.e_2.a, and onClick is
        // attached on top, so the whole box, not just the icon, takes the click.
        val boxModifier = w.y_2.k(w.y_2.f(z0_2.k(modifier, size), background, K.e_2.a), false, null, onClick, 15)
        val measurePolicy = C.r_2.d(u0.c_2.e, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = d0_2.v(composer, boxModifier)
        val factory = U0.g_2.b
        // composer.S picks composer.k(factory) or composer.n0(); either way the same five setter
        // calls follow, and the block is closed by composer.p(true) after the icon is emitted. The
        // same open/set/close sequence repeats for every layout node in this file.
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        g0.A_2.C(U0.g_2.e, composer, measurePolicy)
        g0.A_2.C(U0.g_2.d, composer, locals)
        g0.A_2.t(composer, keyHash, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, materialized)
        // Only the iconRes slot (dirtyAll and 0xe) goes to B0_2.Q. The icon is 19 when highlighted
        // and 18 otherwise, independent of the box size; for example, a 34 box holds a 19 icon.
        o0_2.a(
            B0_2.Q(iconRes, dirtyAll and 0xe, composer), contentDescription,
            z0_2.k(modifier, if (isHighlighted) 19f else 18f), tint, composer, (dirtyAll and 0x70) or 8,
        )
        composer.p(true)
    }
    val scope = composer.s()
    if (scope != null) {
        // The scope lambda captures isHighlighted after default resolution, together with the
        // original changed and defaults.
        scope.d = MediaControlButtonRecompose(iconRes, contentDescription, size, color, isHighlighted, onClick, changed, defaults)
    }
}

/**
 * Shows the music strip for a session, or nothing when session is null. In the null case only the
 * scope lambda is stored (tag 0); the non-null path stores it with tag 1.
 */
fun PlaybackCard(
    visible: Boolean,
    session: ActiveMediaSession?,
    styleIndex: Int,
    paletteIndex: Int,
    size: Float,
    modifier: u0.r_2,
    composer: g0.s_2,
    changed: Int,
) {
    composer.b0(903651247)
    if (session == null) {
        val scope = composer.s()
        if (scope != null) {
            scope.d = PlaybackCardRecompose(visible, session, styleIndex, paletteIndex, size, modifier, changed, 0)
        }
    } else {
        val controller = session.controller
        composer.Z(903650338)
        // The playing state is rebuilt from session.isPlaying only when composer.f reports a new
        // controller or nothing is remembered yet (g0.n_2.a). Otherwise the stored state object
        // survives recompositions even if session.isPlaying differs.
        val controllerChanged = composer.f(controller)
        var remembered = composer.M()
        if (controllerChanged || remembered === g0.n_2.a) {
            remembered = g0.t_2.n(session.isPlaying, Y.e)
            composer.k0(remembered)
        }
        // The remembered value is cast to g0.d0_2, and its value is later cast to Boolean, so
        // whatever g0.t_2.n stores must stay a Boolean state.
        val playingState = remembered as g0.d0_2
        composer.p(false)
        // Five session fields are the keys for g0.A_2.h, and MediaEffectLambda captures the
        // session and the same playingState. A change to the controller, play flag, title, artist
        // or artwork is therefore seen by that lambda.
        g0.A_2.h(
            arrayOf<Any?>(session.controller, session.isPlaying, session.title, session.artist, session.artwork),
            MediaEffectLambda(session, playingState, null),
            composer,
        )
        // Packs what every strip needs: texts, package name, artwork, the current playing flag,
        // and three callbacks, namely MediaLambdas tag 10 over the state and session plus
        // SessionCallbackLambda with tags 0 and 1.
        val info = MusicStripUiData(
            session.title, session.artist, session.packageName, session.artwork, playingState.value as Boolean,
            MediaLambdas(10, playingState, session), SessionCallbackLambda(session, 0), SessionCallbackLambda(session, 1),
        )
        // visible controls the call, two transition values are built from layout.N_2 calls with
        // 0.94f factors, and the content lambda receives modifier, size, styleIndex, info and
        // paletteIndex to draw the strip.
        layout.A_2.c(
            visible, null, layout.N_2.d(null, 3).a(layout.N_2.f(null, 0.94f, 0L, 5)), layout.N_2.e(null, 3).a(layout.N_2.g(0.94f, 5, 0L)),
            null, o0.g_2.c(-1884525945, AnimatedVisibilityContent(modifier, size, styleIndex, info, paletteIndex), composer),
            composer, 200064, 18,
        )
        val scope = composer.s()
        if (scope != null) {
            scope.d = PlaybackCardRecompose(visible, session, styleIndex, paletteIndex, size, modifier, changed, 1)
        }
    }
}

/**
 * A clickable A2_2.a container in shape K.e_2.a() with the 0.18 variant of color as container
 * color and IconLambda(1, color) as content. 18 is 2+16, so the body is skipped only when both
 * slots in changed already carry those values and composer.B() is true; no composer checks run
 * here.
 */
fun AccentIconButton(color: Long, onClick: () -> Unit, composer: g0.s_2, changed: Int) {
    composer.b0(-998164637)
    if ((changed and 0x5b) == 18 && composer.B()) {
        composer.S()
    } else {
        A2_2.a(
            w.y_2.k(u0.o_2.a, false, null, onClick, 15), K.e_2.a(), B0.w_2.b(0.18f, color), 0L, 0.0f, 0.0f, null,
            o0.g_2.c(-580141784, IconLambda(1, color), composer), composer, 12582912, 120,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = AccentIconButtonRecompose(color, onClick, changed, 0)
    }
}

/**
 * Wraps HomeScreenContent, passing every parameter through, after computing dirty bits and
 * resolving the enabled and navigator defaults. visibilityState and viewModel get no composer
 * check, so their slots come only from changed.
 */
fun HomeScreen(
    visibilityState: g0.d0_2?,
    selectionState: m0_2?,
    isBlackScreenVisible: j0_2,
    viewModel: HomeViewModel,
    enabled: Boolean,
    onPrimaryAction: (() -> Unit)?,
    onSecondaryAction: (() -> Unit)?,
    navigator: t3.q_2?,
    composer: g0.s_2,
    changed: Int,
    defaults: Int,
) {
    composer.b0(-1813676110)
    var isEnabled = enabled
    var dirty: Int
    if ((changed and 0x70) == 0) {
        dirty = (if (composer.f(selectionState)) 32 else 16) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(isBlackScreenVisible)) 256 else 128)
    }
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        // With defaults bit 0x10 the enabled slot is forced to 0x6000 and enabled later becomes
        // false; bit 0x80 does the same for navigator with 0xc00000 and null.
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onPrimaryAction)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onSecondaryAction)) 1048576 else 524288)
    }
    val navigatorDefault = defaults and 0x80
    val dirtyAll: Int
    var navigatorValue: t3.q_2?
    if (navigatorDefault != 0) {
        dirtyAll = dirty or 0xc00000
        navigatorValue = navigator
    } else {
        navigatorValue = navigator
        dirtyAll = dirty or (if (composer.h(navigator)) 8388608 else 4194304)
    }
    // 4793490 is 2+16+128+1024+8192+65536+524288+4194304. The body is skipped only if every slot
    // holds its "check returned false" value, with 2 and 1024 for visibilityState and viewModel
    // taken from changed, and composer.B() is true.
    if ((dirtyAll and 0x16db6db) == 4793490 && composer.B()) {
        composer.S()
    } else {
        composer.U()
        // When bit 1 of changed is set and composer.z() is false, defaults are not reapplied and
        // enabled and navigator keep the values passed in. The composer.U() … composer.q() pair
        // brackets this step.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
        } else {
            if (enabledDefault != 0) {
                isEnabled = false
            }
            if (navigatorDefault != 0) {
                navigatorValue = null
            }
        }
        composer.q()
        // HomeScreenContent runs inside g0.A_2.a with t0_2.n given r1.m_2.Ltr, so everything
        // beneath composes with that value provided, whatever the caller had.
        g0.A_2.a(
            t0_2.n.a(r1.m_2.Ltr),
            o0.g_2.c(
                1595012210,
                HomeScreenContent(
                    viewModel, visibilityState, isBlackScreenVisible, isEnabled, selectionState,
                    onPrimaryAction, onSecondaryAction, navigatorValue,
                ),
                composer,
            ),
            composer,
            56,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // Captures isEnabled and navigatorValue after default resolution, alongside the original
        // changed and defaults.
        scope.d = HomeScreenRecompose(
            visibilityState, selectionState, isBlackScreenVisible, viewModel, isEnabled,
            onPrimaryAction, onSecondaryAction, navigatorValue, changed, defaults,
        )
    }
}

/**
 * Draws a clipped square tile of side size with a gradient from colors, showing the bitmap when
 * present or a placeholder icon otherwise. With defaults bit 0x10 the corner radius becomes 10
 * whatever is passed. GradientStrip relies on this: it passes 0 with defaults 16 and gets 10. No
 * skip check exists, so the body always runs.
 */
fun ArtworkTile(
    bitmap: Bitmap?,
    contentDescription: String,
    colors: List<B0.w_2>,
    size: Float,
    cornerRadius: Float,
    composer: g0.s_2,
    changed: Int,
    defaults: Int,
) {
    composer.b0(2021809944)
    var radius = cornerRadius
    if ((defaults and 0x10) != 0) {
        radius = 10f
    }
    val modifier = u0.o_2.a
    // The size comes first, then a clip to K.e_2.b(radius), then the B0.H_2 gradient brush, so the
    // gradient is drawn inside the rounded outline.
    val tileModifier = w.y_2.e(
        y0.g_2.a(z0_2.k(modifier, size), K.e_2.b(radius)),
        B0.H_2(colors, null, 0L, 9187343241974906880L),
        null,
        6,
    )
    val measurePolicy = C.r_2.d(u0.c_2.e, false)
    val keyHash = composer.T.hashCode()
    val locals = composer.l()
    val materialized = d0_2.v(composer, tileModifier)
    val factory = U0.g_2.b
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
    g0.A_2.C(U0.g_2.d, composer, locals)
    g0.A_2.t(composer, keyHash, U0.g_2.f)
    g0.A_2.z(composer, U0.g_2.g)
    g0.A_2.C(U0.g_2.c, composer, materialized)
    // The two branches use different composer.Z keys, each closed by composer.p(false), so
    // switching between bitmap and placeholder swaps groups instead of reusing one.
    if (bitmap != null) {
        composer.Z(-1550973251)
        w.y_2.c(G0.a_2(B0.g_2(bitmap)), contentDescription, z0_2.c, null, S0.j_2.a, 0.0f, null, composer, 24968, 104)
        composer.p(false)
    } else {
        composer.Z(-1550712510)
        // The placeholder is scaled to 0.55 of the tile; for example, a 64 tile shows a 35.2 icon
        // tinted with the 0.85 variant of B0.w_2.f.
        val placeholder = B0_2.Q(2131165302, 0, composer)
        val tint = B0.w_2.b(0.85f, B0.w_2.f)
        o0_2.a(placeholder, contentDescription, z0_2.k(modifier, 0.55f * size), tint, composer, 3080)
        composer.p(false)
    }
    composer.p(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d = ArtworkTileRecompose(bitmap, contentDescription, colors, size, radius, changed, defaults)
    }
}

/**
 * An A2_2.a card with 348/0.9 sizing, corner 16, a 1-wide border in the 0.35 variant of
 * colors[0].a, and a fixed container color. colors must be non-empty, since index 0 is read; every
 * palettes entry holds two colors. Unlike the other StripCardContent calls, this one passes
 * textColor before accent and has no trailing tag.
 */
fun BorderedStrip(info: MusicStripUiData, colors: List<B0.w_2>, composer: g0.s_2, changed: Int) {
    composer.b0(-397920159)
    val containerColor = B0.D_2.e(4279243286L)
    val accent = colors[0].a
    val textColor = B0.D_2.e(4294309365L)
    val dimmed = dimColors(colors)
    A2_2.a(
        z0_2.d(z0_2.p(u0.o_2.a, 348f), 0.9f), K.e_2.b(16f), containerColor, 0L, 0.0f, 0.0f,
        O0_2.a(1f, B0.w_2.b(0.35f, accent)),
        o0.g_2.c(-1061840132, StripCardContent(info, textColor, accent, dimmed), composer), composer, 12583302, 56,
    )
    val scope = composer.s()
    if (scope != null) {
        scope.d = GradientSlotLambda(info, colors, changed, 6)
    }
}

// Picks the strip layout for the style and clamps the palette index into range.
fun StyledMusicStrip(style: Int, info: MusicStripUiData, paletteIndex: Int, composer: g0.s_2, changed: Int) {
    composer.b0(920512146)
    val allPalettes = palettes
    // Example: paletteIndex 9 becomes 5 and -1 becomes 0 with six palettes, so any int is
    // accepted.
    val colors = allPalettes[paletteIndex.coerceIn(0, allPalettes.lastIndex)]
    // Style 0, negative numbers and anything above 8 all fall to ClassicStrip. Each branch has its
    // own composer.Z key closed by composer.p(false).
    when (style) {
        1 -> {
            composer.Z(-2041848910)
            MinimalStrip(info, colors, composer, 72)
            composer.p(false)
        }
        2 -> {
            composer.Z(-2041847409)
            PillStrip(info, colors, composer, 72)
            composer.p(false)
        }
        3 -> {
            composer.Z(-2041845998)
            GradientStrip(info, colors, composer, 72)
            composer.p(false)
        }
        4 -> {
            composer.Z(-2041844493)
            GlassStrip(info, colors, composer, 72)
            composer.p(false)
        }
        5 -> {
            composer.Z(-2041842959)
            RoundedGradientStrip(info, colors, composer, 72)
            composer.p(false)
        }
        6 -> {
            composer.Z(-2041841489)
            DarkOutlinedStrip(info, colors, composer, 72)
            composer.p(false)
        }
        7 -> {
            composer.Z(-2041840081)
            ProgressStrip(info, colors, composer, 72)
            composer.p(false)
        }
        8 -> {
            composer.Z(-2041838668)
            BorderedStrip(info, colors, composer, 72)
            composer.p(false)
        }
        else -> {
            composer.Z(-2041837006)
            ClassicStrip(info, colors, composer, 72)
            composer.p(false)
        }
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = StyledMusicStripRecompose(style, info, paletteIndex, changed)
    }
}

/**
 * Gradient card (348/0.9, corner 18, background built from dimColors) holding a row: a 64 artwork
 * tile, a weighted column with title, artist, a 3-high track and a controls row. Four
 * composer.p(true) calls at the end close the controls row, the column, the row and the card,
 * innermost first. The scope tag is 0.
 */
fun ProgressStrip(info: MusicStripUiData, colors: List<B0.w_2>, composer: g0.s_2, changed: Int) {
    composer.b0(-462802338)
    val contentColor = B0.D_2.e(4294967295L)
    val dimmed = dimColors(colors)
    val modifier = u0.o_2.a
    val cardModifier = w.y_2.e(
        y0.g_2.a(z0_2.d(z0_2.p(modifier, 348f), 0.9f), K.e_2.b(18f)),
        Y5.e_2.o(dimmed, 0.0f, 0.0f, 14),
        null,
        6,
    )
    val topStart = u0.c_2.a
    val boxPolicy = C.r_2.d(topStart, false)
    val keyHash = composer.T.hashCode()
    val locals = composer.l()
    val boxMaterialized = d0_2.v(composer, cardModifier)
    val factory = U0.g_2.b
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    val setMeasurePolicy = U0.g_2.e
    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
    val setLocals = U0.g_2.d
    g0.A_2.C(setLocals, composer, locals)
    val setKeyHash = U0.g_2.f
    g0.A_2.t(composer, keyHash, setKeyHash)
    val applyNode = U0.g_2.g
    g0.A_2.z(composer, applyNode)
    val setModifier = U0.g_2.c
    g0.A_2.C(setModifier, composer, boxMaterialized)
    val fillWidth = z0_2.d(modifier, 1.0f)
    val horizontalPadding = 14f
    val verticalPadding = 12f
    // 14 and 12 serve as row padding; 14 is reused as the gap between row items and 12 as the
    // artwork corner radius.
    val rowModifier = f0_2.p(fillWidth, horizontalPadding, verticalPadding)
    val centerVertically = u0.c_2.k
    val rowPolicy = u0_2.a(C.i_2.g(horizontalPadding), centerVertically, composer, 54)
    val rowKeyHash = composer.T.hashCode()
    val rowLocals = composer.l()
    val rowMaterialized = d0_2.v(composer, rowModifier)
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
    g0.A_2.C(setLocals, composer, rowLocals)
    g0.A_2.t(composer, rowKeyHash, setKeyHash)
    g0.A_2.z(composer, applyNode)
    g0.A_2.C(setModifier, composer, rowMaterialized)
    val artwork = info.artwork
    val packageName = info.packageName
    val white = B0.w_2.f
    val artworkColors = listOf(B0.w_2(B0.w_2.b(0.6f, white)), B0.w_2(B0.w_2.b(0.22f, white)))
    // The artwork tile uses translucent white shades rather than the palette; only the card
    // background comes from colors.
    ArtworkTile(artwork, packageName, artworkColors, 64f, verticalPadding, composer, 28040, 0)
    if (!(1.0f > 0.0)) {
        D.a_2.a("invalid weight; must be greater than zero")
    }
    val weight = a0(1.0f, true)
    val columnSpacing = 4f
    val columnPolicy = C.w_2.a(C.i_2.g(columnSpacing), u0.c_2.m, composer, 6)
    val columnKeyHash = composer.T.hashCode()
    val columnLocals = composer.l()
    val columnMaterialized = d0_2.v(composer, weight)
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
    g0.A_2.C(setLocals, composer, columnLocals)
    g0.A_2.t(composer, columnKeyHash, setKeyHash)
    g0.A_2.z(composer, applyNode)
    g0.A_2.C(setModifier, composer, columnMaterialized)
    val title = info.title
    val typography = c3_2.a
    val titleStyle = (composer.j(typography) as b3).h
    val titleSize = A0_2.z(15)
    val titleLineHeight = A0_2.z(17)
    K2_2.b(
        title, null, contentColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
        f1.Q_2.a(titleStyle, 0L, titleSize, j1.t_2.i, null, 0L, titleLineHeight, null, null, 16646137),
        composer, 384, 24960, 110586,
    )
    val artist = info.artist
    // A blank artist, for example "  ", is replaced by the package name so the second line is
    // never empty.
    K2_2.b(
        if (artist.isBlank()) info.packageName else artist, null, B0.w_2.b(0.78f, contentColor), 0L, null, null, 0L,
        null, 0L, 2, false, 1, 0,
        f1.Q_2.a((composer.j(typography) as b3).l, 0L, A0_2.z(11), null, null, 0L, A0_2.z(13), null, null, 16646141),
        composer, 384, 24960, 110586,
    )
    // The track gets top padding equal to the 4 column spacing. It is clipped to corner 2, and
    // inside it a child box fills 0.42 of the width in contentColor; that fraction is a constant
    // here.
    val trackModifier = f0_2.s(z0_2.d(modifier, 1.0f), 0.0f, columnSpacing, 0.0f, 0.0f, 13)
    val trackHeight = 3f
    val clippedTrack = y0.g_2.a(z0_2.e(trackModifier, trackHeight), K.e_2.b(2f))
    val trackColor = B0.w_2.b(0.22f, contentColor)
    val rectangle = B0.D_2.b
    val trackBackground = w.y_2.f(clippedTrack, trackColor, rectangle)
    val trackPolicy = C.r_2.d(topStart, false)
    val trackKeyHash = composer.T.hashCode()
    val trackLocals = composer.l()
    val trackMaterialized = d0_2.v(composer, trackBackground)
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(setMeasurePolicy, composer, trackPolicy)
    g0.A_2.C(setLocals, composer, trackLocals)
    g0.A_2.t(composer, trackKeyHash, setKeyHash)
    g0.A_2.z(composer, applyNode)
    g0.A_2.C(setModifier, composer, trackMaterialized)
    C.r_2.a(w.y_2.f(z0_2.e(z0_2.d(modifier, 0.42f), trackHeight), contentColor, rectangle), composer, 6)
    // Closes the track box only; the controls row that follows is still a child of the column.
    composer.p(true)
    val controlsModifier = f0_2.s(modifier, 0.0f, columnSpacing, 0.0f, 0.0f, 13)
    val controlsPolicy = u0_2.a(C.i_2.g(6f), centerVertically, composer, 54)
    val controlsKeyHash = composer.T.hashCode()
    val controlsLocals = composer.l()
    val controlsMaterialized = d0_2.v(composer, controlsModifier)
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(setMeasurePolicy, composer, controlsPolicy)
    g0.A_2.C(setLocals, composer, controlsLocals)
    g0.A_2.t(composer, controlsKeyHash, setKeyHash)
    g0.A_2.z(composer, applyNode)
    g0.A_2.C(setModifier, composer, controlsMaterialized)
    val sideButtonSize = 28f
    // Previous and next use defaults 16, so they are never highlighted. The 34 play/pause button
    // passes defaults 0 and true, so it is drawn highlighted with a 19 icon. Icon and label switch
    // on info.isPlaying.
    MediaControlButton(2131165312, "Previous", sideButtonSize, contentColor, false, info.onPrev, composer, 3504, 16)
    MediaControlButton(
        if (info.isPlaying) 2131165305 else 2131165307, if (info.isPlaying) "Pause" else "Play", 34f, contentColor,
        true, info.onPlayPause, composer, 28032, 0,
    )
    MediaControlButton(2131165311, "Next", sideButtonSize, contentColor, false, info.onNext, composer, 3504, 16)
    composer.p(true)
    composer.p(true)
    composer.p(true)
    composer.p(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d = GradientSlotLambda(info, colors, changed, 0)
    }
}

/**
 * Uses no card: a padded full-width box around a 348-wide row of a 26 artwork tile tinted with the
 * dimmed palette, a single 12 title line and three buttons, ending with two composer.p(true) for
 * row and box. The scope tag is 3.
 */
fun MinimalStrip(info: MusicStripUiData, colors: List<B0.w_2>, composer: g0.s_2, changed: Int) {
    composer.b0(-778836957)
    val contentColor = B0.D_2.e(4293454056L)
    val dimmed = dimColors(colors)
    val modifier = u0.o_2.a
    val boxModifier = f0_2.q(z0_2.d(modifier, 1.0f), 18f, 0.0f, 2)
    val boxPolicy = C.r_2.d(u0.c_2.e, false)
    val keyHash = composer.T.hashCode()
    val locals = composer.l()
    val boxMaterialized = d0_2.v(composer, boxModifier)
    val factory = U0.g_2.b
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    val setMeasurePolicy = U0.g_2.e
    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
    val setLocals = U0.g_2.d
    g0.A_2.C(setLocals, composer, locals)
    val setKeyHash = U0.g_2.f
    g0.A_2.t(composer, keyHash, setKeyHash)
    val applyNode = U0.g_2.g
    g0.A_2.z(composer, applyNode)
    val setModifier = U0.g_2.c
    g0.A_2.C(setModifier, composer, boxMaterialized)
    val rowModifier = z0_2.s(z0_2.p(modifier, 348f), 3)
    val centerVertically = u0.c_2.k
    val rowPolicy = u0_2.a(C.i_2.g(10f), centerVertically, composer, 54)
    val rowKeyHash = composer.T.hashCode()
    val rowLocals = composer.l()
    val rowMaterialized = d0_2.v(composer, rowModifier)
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
    g0.A_2.C(setLocals, composer, rowLocals)
    g0.A_2.t(composer, rowKeyHash, setKeyHash)
    g0.A_2.z(composer, applyNode)
    g0.A_2.C(setModifier, composer, rowMaterialized)
    ArtworkTile(info.artwork, info.packageName, dimmed, 26f, 6f, composer, 28168, 0)
    K2_2.b(
        info.title, null, contentColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
        f1.Q_2.a((composer.j(c3_2.a) as b3).h, 0L, A0_2.z(12), j1.t_2.g, null, 0L, 0L, null, null, 16777209),
        composer, 384, 24960, 110586,
    )
    val onPrev = info.onPrev
    val sideButtonSize = 22f
    MediaControlButton(2131165312, "Previous", sideButtonSize, contentColor, false, onPrev, composer, 3504, 16)
    // Play/pause here is 24, tinted with colors[0].a instead of the text color, and not
    // highlighted because defaults 16 overrides the false passed in.
    MediaControlButton(
        if (info.isPlaying) 2131165305 else 2131165307, if (info.isPlaying) "Pause" else "Play", 24f, colors[0].a,
        false, info.onPlayPause, composer, 384, 16,
    )
    MediaControlButton(2131165311, "Next", sideButtonSize, contentColor, false, info.onNext, composer, 3504, 16)
    composer.p(true)
    composer.p(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d = GradientSlotLambda(info, colors, changed, 3)
    }
}

/**
 * An A2_2.a card with 348/0.9 sizing, corner 14, a dark fixed container and a 1.5-wide border in
 * the 0.55 accent variant. StripCardContent gets tag 1 here and 2 in GlassStrip, so the same
 * content lambda serves both. The scope tag is 2.
 */
fun DarkOutlinedStrip(info: MusicStripUiData, colors: List<B0.w_2>, composer: g0.s_2, changed: Int) {
    composer.b0(-977640646)
    val accent = colors[0].a
    val containerColor = B0.D_2.e(4278849050L)
    val textColor = B0.D_2.e(4292933626L)
    val dimmed = dimColors(colors)
    A2_2.a(
        z0_2.d(z0_2.p(u0.o_2.a, 348f), 0.9f), K.e_2.b(14f), containerColor, 0L, 0.0f, 0.0f,
        O0_2.a(1.5f, B0.w_2.b(0.55f, accent)),
        o0.g_2.c(1310362559, StripCardContent(info, dimmed, textColor, accent, 1), composer), composer, 12583302, 56,
    )
    val scope = composer.s()
    if (scope != null) {
        scope.d = GradientSlotLambda(info, colors, changed, 2)
    }
}

/**
 * Draws a box with a fixed translucent color clipped to corner 12, then a transparent (B0.w_2.j)
 * full-width A2_2.a card inside it with a 1.5 accent border. The composer.p(true) after the card
 * closes the outer box. The scope tag is 7.
 */
fun GlassStrip(info: MusicStripUiData, colors: List<B0.w_2>, composer: g0.s_2, changed: Int) {
    composer.b0(-559672250)
    val accent = colors[0].a
    val textColor = B0.D_2.e(4293783021L)
    val dimmed = dimColors(colors)
    val modifier = u0.o_2.a
    val sizeModifier = z0_2.d(z0_2.p(modifier, 348f), 0.9f)
    val cornerRadius = 12f
    val backdrop = w.y_2.f(y0.g_2.a(sizeModifier, K.e_2.b(cornerRadius)), B0.D_2.c(855638016), B0.D_2.b)
    val boxPolicy = C.r_2.d(u0.c_2.a, false)
    val keyHash = composer.T.hashCode()
    val locals = composer.l()
    val materialized = d0_2.v(composer, backdrop)
    val factory = U0.g_2.b
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(U0.g_2.e, composer, boxPolicy)
    g0.A_2.C(U0.g_2.d, composer, locals)
    g0.A_2.t(composer, keyHash, U0.g_2.f)
    g0.A_2.z(composer, U0.g_2.g)
    g0.A_2.C(U0.g_2.c, composer, materialized)
    A2_2.a(
        z0_2.d(modifier, 1.0f), K.e_2.b(cornerRadius), B0.w_2.j, 0L, 0.0f, 0.0f,
        O0_2.a(1.5f, B0.w_2.b(0.55f, accent)),
        o0.g_2.c(-1152237371, StripCardContent(info, dimmed, textColor, accent, 2), composer), composer, 12583302, 56,
    )
    composer.p(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d = GradientSlotLambda(info, colors, changed, 7)
    }
}

/**
 * A narrower gradient card (320/0.84, shape K.e_2.a()) with a single row: 30 artwork, a weighted
 * title, and buttons at 24/30/24. The scope tag is 1.
 */
fun PillStrip(info: MusicStripUiData, colors: List<B0.w_2>, composer: g0.s_2, changed: Int) {
    composer.b0(551809885)
    val contentColor = B0.D_2.e(4294967295L)
    val dimmed = dimColors(colors)
    val modifier = u0.o_2.a
    val cardModifier = w.y_2.e(
        y0.g_2.a(z0_2.d(z0_2.p(modifier, 320f), 0.84f), K.e_2.a()),
        Y5.e_2.o(dimmed, 0.0f, 0.0f, 14),
        null,
        6,
    )
    val boxPolicy = C.r_2.d(u0.c_2.a, false)
    val keyHash = composer.T.hashCode()
    val locals = composer.l()
    val boxMaterialized = d0_2.v(composer, cardModifier)
    val factory = U0.g_2.b
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    val setMeasurePolicy = U0.g_2.e
    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
    val setLocals = U0.g_2.d
    g0.A_2.C(setLocals, composer, locals)
    val setKeyHash = U0.g_2.f
    g0.A_2.t(composer, keyHash, setKeyHash)
    val applyNode = U0.g_2.g
    g0.A_2.z(composer, applyNode)
    val setModifier = U0.g_2.c
    g0.A_2.C(setModifier, composer, boxMaterialized)
    val rowModifier = f0_2.p(z0_2.d(modifier, 1.0f), 14f, 6f)
    val centerVertically = u0.c_2.k
    val rowPolicy = u0_2.a(C.i_2.g(10f), centerVertically, composer, 54)
    val rowKeyHash = composer.T.hashCode()
    val rowLocals = composer.l()
    val rowMaterialized = d0_2.v(composer, rowModifier)
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
    g0.A_2.C(setLocals, composer, rowLocals)
    g0.A_2.t(composer, rowKeyHash, setKeyHash)
    g0.A_2.z(composer, applyNode)
    g0.A_2.C(setModifier, composer, rowMaterialized)
    val artwork = info.artwork
    val packageName = info.packageName
    val white = B0.w_2.f
    val artworkColors = listOf(B0.w_2(B0.w_2.b(0.45f, white)), B0.w_2(B0.w_2.b(0.18f, white)))
    val mainSize = 30f
    // A 50 corner radius on a 30 tile exceeds half its side; mainSize 30 is shared by the artwork
    // and the play/pause button so the two match.
    ArtworkTile(artwork, packageName, artworkColors, mainSize, 50f, composer, 28040, 0)
    val title = info.title
    val baseStyle = (composer.j(c3_2.a) as b3).h
    val fontSize = A0_2.z(12)
    val lineHeight = A0_2.z(14)
    val titleStyle = f1.Q_2.a(baseStyle, 0L, fontSize, j1.t_2.h, null, 0L, lineHeight, null, null, 16646137)
    if (!(1.0f > 0.0)) {
        D.a_2.a("invalid weight; must be greater than zero")
    }
    // The title gets weight 1 through a0(1.0f, true), so it takes the leftover width and pushes
    // the buttons to the row end.
    K2_2.b(
        title, a0(1.0f, true), contentColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
        composer, 384, 24960, 110584,
    )
    val sideButtonSize = 24f
    MediaControlButton(2131165312, "Previous", sideButtonSize, contentColor, false, info.onPrev, composer, 3504, 16)
    MediaControlButton(
        if (info.isPlaying) 2131165305 else 2131165307, if (info.isPlaying) "Pause" else "Play", mainSize,
        contentColor, true, info.onPlayPause, composer, 28032, 0,
    )
    MediaControlButton(2131165311, "Next", sideButtonSize, contentColor, false, info.onNext, composer, 3504, 16)
    composer.p(true)
    composer.p(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d = GradientSlotLambda(info, colors, changed, 1)
    }
}

/**
 * An A2_2.a card with 348/0.9 sizing, corner 14, and a 1-wide border in the 0.3 variant of
 * colors[0].a; its content lambda gets the dimmed palette, both text colors and the original
 * colors. This is also the fallback for unknown styles in StyledMusicStrip. The scope tag is 5.
 */
fun ClassicStrip(info: MusicStripUiData, colors: List<B0.w_2>, composer: g0.s_2, changed: Int) {
    composer.b0(1353761660)
    val containerColor = B0.D_2.e(4279506719L)
    val mutedColor = B0.D_2.e(4293783021L)
    val lightColor = B0.D_2.e(4294111986L)
    val dimmed = dimColors(colors)
    A2_2.a(
        z0_2.d(z0_2.p(u0.o_2.a, 348f), 0.9f), K.e_2.b(14f), containerColor, 0L, 0.0f, 0.0f,
        O0_2.a(1f, B0.w_2.b(0.3f, colors[0].a)),
        o0.g_2.c(2126254295, ClassicStripContent(info, dimmed, lightColor, mutedColor, colors), composer),
        composer, 12583302, 56,
    )
    val scope = composer.s()
    if (scope != null) {
        scope.d = GradientSlotLambda(info, colors, changed, 5)
    }
}

/**
 * A gradient card (348/0.9, corner 14) with a row of a 40 artwork tile, a weighted column of title
 * (13) and artist (10), and buttons at 26/32/26. The scope tag is 8.
 */
fun GradientStrip(info: MusicStripUiData, colors: List<B0.w_2>, composer: g0.s_2, changed: Int) {
    composer.b0(2075788585)
    val contentColor = B0.D_2.e(4294967295L)
    val dimmed = dimColors(colors)
    val modifier = u0.o_2.a
    val cardModifier = w.y_2.e(
        y0.g_2.a(z0_2.d(z0_2.p(modifier, 348f), 0.9f), K.e_2.b(14f)),
        Y5.e_2.o(dimmed, 0.0f, 0.0f, 14),
        null,
        6,
    )
    val boxPolicy = C.r_2.d(u0.c_2.a, false)
    val keyHash = composer.T.hashCode()
    val locals = composer.l()
    val boxMaterialized = d0_2.v(composer, cardModifier)
    val factory = U0.g_2.b
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    val setMeasurePolicy = U0.g_2.e
    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
    val setLocals = U0.g_2.d
    g0.A_2.C(setLocals, composer, locals)
    val setKeyHash = U0.g_2.f
    g0.A_2.t(composer, keyHash, setKeyHash)
    val applyNode = U0.g_2.g
    g0.A_2.z(composer, applyNode)
    val setModifier = U0.g_2.c
    g0.A_2.C(setModifier, composer, boxMaterialized)
    val rowModifier = f0_2.p(z0_2.d(modifier, 1.0f), 12f, 8f)
    val centerVertically = u0.c_2.k
    val rowPolicy = u0_2.a(C.i_2.g(10f), centerVertically, composer, 54)
    val rowKeyHash = composer.T.hashCode()
    val rowLocals = composer.l()
    val rowMaterialized = d0_2.v(composer, rowModifier)
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
    g0.A_2.C(setLocals, composer, rowLocals)
    g0.A_2.t(composer, rowKeyHash, setKeyHash)
    g0.A_2.z(composer, applyNode)
    g0.A_2.C(setModifier, composer, rowMaterialized)
    val artwork = info.artwork
    val packageName = info.packageName
    val white = B0.w_2.f
    val artworkColors = listOf(B0.w_2(B0.w_2.b(0.55f, white)), B0.w_2(B0.w_2.b(0.2f, white)))
    // defaults 16 makes ArtworkTile ignore the 0.0f radius and use 10.
    ArtworkTile(artwork, packageName, artworkColors, 40f, 0.0f, composer, 3464, 16)
    if (!(1.0f > 0.0)) {
        D.a_2.a("invalid weight; must be greater than zero")
    }
    val weight = a0(1.0f, true)
    val columnPolicy = C.w_2.a(C.i_2.e, u0.c_2.m, composer, 6)
    val columnKeyHash = composer.T.hashCode()
    val columnLocals = composer.l()
    val columnMaterialized = d0_2.v(composer, weight)
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
    g0.A_2.C(setLocals, composer, columnLocals)
    g0.A_2.t(composer, columnKeyHash, setKeyHash)
    g0.A_2.z(composer, applyNode)
    g0.A_2.C(setModifier, composer, columnMaterialized)
    val title = info.title
    val typography = c3_2.a
    val titleStyle = (composer.j(typography) as b3).h
    val titleSize = A0_2.z(13)
    val titleLineHeight = A0_2.z(15)
    K2_2.b(
        title, null, contentColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
        f1.Q_2.a(titleStyle, 0L, titleSize, j1.t_2.i, null, 0L, titleLineHeight, null, null, 16646137),
        composer, 384, 24960, 110586,
    )
    val artist = info.artist
    K2_2.b(
        if (artist.isBlank()) info.packageName else artist, null, B0.w_2.b(0.78f, contentColor), 0L, null, null, 0L,
        null, 0L, 2, false, 1, 0,
        f1.Q_2.a((composer.j(typography) as b3).l, 0L, A0_2.z(10), null, null, 0L, A0_2.z(12), null, null, 16646141),
        composer, 384, 24960, 110586,
    )
    // Closes the text column, so the buttons that follow are row children beside it rather than
    // below the text.
    composer.p(true)
    val sideButtonSize = 26f
    MediaControlButton(2131165312, "Previous", sideButtonSize, contentColor, false, info.onPrev, composer, 3504, 16)
    MediaControlButton(
        if (info.isPlaying) 2131165305 else 2131165307, if (info.isPlaying) "Pause" else "Play", 32f, contentColor,
        true, info.onPlayPause, composer, 28032, 0,
    )
    MediaControlButton(2131165311, "Next", sideButtonSize, contentColor, false, info.onNext, composer, 3504, 16)
    composer.p(true)
    composer.p(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d = GradientSlotLambda(info, colors, changed, 8)
    }
}

/**
 * A gradient card (320/0.86, corner 20) with a tighter row of padding 12/6 and spacing 8: a 30
 * artwork tile with corner 10, a weighted 13 title and buttons at 24/30/24. The scope tag is 4.
 */
fun RoundedGradientStrip(info: MusicStripUiData, colors: List<B0.w_2>, composer: g0.s_2, changed: Int) {
    composer.b0(-227829830)
    val contentColor = B0.D_2.e(4294967295L)
    val dimmed = dimColors(colors)
    val modifier = u0.o_2.a
    val cardModifier = w.y_2.e(
        y0.g_2.a(z0_2.d(z0_2.p(modifier, 320f), 0.86f), K.e_2.b(20f)),
        Y5.e_2.o(dimmed, 0.0f, 0.0f, 14),
        null,
        6,
    )
    val boxPolicy = C.r_2.d(u0.c_2.a, false)
    val keyHash = composer.T.hashCode()
    val locals = composer.l()
    val boxMaterialized = d0_2.v(composer, cardModifier)
    val factory = U0.g_2.b
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    val setMeasurePolicy = U0.g_2.e
    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
    val setLocals = U0.g_2.d
    g0.A_2.C(setLocals, composer, locals)
    val setKeyHash = U0.g_2.f
    g0.A_2.t(composer, keyHash, setKeyHash)
    val applyNode = U0.g_2.g
    g0.A_2.z(composer, applyNode)
    val setModifier = U0.g_2.c
    g0.A_2.C(setModifier, composer, boxMaterialized)
    val rowModifier = f0_2.p(z0_2.d(modifier, 1.0f), 12f, 6f)
    val centerVertically = u0.c_2.k
    val rowPolicy = u0_2.a(C.i_2.g(8f), centerVertically, composer, 54)
    val rowKeyHash = composer.T.hashCode()
    val rowLocals = composer.l()
    val rowMaterialized = d0_2.v(composer, rowModifier)
    composer.d0()
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
    g0.A_2.C(setLocals, composer, rowLocals)
    g0.A_2.t(composer, rowKeyHash, setKeyHash)
    g0.A_2.z(composer, applyNode)
    g0.A_2.C(setModifier, composer, rowMaterialized)
    val artwork = info.artwork
    val packageName = info.packageName
    val white = B0.w_2.f
    val artworkColors = listOf(B0.w_2(B0.w_2.b(0.55f, white)), B0.w_2(B0.w_2.b(0.2f, white)))
    val mainSize = 30f
    ArtworkTile(artwork, packageName, artworkColors, mainSize, 10f, composer, 28040, 0)
    val title = info.title
    val titleStyle = f1.Q_2.a(
        (composer.j(c3_2.a) as b3).h, 0L, A0_2.z(13), j1.t_2.i, null, 0L, 0L, null, null, 16777209,
    )
    if (!(1.0f > 0.0)) {
        D.a_2.a("invalid weight; must be greater than zero")
    }
    K2_2.b(
        title, a0(1.0f, true), contentColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
        composer, 384, 24960, 110584,
    )
    val sideButtonSize = 24f
    MediaControlButton(2131165312, "Previous", sideButtonSize, contentColor, false, info.onPrev, composer, 3504, 16)
    MediaControlButton(
        if (info.isPlaying) 2131165305 else 2131165307, if (info.isPlaying) "Pause" else "Play", mainSize,
        contentColor, true, info.onPlayPause, composer, 28032, 0,
    )
    MediaControlButton(2131165311, "Next", sideButtonSize, contentColor, false, info.onNext, composer, 3504, 16)
    composer.p(true)
    composer.p(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d = GradientSlotLambda(info, colors, changed, 4)
    }
}

// Returns the app's label, or the package name itself when it can't be resolved.
fun getAppLabel(context: Context, packageName: String): String {
    // The 0 passed to getApplicationInfo requests no extra flags; only the label is read from the
    // result.
    return try {
        val applicationInfo = context.packageManager.getApplicationInfo(packageName, 0)
        context.packageManager.getApplicationLabel(applicationInfo).toString()
    } catch (e: Exception) {
        packageName
    }
}

// Copies each color with its alpha reduced to 85%.
fun dimColors(colors: List<B0.w_2>): ArrayList<B0.w_2> {
    // Keeps size and order; an empty list yields an empty list. Each value is rebuilt from
    // B0.w_2.d(value) times 0.85, so a value of 1.0 from that call becomes 0.85 and 0.5 becomes
    // 0.425.
    val dimmed = ArrayList<B0.w_2>(colors.size)
    for (color in colors) {
        val value = color.a
        val reduced = B0.w_2.b(B0.w_2.d(value) * 0.85f, value)
        dimmed.add(B0.w_2(reduced))
    }
    return dimmed
}
