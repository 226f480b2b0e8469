package unnamed;

import dagger.internal.Factory;
import java.util.Set;

public abstract class SetResponseUtils implements Factory {
    public static Set extractSet(SubauthFlowFactory factory) {
        // The set from createEmptySet passes through checkProvidesReturn before the cast to Set.
        return (Set) NullChecks2.checkProvidesReturn(factory.createEmptySet());
    }
}
