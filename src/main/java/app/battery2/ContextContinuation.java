/*
 * Resume record for WidgetUpdates.updateWidgets that carries two Context fields and an f2.W_2
 * state alongside label and result; invokeSuspend returns whatever updateWidgets returns.
 */
package app.battery2;

import android.content.Context;

public final class ContextContinuation extends z7.c_2 {
    public Context context;
    public f2.W_2 state;
    public Context appContext;
    public int label;
    public Object result;

    public ContextContinuation(x7.d_2 $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WidgetUpdates.updateWidgets(null, this);
    }
}
