/*
 * Declares a single loadFunction lookup from a protobuf function, its container descriptor, a
 * TypeTable and a TypeDeserializer to a Pair. Its companion provides a shared NULL_LOADER whose
 * lookup checks that all four arguments are non-null and then returns null.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public interface FunctionLoader {
    /**
     * COMPANION is initialised to Companion.INSTANCE, so both names refer to one object, and
     * getNullLoader can be reached from the interface type.
     */
    Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final FunctionLoader NULL_LOADER = new FunctionLoader() {
            @Override
            public Pair loadFunction(ProtoBuf$Function protoBuf$Function, kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, TypeTable typeTable, TypeDeserializer typeDeserializer) {
                Intrinsics.checkNotNullParameter(protoBuf$Function, "proto");
                Intrinsics.checkNotNullParameter(descriptor, "container");
                Intrinsics.checkNotNullParameter(typeTable, "typeTable");
                Intrinsics.checkNotNullParameter(typeDeserializer, "versionRequirementTable");
                return null;
            }
        };

        public final FunctionLoader getNullLoader() {
            return NULL_LOADER;
        }
    }

    Pair loadFunction(ProtoBuf$Function protoBuf$Function, kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, TypeTable typeTable, TypeDeserializer typeDeserializer);
}
