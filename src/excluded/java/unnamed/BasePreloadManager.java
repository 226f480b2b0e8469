package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.source.preload.PreloadException;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * A base preload manager that keeps the items to preload, ranks them with a {@link Comparator}
 * and preloads the highest ranked item first.
 *
 * <p>The concrete subclass customizes the preload manager's behavior by implementing the following
 * methods.
 *
 * <ul>
 *   <li>{@code prepareMediaSource}: Provide the media source to store for an item.
 *   <li>{@code startPreload}: Start the preloading of an item. Subclasses call {@code
 *       notifyPreloadCompleted}, {@code notifyPreloadError} or {@code skipCurrentPreload} when the
 *       preloading of the item is done.
 *   <li>{@code releaseMediaSource}: Release an item that is removed from the manager.
 * </ul>
 */
public abstract class BasePreloadManager {

  /** The parameters required for preloading. */
  public abstract static class PreloadParams {

    /** A {@link Comparator} used to compare the rank of items for preloading priority. */
    public final Comparator comparator;

    /** A {@link RankLoader} used to load the value for a rank. */
    public final RankLoader loader;

    /** The preloading state. */
    public PreloadState state;

    /**
     * Creates a new instance with the given parameters.
     *
     * @param comparator The item rank comparator.
     * @param loader The rank loader.
     * @param state The preloading state.
     */
    public PreloadParams(
        Comparator comparator,
        RankLoader loader,
        PreloadState state) {
      this.comparator = comparator;
      this.loader = loader;
      this.state = state;
    }
  }

  /** A media source together with its rank value. */
  public final class PreloadItem implements Comparable {

    /** The item's media source. */
    public final androidx.media3.exoplayer.source.l mediaSource;

    /** The item's rank value. */
    public final Object rank;

    public PreloadItem(androidx.media3.exoplayer.source.l mediaSource, Object rank) {
      this.mediaSource = mediaSource;
      this.rank = rank;
    }

    /**
     * Ranks are compared with the manager's comparator, so the queue head is whichever rank that
     * comparator orders first.
     */
    public int compareTo(PreloadItem other) {
      return comparator.compare(rank, other.rank);
    }

    @Override
    public int compareTo(Object other) {
      // The queue calls this raw overload; comparing against anything but a PreloadItem throws
      // ClassCastException.
      return compareTo((PreloadItem) other);
    }
  }

  /** Lock used to protect the preloading queue and related objects. */
  public final Object lock;

  /**
   * This comparator orders the queue; PreloadParams carries its own separate one.
   */
  public final Comparator comparator;
  public final RankLoader loader;
  public final androidx.media3.exoplayer.source.l.a mediaSourceFactory;
  public final ListenerList listenerSet;
  /**
   * Keyed by what a() returns on the prepared source; lookups and removals here run outside the
   * lock.
   */
  public final Map preloadingItems;

  /**
   * Filled only by rebuildQueue; adding or removing items leaves it untouched until the next
   * rebuild.
   */
  public final PriorityQueue preloadQueue;

  /**
   * Set just before startPreload; getPreloadedValue returns it only while its item is still the
   * head.
   */
  public Object currentValue;

  public final Handler handler;

  /**
   * Creates a new instance with the given parameters.
   *
   * @param comparator The item rank comparator.
   * @param loader The rank loader.
   * @param mediaSourceFactory The factory for creating media sources from media items.
   */
  public BasePreloadManager(
      Comparator comparator,
      RankLoader loader,
      androidx.media3.exoplayer.source.l.a mediaSourceFactory) {
    // Guards preloadQueue and currentValue, not preloadingItems.
    lock = new Object();
    // Completion and error events, and the queue advance that follows them, run on this handler.
    handler = Throwables.createHandler();
    this.comparator = comparator;
    this.loader = loader;
    this.mediaSourceFactory = mediaSourceFactory;

    listenerSet =
        new ListenerList(
            handler.getLooper(),
            Clock2.DEFAULT,
            (listener, flagSet) -> {});
    preloadingItems = new HashMap<>();
    preloadQueue = new PriorityQueue<>();
  }

