/*
 * Suspension state for ScrollDriver.scrollBy. On resume it saves the result and sets the top bit
 * of label. It then calls scrollBy again with 0.0f and itself.
 */
package app.scroll;

import z7.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public final ScrollDriver owner;

    public Object value;
    public int label;

    public ScrollContinuation(ScrollDriver scrollDriver, ContinuationImpl completion) {
        super(completion);
        this.owner = scrollDriver;
    }

    @Override
    final public Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return owner.scrollBy(0.0f, this);
    }
}
