/*
 * Contract for a reading list: fetch, plus remove and store by a string key, each taking a
 * continuation and returning Object.
 */
package unnamed;

public interface ReadingListRepository {
    public static final Defaults Companion = Defaults.INSTANCE;

    Object fetch(CoroutineContinuation continuation);

    Object remove(String key, CoroutineContinuation continuation);

    Object store(String key, CoroutineContinuation continuation);

    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
    }
}
