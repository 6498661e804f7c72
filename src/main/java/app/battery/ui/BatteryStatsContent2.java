/*
 * Draws battery info rows with a composer, one pair of rows for each case index. Case 0 shows
 * voltage and amperage, and every other index shows a summary and the temperature. Every row gets
 * a click action, remembered in its own replaceable group and rebuilt only when the lazy content
 * changes. The two value lists alternate between rows: the first list feeds the first row of a
 * pair and the second list feeds the second row.
 */
package app.battery.ui;

import app.battery.BatteryInfo;
import app.battery.ui3.BatteryComposables;
import app.effects.ColumnScope;
import format.BatteryText;
import graphics.Color2;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerEmpty;
import serial.internal.ItemsLazyContent;
import ui.EmptyModifier;
import ui.Modifier;

import java.util.ArrayList;

public final class BatteryStatsContent2 implements functions.Function2 {
    public final int caseIndex;
    public final BatteryInfo batteryInfo;
    /**
     * Passed to the first row of each pair.
     */
    public final ArrayList firstValues;
    public final ItemsLazyContent lazyContent;
    /**
     * Passed to the second row of each pair.
     */
    public final ArrayList secondValues;

    public BatteryStatsContent2(BatteryInfo batteryInfo, ArrayList arrayList, ItemsLazyContent itemsLazyContent, ArrayList arrayList2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.batteryInfo = batteryInfo;
        this.firstValues = arrayList;
        this.lazyContent = itemsLazyContent;
        this.secondValues = arrayList2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 selects the voltage and amperage rows; any other value selects the summary and
        // temperature rows.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // Rows are drawn unless the masked flags equal 2 and the composer is skipping, in
                // which case the old output stays.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    String title = StringResources.stringResource(2131689862, composer);
                    BatteryInfo batteryInfo = this.batteryInfo;
                    String str = batteryInfo.voltage;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier columnModifier = ColumnScope.fillWidth(emptyModifier);
                    // The remembered click action lives in its own keyed group so its slot stays
                    // in the same place from one recomposition to the next.
                    composer.startReplaceableGroup(829985900);
                    boolean changed = composer.changed(this.lazyContent);
                    ItemsLazyContent itemsLazyContent = this.lazyContent;
                    Object onClick = composer.rememberedValue();
                    // A new action is built when the lazy content changed or nothing has been
                    // remembered yet (the EMPTY marker); otherwise the stored one is reused.
                    if (changed || onClick == ComposerEmpty.EMPTY) {
                        onClick = new InfoRowAction(itemsLazyContent, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // Closes the replaceable group opened just above; a start without its matching
                    // end would misalign the composer's slots.
                    composer.end(false);
                    BatteryComposables.showInfoRow(title, str, 2131165284, app.font.AppColors2.colorYellow, columnModifier, this.firstValues, (functions.Function0) onClick, composer, 262144, 0);
                    String title2 = StringResources.stringResource(2131689843, composer);
                    StringBuilder sb = new StringBuilder();
                    // The amperage text is built by appending the amperage and the " mA" suffix to
                    // a fresh builder.
                    String amperageText = text.FloatHashing.concat(sb, batteryInfo.amperage, " mA");
                    long colorBlue = app.font.AppColors2.colorBlue;
                    Modifier columnModifier2 = ColumnScope.fillWidth(emptyModifier);
                    composer.startReplaceableGroup(829998444);
                    boolean changed2 = composer.changed(this.lazyContent);
                    ItemsLazyContent itemsLazyContent2 = this.lazyContent;
                    Object onClick2 = composer.rememberedValue();
                    if (changed2 || onClick2 == ComposerEmpty.EMPTY) {
                        // Index 1 marks the action as belonging to the amperage row, so each of
                        // the four rows passes a distinct index from 0 to 3.
                        onClick2 = new InfoRowAction(itemsLazyContent2, 1);
                        composer.updateRememberedValue(onClick2);
                    }
                    composer.end(false);
                    BatteryComposables.showInfoRow(title2, amperageText, 2131165310, colorBlue, columnModifier2, this.secondValues, (functions.Function0) onClick2, composer, 262144, 0);
                    return lang.Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return lang.Unit.INSTANCE;
            // Any case index other than 0 lands here.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    String title3 = StringResources.stringResource(2131689863, composer2);
                    // The summary text for the third row is produced from the whole battery info
                    // object, with the flag set to true.
                    String summary = BatteryText.describe(this.batteryInfo, true);
                    long colorMint = app.font.AppColors2.colorMint;
                    EmptyModifier emptyModifier2 = EmptyModifier.INSTANCE;
                    Modifier columnModifier3 = ColumnScope.fillWidth(emptyModifier2);
                    composer2.startReplaceableGroup(830012524);
                    boolean changed3 = composer2.changed(this.lazyContent);
                    ItemsLazyContent itemsLazyContent3 = this.lazyContent;
                    Object onClick3 = composer2.rememberedValue();
                    if (changed3 || onClick3 == ComposerEmpty.EMPTY) {
                        onClick3 = new InfoRowAction(itemsLazyContent3, 2);
                        composer2.updateRememberedValue(onClick3);
                    }
                    composer2.end(false);
                    BatteryComposables.showInfoRow(title3, summary, 2131165280, colorMint, columnModifier3, this.firstValues, (functions.Function0) onClick3, composer2, 262144, 0);
                    String title4 = StringResources.stringResource(2131689860, composer2);
                    // This row's color comes from a long literal instead of the shared color
                    // palette used by the other three rows.
                    long accentColor = Color2.toColor(4294930499L);
                    Modifier columnModifier4 = ColumnScope.fillWidth(emptyModifier2);
                    composer2.startReplaceableGroup(830025264);
                    boolean changed4 = composer2.changed(this.lazyContent);
                    ItemsLazyContent itemsLazyContent4 = this.lazyContent;
                    Object onClick4 = composer2.rememberedValue();
                    if (changed4 || onClick4 == ComposerEmpty.EMPTY) {
                        onClick4 = new InfoRowAction(itemsLazyContent4, 3);
                        composer2.updateRememberedValue(onClick4);
                    }
                    composer2.end(false);
                    // Temperature is shown as stored, and this row alone passes a different final
                    // flag value from the other three rows.
                    BatteryComposables.showInfoRow(title4, this.batteryInfo.temperature, 2131165313, accentColor, columnModifier4, this.secondValues, (functions.Function0) onClick4, composer2, 265216, 0);
                    return lang.Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return lang.Unit.INSTANCE;
        }
    }
}
