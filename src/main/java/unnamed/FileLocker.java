/*
 * Guards a resource by holding an exclusive lock on its path plus ".lck", kept as an open
 * FileChannel in a field. lock creates the parent directories, opens the file and waits in
 * FileChannel.lock until the lock is granted; unlock closes the channel, which releases the lock.
 * Each method returns at once when the lock is already held or already released, and any failure
 * is rethrown unchecked.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public final class FileLocker
{
    public FileChannel channel;
    public final String path;
    
    public FileLocker(final String s) {
        // For example, "cache/db" becomes "cache/db.lck".
        this.path = s + ".lck";
    }
    
    public final void lock() {
        try {
            if (this.channel != null) {
                return;
            }
            try {
                final File file = new File(this.path);
                final File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                this.channel = new FileOutputStream(file).getChannel();
                if (this.channel == null) {
                    return;
                }
                this.channel.lock();
            }
            catch (final Throwable e) {
                // Closes and clears the channel on failure so no half-open channel is left behind,
                // and a later lock call tries again instead of returning early.
                if (this.channel != null) {
                    this.channel.close();
                }
                this.channel = null;
                throw new IllegalStateException("Unable to lock file: '" + this.path + "'.", e);
            }
        }
        catch (final Throwable thrown) {
            throw FileLocker.<RuntimeException>sneakyThrow(thrown);
        }
    }

    public final void unlock() {
        try {
            if (this.channel == null) {
                return;
            }
            try {
                this.channel.close();
            }
            finally {
                // Cleared even if close throws, so the next lock call starts fresh.
                this.channel = null;
            }
        }
        catch (final Throwable thrown) {
            throw FileLocker.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
