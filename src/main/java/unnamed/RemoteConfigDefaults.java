package unnamed;

import android.content.Context;

/** The remote config's in-app defaults resource; the app graph makes one over the application. */
public class RemoteConfigDefaults {
    public RemoteConfigDefaults(Context context) {
    }

    /**
     * An Android resource identifier. It is static but not final, so it can be reassigned.
     */
    public static int remote_config_defaults = 0x7f170014;
}
