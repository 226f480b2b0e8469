/*
 * Contract for reading the bytes a Uri points to into one array.
 */
package unnamed;

import android.net.Uri;

public abstract interface UriByteLoader {
   public abstract byte[] loadBytes( Uri uri);
}
