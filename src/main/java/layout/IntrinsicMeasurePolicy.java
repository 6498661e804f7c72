/*
 * Measure policy that measures every child with the same constraints and sizes itself to the
 * largest width and the largest height among them. It also publishes that size into sizeState.
 * Each intrinsic query returns the maximum of the children's matching intrinsic, or 0 when there
 * are no children. lookaheadDone links the passes: once a lookahead pass has run, main passes stop
 * writing sizeState, and only lookahead passes keep updating it.
 */
package layout;

import measure.IntrinsicMeasureScope;
import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;
import measure.PlacementLambda;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy implements measure.MeasurePolicy {

    public final ContentSizeState sizeState;

    /**
     * Set by the first lookahead pass and never cleared in this class.
     */
    public boolean lookaheadDone;

    public IntrinsicMeasurePolicy(ContentSizeState sizeState) {
        this.sizeState = sizeState;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        // With no children the loop does nothing, and the layout is 0 by 0.
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        int maxWidth = 0;
        int maxHeight = 0;
        int index = 0;
        while (index < size) {
            // Each child gets the unchanged incoming constraints, so the two maxima may come from
            // different children. Example: a 30x50 child and a 60x20 child give a 60x50 layout.
            Placeable placeable = ((Measurable) list.get(index)).measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            arrayList.add(placeable);
            index++;
        }
        // The lookahead pass fixes the size; later passes only update it until then.
        if (scope.isLookingAhead()) {
            this.lookaheadDone = true;
            // Width goes into the high 32 bits and height into the low 32 bits, so 60x50 becomes
            // (60 << 32) | 50.
            this.sizeState.size.setValue(new unit.PackedSize(((long) maxHeight & 4294967295L) | (((long) maxWidth) << 32)));
        } else if (!this.lookaheadDone) {
            this.sizeState.size.setValue(new unit.PackedSize(((long) maxHeight & 4294967295L) | (((long) maxWidth) << 32)));
        }
        // The placeables are handed over in the order the children were measured.
        PlacementLambda placementLambda = new PlacementLambda(1, arrayList);
        return scope.layout(maxWidth, maxHeight, collections.EmptyMap.INSTANCE, placementLambda);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // The scan starts from the first child and compares the rest, and the same i goes to every
        // child. Example: child widths 10, 40, 25 give 40.
        int width = ((Measurable) list.get(0)).minIntrinsicWidth(i);
        // lastIndex is size minus one, so the loop covers children 1 through the last.
        int lastIndex = collections.ArraysKt.lastIndex(list);
        for (int i2 = 1; i2 <= lastIndex; i2++) {
            int width2 = ((Measurable) list.get(i2)).minIntrinsicWidth(i);
            if (width2 > width) {
                width = width2;
            }
        }
        return width;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Same maximum scan as minIntrinsicWidth, over each child's maxIntrinsicWidth.
        int width = ((Measurable) list.get(0)).maxIntrinsicWidth(i);
        int lastIndex = collections.ArraysKt.lastIndex(list);
        for (int i2 = 1; i2 <= lastIndex; i2++) {
            int width2 = ((Measurable) list.get(i2)).maxIntrinsicWidth(i);
            if (width2 > width) {
                width = width2;
            }
        }
        return width;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Same scan for heights: the tallest minimum intrinsic height wins.
        int height = ((Measurable) list.get(0)).minIntrinsicHeight(i);
        int lastIndex = collections.ArraysKt.lastIndex(list);
        for (int i2 = 1; i2 <= lastIndex; i2++) {
            int height2 = ((Measurable) list.get(i2)).minIntrinsicHeight(i);
            if (height2 > height) {
                height = height2;
            }
        }
        return height;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Tallest maximum intrinsic height among the children, found with the same loop.
        int height = ((Measurable) list.get(0)).maxIntrinsicHeight(i);
        int lastIndex = collections.ArraysKt.lastIndex(list);
        for (int i2 = 1; i2 <= lastIndex; i2++) {
            int height2 = ((Measurable) list.get(i2)).maxIntrinsicHeight(i);
            if (height2 > height) {
                height = height2;
            }
        }
        return height;
    }
}
