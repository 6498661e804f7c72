/*
 * Resume record for BatteryWidget.provideGlance. The result field keeps the value delivered on
 * resumption, the low bits of label keep the step, and invokeSuspend sets the sign bit.
 */
package app.battery2;

public final class LoadPageContinuation extends z7.c_2 {
    public int label;
    public Object result;
    public final BatteryWidget owner;

    public LoadPageContinuation(BatteryWidget $receiver, z7.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        this.owner.provideGlance(null, this);
        return y7.a_2.COROUTINE_SUSPENDED;
    }
}
