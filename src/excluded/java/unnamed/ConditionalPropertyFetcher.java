/*
 * Fetches conditional properties from a measurement service and hands the list back through a
 * shared AtomicReference, then notifies any thread waiting on that reference's monitor. The whole
 * call holds the reference's lock, so a waiter wakes only after a result has been set. When there
 * is no service, or a RemoteException occurs, an empty list is stored instead. Any other throwable
 * still triggers notify before it is rethrown.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzq;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertyFetcher
		implements Runnable
{
	public final TaskOwner owner;
	public final AtomicReference resultHolder;
	public final zzq appMetadata;
	public final String origin;
	public final String eventName;

	public ConditionalPropertyFetcher(TaskOwner owner, AtomicReference resultHolder, String appId, String eventName, String origin, zzq appMetadata)
	{
		this.owner = owner;
		this.resultHolder = resultHolder;
		this.eventName = eventName;
		this.origin = origin;
		this.appMetadata = appMetadata;
	}

	@Override
	public final void run()
	{

		AtomicReference atomicReference = resultHolder;
		TaskOwner taskOwner;
		IMeasurementService service;
		// Locking the same object that is later notified is required; notify() outside its monitor
		// throws IllegalMonitorStateException.
		synchronized (atomicReference)
		{
			try
			{
				try
				{

					taskOwner = owner;
					service = TaskOwner.getService(taskOwner);
					if (service == null)
					{
						taskOwner.runtime.getLogger().error().log("(legacy) Failed to get conditional properties; not connected to service", null, eventName, origin);
						resultHolder.set(Collections.EMPTY_LIST);
					}
					else
					{
						// The app id is always null here, so the first branch is the one taken.
						if (TextUtils.isEmpty(null))
						{
							Preconditions.checkNotNull(appMetadata);
							resultHolder.set(service.getConditionalPropertiesFor(eventName, origin, appMetadata));
						}
						else
						{
							resultHolder.set(service.getConditionalProperties(null, eventName, origin));
						}
						// This runs only after a successful remote call, not on either failure
						// path.
						TaskOwner.onServiceCallFinished(owner);
					}
					atomicReference = resultHolder;
				}
				catch (RemoteException remoteException)
				{
					owner.runtime.getLogger().error().log("(legacy) Failed to get conditional properties; remote exception", null, eventName, remoteException);
					resultHolder.set(Collections.EMPTY_LIST);
					atomicReference = resultHolder;
				}
				atomicReference.notify();
				return;
			}
			catch (Throwable th)
			{
				resultHolder.notify();
				throw th;
			}
		}
	}
}
