/*
 * Builds a height-bounding modifier from a line range. It measures the text style once as one line
 * and once as two lines, and treats the difference as the height each extra line adds. It turns
 * minLines and maxLines into two heights that it passes to C.z0_2.f. The style, the resolved font
 * and both measurements are kept in composer slots and recomputed only when their inputs change or
 * the slot is still empty. The group opened by composer.Z is closed by composer.p(false) on both
 * paths.
 */
package app.render;

import L.s0_2;

import g0.i1_2;

public final class LineRangeComposable implements Z7.f_2 {
    public final int minLines;
    public final int maxLines;
    public final f1.Q_2 textInput;

    public LineRangeComposable(int minLines, int maxLines, f1.Q_2 textStyleSpec) {
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textInput = textStyleSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u0.r_2 modifier = (u0.r_2) obj;
        g0.s_2 composer = (g0.s_2) obj2;
        ((Integer) obj3).getClass();
        composer.Z(408240218);
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        c8.a_2.W(minLines, maxLines);
        u0.r_2 composed = u0.o_2.a;
        // The default range of 1 to Integer.MAX_VALUE needs no bound, so u0.o_2.a is returned
        // unchanged without measuring anything.
        if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
            r1.c_2 density = (r1.c_2) composer.j(V0.t0_2.h);
            j1.h_2 fontFamilyResolver = (j1.h_2) composer.j(V0.t0_2.k);
            r1.m_2 layoutDirection = (r1.m_2) composer.j(V0.t0_2.n);
            f1.Q_2 textInput = this.textInput;
            boolean changed = composer.f(textInput) | composer.d(layoutDirection.ordinal());
            Object rememberedValue = composer.M();
            g0.Y empty = g0.n_2.a;
            // The style is rebuilt from textInput and the layout direction when either one changed
            // or the slot is still empty.
            if (changed || rememberedValue == empty) {
                rememberedValue = d0.d0_2.x(textInput, layoutDirection);
                composer.k0(rememberedValue);
            }
            f1.Q_2 textStyleSpec = (f1.Q_2) rememberedValue;
            boolean changed2 = composer.f(fontFamilyResolver) | composer.f(textStyleSpec);
            Object rememberedValue2 = composer.M();
            if (changed2 || rememberedValue2 == empty) {
                f1.H_2 attributes = textStyleSpec.a;
                j1.i_2 fontStyle = attributes.f;
                j1.t_2 fontStyle2 = attributes.c;
                // Missing attributes fall back to j1.t_2.f, 0 and 65535 before the font is
                // resolved.
                if (fontStyle2 == null) {
                    fontStyle2 = j1.t_2.f;
                }
                j1.p_2 fontSynthesisSpec = attributes.d;
                int i = fontSynthesisSpec != null ? fontSynthesisSpec.a : 0;
                j1.q_2 fontSpecExt = attributes.e;
                rememberedValue2 = ((j1.j_2) fontFamilyResolver).b(fontStyle, fontStyle2, i, fontSpecExt != null ? fontSpecExt.a : 65535);
                composer.k0(rememberedValue2);
            }
            i1_2 state = (i1_2) rememberedValue2;
            Object value = state.getValue();
            // The resolved state's current value is part of the key, so a change in it triggers
            // remeasurement.
            boolean changed3 = composer.f(density) | composer.f(fontFamilyResolver) | composer.f(textInput) | composer.d(layoutDirection.ordinal());
            boolean changed4 = composer.f(value) | changed3;
            Object rememberedValue3 = composer.M();
            if (changed4 || rememberedValue3 == empty) {
                // Keeps only the low 32 bits of the long that s0_2.a returns for one line of
                // sample text.
                rememberedValue3 = Integer.valueOf((int) (s0_2.a(textStyleSpec, density, fontFamilyResolver, s0_2.a, 1) & 4294967295L));
                composer.k0(rememberedValue3);
            }
            int intValue = ((Number) rememberedValue3).intValue();
            Object value2 = state.getValue();
            boolean changed5 = composer.f(density) | composer.f(fontFamilyResolver) | composer.f(textInput) | composer.d(layoutDirection.ordinal());
            boolean changed6 = composer.f(value2) | changed5;
            Object rememberedValue4 = composer.M();
            if (changed6 || rememberedValue4 == empty) {
                String str = s0_2.a;
                rememberedValue4 = Integer.valueOf((int) (s0_2.a(textStyleSpec, density, fontFamilyResolver, str + "\n" + str, 2) & 4294967295L));
                composer.k0(rememberedValue4);
            }
            // Per-line step: if one line measures 20 and two lines measure 44, the step is 24.
            int intValue2 = ((Number) rememberedValue4).intValue() - intValue;
            // A minLines of 1 or a maxLines of Integer.MAX_VALUE stays null; with the numbers
            // above, minLines 3 gives 2 * 24 + 20 = 68.
            Integer valueOf = minLines == 1 ? null : Integer.valueOf(((minLines - 1) * intValue2) + intValue);
            Integer valueOf2 = maxLines != Integer.MAX_VALUE ? Integer.valueOf(((maxLines - 1) * intValue2) + intValue) : null;
            // Null bounds become Float.NaN; the others go through density.A0 first.
            composed = C.z0_2.f(composed, valueOf != null ? density.A0(valueOf.intValue()) : Float.NaN, valueOf2 != null ? density.A0(valueOf2.intValue()) : Float.NaN);
        }
        composer.p(false);
        return composed;
    }
}
