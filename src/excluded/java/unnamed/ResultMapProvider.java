/*
 * A Kotlin Function0 that returns ResultMaps.copyOf of the map it was given, freshly on each
 * invoke.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public class ResultMapProvider implements Function0 {
    public final Map map;

    public ResultMapProvider(Map map) {
        this.map = map;
    }

    @Override
    public Object invoke() {
        return ResultMaps.copyOf(this.map);
    }
}
