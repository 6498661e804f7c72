/*
 * Holds three static LambdaHolder constants for the primary button, charge card and trailing items
 * of ChargeScreenComposables, each created once and shared.
 */
package app.battery.ui2;

import composition.LambdaHolder;

public abstract class BatteryComposableLambdasB {
    public static final LambdaHolder firstLambda = new LambdaHolder(227240818, ChargeScreenComposables.primaryButtonItem, false);
    public static final LambdaHolder secondLambda = new LambdaHolder(-1769860091, ChargeScreenComposables.chargeCardItem, false);
    public static final LambdaHolder thirdLambda = new LambdaHolder(1660740637, ChargeScreenComposables.trailingItem, false);
}
