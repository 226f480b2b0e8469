/*
 * Holds one shared default log sink and hands out the single default schema factory.
 */
package unnamed;

public abstract class DefaultRegistry {
    public static final LogSink defaultSchema = new PlaceholderMarker();

    public static SchemaFactory getDefaultFactory() {
        return DefaultFactories.INSTANCE;
    }
}
