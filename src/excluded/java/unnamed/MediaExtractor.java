/*
 * Media extractor contract: init binds a StreamInput, URI, header map, position, length and bsq
 * output and may throw zzyo. The other methods read, seek, reset, release and report duration.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzyo;

import java.util.Map;

public interface MediaExtractor {

    void init(StreamInput ds, Uri uri, Map headerFields, long pos, long length, bsq output) throws zzyo;

    int read(duq n);

    void reset();

    void seek(long seekPosition, long timeUs);

    void release();

    long getDurationUs();
}
