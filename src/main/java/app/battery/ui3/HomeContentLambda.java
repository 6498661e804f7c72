/*
 * Re-runs BatteryScreensKt.ChargingStatusCard with the eighteen values captured here, keeping
 * their order. The first invoke argument is used as the composer and the second is unboxed and
 * dropped. Before both flag values are wrapped by g0.A_2.F, changed gets bit 0 set, while
 * defaultBits is passed unchanged.
 */
package app.battery.ui3;

import app.battery.BatteryInfo;
import app.settings.UserSettings;
import com.brasatix.ellalix.viewmodel.HomeViewModel;

/**
 * Every field is set once in the constructor and only read in invoke, so one instance always
 * replays the same ChargingStatusCard call.
 */
public final class HomeContentLambda implements G7.e_2 {
    public final u0.p_2 modifier;
    /**
     * level, enabled, temperature and voltage are boxed types passed on as they are; whatever null
     * handling they need is left to ChargingStatusCard.
     */
    public final Integer level;
    public final long contentColor;
    public final j1.y_2 fontWeight;
    public final long textColor;
    public final j1.n_2 fontFamily;
    public final int maxLines;
    public final String label;
    public final Boolean enabled;
    /**
     * Not run here; onClick is only handed on to ChargingStatusCard with the other arguments.
     */
    public final G7.a_2 onClick;
    public final UserSettings uiState;
    public final String unit;
    public final Float temperature;
    public final Integer voltage;
    public final BatteryInfo batteryInfo;
    public final HomeViewModel viewModel;
    /**
     * Forwarded with bit 0 forced on, so a stored 4 arrives as 5 and a stored 1 stays 1.
     */
    public final int changed;
    public final int defaultBits;

    public HomeContentLambda(u0.p_2 modifier, Integer level, long contentColor,
                             j1.y_2 fontWeight, long textColor, j1.n_2 fontFamily,
                             int maxLines, String label, Boolean enabled, G7.a_2 onClick,
                             UserSettings uiState, String unit, Float temperature, Integer voltage,
                             BatteryInfo batteryInfo, HomeViewModel viewModel, int changed, int defaultBits) {
        this.modifier = modifier;
        this.level = level;
        this.contentColor = contentColor;
        this.fontWeight = fontWeight;
        this.textColor = textColor;
        this.fontFamily = fontFamily;
        this.maxLines = maxLines;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.uiState = uiState;
        this.unit = unit;
        this.temperature = temperature;
        this.voltage = voltage;
        this.batteryInfo = batteryInfo;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        BatteryScreensKt.ChargingStatusCard(
            this.modifier, this.level, this.contentColor, this.fontWeight,
            this.textColor, this.fontFamily, this.maxLines, this.label,
            this.enabled, this.onClick, this.uiState, this.unit,
            this.temperature, this.voltage, this.batteryInfo, this.viewModel,
            (g0.s_2) obj,
            g0.A_2.F(this.changed | 1),
            g0.A_2.F(this.defaultBits)
        );
        // Always returns s7.z_2.a once ChargingStatusCard returns.
        return s7.z_2.a;
    }
}
