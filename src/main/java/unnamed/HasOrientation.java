package unnamed;

import com.peltador.android.analytics.api.values.DeviceOrientation;

/**
 * An analytics event that records the device's orientation when it happened.
 */
public interface HasOrientation {
    DeviceOrientation getOrientation();
}
