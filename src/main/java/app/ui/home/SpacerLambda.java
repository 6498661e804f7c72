/*
 * Replays a SectionCards.Spacer call of the captured size each time it is invoked with a composer.
 */
package app.ui.home;

import core.UnitValue;
import functions.BinaryLambda;
import runtime.Composer2;
import runtime.CompositionLocalsKt;
import sections.SectionCards;

public final class SpacerLambda implements BinaryLambda {
    public final float viewModel;

    // The index argument is accepted but not used.
    public SpacerLambda(int index, float viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj3) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj3).getClass();
        // The flags always come from the constant 1, whatever value the caller passed as the
        // second argument.
        int changed = CompositionLocalsKt.changedFlags(1);
        float size = viewModel;
        SectionCards.Spacer(size, composer, changed);
        return UnitValue.INSTANCE;
    }
}
