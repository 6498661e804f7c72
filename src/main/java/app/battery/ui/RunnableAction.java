/*
 * Adapts an ActivityCallback to Function0: each invoke calls it once and returns Unit.
 */
package app.battery.ui;

import app.ellalix.tasks.ActivityCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument lambda that invokes the wrapped callback; both modes do the same.
 */
public final class RunnableAction implements Function0 {

  /**
   * Any int is accepted. It only chooses a switch branch, and the branches are identical.
   */
  public final int mode;
  public final ActivityCallback action;

  public RunnableAction(ActivityCallback action, int mode) {
    this.mode = mode;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        action.invoke();
        return Unit.INSTANCE;
      default:
        action.invoke();
        return Unit.INSTANCE;
    }
  }
}
