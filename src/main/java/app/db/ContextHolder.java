/*
 * An abstract coroutine context element, plus one shared SchedulerHolder that is created when the
 * class loads.
 */
package app.db;

public abstract class ContextHolder implements coroutinecontext.ContextElement {
    public static final scheduling.SchedulerHolder defaultDispatcher = new scheduling.SchedulerHolder(8);
}
