/*
 * Supplies a new SignalSource on each get() call, built from a context, signal data and a
 * background scheduler. The context comes from the first provider and the signal data from the
 * second provider's get().
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory
		implements InstanceFactory
{
	public final SessionStore2 contextProvider;
	public final SessionStore2 schedulerProvider;

	public ContextProviderFactory(SessionStore2 contextProvider,
						   SessionStore2 schedulerProvider,
						   SessionStore2 unused)
	{
		this.contextProvider = contextProvider;
		this.schedulerProvider = schedulerProvider;
	}

	public static ContextProviderFactory create(SessionStore2 contextProvider,
												SessionStore2 schedulerProvider,
												SessionStore2 unused)
	{
		return new ContextProviderFactory(contextProvider, schedulerProvider, unused);
	}

	@Override
	public final Object get()
	{
		// The cast throws ClassCastException if the provider is any SessionStore2 other than a
		// ContextHolder3.
		Context contextHolder = ((ContextHolder3) this.contextProvider).getContext();

		SignalData signalData = (SignalData) this.schedulerProvider.get();

		TaskScheduler scheduler = Schedulers.background();

		// Nothing is cached, so each call yields a distinct instance.
		return new SignalSource(contextHolder, signalData, scheduler);
	}
}
