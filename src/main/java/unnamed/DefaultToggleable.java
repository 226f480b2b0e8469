package unnamed;

/**
 * The event tracker switch used when no module contributes one: tracking is on.
 */
public final class DefaultToggleable implements Toggleable3 {
    public static final DefaultToggleable INSTANCE = new DefaultToggleable();

    private DefaultToggleable() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
