package unnamed;

import com.peltador.android.analytics.api.Channel;
import com.peltador.android.analytics.api.EventParams;
import com.peltador.android.analytics.api.values.DeviceOrientation;

/**
 * An analytics event that records the device's orientation when it happened.
 */
public interface HasOrientation {
    DeviceOrientation getOrientation();

    /**
     * Hands the event's parameters for the given channel to params, one call each.
     */
    void visitParams(Channel channel, EventParams params);
}
