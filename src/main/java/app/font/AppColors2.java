/*
 * Holds the app's color palette for Compose UI. The class is never instantiated and everything is
 * set once when the class loads. Six snapshot-backed state holders keep the current theme colors,
 * and their getters unbox the current value to a packed long. A set of long color constants feeds
 * a 56-entry table of colors paired with a 0/1 flag. That table also gives a plain color list and
 * an offset, and the offset lets a position address one of five two-color vertical gradients. The
 * initializers must run in their written order, because later fields read earlier ones.
 */
package app.font;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import app.compat.ComposeForwarders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AppColors2
{
	/**
	 * Each holder stores a boxed Color. All six use the same structural-equality policy, set in
	 * the static block. Because they are Compose snapshot state, a read inside composition
	 * subscribes that reader to later writes.
	 */
	public static final MutableState<Color> surfaceState;
	public static final MutableState<Color> primaryState;
	public static final MutableState<Color> backgroundState;
	public static final MutableState<Color> accentState;
	public static final MutableState<Color> textState;
	public static final MutableState<Color> dividerState;
	/**
	 * Packed Compose colors stored as raw longs. Each is built from a 32-bit ARGB literal or from
	 * a parsed hex string in the static block.
	 */
	public static final long colorFrost;
	public static final long colorWhite;
	public static final long colorCharcoal;
	public static final long colorWhiteFaint;
	public static final long colorWhiteSoft;
	public static final long colorNearBlack;
	public static final long colorSkyBlue;
	public static final long colorLavender;
	public static final long colorAmber;
	public static final long colorDarkGrey;
	public static final long colorGraphite;
	public static final long colorOrange;
	public static final long colorMint;
	public static final long colorRaspberry;
	public static final long colorTangerine;
	public static final long colorSand;
	public static final long colorGreen;
	public static final long colorYellow;
	public static final long colorRed;
	public static final long colorSnow;
	public static final long colorDeepOrange;
	public static final long colorCrimson;
	public static final long colorEmerald;
	public static final long colorBlue;
	public static final long colorGold;
	public static final long colorPink;
	public static final long colorHoney;
	public static final long colorLilac;
	public static final long colorCoral;
	public static final long colorBlush;
	public static final long colorSage;
	public static final long colorSlate;
	public static final long colorIvory;
	public static final long colorMist;
	public static final long colorRose;
	public static final long colorClay;
	public static final long colorInk;
	/**
	 * The pairs are in table order, and every flag is 0 or 1. Some colors appear more than once:
	 * one value sits at indexes 8 and 40 with flags 0 and 1, so a color alone does not identify
	 * one entry.
	 */
	public static final List<Pair<Color, Integer>> stopColors;
	/**
	 * Five lists of exactly two colors each. getGradientBrush reaches them through stopCountDelta.
	 */
	public static final List<List<Color>> gradientStops;
	/**
	 * This is 56 stop entries minus 5 gradient pairs, which gives 51.
	 */
	public static final int stopCountDelta;
	/**
	 * The same colors as stopColors in the same order, with the flags dropped.
	 */
	public static final ArrayList<Color> stopColorList;
	/**
	 * Thirteen brushes. Each repeats one color at both ends, so each paints a single flat color.
	 */
	public static final List<Brush> gradientBrushes;

	/**
	 * Reads the state, so a composable that calls this recomposes when backgroundState is replaced
	 * with an unequal color. The result is the packed long form of the Color.
	 */
	public static final long getBackgroundColor()
	{
		return ComposeForwarders.unboxColor(backgroundState.getValue());
	}

	/**
	 * Same read-and-unbox pattern as getBackgroundColor, on accentState.
	 */
	public static final long getAccentColor()
	{
		return ComposeForwarders.unboxColor(accentState.getValue());
	}

	/**
	 * Same read-and-unbox pattern, on textState.
	 */
	public static final long getTextColor()
	{
		return ComposeForwarders.unboxColor(textState.getValue());
	}

	/**
	 * Same read-and-unbox pattern, on dividerState. That state starts from fixed components, not
	 * from the palette.
	 */
	public static final long getDividerColor()
	{
		return ComposeForwarders.unboxColor(dividerState.getValue());
	}

	// Positions past the solid stops map onto the gradient pairs.
	public static final Brush getGradientBrush(int position)
	{
		// Converts a position into an index into gradientStops. For example, position 53 gives 53
		// − 51 = 2, the third pair, and position 10 gives −41.
		int index = position - stopCountDelta;
		// Only positions 51 to 55 pass this check. Every other position, negative or too large,
		// falls through to null, so callers must handle a null brush.
		if (index >= 0 && index < gradientStops.size())
			return ComposeForwarders.verticalGradient((List) gradientStops.get(index));
		return null;
	}

	/**
	 * Same read-and-unbox pattern, on surfaceState.
	 */
	public static final long getSurfaceColor()
	{
		return ComposeForwarders.unboxColor(surfaceState.getValue());
	}

	/**
	 * Same read-and-unbox pattern, on primaryState.
	 */
	public static final long getPrimaryColor()
	{
		return ComposeForwarders.unboxColor(primaryState.getValue());
	}

	static
	{
		ColorKt.Color(4291869951L);
		ColorKt.Color(4291609308L);
		ColorKt.Color(4293900488L);
		ColorKt.Color(4284895396L);
		ColorKt.Color(4284636017L);
		ColorKt.Color(4280757805L);
		// One policy object is shared by all six states. Under structural equality, writing a
		// color equal to the current one is not treated as a change, so readers are not
		// invalidated.
		SnapshotMutationPolicy mutation = SnapshotStateKt.structuralEqualityPolicy();
		// AppColorsKt.palette() is called once per state, and each call supplies one color. Each
		// state therefore starts from whatever that call returns while the class loads.
		surfaceState = SnapshotStateKt.mutableStateOf(ComposeForwarders.boxColor(AppColorsKt.palette().surface()), mutation);
		primaryState = SnapshotStateKt.mutableStateOf(ComposeForwarders.boxColor(AppColorsKt.palette().primary()), mutation);
		backgroundState = SnapshotStateKt.mutableStateOf(ComposeForwarders.boxColor(AppColorsKt.palette().background()), mutation);
		accentState = SnapshotStateKt.mutableStateOf(ComposeForwarders.boxColor(AppColorsKt.palette().accent()), mutation);
		textState = SnapshotStateKt.mutableStateOf(ComposeForwarders.boxColor(AppColorsKt.palette().text()), mutation);
		// The divider starts from explicit red, green, blue and alpha components (36, 36, 36, 255)
		// rather than from the palette.
		dividerState = SnapshotStateKt.mutableStateOf(ComposeForwarders.boxColor(ColorKt.Color(36, 36, 36, 255)), mutation);
		// Some names share a value: colorWhite and colorSnow are built from the same literal, and
		// so are colorAmber and colorHoney.
		colorFrost = ColorKt.Color(3506109178L);
		colorWhite = ColorKt.Color(4294967295L);
		colorCharcoal = ColorKt.Color(4280098077L);
		// These two literals fit in an int, so the int overload of ColorKt.Color is used instead
		// of the long one.
		colorWhiteFaint = ColorKt.Color(318767103);
		colorWhiteSoft = ColorKt.Color(452984831);
		colorNearBlack = ColorKt.Color(4280032284L);
		ColorKt.Color(4280558628L);
		colorSkyBlue = ColorKt.Color(4286361343L);
		colorLavender = ColorKt.Color(4291728344L);
		colorAmber = ColorKt.Color(4294951175L);
		colorDarkGrey = ColorKt.Color(4280558628L);
		colorGraphite = ColorKt.Color(4282006074L);
		ColorKt.Color(android.graphics.Color.parseColor("#000000"));
		ColorKt.Color(android.graphics.Color.parseColor("#F4EDE3"));
		// android.graphics.Color.parseColor turns the hex string into an ARGB int. An unparseable
		// string would throw here and make class initialization fail.
		colorOrange = ColorKt.Color(android.graphics.Color.parseColor("#FF671F"));
		colorMint = ColorKt.Color(android.graphics.Color.parseColor("#68ba7f"));
		colorRaspberry = ColorKt.Color(android.graphics.Color.parseColor("#FA2A55"));
		ColorKt.Color(android.graphics.Color.parseColor("#84cdee"));
		ColorKt.Color(20, 18, 24, 255);
		colorTangerine = ColorKt.Color(4294944000L);
		colorSand = ColorKt.Color(4294888557L);
		colorGreen = ColorKt.Color(4282244228L);
		ColorKt.Color(4283215696L);
		colorYellow = ColorKt.Color(4294961979L);
		colorRed = ColorKt.Color(4294198070L);
		colorSnow = ColorKt.Color(4294967295L);
		colorDeepOrange = ColorKt.Color(4294924066L);
		colorCrimson = ColorKt.Color(4292030255L);
		ColorKt.Color(4294961979L);
		ColorKt.Color(4294956800L);
		ColorKt.Color(4290822336L);
		ColorKt.Color(4290278195L);
		ColorKt.Color(4287317267L);
		colorEmerald = ColorKt.Color(4278241363L);
		colorBlue = ColorKt.Color(4280391411L);
		colorGold = ColorKt.Color(4294956800L);
		colorPink = ColorKt.Color(4293943954L);
		colorHoney = ColorKt.Color(4294951175L);
		colorLilac = ColorKt.Color(4291937513L);
		// Named entries of the stop table below (callers look them up there by value).
		colorCoral = ColorKt.Color(4293227379L);
		colorBlush = ColorKt.Color(4294491088L);
		colorSage = ColorKt.Color(4289912795L);
		colorSlate = ColorKt.Color(4283723386L);
		colorIvory = ColorKt.Color(4294954172L);
		colorMist = ColorKt.Color(4290624957L);
		colorRose = ColorKt.Color(4291176488L);
		colorClay = ColorKt.Color(4287458915L);
		colorInk = ColorKt.Color(4280361249L);
		// Literals equal to named constants are written inline in places. For example, entry 33
		// uses the same literal as colorRed, which is also entry 6. Appending or removing entries
		// changes stopCountDelta and shifts which positions getGradientBrush accepts.
		stopColors = CollectionsKt.listOf(new Pair[]{new Pair(ComposeForwarders.boxColor(colorGreen), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(colorSkyBlue), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(colorSnow), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4293227379L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(colorSand), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(colorYellow), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(colorRed), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4280391411L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4288585374L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4289912795L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294954172L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294491088L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(colorLilac), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(colorEmerald), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(colorBlue), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4283215696L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4283723386L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4291176488L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278228903L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4280361249L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4285821554L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4285887861L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4290624957L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(colorGold), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(colorPink), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4286259106L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(colorHoney), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4286141768L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4287458915L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4285353025L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4288776319L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4281896508L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278430196L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294198070L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4285988611L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4291681337L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(colorDeepOrange), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278430196L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4279858898L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(colorCrimson), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4288585374L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4281236786L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4279592384L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294938368L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4286141768L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278255360L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278255615L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294902015L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294967040L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278190080L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4293227379L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4280138068L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294918273L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294947584L)), Integer.valueOf(0)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4278248959L)), Integer.valueOf(1)), new Pair(ComposeForwarders.boxColor(ColorKt.Color(4294956864L)), Integer.valueOf(1))});
		// The gradients are kept separate from stopColors, but they line up with its last five
		// positions, 51 to 55.
		gradientStops = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4279135027L)), ComposeForwarders.boxColor(ColorKt.Color(4280268491L))}), CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4285143962L)), ComposeForwarders.boxColor(ColorKt.Color(4294934699L))}), CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4290721292L)), ComposeForwarders.boxColor(ColorKt.Color(4294956367L))}), CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4281408402L)), ComposeForwarders.boxColor(ColorKt.Color(4289956095L))}), CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4287106639L)), ComposeForwarders.boxColor(ColorKt.Color(4294956864L))})});
		// Must run after both lists exist. With 56 stops and 5 gradients it stores 51.
		stopCountDelta = stopColors.size() - gradientStops.size();
		// collectionSizeOrDefault returns 56 here because stopColors is a Collection. The
		// ArrayList is presized to that, and the default of 10 applies only to non-collection
		// iterables.
		ArrayList stopColorValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(stopColors, 10));
		Iterator iterator = stopColors.iterator();
		// Iterates in table order, so index i of stopColorList matches index i of stopColors.
		while (iterator.hasNext())
		{
			// A new boxed Color wraps the same long value taken from the stop.
			stopColorValues.add(ComposeForwarders.boxColor(ComposeForwarders.unboxColor(((Pair) iterator.next()).getFirst())));
		}
		// Published only after the loop has filled all 56 colors.
		stopColorList = stopColorValues;
		// The third brush uses getAccentColor() as read at this point, so later writes to
		// accentState do not change it. Every other brush uses a fixed constant or literal.
		gradientBrushes = CollectionsKt.listOf(new Brush[]{ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(colorMint), ComposeForwarders.boxColor(colorMint)})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(colorOrange), ComposeForwarders.boxColor(colorOrange)})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(getAccentColor()), ComposeForwarders.boxColor(getAccentColor())})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(colorSkyBlue), ComposeForwarders.boxColor(colorSkyBlue)})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(colorRaspberry), ComposeForwarders.boxColor(colorRaspberry)})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4294967295L)), ComposeForwarders.boxColor(ColorKt.Color(4294967295L))})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4294944000L)), ComposeForwarders.boxColor(ColorKt.Color(4294944000L))})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4294907027L)), ComposeForwarders.boxColor(ColorKt.Color(4294907027L))})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4278255360L)), ComposeForwarders.boxColor(ColorKt.Color(4278255360L))})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4278243025L)), ComposeForwarders.boxColor(ColorKt.Color(4278243025L))})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4287245282L)), ComposeForwarders.boxColor(ColorKt.Color(4287245282L))})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4294919424L)), ComposeForwarders.boxColor(ColorKt.Color(4294919424L))})), ComposeForwarders.linearGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(ColorKt.Color(4281519410L)), ComposeForwarders.boxColor(ColorKt.Color(4281519410L))}))});
	}

	// Color-typed aliases for Kotlin callers (app.battery.ui3.BatteryComposables); declared after the
	// static block, so the long constants they wrap are already set.
	public static final Color cardBackground = ComposeForwarders.boxColor(colorCharcoal);
	/**
	 * Boxes the same value as colorRed, which also appears in the stop table.
	 */
	public static final Color lowBattery = ComposeForwarders.boxColor(colorRed);
	/**
	 * Boxes colorGraphite, which is set in the static block.
	 */
	public static final Color colorTrack = ComposeForwarders.boxColor(colorGraphite);
	/**
	 * Boxes colorMist, whose literal also appears in the stop table with flag 1.
	 */
	public static final Color colorSecondary = ComposeForwarders.boxColor(colorMist);
	/**
	 * Holds the same ArrayList object as stopColorList, not a copy, so a change through either
	 * field shows in both.
	 */
	public static final List<Color> indicatorColors = stopColorList;
	/**
	 * Boxes colorWhite, which is built from the same literal as colorSnow.
	 */
	public static final Color inactiveColor = ComposeForwarders.boxColor(colorWhite);
}
