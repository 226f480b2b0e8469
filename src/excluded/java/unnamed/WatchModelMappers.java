/*
 * Maps watch API models to domain types: image references to ImageAsset, subtitles to
 * SubtitleTrack, video renditions to VideoRendition, a whole Video to VideoAsset, and a tab asset
 * to VideoWithSection. Each list is passed through CollectionsKt.q0 before mapping. Missing
 * optional numbers become 0, missing image-rendition strings become empty, and missing playback
 * flags become false. toVideoModel calls the other mappers for its nested parts. toProgramModel
 * returns null unless the asset has a creative work with a video.
 */
package unnamed;

import com.peltador.android.watch.domain.model.AspectRatio;
import com.peltador.android.watch.domain.model.VideoType;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import type.ImageCropName;
import type.Sensitivity;

public abstract class WatchModelMappers {
   public static final ImageAsset toImageCropSet(ImageRef imageRef) {
      imageRef.getClass();
      // Capacity comes from CollectionSizes.sizeOrDefault, with 10 as its default argument.
      Iterable crops = (Iterable) CollectionsKt.q0((Iterable) imageRef.getCrops());
      ArrayList imageCrops = new ArrayList<>(CollectionSizes.sizeOrDefault(crops, 10));
      for (ImageRef.Crop crop : (Iterable<ImageRef.Crop>) crops) {
         ImageCropName name = crop.getName();
         Iterable renditions = (Iterable) crop.getRenditions();
         ArrayList imageRenditions = new ArrayList<>();
         for (ImageRef.Rendition rendition : (Iterable<ImageRef.Rendition>) renditions) {
            String label = "";
            String url;
            // A null rendition still yields an ImageRendition with empty url and label and zero
            // width and height, so the mapped list keeps the original count.
            if (rendition == null || (url = rendition.getUrl()) == null) {
               url = "";
            }
            if (rendition != null) {
               String renditionName = rendition.getName();
               if (renditionName != null) {
                  label = renditionName;
               }
            }
            int height = 0;
            int width = rendition != null ? rendition.getWidth() : 0;
            if (rendition != null) {
               height = rendition.getHeight();
            }
            imageRenditions.add(new ImageRendition(url, label, width, height));
         }
         // Each crop keeps its name and receives its mapped renditions, even when that list is
         // empty.
         imageCrops.add(new ImageCrop(name, imageRenditions));
      }
      return new ImageAsset(imageRef.getId(), imageCrops);
   }

   public static final SubtitleTrack toSubtitleTrack(Video.Subtitle subtitle) {
      subtitle.getClass();
      return new SubtitleTrack(subtitle.getUrl());
   }

