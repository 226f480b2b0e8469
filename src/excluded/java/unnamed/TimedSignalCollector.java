/*
 * Produces a signal future for source id 11, choosing its path from ConfigProvider2 flags that are
 * read again on every call. A disabled or skipped signal, a missing token provider or a null task
 * resolves at once to SignalResult(null, -1). With GUARDED_TASK_ENABLED off, the token provider's
 * task is mapped with DirectResultMapper, with no timeout and no fallback. With it on, the task is
 * mapped with TaskResultMapper, optionally given a time limit, and any Exception is passed to a
 * FallbackHandler for this collector.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedSignalCollector implements SignalProvider {
	public final Context context;
	public final SignalConfig config;
	public final ScheduledExecutorService scheduler;
	public final Scheduler3 listener;
	public ApiClient tokenProvider;

	@Override
	public final int getSourceId() {
		return 11;
	}

	public TimedSignalCollector(Context context, SignalConfig config, ScheduledExecutorService executor, Scheduler3 listener) {
		// tokenProvider is built only when USE_CONTEXT_TASK is off at construction; otherwise it
		// stays null.
		if (!((Boolean) ConfigProvider2.getInstance().get(AdConfig.USE_CONTEXT_TASK)).booleanValue()) {
			tokenProvider = ApiClientFactory.create(context);
		}
		this.context = context;
		this.config = config;
		this.scheduler = executor;
		this.listener = listener;
	}

	@Override
	public final ListenableFuture produceSignal() {
		if (((Boolean) ConfigProvider2.getInstance().get(AdConfig.SIGNAL_ENABLED)).booleanValue()
				&& !((Boolean) ConfigProvider2.getInstance().get(AdConfig.SIGNAL_SKIPPED)).booleanValue()) {
			if (!((Boolean) ConfigProvider2.getInstance().get(AdConfig.GUARDED_TASK_ENABLED)).booleanValue()) {
				if (tokenProvider == null) {
					return FutureUtils.immediate(new SignalResult(null, -1));
				}
				// On this path tokenProvider is the only task source, whatever USE_CONTEXT_TASK
				// says.
				return FutureUtils.transformAsync(TaskFutures.toFuture(tokenProvider.fetchInfo(), null), DirectResultMapper.INSTANCE, ExecutorPools.backgroundExecutor);
			}
			Task task;
			if (((Boolean) ConfigProvider2.getInstance().get(AdConfig.USE_CONTEXT_TASK)).booleanValue()) {
				task = InfoTasks.fetch(context);
			} else {
				task = tokenProvider.fetchInfo();
			}
			// Without a task the signal resolves to an empty result.
			if (task == null) {
				return FutureUtils.immediate(new SignalResult(null, -1));
			}
			ListenableFuture future = FutureUtils.transform(TaskFutures.toFuture(task, null), TaskResultMapper.INSTANCE, ExecutorPools.backgroundExecutor);

			if (((Boolean) ConfigProvider2.getInstance().get(AdConfig.TIMEOUT_ENABLED)).booleanValue()) {
				// TIMEOUT_MILLIS is read as a Long and applied on the scheduler. The limit wraps
				// the already-mapped future, so it also covers the mapping step.
				long longValue = ((Long) ConfigProvider2.getInstance().get(AdConfig.TIMEOUT_MILLIS)).longValue();
				future = FutureUtils.withTimeout(future, longValue, TimeUnit.MILLISECONDS, scheduler);
			}
			return FutureUtils.catching(future, Exception.class, new FallbackHandler(this), listener);
		}
		return FutureUtils.immediate(new SignalResult(null, -1));
	}
}
