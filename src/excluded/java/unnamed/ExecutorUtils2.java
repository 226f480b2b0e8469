/*
 * Helpers that build and wrap executors. One makes a single-worker pool whose thread runs at a
 * chosen Android priority. One adapts a Handler to the Executor interface. One runs a Callable on
 * any executor and hands its result to a callback on the Handler from HandlerProvider. One blocks
 * on a submitted task with a timeout. The priority is set by the worker thread itself when it
 * starts, so it never changes the priority of the thread that creates the pool.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ExecutorUtils2 {

    /**
     * like Executors.newSingleThreadExecutor(), but allows to specify a thread priority
     */
    public static ThreadPoolExecutor newNamedThreadPool(String tag, int priority, int keepAliveTimeMs) {
        ThreadFactory threadFactory = new NamedThreadFactory2(tag, priority);

        // With a core size of 0, a maximum of 1 and an unbounded deque, the queue never fills, so
        // at most one worker exists and tasks run one at a time in submission order.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, keepAliveTimeMs, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        // The idle worker exits after keepAliveTimeMs. A keep-alive of 0 or less makes this call
        // throw IllegalArgumentException.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static Executor handlerExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    public static void submitWithCallback(Executor executor, Callable task, ResultCallback callback) {
        // The handler is looked up on the submitting thread, before the task is queued, so the
        // callback runs on that handler's thread and not on the executor.
        Handler handler = HandlerProvider.getHandler();
        CallbackRunnable runnable = new CallbackRunnable(handler, task, callback);
        executor.execute(runnable);
    }

    public static class CallbackRunnable implements Runnable {

        public Callable task;
        public ResultCallback callback;
        public Handler handler;

        public CallbackRunnable(Handler handler, Callable task, ResultCallback callback) {
            this.task = task;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run() {
            Object result = null;
            try {
                // Any Exception from the task leaves result as null. An Error is not caught, so it
                // escapes run and the callback is never posted.
                result = task.call();
            } catch (Exception e) {
                // a failed task delivers null to the callback
            }
            // local fixed refs so the anonymous class does not read the fields later
            final ResultCallback fixedCallback = callback;
            final Object fixedResult = result;
            // If post returns false, the callback is dropped without any error being raised.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    fixedCallback.accept(fixedResult);
                }
            });
        }
    }

    public static class NamedThreadFactory2 implements ThreadFactory {

        public String threadName;
        public int priority;

        public NamedThreadFactory2(String threadName, int priority) {
            this.threadName = threadName;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable, threadName, priority);
        }

        public static class PriorityThread extends Thread {
            public final int priority;

            public PriorityThread(
                    Runnable target, String name,
                    int priority) {
                super(target, name);
                this.priority = priority;
            }

            @Override
            public void run() {
                // With no thread id, setThreadPriority applies to the calling thread, which is
                // this worker, before the task's run starts.
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        }
    }

    public static class HandlerExecutor implements Executor {

        public final Handler handler;

        public HandlerExecutor(Handler handler) {
            this.handler = (Handler) Checks3.checkNotNull(handler);
        }

        @Override
        public void execute(Runnable command) {
            // Handler.post returns false when its looper is quitting, and that case is turned into
            // the standard Executor rejection.
            if (!handler.post((Runnable) Checks3.checkNotNull(command))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }

    public static Object callWithTimeout(ExecutorService executorService, Callable task, int timeoutMs) throws InterruptedException {
        Future future = executorService.submit(task);
        Object result;
        try {
            result = future.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            // Task failures are passed to ThrowableUtils.wrapAndThrow. If that call returns, the
            // result is null.
            ThrowableUtils.wrapAndThrow(e);
            result = null;
        } catch (InterruptedException e) {
            throw e;
        } catch (TimeoutException e) {
            // The timeout is reported as an InterruptedException with the message "timeout". The
            // future is not cancelled here, so the task may keep running.
            throw new InterruptedException("timeout");
        }
        return result;
    }
}
