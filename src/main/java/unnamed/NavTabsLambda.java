/*
 * Builds six navigation items in this order: battery, style, settings, more, widgets and music. An
 * item is marked selected when selectedTab equals its position, 0 to 5. For each item it caches a
 * TabSelectAction holding that position and onTabSelected. It also passes a remembered icon block:
 * NavTabLambda for the first four items and NavIconLambda for the last two. Every icon gets the
 * same selectedTab, so each decides its own highlighting.
 */
package unnamed;

import composable.ComposableBlocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.NavigationItems;

import runtime.ComposerCompanion;
import runtime.ComposerEmpty;
import runtime.SlotComposer;

public final class NavTabsLambda implements Function2 {
   public final int selectedTab;
   public final Function1 onTabSelected;

   public NavTabsLambda(int selectedTab, Function1 onTabSelected) {
      super();
      this.selectedTab = selectedTab;
      this.onTabSelected = onTabSelected;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((SlotComposer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(SlotComposer composer, int changed) {
      // When changed masked with 11 equals 2 and the composer is skipping, all six items are
      // skipped at once; for example, changed 2 skips and changed 0 builds them.
      if ((changed & 11) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
         return;
      }

      int selected = this.selectedTab;
      // Example: selectedTab 2 makes only settingsSelected true, and every icon block gets 2, so
      // only the Settings icon uses its selected drawable and tint.
      boolean batterySelected = selected == 0;
      // Each item's click action is remembered in its own group with a distinct key, so the six
      // cached actions occupy six separate slots.
      composer.startGroup(-65010500);
      Function1 onSelect = this.onTabSelected;
      boolean callbackChanged = composer.changed(onSelect);
      Object remembered = composer.rememberedValue();
      ComposerEmpty empty = ComposerCompanion.EMPTY;
      Object action;
      // changed is checked on every pass, so a new onTabSelected instance replaces the cached
      // action; otherwise the same action object is reused.
      if (callbackChanged || remembered == empty) {
         remembered = new TabSelectAction(0, onSelect);
         composer.updateRememberedValue(remembered);
      }

      Function0 batteryClick = (Function0)remembered;
      composer.end(false);
      // The icon block is remembered under a fixed key and built from the current selected value,
      // while the click action carries position 0.
      NavigationItems.navigationItem(batterySelected, batteryClick, null, false, null, ComposableBlocks.rememberBlock(149128185, new NavTabLambda(selected, 0), composer), 0L, 0L, null, composer, 196608, 476);
      boolean styleSelected = selected == 1;
      composer.startGroup(-64994468);
      callbackChanged = composer.changed(onSelect);
      remembered = composer.rememberedValue();
      action = remembered;
      if (callbackChanged || remembered == empty) {
         action = new TabSelectAction(1, onSelect);
         composer.updateRememberedValue(action);
      }

      Function0 styleClick = (Function0)action;
      composer.end(false);
      NavigationItems.navigationItem(styleSelected, styleClick, null, false, null, ComposableBlocks.rememberBlock(-974365904, new NavTabLambda(selected, 1), composer), 0L, 0L, null, composer, 196608, 476);
      boolean settingsSelected = selected == 2;
      composer.startGroup(-64973060);
      callbackChanged = composer.changed(onSelect);
      remembered = composer.rememberedValue();
      action = remembered;
      if (callbackChanged || remembered == empty) {
         action = new TabSelectAction(2, onSelect);
         composer.updateRememberedValue(action);
      }

      Function0 settingsClick = (Function0)action;
      composer.end(false);
      NavigationItems.navigationItem(settingsSelected, settingsClick, null, false, null, ComposableBlocks.rememberBlock(-915145167, new NavTabLambda(selected, 2), composer), 0L, 0L, null, composer, 196608, 476);
      boolean moreSelected = selected == 3;
      composer.startGroup(-64952004);
      callbackChanged = composer.changed(onSelect);
      remembered = composer.rememberedValue();
      action = remembered;
      if (callbackChanged || remembered == empty) {
         action = new TabSelectAction(3, onSelect);
         composer.updateRememberedValue(action);
      }

      Function0 moreClick = (Function0)action;
      composer.end(false);
      NavigationItems.navigationItem(moreSelected, moreClick, null, false, null, ComposableBlocks.rememberBlock(-855924430, new NavTabLambda(selected, 3), composer), 0L, 0L, null, composer, 196608, 476);
      boolean widgetsSelected = selected == 4;
      composer.startGroup(-64934468);
      callbackChanged = composer.changed(onSelect);
      remembered = composer.rememberedValue();
      action = remembered;
      if (callbackChanged || remembered == empty) {
         action = new TabSelectAction(4, onSelect);
         composer.updateRememberedValue(action);
      }

      Function0 widgetsClick = (Function0)action;
      composer.end(false);
      // Widgets and music use NavIconLambda, whose tint checks for 4 and 5 match the positions
      // given to these two items.
      NavigationItems.navigationItem(widgetsSelected, widgetsClick, null, false, null, ComposableBlocks.rememberBlock(-796703693, new NavIconLambda(selected, 0), composer), 0L, 0L, null, composer, 196608, 476);
      boolean musicSelected = selected == 5;
      composer.startGroup(-64916900);
      callbackChanged = composer.changed(onSelect);
      remembered = composer.rememberedValue();
      action = remembered;
      if (callbackChanged || remembered == empty) {
         action = new TabSelectAction(5, onSelect);
         composer.updateRememberedValue(action);
      }

      Function0 musicClick = (Function0)action;
      composer.end(false);
      NavigationItems.navigationItem(musicSelected, musicClick, null, false, null, ComposableBlocks.rememberBlock(-737482956, new NavIconLambda(selected, 1), composer), 0L, 0L, null, composer, 196608, 476);
   }
}
