/*
 * Supplies objects for dependency injection. Each single-object provider takes a set and returns
 * its first element, or a built-in default when the set is empty. The matching set providers
 * return empty sets, so the defaults apply unless those sets receive entries. The rest obtain the
 * connectivity system service, wrap it in NetworkStatus, expose the event provider's shared flow
 * and build a plain Moshi.
 */
package unnamed;

import com.peltador.android.utils.NetworkStatus;

import kotlin.collections.SetsKt;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.squareup.moshi.Moshi;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.SharedFlow;

public final class EventModule {
    public final ConnectivityManager provideConnectivityManager(final Application application) {
        return (ConnectivityManager)application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final EventInterceptor provideEventInterceptor(final Set<EventInterceptor> set) {
        // With several entries, which one comes first depends on the set's iteration order.
        Object first = CollectionsKt.firstOrNull(set);
        if (first == null) {
            first = DefaultEventInterceptor.INSTANCE;
        }
        return (EventInterceptor)first;
    }

    public final Set<EventInterceptor> provideEventInterceptors() {
        return SetsKt.emptySet();
    }

    public final Toggleable3 provideToggleable(final Set<Toggleable3> set) {
        Object first = CollectionsKt.firstOrNull(set);
        if (first == null) {
            first = DefaultToggleable.INSTANCE;
        }
        return (Toggleable3)first;
    }

    public final Set<Toggleable3> provideToggleables() {
        return SetsKt.emptySet();
    }

    public final EventListener provideEventListener(final Set<EventListener> set) {
        Object first = CollectionsKt.firstOrNull(set);
        if (first == null) {
            first = DefaultEventListener.INSTANCE;
        }
        return (EventListener)first;
    }

    public final Set<EventListener> provideEventListeners() {
        return SetsKt.emptySet();
    }

    public final EventTrackerOptions provideEventTrackerOptions(final Set<EventTrackerOptions> set) {
        Object o = CollectionsKt.firstOrNull(set);
        if (o == null) {
            // With no options supplied, a fresh EventTrackerOptions is built on each call.
            o = new EventTrackerOptions(null, null, null, null, 15, null);
        }
        return (EventTrackerOptions)o;
    }

    public final Set<EventTrackerOptions> provideEventTrackerOptionsSet() {
        return SetsKt.emptySet();
    }

    public final NetworkStatus provideNetworkMonitor(final ConnectivityManager connectivityManager) {
        // Wraps the given manager in a new NetworkStatus on each call.
        return new NetworkStatus(connectivityManager);
    }

    public final SharedFlow provideSharedFlow(final EventFlowProvider eventFlowProvider) {
        return eventFlowProvider.getEvents();
    }

    public final Moshi provideMoshi() {
        // Built with no custom adapters added.
        final Moshi moshi = new Moshi.Builder().build();
        return moshi;
    }
}
