/*
 * Helpers that fill a MediaFormat from a list of byte arrays or an optional integer.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class MediaFormatUtils {
    public static void setCsdBuffers(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            // Each array gets the key "csd-" plus its index, so the list order becomes csd-0,
            // csd-1 and so on.
            mediaFormat.setByteBuffer(new StringBuilder(String.valueOf(i).length() + 4).append("csd-").append(i).toString(), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    public static void setIntegerIfSet(MediaFormat mediaFormat, String str, int i) {
        // A value of -1 means absent, so the key is left unset.
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }
}
