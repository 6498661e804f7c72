/*
 * Ties a DragHandler's drag node into the node tree. g returns the handler's existing dragNode
 * rather than creating one. Equality is by identity, and hashCode follows that node, so equal
 * wrappers always hash alike.
 */
package app.ui;

import U0.a0;

import u0.o_2;

public final class NodeWrapper extends a0 {
   public final DragHandler source;

   public NodeWrapper(DragHandler source) {
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final o_2 g() {
      return this.source.dragNode;
   }

   @Override
   public final void h(o_2 node) {
      DragNode dragNode = (DragNode)node;
   }

   @Override
   public final int hashCode() {
      return this.source.dragNode.hashCode();
   }
}
