/*
 * Runnable that reads the items from a Gateway and passes them to an ItemsListener. A
 * RemoteException from either call is logged with an empty message instead of being propagated.
 */
package unnamed;

import android.os.RemoteException;

public final class ResultDeliveryRunnable implements Runnable
{
	public final Gateway resultHolder;
	public final ItemsListener callback;

	public ResultDeliveryRunnable(Gateway resultHolder, ItemsListener callback)
	{
		this.resultHolder = resultHolder;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		try
		{
			if (false)
			{
				throw (RemoteException) null;
			}
			callback.onItems(resultHolder.getItems());
		}
		catch(RemoteException exception)
		{
			int logLevel = AdsLogSettings.level;
			ErrorLogger2.logError("", exception);
		}
	}
}
