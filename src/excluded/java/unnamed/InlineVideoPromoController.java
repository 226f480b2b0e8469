/*
 * Binds a video promo to an inline video view once the latest feed arrives. subscribeLatestFeed
 * fetches the feed on the io scheduler and delivers it on the main thread. It hands the feed, with
 * the caller's asset data, to startInlineVideo, which builds a media item and video data, binds
 * them, sets the edge inset and picks the cover image. Subscriptions live in one composite, so
 * clear() cancels pending loads.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Optional;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.media.common.NYTMediaItem;
import com.peltador.android.media.video.VideoReferringSource;
import com.peltador.android.utils.ShareOrigin;
import com.peltador.android.video.views.InlineVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class InlineVideoPromoController {
   /**
    * May be null; every use checks it first, so callbacks are optional.
    */
   public final VideoCallbacks videoCallbacks;
   public final InlineVideoView inlineVideoView;
   /**
    * clear() disposes the held subscriptions but leaves the composite usable, so later
    * subscribeLatestFeed calls can still add to it.
    */
   public final CompositeDisposable subscriptions = new CompositeDisposable();
   public final int promoInset;
   public final FeedStore feedStore;
   public final MediaFactory mediaFactory;

   public InlineVideoPromoController(Context context, VideoCallbacks videoCallbacks, InlineVideoView inlineVideoView, FeedStore feedStore, MediaFactory mediaFactory) {
      this.videoCallbacks = videoCallbacks;
      this.inlineVideoView = inlineVideoView;
      // Read once at construction and kept in pixels.
      this.promoInset = context.getResources().getDimensionPixelSize(DimenResources.vertical_video_promo_inset);
      this.feedStore = feedStore;
      this.mediaFactory = mediaFactory;
   }

   public void clear() {
      this.subscriptions.clear();
   }

   public final void onFeedLoaded(Asset asset, VideoAsset videoAsset, SectionFront sectionFront, Optional backupPromoImage, LatestFeed latestFeed) {
      this.startInlineVideo(asset, videoAsset, sectionFront, backupPromoImage, latestFeed);
   }

   public void subscribeLatestFeed(Asset asset, VideoAsset videoAsset, SectionFront sectionFront, Optional backupPromoImage) {
      // A feed error is only logged: nothing is bound and the view keeps whatever it showed
      // before.
      this.subscriptions.add(this.feedStore.getLatestFeed().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((latestFeed) -> {
         this.onFeedLoaded(asset, videoAsset, sectionFront, backupPromoImage, latestFeed);
      }, (throwable) -> {
         Logger.logInfoWithArgs(throwable, "Error fetching latest for inline video");
      }));
   }

   public final void startInlineVideo(Asset asset, VideoAsset videoAsset, SectionFront sectionFront, Optional backupPromoImage, LatestFeed latestFeed) {
      VideoReferringSource referringSource = VideoReferringSource.SECTION_FRONT;
      NYTMediaItem mediaItem = this.mediaFactory.createMediaItem(asset, videoAsset, sectionFront, referringSource, latestFeed);
      ShareOrigin shareOrigin = ShareOrigin.SECTION_FRONT;
      // Passing the media item's unique ID ties the video data to the item built just above.
      MediaVideoData mediaVideoData = this.mediaFactory.createVideoData(videoAsset, shareOrigin, mediaItem.getUniqueId(), false);
      this.inlineVideoView.bind(mediaItem, mediaVideoData);
      // A vertical video gets promoInset and any other gets 0, so rebinding a horizontal video
      // after a vertical one resets the inset.
      this.inlineVideoView.setEdgeInset(videoAsset.isVertical() ? this.promoInset : 0);
      this.updateImage(videoAsset, sectionFront, backupPromoImage);
   }

   public final void updateImage(VideoAsset videoAsset, SectionFront sectionFront, Optional backupPromoImage) {
      // The cover is cleared when no backup image is given or its URL is null. Otherwise that
      // image is shown and the matching callback fires.
      if (!backupPromoImage.isPresent() || ((ImageDimension)backupPromoImage.get()).getUrl() == null) {
         this.inlineVideoView.setCoverImage((ImageDimension)null);
         if (this.videoCallbacks != null) {
            this.videoCallbacks.onCoverImageCleared();
         }
      } else {
         this.inlineVideoView.setCoverImage((ImageDimension)backupPromoImage.get());
         if (this.videoCallbacks != null) {
            this.videoCallbacks.onCoverImageSet(videoAsset, sectionFront);
         }
      }

   }
}
