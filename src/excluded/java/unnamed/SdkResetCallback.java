/*
 * Resets the resettable service from ServiceRegistry. accept first casts the object to
 * OverlayOwner, so any other type throws before the reset runs; the map is not read.
 */
package unnamed;

import java.util.Map;

public final class SdkResetCallback implements Consumer2 {
    @Override // unnamed.Consumer2
    public final void accept(Object obj, Map map) {
        OverlayOwner owner = (OverlayOwner) obj;
        ServiceRegistry.getResettable().reset();
    }
}
