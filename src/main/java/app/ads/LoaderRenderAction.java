/*
 * Restart callback for LoadingScreen.renderLoader. When Compose reruns the scope, it calls
 * renderLoader again with the saved color.
 */
package app.ads;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoaderRenderAction implements Function2 {
    public final long $primaryColor;

    /**
     * The int argument is not stored.
     */
    public LoaderRenderAction(int i, long color) {
        this.$primaryColor = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Passes flag 1 instead of the caller's flags. renderLoader's skip test then gives 3 or 1,
        // never 2, so the body always recomposes on this path.
        int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(1);
        LoadingScreen.renderLoader(this.$primaryColor, composer, compositeKeyHash);
        return Unit.INSTANCE;
    }
}
