package unnamed;

/**
 * A binding of the app's graph: the global defaults the feedback setup is built with
 * (GlobalDefaults.create()); no code uses any of its members.
 */
public final class GlobalDefaults {
    private GlobalDefaults() {
    }

    public static GlobalDefaults create() {
        return new GlobalDefaults();
    }
}
