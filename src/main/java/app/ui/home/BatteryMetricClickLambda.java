/*
 * Turns a click into a metric name: invoke passes "voltage", "current", "wattage" or "temperature"
 * to the stored callback, chosen by kind, and returns Unit.
 */
package app.ui.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BatteryMetricClickLambda implements Function0 {
    /**
     * Set once at construction, so one instance always reports the same metric.
     */
    public final int kind;
    public final Function1 metricCallback;

    public BatteryMetricClickLambda(Function1 metricCallback, int i) {
        this.kind = i;
        this.metricCallback = metricCallback;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.metricCallback.invoke("voltage");
                break;
            case 1:
                this.metricCallback.invoke("current");
                break;
            case 2:
                this.metricCallback.invoke("wattage");
                break;
            // Kind 3 and every value outside 0..2, negatives included, select "temperature".
            default:
                this.metricCallback.invoke("temperature");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
