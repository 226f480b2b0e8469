/*
 * Plug-in contract for reading extension data from Kotlin metadata protobufs. For each declaration
 * kind there is a factory for an extension host and a read method that fills a node from its
 * ProtoBuf message using a NameResolver. The nested Companion exposes the registered
 * implementations: instances() reads a LazyValue built from ExtensionsFactory.repository, and
 * loadInstances finds implementations with ServiceLoader and raises an error when none are
 * registered.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeAlias;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;

public interface MetadataExtensions {
    /**
     * Shortcut from the interface to the single Companion instance, so callers can reach
     * instances() without naming the nested class.
     */
    Companion COMPANION = Companion.instance;

    /**
     * There are ten create methods and ten read methods, one of each per declaration kind:
     * function, type alias, class, enum entry, type parameter, property, type, value parameter,
     * package and constructor.
     */
    FunctionExtensionHost createFunctionExtension();

    TypeAliasExtensionHost createTypeAliasExtension();

    ClassExtensionHost createClassExtension();

    EnumEntryExtensionHost createEnumEntryExtension();

    TypeParameterExtensionHost createTypeParameterExtension();

    PropertyExtensionHost createPropertyExtension();

    TypeExtensionHost createTypeExtension();

    ValueParameterExtensionHost createValueParameterExtension();

    PackageExtensionHost createPackageExtension();

    ConstructorExtensionHost createConstructorExtension();

    /**
     * Each read method receives the target being filled, the ProtoBuf message of the same kind,
     * and the NameResolver that goes with that message.
     */
    void readFunctionExtensions(FunctionNode function, ProtoBuf$Function proto, NameResolver nameResolver);

    void readConstructorExtensions(ConstructorNode constructor, ProtoBuf$Constructor proto, NameResolver nameResolver);

    void readTypeParameterExtensions(TypeParameterNode typeParameter, ProtoBuf$TypeParameter proto, NameResolver nameResolver);

    void readPropertyExtensions(PropertyNode property, ProtoBuf$Property proto, NameResolver nameResolver);

    /**
     * Package extensions are read into a SectionLists rather than a node of their own, unlike the
     * other kinds.
     */
    void readPackageExtensions(SectionLists sections, ProtoBuf$Package proto, NameResolver nameResolver);

    void readEnumEntryExtensions(EnumEntryHost enumEntry, ProtoBuf$EnumEntry proto, NameResolver nameResolver);

    void readValueParameterExtensions(ParameterDescriptor parameter, ProtoBuf$ValueParameter proto, NameResolver nameResolver);

    void readTypeAliasExtensions(TypeAliasHost typeAlias, ProtoBuf$TypeAlias proto, NameResolver nameResolver);

    void readClassExtensions(ExtensionListHost klass, ProtoBuf$Class proto, NameResolver nameResolver);

    void readTypeExtensions(TypeNode type, ProtoBuf$Type proto, NameResolver nameResolver);

    public static final class Companion {
        public static final Companion instance = new Companion();

        public static final LazyValue extensions = kotlin.b.b(ExtensionsFactory.repository);

        public final List instances() {
            // Reads the current value of the extensions field and casts it to List.
            return (List) extensions.getValue();
        }

        public static final List loadInstances() {
            // Uses MetadataExtensions' own class loader rather than the thread context loader, so
            // providers are looked up where this interface was loaded.
            ServiceLoader loader = ServiceLoader.load(MetadataExtensions.class, MetadataExtensions.class.getClassLoader());
            loader.getClass();
            List impls = CollectionsKt.n1(loader);

            // ServiceLoader finds providers through META-INF/services entries for this interface,
            // so an empty list means none were visible; the message lists the usual causes.
            if (impls.isEmpty()) {
                CoroutineIllegalState.raise("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                return null;
            }

            return impls;
        }

        /**
         * Static alias that simply delegates to loadInstances.
         */
        public static List load() {
            return loadInstances();
        }
    }
}
