/*
 * Supplies a ProviderResult on demand through one no-argument method.
 */
package unnamed;

public interface ResultProvider {
    ProviderResult provide();
}
