/*
 * Draws a size-22 navigation icon for one of two tabs: kind 0 shows the Widgets icon and any other
 * kind the Music icon, with that word as the content description. The icon gets an accent tint
 * only when selectedIndex equals that tab's position, 4 for Widgets and 5 for Music. These are the
 * positions NavTabsLambda gives those items.
 */
package unnamed;

import app.lambda.SizeModifiers;

import app.theme.ThemeColors;

import graphics.TintFilter;

import image.BorderModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import painter.IconPainter;

import runtime.SlotComposer;

import screens.Screens;

import ui.Modifier2;
import ui.ModifierCompanion;

public final class NavIconLambda implements Function2 {
	   public final int kind;
	   public final int selectedIndex;

	   public NavIconLambda(int selectedIndex, int kind) {
	      super();
	      this.kind = kind;
	      this.selectedIndex = selectedIndex;
	   }

	   @Override
	   public Object invoke(Object composer, Object changed) {
		   this.invoke((SlotComposer)composer, ((Number)changed).intValue());
	      return Unit.INSTANCE;
	   }

   public final void invoke(SlotComposer composer, int changed) {
	   switch(this.kind) {
	   case 0:
		   // Example: changed 2 gives 2 & 11 = 2, so a skipping composer jumps to the group end
		   // instead of drawing.
		   if ((changed & 11) != 2 || !composer.isSkipping()) {
		         IconPainter icon = Screens.loadPainter(2131165309, composer, 0);
		         Modifier2 iconModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 22);
		         int selected = this.selectedIndex;
		         TintFilter tint = null;
		         // Example: selectedIndex 4 builds a TintFilter from the accent color; any other
		         // index leaves tint null, so the image is drawn without a color filter.
		         if (selected == 4) {
		            long accent = ThemeColors.ACCENT;
		            tint = new TintFilter(accent, 5);
		         }

		         BorderModifiers.image(icon, "Widgets", iconModifier, null, null, 0.0F, tint, composer, 440, 56);
		         return;
		      }

		      composer.skipToGroupEnd();
		      return;
	default:
		if ((changed & 11) != 2 || !composer.isSkipping()) {
	         IconPainter icon = Screens.loadPainter(2131165298, composer, 0);
	         Modifier2 iconModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 22);
	         int selected = this.selectedIndex;
	         TintFilter tint = null;
	         // The same rule applies with index 5, the position of the Music item.
	         if (selected == 5) {
	            long accent = ThemeColors.ACCENT;
	            tint = new TintFilter(accent, 5);
	         }

	         BorderModifiers.image(icon, "Music", iconModifier, null, null, 0.0F, tint, composer, 440, 56);
	         return;
	      }

	      composer.skipToGroupEnd();
	   }

   }
}
