/*
 * Holds a non-null Throwable, rejecting null via getClass, and passes Integer.MAX_VALUE to
 * IntValueHolder.
 */
package unnamed;

public final class ErrorResult extends IntValueHolder {
    public final Throwable throwable;

    public ErrorResult(Throwable th) {
        super(Integer.MAX_VALUE);
        th.getClass();
        this.throwable = th;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }
}