  // Public preload manager API methods.

  public void addListener(PreloadListener preloadListener) {
    listenerSet.add(preloadListener);
  }

  // Preloading methods.

  /**
   * Creates a media source for the given media item and adds it to be preloaded.
   *
   * @param mediaItem The media item to preload.
   * @param config The rank value of the item.
   */
  public final void preload(
      androidx.media3.common.e mediaItem,
      Object config) {
    addMediaSource(mediaSourceFactory.e(mediaItem), config);
  }

  /**
   * Adds a media source to be preloaded.
   *
   * @param mediaSource The media source to preload.
   * @param config The rank value of the media source.
   */
  public final void addMediaSource(
      androidx.media3.exoplayer.source.l mediaSource,
      Object config) {
    androidx.media3.exoplayer.source.l preparedSource = prepareMediaSource(mediaSource);
    PreloadItem preloadItem = new PreloadItem(preparedSource, config);
    // A second add with the same key replaces the earlier item without calling releaseMediaSource
    // on it.
    preloadingItems.put(preparedSource.a(), preloadItem);
  }

  /** Returns the media source stored for the given media item, or null if there is none. */
  public final androidx.media3.exoplayer.source.l getMediaSource(androidx.media3.common.e mediaItem) {
    if (!preloadingItems.containsKey(mediaItem)) {
      return null;
    }

    PreloadItem candidate = (PreloadItem) preloadingItems.get(mediaItem);
    return candidate.mediaSource;
  }

  /**
   * Returns the value loaded for the given {@code mediaSource} if it is at the head of the
   * preloading queue, or null otherwise.
   */
  public final Object getPreloadedValue(androidx.media3.exoplayer.source.l mediaSource) {
    synchronized (lock) {
      // Checked under the same lock as the queue, so the head cannot change between the test and
      // the read.
      if (isPreloadingHead(mediaSource)) {
        return currentValue;
      }
    }
    return null;
  }

  // Methods implemented by subclasses.
  /** Returns the media source to store for the given {@code mediaSource}. */
  public abstract androidx.media3.exoplayer.source.l prepareMediaSource(androidx.media3.exoplayer.source.l mediaSource);

  /**
   * Starts preloading the given media source.
   *
   * @param mediaSource the media source to be preloaded.
   * @param rank The value loaded for the rank of the {@code mediaSource}.
   */
  public abstract void startPreload(androidx.media3.exoplayer.source.l mediaSource, Object rank);

  /** Called when a media source is removed from the manager, so that it can be released. */
  public abstract void releaseMediaSource(androidx.media3.exoplayer.source.l mediaSource);

  // Internal methods.

  /** Returns whether the head of the preloading queue may be preloaded. */
  public boolean preliminaryCheck() {
    // Returning false makes the queue drop the head and try the next item.
    return true;
  }

  /**
   * Discards the old order, re-ranks every stored item, then starts the first one the check
   * accepts.
   */
  public final void rebuildQueue() {
    synchronized (lock) {
      preloadQueue.clear();
      preloadQueue.addAll(preloadingItems.values());

      // Refused items are dropped for this round; if the check refuses all of them, the queue ends
      // empty.
      while (!preloadQueue.isEmpty() && !preloadNext()) {
        preloadQueue.poll();
      }
    }
  }

  /**
   * Returns {@code true} if the {@code mediaSource} matches the media source of the currently
   * highest rank item in the preloading queue.
   */
  public final boolean isPreloadingHead(androidx.media3.exoplayer.source.l mediaSource) {
    // Compares by identity, so callers must pass the exact prepared source that was stored, not an
    // equal one.
    return !preloadQueue.isEmpty()
        && ((PreloadItem) Checks.checkNotNull((PreloadItem) preloadQueue.peek())).mediaSource == mediaSource;
  }

