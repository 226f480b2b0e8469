/*
 * Bundles the ad version info, Android context, a weak context reference and a creation time, all
 * copied once from an AdContextBuilder. Getters expose those values. The factory methods build an
 * AdBridge, an AdContentLoader or an AdStore bound to this same context. getAfmaVersion asks the
 * session store from Services to format this context's version string.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.WeakReference;

public final class AdContext {
	public final VersionInfoParcel versionInfo;
	public final Context context;
	public final WeakReference contextReference;
	public final long creationTime;

	/**
	 * The byte array parameter is never read; only the builder's four values are copied, and the
	 * fields cannot change afterwards.
	 */
	public AdContext(AdContextBuilder builder, byte[] unused) {
		this.versionInfo = builder.getVersionInfo();
		this.context = builder.getContext();
		this.contextReference = builder.getContextReference();
		this.creationTime = builder.getCreationTime();
	}

	/**
	 * Reads the retry flag through the ConfigProvider2 singleton; the Integer cast is unboxed on
	 * return, so a null flag value would throw NullPointerException.
	 */
	public static int getMaxRetryCount() {
		ConfigFlag flag = AdConfig.MAX_RETRY_COUNT;
		return (Integer) ConfigProvider2.getInstance().get(flag);
	}

	/**
	 * Returns the same context field as getContext; no application context is derived here.
	 */
	public final Context getAppContext() {
		return this.context;
	}

	public final Context getContext() {
		return this.context;
	}

	public final WeakReference getContextReference() {
		return this.contextReference;
	}

	public final VersionInfoParcel getVersionInfo() {
		return this.versionInfo;
	}

	public final String getAfmaVersion() {
		SessionStore store = Services.getSessionStore();
		VersionInfoParcel versionInfo = this.versionInfo;
		return store.buildVersionString(this.context, versionInfo.afmaVersion);
	}

	public final AdBridge createBridge() {
		return new AdBridge(this.context, this.versionInfo);
	}

	public final AdContentLoader createLoader() {
		return new AdContentLoader(this.context, this.versionInfo);
	}

	public final AdStore createStore() {
		return new AdStore(this.context);
	}

	public final long getCreationTime() {
		return this.creationTime;
	}
}
