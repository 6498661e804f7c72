/*
 * Holds two static LambdaHolder constants for the leading and title items of
 * ChargeScreenComposables, built once at class load.
 */
package app.battery.ui2;

import composition.LambdaHolder;

public abstract class BatteryComposableLambdasA {
    public static final LambdaHolder firstLambda = new LambdaHolder(-1223590820, ChargeScreenComposables.leadingItem, false);
    public static final LambdaHolder secondLambda = new LambdaHolder(-1130799035, ChargeScreenComposables.titleItem, false);
}
