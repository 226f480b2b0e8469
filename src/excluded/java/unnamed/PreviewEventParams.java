package unnamed;

import com.peltador.android.shows.implementation.et2.ShowsPreviewEvent;

import java.util.Map;

public final class PreviewEventParams extends EventParams {

  public PreviewEventParams(ShowsPreviewTracking tracking, ShowsPreviewEvent event,
                            boolean offline) {

    // The timestamp is taken when the params are built, in milliseconds, as a string. Autoplay and
    // module are always the same fixed values.
    super(PairFactory.of("eventName", event.getEventName()),
        PairFactory.of("contentId", tracking.getContentId()),
        PairFactory.of("event_timestamp", String.valueOf(System.currentTimeMillis())),
        PairFactory.of("carousel", tracking.getCarousel()),
        PairFactory.of("autoplay", Boolean.TRUE),
        PairFactory.of("algos", algosOrNull(tracking.getAlgos())),
        PairFactory.of("offline", Boolean.valueOf(offline)),
        PairFactory.of("module", "video-player"),
        PairFactory.of("mData", new PreviewDataMap(tracking)));


  }

  // An empty algos map is reported as null.
  private static Map algosOrNull(Map algos) {
    return algos == null || algos.isEmpty() ? null : algos;
  }

}
