/*
 * Draws a small label-and-value chip in one of two layouts, chosen by kind. Kind 0 places a
 * charging icon and the text "label · value" side by side in the given color. Any other kind
 * stacks a bold label over a smaller value drawn in the subtle color. Which constructor is called,
 * decided only by argument order, fixes the kind. Each branch emits one container node through the
 * composer, fills it with its children and closes it before returning Unit.
 */
package app.battery.ui2;

import app.color.ColorValue;
import app.compose.node.ApplierOp;
import app.compose.node.ComposeNodeSet;
import app.compose.runtime.ComposeUtils;
import app.compose.runtime.Composer;
import app.compose.runtime.CompositionLocalMap;
import app.compose.ui.AlignmentCompanion;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.font.FontFamily;
import app.font.FontWeight;
import app.icon.ImageVector;
import app.icons.Icons;
import app.lambda.Arrangement;
import app.lambda.BoxKt;
import app.lambda.ColumnKt;
import app.lambda.ColumnMeasure;
import app.lambda.LayoutFactory;
import app.lambda.MeasurePolicy;
import app.lambda.SizeModifiers;
import app.theme.FontCatalog;
import app.widgets.IconKt;
import app.widgets.TextKt;
import ellalix.util.EllaLixUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelValueContent implements Function2 {
   /**
    * Set only by the constructors: 0 from the (long, String, String) overload and 1 from the
    * (String, long, String) one. invoke treats any non-zero value as the stacked layout.
    */
   public final int kind;
   public final long color;
   public final String label;
   public final String value;

   /**
    * Passing color first selects the icon row, and swapping color and label selects the stacked
    * layout, so the argument order must match the layout wanted.
    */
   public LabelValueContent(long color, String label, String value) {
      this.kind = 0;
      this.color = color;
      this.label = label;
      this.value = value;
   }

   public LabelValueContent(String label, long color, String value) {
      this.kind = 1;
      this.label = label;
      this.color = color;
      this.value = value;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            // Icon followed by "label · value" in one row
            Composer $composer = (Composer) p1;
            int $flags = ((Number) p2).intValue();
            // The body is skipped only when the flags masked with 11 equal 2 and the composer
            // reports skipping; flags 3 gives 3 and never skips.
            if (($flags & 11) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
               Modifier modifier = BoxKt.padding(modifierCompanion, 10, 5);
               // Children are spaced by 4 and aligned to the top.
               ColumnMeasure rowPolicy = ColumnKt.rememberColumn(Arrangement.spacedBy(4), AlignmentCompanion.Top, $composer, 54);
               int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
               CompositionLocalMap localsMap = $composer.currentCompositionLocalMap();
               Modifier resolvedModifier = EllaLixUtils.resolveModifierWithGroup($composer, modifier);
               ApplierOp applier = ComposeNodeSet.Constructor;
               $composer.startReusableNode();
               // On insertion a new node comes from Constructor; otherwise the existing node is
               // reused, and the setters below update it either way.
               if ($composer.inserting) {
                  $composer.createNode(applier);
               } else {
                  $composer.useNode();
               }

               ComposeUtils.set(ComposeNodeSet.SetMeasurePolicy, $composer, rowPolicy);
               ComposeUtils.set(ComposeNodeSet.SetCompositionLocals, $composer, localsMap);
               ComposeUtils.setInt($composer, compositeKeyHash, ComposeNodeSet.SetCompositeKeyHash);
               ComposeUtils.setSpacing($composer, ComposeNodeSet.SetSpacing);
               ComposeUtils.set(ComposeNodeSet.SetModifier, $composer, resolvedModifier);
               ImageVector icon = Icons.chargingIcon();
               // The icon is sized 12 and tinted with the same color as the text next to it.
               Modifier iconSize = SizeModifiers.squareSize(modifierCompanion, 12);
               long color = this.color;
               IconKt.Icon(icon, null, iconSize, color, $composer, 432, 0);
               // Plain string concatenation, so a null part appears as the text "null": label
               // "Fast" and value null give "Fast · null".
               String text = this.label + " · " + this.value;
               long sp = EllaLixUtils.packInt(11);
               FontFamily fontFamily = FontCatalog.PreviewBackground;
               TextKt.Text(text, null, color, sp, null, FontWeight.Medium, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 261930);
               $composer.endNode(true);
            }

            return Unit.INSTANCE;
         }
         default: {
            // Label above value, single line each
            Composer $composer = (Composer) p1;
            int $flags = ((Number) p2).intValue();
            if (($flags & 11) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               // A column padded by 8 and 10 whose children align to the end edge.
               Modifier modifier = BoxKt.padding(ModifierCompanion.INSTANCE, 8, 10);
               MeasurePolicy columnPolicy = LayoutFactory.createPolicy(Arrangement.Top, AlignmentCompanion.End, $composer, 48);
               int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
               CompositionLocalMap localsMap = $composer.currentCompositionLocalMap();
               Modifier localModifier$iv$iv = EllaLixUtils.resolveModifierWithGroup($composer, modifier);
               ApplierOp applier = ComposeNodeSet.Constructor;
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(applier);
               } else {
                  $composer.useNode();
               }

               ComposeUtils.set(ComposeNodeSet.SetMeasurePolicy, $composer, columnPolicy);
               ComposeUtils.set(ComposeNodeSet.SetCompositionLocals, $composer, localsMap);
               ComposeUtils.setInt($composer, compositeKeyHash, ComposeNodeSet.SetCompositeKeyHash);
               ComposeUtils.setSpacing($composer, ComposeNodeSet.SetSpacing);
               ComposeUtils.set(ComposeNodeSet.SetModifier, $composer, localModifier$iv$iv);
               FontFamily fontFamily = FontCatalog.PreviewBackground;
               long sp = EllaLixUtils.packInt(13);
               // The label is drawn bold at 13 in the instance color, and the value below it at 9
               // in the subtle color.
               TextKt.Text(this.label, null, this.color, sp, null, FontWeight.Bold, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 1597440, 24576, 245546);
               long sp2 = EllaLixUtils.packInt(9);
               long subtle = ColorValue.Subtle;
               TextKt.Text(this.value, null, subtle, sp2, null, null, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 24960, 24576, 245610);
               // Closes the column started above; it must pair with startReusableNode.
               $composer.endNode(true);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
