package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import java.util.Set;

public abstract class SetResponseUtils implements Factory {
    public static Set extractSet(SubauthFlowFactory factory) {
        // The set from createEmptySet passes through checkNotNullFromProvides before the cast to Set.
        return (Set) Preconditions.checkNotNullFromProvides(factory.createEmptySet());
    }
}
