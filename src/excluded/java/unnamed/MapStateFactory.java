/*
 * Static helper that builds a ViewModelFactoryHelper.Factory directly from the given map and
 * component builder.
 */
package unnamed;

import dagger.internal.Factory;
import java.util.Map;

public abstract class MapStateFactory implements Factory {
    public static ViewModelFactoryHelper.Factory create(Map map, ComponentBuilder4 componentBuilder) {
        return new ViewModelFactoryHelper.Factory(map, componentBuilder);
    }
}
