/*
 * Dagger provision method: asks subauthRequestSource for a client built with
 * subauthListenerManager; checkNotNullFromProvides throws if the result is null, then it is cast
 * to SubauthClient.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;

public abstract class SubauthClientProvider implements Factory {
	public static SubauthClient provideSubauthClient(SubauthRequestSource subauthRequestSource, SubauthListenerManager subauthListenerManager) {
		return (SubauthClient) Preconditions.checkNotNullFromProvides(subauthRequestSource.createClient(subauthListenerManager));
	}
}
