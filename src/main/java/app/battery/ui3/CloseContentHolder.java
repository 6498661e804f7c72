/*
 * Holds one shared composable wrapper around CloseButtonContent.INSTANCE, used as the clear-all
 * button's content in NotificationsContent.
 */
package app.battery.ui3;

public abstract class CloseContentHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-208667969, false, CloseButtonContent.INSTANCE);
}
