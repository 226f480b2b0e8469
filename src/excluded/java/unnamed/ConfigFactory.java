/*
 * The constructor takes a local id generator and keeps nothing.
 */
package unnamed;

public final class ConfigFactory {
    public ConfigFactory(LocalIdGenerator localIdGenerator) {
    }
}
