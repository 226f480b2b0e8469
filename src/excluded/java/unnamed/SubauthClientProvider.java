package unnamed;

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;

public abstract class SubauthClientProvider implements AdRegistry {
	/**
	 * Passes the created client through checkNotNullFromProvides before casting it to
	 * SubauthClient.
	 */
	public static SubauthClient provideSubauthClient(SubauthRequestSource subauthRequestSource, SubauthListenerManager subauthListenerManager) {
		return (SubauthClient) ProvisionChecks.checkNotNullFromProvides(subauthRequestSource.createClient(subauthListenerManager));
	}
}
