package app.font;

import getAccessibilityPageIterator.Color2;
import getAccessibilityPageIterator.Brush;
import getAccessibilityPageIterator.BrushStop;
import getAccessibilityPageIterator.Color3;

import tuples.ColorStop;

import collections.CollectionsHelper;
import collections.IterablesKt;

import android.graphics.Color;

import state.ComposeEmptyMarker;
import state.ObservableState;
import state.AppComponent;

import gradient.BrushFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Theme colors live in observable state and are read on each getter call. The long constants and
 * the lists are fixed once static initialization finishes.
 */
public abstract class AppColors2
{
	public static final ObservableState surfaceState;
	public static final ObservableState primaryState;
	public static final ObservableState backgroundState;
	public static final ObservableState accentState;
	public static final ObservableState textState;
	public static final ObservableState dividerState;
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
	public static final List stopColors;
	public static final List gradientStops;
	public static final int stopCountDelta;
	/**
	 * Holds one color per stopColors entry, in the same order, without the stop's int flag.
	 */
	public static final ArrayList stopColorValues;
	public static final List gradientBrushes;

	/**
	 * Reads the state on every call, so the result follows later changes to backgroundState.
	 */
	public static final long getBackgroundColor()
	{
		return ((Color3) backgroundState.getValue()).value;
	}

	public static final long getAccentColor()
	{
		return ((Color3) accentState.getValue()).value;
	}

	public static final long getTextColor()
	{
		return ((Color3) textState.getValue()).value;
	}

	public static final long getDividerColor()
	{
		return ((Color3) accentState.getValue()).value;
	}

	// Positions past the solid stops map onto the gradient pairs.
	public static final Brush getGradientBrush(int position)
	{
		// With 56 stops and 5 pairs the offset is 51, so position 51 gives pair 0 and position 55
		// gives pair 4.
		int index = position - stopCountDelta;
		if (index >= 0 && index < gradientStops.size())
			return BrushFactory.gradient((List) gradientStops.get(index), 0.0F, 0.0F, 14);
		// Positions below the offset (a negative index) or past the last pair, such as 50 or 56,
		// get null, and callers must handle it.
		return null;
	}

	public static final long getSurfaceColor()
	{
		return ((Color3) surfaceState.getValue()).value;
	}

	public static final long getPrimaryColor()
	{
		return ((Color3) primaryState.getValue()).value;
	}

