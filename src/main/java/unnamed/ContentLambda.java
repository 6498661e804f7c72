/*
 * Two shared composable bodies, told apart by kind: ZERO draws Screens.MainContent and ONE emits
 * nothing. Both jump to the group end when allowed to skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.SlotComposer;

import screens.Screens;

public final class ContentLambda implements Function2 {
   public static final ContentLambda ONE = new ContentLambda(1);
   public static final ContentLambda ZERO = new ContentLambda(0);
   public final int kind;

   public ContentLambda(int kind) {
	   this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((SlotComposer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(SlotComposer composer, int changed) {
	   switch(this.kind) {
		   case 0:
			   // For example, changed 2 gives 2 & 11 = 2, so a skipping composer skips; changed 0
			   // gives 0, so the content is drawn.
			   if ((changed & 11) != 2 || !composer.isSkipping()) {
			         Screens.MainContent(0, composer);
			         return;
			      }

			      composer.skipToGroupEnd();
			      return;
		   default:
			   if ((changed & 11) != 2 || !composer.isSkipping()) {
			         return;
			      }

			      composer.skipToGroupEnd();
	   }
   }
}
