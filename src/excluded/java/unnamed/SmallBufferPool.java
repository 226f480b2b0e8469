/*
 * Singleton pool that requests 8196 from obtain and recycles released arrays. Passing null to
 * release throws through getClass.
 */
package unnamed;

public final class SmallBufferPool extends BufferPool {
    public static final SmallBufferPool INSTANCE = new SmallBufferPool();

    public final byte[] acquire() {
        return super.obtain(8196);
    }

    public final void release(byte[] bArr) {
        bArr.getClass();
        recycle(bArr);
    }
}
