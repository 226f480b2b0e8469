/*
 * Clock2 backed by platform clocks: wall time, elapsed time since boot including deep sleep, and
 * nanoTime. createHandler binds a new Handler to the given looper and wraps it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class SystemClockProvider implements Clock2
{
	@Override
	public final long currentTimeMillis()
	{
		return System.currentTimeMillis();
	}

	@Override
	public final long elapsedRealtime()
	{
		return SystemClock.elapsedRealtime();
	}

	@Override
	public final long nanoTime()
	{
		return System.nanoTime();
	}

	@Override
	public final HandlerProxy createHandler(Looper looper, Handler.Callback callback)
	{
		return new HandlerWrapper(new Handler(looper, callback));
	}
}
