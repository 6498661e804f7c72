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

/**
 * Draws the icon for navigation tabs 0 to 3, chosen by kind; the default branch covers kind 3 and
 * any higher value.
 */
public final class NavTabLambda implements Function2 {
	public final int kind;
   public final int tabIndex;

   public NavTabLambda(int tabIndex, int kind) {
      super();
      this.kind = kind;
      this.tabIndex = tabIndex;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((SlotComposer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(SlotComposer composer, int changed) {
	   switch(this.kind) {
	   case 0:
		   if ((changed & 11) != 2 || !composer.isSkipping()) {
		         int selected = this.tabIndex;
		         IconPainter icon;
		         // Each branch opens its own group, so the two different painter calls never share
		         // remembered slots when the selection changes.
		         if (selected == 0) {
		            composer.startGroup(459032748);
		            icon = Screens.loadPainter(2131165397, composer, 0);
		         } else {
		            composer.startGroup(459034190);
		            icon = Screens.loadPainter(2131165295, composer, 0);
		         }

		         composer.end(false);
		         Modifier2 iconModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 22);
		         TintFilter tint = null;
		         // The selected tab gets both a distinct painter and the accent tint.
		         if (selected == 0) {
		            long accent = ThemeColors.ACCENT;
		            tint = new TintFilter(accent, 5);
		         }

		         BorderModifiers.image(icon, "Battery Info", iconModifier, null, null, 0.0F, tint, composer, 440, 56);
		         return;
		      }

		      composer.skipToGroupEnd();
		      return;
	case 1:
		if ((changed & 11) != 2 || !composer.isSkipping()) {
	         IconPainter icon;
	         // This tab swaps painters when selected but is never tinted; it passes 120 in place
	         // of the 56 the other tabs pass.
	         if (this.tabIndex == 1) {
	            composer.startGroup(459054319);
	            icon = Screens.loadPainter(2131165420, composer, 0);
	         } else {
	            composer.startGroup(459055849);
	            icon = Screens.loadPainter(2131165300, composer, 0);
	         }

	         composer.end(false);
	         Modifier2 iconModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 22);
	         BorderModifiers.image(icon, "Look & Style", iconModifier, null, null, 0.0F, (TintFilter)null, composer, 440, 120);
	         return;
	      }

	      composer.skipToGroupEnd();
	      return;
	case 2:
		if ((changed & 11) != 2 || !composer.isSkipping()) {
	         int selected = this.tabIndex;
	         IconPainter icon;
	         // Selected at index 2: the painter changes and the accent tint is applied.
	         if (selected == 2) {
	            composer.startGroup(459070351);
	            icon = Screens.loadPainter(2131165428, composer, 0);
	         } else {
	            composer.startGroup(459071882);
	            icon = Screens.loadPainter(2131165305, composer, 0);
	         }

	         composer.end(false);
	         Modifier2 iconModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 22);
	         TintFilter tint = null;
	         if (selected == 2) {
	            long accent = ThemeColors.ACCENT;
	            tint = new TintFilter(accent, 5);
	         }

	         BorderModifiers.image(icon, "Settings", iconModifier, null, null, 0.0F, tint, composer, 440, 56);
	         return;
	      }

	      composer.skipToGroupEnd();
	      return;
	default:
		if ((changed & 11) != 2 || !composer.isSkipping()) {
	         int selected = this.tabIndex;
	         IconPainter icon;
	         // Selected at index 3: the painter changes and the accent tint is applied.
	         if (selected == 3) {
	            composer.startGroup(459091756);
	            icon = Screens.loadPainter(2131165400, composer, 0);
	         } else {
	            composer.startGroup(459093190);
	            icon = Screens.loadPainter(2131165297, composer, 0);
	         }

	         composer.end(false);
	         Modifier2 iconModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 22);
	         TintFilter tint = null;
	         if (selected == 3) {
	            long accent = ThemeColors.ACCENT;
	            tint = new TintFilter(accent, 5);
	         }

	         BorderModifiers.image(icon, "More", iconModifier, null, null, 0.0F, tint, composer, 440, 56);
	         return;
	      }

	      composer.skipToGroupEnd();
	   }

   }
}
