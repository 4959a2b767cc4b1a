/*
 * Gives one shared cached pool, whose threads are made on demand and reused while idle.
 */
package doraemonlibrary;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the library's network calls off the caller's thread.
 */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "doraemon-task");
        // Daemon threads let the process exit while tasks are still queued or running.
        t.setDaemon(true);
        return t;
    });

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }
}
