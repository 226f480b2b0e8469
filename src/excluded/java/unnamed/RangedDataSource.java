/*
 * Presents two sources as one stream split at the fixed offset rangeEnd. Bytes before that offset
 * come from headSource and bytes from it onward come from tailSource, both addressed with the same
 * URI and absolute offsets. open works out which sides a request touches, opens them and records
 * the start position and URI. read serves bytes from the head until position reaches rangeEnd,
 * then from the tail, advancing position as it goes. zzd is forwarded to both sources, head first.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzgr;
import com.google.android.gms.internal.ads.zzgui;
import com.google.android.gms.internal.ads.zzgx;
import com.google.android.gms.internal.ads.zzhn;
import com.google.android.gms.internal.ads.zzhq;
import com.google.android.gms.internal.ads.zzhw;

import java.util.Map;

public final class RangedDataSource implements Allocator {
    public final Allocator headSource;
    public final long rangeEnd;
    public final Allocator tailSource;
    public long position;
    public Uri uri;

    public RangedDataSource(Allocator headSource, int rangeEnd, Allocator tailSource) {
        this.headSource = headSource;
        this.rangeEnd = rangeEnd;
        this.tailSource = tailSource;
    }

    @Override
    public final long open(SourceSpec sourceSpec) {
        Uri uri = sourceSpec.uri;
        this.uri = uri;
        long start = sourceSpec.position;
        long rangeEnd = this.rangeEnd;
        SourceSpec tailSpec = null;
        SourceSpec headSpec;
        // A request starting at or after rangeEnd needs nothing from the head.
        if (start >= rangeEnd) {
            headSpec = null;
        } else {
            long requestedLength = sourceSpec.length;
            long headLength = rangeEnd - start;
            // Example: with rangeEnd 100, start 40 and length 30, the head length is min(30, 60) =
            // 30. No tail is opened, because 40 + 30 does not pass 100.
            long length = requestedLength != -1 ? Math.min(requestedLength, headLength) : headLength;
            headSpec = new SourceSpec(uri, start, length, null);
        }
        long requestedLength = sourceSpec.length;
        // An open-ended request (-1) or one that passes rangeEnd also needs the tail.
        if (requestedLength == -1 || start + requestedLength > rangeEnd) {
            long tailStart = Math.max(rangeEnd, start);
            // Example: with rangeEnd 100, start 80 and length 50, the head covers 20 bytes from
            // offset 80. The tail starts at 100 with min(50, 30) = 30 bytes.
            long tailLength = requestedLength != -1 ? Math.min(requestedLength, start + requestedLength - rangeEnd) : -1L;
            tailSpec = new SourceSpec(uri, tailStart, tailLength, null);
        }
        long tailOpened = 0;
        long headOpened;
        if (headSpec != null) {
            headOpened = this.headSource.open(headSpec);
        } else {
            headOpened = 0L;
        }
        if (tailSpec != null) {
            tailOpened = this.tailSource.open(tailSpec);
        }
        this.position = start;
        // If either side reports -1, the combined length is unknown.
        if (headOpened != -1 && tailOpened != -1) {
            return headOpened + tailOpened;
        }
        return -1L;
    }

    @Override
    public final Map zzj() {
        return zzgui.a();
    }

    @Override
    public final void addTransferObserver(TransferObserver transferObserver) {
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        long position = this.position;
        long rangeEnd = this.rangeEnd;
        int bytesRead;
        if (position < rangeEnd) {
            // Caps the head read so it never crosses rangeEnd.
            int headLength = (int) Math.min(length, rangeEnd - position);
            bytesRead = this.headSource.read(buffer, offset, headLength);
            position = this.position += (long) bytesRead;
        } else {
            bytesRead = 0;
        }
        // Reached when the read started past rangeEnd or when the head read has just filled up to
        // it. The tail then fills the rest of the caller's buffer.
        if (position >= rangeEnd) {
            int tailRead = this.tailSource.read(buffer, offset + bytesRead, length - bytesRead);
            bytesRead += tailRead;
            this.position += (long) tailRead;
        }
        return bytesRead;
    }

    @Override
    public final Uri zzc() {
        return this.uri;
    }

    @Override
    public final void zzd() throws zzgr, zzgx, zzhn, zzhq, zzhw {
        this.headSource.zzd();
        this.tailSource.zzd();
    }
}
