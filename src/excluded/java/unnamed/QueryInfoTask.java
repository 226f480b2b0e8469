/*
 * Builds an ad request for query-info generation and passes it to a shared generator, reporting
 * the outcome through a QueryInfoCallback. The generator is created lazily under the class lock
 * and reused by every instance. generateQueryInfo stamps the current time into the request, wraps
 * the context, and routes the result handler through an AnalyticsEventBridge.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.zzcdh;

public final class QueryInfoTask
{
	public final Context context;
	public final AdFormat adFormat;
	public final AdRequestOptions adRequestOptions;
	public final String adUnitId;
	/**
	 * Static and shared by all instances, so it is built from the context of whichever caller
	 * reaches it first.
	 */
	public static QueryInfoGenerator queryInfoGenerator;

	public QueryInfoTask(Context context, AdFormat adFormat, AdRequestOptions adRequestOptions, String adUnitId)
	{
		this.context = context;
		this.adFormat = adFormat;
		this.adRequestOptions = adRequestOptions;
		this.adUnitId = adUnitId;
	}

	public static QueryInfoGenerator getQueryInfoGenerator(Context context)
	{
		synchronized(QueryInfoTask.class)
		{
			if (queryInfoGenerator == null)
			{
				queryInfoGenerator = AdClientRegistry.get().createQueryInfoGenerator(context, new AdapterFactory());
			}

			return queryInfoGenerator;
		}
	}

	public final void generateQueryInfo(QueryInfoCallback resultHandler)
	{
		long currentMillis = System.currentTimeMillis();
		QueryInfoGenerator generator = getQueryInfoGenerator(context);
		// With no generator, failure is reported at once and no request is sent.
		if (generator == null)
		{
			resultHandler.onFailure("Internal Error, query info generator is null.");
			return;
		}

		AdRequest adRequest;
		adRequest = ObjectWrappers.wrap(context);
		com.google.android.gms.ads.internal.client.zzm
			adRequestInfo;
		// Without options, a default request carrying only the timestamp is built. With options,
		// the timestamp is written into the caller's own options object before conversion.
		if (adRequestOptions == null)
		{
			AdRequestParcelBuilder builder = new AdRequestParcelBuilder();
			builder.setRequestTime(currentMillis);
			adRequestInfo = builder.build();
		}
		else
		{
			adRequestOptions.setRequestTime(currentMillis);
			adRequestInfo = AdRequestParcels.INSTANCE.create(context, adRequestOptions);
		}

		zzcdh
			queryInfoRequest = new zzcdh(adUnitId, adFormat.name(), null, adRequestInfo, 0, null);
		try
		{
			if (false)
			{
				throw (RemoteException) null;
			}
			generator.requestQueryInfo(adRequest, queryInfoRequest, new AnalyticsEventBridge(this, resultHandler));
		}
		catch(RemoteException ignored)
		{
			// A failed remote call is reported as a generic failure message.
			resultHandler.onFailure("Internal Error.");
		}
	}
}
