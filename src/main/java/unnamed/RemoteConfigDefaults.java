package unnamed;

public abstract class RemoteConfigDefaults {
    /**
     * An Android resource identifier. It is static but not final, so it can be reassigned.
     */
    public static int remote_config_defaults = 0x7f170014;
}
