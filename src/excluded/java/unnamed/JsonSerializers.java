/*
 * Gives kotlinx.serialization code JSON-only type guards and a descriptor wrapper. The check and
 * require methods all end in asJsonDecoder or asJsonEncoder and drop the cast result, so they are
 * called only for the type check. lazyDescriptor and createLazyDescriptor return a
 * SerialDescriptor whose every query is forwarded to a descriptor obtained from a producer
 * function.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class JsonSerializers {

    public static final SerialDescriptor lazyDescriptor(final Function0 method) {
        return JsonSerializers.createLazyDescriptor(method);
    }

    /**
     * The result is discarded: callers get no decoder or encoder back, only the outcome of the
     * type check.
     */
    public static final void checkJsonDecoder(Decoder decoder) {
        JsonSerializers.requireJsonDecoder(decoder);
    }
    public static final void checkJsonEncoder(Encoder encoder) {
        JsonSerializers.requireJsonEncoder(encoder);
    }

    /**
     * Returns the argument itself when it already is a JsonFormatDecoder. Otherwise it calls
     * ErrorReporter.fail with the message and the decoder's Kotlin class; the null return is
     * reached only if that call comes back.
     */
    public static final JsonFormatDecoder asJsonDecoder(Decoder decoder) {
        JsonFormatDecoder jsonDecoder = decoder instanceof JsonFormatDecoder ? (JsonFormatDecoder) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        ErrorReporter.fail("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ",
                ReflectionHelper.kotlinClassOf(decoder.getClass()));
        return null;
    }

    /**
     * Same check as asJsonDecoder, for encoders against JsonFormatEncoder.
     */
    public static final JsonFormatEncoder asJsonEncoder(Encoder encoder) {
        JsonFormatEncoder jsonEncoder = encoder instanceof JsonFormatEncoder ? (JsonFormatEncoder) encoder : null;
        if (jsonEncoder != null) {
            return jsonEncoder;
        }
        ErrorReporter.fail("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ",
                ReflectionHelper.kotlinClassOf(encoder.getClass()));
        return null;
    }

    public static final void requireJsonDecoder(Decoder decoder) {
        JsonSerializers.asJsonDecoder(decoder);
    }

    public static final void requireJsonEncoder(Encoder encoder) {
        JsonSerializers.asJsonEncoder(encoder);
    }

    /**
     * The producer is captured by the anonymous class and handed to the lazy field in the instance
     * initializer; nothing else in the wrapper touches it.
     */
    public static final SerialDescriptor createLazyDescriptor(final Function0 serialDescriptorProducer) {
        return new SerialDescriptor() {
            public final LazyValue lazy;
            {
                this.lazy = kotlin.b.b(serialDescriptorProducer);
            }

            // Every override below calls this on each query instead of keeping its own copy of the
            // delegate.
            public final SerialDescriptor getDescriptor() {
                return (SerialDescriptor) this.lazy.getValue();
            }

            @Override
            public int getElementIndex(final String s) {
                // A null name throws NullPointerException here before anything is delegated.
                s.getClass();
                return this.getDescriptor().getElementIndex(s);
            }

            @Override
            public SerialDescriptor getElementDescriptor(final int n) {
                return this.getDescriptor().getElementDescriptor(n);
            }

            @Override
            public int getElementsCount() {
                return this.getDescriptor().getElementsCount();
            }

            @Override
            public String getElementName(final int n) {
                return this.getDescriptor().getElementName(n);
            }

            @Override
            public List getElementAnnotations(final int n) {
                return this.getDescriptor().getElementAnnotations(n);
            }

            @Override
            public DescriptorKind getKind() {
                return this.getDescriptor().getKind();
            }

            @Override
            public String getSerialName() {
                return this.getDescriptor().getSerialName();
            }

            @Override
            public boolean isElementOptional(final int n) {
                return this.getDescriptor().isElementOptional(n);
            }
        };
    }
}
