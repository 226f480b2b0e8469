/*
 * Calls zzd on an Allocator and ignores any IOException it throws.
 */
package unnamed;

import java.io.IOException;

public abstract class IoUtils
{
    public static void closeQuietly(final Allocator allocator) {
        try {
            allocator.zzd();
        }
        catch (IOException ex) {}
    }
}
