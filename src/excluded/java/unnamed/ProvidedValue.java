/*
 * Holds one provided value for a key in one of several forms: a raw value, a MutableValue, or a
 * compute function, together with a snapshot policy and the skipValue and overriding flags.
 * resolveValue picks the concrete value in a fixed order of preference. The fresh flag starts
 * true, and consume clears it once; nothing in this class sets it back.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
   public final Function1 compute;
   public boolean fresh;
   public final MapKey key;
   public final MutableValue mutableValue;
   public final boolean overriding;
   public final SnapshotPolicy snapshotPolicy;
   public final boolean skipValue;
   public final Object value;
   public ProvidedValue(MapKey key, Object value, boolean skipValue, SnapshotPolicy snapshotPolicy, MutableValue mutableValue, Function1 compute, boolean overriding) {
      super();
      this.key = key;
      this.skipValue = skipValue;
      this.snapshotPolicy = snapshotPolicy;
      this.mutableValue = mutableValue;
      this.compute = compute;
      this.overriding = overriding;
      this.value = value;
      this.fresh = true;
   }
   public final boolean isFresh() {
      return this.fresh;
   }

   public final MapKey getKey() {
      return this.key;
   }

   public final Function1 getCompute() {
      return this.compute;
   }
   /**
    * Preference order is skipValue first, then mutableValue, then the raw value. For example, with
    * skipValue false, a non-null mutableValue and a raw value of 5, the mutableValue's current
    * value is returned and the 5 is ignored.
    */
   public final Object resolveValue() {
        if (this.skipValue) {
            return null;
        } else {
            MutableValue mutableValue = this.mutableValue;
            if (mutableValue != null) {
                return mutableValue.getValue();
            } else {
                if (this.value != null) {
                    return this.value;
                } else {
                    // Reached only when skipValue is false and both mutableValue and the raw value
                    // are null; composeRuntimeError throws, so the code after it is not reached in
                    // normal flow.
                    ComposerKt.composeRuntimeError("Unexpected form of a provided value");
                    Unreachable.fail();
                    return null;
                }
            }
        }
    }
    public final SnapshotPolicy getSnapshotPolicy() {
        return this.snapshotPolicy;
    }

    public final MutableValue getMutableValue() {
        return this.mutableValue;
    }

    public final Object getRawValue() {
        return this.value;
    }

   /**
    * Returns this so the call can be chained; after it runs, isFresh reports false for good.
    */
   public final ProvidedValue consume() {
        this.fresh = false;
        return this;
    }

    public final boolean isOverriding() {
        return this.overriding;
    }

    public final boolean isSatisfied() {
        // This check ignores mutableValue, so an entry backed only by a MutableValue with a null
        // raw value counts as unsatisfied. Any overriding entry is always unsatisfied.
        return (this.skipValue || this.getRawValue() != null) && !this.overriding;
    }
    public static final int DEPTH_LIMIT = 8;
}
