/*
 * Creates an executor service from a thread factory and a thread priority.
 */
package unnamed;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface PriorityExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, ThreadPriority threadPriority);
}
