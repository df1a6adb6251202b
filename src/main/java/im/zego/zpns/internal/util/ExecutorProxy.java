package im.zego.zpns.internal.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for handing results and messages to the app's receiver, so they arrive in
 * the order they were dispatched and never on the caller's thread.
 */
public class ExecutorProxy {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "zpns-dispatch");
        // Daemon, so a pending dispatch never keeps the process from exiting; tasks still queued
        // at exit are dropped.
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable runnable) {
        // Returns at once, because the single-thread executor's queue is unbounded.
        EXECUTOR.execute(runnable);
    }
}
