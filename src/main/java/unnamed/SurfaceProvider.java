/*
 * Interface for objects that supply an Android Surface.
 */
package unnamed;
import android.view.Surface;

public interface SurfaceProvider {
    Surface getSurface();
}
