/*
 * Builds a fixed theme palette once, in the static initializer, when the class is first used:
 * packed colors in long fields, an ordered list of color/flag stops, five two-color gradients and
 * thirteen linear brushes. The block runs top to bottom, and later lists read fields assigned
 * earlier, so assignments must keep their order; Java's definite-assignment check rejects reading
 * a final before it is set. stopOffset ties the stop list to the gradient list, and brushAt uses
 * it to map indexes past the first stops onto gradients. Any exception thrown here fails class
 * initialization, which leaves every static member unusable.
 */
package app.theme;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.compat.ComposeForwarders;

public abstract class ThemeColors {
    public static final long darkGray;
    /**
     * Colors taken from colorStops in the same order with the flags dropped, so index i here
     * matches index i there. It is declared as an ArrayList because the initializer builds it as
     * one.
     */
    public static final ArrayList<Color> colorValues;
    public static final long nearWhite;
    /**
     * Number of stops minus number of gradients, 56 − 5 = 51. brushAt subtracts it, so indexes 51
     * through 55 select gradients 0 through 4.
     */
    public static final int stopOffset;
    public static final long disabledText;
    public static final long lightGray;
    /**
     * Read-only list of 56 boxed Color/flag pairs in array order. The same color can appear at
     * more than one index, with the same flag or a different one.
     */
    public static final List<Pair<Color, Integer>> colorStops;
    public static final long white;
    public static final long primary;
    public static final long outline;
    public static final long warning;
    /**
     * Five two-color lists that brushAt turns into vertical gradients; their order in this list
     * fixes which index each one answers to.
     */
    public static final List<List<Color>> gradients;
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
    /**
     * Thirteen linear-gradient brushes, each built from one color repeated twice.
     */
    public static final List<Brush> brushes;

