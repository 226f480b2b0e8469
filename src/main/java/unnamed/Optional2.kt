/*
 * Models an optional string: absent, present without value, or holding one.
 */
package unnamed

sealed class Optional2 constructor(
    val present: Boolean
)  {
    object Absent : Optional2(false)

    object Present : Optional2(true)

    class Value(val value: String) : Optional2(true)
}
