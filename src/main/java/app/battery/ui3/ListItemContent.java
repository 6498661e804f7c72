/*
 * Captures eleven values for a list item and, when invoked, emits w.y_2.a with a padded modifier
 * and a ChartDrawing built from those values. The values are colors, selection, items, selected
 * index, view state, shape, title, two f1.Q_2 values, a delay and nested content. Invoke does
 * nothing beyond S() when the flags masked with 11 equal 2 and composer.B() returns true. A static
 * helper computes a chart point from an index and a value and packs it into a long.
 */
package app.battery.ui3;

import battery.ViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {
    public final r1.c_2 colors;
    public final boolean selected;
    public final List items;
    public final Integer selectedIndex;
    public final ViewState style;
    public final f1.O_2 shape;
    public final String title;
    public final f1.Q_2 modifier;
    public final long animationDelay;
    public final Function2 content;
    public final f1.Q_2 trailingModifier;

    public ListItemContent(r1.c_2 colors, boolean selected, List items, Integer selectedIndex, ViewState viewState, f1.O_2 shape, String title, f1.Q_2 modifier, long animationDelay, Function2 content, f1.Q_2 trailingModifier) {
        this.colors = colors;
        this.selected = selected;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.style = viewState;
        this.shape = shape;
        this.title = title;
        this.modifier = modifier;
        this.animationDelay = animationDelay;
        this.content = content;
        this.trailingModifier = trailingModifier;
    }

    // Packs the x and y of a chart point as raw float bits into one long (x high, y low).
    public static final long packCoordinates(float startX, float stepX, float height, float minValue, float range, float value, int index) {
        // x is index * stepX + startX. y is height minus the value's share of range times height,
        // so larger values give smaller y. Example: startX 0, stepX 10 and index 3 give x = 30;
        // height 100, minValue 0, range 50 and value 20 give y = 100 - 0.4 * 100 = 60. The
        // 0xffffffffL mask stops y's bits from sign-extending into the x half. A range of 0 yields
        // an infinite or NaN y.
        return (long) Float.floatToRawIntBits(index * stepX + startX) << 32
                | Float.floatToRawIntBits(height - (value - minValue) / range * height) & 0xffffffffL;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
            composer.S();
        } else {
            C.F_2 fillModifier = C.z0_2.c;
            float vertical = 12;
            float horizontal = 18;
            // The four arguments are vertical, horizontal, horizontal, vertical, so 12 goes to the
            // first and fourth slots and 18 to the second and third.
            u0.r_2 paddedModifier = C.f0_2.r(fillModifier, vertical, horizontal, horizontal, vertical);
            Function2 content = this.content;
            f1.Q_2 trailingModifier = this.trailingModifier;
            f1.Q_2 modifier = this.modifier;
            long animationDelay = this.animationDelay;
            r1.c_2 colors = this.colors;
            boolean selected = this.selected;
            List items = this.items;
            Integer selectedIndex = this.selectedIndex;
            ViewState viewState = this.style;
            f1.O_2 shape = this.shape;
            String title = this.title;
            w.y_2.a(paddedModifier, new ChartDrawing(colors, selected, items, selectedIndex, viewState, shape, title, modifier, animationDelay, content, trailingModifier), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
