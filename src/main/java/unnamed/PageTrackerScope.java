/*
 * Implements a page-tracking scope around a single ET2SinglePageClient. trackPage forwards every
 * argument to that client. trackPageDefaults fills in omitted arguments from a bit mask before
 * calling trackPage. The remaining scope operations defer to ET2Scope's own default
 * implementations. The static helpers supply the default callbacks: two return Unit and one
 * returns null event parameters.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public class PageTrackerScope implements ET2Scope {
    public static final int BUFFER_SIZE = 8;
    public final ET2SinglePageClient client;

    /**
     * Default for secondCallback: ignores the context and returns Unit.
     */
    public static Unit noOpContextListener(TrackingContext trackingContext) {
        return Unit.INSTANCE;
    }

    /**
     * Default for firstCallback: ignores the context and returns Unit.
     */
    public static Unit noOpContextHandler(TrackingContext trackingContext) {
        return Unit.INSTANCE;
    }

    /**
     * Default for paramsProvider, yielding no event parameters.
     */
    public static EventParams emptyEventParams() {
        return null;
    }

    public PageTrackerScope(ET2SinglePageClient client) {
        // A null client fails here with NullPointerException, rather than later at the first
        // tracking call.
        this.client = Objects.requireNonNull(client);
    }

    /**
     * Each set bit in mask replaces one argument with its default. Bits 2, 4, 8 and 16 set
     * primaryText, secondaryText, referringSourceEvent and pageTrackingOptions to null. Bits 32,
     * 64 and 128 swap paramsProvider, firstCallback and secondCallback for the static helpers. Bit
     * 1 is never read, so pageEventAsset always passes through. Example: mask 96 keeps the texts,
     * event, options and secondCallback, but replaces paramsProvider and firstCallback.
     */
    public static Object trackPageDefaults(PageTrackerScope pageTrackerScope, PageEventAsset pageEventAsset, String primaryText, String secondaryText, ReferringSourceEvent referringSourceEvent, PageTrackingOptions pageTrackingOptions, Function0 paramsProvider, Function1 firstCallback, Function1 secondCallback, CoroutineScope coroutineScope, Continuation continuation, int mask, Object handler) {
        // A non-null handler is refused: the message goes to CoroutineErrors.fail, and null is
        // returned if that call comes back.
        if (handler != null) {
            CoroutineErrors.fail("Super calls with default arguments not supported in this target, function: trackPage");
            return null;
        }
        if ((mask & 2) != 0) {
            primaryText = null;
        }
        if ((mask & 4) != 0) {
            secondaryText = null;
        }
        if ((mask & 8) != 0) {
            referringSourceEvent = null;
        }
        if ((mask & 16) != 0) {
            pageTrackingOptions = null;
        }
        // New wrapper objects are made on each call; they only forward to the static helpers.
        return pageTrackerScope.trackPage(pageEventAsset, primaryText, secondaryText, referringSourceEvent, pageTrackingOptions, (mask & 32) != 0 ? new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return PageTrackerScope.emptyEventParams();
            }
        } : paramsProvider, (mask & 64) != 0 ? new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object context) {
                return PageTrackerScope.noOpContextHandler((TrackingContext) context);
            }
        } : firstCallback, (mask & 128) != 0 ? new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object context) {
                return PageTrackerScope.noOpContextListener((TrackingContext) context);
            }
        } : secondCallback, coroutineScope, continuation);
    }

    @Override // com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
    public Object startPageTracking(PageEventAsset pageEventAsset, Continuation continuation) {
        // Defers to ET2Scope's default implementation; the other overrides below that call
        // ET2Scope.super do the same.
        return ET2Scope.super.startPageTracking(pageEventAsset, continuation);
    }

    @Override // com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
    public ET2SinglePageClient getClient() {
        return this.client;
    }

    /** The current page, each time it changes; null while no page is tracked. */
    public Flow<TrackingContext> pageContextFlow() {
        return PageTrackerScopesKt.pageContexts(this);
    }

    @Override // com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
    public Flow getEventFlow() {
        return ET2Scope.super.getEventFlow();
    }

    public final Object trackPage(PageEventAsset pageEventAsset, String primaryText, String secondaryText, ReferringSourceEvent referringSourceEvent, PageTrackingOptions pageTrackingOptions, Function0 paramsProvider, Function1 firstCallback, Function1 secondCallback, CoroutineScope coroutineScope, Continuation continuation) {
        // Passes everything, including the continuation, straight to the client, so both the
        // suspension and the result come from the client.
        return getClient().trackPage(pageEventAsset, primaryText, secondaryText, referringSourceEvent, pageTrackingOptions, paramsProvider, firstCallback, secondCallback, coroutineScope, continuation);
    }

    @Override // com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
    public void sendScopedEvent(EventParams2 eventParams2, Et2Event et2Event, EventParams eventParams, EventParams extraParams, Function0 function0) {
        ET2Scope.super.sendScopedEvent(eventParams2, et2Event, eventParams, extraParams, function0);
    }

    @Override // com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
    public void resetScope() {
        ET2Scope.super.resetScope();
    }

    @Override // com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
    public void sendEvent(Et2Event et2Event, EventParams eventParams, EventParams extraParams, Function0 function0) {
        ET2Scope.super.sendEvent(et2Event, eventParams, extraParams, function0);
    }

    @Override // com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
    public Object withTrackingContext(Function1 function1, Continuation continuation) {
        return ET2Scope.super.withTrackingContext(function1, continuation);
    }

    @Override // com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
    public TrackingContext getTrackingContext() {
        return ET2Scope.super.getTrackingContext();
    }
}
