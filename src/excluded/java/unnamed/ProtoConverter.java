/*
 * Converts a source with PreferredFactory when it reports itself available, and with
 * FallbackFactory otherwise. The input must be a TypedSource, or the cast throws.
 */
package unnamed;

public final class ProtoConverter implements ObjectConverter {
    public static final ProtoConverter INSTANCE = new ProtoConverter();

    @Override
    public final Object convert(SourceObject input) {
        TypedSource source = (TypedSource) input;
        // Reading the default configuration makes sure it is initialized.
        FactoryConfig config = FactoryConfigs.DEFAULT;
        if (PreferredFactory.isAvailable()) {
            return PreferredFactory.create(source);
        }
        return FallbackFactory.create(source);
    }
}
