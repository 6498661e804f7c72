/*
 * Builds a view drag shadow by running a caller-supplied draw action on the platform canvas.
 * onDrawShadow points the drawer's parameters at the shadow canvas, size and density, invokes
 * drawAction and then restores the previous values. onProvideShadowMetrics derives the shadow's
 * pixel size from the same packed size and puts the touch point at its centre.
 */
package app.drag;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import drawscope.CanvasDrawer;
import drawscope.DrawParameters;

import functions.UnaryFunction;

import graphics.CanvasDefaults;
import graphics.CanvasWrapper;
import graphics.PlatformCanvas;

import unit.DensityConverter;
import unit.DrawDensity;
import unit.LayoutDirection;

public final class DragShadow extends View.DragShadowBuilder {
    public final DensityConverter density;
    public final UnaryFunction drawAction;
    /**
     * Width and height packed as float bits into one long; onProvideShadowMetrics unpacks them.
     */
    public final long size;

    public DragShadow(DensityConverter density, long size, UnaryFunction drawAction) {
        this.density = density;
        this.size = size;
        this.drawAction = drawAction;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        CanvasDrawer drawer = new CanvasDrawer();
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas defaultCanvas = CanvasDefaults.placeholder;
        PlatformCanvas shadowCanvas = new PlatformCanvas();
        shadowCanvas.nativeCanvas = canvas;
        // Swap in the shadow's draw parameters for the draw call and restore the previous ones afterwards.
        DrawParameters params = drawer.drawParams;
        DrawDensity previousDensity = params.density;
        LayoutDirection previousLayoutDirection = params.layoutDirection;
        CanvasWrapper previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = this.density;
        params.layoutDirection = layoutDirection;
        params.canvas = shadowCanvas;
        params.size = this.size;
        shadowCanvas.save();
        this.drawAction.invoke(drawer);
        shadowCanvas.restore();
        params.density = previousDensity;
        params.layoutDirection = previousLayoutDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point shadowSize, Point shadowTouchPoint) {
        // The size packs the width in the high 32 bits and the height in the low 32 bits.
        long size = this.size;
        float width = Float.intBitsToFloat((int) (size >> 32));
        DensityConverter density = this.density;
        // Divides the pixel width by the density and passes the result to roundToPx; a width of
        // 300 at density 2 gives 150 before rounding. The height takes the same path.
        shadowSize.set(density.roundToPx(width / density.getDensity()),
                density.roundToPx(Float.intBitsToFloat((int) (size & 0xffffffffL)) / density.getDensity()));
        // Integer division puts the touch point at the centre, so a 301 by 200 shadow gets (150,
        // 100).
        shadowTouchPoint.set(shadowSize.x / 2, shadowSize.y / 2);
    }
}
