/*
 * Topics client backed by the platform TopicsManager system service. Each library request is
 * converted into a platform GetTopicsRequest that carries only the SDK name and the
 * record-observation flag.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

public final class PlatformTopicsManager extends TopicsManagerImplCommon {

	public PlatformTopicsManager(Context context) {
		super(getTopicsManager(context));
	}

	@Override
	public GetTopicsRequest c(GetTopicsRequest2 request) {
		request.getClass();
		GetTopicsRequest getTopicsRequest = TopicsRequestBuilder.builder().setAdsSdkName(request.getAdsSdkName()).setShouldRecordObservation(request.getShouldRecordObservation()).build();
		getTopicsRequest.getClass();
		return getTopicsRequest;
	}

	private static TopicsManager getTopicsManager(Context context) {
		context.getClass();
		// getSystemService returns null when the service is unavailable, which makes the next line
		// throw NullPointerException.
		Object systemService = context.getSystemService(TopicsManager.class);
		systemService.getClass();
		return (TopicsManager) systemService;
	}
}
