/*
 * Re-invokes one of two composables with stored change flags. Kind 0 calls Screens.MainContent and
 * any other kind calls the charging indicator. Neither branch checks whether it may skip.
 */
package unnamed;

import ellalix.util.EllaLixUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import runtime.SlotComposer;

import screens.Screens;

public final class FlagLambda implements Function2 {
	public final int kind;
   public final int flags;

   public FlagLambda(int flags, int kind) {
      super();
      this.kind = kind;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
	   this.invoke((SlotComposer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(SlotComposer composer, int changed) {
      switch(this.kind) {
	   case 0:
		   // flags | 1 turns bit 0 on before updateChangedFlags; for example, stored flags 4
		   // become 5.
		   Screens.MainContent(ComposeUtils.updateChangedFlags(this.flags | 1), composer);
		   break;
	   default:
		   EllaLixUtils.ChargingIndicator(ComposeUtils.updateChangedFlags(this.flags | 1), composer);
      }

   }
}
