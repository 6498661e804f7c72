/*
 * Mutable record of one task. The owner, key and data are fixed, while the index and callback can
 * change. CleanupTask kind 0 clears the callback.
 */
package app.dispatch;

import composable.ComposableFunction;

public final class TaskState {

    public ComposableFunction callback;

    public final TaskOwner owner;

    public final Object key;

    public final Object data;

    public int index;

    /**
     * The index is the second parameter, and the key and data are the third and fourth.
     */
    public TaskState(TaskOwner taskOwner, int i, Object obj, Object obj2) {
        this.owner = taskOwner;
        this.key = obj;
        this.data = obj2;
        this.index = i;
    }
}
