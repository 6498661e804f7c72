/*
 * Transition segment whose initial and target states are read afresh from the source transition's
 * current segment on every call. It also holds a replaceable alignment, a mutable size state that
 * starts at PackedSize(0) under the composer's equality policy, and a scatter map cache.
 */
package layout;

import app.core.Transition;

public final class ViewStateHolder implements app.core.TransitionSegment {

    public final Transition source;
    public alignment.Alignment delegateState;
    public final composition.MutableStateHolder mutableState;
    public final scatter.ScatterMap cache;


    public ViewStateHolder(Transition source, alignment.Alignment delegateState) {
        this.source = source;
        this.delegateState = delegateState;
        // A packed value of 0 means width 0 and height 0.
        this.mutableState = composition.SnapshotStateKt.mutableStateOf(new unit.PackedSize(0L), composition.ComposerEmpty.equalityPolicy);
        long[] emptyGroup = scatter.ScatterMapDefaults.emptyGroup;
        this.cache = new scatter.ScatterMap();
    }

    @Override
    public final Object initialState() {
        return this.source.segment().initialState();
    }

    @Override
    public final Object targetState() {
        return this.source.segment().targetState();
    }
}