	/**
	 * Statics are assigned in this order, and later steps depend on earlier ones. gradientBrushes
	 * calls getAccentColor(), so accentState must already be set. stopCountDelta needs both stop
	 * lists.
	 */
	static
	{
		Color2.fromArgb(4291869951L);
		Color2.fromArgb(4291609308L);
		Color2.fromArgb(4293900488L);
		Color2.fromArgb(4284895396L);
		Color2.fromArgb(4284636017L);
		Color2.fromArgb(4280757805L);
		// All six theme states share this one mutation marker.
		ComposeEmptyMarker mutation = ComposeEmptyMarker.DEFAULT;
		surfaceState = AppComponent.stateOf(new Color3(AppColorsKt.palette().surface()), mutation);
		primaryState = AppComponent.stateOf(new Color3(AppColorsKt.palette().primary()), mutation);
		backgroundState = AppComponent.stateOf(new Color3(AppColorsKt.palette().background()), mutation);
		accentState = AppComponent.stateOf(new Color3(AppColorsKt.palette().accent()), mutation);
		textState = AppComponent.stateOf(new Color3(AppColorsKt.palette().text()), mutation);
		// Unlike the other states, the divider starts from a fixed RGB value rather than from the
		// palette.
		dividerState = AppComponent.stateOf(new Color3(Color2.fromRgb(36, 36, 36)), mutation);
		colorFrost = Color2.fromArgb(3506109178L);
		colorWhite = Color2.fromArgb(4294967295L);
		colorCharcoal = Color2.fromArgb(4280098077L);
		colorWhiteFaint = Color2.fromInt(318767103);
		colorWhiteSoft = Color2.fromInt(452984831);
		colorNearBlack = Color2.fromArgb(4280032284L);
		Color2.fromArgb(4280558628L);
		colorSkyBlue = Color2.fromArgb(4286361343L);
		colorLavender = Color2.fromArgb(4291728344L);
		colorAmber = Color2.fromArgb(4294951175L);
		colorDarkGrey = Color2.fromArgb(4280558628L);
		colorGraphite = Color2.fromArgb(4282006074L);
		Color2.fromInt(Color.parseColor("#000000"));
		Color2.fromInt(Color.parseColor("#F4EDE3"));
		colorOrange = Color2.fromInt(Color.parseColor("#FF671F"));
		colorMint = Color2.fromInt(Color.parseColor("#68ba7f"));
		colorRaspberry = Color2.fromInt(Color.parseColor("#FA2A55"));
		Color2.fromInt(Color.parseColor("#84cdee"));
		Color2.fromRgb(20, 18, 24);
		colorTangerine = Color2.fromArgb(4294944000L);
		colorSand = Color2.fromArgb(4294888557L);
		colorGreen = Color2.fromArgb(4282244228L);
		Color2.fromArgb(4283215696L);
		colorYellow = Color2.fromArgb(4294961979L);
		colorRed = Color2.fromArgb(4294198070L);
		colorSnow = Color2.fromArgb(4294967295L);
		colorDeepOrange = Color2.fromArgb(4294924066L);
		colorCrimson = Color2.fromArgb(4292030255L);
		Color2.fromArgb(4294961979L);
		Color2.fromArgb(4294956800L);
		Color2.fromArgb(4290822336L);
		Color2.fromArgb(4290278195L);
		Color2.fromArgb(4287317267L);
		colorEmerald = Color2.fromArgb(4278241363L);
		colorBlue = Color2.fromArgb(4280391411L);
		colorGold = Color2.fromArgb(4294956800L);
		colorPink = Color2.fromArgb(4293943954L);
		colorHoney = Color2.fromArgb(4294951175L);
		colorLilac = Color2.fromArgb(4291937513L);
		// Each entry pairs a color with an int flag of 0 or 1. There are 56 entries. The last five
		// positions are the ones getGradientBrush maps onto gradientStops. Adding or removing an
		// entry shifts the offset, but the trailing five positions still map to pairs.
		stopColors = CollectionsHelper.listOf(new ColorStop[]{new ColorStop(new Color3(colorGreen), 0), new ColorStop(new Color3(colorSkyBlue), 0), new ColorStop(new Color3(colorSnow), 0), new ColorStop(new Color3(Color2.fromArgb(4293227379L)), 1), new ColorStop(new Color3(colorSand), 1), new ColorStop(new Color3(colorYellow), 0), new ColorStop(new Color3(colorRed), 0), new ColorStop(new Color3(Color2.fromArgb(4280391411L)), 1), new ColorStop(new Color3(Color2.fromArgb(4288585374L)), 0), new ColorStop(new Color3(Color2.fromArgb(4289912795L)), 1), new ColorStop(new Color3(Color2.fromArgb(4294954172L)), 1), new ColorStop(new Color3(Color2.fromArgb(4294491088L)), 1), new ColorStop(new Color3(colorLilac), 1), new ColorStop(new Color3(colorEmerald), 0), new ColorStop(new Color3(colorBlue), 0), new ColorStop(new Color3(Color2.fromArgb(4283215696L)), 0), new ColorStop(new Color3(Color2.fromArgb(4283723386L)), 0), new ColorStop(new Color3(Color2.fromArgb(4291176488L)), 1), new ColorStop(new Color3(Color2.fromArgb(4278228903L)), 0), new ColorStop(new Color3(Color2.fromArgb(4280361249L)), 1), new ColorStop(new Color3(Color2.fromArgb(4285821554L)), 0), new ColorStop(new Color3(Color2.fromArgb(4285887861L)), 0), new ColorStop(new Color3(Color2.fromArgb(4290624957L)), 1), new ColorStop(new Color3(colorGold), 0), new ColorStop(new Color3(colorPink), 1), new ColorStop(new Color3(Color2.fromArgb(4286259106L)), 1), new ColorStop(new Color3(colorHoney), 0), new ColorStop(new Color3(Color2.fromArgb(4286141768L)), 1), new ColorStop(new Color3(Color2.fromArgb(4287458915L)), 0), new ColorStop(new Color3(Color2.fromArgb(4285353025L)), 0), new ColorStop(new Color3(Color2.fromArgb(4288776319L)), 1), new ColorStop(new Color3(Color2.fromArgb(4281896508L)), 0), new ColorStop(new Color3(Color2.fromArgb(4278430196L)), 1), new ColorStop(new Color3(Color2.fromArgb(4294198070L)), 0), new ColorStop(new Color3(Color2.fromArgb(4285988611L)), 1), new ColorStop(new Color3(Color2.fromArgb(4291681337L)), 0), new ColorStop(new Color3(colorDeepOrange), 0), new ColorStop(new Color3(Color2.fromArgb(4278430196L)), 1), new ColorStop(new Color3(Color2.fromArgb(4279858898L)), 1), new ColorStop(new Color3(colorCrimson), 0), new ColorStop(new Color3(Color2.fromArgb(4288585374L)), 1), new ColorStop(new Color3(Color2.fromArgb(4281236786L)), 1), new ColorStop(new Color3(Color2.fromArgb(4279592384L)), 0), new ColorStop(new Color3(Color2.fromArgb(4294938368L)), 0), new ColorStop(new Color3(Color2.fromArgb(4286141768L)), 1), new ColorStop(new Color3(Color2.fromArgb(4278255360L)), 1), new ColorStop(new Color3(Color2.fromArgb(4278255615L)), 0), new ColorStop(new Color3(Color2.fromArgb(4294902015L)), 0), new ColorStop(new Color3(Color2.fromArgb(4294967040L)), 1), new ColorStop(new Color3(Color2.fromArgb(4278190080L)), 0), new ColorStop(new Color3(Color2.fromArgb(4293227379L)), 1), new ColorStop(new Color3(Color2.fromArgb(4280138068L)), 0), new ColorStop(new Color3(Color2.fromArgb(4294918273L)), 1), new ColorStop(new Color3(Color2.fromArgb(4294947584L)), 0), new ColorStop(new Color3(Color2.fromArgb(4278248959L)), 1), new ColorStop(new Color3(Color2.fromArgb(4294956864L)), 1)});
		// There are five two-color pairs. Their count sets how many trailing stopColors positions
		// take a gradient.
		gradientStops = CollectionsHelper.listOf(new List[]{CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4279135027L)), new Color3(Color2.fromArgb(4280268491L))}), CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4285143962L)), new Color3(Color2.fromArgb(4294934699L))}), CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4290721292L)), new Color3(Color2.fromArgb(4294956367L))}), CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4281408402L)), new Color3(Color2.fromArgb(4289956095L))}), CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4287106639L)), new Color3(Color2.fromArgb(4294956864L))})});
		// This must follow both list assignments. 56 minus 5 gives 51.
		stopCountDelta = stopColors.size() - gradientStops.size();
		// The size argument only sets the initial capacity, and every stop is still added.
		ArrayList stopColorList = new ArrayList(IterablesKt.sizeOrDefault(stopColors, 10));
		Iterator iterator = stopColors.iterator();
		while (iterator.hasNext())
		{
			// A new Color3 wraps the same long value taken from the stop.
			stopColorList.add(new Color3(((Color3) (((ColorStop) iterator.next())).first).value));
		}
		stopColorValues = stopColorList;
		// getAccentColor() is read only once, here, so this brush keeps the accent value from
		// class initialization even if accentState changes later. Every brush in the list is built
		// from two equal colors.
		gradientBrushes = CollectionsHelper.listOf(new BrushStop[]{BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(colorMint), new Color3(colorMint)})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(colorOrange), new Color3(colorOrange)})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(getAccentColor()), new Color3(getAccentColor())})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(colorSkyBlue), new Color3(colorSkyBlue)})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(colorRaspberry), new Color3(colorRaspberry)})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(Color3.DEFAULT), new Color3(Color3.DEFAULT)})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4294944000L)), new Color3(Color2.fromArgb(4294944000L))})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4294907027L)), new Color3(Color2.fromArgb(4294907027L))})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4278255360L)), new Color3(Color2.fromArgb(4278255360L))})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4278243025L)), new Color3(Color2.fromArgb(4278243025L))})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4287245282L)), new Color3(Color2.fromArgb(4287245282L))})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4294919424L)), new Color3(Color2.fromArgb(4294919424L))})), BrushFactory.fromColors(CollectionsHelper.listOf(new Color3[]{new Color3(Color2.fromArgb(4281519410L)), new Color3(Color2.fromArgb(4281519410L))}))});
	}
}
