/*
 * Captures the arguments of a ThemeKt.Launcher call so invoke can repeat that call later with
 * whatever Composer it receives. It ignores the incoming flags argument and always returns
 * Unit.INSTANCE.
 */
package app.theme;

import runtime.ComposeUtils;
import runtime.Composer;

import core.Unit;

import functions.Function2;

import lambdas.ComposableLambda;

// Re-invokes the theme composable with the captured arguments.
public final class ThemeContentLambda implements Function2 {
    public final boolean $isDark;
    public final boolean $isLight;
    public final ComposableLambda $content;
    public final int $$changed;

    public ThemeContentLambda(boolean isDark, boolean isLight, ComposableLambda content, int changed) {
        this.$isDark = isDark;
        this.$isLight = isLight;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The captured flags have their lowest bit set before ComposeUtils.updateFlags receives
        // them.
        ThemeKt.Launcher(this.$isDark, this.$isLight, this.$content, (Composer) composer, ComposeUtils.updateFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
