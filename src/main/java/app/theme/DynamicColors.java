/*
 * Chooses a color scheme for a composable theme and passes it, with the default text style and the
 * caller's content, to ThemeApplier.apply. The platform level picks one of three sources: on API
 * 34 and up the scheme is read straight from the platform's dark role colors, on API 31 to 33 it
 * is built through DynamicColorScheme from the neutral2 and accent tonal palettes, and below 31
 * the precomputed fallbackColorScheme is used. The work runs inside a composer restart group, is
 * skipped when the content is unchanged, and registers a ThemeContentLambda so the call can run
 * again later.
 */
package app.theme;

import app.color.ColorFactory;
import app.color.ColorValue;

import app.ui.util.SharedUtils;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.scheme.ColorScheme;
import app.scheme.ColorSchemeFactory;
import app.scheme.DynamicColorScheme;
import app.scheme.ThemeApplier;

import app.runtime.ComposerState;
import app.runtime.Composer;
import app.lambda.ComposableLambda;
import app.resources.ResourceColors;

/**
 * Holds only static members: the fallback scheme, a static initializer, and the theme entry point.
 * No instance state is shared between calls.
 */
public abstract class DynamicColors {

    /**
     * Built once when the class loads and reused by every call on platforms below API 31. By the
     * argument order of the dark factory call further down, darkGray fills the first slot
     * (primary), lightGray the sixth (secondary) and nearWhite the tenth (tertiary). Every other
     * color slot is 0L, followed by the two trailing int arguments.
     */
    public static final ColorScheme fallbackColorScheme = ColorSchemeFactory.createDarkScheme(ThemeColors.darkGray, 0L, 0L, 0L, 0L, ThemeColors.lightGray, 0L, 0L, 0L, ThemeColors.nearWhite, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -546, 65535);

    static {
        // The light scheme is built here but its result is never kept.
        long primary = ColorValue.defaultPrimary;
        long secondary = ColorFactory.fromArgb(4288585374L);
        long tertiary = ColorFactory.fromArgb(4289769648L);
        long background;
        // The chained assignment gives background and surface the same default value, so both
        // roles start out identical in this scheme.
        long surface = background = ColorValue.defaultBackground;
        // The values go into slots 1, 6, 10, 14 and 16, the same positions that the dark factory
        // call below uses for primary, secondary, tertiary, background and surface. Every other
        // color slot is 0L.
        ColorSchemeFactory.createLightScheme(primary, 0L, 0L, 0L, 0L, secondary, 0L, 0L, 0L, tertiary, 0L, 0L, 0L, background, 0L, surface, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -41506, 65535);
    }

