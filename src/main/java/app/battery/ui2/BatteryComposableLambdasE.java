/*
 * Holds one static LambdaHolder wrapping the charts message item of ChargeScreenComposables.
 */
package app.battery.ui2;

import composition.LambdaHolder;

public abstract class BatteryComposableLambdasE {
    public static final LambdaHolder lambda = new LambdaHolder(695401129, ChargeScreenComposables.chartsMessageItem, false);
}
