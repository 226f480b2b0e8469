/*
 * Data source that checks for descriptors by Cache2 key and collects them into a given collection.
 */
package unnamed;

import java.util.Collection;

public interface DescriptorCollector extends DataSource3 {
    boolean hasDescriptor(Cache2 fqName);

    void addDescriptors(Cache2 fqName, Collection collection);
}