    static {
        // ColorKt.Color with a long takes a packed 32-bit ARGB value and returns Compose's packed
        // long color, which is why these fields are long rather than Color.
        darkGray = ColorKt.Color(4291869951L);
        lightGray = ColorKt.Color(4291609308L);
        nearWhite = ColorKt.Color(4293900488L);
        ColorKt.Color(4284895396L);
        ColorKt.Color(4284636017L);
        ColorKt.Color(4280757805L);
        disabledText = ColorKt.Color(4280032284L);
        outline = ColorKt.Color(3506109178L);
        white = ColorKt.Color(4294967295L);
        primary = ColorKt.Color(4286361343L);
        warning = ColorKt.Color(4294951175L);
        // parseColor turns the hex string into an ARGB int for the int overload of ColorKt.Color.
        // A malformed string would throw IllegalArgumentException here and abort class
        // initialization.
        darkBackground = ColorKt.Color(android.graphics.Color.parseColor("#242424"));
        ColorKt.Color(android.graphics.Color.parseColor("#000000"));
        ColorKt.Color(android.graphics.Color.parseColor("#F4EDE3"));
        accent = ColorKt.Color(android.graphics.Color.parseColor("#FF671F"));
        success = ColorKt.Color(android.graphics.Color.parseColor("#68ba7f"));
        error = ColorKt.Color(android.graphics.Color.parseColor("#FA2A55"));
        ColorKt.Color(android.graphics.Color.parseColor("#84cdee"));
        darkSurface = ColorKt.Color(4280098077L);
        secondary = ColorKt.Color(4294967295L);
        ColorKt.Color(20, 18, 24, 255);
        translucentOrange = ColorKt.Color(3388974336L);
        translucentYellow = ColorKt.Color(3388918893L);
        // The four-int overload takes red, green, blue and alpha components, each in 0..255.
        charcoal = ColorKt.Color(36, 36, 36, 255);
        ColorKt.Color(4283215696L);
        deepRed = ColorKt.Color(4292030255L);
        ColorKt.Color(4294961979L);
        ColorKt.Color(4294956800L);
        ColorKt.Color(4290822336L);
        ColorKt.Color(4290278195L);
        ColorKt.Color(4287317267L);
        // Each stop pairs a color with a 0/1 flag.
        Pair[] pairs = new Pair[]{
                new Pair(ComposeForwarders.boxColor(success), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(primary), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294967295L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4293227379L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(translucentYellow), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294961979L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294198070L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4280391411L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4288585374L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4289912795L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294954172L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294491088L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4291937513L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278241363L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4280391411L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4283215696L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4283723386L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4291176488L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278228903L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4280361249L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4285821554L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4285887861L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4290624957L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294956800L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4293943954L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4286259106L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294951175L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4286141768L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4287458915L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4285353025L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4288776319L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4281896508L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278430196L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294198070L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4285988611L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4291681337L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294924066L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278430196L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4279858898L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(deepRed), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4288585374L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4281236786L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4279592384L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294938368L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4286141768L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278255360L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278255615L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294902015L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294967040L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278190080L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4293227379L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4280138068L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294918273L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294947584L)), Integer.valueOf(0)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278248959L)), Integer.valueOf(1)),
                new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294956864L)), Integer.valueOf(1))
        };
        // listOf over the array yields a fixed-size read-only list in array order. The raw array
        // of Pair is why an unchecked cast is needed to reach the declared element type.
        colorStops = (List) CollectionsKt.listOf(pairs);

        // boxColor wraps each packed long in a Color object so it can be stored in a generic List.
        List greenTealGradient = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4279135027L)),
                ComposeForwarders.boxColor(ColorKt.Color(4280268491L))
        });
        List purplePinkGradient = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4285143962L)),
                ComposeForwarders.boxColor(ColorKt.Color(4294934699L))
        });
        List orangeAmberGradient = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4290721292L)),
                ComposeForwarders.boxColor(ColorKt.Color(4294956367L))
        });
        List deepPurpleGradient = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4281408402L)),
                ComposeForwarders.boxColor(ColorKt.Color(4289956095L))
        });
        List pinkAmberGradient = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4287106639L)),
                ComposeForwarders.boxColor(ColorKt.Color(4294956864L))
        });
        // The order here is what brushAt indexes: greenTealGradient answers to 51 and
        // pinkAmberGradient to 55.
        gradients = CollectionsKt.listOf(new List[]{greenTealGradient, purplePinkGradient, orangeAmberGradient, deepPurpleGradient, pinkAmberGradient});
        // This must run after both lists are assigned: 56 stops and 5 gradients give 51. If either
        // list changes length, the range of indexes brushAt accepts moves with it.
        stopOffset = colorStops.size() - gradients.size();
        Iterable stops = colorStops;

        // collectionSizeOrDefault returns the collection's own size, 56, to presize the list; the
        // 10 would apply only to an Iterable that is not a Collection.
        Collection values = new ArrayList(CollectionsKt.collectionSizeOrDefault(stops, 10));

        // Walks the stops in order, so colorValues keeps the same indexes as colorStops.
        for (Object element : stops) {
            Pair pair = (Pair) element;
            // Every stop's first element must be a Color; any other type would throw
            // ClassCastException during class initialization.
            long value = ComposeForwarders.unboxColor(pair.getFirst());
            // Boxes the unwrapped packed value again so the list holds Color objects.
            values.add(ComposeForwarders.boxColor(value));
        }

        // The cast holds because values was created as an ArrayList above.
        colorValues = (ArrayList) values;

        List successColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(success),
                ComposeForwarders.boxColor(success)
        });
        // A linear gradient between two identical colors paints one flat color, so each brush
        // built this way acts as a solid fill while still being a Brush.
        Brush successBrush = ComposeForwarders.linearGradient(successColors);

        List accentColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(accent),
                ComposeForwarders.boxColor(accent)
        });
        Brush accentBrush = ComposeForwarders.linearGradient(accentColors);

        List outlineColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(outline),
                ComposeForwarders.boxColor(outline)
        });
        Brush outlineBrush = ComposeForwarders.linearGradient(outlineColors);

        List primaryColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(primary),
                ComposeForwarders.boxColor(primary)
        });
        Brush primaryBrush = ComposeForwarders.linearGradient(primaryColors);

        List errorColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(error),
                ComposeForwarders.boxColor(error)
        });
        Brush errorBrush = ComposeForwarders.linearGradient(errorColors);

        List highlightColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4294967295L)),
                ComposeForwarders.boxColor(ColorKt.Color(4294967295L))
        });
        Brush highlightBrush = ComposeForwarders.linearGradient(highlightColors);

        List orangeColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4294944000L)),
                ComposeForwarders.boxColor(ColorKt.Color(4294944000L))
        });
        Brush orangeBrush = ComposeForwarders.linearGradient(orangeColors);

        List pinkColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4294907027L)),
                ComposeForwarders.boxColor(ColorKt.Color(4294907027L))
        });
        Brush pinkBrush = ComposeForwarders.linearGradient(pinkColors);

        List greenColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4278255360L)),
                ComposeForwarders.boxColor(ColorKt.Color(4278255360L))
        });
        Brush greenBrush = ComposeForwarders.linearGradient(greenColors);

        List turquoiseColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4278243025L)),
                ComposeForwarders.boxColor(ColorKt.Color(4278243025L))
        });
        Brush turquoiseBrush = ComposeForwarders.linearGradient(turquoiseColors);

        List violetColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4287245282L)),
                ComposeForwarders.boxColor(ColorKt.Color(4287245282L))
        });
        Brush violetBrush = ComposeForwarders.linearGradient(violetColors);

        List orangeRedColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4294919424L)),
                ComposeForwarders.boxColor(ColorKt.Color(4294919424L))
        });
        Brush orangeRedBrush = ComposeForwarders.linearGradient(orangeRedColors);

        List limeColors = CollectionsKt.listOf(new Color[]{
                ComposeForwarders.boxColor(ColorKt.Color(4281519410L)),
                ComposeForwarders.boxColor(ColorKt.Color(4281519410L))
        });
        // The list order fixes the brush indexes: 0 is success, 1 accent, 2 outline, 3 primary, 4
        // error and 5 highlight. The brushes built from literal colors follow, with the lime brush
        // last at index 12.
        brushes = CollectionsKt.listOf(new Brush[]{successBrush, accentBrush, outlineBrush, primaryBrush, errorBrush, highlightBrush, orangeBrush, pinkBrush, greenBrush, turquoiseBrush, violetBrush, orangeRedBrush, ComposeForwarders.linearGradient(limeColors)});
    }

    // Gradient brush for indices past the plain color stops; null when out of range.
    public static final Brush brushAt(int index) {
        Object result = null;
        // Shifts the index into gradient space. For example, brushAt(53) becomes 2 and returns the
        // orangeAmber vertical gradient, while brushAt(10) becomes −41 and skips the lookup.
        index -= stopOffset;
        List list;
        if (index >= 0) {
            list = gradients;
            // Upper bound: brushAt(56) becomes 5, which equals gradients.size(), so result stays
            // null.
            if (index < ((Collection) list).size()) {
                // verticalGradient runs again on every call; no brush is cached here.
                result = ComposeForwarders.verticalGradient((List) list.get(index));
            }
        }

        // Callers get null for any index outside 51..55.
        return (Brush) result;
    }
}
