/*
 * Draws the icon for one of four navigation tabs, chosen by kind: 0 Battery Info, 1 Look & Style,
 * 2 Settings, and any higher kind More. Each branch picks one of two drawables depending on
 * whether tabIndex equals its own tab. It wraps that choice in a replace group keyed per
 * alternative and draws the icon at size 22 with the tab name as content description. Selected
 * Battery Info, Settings and More icons also get an accent tint.
 */
package unnamed;

import app.compat.ComposeForwarders;

import app.theme.ThemeColors;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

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
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
	   switch(this.kind) {
	   case 0:
		   // Example: changed 2 gives 2 & 11 = 2, so a skipping composer skips; changed 0 gives 0
		   // and the icon is drawn.
		   if ((changed & 11) != 2 || !composer.getSkipping()) {
		         int selected = this.tabIndex;
		         Painter icon;
		         if (selected == 0) {
		            // Each alternative opens a replace group with its own key, so switching
		            // between the selected and unselected drawable changes which group occupies
		            // this slot.
		            composer.startReplaceGroup(459032748);
		            icon = PainterResources_androidKt.painterResource(2131165397, composer, 0);
		         } else {
		            composer.startReplaceGroup(459034190);
		            icon = PainterResources_androidKt.painterResource(2131165295, composer, 0);
		         }

		         // One endReplaceGroup closes whichever group the branch opened, keeping starts
		         // and ends balanced on both paths.
		         composer.endReplaceGroup();
		         Modifier iconModifier = ComposeForwarders.sizeDp(Modifier.Companion, 22);
		         ColorFilter tint = null;
		         // The tint uses the same test as the drawable choice: tabIndex 0 gets the accent,
		         // while tabIndex 3 gets null and no filter.
		         if (selected == 0) {
		            long accent = ThemeColors.accent;
		            tint = ComposeForwarders.tintFilter(accent);
		         }

		         ImageKt.Image(icon, "Battery Info", iconModifier, null, null, 0.0F, tint, composer, 440, 56);
		         return;
		      }

		      composer.skipToGroupEnd();
		      return;
	case 1:
		if ((changed & 11) != 2 || !composer.getSkipping()) {
	         Painter icon;
	         if (this.tabIndex == 1) {
	            composer.startReplaceGroup(459054319);
	            icon = PainterResources_androidKt.painterResource(2131165420, composer, 0);
	         } else {
	            composer.startReplaceGroup(459055849);
	            icon = PainterResources_androidKt.painterResource(2131165300, composer, 0);
	         }

	         composer.endReplaceGroup();
	         Modifier iconModifier = ComposeForwarders.sizeDp(Modifier.Companion, 22);
	         // Look & Style always passes a null color filter, so only the drawable choice shows
	         // whether it is selected.
	         ImageKt.Image(icon, "Look & Style", iconModifier, null, null, 0.0F, (ColorFilter)null, composer, 440, 120);
	         return;
	      }

	      composer.skipToGroupEnd();
	      return;
	case 2:
		if ((changed & 11) != 2 || !composer.getSkipping()) {
	         int selected = this.tabIndex;
	         Painter icon;
	         // Settings is selected when tabIndex is 2, which picks both the alternate drawable
	         // and the accent tint below.
	         if (selected == 2) {
	            composer.startReplaceGroup(459070351);
	            icon = PainterResources_androidKt.painterResource(2131165428, composer, 0);
	         } else {
	            composer.startReplaceGroup(459071882);
	            icon = PainterResources_androidKt.painterResource(2131165305, composer, 0);
	         }

	         composer.endReplaceGroup();
	         Modifier iconModifier = ComposeForwarders.sizeDp(Modifier.Companion, 22);
	         ColorFilter tint = null;
	         if (selected == 2) {
	            long accent = ThemeColors.accent;
	            tint = ComposeForwarders.tintFilter(accent);
	         }

	         ImageKt.Image(icon, "Settings", iconModifier, null, null, 0.0F, tint, composer, 440, 56);
	         return;
	      }

	      composer.skipToGroupEnd();
	      return;
	default:
		// Every kind above 2 reaches this More branch, which tests tabIndex against 3.
		if ((changed & 11) != 2 || !composer.getSkipping()) {
	         int selected = this.tabIndex;
	         Painter icon;
	         if (selected == 3) {
	            composer.startReplaceGroup(459091756);
	            icon = PainterResources_androidKt.painterResource(2131165400, composer, 0);
	         } else {
	            composer.startReplaceGroup(459093190);
	            icon = PainterResources_androidKt.painterResource(2131165297, composer, 0);
	         }

	         composer.endReplaceGroup();
	         Modifier iconModifier = ComposeForwarders.sizeDp(Modifier.Companion, 22);
	         ColorFilter tint = null;
	         if (selected == 3) {
	            long accent = ThemeColors.accent;
	            tint = ComposeForwarders.tintFilter(accent);
	         }

	         ImageKt.Image(icon, "More", iconModifier, null, null, 0.0F, tint, composer, 440, 56);
	         return;
	      }

	      composer.skipToGroupEnd();
	   }

   }
}
