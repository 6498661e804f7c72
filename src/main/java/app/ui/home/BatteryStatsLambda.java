/*
 * Renders a pair of battery stat cards for a composition, with caseIndex choosing the pair. Case 0
 * shows the battery status and the current reading; any other value shows health and the detail
 * text. Each card gets a title string resource, a value taken from batteryInfo, an icon resource
 * id, a color, a full-width modifier and either the labels or the chartEntries list. Each click
 * action wraps the shared callback in a CardClickLambda with its own index, 0 to 3. The action is
 * kept in the composer's remembered slot and rebuilt only when the callback changes.
 */
package app.ui.home;

import java.util.ArrayList;

import callbacks.CallbackLambda;
import core.UnitValue;
import functions.Action;
import functions.BinaryLambda;
import graphics.Colors;
import layout.FillModifiers;
import model.BatteryInfo;
import res.LazyHolder;
import runtime.Composer2;
import runtime.Composers;
import runtime.EmptyMarker;
import text.StringBuilders;
import theme.CustomizeColors;
import ui.EmptyModifier;
import ui.Modifier;
import app.battery.ui.BatteryUiUtils;

/**
 * All fields are final, so every recomposition of one instance reads the same battery snapshot and
 * lists. New data needs a new instance.
 */
public final class BatteryStatsLambda implements BinaryLambda {
    public final int caseIndex;
    public final BatteryInfo batteryInfo;
    public final ArrayList labels;
    public final CallbackLambda callback;
    public final ArrayList chartEntries;

    public BatteryStatsLambda(BatteryInfo batteryInfo, ArrayList labels, CallbackLambda callback, ArrayList chartEntries, int caseIndex) {
        this.caseIndex = caseIndex;
        this.batteryInfo = batteryInfo;
        this.labels = labels;
        this.callback = callback;
        this.chartEntries = chartEntries;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer2 composer = (Composer2) obj;
                // The changed flags are masked with 11 (binary 1011), and drawing is skipped only
                // when the result is exactly 2 and the composer allows skipping. Flags of 2 or 6
                // give 2 and can skip. A flag of 3 gives 3 and 10 gives 10, so the cards are drawn
                // again.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    String a = LazyHolder.getString(2131689837, composer);
                    String str = this.batteryInfo.status;
                    long j = CustomizeColors.statusColor;
                    EmptyModifier root = EmptyModifier.INSTANCE;
                    Modifier modifier = FillModifiers.fillWidth(root);
                    // The group key brackets the remembered click action so this slot meets the
                    // same stored value on each pass. startGroup and endGroup must stay paired
                    // around the read and the update.
                    composer.startGroup(829973004);
                    CallbackLambda onClick = this.callback;
                    boolean changedInstance = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = Composers.EMPTY;
                    // A new action is built when the callback instance differs from the last pass
                    // or nothing is stored yet (the EMPTY marker). Otherwise the stored action is
                    // reused, so the card receives the same action object as before.
                    if (changedInstance || rememberedValue == empty) {
                        int i1 = 0;
                        rememberedValue = new CardClickLambda(onClick, i1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Action action = (Action) rememberedValue;
                    composer.endGroup(false);
                    HomeCards.StatCard(a, str, 2131165284, j, modifier, this.labels, action, composer, 262144, 0);
                    String a2 = LazyHolder.getString(2131689818, composer);
                    // The value text is batteryInfo.current followed by the literal " mA", built
                    // with StringBuilders.
                    String readableValue = StringBuilders.build(new StringBuilder(), this.batteryInfo.current, " mA");
                    long j2 = CustomizeColors.currentColor;
                    modifier = FillModifiers.fillWidth(root);
                    composer.startGroup(829985548);
                    onClick = this.callback;
                    changedInstance = composer.changed(onClick);
                    rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        // Index 1 keeps this action apart from the status card's index 0, although
                        // both wrap the same callback.
                        int i2 = 1;
                        rememberedValue = new CardClickLambda(onClick, i2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Action action2 = (Action) rememberedValue;
                    composer.endGroup(false);
                    HomeCards.StatCard(a2, readableValue, 2131165310, j2, modifier, this.chartEntries, action2, composer, 262144, 0);
                }
                return UnitValue.INSTANCE;
            default:
                Composer2 composer2 = (Composer2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipGroup();
                } else {
                    String a3 = LazyHolder.getString(2131689838, composer2);
                    int i6 = 2;
                    // The health text comes from BatteryUiUtils working on the whole batteryInfo,
                    // not from one field as for the other three cards.
                    String healthDisplay = BatteryUiUtils.healthText(this.batteryInfo);
                    long j3 = CustomizeColors.healthColor;
                    EmptyModifier root2 = EmptyModifier.INSTANCE;
                    Modifier modifier2 = FillModifiers.fillWidth(root2);
                    composer2.startGroup(829999116);
                    CallbackLambda onClick2 = this.callback;
                    boolean changedInstance2 = composer2.changed(onClick2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    EmptyMarker empty2 = Composers.EMPTY;
                    if (changedInstance2 || rememberedValue2 == empty2) {
                        // Index 2 here and 3 below keep the health and detail actions distinct
                        // from the first pair's 0 and 1.
                        rememberedValue2 = new CardClickLambda(onClick2, i6);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Action action3 = (Action) rememberedValue2;
                    composer2.endGroup(false);
                    HomeCards.StatCard(a3, healthDisplay, 2131165280, j3, modifier2, this.labels, action3, composer2, 262144, 0);
                    String a4 = LazyHolder.getString(2131689835, composer2);
                    String str2 = this.batteryInfo.detail;
                    // The detail card's color is built from a fixed packed value, while the other
                    // three cards take theirs from CustomizeColors.
                    long j4 = Colors.fromLong(4294930499L);
                    modifier2 = FillModifiers.fillWidth(root2);
                    composer2.startGroup(830011856);
                    onClick2 = this.callback;
                    changedInstance2 = composer2.changed(onClick2);
                    rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty2) {
                        int i4 = 3;
                        rememberedValue2 = new CardClickLambda(onClick2, i4);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Action action4 = (Action) rememberedValue2;
                    composer2.endGroup(false);
                    ArrayList entries = this.chartEntries;
                    HomeCards.StatCard(a4, str2, 2131165313, j4, modifier2, entries, action4, composer2, 265216, 0);
                }
                return UnitValue.INSTANCE;
        }
    }
}
