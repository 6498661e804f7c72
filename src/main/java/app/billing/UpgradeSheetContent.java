/*
 * Packs eight drawing callbacks into one class, selected by contentId; CONTENT_0 to CONTENT_7 are
 * the shared instances other classes wrap. invoke casts its first argument to g0.s_2 and its
 * second to a Number. If the composer's check passes, a case calls composer.S() and draws nothing.
 * Otherwise case 0 draws a "Close" icon tinted with the text color, cases 1 and 3 draw mint check
 * icons, case 2 draws mint styled text, cases 4 and 5 draw text with default arguments, and case 6
 * and the default make one identical call. Every path returns L7.C_2.a.
 */
package app.billing;

import C.f0_2;
import C.z0_2;

import app.font.AppColors;
import app.font.AppTypography;

import app.ellalix.support.K2_2;
import app.ellalix.support.o0_2;

import f1.Q_2;

public final class UpgradeSheetContent implements Z7.e_2 {
   public static final UpgradeSheetContent CONTENT_0 = new UpgradeSheetContent(0);
   public static final UpgradeSheetContent CONTENT_1 = new UpgradeSheetContent(1);
   public static final UpgradeSheetContent CONTENT_2 = new UpgradeSheetContent(2);
   public static final UpgradeSheetContent CONTENT_3 = new UpgradeSheetContent(3);
   public static final UpgradeSheetContent CONTENT_4 = new UpgradeSheetContent(4);
   public static final UpgradeSheetContent CONTENT_5 = new UpgradeSheetContent(5);
   public static final UpgradeSheetContent CONTENT_6 = new UpgradeSheetContent(6);
   public static final UpgradeSheetContent CONTENT_7 = new UpgradeSheetContent(7);
   /**
    * Selects the switch case: any value outside 0 to 6, including 7 and any negative number, falls
    * to default, which draws exactly as case 6 does.
    */
   public final int contentId;

   public UpgradeSheetContent(int contentId) {
      this.contentId = contentId;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // each case skips its content when the composer reports nothing changed
      switch (this.contentId) {
         case 0: {
            g0.s_2 composer = (g0.s_2)composerArg;
            // Worked mask: with changedArg 6, 6 & 11 = 2, so the result depends on composer.B();
            // with changedArg 4, 4 & 11 = 0, so the icon is always drawn. The bit with value 4
            // lies outside the mask and never affects the test.
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.S();
            } else {
               H0.f_2 closeIcon = b9.b_2.s0();
               long tint = AppColors.getTextColor();
               // Only this case passes a description string; the check icons pass null.
               o0_2.b(closeIcon, "Close", z0_2.k(u0.o_2.a, 18), tint, composer, 432, 0);
            }

            return L7.C_2.a;
         }
         case 1: {
            g0.s_2 composer = (g0.s_2)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.S();
            } else {
               H0.f_2 checkIcon = a.a_2.H();
               long tint = AppColors.colorMint;
               // Cases 1 and 3 use the same icon and tint and differ only in the modifier
               // arguments.
               o0_2.b(checkIcon, null, f0_2.o(z0_2.c, 3), tint, composer, 3504, 0);
            }

            return L7.C_2.a;
         }
         case 2: {
            g0.s_2 composer = (g0.s_2)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.S();
            } else {
               String text = c8.a_2.T(2131689965, composer);
               long color = AppColors.colorMint;
               Q_2 style = AppTypography.textStyle;
               // Only this text call passes a color and a style; cases 4 and 5 pass zeros and
               // nulls with a different trailing number.
               K2_2.b(text, f0_2.p(u0.o_2.a, 5, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 432, 12582912, 131064);
            }

            return L7.C_2.a;
         }
         case 3: {
            g0.s_2 composer = (g0.s_2)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.S();
            } else {
               H0.f_2 checkIcon = a.a_2.H();
               long tint = AppColors.colorMint;
               o0_2.b(checkIcon, null, f0_2.o(z0_2.k(u0.o_2.a, 24), 4), tint, composer, 3504, 0);
            }

            return L7.C_2.a;
         }
         case 4: {
            g0.s_2 composer = (g0.s_2)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.S();
            } else {
               // Cases 4 and 5 are identical apart from the number given to c8.a_2.T.
               K2_2.b(c8.a_2.T(2131689942, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }

            return L7.C_2.a;
         }
         case 5: {
            g0.s_2 composer = (g0.s_2)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.S();
            } else {
               K2_2.b(c8.a_2.T(2131689941, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }

            return L7.C_2.a;
         }
         case 6: {
            g0.s_2 composer = (g0.s_2)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.S();
            } else {
               // Case 6 and the default are the same call, so CONTENT_6 and CONTENT_7 render
               // alike.
               d0.q_2.a.a(null, 0.0F, 0.0F, null, B0.w_2.b(0.2F, B0.w_2.f), composer, 221184, 15);
            }

            return L7.C_2.a;
         }
         default: {
            g0.s_2 composer = (g0.s_2)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.B()) {
               composer.S();
            } else {
               d0.q_2.a.a(null, 0.0F, 0.0F, null, B0.w_2.b(0.2F, B0.w_2.f), composer, 221184, 15);
            }

            return L7.C_2.a;
         }
      }
   }
}
