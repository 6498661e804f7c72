/*
 * Renders an app-usage section: a padded column holding a weighted, centred block of three info
 * rows, then a spacer and a linear progress bar. The rows show the title with a time text that
 * timeFormatter makes from timestamp, the top app's name or "--", and the focus number. Focus
 * drives the third row, the bar fill and the bar color through ChargingTextLayout.colorFor.
 */
package app.battery.ui2;

import app.battery.AppUsage;
import app.battery.info.ChargingTextLayout;
import app.color.ColorFactory;
import app.color.ColorValue;
import app.compose.node.ApplierOp;
import app.compose.node.ComposeLayoutHolderSpacing;
import app.compose.node.ComposeLayoutNode;
import app.compose.node.ComposeNodeSet;
import app.compose.runtime.ComposeUtils;
import app.compose.runtime.Composer;
import app.compose.runtime.CompositionLocalMap;
import app.compose.ui.AlignmentCompanion;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.update.KeyHashUpdater;
import app.lambda.Arrangement;
import app.lambda.BoxKt;
import app.lambda.ColumnKt;
import app.lambda.ColumnMeasure;
import app.lambda.LayoutFactory;
import app.lambda.MeasurePolicy;
import app.lambda.ModifierDefaults;
import app.lambda.SizeModifiers;
import app.progress.ProgressModifiers;
import app.theme.ThemeColors;
import app.unit.DpFactory;
import app.widgets.ProgressIndicatorKt;
import ellalix.util.EllaLixUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppContent implements Function2 {
   /**
    * Shown as text in the Focus row, and divided by 100 to give the progress fraction.
    */
   public final int focus;
   public final String title;
   public final TimeLabelFormatter timeFormatter;
   public final long timestamp;
   /**
    * May be null; the row then shows "--".
    */
   public final AppUsage topApp;

   public TopAppContent(int focus, String title, TimeLabelFormatter timeFormatter, long timestamp, AppUsage topApp) {
      this.focus = focus;
      this.title = title;
      this.timeFormatter = timeFormatter;
      this.timestamp = timestamp;
      this.topApp = topApp;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      int $flags = ((Number) p2).intValue();
      // The body is skipped only when the flags masked with 11 equal 2 and the composer reports
      // skipping; flags 3 always recomposes.
      if (($flags & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier padded = BoxKt.padding(modifier, 16);
         MeasurePolicy columnPolicy = LayoutFactory.createPolicy(Arrangement.Top, AlignmentCompanion.Start, $composer, 0);
         int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
         CompositionLocalMap localsMap = $composer.currentCompositionLocalMap();
         Modifier resolvedModifier = EllaLixUtils.resolveModifierWithGroup($composer, padded);
         ApplierOp applier = ComposeNodeSet.Constructor;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(applier);
         } else {
            $composer.useNode();
         }

         ComposeLayoutNode setMeasure = ComposeNodeSet.SetMeasurePolicy;
         ComposeUtils.set(setMeasure, $composer, columnPolicy);
         ComposeLayoutNode setLocals = ComposeNodeSet.SetCompositionLocals;
         ComposeUtils.set(setLocals, $composer, localsMap);
         // The outer node boxes its key hash for setInt, while the nested block below hands its
         // raw int and the same setters to KeyHashUpdater.
         Integer keyHash = compositeKeyHash;
         ComposeLayoutNode setKeyHash = ComposeNodeSet.SetCompositeKeyHash;
         ComposeUtils.setInt($composer, keyHash, setKeyHash);
         ComposeLayoutHolderSpacing setSpacing = ComposeNodeSet.SetSpacing;
         ComposeUtils.setSpacing($composer, setSpacing);
         ComposeLayoutNode setModifier = ComposeNodeSet.SetModifier;
         ComposeUtils.set(setModifier, $composer, resolvedModifier);
         Modifier rowModifier = SizeModifiers.weight(modifier, 1.0F);
         ColumnMeasure rowPolicy = ColumnKt.rememberColumn(Arrangement.Center, AlignmentCompanion.CenterHorizontally, $composer, 54);
         int rowKeyHash = Long.hashCode($composer.compositeKeyHash);
         CompositionLocalMap rowLocalsMap = $composer.currentCompositionLocalMap();
         Modifier resolvedRowModifier = EllaLixUtils.resolveModifierWithGroup($composer, rowModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(applier);
         } else {
            $composer.useNode();
         }

         ComposeUtils.set(setMeasure, $composer, rowPolicy);
         ComposeUtils.set(setLocals, $composer, rowLocalsMap);
         KeyHashUpdater.update(rowKeyHash, $composer, setKeyHash, $composer, setSpacing);
         ComposeUtils.set(setModifier, $composer, resolvedRowModifier);
         Long timestamp = this.timestamp;
         // timestamp is boxed to Long for the formatter call, and the result is cast to String, so
         // a formatter returning anything else throws ClassCastException here.
         String time = (String) this.timeFormatter.invoke(timestamp);
         long success = ThemeColors.Success;
         Modifier itemModifier = ModifierDefaults.defaultModifier();
         ChargingTextLayout.infoRow(this.title, time, success, itemModifier, $composer, 384);
         AppUsage topApp = this.topApp;
         String appName;
         // A null topApp and a null appName both show "--"; the short-circuit stops appName from
         // being read on a null topApp.
         if (topApp == null || (appName = topApp.appName) == null) {
            appName = "--";
         }

         ChargingTextLayout.infoRow("Top app", appName, ColorFactory.fromArgb(4283289825L), ModifierDefaults.defaultModifier(), $composer, 390);
         int focus = this.focus;
         // colorFor(focus) is called here and twice more for the bar and its track, so the row
         // text, bar and track share one color source.
         ChargingTextLayout.infoRow("Focus", String.valueOf(focus), ChargingTextLayout.colorFor(focus), ModifierDefaults.defaultModifier(), $composer, 6);
         // Closes the info-row block, so the spacer and progress bar attach to the outer column.
         $composer.endNode(true);
         BoxKt.spacer($composer, SizeModifiers.size(modifier, 14));
         // This is float division, so focus 7 gives 0.07 where integer division would give 0;
         // values above 100 are passed unclamped. The track is the focus color at 12% alpha.
         ProgressIndicatorKt.LinearProgress(focus / 100.0F, ProgressModifiers.progressModifier(SizeModifiers.size(SizeModifiers.weight(modifier, 1.0F), 7), DpFactory.dp(4)), ChargingTextLayout.colorFor(focus), ColorValue.withAlpha(0.12F, ChargingTextLayout.colorFor(focus)), 0, $composer, 0);
         // Closes the outer column opened at the top of invoke.
         $composer.endNode(true);
      }

      return Unit.INSTANCE;
   }
}
