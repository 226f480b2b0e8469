/*
 * Builds a DividerDrawer from a divider config, throwing NullPointerException through the getClass
 * call when the config is null.
 */
package unnamed;

public abstract class ComposeFactories {
    public static final DividerDrawer createFor(DividerConfig dividerConfig) {
        dividerConfig.getClass();
        return new DividerDrawer(dividerConfig, null, 2, null);
    }
}
