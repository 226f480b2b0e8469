/*
 * Reports the music stream volume as a fraction of its maximum, optionally through a process-wide
 * cache, and keeps a per-instance volume and mute setting. The static getVolume checks a config
 * flag. With caching on, it returns a cached value younger than the configured duration without
 * locking, and otherwise refreshes the cache under cacheLock with a second check. With caching
 * off, it queries AudioManager on every call. The instance fields are guarded by the object's
 * monitor, and a negative instance volume marks it unavailable.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeController {
   public static final Object cacheLock;
   public static volatile float cachedVolume;
   public static volatile long cacheTimestamp;
   public boolean muted = false;
   public float volume = 1.0F;

   static {
      // -1 marks the cache as empty, since a real fraction is never negative.
      cachedVolume = -1.0F;
      cacheLock = new Object();
   }

   public static float getVolume(Context context) {
      ConfigFlag cacheEnabledFlag = AdConfig.VOLUME_CACHE_ENABLED;
      if ((Boolean)ConfigProvider.getFlags().get(cacheEnabledFlag)) {
         long now = Services.getClock().currentTimeMillis();
         ConfigFlag cacheDurationFlag = AdConfig.VOLUME_CACHE_DURATION_MS;
         long cacheDuration = ((Integer)ConfigProvider.getFlags().get(cacheDurationFlag)).intValue();
         // Unlocked fast path on the volatile fields. Example: with a duration of 1000 ms and a
         // timestamp of 5000, a time of 5800 returns the cached value. At 6000 the difference
         // equals the duration, so the call falls through to a refresh.
         if (cachedVolume != -1.0F && now - cacheTimestamp < cacheDuration) {
            return cachedVolume;
         }

         float cached;
         synchronized(cacheLock) {
            // The time and emptiness are checked again under the lock, so threads that queued
            // behind a refresh reuse its result instead of querying AudioManager again.
            long lockedNow = Services.getClock().currentTimeMillis();
            if (cachedVolume == -1.0F || lockedNow - cacheTimestamp >= cacheDuration) {
               AudioManager audioManager = (AudioManager)context.getSystemService("audio");
               // A missing audio service is cached as 0 for the full duration, like a real
               // reading.
               if (audioManager == null) {
                  cachedVolume = 0.0F;
                  cacheTimestamp = lockedNow;
                  return 0.0F;
               }

               cachedVolume = getVolumeFraction(audioManager);
               cacheTimestamp = lockedNow;
               return cachedVolume;
            }

            cached = cachedVolume;
         }

         return cached;
      } else {
         AudioManager audioManager = (AudioManager)context.getSystemService("audio");
         if (audioManager == null) {
            return 0.0F;
         } else {
            return getVolumeFraction(audioManager);
         }
      }
   }

   public static float getVolumeFraction(AudioManager audioManager) {
      int maxVolume = audioManager.getStreamMaxVolume(3);
      int streamVolume = audioManager.getStreamVolume(3);
      // Example: stream volume 7 with a maximum of 15 gives about 0.467. A maximum of 0 returns 0
      // instead of NaN or an infinite result.
      return maxVolume == 0 ? 0.0F : (float)streamVolume / maxVolume;
   }

   public final float getVolume() {
      float currentVolume;
      synchronized(this) {
         // An unavailable, negative volume is reported as full volume, 1, rather than as the
         // stored value.
         if (!this.isVolumeAvailable()) {
            return 1.0F;
         }

         currentVolume = this.volume;
      }

      return currentVolume;
   }

   public final synchronized boolean isMuted() {
      return this.muted;
   }

   public final boolean isVolumeAvailable() {
      float currentVolume;
      synchronized(this) {
         currentVolume = this.volume;
      }

      // Only the read is locked; the comparison uses the copied value.
      return currentVolume >= 0.0F;
   }

   public final synchronized void setMuted(boolean muted) {
      this.muted = muted;
   }

   public final synchronized void setVolume(float volume) {
      this.volume = volume;
   }
}
