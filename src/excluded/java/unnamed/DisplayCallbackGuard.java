/*
 * Wraps a DisplayResultCallback so that onDisplayFinished is sent on the first of onDisplayed or
 * onDisplayFailed, and records whether display failed for later reading through isFailed.
 * onDismissed is forwarded on every call; the other display events are ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisplayCallbackGuard implements AdDisplayCallback
{

	@Override
	public final void onOpened()
	{

	}

	@Override
	public final void onDismissed()
	{
		delegate.onDismissed();
	}

	@Override
	public final void onClicked()
	{

	}

	@Override
	public final void onStopped()
	{

	}

	@Override
	public final void onPaused()
	{

	}

	@Override
	public final void onResumed()
	{

	}

	@Override
	public final void onImpression()
	{

	}

	@Override
	public final void onStarted()
	{

	}

	public DisplayCallbackGuard(DisplayResultCallback callback)
	{
		delegate = callback;
	}

	@Override
	public final void onDisplayFailed(int value)
	{
		// The failure flag is set before delivery, so isFailed already returns true while the
		// delegate's onDisplayFinished runs.
		failed.set(true);
		deliverOnce();
	}

	@Override
	public final void onDisplayed()
	{
		deliverOnce();
	}

	@Override
	public final void onLeftApplication()
	{

	}

	public final boolean isFailed()
	{
		return failed.get();
	}

	/**
	 * Once delivered is true, later onDisplayed or onDisplayFailed calls skip the delegate; a
	 * failure after a success still sets failed.
	 */
	private final void deliverOnce()
	{
		if (!delivered.get())
		{
			delivered.set(true);
			delegate.onDisplayFinished();
		}
	}

	public final AtomicBoolean failed = new AtomicBoolean(false);
	public final AtomicBoolean delivered = new AtomicBoolean(false);
	public final DisplayResultCallback delegate;

}
