package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class EventTrackerHelper {
   public final ET2Scope eventScope;
   public final PageTrackerScope eventSender;

   public EventTrackerHelper(ET2Scope eventScope, PageTrackerScope eventSender) {
      this.eventScope = eventScope;
      this.eventSender = eventSender;
   }

   public static EventParams buildUriPayload(final String uri) {
      return new EventParams(TuplesKt.to("native_app", new EventParams(TuplesKt.to("asset", new EventParams(TuplesKt.to("uri", uri))))));
   }

   public Object trackGoToDetails(String uri, CoroutineContinuation continuation) {
      EventSender.send(this.eventScope, EventSender.defaultTarget(), new InteractionEvent(null, "go to show details", null, null, null, null, null, new ActionDetails(null, uri, null, null, null, null, 61, null), null, null, 893, null));
      return Unit.a;
   }

   public Object trackOpenAsset(CoroutineScope scope, String uri, CoroutineContinuation continuation) {
      Object result = PageTrackerScope.send$default(this.eventSender, EventSubject.OpenAsset.INSTANCE, null, null, null, null, () -> buildUriPayload(uri), null, null, scope, continuation, 222, null);
      return result == IntrinsicIntrinsics.getCoroutineSuspended() ? result : Unit.a;
   }

   public Object trackSave(String assetId, CoroutineContinuation continuation) {
      EventSender.send(this.eventScope, EventSender.defaultTarget(), new InteractionEvent(null, "save", null, null, null, null, null, new ActionDetails(null, assetId, null, null, null, null, 61, null), null, null, 893, null));
      return Unit.a;
   }

   public Object trackShare(String assetId, int position, int totalCount, CoroutineContinuation continuation) {
      EventSender.send(this.eventScope, EventSender.defaultTarget(), new InteractionEvent(null, "share", null, null, null, null, null, new ActionDetails(null, assetId, null, "contextual action menu", null, null, 53, null), null, null, 893, null));
      return Unit.a;
   }
}
