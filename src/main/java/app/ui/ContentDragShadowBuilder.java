/*
 * Draws a drag shadow by running a drawing block on the platform canvas. For the duration of the
 * block, the density, a left-to-right layout direction and the packed size are swapped into a draw
 * scope. The same packed size also sets the shadow's dimensions, and the touch point is placed at
 * the centre of the shadow.
 */
package app.ui;

import B0.u_2;

import android.graphics.Canvas;
import android.graphics.Point;

import r1.d_2;
import r1.m_2;

public final class ContentDragShadowBuilder extends android.view.View.DragShadowBuilder {
    public final d_2 density;
    public final G7.c_2 drawBlock;
    public final long packedSize;

    public ContentDragShadowBuilder(d_2 density, long packedSize, G7.c_2 drawBlock) {
        this.density = density;
        this.packedSize = packedSize;
        this.drawBlock = drawBlock;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        D0.b_2 drawScope = new D0.b_2();
        d_2 shadowDensity = this.density;
        m_2 layoutDirection = m_2.Ltr;
        Canvas emptyCanvas = B0.c_2.a;
        B0.b_2 wrappedCanvas = new B0.b_2();
        wrappedCanvas.a = canvas;
        // Temporarily swap the draw parameters, draw the content, then restore them
        D0.a_2 drawParams = drawScope.a;
        r1.c_2 previousDensity = drawParams.a;
        m_2 previousLayoutDirection = drawParams.b;
        u_2 previousCanvas = drawParams.c;
        long previousSize = drawParams.d;
        // All four parameters were saved just above, so the restore after the block leaves
        // drawParams as it was before this shadow was drawn.
        drawParams.a = shadowDensity;
        drawParams.b = layoutDirection;
        drawParams.c = wrappedCanvas;
        drawParams.d = this.packedSize;
        wrappedCanvas.k();
        this.drawBlock.invoke(drawScope);
        wrappedCanvas.i();
        drawParams.a = previousDensity;
        drawParams.b = previousLayoutDirection;
        drawParams.c = previousCanvas;
        drawParams.d = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point shadowSize, Point touchPoint) {
        // Width is packed in the high 32 bits, height in the low 32 bits
        long size = this.packedSize;
        // For a size packed from 200f and 100f, the width is 200f. Each dimension is divided by
        // the density before density.R gives the integer stored in shadowSize.
        float width = Float.intBitsToFloat((int)(size >> 32));
        shadowSize.set(this.density.R(width / this.density.getDensity()), this.density.R(Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) / this.density.getDensity()));
        // Integer division puts the touch point at the centre; for example, a 201 by 100 shadow
        // gives 100, 50.
        touchPoint.set(shadowSize.x / 2, shadowSize.y / 2);
    }
}
