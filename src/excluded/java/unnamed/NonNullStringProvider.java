/*
 * Value provider that, on every get call, reads the source's lower-case format, passes it to
 * checkNonNullProvision and returns it; nothing is cached between calls.
 */
package unnamed;

public final class NonNullStringProvider implements ValueProvider {
    public final AdFormatInfo source;

    public static NonNullStringProvider create(final AdFormatInfo source) {
        return new NonNullStringProvider(source);
    }

    public NonNullStringProvider(final AdFormatInfo source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        String format = this.source.lowerCaseFormat();
        ProvidesNullChecks.checkNonNullProvision(format);
        return format;
    }
}
