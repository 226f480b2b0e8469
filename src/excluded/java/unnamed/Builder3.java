/*
 * Collects settings for an AudioOutputConfig: the application context, an OffloadPolicy, a
 * FallbackCapabilities value and an AudioOffloadCapabilities cache. build then hands the builder
 * itself to the AudioOutputConfig constructor.
 */
package unnamed;

import android.content.Context;

public final class Builder3 {
   public final Context context;
   public OffloadPolicy policy;
   public FallbackCapabilities fallback;
   public AudioOffloadCapabilities cache;

   public Builder3(Context context) {
      // Keeps the application context instead of the given one, so a passed Activity is not held;
      // a null context stays null.
      this.context = context != null ? context.getApplicationContext() : null;
      this.policy = OffloadPolicy.DEFAULT;
      // Without a context, the fallback starts at DEFAULT. With a context it stays null, because
      // setFallback ignores values in that case.
      if (context == null) {
         this.fallback = FallbackCapabilities.DEFAULT;
      }

   }

   public final Context getContext() {
      return this.context;
   }

   public final FallbackCapabilities getFallback() {
      return this.fallback;
   }

   public final Builder3 setPolicy(OffloadPolicy policy) {
      this.policy = policy;
      return this;
   }

   // The fallback only applies when no context was given
   public final Builder3 setFallback(FallbackCapabilities fallback) {
      if (this.context == null) {
         this.fallback = fallback;
      }

      return this;
   }

   public final Builder3 setCache(AudioOffloadCapabilities cache) {
      this.cache = cache;
      return this;
   }

   public final AudioOffloadCapabilities getCache() {
      return this.cache;
   }

   public final AudioOutputConfig build() {
      // The cache is created lazily from the stored context, so it is built with a null context
      // when none was given. An explicitly set cache, or one created earlier, is reused on later
      // build calls.
      if (this.cache == null) {
         Context context = this.context;
         this.cache = new AudioOffloadCapabilities(context);
      }

      return new AudioOutputConfig(this, null);
   }
}
