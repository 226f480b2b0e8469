/*
 * Looks up lists of integer crops for a key in the image crop mapping config from
 * StatsigNewsParameterStore; getCropsSingle defers that lookup until the returned Single is
 * subscribed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.peltador.statsig.StatsigNewsParameterStore;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public final class ImageCropMappings {

  public static List getCropsForKey(String key) {
    Map<String, List<Integer>> mapping = StatsigNewsParameterStore.INSTANCE.getImageCropMappingConfig()
        .getImageCropMappings();
    // An empty key, a null map or an absent key gives an empty list; a present key returns its
    // stored list.
    return key.length() > 0
        && (mapping != null)
        && mapping.containsKey(key)
        ? (List) kotlin.collections.MapsKt.getValue(mapping, key)
        : CollectionsKt.emptyList();
  }

  public final Single getCropsSingle(final String key) {
    key.getClass();
    Single single = Single.fromCallable(() -> getCropsForKey(key));
    single.getClass();
    return single;
  }

}
