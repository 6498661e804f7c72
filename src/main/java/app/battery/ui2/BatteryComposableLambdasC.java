/*
 * Holds one static LambdaHolder wrapping SosScreenContent.introScreen.
 */
package app.battery.ui2;

import composition.LambdaHolder;

public abstract class BatteryComposableLambdasC {
    public static final LambdaHolder lambda = new LambdaHolder(621634859, SosScreenContent.introScreen, false);
}
