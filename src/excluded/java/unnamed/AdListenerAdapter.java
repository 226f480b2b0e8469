/*
 * Relays ad lifecycle callbacks to a RewardedAdListener, passing the MediationAdapter wrapped by
 * ObjectWrappers.wrap as the first argument of each forwarded call. Each forwarding method checks
 * the listener for null first, so an instance built with a null listener drops every event. Only
 * reward, load success and failure, video start and completion, open, close, click and
 * left-application events are forwarded; the other overrides do nothing. The adapter and listener
 * are fixed at construction.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcas;

public final class AdListenerAdapter extends AdCallbackStub
{
	public final MediationAdapter context;
	public final RewardedAdListener listener;

	public AdListenerAdapter(MediationAdapter adapter, RewardedAdListener listener)
	{
		context = adapter;
		this.listener = listener;
	}

	@Override
	public final void onUserEarnedReward(RewardItemSource reward)
	{
		if (listener != null)
		{
			// The reward's type and amount go into a new zzcas, so the listener receives that
			// object rather than the RewardItemSource itself.
			listener.onRewarded(ObjectWrappers.wrap(context), new zzcas(reward.getType(), reward.getAmount()));
		}
	}

	@Override
	public final void onAdFailedToLoad(int value)
	{
		if (listener != null)
		{
			// The integer failure code is passed through unchanged.
			listener.onAdFailedToLoad(ObjectWrappers.wrap(context), value);
		}
	}

	@Override
	public final void onAdLoaded()
	{
		if (listener != null)
		{
			listener.onAdLoaded(ObjectWrappers.wrap(context));
		}
	}

	@Override
	public final void onVideoStarted()
	{
		if (listener != null)
		{
			listener.onVideoStarted(ObjectWrappers.wrap(context));
		}
	}

	@Override
	public final void onAdLeftApplication()
	{
		if (listener != null)
		{
			listener.onAdLeftApplication(ObjectWrappers.wrap(context));
		}
	}

	@Override
	public final void onAdClosed()
	{
		if (listener != null)
		{
			listener.onAdClosed(ObjectWrappers.wrap(context));
		}
	}

	@Override
	public final void onAdMetadataChanged()
	{
	}

	@Override
	public final void onVideoPaused()
	{
	}

	@Override
	public final void onAppEvent(String type, String payload)
	{
	}

	@Override
	public final void onAdClicked()
	{
		if (listener != null)
		{
			listener.onAdClicked(ObjectWrappers.wrap(context));
		}
	}

	@Override
	public final void onVideoCompleted()
	{
		if (listener != null)
		{
			listener.onVideoCompleted(ObjectWrappers.wrap(context));
		}
	}

	@Override
	public final void onAdOpened()
	{
		if (listener != null)
		{
			listener.onAdOpened(ObjectWrappers.wrap(context));
		}
	}

	/**
	 * Failures reported as an error object do not reach the listener; only the integer-code
	 * onAdFailedToLoad path forwards a load failure.
	 */
	@Override
	public final void onAdFailedToLoadWithError(zze error)
	{
	}

	@Override
	public final void onAdFailedToShowWithError(zze error)
	{
	}

	@Override
	public final void onErrorCode(int value)
	{
	}

	@Override
	public final void onMessage(String value)
	{
	}

	@Override
	public final void onVideoPlayed()
	{
	}

	/**
	 * Rewards arriving here are not forwarded; the listener's onRewarded is fed only from
	 * onUserEarnedReward.
	 */
	@Override
	public final void onRewardReceived(zzcas value)
	{
	}

	@Override
	public final void onAdImpression()
	{
	}

	@Override
	public final void onErrorWithMessage(int value, String s)
	{
	}

	@Override
	public final void onAdEvent(AdEventSource ad, String adUnitId)
	{
	}

	@Override
	public final void onVideoEnded()
	{
	}
}
