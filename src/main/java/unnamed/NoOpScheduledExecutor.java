/*
 * Executor service that accepts work and runs none of it. execute and shutdown do nothing. Every
 * schedule, submit, invoke and shutdownNow method returns null instead of a future, result or
 * list. It never reports being shut down or terminated.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class NoOpScheduledExecutor implements ScheduledExecutorService, AutoCloseable {
	@Override
	public void execute(Runnable command) {

	}

	@Override
	public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
		// Callers must handle a null future, because calling cancel or get on it throws
		// NullPointerException.
		return null;
	}

	@Override
	public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
		return null;
	}

	@Override
	public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
		return null;
	}

	@Override
	public <T> ScheduledFuture<T> schedule(Callable<T> callable, long delay, TimeUnit unit) {
		return null;
	}

	@Override
	public void shutdown() {

	}

	@Override
	public List<java.lang.Runnable> shutdownNow() {
		// Null instead of an empty list, so a caller that iterates the result must check for null
		// first.
		return null;
	}

	@Override
	public boolean isShutdown() {
		return false;
	}

	@Override
	public boolean isTerminated() {
		return false;
	}

	@Override
	public boolean awaitTermination(long timeout, TimeUnit unit) {
		// Returns false at once without waiting, as if the timeout had passed.
		return false;
	}

	@Override
	public <T> Future<T> submit(Callable<T> task) {
		return null;
	}

	@Override
	public <T> Future<T> submit(Runnable task, T result) {
		return null;
	}

	@Override
	public Future<?> submit(Runnable task) {
		return null;
	}

	@Override
	public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) {
		return null;
	}

	@Override
	public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) {
		return null;
	}

	@Override
	public <T> T invokeAny(Collection<? extends Callable<T>> tasks) {
		// Runs no task and returns null, not a task's result.
		return null;
	}

	@Override
	public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) {
		return null;
	}

	@Override
	public void close() {
		// Hands this executor to the helper; here shutdown does nothing and awaitTermination
		// returns false at once.
		ExecutorUtils3.shutdownAndAwaitTermination(this);
	}
}
