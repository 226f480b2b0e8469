/*
 * Publishes one timeline for a single media item and creates e500 periods that load from the
 * item's Uri. q stores the transfer listener, needs a Looper on the calling thread and publishes a
 * first timeline. Later, g feeds in duration, seekability and the tag flag, and updateTimeline
 * turns the stored values into a b700 passed to t. c builds a period with a fresh source from
 * allocatorFactory, and f releases a period by calling its M. The media item is read and replaced
 * only under the object's lock, through e and n.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;

public final class ProgressiveMediaSource extends qyz implements o400 {
   public final fiq eventDispatcher;
   public boolean isStreamSeekable;
   public final f7x allocatorFactory;
   public final e400 drmSessionManagerProvider;
   public final bsz loadErrorHandlingPolicy;
   public long timelineDurationUs;
   public s0r mediaItem;
   public bzx transferListener;
   public boolean hasTag;
   public final int continueLoadingCheckIntervalBytes;
   public boolean isPlaceholder;

   public ProgressiveMediaSource(s0r mediaItem, f7x allocatorFactory, e400 drmSessionManagerProvider, bsz loadErrorHandlingPolicy, fiq eventDispatcher, int continueLoadingCheckIntervalBytes, boolean unusedFlag, int unusedValue, kxz unusedConfig, gzw unusedHandler, byte[] unusedData) {
      this.mediaItem = mediaItem;
      this.allocatorFactory = allocatorFactory;
      this.drmSessionManagerProvider = drmSessionManagerProvider;
      this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
      this.eventDispatcher = eventDispatcher;
      this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
      // Stays true until the first g call, so that call always rebuilds the timeline, and until
      // then timelines are wrapped in g500.
      this.isPlaceholder = true;
      // Starts at the same sentinel that g treats as meaning no new duration, so a g call without
      // a duration keeps this value.
      this.timelineDurationUs = -9223372036854775807L;
   }

   @Override
   public final synchronized s0r e() {
      return mediaItem;
   }

   @Override
   public final void s() {
   }

   @Override
   public final void g(long durationUs, guq seekable, boolean hasTag)
   {

      // The sentinel means no duration was reported, so the stored one is kept.
      long effectiveDuration = durationUs == -9223372036854775807L ? timelineDurationUs : durationUs;
      boolean isStreamSeekable = seekable.zzb();


      // Skips the rebuild when nothing changed, e.g. with 5000000 already stored, g(sentinel, same
      // seekability, same tag flag) returns here; the placeholder check forces the first call
      // through.
      if (!isPlaceholder
              && timelineDurationUs == effectiveDuration
              && this.isStreamSeekable == isStreamSeekable
              && this.hasTag == hasTag) {
         return;
      }


      timelineDurationUs = effectiveDuration;
      this.isStreamSeekable = isStreamSeekable;
      this.hasTag = hasTag;
      // Cleared before updateTimeline, so the timeline built next is published without the g500
      // wrapper.
      isPlaceholder = false;
      updateTimeline();
   }

   public final void updateTimeline()

   {
      Object mediaIdStub = b700.g;

      long duration = timelineDurationUs;
      boolean seekable = isStreamSeekable;
      boolean hasTag = this.hasTag;



      s0r item = e();
      // The item's c is attached only when g reported hasTag.
      psq tag = hasTag
              ? item.c
              : null;

      evr base = new b700(
              -9223372036854775807L,
              -9223372036854775807L,
              -9223372036854775807L,
              duration,
              duration,
              0L,
              0L,
              seekable,
              false,
              false,
              null,
              item,
              tag
      );


      // True only before any g call, such as when q publishes the first timeline.
      evr finalTimeline = isPlaceholder
              ? new g500(this, base)
              : base;

      t(finalTimeline);
   }

   @Override
   public final void q(bzx listen)
   {
      transferListener = listen;
      // A thread without a Looper fails here with NullPointerException, before A() runs or any
      // timeline is published.
      Looper looper = Looper.myLooper();
      Objects.requireNonNull(looper);
      A();
      updateTimeline();
   }

   @Override
   public final t100 c(z100 periodId, nhq allocator, long startPositionUs)
   {
      f7x factory = allocatorFactory;
      b8x source = factory.zza();

      bzx tl = transferListener;

      // The listener is null until q has run, and in that case the source is used without one.
      if (tl != null)
      {
         source.b(tl);
      }

      ruq itemRef = e().b;
      // Throws if the current media item has no b, since its field a supplies the Uri to load.
      Objects.requireNonNull(itemRef);
      Uri uri = itemRef.a;

      e500 result = new e500(

              uri,
              source,
              drmSessionManagerProvider.a(A()),
              loadErrorHandlingPolicy,
              x(periodId),
              eventDispatcher,
              u(periodId),
              this,
              allocator,
              null,
              continueLoadingCheckIntervalBytes,
              false, 0, null,
              puv.M(-9223372036854775807L),
              null
      );

      return result;
   }

   /**
    * Accepts only periods created by c, since it casts to e500 before calling M.
    */
   @Override
   public final void f(t100 period) {
      ((e500)period).M();
   }

   @Override
   public final synchronized void n(s0r item) {
      // Replacing the item does not rebuild the timeline; the new item shows up in the next
      // updateTimeline or c call.
      this.mediaItem = item;
   }

   @Override
   public final void a() {
   }
}
