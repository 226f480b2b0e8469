/*
 * Provider that hands out a Codec, built from a fresh Encoder and Decoder, on each call to
 * getCodec or zzb.
 */
package unnamed;

public final class FactoryProvider implements InstanceSource {
    public final ConverterSource adapter;

    public FactoryProvider(ConverterSource adapter) {
        this.adapter = adapter;
    }

    public final Codec getCodec() {
        return createAdapter(this.adapter);
    }

    @Override
    public final Object zzb() {
        return createAdapter(this.adapter);
    }

    public static FactoryProvider create(ConverterSource instance) {
        return new FactoryProvider(instance);
    }

    public static Codec createAdapter(ConverterSource converterSource) {
        // Each call builds a new Codec, so no two callers share an instance.
        return new Codec(new Encoder(), new Decoder());
    }
}
