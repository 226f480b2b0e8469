/*
 * Invokes a reflective call with a null receiver and no arguments, caches its Long result in a
 * static volatile field, and on each call writes the cached value into variantName while holding
 * that object's monitor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CachedReflectionTask extends ReflectiveTask {
    public static volatile Long cachedValue;
    public static final Object LOCK = new Object();

    public CachedReflectionTask(TaskHost host, String str, String str2, TaskParams params, int i, int i2) {
        // str, str2 and i2 are ignored; fixed strings and 44 go to the superclass instead, so
        // every instance is set up alike.
        super(host, "XFxH1z0dBuMDP7aWA+P/3WKwW9qr8sC2ASjEfciaKHfSLryjCNl4cmJgfsh2Tylb", "r0MNv9zqwvoUwASL1pBJjOA1OkDa8Kcs5NaA6VOkJEI=", params, i, 44);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // The reflected value is computed once and shared by all instances
        if (cachedValue == null) {
            synchronized (LOCK) {
                // If the call returns null, the cache stays empty and the call repeats next time.
                if (cachedValue == null) {
                    cachedValue = (Long) this.configId.invoke(null, new Object[0]);
                }
            }
        }
        synchronized (this.variantName) {
            this.variantName.setValue(cachedValue);
        }
    }
}
