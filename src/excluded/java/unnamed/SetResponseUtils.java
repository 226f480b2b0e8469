package unnamed;

import java.util.Set;

public abstract class SetResponseUtils implements AdRegistry {
    public static Set extractSet(SubauthFlowFactory factory) {
        // The set from createEmptySet passes through checkProvidesReturn before the cast to Set.
        return (Set) NullChecks2.checkProvidesReturn(factory.createEmptySet());
    }
}
