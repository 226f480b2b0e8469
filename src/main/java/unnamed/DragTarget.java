/*
 * Fills defaults for dragTo: when mask has the 2 bit, y becomes 0 before the call, and a non-null
 * defaultsMarker goes to DebugLog.reportUnsupported without any dragTo.
 */
package unnamed;

public interface DragTarget {
    static void dragToWithDefaults(DragTarget target, float x, float y, int mask, Object defaultsMarker) {
        if (defaultsMarker == null) {
            if ((mask & 2) != 0) y = 0.0F;
            
            target.dragTo(x, y);
        } else {
            DebugLog.reportUnsupported(
                    "Super calls with default arguments not supported in this target, function: dragTo");
        }
    }

    void dragTo(float x, float y);
}