   /**
    * sectionName, isSensitive, programName and imageUrl are not read from video; they are copied
    * into the VideoAsset as given.
    */
   public static final VideoAsset toVideoModel(Video video, String sectionName, boolean isSensitive, String programName, String imageUrl) {
      video.getClass();
      String id = video.getId();
      Iterable renditions = (Iterable) CollectionsKt.q0((Iterable) video.getRenditions());
      ArrayList videoRenditions = new ArrayList<>(CollectionSizes.sizeOrDefault(renditions, 10));
      for (Video.Rendition rendition : (Iterable<Video.Rendition>) renditions) {
         videoRenditions.add(toVideoSource(rendition));
      }
      Integer durationValue = video.getDuration();
      boolean fullscreen = false;
      int duration = durationValue != null ? durationValue.intValue() : 0;
      // hasUrl is true for any non-empty URL. getUrl must not return null here, because length()
      // is called on it directly.
      boolean hasUrl = video.getUrl().length() > 0;
      // Playback is read four times, each with its own null check. A missing Playback therefore
      // yields autoplay false, muted false, start time 0 and fullscreen false.
      Video.Playback autoplayPlayback = video.getPlayback();
      boolean autoplay = autoplayPlayback != null && autoplayPlayback.isAutoplay();
      Video.Playback mutedPlayback = video.getPlayback();
      boolean muted = mutedPlayback != null && mutedPlayback.isMuted();
      Video.Playback startPlayback = video.getPlayback();
      Integer startTimeValue;
      int startTime;
      // Example: a Playback with start time 30 gives startTime 30, while a Playback without a
      // start time gives 0.
      if (startPlayback != null && (startTimeValue = startPlayback.getStartTime()) != null) {
         startTime = startTimeValue;
      } else {
         startTime = 0;
      }
      Video.Playback fullscreenPlayback = video.getPlayback();
      if (fullscreenPlayback != null && fullscreenPlayback.isFullscreen()) {
         fullscreen = true;
      }
      String uri = video.getUri();
      String headline = video.getHeadline();
      String summary = video.getSummary();
      String shortUrl = video.getShortUrl();
      Video.PromotionalMedia promotionalMedia = video.getPromotionalMedia();
      ImageRef image;
      ImageAsset imageAsset;
      // imageAsset stays null unless promotional media with an image is present.
      if (promotionalMedia != null && (image = promotionalMedia.getImage()) != null) {
         imageAsset = toImageCropSet(image);
      } else {
         imageAsset = null;
      }
      boolean live = video.isLive();
      Iterable subtitles = (Iterable) CollectionsKt.q0((Iterable) video.getSubtitles());
      ArrayList subtitleTracks = new ArrayList<>(CollectionSizes.sizeOrDefault(subtitles, 10));
      for (Video.Subtitle subtitle : (Iterable<Video.Subtitle>) subtitles) {
         subtitleTracks.add(toSubtitleTrack(subtitle));
      }
      // Arguments are passed in the order autoplay, muted, startTime, fullscreen.
      PlaybackOptions playbackOptions = new PlaybackOptions(autoplay, muted, startTime, fullscreen);
      // VideoAsset takes sixteen positional arguments, several of them strings. Swapping two of
      // the same type would still compile, so keep this order in step with the constructor.
      return new VideoAsset(uri, id, headline, summary, shortUrl, duration, programName, imageUrl, imageAsset, videoRenditions, sectionName, isSensitive, hasUrl, live, subtitleTracks, playbackOptions);
   }

   public static final VideoRendition toVideoSource(Video.Rendition rendition) {
      rendition.getClass();
      // Type and aspect-ratio values are mapped through their companions' fromValue. Width and
      // height fall back to 0 when absent, while url is passed through unchecked.
      VideoType videoType = VideoType.Companion.fromValue(rendition.getType());
      AspectRatio aspectRatio = AspectRatio.Companion.fromValue(rendition.getAspectRatio());
      Integer widthValue = rendition.getWidth();
      int width = widthValue != null ? widthValue.intValue() : 0;
      Integer heightValue = rendition.getHeight();
      int height = heightValue != null ? heightValue.intValue() : 0;
      return new VideoRendition(videoType, aspectRatio, rendition.getUrl(), width, height);
   }

   /**
    * Unlike the other mappers, this one accepts a null asset and returns null instead of throwing.
    */
   public static final VideoWithSection toProgramModel(WatchTab.Asset asset) {
      WatchTab.OnCreativeWork onCreativeWork;
      if (asset != null) {
         onCreativeWork = asset.getOnCreativeWork();
      } else {
         onCreativeWork = null;
      }

      WatchTab.OnCreativeWork creativeWork = onCreativeWork;
      WatchTab.AdvertisingProperties advertisingProperties;
      if (onCreativeWork != null) {
         advertisingProperties = onCreativeWork.getAdvertisingProperties();
      } else {
         advertisingProperties = null;
      }

      Sensitivity sensitivity;
      if (advertisingProperties != null) {
         sensitivity = advertisingProperties.getSensitivity();
      } else {
         sensitivity = null;
      }

      // Only TRAGEDY marks the video sensitive. Any other value, or a break anywhere in the asset
      // chain, gives false.
      boolean sensitive = sensitivity == Sensitivity.TRAGEDY;
      if (creativeWork != null) {
         Video video = creativeWork.getVideo();
         if (video != null) {
            WatchTab.Section section = creativeWork.getSection();
            String sectionName;
            if (section != null) {
               sectionName = section.getName();
            } else {
               sectionName = null;
            }

            // A missing section still yields a result, with a null section name.
            return new VideoWithSection(sectionName, sensitive, video);
         }
      }

      return null;
   }
}
