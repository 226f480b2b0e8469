/*
 * Pairs a constraint set and a callback as a StateHolder keyed by the set's a() result.
 */
package unnamed

class ConstraintSetState(
   val constraintSet: androidx.constraintlayout.compose.e,
   val onStateChanged: Function1<*, *>
) : StateHolder {
   override val stateId: Any = constraintSet.a()

   /**
    * Sets match by their a() value, but callbacks match only as the same object.
    */
   override fun equals(other: Any?): Boolean =
      other is ConstraintSetState &&
            constraintSet.a() == other.constraintSet.a() && onStateChanged === other.onStateChanged

   override fun hashCode(): Int =
      constraintSet.a().hashCode() * 31 + onStateChanged.hashCode()
}
