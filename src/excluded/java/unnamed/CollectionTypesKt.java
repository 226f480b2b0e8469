/*
 * Maps a collection type to the counterpart class that
 * CollectionMappings.repository.readOnlyToMutable finds for its qualified name, and builds
 * flexible types from a lower and an upper bound. Each public method branches on
 * TypeMode.useDescriptors(): the descriptor branch unwraps ScopeOwner values to SimpleTypeRef
 * declarations and wraps results back in ScopeOwner, while the other branch works on
 * ReflectTypeImpl and ReflectedType values. getReadOnlyClass serves the descriptor branch of
 * toReadOnlyType by resolving the counterpart DescriptorClass. A type with no class or no mapping
 * ends in a failure call followed by return null.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public abstract class CollectionTypesKt {
   public static final TypeRef toReadOnlyType(TypeRef type) {
      // Calling getClass() on the argument throws a NullPointerException for a null type before
      // either branch runs.
      type.getClass();
      if (TypeMode.useDescriptors()) {
         ClassDeclaration declaration = ((ScopeOwner) type).unwrap();
         // Only a simple type gets its constructor replaced; any other unwrapped declaration goes
         // to the illegal-argument report below.
         if (declaration instanceof SimpleTypeRef) {
            DescriptorClassifier classifier = declaration.getConstructor().getDescriptor();
            DescriptorClass classDescriptor;
            // A classifier that is not a DescriptorClass leaves classDescriptor null, which
            // selects the "Non-class type" failure.
            if (classifier instanceof DescriptorClass) {
               classDescriptor = (DescriptorClass) classifier;
            } else {
               classDescriptor = null;
            }

            if (classDescriptor != null) {
               Object companion = ScopeOwner.configId;
               SimpleTypeRef simpleType = (SimpleTypeRef) declaration;
               // The replacement constructor comes from the class getReadOnlyClass resolves for
               // this descriptor, so an unmapped class reaches that method's failure call rather
               // than this return.
               TypeConstructorContract constructor = getReadOnlyClass(classDescriptor).getTypeConstructor();
               constructor.getClass();
               SimpleTypeRef replaced = FlexibleTypeFactory.replaceConstructor(simpleType, null, constructor, null, false, 26, null);
               return new ScopeOwner(replaced, null, 2, null);
            }

            variantName.fail("Non-class type cannot be a mutable collection type: ", type);
            return null;
         }

         ArgumentErrors.throwIllegalArgument("Non-simple type cannot be a mutable collection type: ", type);
         return null;
      }

      // Without descriptors the type must be a ReflectTypeImpl; the cast throws ClassCastException
      // otherwise.
      ReflectTypeImpl typeImpl = (ReflectTypeImpl) type;
      ClassifierRef classifier = typeImpl.getClassifier();
      ClassRef classRef;
      if (classifier instanceof ClassRef) {
         classRef = (ClassRef) classifier;
      } else {
         classRef = null;
      }

      if (classRef != null) {
         String qualifiedName = classRef.getQualifiedName();
         if (qualifiedName != null) {
            // The repository is keyed by the classifier's qualified name; a null result means the
            // name has no mapping and leads to the "Not a readonly collection" failure.
            Cache2 mutableName = CollectionMappings.repository.readOnlyToMutable(new QualifiedName(qualifiedName));
            if (mutableName != null) {
               ClassifierRef typeClassifier = typeImpl.getClassifier();
               List arguments = typeImpl.getArguments();
               boolean nullable = typeImpl.isMarkedNullable();
               List annotations = typeImpl.getAnnotations();
               TypeRef upperBound = typeImpl.getUpperBound();
               boolean definitelyNotNull = typeImpl.isDefinitelyNotNull();
               boolean nothingType = typeImpl.isNothingType();
               boolean suspendFunctionType = typeImpl.isSuspendFunctionType();
               // The rebuilt type copies every attribute read above from typeImpl unchanged and
               // only adds the class built from mutableName and the original classifier.
               MutableCollectionKClass mutableClass = ItemHandler.create(mutableName, (ClassRef) classifier);
               return new ReflectTypeImpl(typeClassifier, arguments, nullable, annotations, upperBound, definitelyNotNull, nothingType, suspendFunctionType, mutableClass, null, 512, null);
            }

            variantName.fail("Not a readonly collection: ", type);
            return null;
         }
      }

      // Reached when the classifier is not a ClassRef or its qualified name is null.
      ConstructorLogger.log("Non-class type cannot be a mutable collection type: ", type);
      return null;
   }

   public static final TypeRef isSubtype(TypeRef lower, TypeRef upper) {
      lower.getClass();
      upper.getClass();
      if (TypeMode.useDescriptors()) {
         Object companion = ScopeOwner.configId;
         ClassDeclaration lowerDeclaration = ((ScopeOwner) lower).unwrap();
         lowerDeclaration.getClass();
         SimpleTypeRef lowerType = (SimpleTypeRef) lowerDeclaration;
         ClassDeclaration upperDeclaration = ((ScopeOwner) upper).unwrap();
         upperDeclaration.getClass();
         // Both bounds must unwrap to simple types, since the casts throw ClassCastException
         // otherwise; the combined flexible type is wrapped back as a ScopeOwner.
         RootValue flexible = FlexibleTypeFactory.flexible(lowerType, (SimpleTypeRef) upperDeclaration);
         return new ScopeOwner(flexible, null, 2, null);
      }

      // Without descriptors both bounds are cast to ReflectedType and combined by the
      // FlexibleTypes factory with DEFAULT settings.
      return FlexibleTypes.Companion.create(FlexibleTypes.DEFAULT, (ReflectedType) lower, (ReflectedType) upper, false, null, 8, null);
   }

   public static final DescriptorClass getReadOnlyClass(DescriptorClass classDescriptor) {
      // The lookup key is the name DescriptorUtilsKt.o derives from the descriptor; the mapped
      // name is then resolved through DescriptorUtilsKt.l(classDescriptor).p.
      Cache2 mutableName = CollectionMappings.repository.readOnlyToMutable(DescriptorUtilsKt.o(classDescriptor));
      if (mutableName != null) {
         DescriptorClass mutableClass = DescriptorUtilsKt.l(classDescriptor).p(mutableName);
         // getClass() turns an unresolved mapped name into a NullPointerException instead of a
         // null return.
         mutableClass.getClass();
         return mutableClass;
      }

      variantName.fail("Not a readonly collection: ", classDescriptor);
      return null;
   }
}
