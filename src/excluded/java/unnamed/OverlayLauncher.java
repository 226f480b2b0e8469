/*
 * A Runnable that shows an ad overlay: each run calls Services.initialize(), then passes the
 * host's a() result, the overlay info and true to AdOverlayOpener.show.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbwl;

import java.util.Objects;

public final class OverlayLauncher
		implements Runnable
{
	public final AdOverlayInfoParcel overlayInfo;
	public final zzbwl overlayHost;

	public OverlayLauncher(zzbwl overlayHost, AdOverlayInfoParcel overlayInfo)
	{
		this.overlayInfo = overlayInfo;
		// Only overlayHost is null-checked at construction; overlayInfo may be null.
		this.overlayHost = Objects.requireNonNull(overlayHost);
	}

	@Override
	public final void run()
	{
		Services.initialize();
		AdOverlayOpener.show(overlayHost.a(), overlayInfo, true, null);
	}
}
