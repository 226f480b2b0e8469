/*
 * Base for rules that have an id and a resource whose format is read from the provider; subclasses
 * decide matching and priority.
 */
package unnamed;

public abstract class ConstraintRule {

    public final int id;
    public final ResourceProvider provider;
    public final int resourceId;
    public final FormatInfo format;

    public ConstraintRule(final int id, final ResourceProvider provider, final int resourceId) {
        this.id = id;
        this.provider = provider;
        this.resourceId = resourceId;
        // Read once at construction, so the provider must be non-null.
        this.format = provider.getFormat(resourceId);
    }

    public abstract boolean matches(final ConstraintRule other);

    public abstract int getPriority();
}
