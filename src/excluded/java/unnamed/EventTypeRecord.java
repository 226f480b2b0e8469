/*
 * Holds an id with its event types, and parses a JSON array of such objects from a JsonReader.
 * Each object may carry a long "id" and an int array "event_types", and other names are skipped.
 * An object becomes a record only when an id was read and its type list is non-empty.
 */
package unnamed;

import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzguf;

import java.io.IOException;
import java.util.Objects;

public final class EventTypeRecord {
   public final long id;
   public final int[] eventTypes;

   public EventTypeRecord(long id, int[] eventTypes) {
      this.id = id;
      this.eventTypes = eventTypes;
   }

   public static zzguf parseEvents(JsonReader reader) throws IOException {
      ListBuilder records = new ListBuilder();
      reader.beginArray();

      while(reader.hasNext()) {
         // types is reset for every object, so one object's event types never carry into the next.
         zzguf types = zzguf.p();
         reader.beginObject();
         Long id = null;

         EventTypeRecord record;
         while(reader.hasNext()) {
            String name = reader.nextName();
            if (Objects.equals(name, "id")) {
               id = reader.nextLong();
            } else if (Objects.equals(name, "event_types")) {
               ListBuilder typeBuilder = new ListBuilder();
               reader.beginArray();

               while(reader.hasNext()) {
                  typeBuilder.add(reader.nextInt());
               }

               reader.endArray();
               types = typeBuilder.build();
            } else {
               reader.skipValue();
            }
         }

         reader.endObject();
         // Example: {"event_types":[3]} has no id and is dropped, while
         // {"id":7,"event_types":[1,2]} gives id 7 with types [1, 2]. A name repeated inside one
         // object keeps its last value.
         if (id == null || types.isEmpty()) {
            record = null;
         } else {
            long idValue = id;
            int[] typeArray = new int[types.size()];

            // Unboxes each element into a primitive array sized to the list.
            for(int i = 0; i < types.size(); ++i) {
               typeArray[i] = (Integer)types.get(i);
            }

            record = new EventTypeRecord(idValue, typeArray);
         }

         if (record != null) {
            records.add(record);
         }
      }

      reader.endArray();
      return records.build();
   }
}
