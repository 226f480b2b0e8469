package unnamed;

/**
 * Told when a named flag is switched on or off.
 */
public interface FlagListener {
    void onFlag(String name, boolean enabled);
}
