/*
 * Resume record owned by a BatteryWidgetLarge; invokeSuspend records the delivered value, flags
 * the sign bit of label and calls provideGlance on that widget with a null first argument.
 */
package app.battery2;

public final class RefreshContinuation extends z7.c_2 {
    public int label;
    public Object result;
    public final BatteryWidgetLarge owner;

    public RefreshContinuation(BatteryWidgetLarge $receiver, z7.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.provideGlance(null, this);
        return y7.a_2.COROUTINE_SUSPENDED;
    }
}
