/*
 * Holds helpers for the SDK's worker threads, reached through the single shared INSTANCE. They are
 * a factory that names its threads, a JVM shutdown hook registered for each executor, and a
 * runnable base that lowers thread priority before it runs its work.
 */
package io.embrace.android.embracesdk.worker;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import unnamed.t53;

public final class WorkerUtils {

    public final static WorkerUtils INSTANCE = new WorkerUtils();

    private WorkerUtils() {
    }

    /**
     * Each thread comes from the default factory, so it keeps that factory's group and non-daemon
     * setting and is only renamed. For example, name "session" gives "Embrace session", and every
     * thread from one factory shares that name.
     */
    public final ThreadFactory createThreadFactory(final String name) {
        t53.h(name, "name");
        return new ThreadFactory() {

            @Override
            public final Thread newThread(Runnable runnable) {
                t53.h(runnable, "runnable");
                Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                t53.g(thread, "this");
                thread.setName("Embrace " + name);
                return thread;
            }
        };
    }

    /**
     * Each call registers one more hook thread, named after the worker, and that hook runs only
     * when the JVM begins to shut down.
     */
    public final void shutdownHook(ExecutorService executorService, String name) {
        t53.h(executorService, "service");
        t53.h(name, "name");
        Runtime.getRuntime().addShutdownHook(new Thread(
                new WorkerUtils$shutdownHook$1(executorService),
                "Embrace Shutdown Hook for Worker: " + name)
        );
    }

    abstract static class PriorityRunnable implements Runnable {
        public PriorityRunnable() {
        }

        @Override
        public void run() {
            // The priority applies to the current thread and stays on a pooled thread, so later
            // tasks on it also run at background priority.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runWithPriority();
        }

        public abstract void runWithPriority();
    }
}
