/*
 * Bundles the collaborators used for deserialization into one holder, builds per-class contexts
 * from it, and resolves classes through a LocalClassResolver created with this holder. Every
 * collaborator is a read-only property fixed at construction, and several have defaults.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.protobuf.d
import kotlin.reflect.jvm.internal.impl.types.checker.e

class DeserializationContext(
    val storageManager: StorageManager2,
    val moduleDescriptor: ModuleDescriptor,
    val classDataFinder: ClassDataFinder,
    val annotationAndConstantLoader: KeyResolver,
    val packageFragmentProvider: PackageFragmentProvider,
    val localClassifierTypeSettings: DataSource3,
    val errorReporter: ErrorReporter,
    val lookupTracker: LookupTracker,
    val flexibleTypeDeserializer: DefaultInstances,
    val contractDeserializer: FlexibleTypeDeserializer,
    val typeAttributeTranslators: Iterable<*>,
    val versionRequirementTable: VersionRequirementTable,
    val sinceKotlinDeserializer: FunctionLoader,
    val additionalClassPartsProvider: AdditionalClassPartsProvider = AdditionalClassPartsProvider.None,
    val platformDependentDeclarationFilter: PlatformDependentDeclarationFilter = PlatformDependentDeclarationFilter.None,
    val extensionRegistryLite: d,
    val kotlinTypeChecker: e = e.b_4.a(),
    val samConversionResolver: SamConversionResolver,
    val classDescriptorFactories: List<*> = listOf(DefaultClassDescriptorFactory),
    val syntheticPartsProvider: SyntheticPartsProvider = SyntheticPartsProvider.None,
) {
    /**
     * Constructor properties are assigned before body initializers run, so the resolver gets a
     * holder whose collaborators are already set, even though construction has not finished.
     */
    val localClassResolver: LocalClassResolver = LocalClassResolver(this)

    fun createContext(
        classProto: ClassProto,
        nameResolver: NameResolver,
        typeTable: TypeTable,
        sourceElement: SourceElement,
        binaryVersion: BinaryVersion,
        parentContext: ParentContext?,
    ): ClassDeserializationContext {
        // Passes this holder as the shared context, null in the eighth position and parameters
        // from ContextDefaults; parentContext may be null and is passed through unchanged.
        return ClassDeserializationContext(
            this,
            nameResolver,
            classProto,
            typeTable,
            sourceElement,
            binaryVersion,
            parentContext,
            null,
            ContextDefaults.parameters()
        )
    }

    /**
     * Delegates lookup to localClassResolver; this method adds no caching or checks of its own.
     */
    fun resolveClass(key: KType): ClassDescriptor {
        return localClassResolver.findClass(key)
    }
}
