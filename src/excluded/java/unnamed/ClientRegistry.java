/*
 * Gathers accessors for a cache, a network config, storage and a completion handler behind one
 * interface.
 */
package unnamed;

public interface ClientRegistry {

    CacheStore getCache();

    Config2 getNetwork();

    StorageComponent getStorage();

    CompletionHandler getLogger();

}
