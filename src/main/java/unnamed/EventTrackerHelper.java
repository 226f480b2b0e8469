/*
 * Sends tracking events for an episode details screen. trackGoToDetails, trackSave and trackShare
 * each build one DockEventBuilder action carrying the uri or asset id. They send it through
 * EventSender on eventScope and return Unit without suspending. trackOpenAsset instead reports an
 * asset page through PageTrackerScope with a payload from buildUriPayload, and it may suspend.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

public final class EventTrackerHelper implements EpisodeDetailsTracker {
   public final ET2Scope eventScope;
   public final PageTrackerScope eventSender;

   public EventTrackerHelper(ET2Scope eventScope, PageTrackerScope eventSender) {
      this.eventScope = eventScope;
      this.eventSender = eventSender;
   }

   public static EventParams buildUriPayload(final String uri) {
      // Nests the uri three levels deep: native_app, then asset, then uri.
      return new EventParams(TuplesKt.to("native_app", new EventParams(TuplesKt.to("asset", new EventParams(TuplesKt.to("uri", uri))))));
   }

   public Object trackGoToDetails(String uri, Continuation continuation) {
      EventSender.send(this.eventScope, EventSender.defaultTarget(), new DockEventBuilder(null, "go to show details", null, null, null, null, null, new ActionDetails(null, uri, null, null, null, null, 61, null), null, null, 893, null));
      return Unit.INSTANCE;
   }

   public Object trackOpenAsset(CoroutineScope scope, String uri, Continuation continuation) {
      // The payload is passed as a lambda, so buildUriPayload runs only when the tracker calls it.
      Object result = PageTrackerScope.trackPageDefaults(this.eventSender, PageDescriptors.AssetPage.INSTANCE, null, null, null, null, () -> buildUriPayload(uri), null, null, scope, continuation, 222, null);
      // COROUTINE_SUSPENDED is passed up so the caller suspends; any other result is replaced by
      // Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public Object trackSave(String assetId, Continuation continuation) {
      EventSender.send(this.eventScope, EventSender.defaultTarget(), new DockEventBuilder(null, "save", null, null, null, null, null, new ActionDetails(null, assetId, null, null, null, null, 61, null), null, null, 893, null));
      return Unit.INSTANCE;
   }

   public Object trackShare(String assetId, int position, int totalCount, Continuation continuation) {
      // Unlike save, this action also carries the label "contextual action menu".
      EventSender.send(this.eventScope, EventSender.defaultTarget(), new DockEventBuilder(null, "share", null, null, null, null, null, new ActionDetails(null, assetId, null, "contextual action menu", null, null, 53, null), null, null, 893, null));
      return Unit.INSTANCE;
   }
}
