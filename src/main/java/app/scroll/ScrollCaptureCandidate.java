/*
 * Immutable record of one scroll capture candidate: its semantics node, its depth, its viewport
 * bounds in window coordinates and its layout coordinates. toString prints all four.
 */
package app.scroll;

import U0.LayoutCoordinates;

import androidx.compose.ui.semantics.SemanticsNode;

import r1.Rect;

public final class ScrollCaptureCandidate {
    public final int depth;
    public final LayoutCoordinates coordinates;
    public final SemanticsNode node;
    public final Rect viewportBoundsInWindow;

    /**
     * The parameters come in a different order from the fields: node, depth, bounds, then
     * coordinates.
     */
    public ScrollCaptureCandidate(SemanticsNode semanticsNode, int depthIn, Rect bounds, LayoutCoordinates coordinates) {
        this.node = semanticsNode;
        this.depth = depthIn;
        this.viewportBoundsInWindow = bounds;
        this.coordinates = coordinates;
    }

    public String toString() {
        SemanticsNode semanticsNode = this.node;
        int depth = this.depth;
        Rect bounds = this.viewportBoundsInWindow;
        return "ScrollCaptureCandidate(node=" + semanticsNode + ", depth=" + depth + ", viewportBoundsInWindow=" + bounds + ", coordinates=" + this.coordinates + ")";
    }
}
