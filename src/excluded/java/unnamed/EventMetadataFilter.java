/*
 * Supplies one fixed Metadata object, but only for page and interaction events; every other
 * Et2Event type resolves to null and gets no metadata from here.
 */
package unnamed;

import com.peltador.android.eventtracker.model.Metadata;

public final class EventMetadataFilter implements EventMetadataSource {
   public final Metadata metadata;

   public EventMetadataFilter(Metadata metadata) {
      this.metadata = metadata;
   }

   @Override
   public Metadata resolveMetadata(Et2Event event) {
      return !(event instanceof Et2Event.PageEvent) && !(event instanceof Et2Event.InteractionEvent) ? null : this.metadata;
   }
}
