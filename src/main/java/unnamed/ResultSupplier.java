/*
 * Single-method contract for producing a Guava ListenableFuture with a raw value type.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

public interface ResultSupplier {
    ListenableFuture get();
}
