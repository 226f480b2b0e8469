/*
 * Describes device capabilities as boolean checks plus the raw SDK level. Factory holds the shared
 * DEFAULT implementation, built once when Factory initialises; it reads Build.VERSION.SDK_INT and
 * derives each API-level flag by comparison. FACTORY on the interface points at Factory.INSTANCE.
 */
package unnamed;

import android.os.Build;

public interface SdkFeatureFlags {
   SdkFeatureFlags.Factory FACTORY = SdkFeatureFlags.Factory.INSTANCE;

   boolean supportsApi33();

   boolean supportsBaseFeatureOne();

   boolean supportsBaseFeatureTwo();

   boolean supportsApi30();

   boolean supportsApi31();

   boolean supportsBaseFeatureThree();

   boolean supportsBaseFeatureFour();

   int getVersion();

   public static final class Factory {
      /**
       * Its values are computed once per process, so they reflect the running device and never
       * change afterwards.
       */
      public static final SdkFeatureFlags DEFAULT;
      public static final SdkFeatureFlags.Factory INSTANCE;

      public final SdkFeatureFlags getDefault() {
         return DEFAULT;
      }

      static {
         INSTANCE = new SdkFeatureFlags.Factory();
         DEFAULT = new SdkFeatureFlags() {
            public final int sdkVersion;
            public final boolean baseFeatureOne;
            public final boolean baseFeatureTwo;
            public final boolean isApi30OrLater;
            public final boolean isApi31OrLater;
            public final boolean isApi33OrLater;
            public final boolean baseFeatureThree;
            public final boolean baseFeatureFour;
            public final boolean isApi35OrLater;

            @Override
            public boolean supportsApi33() {
               return this.isApi33OrLater;
            }

            // The four base-feature getters read differently named fields, but every one of those
            // fields is set to true, so all four always return true.
            @Override
            public boolean supportsBaseFeatureOne() {
               return this.baseFeatureThree;
            }

            @Override
            public boolean supportsBaseFeatureTwo() {
               return this.baseFeatureFour;
            }

            @Override
            public boolean supportsApi30() {
               return this.isApi30OrLater;
            }

            @Override
            public boolean supportsApi31() {
               return this.isApi31OrLater;
            }

            @Override
            public boolean supportsBaseFeatureThree() {
               return this.baseFeatureOne;
            }

            @Override
            public boolean supportsBaseFeatureFour() {
               return this.baseFeatureTwo;
            }

            @Override
            public int getVersion() {
               return this.sdkVersion;
            }

            {
               // Example: with SDK_INT 31, supportsApi30 and supportsApi31 return true and
               // supportsApi33 returns false.
               this.sdkVersion = Build.VERSION.SDK_INT;
               this.baseFeatureOne = true;
               this.baseFeatureTwo = true;
               this.isApi30OrLater = this.sdkVersion >= 30;
               this.isApi31OrLater = this.sdkVersion >= 31;
               this.isApi33OrLater = this.sdkVersion >= 33;
               this.baseFeatureThree = true;
               this.baseFeatureFour = true;
               this.isApi35OrLater = this.sdkVersion >= 35;
            }
         };
      }
   }
}
