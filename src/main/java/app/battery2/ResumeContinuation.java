/*
 * Resume record for BatteryWidget2.provideGlance, holding the step in label and the delivered
 * value in result.
 */
package app.battery2;

public final class ResumeContinuation extends z7.c_2 {
    public int label;
    public Object result;
    public final BatteryWidget2 owner;

    public ResumeContinuation(BatteryWidget2 $receiver, z7.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the sibling records, this one forwards the return value of provideGlance instead
        // of always reporting COROUTINE_SUSPENDED.
        return this.owner.provideGlance(null, this);
    }
}
