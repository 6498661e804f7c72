/*
 * Resume record tied to a PromoWidget: invokeSuspend saves the resumed value, sets the sign bit of
 * label and calls PromoWidget.provideGlance again with this record.
 */
package app.battery2;

public final class FetchContinuation extends z7.c_2 {
    public int label;
    public Object result;
    public final PromoWidget owner;

    public FetchContinuation(PromoWidget $receiver, z7.c_2 $completion) {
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
