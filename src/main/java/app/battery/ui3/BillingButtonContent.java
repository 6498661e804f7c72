/*
 * Draws one of two pieces of content, chosen by the index fixed at construction: index 0 draws the
 * close icon resource with a tint built from 0.85 and AppColors2.colorGreen, and any other index
 * draws the privacy policy string in a size-13 text style. The two shared instances are wrapped by
 * ButtonComposableHolder and TextComposableHolder. Both branches first test the flags in p2 and
 * let the composer skip when nothing changed.
 */
package app.battery.ui3;

import app.font.AppColors;
import app.font.AppColors2;

import com.brasatix.ellalix.R;

import app.ellalix.support.K2_2;

public final class BillingButtonContent implements Z7.e_2 {
    public static final BillingButtonContent closeIcon = new BillingButtonContent(0);
    public static final BillingButtonContent textLabel = new BillingButtonContent(1);

    public final int index;

    public BillingButtonContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The static instances use only 0 and 1; any value other than 0 falls through to the text
        // branch.
        switch (this.index) {
            case 0:
                g0.s_2 composer = (g0.s_2) p1;
                // The skip test keeps bits 0, 1 and 3 (flags & 11): flags 2 or 6 both give 2 and
                // allow skipping when B() is true, while flags 3 gives 3 and always draws.
                int flags = ((Number) p2).intValue();
                // Nothing changed and the composer may skip this group
                if ((flags & 11) == 2 && composer.B()) {
                    composer.S();
                } else {
                    G0.b_2 icon = J5.B0_2.Q(R.drawable.ic_close_icon, 0, composer);
                    String contentDescription = "Close";
                    float alpha = 0.85f;
                    long tintedColor = B0.w_2.b(alpha, AppColors2.colorGreen);
                    
                    d0.o0_2.a(icon, contentDescription, C.z0_2.k(u0.o_2.a, 16), tintedColor, composer, 440);
                }
                // Returned whether or not anything was drawn.
                return L7.C_2.a;
            default:
                g0.s_2 composer1 = (g0.s_2) p1;
                int flags1 = ((Number) p2).intValue();
                if ((flags1 & 11) == 2 && composer1.B()) {
                    composer1.S();
                } else {
                    String text = c8.a_2.T(R.string.privacy_policy_plain, composer1);
                    long textColor = B0.D_2.e(4279899400L);
                    f1.Q_2 textStyleSpec = AppColors.defaultTextStyle;
                    // The size 13 is converted by A0_2.z before AppColors.textStyleOfSize builds
                    // the style used for the label.
                    f1.Q_2 textStyle = AppColors.textStyleOfSize(com.google.android.gms.internal.play_billing.A0_2.z(13));
                    
                    K2_2.b(text, C.f0_2.p(u0.o_2.a, 18, 9), textColor, 0L, null, null, 0L, new q1.k_2(3), 0L, 0, false, 0, 0, textStyle, composer1, 432, 0, 130040);
                }
                return L7.C_2.a;
        }
    }
}
