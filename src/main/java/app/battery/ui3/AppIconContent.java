/*
 * Captures every argument of one NotificationsPanel.appIcon call so that call can be replayed
 * later. invoke casts its first argument to the composer, unboxes and discards the second, and
 * calls appIcon again with the stored icon, description, width, height and color.
 */
package app.battery.ui3;

public final class AppIconContent implements G7.e_2 {
    public final G0.b_2 $icon;
    public final String $contentDescription;
    public final float $iconWidth;
    public final float $iconHeight;
    public final long $contentColor;
    public final int $$changed;

    public AppIconContent(G0.b_2 icon, String contentDescription, float iconWidth, float iconHeight, long contentColor, int changed) {
        this.$icon = icon;
        this.$contentDescription = contentDescription;
        this.$iconWidth = iconWidth;
        this.$iconHeight = iconHeight;
        this.$contentColor = contentColor;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed bits get their lowest bit set and pass through g0.A_2.F before the
        // replay, so appIcon never receives the raw stored value.
        NotificationsPanel.appIcon(this.$icon, this.$contentDescription, this.$iconWidth, this.$iconHeight, this.$contentColor, composer, g0.A_2.F(this.$$changed | 1));
        return s7.z_2.a;
    }
}
