/*
 * RxJava mapping function that turns a SectionItem into a Single of that same item, attaching a
 * video image for two lede layouts. mapItem looks up the item's asset in the section front.
 * Non-video assets, and any other item type, pass through unchanged via Single.just. For the two
 * matching types, VideoImageLoader loads an image, and that result is set on the item before it is
 * emitted.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.sectionfront.adapter.model.SectionAdapterItemType;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SectionVideoMapper
  implements Function
{
  public final SectionFront sectionFront;
  public final ImageLoader imageLoader;
  
  public SectionVideoMapper(SectionFront paramSectionFront, ImageLoader paramImageLoader)
  {
    sectionFront = paramSectionFront;
    imageLoader = paramImageLoader;
  }
  
  /**
   * Mutates and returns the same instance, so the emitted item is the original with its image
   * replaced.
   */
  public static SectionItem withImage(SectionItem paramSectionItem, ImageResult paramImageResult)
  {
    paramSectionItem.setImage(paramImageResult.getImage());
    return paramSectionItem;
  }
  
  public static SectionItem applyMapper(Function1 paramFunction1, Object paramObject)
  {
    return (SectionItem) paramFunction1.invoke(paramObject);
  }
  
  @Override
  public Object apply(Object paramObject)
  {
    return mapItem((SectionItem) paramObject);
  }
  
  public Single mapItem(final SectionItem paramSectionItem)
  {
    Asset asset = AssetUtils2.findAsset(paramSectionItem.asset, sectionFront);
    if (!(asset instanceof VideoAsset)) {
      return Single.just(paramSectionItem);
    }
    VideoAsset videoAsset = (VideoAsset) asset;
    SectionAdapterItemType itemType = paramSectionItem.itemType;
    int index;
    // A null item type maps to -1, which matches neither case, so nothing is loaded.
    if (itemType == null) {
      index = -1;
    } else {
      // The switch map is indexed by ordinal. Types not set in WhenMappings read 0 and also skip
      // loading.
      index = WhenMappings.$EnumSwitchMapping$0[itemType.ordinal()];
    }
    // Only horizontal-image ledes load the video image.
    Single localObject;
    if (index != 1 && index != 2) {
      localObject = null;
    } else {
      localObject = VideoImageLoader.INSTANCE.load(videoAsset, sectionFront, imageLoader);
    }
    // When no loader Single was produced, control falls through to emitting the unchanged item.
    if (localObject != null)
    {
      Function1 mapper = result -> withImage(paramSectionItem, (ImageResult) result);
      Single mapped = localObject.map(value -> applyMapper(mapper, value));
      if (mapped != null) {
        return mapped;
      }
    }
    return Single.just(paramSectionItem);
  }
  
  public abstract static class WhenMappings
  {
    public static final int[] $EnumSwitchMapping$0;
    
    static
    {
      // The array is sized from the enum's current value count, so every ordinal indexes inside
      // it.
      int[] arrayOfInt = new int[SectionAdapterItemType.values().length];
      // NoSuchFieldError is caught so that a missing enum constant only leaves its slot at 0
      // instead of failing class initialization.
      try {
        arrayOfInt[SectionAdapterItemType.ARTICLE_LEDE_HORIZONTAL_IMAGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
        arrayOfInt[SectionAdapterItemType.ARTICLE_LEDE_PACKAGE_HORIZONTAL_IMAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = arrayOfInt;
    }
  }
}
