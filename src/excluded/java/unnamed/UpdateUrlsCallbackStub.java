/*
 * Binder stub for the update-URLs callback interface, registered under its descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends BinderStub implements UpdateUrlsCallback {
	public static UpdateUrlsCallback asInterface(IBinder binder) {
		if (binder == null)
			return null;
		// An in-process binder yields the local object directly, any other binder is wrapped in a
		// proxy, and a null binder gives null.
		IInterface localIInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
		if ((localIInterface instanceof UpdateUrlsCallback))
			return (UpdateUrlsCallback)localIInterface;
		return new UpdateUrlsCallbackProxy(binder);
	}

	protected UpdateUrlsCallbackStub() {
		super("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
	}
}
