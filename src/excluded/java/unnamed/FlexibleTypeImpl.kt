/*
 * Represents a type spanning a lower and an upper bound, delegating to the lower bound.
 * Nullability changes, attribute replacement and refinement apply the same operation to both
 * bounds and build a new instance from the results. Consistency checks run at most once per
 * instance, only while the companion's checksEnabled flag is set, and are triggered lazily by
 * reading delegate. approximateBoundary turns an arbitrary type into a bounded form before
 * wrapping it.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.renderer.b
import kotlin.reflect.jvm.internal.impl.renderer.c

class FlexibleTypeImpl(
    _lowerBound: KotlinType,
    _upperBound: KotlinType
) : DelegatingBoundedType(_lowerBound, _upperBound), ReplaceableType {
    /**
     * Set before the checks run, so a later delegate read skips them even if a check throws.
     */
    private var initialized = false

    override val delegate: KotlinType
        get() {
            // Runs the optional checks on first access rather than at construction.
            this.ensureInitialized()
            return this.lowerBound
        }

    override val isTrivial: Boolean
        get() = this.lowerBound.getConstructor().getDescriptor() is TypeParameterDescriptor && this.lowerBound.getConstructor() == this.upperBound.getConstructor()

    override fun renderWithOptions(renderer: b, options: c): String {
        // When options.d() is true, each bound is rendered on its own and the results are joined
        // as "(lower..upper)". Otherwise both renderings and this type's member scope are passed
        // to renderer.O.
        if (options.d()) {
            return "(" + renderer.R(this.lowerBound) + ".." + renderer.R(this.upperBound) + ")"
        } else {
            return renderer.O(renderer.R(this.lowerBound), renderer.R(this.upperBound), TypeUtilsKt2.getMemberScope(this));
        }
    }

    override fun refine(refiner: kotlin.reflect.jvm.internal.impl.types.checker.c): DelegatingBoundedType {
        val refinedLower = refiner.h_3(this.lowerBound)
        // The as casts throw ClassCastException if the refiner returns something that is not a
        // KotlinType.
        val receiver: KotlinType = refinedLower as KotlinType
        val refinedUpper = refiner.h_3(this.upperBound)
        return FlexibleTypeImpl(receiver, refinedUpper as KotlinType)
    }

    public fun ensureInitialized() {
        // A no-op unless checksEnabled is true and this instance has not run the checks yet.
        if (checksEnabled && !this.initialized) {
            this.initialized = true;
            FlexibleTypes.isFlexible(this.lowerBound);
            FlexibleTypes.isFlexible(this.upperBound);
            Intrinsics.areEqual(this.lowerBound, this.upperBound);
            kotlin.reflect.jvm.internal.impl.types.checker.b.a_4.c(this.lowerBound, this.upperBound);
        }
    }

    override fun withNullability(nullable: Boolean): RootValue {
        // Both bounds get the same nullability. For example, withNullability(true) makes the lower
        // and upper bounds both nullable.
        return FlexibleTypeFactory.create(this.lowerBound.makeNullableAsSpecified(nullable), this.upperBound.makeNullableAsSpecified(nullable));
    }

    override fun replaceAttributes(newAttributes: Schema): RootValue {
        return FlexibleTypeFactory.create(this.lowerBound.withAttributes(newAttributes), this.upperBound.withAttributes(newAttributes));
    }

    override fun refineType(refiner: kotlin.reflect.jvm.internal.impl.types.checker.c): RootValue {
        return this.refine(refiner);
    }

    override fun approximateBoundary(type: ClassDeclaration): ClassDeclaration? {
        val unwrapped = type.unwrap();

        val receiver: RootValue
        if (unwrapped is DelegatingBoundedType) {
            receiver = unwrapped;
        } else {
            if (unwrapped !is KotlinType) {
                ErrorReporter.report();
                return null;
            }

            val simpleType = unwrapped as KotlinType;
            // A plain type T becomes a bounded pair with T as the lower bound and nullable T as
            // the upper bound. Any other kind of type is reported, and the method returns null.
            receiver = FlexibleTypeFactory.create(simpleType, simpleType.makeNullableAsSpecified(true));
        }

        return TypeWithFlexibility.wrap(receiver, unwrapped);
    }

    override fun toString(): String {
        // Uses each bound's own toString and ignores any renderer options.
        return "(" + lowerBound + ".." + upperBound + ")";
    }

    companion object {
         /**
          * A mutable flag shared by every instance. It only affects instances whose delegate has
          * not been read yet.
          */
         var checksEnabled = false;
    }


}
