/*
 * Draws one label row: an icon chosen by resource index and followed by the label text. The row
 * has symmetric padding of 10 and 6, children spaced by 5 and vertically centered. It uses the
 * same skip rule as the other composable bodies. It builds its row node by hand and emits the icon
 * and text inside it.
 */
package unnamed;

import app.lambda.ArrangementValues;
import app.lambda.ColumnMeasure;
import app.lambda.PaddingModifiers;
import app.lambda.RowLayout;
import app.lambda.SizeModifiers;

import app.theme.FontCatalog;
import app.theme.ThemeColors;

import font.TypefaceFamily;
import font.TypefaceWeight;

import ellalix.util.EllaLixUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.ChargingTextLayout;
import material.TextViews;

import node.ApplierOp;
import node.ComposeLayoutHolder;
import node.ComposeNodeSet;

import runtime.ComposeUtils;
import runtime.LocalValues;
import runtime.SlotComposer;

import screens.Screens;

import ui.AlignmentCompanion;
import ui.AlignmentCompanion2;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class LabelledLambda implements Function2 {
	public final int index;
   public final long color;
   public final String label;

   public LabelledLambda(int index, long color, String label) {
      super();
      this.index = index;
      this.color = color;
      this.label = label;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((SlotComposer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(SlotComposer composer, int changed) {
      // Example: changed 2 gives 2 & 11 = 2, so a skipping composer jumps to the group end; any
      // other masked value draws the row.
      if ((changed & 11) != 2 || !composer.isSkipping()) {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier2 paddedModifier = PaddingModifiers.symmetricPadding(modifier, 10, 6);
         AlignmentCompanion2 centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
         ColumnMeasure measurePolicy = RowLayout.rowPolicy(ArrangementValues.spacedBy(5), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValues locals = composer.currentLocals();
         Modifier2 resolvedModifier = EllaLixUtils.resolveModifierWithGroup(composer, paddedModifier);
         ComposeLayoutHolder.COMPANION.getClass();
         ApplierOp factory = ComposeNodeSet.FACTORY;
         // The row node is started, then created or reused, then given its measure policy, locals,
         // key hash and modifier. The icon and text emitted after this become its children until
         // end(true) closes it.
         composer.startReusableNode();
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
         // The icon is drawn at size 12 with a null description. this.index selects the drawable
         // through loadPainter, and this.color is passed as its color.
         ChargingTextLayout.icon(Screens.loadPainter(this.index, composer, 0), null, SizeModifiers.size(modifier, 12), this.color, composer, 440);
         long fontSize = EllaLixUtils.packInt(11);
         TypefaceFamily fontFamily = FontCatalog.LABEL_FONT;
         TypefaceWeight fontWeight = TypefaceWeight.LABEL_WEIGHT;
         long textColor = ThemeColors.LABEL_COLOR;
         // The text uses the shared label color, weight and family at size 11, not this.color,
         // which is used only for the icon.
         TextViews.text(this.label, null, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261930);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
