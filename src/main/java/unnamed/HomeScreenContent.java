/*
 * Composes the home screen body: a column that fills the screen and is padded by innerPadding,
 * holding a header and then a pager given weight 1. It keeps saveable selection state, plus
 * remembered flag and float weight states, across recompositions. It caches the toggle and
 * selection callbacks so they are rebuilt only when their inputs change. The constructor's
 * callbacks and view models pass unchanged to HomeHeader and HomePager.
 */
package unnamed;

import app.lambda.ArrangementValues;
import app.lambda.ColumnPolicy;
import app.lambda.ColumnScopeBuilder;
import app.lambda.LayoutFactory;
import app.lambda.PaddingModifiers;
import app.lambda.SizeModifiers;
import app.lambda.WeightModifier;

import app.ui.util.SharedUtils;

import app.util.Helpers;

import checks.Checks;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

import ellalix.util.EllaLixUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import node.ApplierOp;
import node.ComposeLayoutHolder;
import node.ComposeNodeSet;

import runtime.ComposeUtils;
import runtime.ComposerCompanion;
import runtime.ComposerEmpty;
import runtime.FloatStateHolder;
import runtime.LocalValues;
import runtime.MutableStateHolder;
import runtime.SlotComposer;
import runtime.StateFactory;
import runtime.StateValue;

import saveable.SaveableState;

import screens.Screens;

import state.ScreenState;

