/*
 * Supplies two composable bodies, chosen by branch, each called with an untyped first argument,
 * the composer as the second and an Int of change flags as the third. Branch 0 reads a flag, two
 * string resources and a list-size test from the captured holders and passes them, with a callback
 * built once and remembered, to a single app.battery.ui3.Q_2.A call. Any other branch lays out a
 * column with a bordered button, and, only when the settings hold a non-empty image URI, a size
 * slider, a scale slider with labels, and a preview box that shows the decoded image or a failure
 * message.
 */
package app.battery.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.brasatix.ellalix.viewmodel.SettingViewModel
import com.google.android.gms.internal.play_billing.A0_2

/**
 * The four Any? fields mean different things per branch. Branch 0 casts data, flowState and source
 * to g0.d0_2 and extras to a List. Other branches cast data to D3.o_2, flowState to f.n_2, source
 * to SettingViewModel and extras to Context. Pairing a branch with the wrong field types throws
 * ClassCastException at the cast.
 */
class ImageIndicatorContent(
    @JvmField val data: Any?,
    @JvmField val flowState: Any?,
    @JvmField val source: Any?,
    @JvmField val extras: Any?,
    @JvmField val branch: Int
) : Z7.f_2 {
    /**
     * Every path returns the unit value, so all output comes from calls on the composer. p3 must
     * be a Number, or the cast throws.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val unit = L7.C_2.a
        // empty is the marker compared with what composer.M() returns, to tell that nothing has
        // yet been stored in that slot.
        val empty = g0.n_2.a

        when (branch) {
            0 -> {
                val item = p1 as E.c_2
                val composer = p2 as g0.s_2
                // With changed = 16 or 18, changed and 0x51 is 16, so the body is skipped when
                // composer.B() also holds. With changed = 17 the result is 17 and the body always
                // runs.
                val changed = (p3 as Number).toInt()
                // Skip when the inputs are unchanged and the composer can reuse the last result
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val isEnabled = (data as g0.d0_2).value as Boolean
                    val subtitle = c8.a_2.T(2131689918, composer)
                    val message = c8.a_2.T(2131689919, composer)
                    composer.Z(385469594)
                    // The callback is built once by a0(flowState, 21) and stored with k0. Later
                    // runs reuse that stored instance and do not rebuild it.
                    var rememberedValue = composer.M()
                    if (rememberedValue === empty) {
                        rememberedValue = a0(flowState as g0.d0_2, 21)
                        composer.k0(rememberedValue)
                    }
                    val onCheckedChange = rememberedValue as Z7.a_2
                    composer.p(false)
                    val text: String
                    // A list of fewer than two items, including an empty one, picks one string
                    // resource; two or more pick another. Each path is wrapped in its own
                    // Z/p(false) pair with a distinct key.
                    if (((source as g0.d0_2).value as List<*>).size < 2) {
                        composer.Z(385472012)
                        text = c8.a_2.T(2131689936, composer)
                        composer.p(false)
                    } else {
                        composer.Z(385473997)
                        text = c8.a_2.T(2131689934, composer)
                        composer.p(false)
                    }
                    // extras must be a List on this branch; it reaches m0_2 only inside the
                    // content lambda created under key -11423181.
                    app.battery.ui3.Q_2.A(isEnabled, subtitle, message, onCheckedChange, null, text, o0.g_2.c(-11423181, m0_2(1, extras as List<*>), composer), composer, 1575936, 16)
                }
                return unit
            }

            else -> {
                val item = p1 as C.z_2
                val composer = p2 as g0.s_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    val fillWidth = C.z0_2.d(modifier, 1.0F)
                    val padding16 = 16f
                    val paddingModifier = C.f0_2.p(fillWidth, padding16, 14f)
                    val alignment = u0.c_2.n
                    val columnMeasurePolicy = C.w_2.a(C.i_2.g(12f), alignment, composer, 54)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val composed = d0.d0_2.v(composer, paddingModifier)
                    val constructor = U0.g_2.b

                    // Every layout node in this file follows the same sequence: d0, then
                    // k(constructor) when composer.S is true or n0 otherwise, then the
                    // measure-policy, local-map, key-hash and modifier setters. The node stays
                    // open until a matching p(true).
                    composer.d0()
                    if (composer.S) composer.k(constructor) else composer.n0()

                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnMeasurePolicy)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, localMap)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, compositeKeyHash, setKeyHash)
                    val applyKeyHash = U0.g_2.g
                    g0.A_2.z(composer, applyKeyHash)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, composed)

                    val modifier2 = C.z0_2.e(C.z0_2.d(C.f0_2.s(modifier, 0.0F, 10f, 0.0F, 0.0F, 13), 1.0F), 42f)
                    val roundedCornerShape = K.e_2.b(24f)
                    val colors = F3.e_2.L
                    val settings = data as D3.o_2
                    // settings.b_4 indexes the colour list F3.e_2.L, so it must be within that
                    // list's bounds or the lookup throws.
                    val border = w.O0_2.a(1.5f, (colors[settings.b_4] as B0.w_2).a)
                    val contentPadding = d0.t_2.a
                    val buttonColors = d0.t_2.d(B0.w_2.j, F3.e_2.e(), composer)
                    app.ellalix.support.B1_2.f(U1_2(flowState as f.n_2, 1), modifier2, false, roundedCornerShape, buttonColors, border, null, o0.g_2.c(1597027416, H_2(6, settings), composer), composer, 805306416, 420)

                    composer.Z(-1246736736)
                    // For an empty URI string the Z group opened just above stays empty and is
                    // closed by the p(false) near the end. The button is then the column's only
                    // child.
                    val imageUri = settings.V
                    if (imageUri.length > 0) {
                        val columnMeasurePolicy2 = C.w_2.a(C.i_2.c, alignment, composer, 48)
                        val compositeKeyHash2 = composer.T.hashCode()
                        val localMap2 = composer.l()
                        val composed2 = d0.d0_2.v(composer, modifier)

                        composer.d0()
                        if (composer.S) composer.k(constructor) else composer.n0()

                        g0.A_2.C(setMeasurePolicy, composer, columnMeasurePolicy2)
                        g0.A_2.C(setLocalMap, composer, localMap2)
                        ads.N_2.g(compositeKeyHash2, composer, setKeyHash, composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, composed2)

                        val imageSize = settings.W
                        // toInt truncates toward zero, so a W of 120.7 is shown as 120 between the
                        // two label strings.
                        val size = G2.n_2.i(imageSize.toInt(), "Image Size: ", "dp")
                        val typographyLocal = d0.c3_2.a
                        val currentTypography = (composer.j(typographyLocal) as d0.b3).h
                        val textFontSize = A0_2.z(14)
                        app.ellalix.support.K2_2.b(size, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            f1.Q_2.a(currentTypography, F3.e_2.e(), textFontSize, null, null, 0L, 0L, null, null, 16744444), composer, 0, 0,
                            131070)

                        val spacing8 = 8f
                        C.f0_2.d(composer, C.z0_2.e(modifier, spacing8))
                        val model = source as SettingViewModel
                        // D4_2 with mode 0 builds the size slider's handler and mode 1 the scale
                        // slider's. Both share the same model and settings.
                        val updateImageSizeSlider = D4_2(model, settings, 0)
                        val sizeRange = g8.b_2(50.0F, 200.0F)
                        val sliderColors = Z.b_2.e(0L, composer, 1)
                        d0.s2_2.b(settings.W, updateImageSizeSlider, null, false, sizeRange, 29, null, sliderColors, null, composer, 196608, 332)

                        C.f0_2.d(composer, C.z0_2.e(modifier, padding16))
                        // X is scaled by 100 and truncated, so a scale of 0.75 is shown as 75 and
                        // the lower slider bound of 0.5 as 50.
                        val scale = G2.n_2.i((settings.X * 100).toInt(), "Indicator Scale: ", "%")
                        val typography2 = (composer.j(typographyLocal) as d0.b3).h
                        val scaleFontSize = A0_2.z(14)
                        app.ellalix.support.K2_2.b(scale, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            f1.Q_2.a(typography2, F3.e_2.e(), scaleFontSize, null, null, 0L, 0L, null, null, 16744444), composer, 0, 0,
                            131070)

                        app.ellalix.support.K2_2.b("Scale down battery indicator when image is shown", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0,
                            f1.Q_2.a((composer.j(typographyLocal) as d0.b3).l, B0.w_2.b(0.6F, F3.e_2.e()), 0L, null, null, 0L, 0L,
                                null, null, 16744446), composer, 6, 0, 131070)

                        C.f0_2.d(composer, C.z0_2.e(modifier, spacing8))
                        val updateImageScaleSlider = D4_2(model, settings, 1)
                        val scaleRange = g8.b_2(0.5F, 1.0F)
                        val scaleSliderColors = Z.b_2.e(0L, composer, 1)
                        d0.s2_2.b(settings.X, updateImageScaleSlider, null, false, scaleRange, 9, null, scaleSliderColors, null, composer, 196608, 332)

                        // This p(true) closes the inner column opened for the sliders. The Preview
                        // label and the box below are therefore children of the outer column,
                        // still inside the URI group.
                        composer.p(true)
                        val previewTextStyle = (composer.j(typographyLocal) as d0.b3).h
                        val previewFontSize = A0_2.z(12)
                        app.ellalix.support.K2_2.b("Preview", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            f1.Q_2.a(previewTextStyle, B0.w_2.b(0.7F, F3.e_2.e()), previewFontSize, null, null, 0L, 0L, null, null,
                                16744444), composer, 6, 0, 131070)

                        // Decode the bitmap again only when the image URI changes
                        composer.Z(-1246666864)
                        // Even with a stored value, a changed URI forces a fresh decode. When
                        // decoding yields null, null itself is stored; since null differs from
                        // empty, the failure is kept and not retried until the URI string changes.
                        // extras must be a Context here.
                        val uriChanged = composer.f(imageUri)
                        var rememberedPainter = composer.M()
                        if (uriChanged || rememberedPainter === empty) {
                            val uri = Uri.parse(imageUri)
                            val bitmap: Bitmap? = O8.l_2.F(extras as Context, uri)
                            rememberedPainter = if (bitmap != null) {
                                G0.a_2(B0.g_2(bitmap))
                            } else {
                                null
                            }
                            composer.k0(rememberedPainter)
                        }
                        val painter = rememberedPainter as G0.a_2?
                        composer.p(false)

                        // The preview box is 150 tall and uses spacing8 as its corner size. The
                        // image inside is sized by imageSize, the same W value the size slider
                        // edits.
                        val previewModifier = w.y_2.f(C.z0_2.e(C.z0_2.d(modifier, 1.0F), 150f), B0.w_2.b, K.e_2.b(spacing8))
                        val boxMeasurePolicy = C.r_2.d(u0.c_2.e, false)
                        val compositeKeyHash3 = composer.T.hashCode()
                        val localMap3 = composer.l()
                        val composed3 = d0.d0_2.v(composer, previewModifier)

                        composer.d0()
                        if (composer.S) composer.k(constructor) else composer.n0()

                        g0.A_2.C(setMeasurePolicy, composer, boxMeasurePolicy)
                        g0.A_2.C(setLocalMap, composer, localMap3)
                        ads.N_2.g(compositeKeyHash3, composer, setKeyHash, composer, applyKeyHash)
                        g0.A_2.C(setModifier, composer, composed3)

                        // A non-null painter draws the image; a null one shows the failure text
                        // instead. Each case has its own Z key, so switching between them changes
                        // which group is present.
                        if (painter != null) {
                            composer.Z(769357227)
                            w.y_2.c(painter, "Image Preview", C.z0_2.k(modifier, imageSize), null, S0.j_2.b, 0.0F, null, composer, 24632,
                                104)
                            composer.p(false)
                        } else {
                            composer.Z(769701172)
                            val errorStyle = (composer.j(typographyLocal) as d0.b3).l
                            val errorFontSize = A0_2.z(12)
                            app.ellalix.support.K2_2.b("Failed to load image", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0,
                                f1.Q_2.a(errorStyle, B0.w_2.b(0.5F, F3.e_2.e()), errorFontSize, null, null, 0L, 0L, null, null,
                                    16777212), composer, 6, 0, 131070)
                            composer.p(false)
                        }
                        composer.p(true)
                    }

                    // The p(false) closes the URI group opened before the non-empty check. The
                    // final p(true) closes the outer column node opened at the start of this
                    // branch.
                    composer.p(false)
                    composer.p(true)
                }
                return unit
            }
        }
    }

}
