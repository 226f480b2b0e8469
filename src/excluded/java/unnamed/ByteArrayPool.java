/*
 * Pools byte arrays of at most 4096 bytes and caps the pooled total at 4096 bytes; larger returned
 * arrays are simply dropped. Each pooled array sits in two lists: one in arrival order for
 * eviction, and one kept sorted by BUFFER_COMPARATOR for lookup. Every method is synchronized, so
 * both lists and currentSize always change together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ByteArrayPool {

    public static final Comparator BUFFER_COMPARATOR = new BufferComparator();
    public final List lruBuffers = new ArrayList();
    public final List bufferSizeSorted = new ArrayList(64);
    public int currentSize = 0;

    public ByteArrayPool(int i) {
    }

    /**
     * Takes the first array, in sorted order, that is long enough and unlinks it from both lists.
     * Its old contents are not cleared. A new array is allocated only when none fits.
     */
    public final synchronized byte[] getBuffer(int i) {
        for (int i2 = 0; i2 < this.bufferSizeSorted.size(); i2++) {
            byte[] bArr = (byte[]) this.bufferSizeSorted.get(i2);
            if (bArr.length >= i) {
                this.currentSize -= bArr.length;
                this.bufferSizeSorted.remove(i2);
                this.lruBuffers.remove(bArr);
                return bArr;
            }
        }
        return new byte[i];
    }

    public final synchronized void returnBuffer(byte[] bArr) {
        if (bArr != null) {
            if (bArr.length <= 4096) {
                this.lruBuffers.add(bArr);
                int binarySearch = Collections.binarySearch(this.bufferSizeSorted, bArr, BUFFER_COMPARATOR);
                List<byte[]> list = this.bufferSizeSorted;
                if (binarySearch < 0) {
                    // A negative binarySearch result encodes the insertion point as its negation
                    // minus one. Converting it back keeps the list sorted.
                    binarySearch = (-binarySearch) - 1;
                }
                list.add(binarySearch, bArr);
                this.currentSize += bArr.length;
                trimToSize();
            }
        }
    }

    public final synchronized void trimToSize() {
        // Evicts the oldest returned arrays first. For example, holding one 3000-byte array and
        // returning a 2000-byte one gives a total of 5000, so the 3000-byte array is dropped and
        // 2000 remain.
        while (this.currentSize > 4096) {
            byte[] bArr = (byte[]) this.lruBuffers.remove(0);
            this.bufferSizeSorted.remove(bArr);
            this.currentSize -= bArr.length;
        }
    }
}
