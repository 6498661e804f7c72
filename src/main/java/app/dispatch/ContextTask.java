/*
 * Starts Launcher with a new TaskOptions(0) and Launcher.defaultCallback. In mode 0 it first
 * re-posts itself as mode 1 on a fresh executor, so the start runs off the calling thread.
 */
package app.dispatch;

import android.content.Context;

import B2.TaskOptions;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTask implements Runnable {
    public final Context context;
    // 0 hands the work to a background thread as mode 1; any other value runs it directly
    public final int mode;

    public ContextTask(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // With zero core threads and zero keep-alive, the executor makes one worker for
                // this task, and that worker ends once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextTask(this.context, 1));
                return;
            default:
                Context context = this.context;
                TaskOptions taskOptions = new TaskOptions(0);
                U5.TaskCallback taskCallback = Launcher.defaultCallback;
                Launcher.start(context, taskOptions, taskCallback, false);
                return;
        }
    }
}
