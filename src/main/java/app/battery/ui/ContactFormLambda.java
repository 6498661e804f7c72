package app.battery.ui;

import app.aod.ui.HomeScreenKt;

/**
 * Variant 0 shows all three values as labelled fields in a row. Any other variant lists only the
 * non-blank ones, with fixed English labels.
 */
public final class ContactFormLambda implements Z7.e_2 {
    public final int variant;
    public final String name;
    public final String phone;
    public final String note;

    public ContactFormLambda(String name, String phone, String note, int i) {
        this.variant = i;
        this.name = name;
        this.phone = phone;
        this.note = note;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                g0.s_2 composer = (g0.s_2) obj;
                // The layout is built unless the low flag bits equal 2 and composer.B() is true.
                // In that case composer.S() runs instead.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.B()) {
                    u0.r_2 qModifier = C.f0_2.q(u0.o_2.a, 0.0f, 16, 1);
                    C.w0_2 aRow = C.u0_2.a(C.i_2.f, u0.c_2.j, composer, 6);
                    int jHashCode = Long.hashCode(composer.T);
                    g0.s0_2 compositionContext = composer.l();
                    u0.r_2 modifierCoalesceComposedModifiers = d0.d0_2.v(composer, qModifier);
                    U0.A_2 composeCallback = U0.g_2.b;
                    composer.d0();
                    // Either k(composeCallback) or n0() runs. After that the same five setter
                    // calls follow in this order, and d0() is matched by p(true) after the last
                    // field.
                    if (composer.S) {
                        composer.k(composeCallback);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, aRow);
                    g0.A_2.C(U0.g_2.d, composer, compositionContext);
                    g0.A_2.t(composer, jHashCode, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, modifierCoalesceComposedModifiers);
                    String nameLabel = c8.a_2.T(2131689838, composer);
                    u0.r_2 modifierA = C.x0_2.a(1.0f);
                    ContactFields.Field(nameLabel, this.name, modifierA, composer, 0);
                    // Separators go only between fields, so none follows the note.
                    ContactFields.Separator(0, composer);
                    String phoneLabel = c8.a_2.T(2131689850, composer);
                    u0.r_2 modifierA2 = C.x0_2.a(1.0f);
                    ContactFields.Field(phoneLabel, this.phone, modifierA2, composer, 0);
                    ContactFields.Separator(0, composer);
                    String noteLabel = c8.a_2.T(2131689849, composer);
                    u0.r_2 modifierA3 = C.x0_2.a(1.0f);
                    ContactFields.Field(noteLabel, this.note, modifierA3, composer, 0);
                    composer.p(true);
                } else {
                    composer.S();
                }
                break;
            default:
                g0.s_2 composer2 = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.B()) {
                    C.y_2 aRow2 = C.w_2.a(C.i_2.g(10), u0.c_2.m, composer2, 6);
                    int iHashCode = Long.hashCode(composer2.T);
                    g0.s0_2 compositionContextL = composer2.l();
                    u0.r_2 modifierCoalesceComposedModifiers2 = d0.d0_2.v(composer2, u0.o_2.a);
                    U0.A_2 composeCallback2 = U0.g_2.b;
                    composer2.d0();
                    // This block uses the same setup order as variant 0. Only the arrangement and
                    // the modifier differ.
                    if (composer2.S) {
                        composer2.k(composeCallback2);
                    } else {
                        composer2.n0();
                    }
                    g0.A_2.C(U0.g_2.e, composer2, aRow2);
                    g0.A_2.C(U0.g_2.d, composer2, compositionContextL);
                    g0.A_2.t(composer2, iHashCode, U0.g_2.f);
                    g0.A_2.z(composer2, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer2, modifierCoalesceComposedModifiers2);
                    // Each Z key and its p(false) sit outside the blank check. They run whether or
                    // not the value is shown, and each value has its own key.
                    composer2.Z(-1875331554);
                    // A value gets a row only when j8.o_2.h0 returns false for it. A skipped value
                    // leaves no gap row.
                    if (!j8.o_2.h0(this.name)) {
                        HomeScreenKt.LabeledValue("Name", this.name, composer2, 6);
                    }
                    composer2.p(false);
                    composer2.Z(-1875329183);
                    if (!j8.o_2.h0(this.phone)) {
                        HomeScreenKt.LabeledValue("Phone", this.phone, composer2, 6);
                    }
                    composer2.p(false);
                    composer2.Z(-1875326722);
                    if (!j8.o_2.h0(this.note)) {
                        HomeScreenKt.LabeledValue("Note", this.note, composer2, 6);
                    }
                    composer2.p(false);
                    composer2.p(true);
                } else {
                    composer2.S();
                }
                break;
        }
        return L7.C_2.a;
    }
}
