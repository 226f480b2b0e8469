/*
 * Adapts a ParcelFileDescriptor to Source3 by seeking it back to offset 0 each time source() hands
 * it out, so every reader starts at the beginning of the file. close() is empty, and nothing here
 * closes the descriptor. The nested factory reports ParcelFileDescriptor as its source class and
 * wraps each object it receives in a new ParcelFileSource.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

public final class ParcelFileSource implements Source3 {

    public final RewindingDescriptor descriptor;

    public ParcelFileSource(ParcelFileDescriptor parcelFileDescriptor) {
        this.descriptor = new RewindingDescriptor(parcelFileDescriptor);
    }

    @Override
    public void close() {
    }

    @Override
    public ParcelFileDescriptor source() {
        return this.descriptor.rewind();
    }

    public static boolean supportsRewind() {
        return true;
    }

    public static final class RewindingDescriptor {
        public final ParcelFileDescriptor descriptor;

        public RewindingDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
            this.descriptor = parcelFileDescriptor;
        }

        /**
         * An lseek failure becomes an IOException, which sneakyThrow rethrows unchecked, so
         * callers of source() can receive an IOException even though neither method declares it.
         */
        public final ParcelFileDescriptor rewind() {
            try {
                try {
                    Os.lseek(this.descriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
                } catch (ErrnoException e) {
                    throw new IOException(e);
                }
                return this.descriptor;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class ParcelFileSourceFactory implements Source3.SourceFactory {

        @Override
        public Class getSourceClass() {
            return ParcelFileDescriptor.class;
        }

        @Override
        public Source3 createSource(Object object) {
            // Any object that isn't a ParcelFileDescriptor fails this cast with
            // ClassCastException.
            return this.create((ParcelFileDescriptor)object);
        }

        public Source3 create(ParcelFileDescriptor parcelFileDescriptor) {
            return new ParcelFileSource(parcelFileDescriptor);
        }
    }
}