    /**
     * Both flags reach only the ThemeContentLambda at the end. The scheme source is chosen by
     * Build.VERSION.SDK_INT alone. The restart group opened first is closed at the end on both the
     * skip path and the compose path, so the composer's group stack stays balanced.
     */
    public static final void dynamicColorTheme(boolean darkTheme, boolean dynamicColor, final ComposableLambda content, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1075957873);
        // Bits 2, 4, 16 and 32 (sum 54) are forced on, marking the two boolean parameters as
        // settled. Only the content's state still has to be worked out.
        int $dirty = $changed | 54;
        // When bits 128 and 256 of $changed are both clear, the caller gave no state for content,
        // so the composer compares it: 256 if it changed, 128 if it did not.
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(content) ? 256 : 128;
        }
        // Masking with 731 keeps the state bits of all three parameters. With $changed 0 and
        // unchanged content, $dirty is 54 | 128 = 182, and 182 & 731 = 146, so the body is skipped
        // if the composer allows it. With changed content, $dirty is 54 | 256 = 310, and 310 & 731
        // = 18, which differs from 146, so the body runs again.
        if ((($dirty & 731) != 146 ? 0 : 1) != 0 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            // This replaceable group wraps only the scheme selection and is closed before
            // ThemeApplier runs. Whichever branch runs, the end call always follows.
            $composer.startReplaceableGroup(-1403965454);
            // Every branch below assigns a scheme before it is read, so the null start value is
            // never handed to ThemeApplier.
            ColorScheme colorScheme = null;
            // API 31 is the lowest level this method reads platform palette colors on. Older
            // devices drop to the fallback branch.
            if (Build.VERSION.SDK_INT >= 31) {
                // Reading the context through the composition local ties this call to the current
                // composition. It must run during composition, not from a plain callback.
                final Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // On API 34 and up, the platform exposes named color roles, so no tonal arithmetic
                // is needed. Older levels in the 31 to 33 range take the palette-based path below.
                if (Build.VERSION.SDK_INT >= 34) {
                    // The system provides the dark scheme roles directly.
                    long primary = ResourceColors.getColor(context, android.R.color.system_primary_dark);
                    long onPrimary = ResourceColors.getColor(context, android.R.color.system_on_primary_dark);
                    long primaryContainer = ResourceColors.getColor(context, android.R.color.system_primary_container_dark);
                    long onPrimaryContainer = ResourceColors.getColor(context, android.R.color.system_on_primary_container_dark);
                    // The inverse roles read the light variants (system_primary_light,
                    // system_surface_light, system_on_surface_light) while the rest of the scheme
                    // reads dark ones, giving them contrast against a dark surface.
                    long inversePrimary = ResourceColors.getColor(context, android.R.color.system_primary_light);
                    long secondary = ResourceColors.getColor(context, android.R.color.system_secondary_dark);
                    long onSecondary = ResourceColors.getColor(context, android.R.color.system_on_secondary_dark);
                    long secondaryContainer = ResourceColors.getColor(context, android.R.color.system_secondary_container_dark);
                    long onSecondaryContainer = ResourceColors.getColor(context, android.R.color.system_on_secondary_container_dark);
                    long tertiary = ResourceColors.getColor(context, android.R.color.system_tertiary_dark);
                    long onTertiary = ResourceColors.getColor(context, android.R.color.system_on_tertiary_dark);
                    long tertiaryContainer = ResourceColors.getColor(context, android.R.color.system_tertiary_container_dark);
                    long onTertiaryContainer = ResourceColors.getColor(context, android.R.color.system_on_tertiary_container_dark);
                    long background = ResourceColors.getColor(context, android.R.color.system_background_dark);
                    long onBackground = ResourceColors.getColor(context, android.R.color.system_on_background_dark);
                    long surface = ResourceColors.getColor(context, android.R.color.system_surface_dark);
                    long onSurface = ResourceColors.getColor(context, android.R.color.system_on_surface_dark);
                    long surfaceVariant = ResourceColors.getColor(context, android.R.color.system_surface_variant_dark);
                    long onSurfaceVariant = ResourceColors.getColor(context, android.R.color.system_on_surface_variant_dark);
                    long inverseSurface = ResourceColors.getColor(context, android.R.color.system_surface_light);
                    long inverseOnSurface = ResourceColors.getColor(context, android.R.color.system_on_surface_light);
                    long outline = ResourceColors.getColor(context, android.R.color.system_outline_dark);
                    long outlineVariant = ResourceColors.getColor(context, android.R.color.system_outline_variant_dark);
                    long surfaceBright = ResourceColors.getColor(context, android.R.color.system_surface_bright_dark);
                    long surfaceDim = ResourceColors.getColor(context, android.R.color.system_surface_dim_dark);
                    long surfaceContainer = ResourceColors.getColor(context, android.R.color.system_surface_container_dark);
                    long surfaceContainerHigh = ResourceColors.getColor(context, android.R.color.system_surface_container_high_dark);
                    long surfaceContainerHighest = ResourceColors.getColor(context, android.R.color.system_surface_container_highest_dark);
                    long surfaceContainerLow = ResourceColors.getColor(context, android.R.color.system_surface_container_low_dark);
                    long surfaceContainerLowest = ResourceColors.getColor(context, android.R.color.system_surface_container_lowest_dark);
                    // The twentieth argument reads system_primary_dark a second time, so that slot
                    // carries the same color as primary. The twenty-fifth slot gets 0L here, while
                    // the palette path below passes its scrim value in that same position. The
                    // last twelve color slots get the platform's fixed and fixed_dim colors and
                    // their on-colors.
                    colorScheme = ColorSchemeFactory.createDarkScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                            inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                            onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                            surfaceVariant, onSurfaceVariant,
                            ResourceColors.getColor(context, android.R.color.system_primary_dark), inverseSurface,
                            inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                            surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                            surfaceDim, ResourceColors.getColor(context, android.R.color.system_primary_fixed),
                            ResourceColors.getColor(context, android.R.color.system_primary_fixed_dim),
                            ResourceColors.getColor(context, android.R.color.system_on_primary_fixed),
                            ResourceColors.getColor(context, android.R.color.system_on_primary_fixed_variant),
                            ResourceColors.getColor(context, android.R.color.system_secondary_fixed),
                            ResourceColors.getColor(context, android.R.color.system_secondary_fixed_dim),
                            ResourceColors.getColor(context, android.R.color.system_on_secondary_fixed),
                            ResourceColors.getColor(context, android.R.color.system_on_secondary_fixed_variant),
                            ResourceColors.getColor(context, android.R.color.system_tertiary_fixed),
                            ResourceColors.getColor(context, android.R.color.system_tertiary_fixed_dim),
                            ResourceColors.getColor(context, android.R.color.system_on_tertiary_fixed),
                            ResourceColors.getColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    // Dark scheme derived from the system tonal palette.
                    ResourceColors.getColor(context, android.R.color.system_neutral1_0);
                    ResourceColors.getColor(context, android.R.color.system_neutral1_10);
                    SharedUtils.toDpSafe(98.0F, ResourceColors.getColor(context, android.R.color.system_neutral1_600));
                    SharedUtils.toDpSafe(96.0F, ResourceColors.getColor(context, android.R.color.system_neutral1_600));
                    ResourceColors.getColor(context, android.R.color.system_neutral1_50);
                    SharedUtils.toDpSafe(94.0F, ResourceColors.getColor(context, android.R.color.system_neutral1_600));
                    SharedUtils.toDpSafe(92.0F, ResourceColors.getColor(context, android.R.color.system_neutral1_600));
                    ResourceColors.getColor(context, android.R.color.system_neutral1_100);
                    SharedUtils.toDpSafe(87.0F, ResourceColors.getColor(context, android.R.color.system_neutral1_600));
                    ResourceColors.getColor(context, android.R.color.system_neutral1_200);
                    ResourceColors.getColor(context, android.R.color.system_neutral1_300);
                    ResourceColors.getColor(context, android.R.color.system_neutral1_400);
                    ResourceColors.getColor(context, android.R.color.system_neutral1_500);
                    ResourceColors.getColor(context, android.R.color.system_neutral1_600);
                    ResourceColors.getColor(context, android.R.color.system_neutral1_700);
                    SharedUtils.toDpSafe(24.0F, ResourceColors.getColor(context, android.R.color.system_neutral1_600));
                    SharedUtils.toDpSafe(22.0F, ResourceColors.getColor(context, android.R.color.system_neutral1_600));
                    ResourceColors.getColor(context, android.R.color.system_neutral1_800);
                    SharedUtils.toDpSafe(17.0F, ResourceColors.getColor(context, android.R.color.system_neutral1_600));
                    SharedUtils.toDpSafe(12.0F, ResourceColors.getColor(context, android.R.color.system_neutral1_600));
                    ResourceColors.getColor(context, android.R.color.system_neutral1_900);
                    SharedUtils.toDpSafe(6.0F, ResourceColors.getColor(context, android.R.color.system_neutral1_600));
                    SharedUtils.toDpSafe(4.0F, ResourceColors.getColor(context, android.R.color.system_neutral1_600));
                    ResourceColors.getColor(context, android.R.color.system_neutral1_1000);
                    // From here on, each result that is kept feeds the DynamicColorScheme
                    // constructor. Only the neutral2 and accent1 to accent3 palettes reach it.
                    long neutral2_0 = ResourceColors.getColor(context, android.R.color.system_neutral2_0);
                    ResourceColors.getColor(context, android.R.color.system_neutral2_10);
                    // Each NeutralTone value is the result of SharedUtils.toDpSafe with the float
                    // in the variable's name and the neutral2 600 color. These values sit between
                    // the palette's fixed steps in the constructor order: Tone98 and Tone96 come
                    // between 0 and 50, and Tone4 comes just before 1000.
                    long neutral2Tone98 = SharedUtils.toDpSafe(98.0F, ResourceColors.getColor(context, android.R.color.system_neutral2_600));
                    long neutral2Tone96 = SharedUtils.toDpSafe(96.0F, ResourceColors.getColor(context, android.R.color.system_neutral2_600));
                    long neutral2_50 = ResourceColors.getColor(context, android.R.color.system_neutral2_50);
                    long neutral2Tone94 = SharedUtils.toDpSafe(94.0F, ResourceColors.getColor(context, android.R.color.system_neutral2_600));
                    long neutral2Tone92 = SharedUtils.toDpSafe(92.0F, ResourceColors.getColor(context, android.R.color.system_neutral2_600));
                    long neutral2_100 = ResourceColors.getColor(context, android.R.color.system_neutral2_100);
                    long neutral2Tone87 = SharedUtils.toDpSafe(87.0F, ResourceColors.getColor(context, android.R.color.system_neutral2_600));
                    long neutral2_200 = ResourceColors.getColor(context, android.R.color.system_neutral2_200);
                    ResourceColors.getColor(context, android.R.color.system_neutral2_300);
                    long neutral2_400 = ResourceColors.getColor(context, android.R.color.system_neutral2_400);
                    long neutral2_500 = ResourceColors.getColor(context, android.R.color.system_neutral2_500);
                    ResourceColors.getColor(context, android.R.color.system_neutral2_600);
                    long neutral2_700 = ResourceColors.getColor(context, android.R.color.system_neutral2_700);
                    // The low-number values Tone24, Tone22, Tone17, Tone12, Tone6 and Tone4 fill
                    // the gaps near the dark end of the constructor list, between the 700, 800,
                    // 900 and 1000 steps.
                    long neutral2Tone24 = SharedUtils.toDpSafe(24.0F, ResourceColors.getColor(context, android.R.color.system_neutral2_600));
                    long neutral2Tone22 = SharedUtils.toDpSafe(22.0F, ResourceColors.getColor(context, android.R.color.system_neutral2_600));
                    long neutral2_800 = ResourceColors.getColor(context, android.R.color.system_neutral2_800);
                    long neutral2Tone17 = SharedUtils.toDpSafe(17.0F, ResourceColors.getColor(context, android.R.color.system_neutral2_600));
                    long neutral2Tone12 = SharedUtils.toDpSafe(12.0F, ResourceColors.getColor(context, android.R.color.system_neutral2_600));
                    long neutral2_900 = ResourceColors.getColor(context, android.R.color.system_neutral2_900);
                    long neutral2Tone6 = SharedUtils.toDpSafe(6.0F, ResourceColors.getColor(context, android.R.color.system_neutral2_600));
                    long neutral2Tone4 = SharedUtils.toDpSafe(4.0F, ResourceColors.getColor(context, android.R.color.system_neutral2_600));
                    long neutral2_1000 = ResourceColors.getColor(context, android.R.color.system_neutral2_1000);
                    // From each accent palette only steps 0, 100, 200, 600, 700, 800 and 900 are
                    // kept, seven per palette. This matches the seven accent arguments per palette
                    // in the constructor below.
                    long accent1_0 = ResourceColors.getColor(context, android.R.color.system_accent1_0);
                    ResourceColors.getColor(context, android.R.color.system_accent1_10);
                    ResourceColors.getColor(context, android.R.color.system_accent1_50);
                    long accent1_100 = ResourceColors.getColor(context, android.R.color.system_accent1_100);
                    long accent1_200 = ResourceColors.getColor(context, android.R.color.system_accent1_200);
                    ResourceColors.getColor(context, android.R.color.system_accent1_300);
                    ResourceColors.getColor(context, android.R.color.system_accent1_400);
                    ResourceColors.getColor(context, android.R.color.system_accent1_500);
                    long accent1_600 = ResourceColors.getColor(context, android.R.color.system_accent1_600);
                    long accent1_700 = ResourceColors.getColor(context, android.R.color.system_accent1_700);
                    long accent1_800 = ResourceColors.getColor(context, android.R.color.system_accent1_800);
                    long accent1_900 = ResourceColors.getColor(context, android.R.color.system_accent1_900);
                    ResourceColors.getColor(context, android.R.color.system_accent1_1000);
                    long accent2_0 = ResourceColors.getColor(context, android.R.color.system_accent2_0);
                    ResourceColors.getColor(context, android.R.color.system_accent2_10);
                    ResourceColors.getColor(context, android.R.color.system_accent2_50);
                    long accent2_100 = ResourceColors.getColor(context, android.R.color.system_accent2_100);
                    long accent2_200 = ResourceColors.getColor(context, android.R.color.system_accent2_200);
                    ResourceColors.getColor(context, android.R.color.system_accent2_300);
                    ResourceColors.getColor(context, android.R.color.system_accent2_400);
                    ResourceColors.getColor(context, android.R.color.system_accent2_500);
                    long accent2_600 = ResourceColors.getColor(context, android.R.color.system_accent2_600);
                    long accent2_700 = ResourceColors.getColor(context, android.R.color.system_accent2_700);
                    long accent2_800 = ResourceColors.getColor(context, android.R.color.system_accent2_800);
                    long accent2_900 = ResourceColors.getColor(context, android.R.color.system_accent2_900);
                    ResourceColors.getColor(context, android.R.color.system_accent2_1000);
                    long accent3_0 = ResourceColors.getColor(context, android.R.color.system_accent3_0);
                    ResourceColors.getColor(context, android.R.color.system_accent3_10);
                    ResourceColors.getColor(context, android.R.color.system_accent3_50);
                    long accent3_100 = ResourceColors.getColor(context, android.R.color.system_accent3_100);
                    long accent3_200 = ResourceColors.getColor(context, android.R.color.system_accent3_200);
                    ResourceColors.getColor(context, android.R.color.system_accent3_300);
                    ResourceColors.getColor(context, android.R.color.system_accent3_400);
                    ResourceColors.getColor(context, android.R.color.system_accent3_500);
                    long accent3_600 = ResourceColors.getColor(context, android.R.color.system_accent3_600);
                    long accent3_700 = ResourceColors.getColor(context, android.R.color.system_accent3_700);
                    long accent3_800 = ResourceColors.getColor(context, android.R.color.system_accent3_800);
                    long accent3_900 = ResourceColors.getColor(context, android.R.color.system_accent3_900);
                    ResourceColors.getColor(context, android.R.color.system_accent3_1000);
                    // The constructor takes 21 neutral2 values in ascending step order and then 7
                    // values from each of the three accent palettes, 42 arguments in all. Every
                    // role read on the next lines comes from this object.
                    DynamicColorScheme dynamicScheme = new DynamicColorScheme(neutral2_0, neutral2Tone98, neutral2Tone96,
                            neutral2_50, neutral2Tone94, neutral2Tone92, neutral2_100, neutral2Tone87, neutral2_200,
                            neutral2_400, neutral2_500, neutral2_700, neutral2Tone24, neutral2Tone22, neutral2_800,
                            neutral2Tone17, neutral2Tone12, neutral2_900, neutral2Tone6, neutral2Tone4, neutral2_1000,
                            accent1_0, accent1_100, accent1_200, accent1_600, accent1_700, accent1_800, accent1_900,
                            accent2_0, accent2_100, accent2_200, accent2_600, accent2_700, accent2_800, accent2_900,
                            accent3_0, accent3_100, accent3_200, accent3_600, accent3_700, accent3_800, accent3_900);
                    long primary = dynamicScheme.primary();
                    long onPrimary = dynamicScheme.onPrimary();
                    long primaryContainer = dynamicScheme.primaryContainer();
                    long onPrimaryContainer = dynamicScheme.onPrimaryContainer();
                    long inversePrimary = dynamicScheme.inversePrimary();
                    long secondary = dynamicScheme.secondary();
                    long onSecondary = dynamicScheme.onSecondary();
                    long secondaryContainer = dynamicScheme.secondaryContainer();
                    long onSecondaryContainer = dynamicScheme.onSecondaryContainer();
                    long tertiary = dynamicScheme.tertiary();
                    long onTertiary = dynamicScheme.onTertiary();
                    long tertiaryContainer = dynamicScheme.tertiaryContainer();
                    long onTertiaryContainer = dynamicScheme.onTertiaryContainer();
                    long background = dynamicScheme.background();
                    long onBackground = dynamicScheme.onBackground();
                    // surface and onSurface reuse background and onBackground, so on this path the
                    // surface pair is identical to the background pair.
                    long surface = dynamicScheme.background();
                    long onSurface = dynamicScheme.onBackground();
                    long surfaceVariant = dynamicScheme.surfaceVariant();
                    long onSurfaceVariant = dynamicScheme.onSurfaceVariant();
                    // inverseSurface takes onBackground, and a few lines down outlineVariant takes
                    // surfaceVariant. Those roles share colors with others here, while the API 34
                    // path reads a separate platform color for each.
                    long inverseSurface = dynamicScheme.onBackground();
                    long inverseOnSurface = dynamicScheme.inverseOnSurface();
                    long outline = dynamicScheme.outline();
                    long outlineVariant = dynamicScheme.surfaceVariant();
                    // scrim is read here and passed in the twenty-fifth slot. That is the slot the
                    // API 34 path fills with 0L.
                    long scrim = dynamicScheme.scrim();
                    long surfaceBright = dynamicScheme.surfaceBright();
                    // surfaceDim is set equal to background, the same as surface, so all three
                    // roles match on this path.
                    long surfaceDim = dynamicScheme.background();
                    long surfaceContainer = dynamicScheme.surfaceContainer();
                    long surfaceContainerHigh = dynamicScheme.surfaceContainerHigh();
                    long surfaceContainerHighest = dynamicScheme.surfaceContainerHighest();
                    long surfaceContainerLow = dynamicScheme.surfaceContainerLow();
                    long surfaceContainerLowest = dynamicScheme.surfaceContainerLowest();
                    // The slot order matches the API 34 call above. In the twelve fixed-color
                    // slots, that call passes system_*_fixed colors, while this call passes
                    // dynamicScheme's container, base and onFixed roles instead. For primary those
                    // are onPrimaryContainer, primary, onPrimaryFixed and primaryContainer, and
                    // the same pattern repeats for secondary and tertiary.
                    colorScheme = ColorSchemeFactory.createDarkScheme(primary, onPrimary, primaryContainer,
                            onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer,
                            onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                            onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, dynamicScheme.primary(),
                            inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, surfaceBright,
                            surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                            surfaceContainerLowest, surfaceDim, dynamicScheme.onPrimaryContainer(), dynamicScheme.primary(),
                            dynamicScheme.onPrimaryFixed(), dynamicScheme.primaryContainer(),
                            dynamicScheme.onSecondaryContainer(), dynamicScheme.secondary(),
                            dynamicScheme.onSecondaryFixed(), dynamicScheme.secondaryContainer(),
                            dynamicScheme.onTertiaryContainer(), dynamicScheme.tertiary(), dynamicScheme.onTertiaryFixed(),
                            dynamicScheme.tertiaryContainer(), 62914560, 0);
                }
            } else {
                // Below API 31 no palette colors are read. The shared static instance is used as
                // is, so every call on these devices gets the same scheme object.
                colorScheme = fallbackColorScheme;
            }
            // Closes the replaceable group opened before the branch. It must come before
            // ThemeApplier.apply so that the applier's groups are not nested inside it.
            $composer.endReplaceableGroup(false);
            // Shifting left by 3 moves the content's state bits (128 and 256) to 1024 and 2048,
            // which stay inside the 7168 mask, the slot for the fourth argument. For example,
            // $dirty 310 becomes 2480, the mask leaves 2048, and OR with 384 gives 2432. The
            // constant 384 marks the second and third arguments as static.
            ThemeApplier.apply(colorScheme, null, FontCatalog.defaultTextStyle, content, $composer, ($dirty << 3) & 7168 | 384);
            // Both flags always take their default values.
            darkTheme = true;
            dynamicColor = true;
        }
        // Runs on both the skip path and the compose path, closing the group opened first. A null
        // result means there is nothing to register.
        ComposerState endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block stores the flags, the content and the original $changed rather than
            // $dirty, so a later run starts from the caller's own parameter state.
            endRestartGroup.updateBlock = new ThemeContentLambda(darkTheme, dynamicColor, content, $changed);
        }
    }
}
