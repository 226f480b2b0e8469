/*
 * Forwards ad lifecycle callbacks to an AdEventCallbacks object, tagging each with the id of the
 * placement it was built for. Load failures from both the error-object overload and the
 * integer-code overload go to onAdFailed. Three of the callbacks have empty bodies.
 */
package unnamed;

import java.util.Objects;

public final class DelegatingAdListener extends AdListenerBase
{
	public final AdEventCallbacks callbacks;
	public final AdPlacement placement;

	public DelegatingAdListener(AdPlacement placement, AdEventCallbacks callbacks)
	{
		this.callbacks = callbacks;
		// Only the placement is null-checked; a null callbacks object fails later, on the first
		// forwarded event.
		this.placement = Objects.requireNonNull(placement);
	}

	@Override
	public final void onAdFailedToLoadWithError(com.google.android.gms.ads.internal.client.zze error)
	{
		AdPlacement placement = this.placement;
		callbacks.onAdFailed(placement.getId(), error.zza);
	}

	@Override
	public final void onAdFailedToLoad(int i)
	{
		// getId() is read on each event rather than cached at construction.
		AdPlacement placement = this.placement;
		callbacks.onAdFailed(placement.getId(), i);
	}

	@Override
	public final void zzb()
	{
		AdPlacement placement = this.placement;
		callbacks.onAdClicked(placement.getId());
	}

	@Override
	public final void zze()
	{
	}

	@Override
	public final void zzf()
	{
		AdPlacement placement = this.placement;
		callbacks.onAdImpression(placement.getId());
	}

	@Override
	public final void zzg()
	{
		AdPlacement placement = this.placement;
		callbacks.onAdLoaded(placement.getId());
	}

	@Override
	public final void zzh()
	{
		AdPlacement placement = this.placement;
		callbacks.onAdOpened(placement.getId());
	}

	@Override
	public final void zzi()
	{
	}

	@Override
	public final void zzj()
	{
	}
}
