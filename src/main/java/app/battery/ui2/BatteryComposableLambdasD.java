/*
 * Holds two static LambdaHolder constants for the recent readings header and empty state items of
 * ChargeScreenComposables.
 */
package app.battery.ui2;

import composition.LambdaHolder;

public abstract class BatteryComposableLambdasD {
    public static final LambdaHolder firstLambda = new LambdaHolder(271562239, ChargeScreenComposables.recentReadingsHeader, false);
    public static final LambdaHolder secondLambda = new LambdaHolder(-1879920896, ChargeScreenComposables.emptyStateItem, false);
}
