/*
 * Draws one of two option cards, chosen by variant, through the composer passed as the first
 * argument of invoke, and returns the shared unit value in every case. Variant 0 shows a
 * PreviewItem in order: a title row with a badge, a subtitle, a framed preview rendered from a
 * BatteryState and a BatteryIconResolver, and a full-width button whose click goes to
 * StyleButtonClick. Any other variant shows a title and subtitle column and a preview box running
 * the caller's content, adds a badge and a lock overlay when not selected, and ends with an
 * optional note. The same fields hold different types in each branch, so callers must pass what
 * the chosen branch casts to.
 */
package app.battery.ui;

import java.util.ArrayList;
import app.battery.ui3.TextComposableHolder;
import app.battery2.BatteryIconResolver;
import app.battery2.BatteryState;
import app.font.AppColors;
import app.font.AppColors2;
import com.google.android.gms.internal.play_billing.A0_2;

/**
 * Fields are cast only when invoke runs. In variant 0, item is a PreviewItem, title a
 * BatteryState, subtitle a BatteryIconResolver, modifier a StyleSelectAction and content a
 * LoaderCallback. Otherwise, title and subtitle are Strings, item is a nullable String note,
 * content is an o0.f_2 and modifier is the overlay's handler. A wrong type fails with
 * ClassCastException at draw time, not at construction.
 */
public final class MusicStyleContent implements Z7.e_2 {
    /**
     * 0 selects the preview-item card; every other value falls to the default branch.
     */
    public final int variant;
    public final Object item;
    /**
     * In variant 0 this only clears the locked flag; in the default branch false adds the badge,
     * the extra clip and the lock overlay.
     */
    public final boolean isSelected;
    public final Object title;
    public final Object subtitle;
    public final Z7.a_2 modifier;
    public final L7.e_2 content;

