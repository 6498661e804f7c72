/*
 * Adapts a DragHandler to the modifier node API: create returns the handler's existing rootNode
 * rather than a new node, update only casts the node, and the hash code follows that rootNode.
 */
package app.drag;

import modifier.StatusTask;

import modifier.ViewNode;

public final class NodeAdapter extends StatusTask {
    public final DragHandler target;

    public NodeAdapter(final DragHandler dragging_capture) {
        this.target = dragging_capture;
    }

    @Override
    public final void update(final ViewNode node) {
        // Only checks that the node is a DragNode.
        final DragNode element = (DragNode) node;
    }

    @Override
    public final ViewNode create() {
        return this.target.rootNode;
    }

    @Override
    public final int hashCode() {
        return this.target.rootNode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by identity only, so two adapters on the same handler share a hash code yet
        // are unequal.
        return other == this;
    }
}
