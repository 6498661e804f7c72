/*
 * Renders a name, a phone and a note as one Compose layout node, in one of two forms chosen by the
 * variant. Variant 0 emits a padded row in which each value sits in an equally weighted field
 * under a resource label, with separators between the fields. Every other variant emits a column
 * that lists only the non-blank values beside fixed English labels. Both branches gather the
 * measure policy, key hash, composition locals and materialized modifier first. They then open a
 * reusable node, create or reuse it, write those four values, emit the children and close the
 * node.
 */
package app.battery.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.aod.ui.EmergencyInfoHeaderKt;
import app.compat.ComposeForwarders;
import kotlin.jvm.functions.Function0;

public final class ContactFormLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String name;
    public final String phone;
    public final String note;

    /**
     * The last argument picks the layout: 0 gives the row and any other value gives the column.
     * The three strings are stored as given and read on every invoke.
     */
    public ContactFormLambda(String name, String phone, String note, int i) {
        this.variant = i;
        this.name = name;
        this.phone = phone;
        this.note = note;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The layout is built unless the low flag bits equal 2 and composer.getSkipping() is
                // true. In that case composer.skipToGroupEnd() runs instead.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    Modifier qModifier = ComposeForwarders.paddingVertical(Modifier.Companion, 16);
                    // Children align to the top, so fields of different heights line up along
                    // their top edges. Because every field is weighted with fill true, the fields
                    // take all of the width left over, and SpaceEvenly has no spare width to
                    // spread into gaps.
                    MeasurePolicy aRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
                    // These four values are gathered before the node is opened, and the updaterSet
                    // calls below write them onto the node.
                    int jHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCoalesceComposedModifiers = ComposedModifierKt.materializeModifier(composer, qModifier);
                    Function0 composeCallback = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // Either createNode or useNode runs. After that the same four setter calls
                    // follow in this order, and startReusableNode() is matched by endNode() after
                    // the last field.
                    if (composer.getInserting()) {
                        composer.createNode(composeCallback);
                    } else {
                        composer.useNode();
                    }
                    ComposeForwarders.updaterSet(composer, aRow, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeForwarders.updaterSet(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeForwarders.updaterSet(composer, jHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeForwarders.updaterSet(composer, modifierCoalesceComposedModifiers, ComposeUiNode.Companion.getSetModifier());
                    String nameLabel = StringResources_androidKt.stringResource(2131689838, composer, 0);
                    // Each field gets weight 1 with fill true, so the width left after the two
                    // unweighted separators is split three ways. For example, with 300 px left,
                    // each field is 100 px wide.
                    Modifier modifierA = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    ContactFields.Field(nameLabel, this.name, modifierA, composer, 0);
                    // Separators go only between fields, so three fields get two separators.
                    ContactFields.Separator(composer, 0);
                    String phoneLabel = StringResources_androidKt.stringResource(2131689850, composer, 0);
                    Modifier modifierA2 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    ContactFields.Field(phoneLabel, this.phone, modifierA2, composer, 0);
                    ContactFields.Separator(composer, 0);
                    String noteLabel = StringResources_androidKt.stringResource(2131689849, composer, 0);
                    Modifier modifierA3 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    ContactFields.Field(noteLabel, this.note, modifierA3, composer, 0);
                    // Closes the node opened by startReusableNode, so every field and separator
                    // emitted above becomes a child of this row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    // Children stack with ComposeForwarders.spacedBy(10) as the vertical
                    // arrangement and align to the start edge. The column's modifier is plain
                    // Modifier.Companion, so no padding is added, unlike the row form.
                    MeasurePolicy aRow2 = ColumnKt.columnMeasurePolicy(ComposeForwarders.spacedBy(10), Alignment.Companion.getStart(), composer2, 6);
                    int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContextL = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierCoalesceComposedModifiers2 = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    Function0 composeCallback2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeCallback2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeForwarders.updaterSet(composer2, aRow2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeForwarders.updaterSet(composer2, compositionContextL, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeForwarders.updaterSet(composer2, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeForwarders.updaterSet(composer2, modifierCoalesceComposedModifiers2, ComposeUiNode.Companion.getSetModifier());
                    // Each replace group sits outside the blank check. They run whether or
                    // not the value is shown, and each value has its own key.
                    composer2.startReplaceGroup(-1875331554);
                    // A value gets a row only when it isn't blank. A skipped value
                    // leaves no gap row.
                    if (!kotlin.text.StringsKt.isBlank(this.name)) {
                        // Labels here are fixed English strings, unlike the resource labels in the
                        // row form. For example, name "n", phone "   " and note "x" give two rows,
                        // Name and Note, because the whitespace-only phone counts as blank.
                        EmergencyInfoHeaderKt.LabeledValue("Name", this.name, composer2, 6);
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1875329183);
                    if (!kotlin.text.StringsKt.isBlank(this.phone)) {
                        EmergencyInfoHeaderKt.LabeledValue("Phone", this.phone, composer2, 6);
                    }
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1875326722);
                    if (!kotlin.text.StringsKt.isBlank(this.note)) {
                        EmergencyInfoHeaderKt.LabeledValue("Note", this.note, composer2, 6);
                    }
                    composer2.endReplaceGroup();
                    // Closes the column node. This must come after the last replace group, so all
                    // three groups stay inside it.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        // The drawn and skipped paths of both variants return kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
