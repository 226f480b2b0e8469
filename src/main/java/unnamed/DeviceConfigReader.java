package unnamed;

import android.app.Application;

/**
 * The device-configuration reader over the application.
 * The app component builds it (a graph accessor); no caller reads a member of it, so
 * it holds what it is built over.
 */
public final class DeviceConfigReader {
    public final Application application;

    public DeviceConfigReader(Application application) {
        this.application = application;
    }
}