import ui.AlignmentCompanion;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class HomeScreenContent implements Function2 {
   public final ColumnScopeBuilder innerPadding;
   public final Function0 onHome;
   public final Function0 onSettings;
   public final Function0 onToggle;
   public final HomeViewModel homeViewModel;
   public final ScreenState batteryViewModel;
   public final SettingViewModel settingViewModel;
   public final Function1 onDismiss;

   public HomeScreenContent(ColumnScopeBuilder innerPadding, Function0 onHome, Function0 onSettings, Function0 onToggle, HomeViewModel homeViewModel, ScreenState batteryViewModel, SettingViewModel settingViewModel, Function1 onDismiss) {
      super();
      this.innerPadding = innerPadding;
      this.onHome = onHome;
      this.onSettings = onSettings;
      this.onToggle = onToggle;
      this.homeViewModel = homeViewModel;
      this.batteryViewModel = batteryViewModel;
      this.settingViewModel = settingViewModel;
      this.onDismiss = onDismiss;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((SlotComposer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public void invoke(SlotComposer composer, int changed) {
      // Example: changed 2 gives 2 & 11 = 2, so if the composer is skipping the whole body is
      // skipped; changed 0 gives 0, so the body runs.
      if ((changed & 11) != 2 || !composer.isSkipping()) {
         // Selection is kept with rememberSaveable, and its value is read further down as the
         // pager's selected index.
         StateValue selectedState = (MutableStateHolder)SaveableState.rememberSaveable(new Object[0], new ProviderFactory(0), composer, 56);
         composer.startGroup(1246916364);
         Object remembered = composer.rememberedValue();
         ComposerEmpty empty = ComposerCompanion.EMPTY;
         // EMPTY marks a slot with nothing remembered yet, so the state is created on the first
         // composition and the stored object is reused after that.
         if (remembered == empty) {
            remembered = StateFactory.mutableStateOf(false, ComposerEmpty.STRUCTURAL_POLICY);
            composer.updateRememberedValue(remembered);
         }

         MutableStateHolder flagState = (MutableStateHolder)remembered;
         remembered = Helpers.switchGroup(1246918289, composer, false);
         if (remembered == empty) {
            // 0.45 here and 0.55 below are only first-run values; later compositions get back
            // whatever the remembered states hold.
            remembered = StateFactory.mutableFloatStateOf(0.45F);
            composer.updateRememberedValue(remembered);
         }

         FloatStateHolder firstWeight = (FloatStateHolder)remembered;
         remembered = Helpers.switchGroup(1246920465, composer, false);
         if (remembered == empty) {
            remembered = StateFactory.mutableFloatStateOf(0.55F);
            composer.updateRememberedValue(remembered);
         }

         FloatStateHolder secondWeight = (FloatStateHolder)remembered;
         composer.end(false);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         ColumnScopeBuilder padding = this.innerPadding;
         Modifier2 paddedModifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
         ColumnPolicy measurePolicy = LayoutFactory.columnPolicy(ArrangementValues.TOP, AlignmentCompanion.START, composer, 0);
         // The node is set up in order: collect the key hash, locals and resolved modifier, then
         // create or reuse the node, then apply the measure policy, locals, key hash and modifier
         // to it.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValues locals = composer.currentLocals();
         Modifier2 resolvedModifier = EllaLixUtils.resolveModifierWithGroup(composer, paddedModifier);
         ComposeLayoutHolder.COMPANION.getClass();
         ApplierOp factory = ComposeNodeSet.FACTORY;
         composer.startReusableNode();
         // While inserting, no node exists yet in this slot, so one is created from the factory;
         // otherwise the existing node is used.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeUtils.set(ComposeNodeSet.SET_MEASURE_POLICY, composer, measurePolicy);
         ComposeUtils.set(ComposeNodeSet.SET_LOCALS, composer, locals);
         ComposeUtils.setKeyHash(composer, keyHash, ComposeNodeSet.SET_KEY_HASH);
         ComposeUtils.updateNode(composer, ComposeNodeSet.UPDATE_NODE);
         ComposeUtils.set(ComposeNodeSet.SET_MODIFIER, composer, resolvedModifier);
         // The header fills the width and wraps its content height, while the pager below gets
         // weight 1.
         Modifier2 headerModifier = SizeModifiers.fillMaxWidth(SizeModifiers.wrapContentHeight(modifier), 1.0F);
         composer.startGroup(-2142849753);
         Function0 onToggle = this.onToggle;
         boolean toggleChanged = composer.changed(onToggle);
         Object toggleValue = composer.rememberedValue();
         Object toggleAction = toggleValue;
         // The toggle wrapper is rebuilt only when the onToggle instance changed or nothing is
         // remembered. Otherwise the cached ClickAction is passed, so HomeHeader gets the same
         // object across recompositions.
         if (toggleChanged ? true : toggleValue == empty) {
            toggleAction = new ClickAction(onToggle, 2);
            composer.updateRememberedValue(toggleAction);
         }

         composer.end(false);
         Screens.HomeHeader(this.onHome, this.onSettings, headerModifier, (Function0)toggleAction, this.homeViewModel, composer, 33152);
         float weight = 1.0F;
         if (weight <= 0.0) {
            Checks.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         WeightModifier weightModifier = new WeightModifier(SharedUtils.minFloat(weight, Float.MAX_VALUE), true);
         Modifier2 pagerModifier = SizeModifiers.fillMaxWidth(weightModifier, 1.0F);
         // The selected index is read from selectedState at this point in each composition and
         // passed straight to HomePager.
         int selectedIndex = ((Number)selectedState.getValue()).intValue();
         composer.startGroup(-2142833706);
         // The selection callback is keyed on selectedState alone. It also captures both weight
         // states, which are remembered and so stay the same objects between compositions.
         boolean selectedChanged = composer.changed(selectedState);
         Object selectedValue = composer.rememberedValue();
         Object selectAction = selectedValue;
         if (selectedChanged ? true : selectedValue == empty) {
            selectAction = new WeightLambda(selectedState, firstWeight, secondWeight, 0);
            composer.updateRememberedValue(selectAction);
         }

         composer.end(false);
         Screens.HomePager(this.onHome, this.batteryViewModel, pagerModifier, selectedIndex, this.homeViewModel, this.settingViewModel, (Function1)selectAction, this.onDismiss, composer, 294976);
         // end(true) closes the node that startReusableNode opened, after both children are
         // emitted. The end(false) calls above close the remembered-value groups.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
