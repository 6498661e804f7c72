/*
 * Draws a price label: invoke casts its first argument to g0.s_2 and calls
 * PremiumScreenKt.PriceLabel with the stored product id and price, plus flags taken from
 * g0.A_2.F(1).
 */
package app.billing;

import app.premium.ui.PremiumScreenKt;

public final class UpgradeSheetAction implements Z7.e_2 {
   public final String productId;
   public final double price;

   public UpgradeSheetAction(String productId, double price, int changed) {
      this.productId = productId;
      this.price = price;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      g0.s_2 composer = (g0.s_2)composerArg;
      int changedFlags = g0.A_2.F(1);
      PremiumScreenKt.PriceLabel(this.productId, this.price, composer, changedFlags);
      return L7.C_2.a;
   }
}
