/*
 * Contract for a builder that can turn itself into a BuildResult or produce another builder
 * through copy().
 */
package unnamed;

public interface ModifiableBuilder {
    public abstract BuildResult toRequest();

    public abstract ModifiableBuilder copy();
}
