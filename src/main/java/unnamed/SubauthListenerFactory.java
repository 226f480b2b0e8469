package unnamed;

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;

public final class SubauthListenerFactory {
    public static final SubauthListenerFactory INSTANCE = new SubauthListenerFactory();

    /**
     * Each call returns a new manager on the default dispatcher.
     */
    public final SubauthListenerManager createListenerManager() {
        return new SubauthListenerManager();
    }
}
