/*
 * Wraps a list in a new AndroidPermissionsConsumer, passing null in place of an empty list; one
 * shared INSTANCE serves every caller because the mapper keeps no state.
 */
package unnamed;

import java.util.ArrayList;

public final class AndroidPermissionsMapper implements Mapper2
{
    public static final AndroidPermissionsMapper INSTANCE;
    
    @Override
    public final Object apply(final Object o) {
        final ArrayList list = (ArrayList)o;
        ArrayList list2;
        // For example, an empty list produces new AndroidPermissionsConsumer(null).
        if (!list.isEmpty()) {
            list2 = list;
        }
        else {
            list2 = null;
        }
        return new AndroidPermissionsConsumer(list2);
    }
    
    static {
        INSTANCE = new AndroidPermissionsMapper();
    }
}
