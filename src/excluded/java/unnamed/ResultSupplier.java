package unnamed;

public interface ResultSupplier {
    /**
     * Each call returns a future rather than a ready value.
     */
    ListenableFuture get();
}
