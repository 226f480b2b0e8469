package unnamed;

public abstract class ResourceResolver implements AdRegistry {

    /**
     * Casts the container's result to ClientConfig after it passes NullChecks2.
     */
    public static ClientConfig resolve(Container container, DatabaseContext context) {
        return (ClientConfig) NullChecks2.checkProvidesReturn(
                container.get(context)
        );
    }
}
