/*
 * Holds two composable blocks, created once when the class loads, that wrap the ZERO and ONE
 * ContentLambda instances under fixed keys.
 */
package unnamed;

import composable.ComposableBlock;

public abstract class ComposableLambdas {
   public static final ComposableBlock firstLambda;
   public static final ComposableBlock secondLambda;

   static {
      ContentLambda content = ContentLambda.ZERO;
      firstLambda = new ComposableBlock(1757112783, content, false);
      content = ContentLambda.ONE;
      secondLambda = new ComposableBlock(-1283072496, content, false);
   }
}
