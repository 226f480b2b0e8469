/*
 * Uses reflection to look up the FLAC library class and call its static isAvailable method. Only
 * when that returns Boolean.TRUE does it return the int-taking constructor of the FLAC extractor
 * class, narrowed to MediaExtractor2; otherwise it returns null. Missing classes or methods
 * surface as the declared reflection exceptions.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class FlacExtractorLoader implements ExtensionLoader {
    public static final FlacExtractorLoader INSTANCE = new FlacExtractorLoader();

    @Override
    public final Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] table = ExtractorTable.values;
        // The FLAC extractor is only offered when its native library reports itself available.
        Object available = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null)
                .invoke(null, null);
        if (Boolean.TRUE.equals(available)) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor2.class)
                    .getConstructor(int.class);
        }
        return null;
    }
}
