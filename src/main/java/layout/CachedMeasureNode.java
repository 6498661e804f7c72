/*
 * Layout modifier node that measures its single child with the incoming constraints and reports
 * the resulting size packed into one long. In the lookahead pass it uses the child's size
 * directly. In the main pass it either animates toward the child's size through subcomposeMeasurer
 * or takes that size as is, and in both cases stores the outcome in cachedConstraints. reset
 * restores that field to SizeDefaults.initialSize.
 */
package layout;

import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;

public final class CachedMeasureNode extends app.lambda.ModifierNode {

    public app.core.DeferredAnimation subcomposeMeasurer;
    public composition.MutableState stateRef;
    public ViewStateHolder stateHolder;
    public long cachedConstraints;

    @Override
    public final void reset() {
        cachedConstraints = SizeDefaults.initialSize;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        long packed;
        Placeable placeable = measurable.measure(constraints);
        // The lookahead branch leaves cachedConstraints untouched; only main passes write it.
        if (scope.isLookingAhead()) {
            // Width in the high 32 bits, height in the low 32 bits.
            packed = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
        } else {
            app.core.DeferredAnimation subcomposeMeasurer = this.subcomposeMeasurer;
            if (subcomposeMeasurer != null) {
                // Example: width 100 and height 40 pack to (100 << 32) | 40. The mask stops sign
                // extension of the int height from overwriting the width bits.
                long targetSize = (placeable.height & 0xFFFFFFFFL) | ((long) placeable.width << 32);
                app.core.AnimationState subcomposeLayoutResult = subcomposeMeasurer.animate(new SizeLambda(this, targetSize, 0), new SizeLambda(this, targetSize, 1));
                // The layout uses the value held by the animation state, which can differ from the
                // child's measured target.
                packed = ((unit.PackedSize) subcomposeLayoutResult.getValue()).packed;
                this.cachedConstraints = ((unit.PackedSize) subcomposeLayoutResult.getValue()).packed;
            } else {
                packed = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
                this.cachedConstraints = packed;
            }
        }
        // The unsigned shift recovers the width and the mask recovers the height, so (100 << 32) |
        // 40 gives 100 and 40.
        int width = (int) (packed >>> 32);
        int height = (int) (packed & 0xFFFFFFFFL);
        PlaceLambda layoutBlock = new PlaceLambda(this, placeable, packed);
        return scope.layout(width, height, collections.EmptyMap.INSTANCE, layoutBlock);
    }

    public CachedMeasureNode(int i) {
        super(i);
    }
}
