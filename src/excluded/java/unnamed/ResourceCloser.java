/*
 * Releases an arbitrary object by its runtime type. AutoCloseable is checked first, so an object
 * that is also an executor is closed rather than shut down. Executors are shut down and awaited,
 * TypedArrays are recycled, and anything else goes to OtherResourceCloser.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.concurrent.ExecutorService;

public abstract class ResourceCloser {
    public static void close(Object obj) {
        try {
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
            } else if (obj instanceof ExecutorService) {
                ExecutorUtils3.shutdownAndAwaitTermination((ExecutorService) obj);
            } else if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
            } else {
                OtherResourceCloser.close(obj);
            }
        } catch (Throwable throwable) {
            // Any failure, checked exceptions included, reaches the caller unchanged, so close
            // needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
