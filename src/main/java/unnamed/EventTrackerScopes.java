/*
 * Builds an ET2Scope for a context. It gets the single-page client from the application context
 * through ContextComponents and wraps that client in PageTrackerScope. If the lookup throws a
 * RuntimeException, it is rethrown as an IllegalStateException that carries setup guidance and the
 * original message.
 */
package unnamed;

import android.content.Context;

import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

public final class EventTrackerScopes {
    public static final EventTrackerScopes instance = new EventTrackerScopes();

    public final ET2Scope createScope(Context context) {
        context.getClass();
        ET2SinglePageClient client;
        try {
            Context appContext = context.getApplicationContext();
            appContext.getClass();
            client = ContextComponents.singlePageClientProvider(appContext).getSinglePageClient();
        } catch (RuntimeException e) {
            // Only the cause's message is copied into the new exception.
            throw new IllegalStateException("Could not resolve ET2's Hilt entry point. push-messaging interaction tracking requires the host Application to be annotated @HiltAndroidApp with android-et2 (page-tracker) on the classpath. Original cause: " + e.getMessage());
        }
        return new PageTrackerScope(client);
    }

    /**
     * Stores a client that must not be null and returns that same client from getClient.
     */
    public static final class PageTrackerScope implements ET2Scope {

        public final ET2SinglePageClient client;

        public PageTrackerScope(ET2SinglePageClient client) {
            client.getClass();
            this.client = client;
        }

        @Override
        public ET2SinglePageClient getClient() {
            return this.client;
        }
    }
}
