/*
 * Holds one FlagDescriptor for the key gads:pan:experiment_id with an empty-string default, built
 * once when the class initializes.
 */
package unnamed;

public abstract class ExperimentIdConstants {
    public static final FlagDescriptor EXPERIMENT_ID;

    static {
        final FlagDescriptor flagDescriptor = new FlagDescriptor("gads:pan:experiment_id", "", 4);
        EXPERIMENT_ID = flagDescriptor;
    }
}
