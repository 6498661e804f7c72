/*
 * Builds the image settings card. Kind 0 emits the card's content column, and every other kind
 * wraps a new kind-0 instance in an outer card call with padding, a rounded shape and a border.
 * The column always holds a picker button; its click runs LauncherLambda on a launcher created
 * with ImageResultLambda. When the settings hold a non-empty imageUri, the column also holds two
 * labelled sliders that report through SliderChangeLambda and a framed preview decoded from that
 * uri. Settings are read through uiState.value on every pass, and the context goes only to
 * ImageResultLambda and to the bitmap decode.
 */
package app.battery.ui2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.settings.UserSettings
import app.theme.FontCatalog
import app.theme.ThemeColors
import ellalix.util.EllaLixUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Carries the context, view model and settings state and picks its output by kind. The nested
 * instance made in the wrapping branch gets the same three captures with kind 0. Any kind other
 * than 0, not only 1, takes the wrapping branch.
 */
class ImageCardLambda(
    val context: Context,
    val homeViewModel: HomeViewModel,
    val uiState: g0.f0_2<UserSettings>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * For kind 0, p2 is cast to g0.s_2 and p3 to Number for the changed flags, and p1 is not read.
     * The other branch reads only p2. Both branches return Unit, and an argument of the wrong type
     * fails with ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val ctx = context
        val state = uiState
        val viewModel = homeViewModel
        when (kind) {
            0 -> {
                val composer = p2 as g0.s_2
                // Only bits 1, 16 and 64 of changed take part in the check below. For changed = 18
                // the masked value is 16, so the skip then depends on composer.A(). For changed =
                // 17 the masked value is 17, so the content is always built.
                val changed = (p3 as Number).toInt()
                // Nothing to recompose: skip the whole card content
                if ((((changed and 81) == 16) && composer.A())) {
                    composer.R()
                } else {
                    // This base modifier is the starting point for every child modifier in the
                    // card, including the nested layouts further down.
                    val modifier = u0.m_2.a
                    val fillWidth = C.A0_2.b(modifier, 1.0f)
                    val largeSpacing = 16f
                    val paddedModifier = C.g0_2.p(fillWidth, largeSpacing, 14)
                    val centerHorizontally = u0.c_2.n
                    // The column is built from a 12f spacing and centerHorizontally; the slider
                    // column further down reuses centerHorizontally.
                    val columnPolicy = C.x_2.a(C.j_2.g(12f), centerHorizontally, composer, 54)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, paddedModifier)
                    val nodeFactory = U0.g_2.b
                    // The outer column opened from here is closed by the last composer.p(true) of
                    // this branch. Every child below, the conditional blocks included, sits
                    // between the two.
                    composer.c0()
                    if (composer.S) composer.k(nodeFactory) else composer.m0()
                    val setMeasurePolicy = U0.g_2.e
                    // The setter calls run in a fixed order: measure policy, local map, composite
                    // key, node init, then modifier. Each nested layout below repeats that order,
                    // with m.c_2.d taking the key and init pair.
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, localMap)
                    val setCompositeKey = U0.g_2.f
                    g0.A_2.t(composer, compositeKey, setCompositeKey)
                    val nodeInit = U0.g_2.g
                    g0.A_2.z(composer, nodeInit)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)
                    // The launcher is created on each pass with ImageResultLambda, which captures
                    // the same context, view model and state. The button only receives it wrapped
                    // in LauncherLambda, so a picked image is handled by ImageResultLambda and not
                    // in this method.
                    val launcher = Z.a_2.P(i.b_2(0), ImageResultLambda(ctx, viewModel, state), composer)
                    val buttonModifier =
                        C.A0_2.c(C.A0_2.b(C.g0_2.s(modifier, 0.0f, 10f, 0.0f, 0.0f, 13), 1.0f), 42f)
                    val buttonShape = K.e_2.b(24f)
                    val accentColors = ThemeColors.accentColors
                    // The border colour comes from accentColors at state.value.colorIndex, so
                    // colorIndex must be a valid index there, or this line throws before the
                    // button is emitted. The same lookup is repeated for both slider colour sets.
                    val border =
                        w.T0_2.a(
                            1.5f,
                            ((accentColors[state.value.colorIndex] as B0.w_2).a),
                        )
                    val buttonContainer = B0.w_2.j
                    val textColor = ThemeColors.textColor
                    val buttonColors = c0.v_2.d(buttonContainer, textColor, composer)
                    // The click goes to LauncherLambda(launcher, 0), and the button's label comes
                    // from StateContentLambda(state, 6).
                    c0.o_2.f(
                        LauncherLambda(launcher, 0),
                        buttonModifier,
                        false,
                        buttonShape,
                        buttonColors,
                        null,
                        border,
                        null,
                        null,
                        o0.f_2.c(-1514667151, StateContentLambda(state, 6), composer),
                        composer,
                        805306416,
                        420,
                    )
                    // Group 1305446293 is opened whether or not the slider block runs, and it is
                    // closed by the composer.p(false) after the block, so both paths stay
                    // balanced.
                    composer.Y(1305446293)
                    // An empty imageUri hides the sliders. The preview block further down tests
                    // the same condition on its own.
                    if ((state.value.imageUri.length > 0)) {
                        val sliderColumnPolicy = C.x_2.a(C.j_2.c, centerHorizontally, composer, 48)
                        val sliderColumnKey = composer.T.hashCode()
                        val sliderColumnLocals = composer.l()
                        val sliderColumnModifier = ellalix.util.N_2.y(composer, modifier)
                        composer.c0()
                        if (composer.S) composer.k(nodeFactory) else composer.m0()
                        g0.A_2.C(setMeasurePolicy, composer, sliderColumnPolicy)
                        g0.A_2.C(setLocalMap, composer, sliderColumnLocals)
                        m.c_2.d(sliderColumnKey, composer, setCompositeKey, composer, nodeInit)
                        g0.A_2.C(setModifier, composer, sliderColumnModifier)
                        // toInt truncates, so an imageSize of 123.7 reads as "Image Size: 123dp".
                        val sizeLabel = "Image Size: ${state.value.imageSize.toInt()}dp"
                        val font = FontCatalog.mainFont
                        val sizeLabelFontSize = ellalix.util.N_2.t(14)
                        c0.V2_2.b(
                            sizeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            f1.O_2(textColor, sizeLabelFontSize, null, font, 0L, null, 3, 0L, null, 16744412),
                            composer, 0, 0, 131070,
                        )
                        val smallSpacing = 8f
                        C.g0_2.d(composer, C.A0_2.c(modifier, smallSpacing))
                        val sizeBoxModifier = C.A0_2.b(modifier, 1.0f)
                        val topStart = u0.c_2.a
                        val sizeBoxPolicy = C.s_2.d(topStart, false)
                        val sizeBoxKey = composer.T.hashCode()
                        val sizeBoxLocals = composer.l()
                        val sizeBoxMaterialized = ellalix.util.N_2.y(composer, sizeBoxModifier)
                        composer.c0()
                        if (composer.S) composer.k(nodeFactory) else composer.m0()
                        g0.A_2.C(setMeasurePolicy, composer, sizeBoxPolicy)
                        g0.A_2.C(setLocalMap, composer, sizeBoxLocals)
                        m.c_2.d(sizeBoxKey, composer, setCompositeKey, composer, nodeInit)
                        g0.A_2.C(setModifier, composer, sizeBoxMaterialized)
                        val imageSize = state.value.imageSize
                        // SliderChangeLambda kind 0 is wired to the size slider and kind 1 to the
                        // scale slider. Both receive the view model and state, so edits leave this
                        // card through those lambdas.
                        val onSizeChange = SliderChangeLambda(0, viewModel, state)
                        // sizeRange limits the size slider to 50 to 200, the same units shown in
                        // the dp label above.
                        val sizeRange = N7.a_2(50.0f, 200.0f)
                        c0.q2_2.b(
                            imageSize,
                            onSizeChange,
                            null,
                            false,
                            sizeRange,
                            29,
                            null,
                            c0.f2_2.d(
                                (accentColors[state.value.colorIndex] as B0.w_2).a,
                                (accentColors[state.value.colorIndex] as B0.w_2).a,
                                B0.w_2.b(0.3f, textColor),
                                composer,
                            ),
                            null,
                            composer,
                            196608,
                            332,
                        )
                        // Closes the size box opened above, before the spacing and the scale
                        // labels.
                        composer.p(true)
                        C.g0_2.d(composer, C.A0_2.c(modifier, largeSpacing))
                        // indicatorScale is shown as a percent after truncation. For example, 0.75
                        // gives "Indicator Scale: 75%", and the 0.5 to 1.0 range of the slider
                        // below spans 50% to 100%.
                        val scaleLabel = "Indicator Scale: ${(state.value.indicatorScale * 100).toInt()}%"
                        val scaleLabelFontSize = ellalix.util.N_2.t(14)
                        c0.V2_2.b(
                            scaleLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            f1.O_2(textColor, scaleLabelFontSize, null, font, 0L, null, 3, 0L, null, 16744412),
                            composer, 0, 0, 131070,
                        )
                        val hintFontSize = ellalix.util.N_2.t(11)
                        val hintColor = B0.w_2.b(0.6f, textColor)
                        c0.V2_2.b(
                            "Scale down battery indicator when image is shown",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            f1.O_2(hintColor, hintFontSize, null, font, 0L, null, 3, 0L, null, 16744412),
                            composer,
                            6,
                            0,
                            131070,
                        )
                        C.g0_2.d(composer, C.A0_2.c(modifier, smallSpacing))
                        val scaleBoxModifier = C.A0_2.b(modifier, 1.0f)
                        val scaleBoxPolicy = C.s_2.d(topStart, false)
                        val scaleBoxKey = composer.T.hashCode()
                        val scaleBoxLocals = composer.l()
                        val scaleBoxMaterialized = ellalix.util.N_2.y(composer, scaleBoxModifier)
                        composer.c0()
                        if (composer.S) composer.k(nodeFactory) else composer.m0()
                        g0.A_2.C(setMeasurePolicy, composer, scaleBoxPolicy)
                        g0.A_2.C(setLocalMap, composer, scaleBoxLocals)
                        m.c_2.d(scaleBoxKey, composer, setCompositeKey, composer, nodeInit)
                        g0.A_2.C(setModifier, composer, scaleBoxMaterialized)
                        // The scale slider uses the same accent-coloured colour set as the size
                        // slider, but with its own range and callback kind.
                        c0.q2_2.b(
                            state.value.indicatorScale,
                            SliderChangeLambda(1, viewModel, state),
                            null,
                            false,
                            N7.a_2(0.5f, 1.0f),
                            9,
                            null,
                            c0.f2_2.d(
                                (accentColors[state.value.colorIndex] as B0.w_2).a,
                                (accentColors[state.value.colorIndex] as B0.w_2).a,
                                B0.w_2.b(0.3f, textColor),
                                composer,
                            ),
                            null,
                            composer,
                            196608,
                            332,
                        )
                        // The first p(true) closes the scale box, and the second closes the slider
                        // column.
                        composer.p(true)
                        composer.p(true)
                    }
                    composer.p(false)
                    // Group 1305619137 around the preview is closed by the second-to-last
                    // composer.p(false) of this branch.
                    composer.Y(1305619137)
                    if ((state.value.imageUri.length > 0)) {
                        val font = FontCatalog.mainFont
                        val previewFontSize = ellalix.util.N_2.t(12)
                        val previewColor = B0.w_2.b(0.7f, textColor)
                        c0.V2_2.b(
                            "Preview", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            f1.O_2(previewColor, previewFontSize, null, font, 0L, null, 3, 0L, null, 16744412),
                            composer, 6, 0, 131070,
                        )
                        val imageUri = state.value.imageUri
                        // A remembered slot keyed on imageUri keeps the decoded painter between
                        // passes. Group 1305636326 around it closes right after the cast below.
                        composer.Y(1305636326)
                        val uriChanged = composer.f(imageUri)
                        var preview: Any? = composer.L()
                        // Decode the picked image again only when its uri changes
                        if (uriChanged || (preview === g0.n_2.a)) {
                            // A failed decode stores null in the slot. Because null is not the
                            // g0.n_2.a value, the decode is not tried again until uriChanged is
                            // true, and until then the failure text keeps showing.
                            val uri = Uri.parse(state.value.imageUri)
                            // The decode runs inline during this pass, and only when the check
                            // above lets it through.
                            val bitmap: Bitmap? = EllaLixUtils.loadBitmap(ctx, uri)
                            preview =
                                if (bitmap != null) {
                                    G0.a_2(B0.h_2(bitmap))
                                } else {
                                    null
                                }
                            composer.j0(preview)
                        }
                        // The cast accepts null, and a null painter selects the failure frame
                        // below.
                        val painter = preview as G0.a_2?
                        composer.p(false)
                        val center = u0.c_2.e
                        if (painter != null) {
                            composer.Y(1820403697)
                            // Both branches build the same frame modifier: full width, 150f
                            // through C.A0_2.c, and an 8f shape. Switching between the preview and
                            // the failure text therefore keeps the frame the same.
                            val frameModifier =
                                w.y_2.e(C.A0_2.c(C.A0_2.b(modifier, 1.0f), 150f), B0.w_2.b, K.e_2.b(8f))
                            val framePolicy = C.s_2.d(center, false)
                            val frameKey = composer.T.hashCode()
                            val frameLocals = composer.l()
                            val frameMaterialized = ellalix.util.N_2.y(composer, frameModifier)
                            composer.c0()
                            if (composer.S) composer.k(nodeFactory) else composer.m0()
                            g0.A_2.C(setMeasurePolicy, composer, framePolicy)
                            g0.A_2.C(setLocalMap, composer, frameLocals)
                            m.c_2.d(frameKey, composer, setCompositeKey, composer, nodeInit)
                            g0.A_2.C(setModifier, composer, frameMaterialized)
                            // The preview is sized by state.value.imageSize, the same value the
                            // size slider edits, and it sits centred in the frame.
                            w.y_2.b(
                                painter,
                                "Image Preview",
                                C.A0_2.h(modifier, state.value.imageSize),
                                null,
                                S0.j_2.b,
                                0.0f,
                                null,
                                composer,
                                24632,
                                104,
                            )
                            composer.p(true)
                            composer.p(false)
                        } else {
                            // This branch uses its own group key, so the success and failure
                            // layouts are kept apart. It is closed by the composer.p(false) after
                            // the frame.
                            composer.Y(1821386428)
                            val frameModifier =
                                w.y_2.e(C.A0_2.c(C.A0_2.b(modifier, 1.0f), 150f), B0.w_2.b, K.e_2.b(8f))
                            val framePolicy = C.s_2.d(center, false)
                            val frameKey = composer.T.hashCode()
                            val frameLocals = composer.l()
                            val frameMaterialized = ellalix.util.N_2.y(composer, frameModifier)
                            composer.c0()
                            if (composer.S) composer.k(nodeFactory) else composer.m0()
                            g0.A_2.C(setMeasurePolicy, composer, framePolicy)
                            g0.A_2.C(setLocalMap, composer, frameLocals)
                            m.c_2.d(frameKey, composer, setCompositeKey, composer, nodeInit)
                            g0.A_2.C(setModifier, composer, frameMaterialized)
                            val errorFontSize = ellalix.util.N_2.t(12)
                            val errorColor = B0.w_2.b(0.5f, textColor)
                            c0.V2_2.b(
                                "Failed to load image", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null,
                                f1.O_2(errorColor, errorFontSize, null, font, 0L, null, 0, 0L, null, 16777180),
                                composer, 6, 0, 131070,
                            )
                            composer.p(true)
                            composer.p(false)
                        }
                    }
                    // Closes the preview group. The following p(true) closes the outer column
                    // opened at the top of this branch.
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // This branch reads only p2. It creates a fresh ImageCardLambda with kind 0 under
                // key -574280103 as the card's content, and that content then handles its own
                // changed flags.
                val composer = p2 as g0.s_2
                val fillWidth = C.A0_2.b(u0.m_2.a, 1.0f)
                val verticalSpacing = 8f
                // The card gets 8f padding at top and bottom, a 16f shape, colours derived from
                // ThemeColors.cardBackground and a 1f border.
                c0.o_2.d(
                    C.g0_2.s(fillWidth, 0.0f, verticalSpacing, 0.0f, verticalSpacing, 5),
                    K.e_2.b(16f),
                    c0.o_2.i(ThemeColors.cardBackground, composer, 6),
                    null,
                    w.T0_2.a(1f, B0.w_2.b(0.08f, B0.w_2.f)),
                    o0.f_2.c(-574280103, ImageCardLambda(ctx, viewModel, state, 0), composer),
                    composer,
                    221190,
                    8,
                )
                return Unit
            }
        }
    }
}
