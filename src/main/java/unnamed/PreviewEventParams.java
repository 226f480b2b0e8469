/*
 * Builds the key–value pairs for a shows preview tracking event: event name, content id, current
 * time, carousel, algos, the offline flag and a PreviewDataMap. Autoplay is fixed to true and
 * module to video-player.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.shows.implementation.et2.ShowsPreviewEvent;

import java.util.Map;

public final class PreviewEventParams extends EventParams {

  public PreviewEventParams(ShowsPreviewTracking tracking, ShowsPreviewEvent event,
                            boolean offline) {

    super(TuplesKt.to("eventName", event.getEventName()),
        TuplesKt.to("contentId", tracking.getContentId()),
        TuplesKt.to("event_timestamp", String.valueOf(System.currentTimeMillis())),
        TuplesKt.to("carousel", tracking.getCarousel()),
        TuplesKt.to("autoplay", Boolean.TRUE),
        TuplesKt.to("algos", algosOrNull(tracking.getAlgos())),
        TuplesKt.to("offline", Boolean.valueOf(offline)),
        TuplesKt.to("module", "video-player"),
        TuplesKt.to("mData", new PreviewDataMap(tracking)));


  }

  // An empty algos map is reported as null.
  private static Map algosOrNull(Map algos) {
    return algos == null || algos.isEmpty() ? null : algos;
  }

}
