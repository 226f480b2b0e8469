/*
 * Maps a GraphQL feed result to a FeedModel. Each child goes through ChildComponentMapper, and a
 * child that fails is logged and dropped. The feed's id, typename, converted components and mapped
 * page events are then combined. INSTANCE is the shared mapper.
 */
package unnamed;

import com.peltador.android.programmedfeed.domain.model.ComponentModel;
import com.peltador.android.programmedfeed.domain.model.FeedModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedModelMapper implements Mapper {

   public static final FeedModelMapper INSTANCE = new FeedModelMapper();

   @Override
   public ComponentModel convert(Object remote) {
      return toFeedModel((FeedQuery.Feed) remote);
   }

   public FeedModel toFeedModel(FeedQuery.Feed feed) {
      Iterable children = (Iterable) feed.getChildren();
      ArrayList components = new ArrayList<>();
      Iterator iterator = children.iterator();

      while (iterator.hasNext()) {
         FeedQuery.Child child = (FeedQuery.Child) iterator.next();
         Object component = null;
         // Catching here means one failing child is skipped instead of losing the whole feed; a
         // null result is skipped too.
         try {
            component = ChildComponentMapper.INSTANCE.convert(child);
         } catch (Exception e) {
            Logger.logWtfThrowable(e);
         }

         if (component != null) {
            components.add(component);
         }
      }

      String id = feed.getId();
      String typename = feed.get__typename();
      List events = feed.getEvents();
      ArrayList pageEvents = null;
      // A null events list stays null in the model rather than becoming empty; each event is
      // mapped in order by PageEventMapper.
      if (events != null) {
         Iterable eventItems = (Iterable) events;
         // Pre-sizes to the collection's size, or 10 when the size is not known.
         pageEvents = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(eventItems, 10));
         for (FeedQuery.Event event : (Iterable<FeedQuery.Event>) eventItems) {
            pageEvents.add(PageEventMapper.map(event));
         }
      }
      return new FeedModel(id, typename, components, pageEvents);
   }
}
