/*
 * Draws one of two small status badges, chosen by kind. Kind 0 is a 48-sized tinted square holding
 * a warning icon. Any other kind is a padded row with an icon loaded from a drawable resource
 * followed by the text "SOS". Both use the one color for icon and text, and kind 0 also uses it at
 * reduced alpha for the box background and border. The warning vector is built on first use and
 * kept in a static field of AppHelpers, so later compositions of any instance reuse it.
 */
package app.battery.ui2;

import app.border.BorderModifiers;
import app.canvas.path.CanvasHolder;
import app.color.ColorValue;
import app.color.SolidColor;
import app.compose.AppHelpers;
import app.compose.measure.BoxMeasurePolicy;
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
import app.icon.IconBuilder;
import app.icon.IconDefaults;
import app.icon.ImageVector;
import app.lambda.Arrangement;
import app.lambda.BoxKt;
import app.lambda.BoxLayout;
import app.lambda.ColumnKt;
import app.lambda.ColumnMeasure;
import app.lambda.SizeModifiers;
import app.painter.Painter;
import app.resource.TextRange;
import app.theme.FontCatalog;
import app.unit.CornerSize;
import app.unit.DpFactory;
import app.widgets.IconKt;
import app.widgets.TextKt;
import ellalix.util.EllaLixUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusIconContent implements Function2 {
   public final int kind;
   /**
    * Packed color for the icons and text and, in kind 0, for the translucent background and
    * border.
    */
   public final long color;

   public StatusIconContent(long color, int kind) {
      this.kind = kind;
      this.color = color;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      switch (this.kind) {
         case 0: {
            Composer $composer = (Composer) p1;
            int $flags = ((Number) p2).intValue();
            // The body is skipped only when the flags masked with 11 equal 2 and the composer
            // reports skipping; for example, flags 6 gives 2, and flags 3 never skips.
            if (($flags & 11) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               Modifier boxModifier = SizeModifiers.squareSize(modifierCompanion, 48);
               long color = this.color;
               // The background is the color at 15% alpha and the 1-wide border is the color at
               // 45%; both use the same shape value, so their outlines match.
               long background = ColorValue.withAlpha(0.15F, color);
               CornerSize shape = DpFactory.Zero;
               Modifier decorated = BorderModifiers.border(BorderModifiers.background(boxModifier, background, shape), 1, ColorValue.withAlpha(0.45F, color), shape);
               // Children of the box are aligned to its top-start corner.
               BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasure(AlignmentCompanion.TopStart, false);
               int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
               CompositionLocalMap localsMap = $composer.currentCompositionLocalMap();
               Modifier resolvedModifier = EllaLixUtils.resolveModifierWithGroup($composer, decorated);
               ApplierOp applier = ComposeNodeSet.Constructor;
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(applier);
               } else {
                  $composer.useNode();
               }

               ComposeUtils.set(ComposeNodeSet.SetMeasurePolicy, $composer, boxPolicy);
               ComposeUtils.set(ComposeNodeSet.SetCompositionLocals, $composer, localsMap);
               ComposeUtils.setInt($composer, compositeKeyHash, ComposeNodeSet.SetCompositeKeyHash);
               ComposeUtils.setSpacing($composer, ComposeNodeSet.SetSpacing);
               ComposeUtils.set(ComposeNodeSet.SetModifier, $composer, resolvedModifier);
               // This static is shared by every instance, so only the first composition that
               // reaches a null value builds the path.
               ImageVector warningIcon = AppHelpers.sharedIconStyle;
               // Build the warning icon once and cache it
               if (warningIcon == null) {
                  IconBuilder builder = new IconBuilder("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = IconDefaults.DefaultFillType;
                  SolidColor fill = new SolidColor(ColorValue.Default);
                  CanvasHolder path = new CanvasHolder(7);
                  // Outer triangle: from (1,21) right by 22 to (23,21), up to the apex (12,2),
                  // then back to (1,21).
                  path.moveTo(1.0F, 21.0F);
                  path.horizontalLineToRelative(22.0F);
                  path.lineTo(12.0F, 2.0F);
                  path.lineTo(1.0F, 21.0F);
                  path.close();
                  // Dot: a 2-by-2 square with corners (13,18) and (11,16).
                  path.moveTo(13.0F, 18.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(2.0F);
                  path.close();
                  // Bar: a rectangle 2 wide and 4 tall, spanning x 11..13 and y 10..14, above the
                  // dot.
                  path.moveTo(13.0F, 14.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(-4.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(4.0F);
                  path.close();
                  // All three subpaths go into one path with one solid fill; the built vector is
                  // stored back in the static so the null check finds it next time.
                  IconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                  warningIcon = builder.build();
                  AppHelpers.sharedIconStyle = warningIcon;
               }

               // Drawn at size 24 inside the 48 box and tinted with this.color.
               IconKt.Icon(warningIcon, null, SizeModifiers.squareSize(modifierCompanion, 24), this.color, $composer, 3504, 0);
               $composer.endNode(true);
            }

            return unit;
         }
         default: {
            Composer $composer = (Composer) p1;
            int $flags = ((Number) p2).intValue();
            if (($flags & 11) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               Modifier padded = BoxKt.padding(modifierCompanion, 12, 8);
               // A row padded by 12 and 8, with children starting at the leading edge and aligned
               // to the top.
               ColumnMeasure rowPolicy = ColumnKt.rememberColumn(Arrangement.Start, AlignmentCompanion.Top, $composer, 54);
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

               ComposeUtils.set(ComposeNodeSet.SetMeasurePolicy, $composer, rowPolicy);
               ComposeUtils.set(ComposeNodeSet.SetCompositionLocals, $composer, localsMap);
               ComposeUtils.setInt($composer, compositeKeyHash, ComposeNodeSet.SetCompositeKeyHash);
               ComposeUtils.setSpacing($composer, ComposeNodeSet.SetSpacing);
               ComposeUtils.set(ComposeNodeSet.SetModifier, $composer, resolvedModifier);
               // The painter is looked up by resource id through the composer on every pass that
               // is not skipped.
               Painter sosIcon = TextRange.painterResource(2131165295, $composer, 0);
               Modifier iconSize = SizeModifiers.squareSize(modifierCompanion, 15);
               long color = this.color;
               IconKt.Icon(sosIcon, null, iconSize, color, $composer, 440);
               // A fixed spacer 6 wide separates the 15-sized icon from the label.
               BoxKt.spacer($composer, SizeModifiers.width(modifierCompanion, 6));
               long sp = EllaLixUtils.packInt(12);
               FontFamily fontFamily = FontCatalog.PreviewBackground;
               TextKt.Text("SOS", null, color, sp, null, FontWeight.Medium, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597446, 0, 261930);
               // Closes the row; it pairs with startReusableNode above.
               $composer.endNode(true);
            }

            return unit;
         }
      }
   }
}
