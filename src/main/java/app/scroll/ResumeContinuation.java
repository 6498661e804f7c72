/*
 * Stores the state of a suspended ScrollHandler.resume call. On resumption it saves the result and
 * sets the top bit of flags to mark the call as resumed. It then re-enters resume with null
 * arguments and this continuation.
 */
package app.scroll;

import r1.Rect;

import z7.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ScrollHandler owner;
    public int pending;
    public Object result;
    public int flags;
    public Object value;
    public Rect viewport;
    public int label;

    public ResumeContinuation(ScrollHandler scrollHandler, ContinuationImpl completion) {
        super(completion);
        this.owner = scrollHandler;
    }

    @Override
   public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return ScrollHandler.resume(this.owner, null, null, this);
    }
}
