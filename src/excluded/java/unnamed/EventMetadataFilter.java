package unnamed;

import com.peltador.android.eventtracker.model.Metadata;

public final class EventMetadataFilter implements EventMetadataSource {
   public final Metadata metadata;

   public EventMetadataFilter(Metadata metadata) {
      this.metadata = metadata;
   }

   @Override
   public Metadata resolveMetadata(AnalyticsEvent3 event) {
      // Only page and interaction events get the metadata. Every other event, and null, gets null.
      return !(event instanceof AnalyticsEvent3.PageEvent) && !(event instanceof AnalyticsEvent3.InteractionEvent) ? null : this.metadata;
   }
}
