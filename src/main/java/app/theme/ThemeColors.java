package app.theme;

import graphics.Brush;
import graphics.BrushBase;
import graphics.ColorFactory;
import graphics.ColorValue;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import core.Pair;

import brushes.BrushFactory;

import collections.Iterables;
import collections.Lists;

/**
 * Holds only static color tables, filled once in the static initializer when the class is first
 * used; nothing in this class changes them afterwards.
 */
public abstract class ThemeColors {
    public static final long darkGray;
    public static final ArrayList colorValues;
    public static final long nearWhite;
    public static final int stopOffset;
    public static final long disabledText;
    public static final long lightGray;
    public static final List colorStops;
    public static final long white;
    public static final long primary;
    public static final long outline;
    public static final long warning;
    public static final List gradients;
    public static final long secondary;
    public static final long accent;
    public static final long success;
    public static final long error;
    public static final long darkBackground;
    public static final long darkSurface;
    public static final long translucentOrange;
    public static final long translucentYellow;
    public static final long charcoal;
    public static final long deepRed;
    public static final List brushes;

    static {
        // Fields are assigned in this order because later steps read them: success, primary,
        // translucentYellow and deepRed feed the stop table, and accent, outline and error feed
        // the single-color brushes.
        darkGray = ColorFactory.fromLong(4291869951L);
        lightGray = ColorFactory.fromLong(4291609308L);
        nearWhite = ColorFactory.fromLong(4293900488L);
        ColorFactory.fromLong(4284895396L);
        ColorFactory.fromLong(4284636017L);
        ColorFactory.fromLong(4280757805L);
        disabledText = ColorFactory.fromLong(4280032284L);
        outline = ColorFactory.fromLong(3506109178L);
        white = ColorFactory.fromLong(4294967295L);
        primary = ColorFactory.fromLong(4286361343L);
        warning = ColorFactory.fromLong(4294951175L);
        // Color.parseColor throws on a malformed string; here that would fail class
        // initialization, and every later use of ThemeColors would fail with it.
        darkBackground = ColorFactory.fromInt(Color.parseColor("#242424"));
        ColorFactory.fromInt(Color.parseColor("#000000"));
        ColorFactory.fromInt(Color.parseColor("#F4EDE3"));
        accent = ColorFactory.fromInt(Color.parseColor("#FF671F"));
        success = ColorFactory.fromInt(Color.parseColor("#68ba7f"));
        error = ColorFactory.fromInt(Color.parseColor("#FA2A55"));
        ColorFactory.fromInt(Color.parseColor("#84cdee"));
        darkSurface = ColorFactory.fromLong(4280098077L);
        secondary = ColorValue.BASE;
        ColorFactory.fromRgb(20, 18, 24);
        translucentOrange = ColorFactory.fromLong(3388974336L);
        translucentYellow = ColorFactory.fromLong(3388918893L);
        charcoal = ColorFactory.fromRgba(36, 36, 36, 255);
        ColorFactory.fromLong(4283215696L);
        deepRed = ColorFactory.fromLong(4292030255L);
        ColorFactory.fromLong(4294961979L);
        ColorFactory.fromLong(4294956800L);
        ColorFactory.fromLong(4290822336L);
        ColorFactory.fromLong(4290278195L);
        ColorFactory.fromLong(4287317267L);
        // Each stop pairs a color with a 0/1 flag.
        Pair[] pairs = new Pair[]{
                new Pair(new ColorValue(success), Integer.valueOf(0)),
                new Pair(new ColorValue(primary), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294967295L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4293227379L)), Integer.valueOf(1)),
                new Pair(new ColorValue(translucentYellow), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294961979L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294198070L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4280391411L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4288585374L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4289912795L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294954172L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294491088L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4291937513L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4278241363L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4280391411L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4283215696L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4283723386L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4291176488L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4278228903L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4280361249L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4285821554L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4285887861L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4290624957L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294956800L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4293943954L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4286259106L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294951175L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4286141768L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4287458915L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4285353025L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4288776319L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4281896508L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4278430196L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294198070L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4285988611L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4291681337L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294924066L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4278430196L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4279858898L)), Integer.valueOf(1)),
                new Pair(new ColorValue(deepRed), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4288585374L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4281236786L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4279592384L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294938368L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4286141768L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4278255360L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4278255615L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294902015L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294967040L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4278190080L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4293227379L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4280138068L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294918273L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294947584L)), Integer.valueOf(0)),
                new Pair(new ColorValue(ColorFactory.fromLong(4278248959L)), Integer.valueOf(1)),
                new Pair(new ColorValue(ColorFactory.fromLong(4294956864L)), Integer.valueOf(1))
        };
        // The table holds 56 stops, some colors repeated with different flags; its length sets
        // stopOffset, so adding or removing a stop moves every index brushAt accepts.
        colorStops = Lists.of(pairs);

        // Each gradient is a two-color list; the order in which they are listed below is the order
        // brushAt hands them out.
        List greenTealGradient = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4279135027L)),
                new ColorValue(ColorFactory.fromLong(4280268491L))
        });
        List purplePinkGradient = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4285143962L)),
                new ColorValue(ColorFactory.fromLong(4294934699L))
        });
        List orangeAmberGradient = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4290721292L)),
                new ColorValue(ColorFactory.fromLong(4294956367L))
        });
        List deepPurpleGradient = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4281408402L)),
                new ColorValue(ColorFactory.fromLong(4289956095L))
        });
        List pinkAmberGradient = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4287106639L)),
                new ColorValue(ColorFactory.fromLong(4294956864L))
        });
        // Five gradients; gradient i is reached through brushAt(stopOffset + i).
        gradients = Lists.of(new List[]{greenTealGradient, purplePinkGradient, orangeAmberGradient, deepPurpleGradient, pinkAmberGradient});
        // Must run after both colorStops and gradients are assigned. With 56 stops and 5 gradients
        // this gives 51, so indices 51 to 55 map to gradients 0 to 4.
        stopOffset = colorStops.size() - gradients.size();
        Iterable stops = colorStops;

        // Sized from the stop table so the copy below fills without growing.
        Collection values = new ArrayList(Iterables.sizeHint(stops));

        // Keeps only the color of each stop and drops its flag, in the same order, so
        // colorValues.get(i) is the color of colorStops.get(i).
        for (Object element : stops) {
            Pair pair = (Pair) element;
            // Every stop's first element must be a ColorValue; any other type would throw
            // ClassCastException during class initialization.
            long value = ((ColorValue) pair.first).value;
            values.add(new ColorValue(value));
        }

        colorValues = (ArrayList) values;

        // Each brush below gets the same color twice, so it goes through the same list-taking
        // factory as the gradients while holding one color.
        List successColors = Lists.of(new ColorValue[]{
                new ColorValue(success),
                new ColorValue(success)
        });
        Brush successBrush = BrushFactory.create(successColors);

        List accentColors = Lists.of(new ColorValue[]{
                new ColorValue(accent),
                new ColorValue(accent)
        });
        Brush accentBrush = BrushFactory.create(accentColors);

        List outlineColors = Lists.of(new ColorValue[]{
                new ColorValue(outline),
                new ColorValue(outline)
        });
        Brush outlineBrush = BrushFactory.create(outlineColors);

        List primaryColors = Lists.of(new ColorValue[]{
                new ColorValue(primary),
                new ColorValue(primary)
        });
        Brush primaryBrush = BrushFactory.create(primaryColors);

        List errorColors = Lists.of(new ColorValue[]{
                new ColorValue(error),
                new ColorValue(error)
        });
        Brush errorBrush = BrushFactory.create(errorColors);

        List highlightColors = Lists.of(new ColorValue[]{
                new ColorValue(ColorValue.HIGHLIGHT),
                new ColorValue(ColorValue.HIGHLIGHT)
        });
        Brush highlightBrush = BrushFactory.create(highlightColors);

        List orangeColors = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4294944000L)),
                new ColorValue(ColorFactory.fromLong(4294944000L))
        });
        Brush orangeBrush = BrushFactory.create(orangeColors);

        List pinkColors = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4294907027L)),
                new ColorValue(ColorFactory.fromLong(4294907027L))
        });
        Brush pinkBrush = BrushFactory.create(pinkColors);

        List greenColors = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4278255360L)),
                new ColorValue(ColorFactory.fromLong(4278255360L))
        });
        Brush greenBrush = BrushFactory.create(greenColors);

        List turquoiseColors = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4278243025L)),
                new ColorValue(ColorFactory.fromLong(4278243025L))
        });
        Brush turquoiseBrush = BrushFactory.create(turquoiseColors);

        List violetColors = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4287245282L)),
                new ColorValue(ColorFactory.fromLong(4287245282L))
        });
        Brush violetBrush = BrushFactory.create(violetColors);

        List orangeRedColors = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4294919424L)),
                new ColorValue(ColorFactory.fromLong(4294919424L))
        });
        Brush orangeRedBrush = BrushFactory.create(orangeRedColors);

        List limeColors = Lists.of(new ColorValue[]{
                new ColorValue(ColorFactory.fromLong(4281519410L)),
                new ColorValue(ColorFactory.fromLong(4281519410L))
        });
        // Thirteen brushes, indexed 0 to 12 in this order; the last one, from limeColors, is built
        // inline. Reordering changes what every index refers to.
        brushes = Lists.of(new BrushBase[]{successBrush, accentBrush, outlineBrush, primaryBrush, errorBrush, highlightBrush, orangeBrush, pinkBrush, greenBrush, turquoiseBrush, violetBrush, orangeRedBrush, BrushFactory.create(limeColors)});
    }

    // Gradient brush for indices past the plain color stops; null when out of range.
    public static final Brush brushAt(int index) {
        Object result = null;
        // Shifts the index so stopOffset becomes gradient 0. Example: brushAt(53) gives 53 - 51 =
        // 2, the third gradient; brushAt(50) and brushAt(56) give null.
        index -= stopOffset;
        List list;
        if (index >= 0) {
            list = gradients;
            if (index < ((Collection) list).size()) {
                // No brush is stored here; the factory is asked again on each call.
                result = BrushFactory.createWithDefaults((List) list.get(index), 0.0f, 0.0f, 14);
            }
        }

        return (Brush) result;
    }
}
