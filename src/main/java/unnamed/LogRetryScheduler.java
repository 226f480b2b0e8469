/*
 * Schedules a background retry upload for a log entry through the given WorkScheduler.
 */
package unnamed;

import kotlin.TuplesKt;

import androidx.work.NetworkType;

import com.peltador.android.logging.remote.worker.LogRetryUploadWorker;

import java.util.concurrent.TimeUnit;

public final class LogRetryScheduler implements Scheduler {

	public final WorkScheduler scheduler;

	public LogRetryScheduler(WorkScheduler scheduler) {
		scheduler.getClass();
		this.scheduler = scheduler;
	}

	@Override
	public void enqueueRetry(PrefixedKey key) {
		key.getClass();

		// Queues LogRetryUploadWorker under its simple class name, with 120000 ms (two minutes) as
		// the time argument and the key's string form as logId. It runs only on an unmetered
		// network while charging.
		scheduler.enqueue(
				LogRetryUploadWorker.class,
				LogRetryUploadWorker.class.getSimpleName(),
				TimeUnit.MINUTES.toMillis(2),
				MapBuildersKt.mapOf(TuplesKt.to("logId", String.valueOf(key))),
				new androidx.work.Constraints.Builder()
						.setRequiredNetworkType(NetworkType.UNMETERED)
						.setRequiresCharging(true)
						.build()
		);
	}

}
