/*
 * Holds four margins and a label and, each time it is invoked with a composer, passes them
 * unchanged to BatteryComposables.TimeText.
 */
package app.battery.ui3;

public final class DockLabelContent implements Z7.e_2 {
    public final int leftMargin;
    public final int topMargin;
    public final int rightMargin;
    public final int bottomMargin;
    public final String label;

    public DockLabelContent(int leftMargin, int topMargin, int rightMargin, int bottomMargin, String label, int flags) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        ((Integer) obj2).intValue();
        // The values keep constructor order (left, top, right, bottom, then label), so reordering
        // them here would hand each margin to the wrong TimeText parameter.
        BatteryComposables.TimeText(this.leftMargin, this.topMargin, this.rightMargin, this.bottomMargin, this.label, composer, g0.A_2.F(196609));
        return L7.C_2.a;
    }
}