    public MusicStyleContent(Object item, boolean isSelected, Object title, Object subtitle, Z7.a_2 modifier, L7.e_2 content, int variant) {
        this.variant = variant;
        this.item = item;
        this.isSelected = isSelected;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * obj must be the composer and obj2 a Number carrying change bits. Each branch calls
     * composer.S() instead of drawing when (bits & 11) ^ 2 is 0 and B() returns true. For example,
     * bits 2 gives (2 & 11) ^ 2 = 0, so a true B() skips; bits 3 gives 1, which always draws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        L7.C_2 unit = L7.C_2.a;
        Object item = this.item;
        // Shared shape for the preview frame background in variant 0 and the lock circle
        // background in the default branch.
        B0.Q_2 shape = B0.D_2.b;
        Z7.a_2 action = this.modifier;
        L7.e_2 contentFn = this.content;
        boolean selected = this.isSelected;
        Object subtitle = this.subtitle;
        Object title = this.title;
        switch (this.variant) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.B()) {
                    u0.o_2 modifier = u0.o_2.a;
                    float outerPadding = 16;
                    u0.r_2 padding = C.f0_2.o(modifier, outerPadding);
                    // Outer column with padding 16. Every layout in this file opens the same way:
                    // capture the key hash and local map, resolve the modifier, call d0, call k
                    // with the node factory when S is set or n0 otherwise, then apply the five
                    // setters. Each opened layout is closed by a later p(true) in reverse order.
                    C.y_2 columnMeasurePolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0);
                    int iHashCode = Long.hashCode(composer.T);
                    g0.s0_2 localMap = composer.l();
                    u0.r_2 modifier2 = d0.d0_2.v(composer, padding);
                    U0.h_2.lo.getClass();
                    U0.A_2 nodeFactory = U0.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    U0.f_2 setMeasurePolicy = U0.g_2.e;
                    g0.A_2.C(setMeasurePolicy, composer, columnMeasurePolicy);
                    U0.f_2 setLocalMap = U0.g_2.d;
                    g0.A_2.C(setLocalMap, composer, localMap);
                    Integer keyHash = iHashCode;
                    U0.f_2 setKeyHash = U0.g_2.f;
                    g0.A_2.t(composer, keyHash, setKeyHash);
                    U0.e_2 applyKeyHash = U0.g_2.g;
                    g0.A_2.z(composer, applyKeyHash);
                    U0.f_2 setModifier = U0.g_2.c;
                    g0.A_2.C(setModifier, composer, modifier2);
                    // Full-width row holding the item text and its badge; the p(true) right after
                    // the badge closes it.
                    u0.r_2 rowLayout = C.z0_2.d(modifier, 1.0F);
                    u0.i_2 verticalAlignment = u0.c_2.k;
                    C.w0_2 rowMeasurePolicy = C.u0_2.a(C.i_2.g, verticalAlignment, composer, 54);
                    int iHashCode2 = Long.hashCode(composer.T);
                    g0.s0_2 localMap2 = composer.l();
                    u0.r_2 rowLayout2 = d0.d0_2.v(composer, rowLayout);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, rowMeasurePolicy);
                    g0.A_2.C(setLocalMap, composer, localMap2);
                    ads.N_2.g(iHashCode2, composer, setKeyHash, composer, applyKeyHash);
                    g0.A_2.C(setModifier, composer, rowLayout2);
                    // item must be a PreviewItem here; its text, subtitle, showInNav flag and
                    // preview are all read from it.
                    PreviewItem navItem = (PreviewItem) item;
                    String string = navItem.text;
                    g0.j1_2 typographyLocal = d0.c3_2.a;
                    f1.Q_2 textStyle = ((d0.b3) composer.j(typographyLocal)).h;
                    app.ellalix.support.K2_2.b(string, null, AppColors2.getTextColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    long badgeColor = B0.w_2.b(0.07F, AppColors2.getDividerColor());
                    // Badge with corner radius 6 and the divider colour at 7% alpha; its body is
                    // an AodScreenContent built from 7 and the same item.
                    app.ellalix.support.A2_2.a(null, K.e_2.b(6), badgeColor, 0L, 0.0F, 0.0F, null, o0.g_2.c(-1680738728, new AodScreenContent(7, navItem), composer), composer, 12582912, 121);
                    composer.p(true);
                    f1.Q_2 textStyle2 = ((d0.b3) composer.j(typographyLocal)).l;
                    long j = B0.w_2.d;
                    u0.r_2 modifierPaddingOf = C.f0_2.s(modifier, 0.0F, 3, 0.0F, 0.0F, 13);
                    // The subtitle sits 3 below the title row, in the l text style with colour
                    // B0.w_2.d.
                    app.ellalix.support.K2_2.b(navItem.subtitle, modifierPaddingOf, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 432, 0, 131064);
                    C.f0_2.d(composer, C.z0_2.e(modifier, 14));
                    boolean locked;
                    // locked is true only when the item has showInNav set and this card is not
                    // selected. It drives the button colours, the enabled state and what
                    // StyleButtonClick receives.
                    if (navItem.showInNav && !selected) {
                        locked = true;
                    } else {
                        locked = false;
                    }
                    u0.r_2 modifierFraction = C.z0_2.d(modifier, 1.0F);
                    float f = 12;
                    // Preview frame: full width, clipped to radius 12 and filled with a fixed
                    // colour constant on shape. It then gets a border of width 1 in the divider
                    // colour at 5% alpha, then inner padding 16.
                    u0.r_2 modifierPadding = C.f0_2.o(w.y_2.g(w.y_2.f(y0.g_2.a(modifierFraction, K.e_2.b(f)), B0.D_2.e(4279308561L), shape), 1,
                            B0.w_2.b(0.05F, AppColors2.getDividerColor()), K.e_2.b(f)), outerPadding);
                    S0.S_2 boxMeasurePolicy = C.r_2.d(u0.c_2.e, false);
                    int iHashCode3 = Long.hashCode(composer.T);
                    g0.s0_2 localMap3 = composer.l();
                    u0.r_2 modifier3 = d0.d0_2.v(composer, modifierPadding);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, boxMeasurePolicy);
                    g0.A_2.C(setLocalMap, composer, localMap3);
                    ads.N_2.g(iHashCode3, composer, setKeyHash, composer, applyKeyHash);
                    g0.A_2.C(setModifier, composer, modifier3);
                    Integer changed = 0;
                    BatteryIconResolver batteryIconResolver = (BatteryIconResolver) subtitle;
                    // The preview draws from title and subtitle with a change value of 0; the next
                    // p(true) closes the frame box.
                    navItem.preview.render((BatteryState) title, batteryIconResolver, composer, changed);
                    composer.p(true);
                    C.f0_2.d(composer, C.z0_2.e(modifier, f));
                    // Group 915713440 wraps only the remembered flag and is closed by p(false).
                    // The coroutine scope slot is read after the group ends.
                    composer.Z(915713440);
                    Object objNextSlot = composer.M();
                    g0.Y empty = g0.n_2.a;
                    // The slot holds the empty marker only before anything has been stored there.
                    // The flag is then created false and saved with k0, and later passes read that
                    // same object back.
                    if (objNextSlot == empty) {
                        objNextSlot = g0.t_2.n(Boolean.FALSE, g0.Y.e);
                        composer.k0(objNextSlot);
                    }
                    g0.i1_2 mutableState = (g0.d0_2) objNextSlot;
                    composer.p(false);
                    Object objNextSlot2 = composer.M();
                    if (objNextSlot2 == empty) {
                        // Same slot pattern for the scope from g0.A_2.n. It is passed to
                        // StyleButtonClick together with the flag.
                        objNextSlot2 = g0.A_2.n(composer);
                        composer.k0(objNextSlot2);
                    }
                    m8.C_2 coroutineScope = (m8.C_2) objNextSlot2;
                    // Enabled state: locked always enables the button; when unlocked, it is
                    // enabled only while the flag is false. For example, locked false with the
                    // flag true gives !true || false = false, so the button is disabled.
                    boolean z = !(Boolean) mutableState.getValue() || locked;
                    u0.r_2 modifierHeight = C.z0_2.e(C.z0_2.d(modifier, 1.0F), 42);
                    K.d_2 buttonShape = K.e_2.b(10);
                    C.p0_2 defaultPadding = d0.t_2.a;
                    // Container colour is cyan at 15% when locked, mint at 7% when the flag is
                    // set, and mint at 15% otherwise. The content colour is cyan when locked and
                    // mint otherwise; the two disabled colours are mint at 7% and 50%.
                    long j2 = locked ? B0.w_2.b(0.15F, AppColors2.cyan)
                            : ((Boolean) mutableState.getValue()).booleanValue() ? B0.w_2.b(0.07F, AppColors2.mint)
                            : B0.w_2.b(0.15F, AppColors2.mint);
                    long jB = locked ? AppColors2.cyan : AppColors2.mint;
                    long j3 = AppColors2.mint;
                    d0.s_2 colors = d0.t_2.a(j2, jB, B0.w_2.b(0.07F, j3), B0.w_2.b(0.5F, j3), composer, 0);
                    d0.x_2 elevation = d0.t_2.b(30, 0);
                    // The click handler receives locked, modifier as StyleSelectAction, content as
                    // LoaderCallback, the scope and the flag. The label is a ContentLambda built
                    // from 1, the same flag and locked, so it can follow both.
                    app.ellalix.support.B1_2.b(new StyleButtonClick(locked, (StyleSelectAction) action, (LoaderCallback) contentFn, coroutineScope, mutableState, 0), modifierHeight, z, buttonShape, colors, elevation, null, null,
                            o0.g_2.c(2028472393, new ContentLambda(1, mutableState, locked), composer), composer, 805306416, 448);
                    // Closes the outer column; the row and frame box were already closed above.
                    composer.p(true);
                } else {
                    composer.S();
                }
                break;
            }
            default: {
                g0.s_2 composer = (g0.s_2) obj;
                // Same skip test as in variant 0.
                if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.B()) {
                    u0.o_2 modifier = u0.o_2.a;
                    u0.r_2 padding = C.f0_2.o(modifier, 16);
                    C.v_2 verticalArrangement = C.i_2.c;
                    u0.h_2 horizontalAlignment = u0.c_2.m;
                    // Outer column with padding 16; its arrangement and alignment are reused for
                    // the inner text column and the lock column.
                    C.y_2 columnMeasurePolicy = C.w_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int iHashCode = Long.hashCode(composer.T);
                    g0.s0_2 localMap = composer.l();
                    u0.r_2 modifier2 = d0.d0_2.v(composer, padding);
                    U0.h_2.lo.getClass();
                    U0.A_2 nodeFactory = U0.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    U0.f_2 setMeasurePolicy = U0.g_2.e;
                    g0.A_2.C(setMeasurePolicy, composer, columnMeasurePolicy);
                    U0.f_2 setLocalMap = U0.g_2.d;
                    g0.A_2.C(setLocalMap, composer, localMap);
                    Integer keyHash = iHashCode;
                    U0.f_2 setKeyHash = U0.g_2.f;
                    g0.A_2.t(composer, keyHash, setKeyHash);
                    U0.e_2 applyKeyHash = U0.g_2.g;
                    g0.A_2.z(composer, applyKeyHash);
                    U0.f_2 setModifier = U0.g_2.c;
                    g0.A_2.C(setModifier, composer, modifier2);
                    u0.r_2 rowLayout = C.z0_2.d(modifier, 1.0F);
                    u0.i_2 verticalAlignment = u0.c_2.k;
                    C.w0_2 rowMeasurePolicy = C.u0_2.a(C.i_2.g, verticalAlignment, composer, 54);
                    int iHashCode2 = Long.hashCode(composer.T);
                    g0.s0_2 localMap2 = composer.l();
                    u0.r_2 rowLayout2 = d0.d0_2.v(composer, rowLayout);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, rowMeasurePolicy);
                    g0.A_2.C(setLocalMap, composer, localMap2);
                    ads.N_2.g(iHashCode2, composer, setKeyHash, composer, applyKeyHash);
                    g0.A_2.C(setModifier, composer, rowLayout2);
                    // The weight is the constant 1.0, so this check never fails; weightModifier
                    // carries that weight with the flag true for the text column.
                    if (!(1.0F > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero");
                    }
                    C.a0 weightModifier = new C.a0(1.0F, true);
                    C.y_2 textColumnPolicy = C.w_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int iHashCode3 = Long.hashCode(composer.T);
                    g0.s0_2 localMap3 = composer.l();
                    u0.r_2 textColumn = d0.d0_2.v(composer, weightModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, textColumnPolicy);
                    g0.A_2.C(setLocalMap, composer, localMap3);
                    ads.N_2.g(iHashCode3, composer, setKeyHash, composer, applyKeyHash);
                    g0.A_2.C(setModifier, composer, textColumn);
                    f1.Q_2 defaultStyle = AppColors.defaultStyle;
                    f1.Q_2 titleStyle = AppColors.titleStyle(A0_2.z(15));
                    long textColor = AppColors2.getTextColor();
                    // title is drawn in the title style at 15 in the plain text colour, with
                    // subtitle below it at half alpha in the medium style at 11.5.
                    app.ellalix.support.K2_2.b((String) title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    f1.Q_2 subtitleStyle = AppColors.mediumStyle(A0_2.y(11.5));
                    long subtitleColor = B0.w_2.b(0.5F, AppColors2.getTextColor());
                    app.ellalix.support.K2_2.b((String) subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                    // Closes the text column; the badge group that follows still sits inside the
                    // row.
                    composer.p(true);
                    // Group 681446619 is entered on every pass and closed with p(false), but it
                    // emits the 10-wide spacer and the badge only when not selected.
                    composer.Z(681446619);
                    if (!selected) {
                        C.f0_2.d(composer, C.z0_2.k(modifier, 10));
                        float horizontal = 8;
                        K.d_2 badgeShape = K.e_2.b(horizontal);
                        float vertical = 3;
                        // Badge with corner radius 8 and padding 8 horizontal, 3 vertical.
                        d0.d0_2.d(null, 0L, 0L, badgeShape, new C.p0_2(horizontal, vertical, horizontal, vertical), composer, 24576, 7);
                    }
                    composer.p(false);
                    // Closes the row; the preview box that follows sits directly in the outer
                    // column.
                    composer.p(true);
                    // Preview box: m8.n0_2.j gets 14 and 1.0 with the base modifier, and the
                    // result is clipped to radius 12.
                    u0.r_2 previewModifier = y0.g_2.a(m8.n0_2.j(modifier, 14, composer, modifier, 1.0F), K.e_2.b(12));
                    u0.j_2 topStart = u0.c_2.a;
                    S0.S_2 previewPolicy = C.r_2.d(topStart, false);
                    int iHashCode4 = Long.hashCode(composer.T);
                    g0.s0_2 localMap4 = composer.l();
                    u0.r_2 previewModifier2 = d0.d0_2.v(composer, previewModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, previewPolicy);
                    g0.A_2.C(setLocalMap, composer, localMap4);
                    ads.N_2.g(iHashCode4, composer, setKeyHash, composer, applyKeyHash);
                    g0.A_2.C(setModifier, composer, previewModifier2);
                    C.v_2 boxScope = C.v_2.b;
                    u0.r_2 clipModifier;
                    // Only unselected cards get the extra y0.a_2 clip built from 7, 7, 0 and true.
                    // Selected cards pass the base modifier unchanged, so only the outer radius 12
                    // applies.
                    if (selected) {
                        clipModifier = modifier;
                    } else {
                        float radius = 7;
                        float zero = 0;
                        if (r1.f_2.a(radius, zero) > 0) {
                            r1.f_2.a(radius, zero);
                        }
                        clipModifier = B0.D_2.n(modifier, new y0.a_2(radius, radius, 0, true));
                    }
                    S0.S_2 contentPolicy = C.r_2.d(topStart, false);
                    int iHashCode5 = Long.hashCode(composer.T);
                    g0.s0_2 localMap5 = composer.l();
                    u0.r_2 clipModifier2 = d0.d0_2.v(composer, clipModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, contentPolicy);
                    g0.A_2.C(setLocalMap, composer, localMap5);
                    ads.N_2.g(iHashCode5, composer, setKeyHash, composer, applyKeyHash);
                    g0.A_2.C(setModifier, composer, clipModifier2);
                    Integer changed = 0;
                    ((o0.f_2) contentFn).invoke(composer, changed);
                    composer.p(true);
                    // Group 681468858 is entered and closed with p(false) on every pass; the
                    // overlay is emitted inside it only when not selected.
                    composer.Z(681468858);
                    // Lock overlay over the preview when the option is not selected
                    if (!selected) {
                        // The overlay starts from boxScope.h() and gets a two-stop gradient of the
                        // background colour, from 35% to 75% alpha, built by Y5.e_2.w. It is then
                        // passed with the modifier field as the handler to w.y_2.k.
                        u0.r_2 overlayModifier = boxScope.h();
                        B0.w_2[] gradientColors = new B0.w_2[2];
                        long topColor = B0.w_2.b(0.35F, AppColors2.getBackgroundColor());
                        gradientColors[0] = new B0.w_2(topColor);
                        long bottomColor = B0.w_2.b(0.75F, AppColors2.getBackgroundColor());
                        gradientColors[1] = new B0.w_2(bottomColor);
                        u0.r_2 gradientModifier = w.y_2.k(w.y_2.e(overlayModifier, Y5.e_2.w(M7.p_2.i0(gradientColors), 0.0F, 0.0F, 14), null, 6),
                                false, null, action, 15);
                        u0.j_2 center = u0.c_2.e;
                        S0.S_2 overlayPolicy = C.r_2.d(center, false);
                        int iHashCode6 = Long.hashCode(composer.T);
                        g0.s0_2 localMap6 = composer.l();
                        u0.r_2 gradientModifier2 = d0.d0_2.v(composer, gradientModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        g0.A_2.C(setMeasurePolicy, composer, overlayPolicy);
                        g0.A_2.C(setLocalMap, composer, localMap6);
                        ads.N_2.g(iHashCode6, composer, setKeyHash, composer, applyKeyHash);
                        g0.A_2.C(setModifier, composer, gradientModifier2);
                        // The lock column, aligned with u0.c_2.n, holds the lock circle, a 10-high
                        // spacer and the label chip.
                        C.y_2 lockColumnPolicy = C.w_2.a(verticalArrangement, u0.c_2.n, composer, 48);
                        int iHashCode7 = Long.hashCode(composer.T);
                        g0.s0_2 localMap7 = composer.l();
                        u0.r_2 lockColumn = d0.d0_2.v(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        g0.A_2.C(setMeasurePolicy, composer, lockColumnPolicy);
                        g0.A_2.C(setLocalMap, composer, localMap7);
                        ads.N_2.g(iHashCode7, composer, setKeyHash, composer, applyKeyHash);
                        g0.A_2.C(setModifier, composer, lockColumn);
                        // Lock circle: 44 square, clipped by K.e_2.a(), with cyan at 18% alpha
                        // behind it; it centres the icon.
                        u0.r_2 modifierOffset = y0.g_2.a(C.z0_2.k(modifier, 44), K.e_2.a());
                        long cyan = AppColors2.cyan;
                        u0.r_2 lockBackground = w.y_2.f(modifierOffset, B0.w_2.b(0.18F, cyan), shape);
                        S0.S_2 lockPolicy = C.r_2.d(center, false);
                        int iHashCode8 = Long.hashCode(composer.T);
                        g0.s0_2 localMap8 = composer.l();
                        u0.r_2 lockBackground2 = d0.d0_2.v(composer, lockBackground);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        g0.A_2.C(setMeasurePolicy, composer, lockPolicy);
                        g0.A_2.C(setLocalMap, composer, localMap8);
                        ads.N_2.g(iHashCode8, composer, setKeyHash, composer, applyKeyHash);
                        g0.A_2.C(setModifier, composer, lockBackground2);
                        // Builds the rounded lock icon once and caches it
                        H0.f_2 lockIcon = Z0.b_2.b;
                        // The cache is the static field Z0.b_2.b, shared by every instance of this
                        // class. Edits to the path below take effect only while that field is
                        // still null.
                        if (lockIcon == null) {
                            H0.e_2 builder = new H0.e_2("Rounded.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = H0.H_2.a;
                            B0.b0 fill = new B0.b0(B0.w_2.b);
                            w6.c_2 path = new w6.c_2(12);
                            path.A(18.0F, 8.0F);
                            path.v(-1.0F);
                            path.x(17.0F, 6.0F);
                            path.o(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                            path.H(7.0F, 3.24F, 7.0F, 6.0F);
                            path.Q(2.0F);
                            path.x(6.0F, 8.0F);
                            path.o(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.Q(10.0F);
                            path.o(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.v(12.0F);
                            path.o(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.x(20.0F, 10.0F);
                            path.o(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.k();
                            path.A(12.0F, 17.0F);
                            path.o(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.I(0.9F, -2.0F, 2.0F, -2.0F);
                            path.I(2.0F, 0.9F, 2.0F, 2.0F);
                            path.I(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.k();
                            path.A(9.0F, 8.0F);
                            path.x(9.0F, 6.0F);
                            path.o(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                            path.I(3.0F, 1.34F, 3.0F, 3.0F);
                            path.Q(2.0F);
                            path.x(9.0F, 8.0F);
                            path.k();
                            // All three closed subpaths are added under a single fill of B0.w_2.b
                            // before the builder produces the icon.
                            H0.e_2.a(builder, (ArrayList) path.b, fill);
                            lockIcon = builder.b();
                            Z0.b_2.b = lockIcon;
                        }
                        // The icon is drawn 22 square and tinted cyan; the next p(true) closes the
                        // lock circle around it.
                        d0.o0_2.b(lockIcon, null, C.z0_2.k(modifier, 22), cyan, composer, 3504, 0);
                        composer.p(true);
                        C.f0_2.d(composer, C.z0_2.e(modifier, 10));
                        // The label chip uses cyan and the shared
                        // TextComposableHolder.textComposable body. The next two p(true) calls
                        // close the lock column, then the overlay box.
                        app.ellalix.support.A2_2.a(null, K.e_2.a(), cyan, 0L, 0.0F, 0.0F, null, TextComposableHolder.textComposable, composer, 12583296, 121);
                        composer.p(true);
                        composer.p(true);
                    }
                    // Ends the overlay group; the following p(true) closes the preview box.
                    composer.p(false);
                    composer.p(true);
                    composer.Z(255706649);
                    // item is a nullable String note here. null skips the spacer and text, but
                    // group 255706649 is still entered and closed.
                    final String str2 = (String) item;
                    if (str2 != null) {
                        C.f0_2.d(composer, C.z0_2.e(modifier, 10));
                        f1.Q_2 noteStyle = AppColors.mediumStyle(A0_2.z(11));
                        // The note is drawn at 40% alpha of the text colour in the medium style at
                        // 11.
                        app.ellalix.support.K2_2.b(str2, null, B0.w_2.b(0.4F, AppColors2.getTextColor()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                noteStyle, composer, 0, 0, 131066);
                    }
                    composer.p(false);
                    // Closes the outer column. An unselected card opens and closes eight layouts
                    // in this branch; a selected card opens and closes five.
                    composer.p(true);
                } else {
                    composer.S();
                }
                break;
            }
        }
        // Every path, including the skipped ones, returns this same unit value.
        return unit;
    }
}
