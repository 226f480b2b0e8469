/*
 * Reads a package's version code as a long through a nested helper that calls
 * PackageInfo.getLongVersionCode.
 */
package unnamed;

import android.content.pm.PackageInfo;

public abstract class PackageVersions {
   public static long getVersionCode(PackageInfo info) {
      return VersionCodeReader.getVersionCode(info);
   }

   public abstract static class VersionCodeReader {
      public static long getVersionCode(PackageInfo info) {
         return info.getLongVersionCode();
      }
   }
}