  /**
   * Ignores stale calls; only the current head may advance the queue.
   */
  public final void releaseHead(androidx.media3.exoplayer.source.l mediaSource) {
    synchronized (lock) {
      if (!isPreloadingHead(mediaSource)) {
        return;
      }

      // Polls the finished head at least once, then keeps dropping items until one starts or none
      // are left.
      do {
        preloadQueue.poll();
      } while (!preloadQueue.isEmpty() && !preloadNext());
    }
  }

  /**
   * Starts preloading the media source with the highest rank item in the preloading queue.
   * Returns {@code true} if the preloading starts successfully. Returns {@code false} otherwise.
   */
  public final boolean preloadNext() {
    if (!preliminaryCheck()) {
      return false;
    }

    // Both callers check that the queue is non-empty first.
    PreloadItem head = (PreloadItem) Checks.checkNotNull((PreloadItem) preloadQueue.peek());
    // Loaded before startPreload, so getPreloadedValue already sees it while startPreload runs.
    currentValue = loader.load(head.rank);
    startPreload(head.mediaSource, currentValue);
    return true;
  }

  /**
   * Called by subclasses to notify that the preloading of the given {@code mediaSource} has been
   * completed.
   */
  public final void notifyPreloadCompleted(androidx.media3.exoplayer.source.l mediaSource) {
    // The head may change before the posted task runs; releaseHead checks again, while the
    // listener is still told.
    synchronized (lock) {
      if (!isPreloadingHead(mediaSource)) {
        return;
      }
    }

    // Posted even when already on the handler thread, so listeners never run inside the subclass's
    // call.
    handler.post(
        () -> {
          listenerSet.sendEvent(
              -1,
              (listener) -> ((PreloadListener) listener).onCompleted(mediaSource.a()));
          releaseHead(mediaSource);
        });
  }

  /**
   * Called by subclasses to notify that an error has occurred with the preloading of the given
   * {@code mediaSource} item.
   *
   * @param e The error.
   * @param mediaSource The media source for which the preloading has encountered an error.
   */
  public final void notifyPreloadError(PreloadException e, androidx.media3.exoplayer.source.l mediaSource) {
    synchronized (lock) {
      if (!isPreloadingHead(mediaSource)) {
        return;
      }
    }

    handler.post(
        () -> {
          listenerSet.sendEvent(
              -1, (listener) -> ((PreloadListener) listener).onError(e));
          releaseHead(mediaSource);
        });
  }

  public final void skipCurrentPreload(androidx.media3.exoplayer.source.l mediaSource) {
    synchronized (lock) {
      if (!isPreloadingHead(mediaSource)) {
        return;
      }
    }

    // Unlike completion and error, a skip sends no listener event.
    Throwables.postOrRun(
        handler,
        () -> {
          releaseHead(mediaSource);
        });
  }

  /**
   * Removes the item stored for the given media item and releases its media source.
   *
   * @param mediaItem The media item whose media source should be released.
   * @return {@code true} if the item was released. {@code false} if there is no item for the media
   *     item.
   */
  public final boolean releasePreloadingMediaSource(androidx.media3.common.e mediaItem) {
    // The item leaves the map but stays queued until the next rebuild or release.
    if (!preloadingItems.containsKey(mediaItem)) {
      return false;
    }

    androidx.media3.exoplayer.source.l preloadingItem =
        ((PreloadItem) preloadingItems.get(mediaItem)).mediaSource;
    preloadingItems.remove(mediaItem);
    releaseMediaSource(preloadingItem);

    return true;
  }

  /** Releases all items and cleans up the preloading queue. */
  public final void releasePreloadQueue() {
    // Every stored source is released first; clearing the queue and currentValue then makes
    // getPreloadedValue return null.
    for (PreloadItem item : (Collection<PreloadItem>) preloadingItems.values()) {
      releaseMediaSource(item.mediaSource);
    }

    preloadingItems.clear();
    synchronized (lock) {
      preloadQueue.clear();
      currentValue = null;
    }
  }
}
