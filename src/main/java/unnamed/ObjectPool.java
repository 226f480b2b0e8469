/*
 * Pool contract: acquire an object, release one with a result flag, or release several at once
 * from an array.
 */
package unnamed;

public interface ObjectPool {
    Object acquire();

    boolean release(Object obj);

    void releaseAll(Object[] objArr, int count);
}
