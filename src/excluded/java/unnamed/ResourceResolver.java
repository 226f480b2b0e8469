/*
 * Returns the ClientConfig that the container gives for a database context, after passing it
 * through NullChecks2.checkProvidesReturn.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class ResourceResolver implements Factory {

    public static ClientConfig resolve(Container container, DatabaseContext context) {
        return (ClientConfig) NullChecks2.checkProvidesReturn(
                container.get(context)
        );
    }
}
