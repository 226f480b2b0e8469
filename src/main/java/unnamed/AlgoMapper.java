/*
 * Maps a personalized composition query response into domain models. An AlgoComposition holds one
 * AlgoSurface per non-null surface, each surface holds the AlgoRecItems built from its edges, and
 * each item carries AlgoTracking parsed from the edge's key/value tracking params. Nulls at any
 * level collapse to empty lists or null fields, and no exception is thrown for them. Surface names
 * come from the caller's list by position unless the first item's tracking names a non-empty
 * surface, and the chosen name also selects the ShowsZone.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.shows.domain.model.AlgoComposition;
import com.peltador.android.shows.domain.model.AlgoRecContent;
import com.peltador.android.shows.domain.model.AlgoRecItem;
import com.peltador.android.shows.domain.model.AlgoSurface;
import com.peltador.android.shows.domain.model.AlgoTracking;
import com.peltador.android.shows.domain.model.ShowsZone;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class AlgoMapper {
   /**
    * Reads fixed string keys and parses numeric and boolean fields leniently, so an absent or
    * malformed value becomes null without throwing. Booleans accept only exactly "true" or
    * "false", so "True" or "1" give null. A value of "12.5" for imp_id also gives null, because
    * only whole longs parse.
    */
   public static final AlgoTracking toAlgoTracking(Map params) {
      params.getClass();
      String impId;
      String reqId;
      String alpha;
      String fellback;
      String shadowVecSim;
      String pinned;
      return new AlgoTracking((String)params.get("algo"), (String)params.get("variant"), (String)params.get("variant_name"), (impId = (String)params.get("imp_id")) != null ? StringsKt.toLongOrNull(impId) : null, (reqId = (String)params.get("req_id")) != null ? StringsKt.toLongOrNull(reqId) : null, (String)params.get("pool"), (alpha = (String)params.get("alpha")) != null ? StringsKt.toDoubleOrNull(alpha) : null, (fellback = (String)params.get("fellback")) != null ? StringsKt.toBooleanStrictOrNull(fellback) : null, (String)params.get("experiment_name"), (shadowVecSim = (String)params.get("shadow_vec_sim")) != null ? StringsKt.toDoubleOrNull(shadowVecSim) : null, (pinned = (String)params.get("pinned")) != null ? StringsKt.toBooleanStrictOrNull(pinned) : null, (String)params.get("surface"));
   }

   public static final AlgoTracking toTrackingFromPairs(List params) {
      List nonNullParams;
      Map map;
      if (params != null && (nonNullParams = CollectionsKt.filterNotNull((Iterable)params)) != null) {
         Iterable iterable = (Iterable)nonNullParams;
         // mapCapacity's result for the list size (10 when the size is unknown) is raised to at
         // least 16.
         int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapBuildersKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10)), 16);
         map = new LinkedHashMap(capacity);

         for (PersonalizedCompositionQuery.TrackingParam2 param : (Iterable<PersonalizedCompositionQuery.TrackingParam2>)iterable) {
            Pair pair = TuplesKt.to(param.getKey(), param.getValue());
            // With duplicate keys the last value wins, because later puts overwrite earlier ones,
            // while the LinkedHashMap keeps the order of first insertion.
            map.put(pair.getFirst(), pair.getSecond());
         }
      } else {
         map = null;
      }

      // A null list becomes an empty map, so every tracking field is null, but an AlgoTracking is
      // still returned.
      return toAlgoTracking(map == null ? kotlin.collections.MapsKt.emptyMap() : map);
   }

   public static final AlgoComposition toAlgoComposition(PersonalizedCompositionQuery.Data2 data, String name, List surfaceNames) {
      data.getClass();
      name.getClass();
      surfaceNames.getClass();
      PersonalizedCompositionQuery.Lists2 lists = data.getLists();
      PersonalizedCompositionQuery.PersonalizedComposition composition;
      List surfaces;
      List nonNullSurfaces;
      if (lists != null && (composition = lists.getPersonalizedComposition()) != null && (surfaces = composition.getSurfaces()) != null) {
         nonNullSurfaces = CollectionsKt.filterNotNull((Iterable)surfaces);
      } else {
         nonNullSurfaces = null;
      }

      // A null at any step (data, lists, composition or surfaces) yields an empty list, so the
      // composition has no surfaces.
      if (nonNullSurfaces == null) {
         nonNullSurfaces = CollectionsKt.emptyList();
      }

      // Names are only matched to surfaces when both lists line up
      if (surfaceNames.size() != nonNullSurfaces.size()) {
         surfaceNames = null;
      }

      // For example, three surfaces with two names drop all the names, so every surface gets a
      // null name and falls back to its tracking surface or to the empty string.
      if (surfaceNames == null) {
         surfaceNames = CollectionsKt.emptyList();
      }

      Iterable iterable = (Iterable)nonNullSurfaces;
      ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
      int index = 0;

      for (Object surface : iterable) {
         int nextIndex = index + 1;
         // A negative index means the int counter overflowed; the loop throws then and does not
         // look up a wrong name.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         // getOrNull gives null for an index outside the name list, which is true for every index
         // once the names were dropped.
         result.add(toAlgoSurface((PersonalizedCompositionQuery.Surface2)surface, (String)CollectionsKt.getOrNull(surfaceNames, index)));
         index = nextIndex;
      }

      return new AlgoComposition(name, result);
   }

   /**
    * Returns null when the node, its published part or its uri is missing, and also when shows
    * content exists but has no show uri. The content itself may be null, and the item is still
    * built in that case.
    */
   public static final AlgoRecItem toAlgoRecItem(PersonalizedCompositionQuery.Edge edge) {
      PersonalizedCompositionQuery.Node node = edge.getNode();
      AlgoRecItem item = null;
      if (node != null) {
         PersonalizedCompositionQuery.OnPublished2 published = node.getOnPublished();
         if (published != null) {
            String uri = published.getUri();
            if (uri != null) {
               PersonalizedCompositionQuery.Node contentNode = edge.getNode();
               ShowsCompositionItem showsItem;
               AlgoRecContent content;
               if (contentNode != null && (showsItem = contentNode.getShowsCompositionItem()) != null) {
                  content = AlgoRecMapper.toAlgoRecContent(showsItem);
               } else {
                  content = null;
               }

               if (content != null && content.getShowUri() == null) {
                  return null;
               }

               // Tracking comes from the edge's tracking params; the uri comes from the node chain above.
               item = new AlgoRecItem(uri, toTrackingFromPairs(edge.getTrackingParams()), content);
            }
         }
      }

      return item;
   }

   public static final AlgoSurface toAlgoSurface(PersonalizedCompositionQuery.Surface2 surface, String surfaceName) {
      List edges = surface.getEdges();
      String algo = null;
      List nonNullEdges;
      List items;
      // Edges whose mapping yields null are skipped, so the item list can be shorter than the edge
      // list.
      if (edges != null && (nonNullEdges = CollectionsKt.filterNotNull((Iterable)edges)) != null) {
         items = new ArrayList();

         for (PersonalizedCompositionQuery.Edge edge : (Iterable<PersonalizedCompositionQuery.Edge>)nonNullEdges) {
            AlgoRecItem item = toAlgoRecItem(edge);
            if (item != null) {
               items.add(item);
            }
         }
      } else {
         items = null;
      }

      if (items == null) {
         items = CollectionsKt.emptyList();
      }

      // A non-empty surface from the first item's tracking overrides the given name
      label27: {
         AlgoRecItem firstItem = (AlgoRecItem)CollectionsKt.firstOrNull(items);
         if (firstItem != null) {
            AlgoTracking tracking = firstItem.getTracking();
            if (tracking != null) {
               String trackedSurface = tracking.getSurface();
               if (trackedSurface != null) {
                  if (trackedSurface.length() <= 0) {
                     trackedSurface = null;
                  }

                  if (trackedSurface != null) {
                     surfaceName = trackedSurface;
                     break label27;
                  }
               }
            }
         }

         // Reached when no override applies; a missing name becomes the empty string, and
         // findBySurfaceName then receives that empty string.
         if (surfaceName == null) {
            surfaceName = "";
         }
      }

      Object companion = AlgoSurface.Companion;
      ShowsZone zone = ShowsZone.Companion.findBySurfaceName(surfaceName);
      // algo also comes only from the first item, so a surface without items gets a null algo.
      AlgoRecItem leadItem = (AlgoRecItem)CollectionsKt.firstOrNull(items);
      if (leadItem != null) {
         AlgoTracking tracking = leadItem.getTracking();
         if (tracking != null) {
            algo = tracking.getAlgo();
         }
      }

      return new AlgoSurface(surfaceName, zone, algo, items);
   }
}
