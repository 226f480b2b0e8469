/*
 * Each thread's first get, with no earlier set, yields the value of ThreadLocalValues.create().
 */
package unnamed;

public final class ThreadLocalHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return ThreadLocalValues.create();
    }
}
