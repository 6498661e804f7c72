/*
 * Marks the whole width-by-height area from the origin as a single system gesture exclusion
 * rectangle on the given view.
 */
package app.gesture;

import android.graphics.Rect;

public final class ExclusionRectApplier extends GestureBaseApplier {
   @Override
   public final void apply(GestureHostView view, int width, int height) {
      Rect bounds = new Rect(0, 0, width, height);
      view.setSystemGestureExclusionRects(M7.p_2.j0(new Rect[]{bounds}));
   }
}
