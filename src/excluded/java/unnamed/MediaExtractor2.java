/*
 * Interface for an extractor that a caller drives through sniff, init, read, seek and release. By
 * default it reports pending events from zzguf.p() and unwraps to itself.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

import java.io.EOFException;
import java.util.List;

public interface MediaExtractor2 {
    boolean sniff(BufferedStreamInput bufferedStreamInput) throws EOFException;

    void init(ExtractorOutput extractorOutput);

    int read(BufferedStreamInput bufferedStreamInput, PositionHolder positionHolder);

    void seek(long position, long timeUs);

    void release();

    default List getPendingEvents() {
        return zzguf.p();
    }

    default MediaExtractor2 unwrap() {
        return this;
    }
}
