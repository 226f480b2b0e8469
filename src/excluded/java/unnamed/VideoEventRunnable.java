/*
 * Runnable that hands a stored JSON video event to its OverlayOwner under the event name
 * "onVideoEvent" each time it runs.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

import org.json.JSONObject;

public final class VideoEventRunnable implements Runnable {
	public final OverlayOwner owner;
	public final JSONObject event;

	public VideoEventRunnable(OverlayOwner owner, JSONObject event) {
		this.owner = owner;
		this.event = event;
	}

	@Override
	public final void run() {
		zzguf eventType = AdEventConstants.VIDEO_EVENT;
		this.owner.dispatchEvent("onVideoEvent", this.event);
	}
}
