/*
 * Passes one fixed metric name to the stored metricCallback when invoked, chosen by caseIndex: 0
 * gives "voltage", 1 "current", 2 "wattage", and any other value "temperature". The callback's own
 * return value is dropped and Unit.INSTANCE is returned.
 */
package app.battery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class MetricClickHandler implements Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 metricCallback;

    public MetricClickHandler(kotlin.jvm.functions.Function1 metricCallback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.metricCallback = metricCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.caseIndex) {
            case 0:
                this.metricCallback.invoke("voltage");
                unit = Unit.INSTANCE;
                break;
            case 1:
                this.metricCallback.invoke("current");
                unit = Unit.INSTANCE;
                break;
            case 2:
                this.metricCallback.invoke("wattage");
                unit = Unit.INSTANCE;
                break;
            // Negative indices and anything above 2 land here, so a new metric needs its own case
            // above this one.
            default:
                this.metricCallback.invoke("temperature");
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
