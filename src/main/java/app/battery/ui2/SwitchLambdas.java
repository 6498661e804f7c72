/*
 * One shared o0.e_2 wrapper over ItemContents.noticeItem with a fixed int.
 */
package app.battery.ui2;

public abstract class SwitchLambdas {
    public static final o0.e_2 noticeItem = new o0.e_2(-202016529, ItemContents.noticeItem, false);
}
