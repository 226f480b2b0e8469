/*
 * Serializes PreferencesProto messages: readFrom parses a whole stream into one message and
 * writeTo writes one out, and both return their result directly. The default value is the proto's
 * default instance, captured once in the static initializer.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.datastore.core.CorruptionException;
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

public final class ProtoSerializer implements Serializer2 {

    public static final ProtoSerializer INSTANCE = new ProtoSerializer();

    public static final PreferencesProto defaultValue;

    @Override
    public PreferencesProto getDefaultValue() {
        return defaultValue;
    }

    static {
        PreferencesProto defaultInstance = PreferencesProto.getDefaultInstance();
        // getClass() throws NullPointerException if the default instance is null.
        defaultInstance.getClass();
        defaultValue = defaultInstance;
    }

    @Override
    public Object readFrom(InputStream inputStream, Continuation continuation) {
        try {
            try {
                PreferencesProto preferencesProtoParseFrom = PreferencesProto.parseFrom(inputStream);
                preferencesProtoParseFrom.getClass();
                return preferencesProtoParseFrom;
            } catch (InvalidProtocolBufferException e2) {
                // Only a malformed message becomes CorruptionException; other failures from
                // parseFrom, such as an IOException from the stream, reach the caller unchanged
                // through sneakyThrow.
                throw new CorruptionException("Cannot read proto.", e2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object writeTo(Object preferencesProto, OutputStream outputStream, Continuation continuation) {
        return writeProto((PreferencesProto)preferencesProto, outputStream, continuation);
    }

    public Object writeProto(PreferencesProto preferencesProto, OutputStream outputStream, Continuation continuation) {
        preferencesProto.writeTo(outputStream);
        // Returns Unit as the completed result of the write.
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
