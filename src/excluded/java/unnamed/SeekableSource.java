/*
 * Contract for a source that can seek to a position, read from a BufferedStreamInput and report
 * its format.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;

import java.io.EOFException;

public interface SeekableSource {
    void seekTo(long position);

    long read(BufferedStreamInput source) throws zzat, EOFException;

    SeekableSource2 getFormat();
}
