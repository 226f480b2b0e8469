/*
 * Holds a single constant value of any type, possibly null.
 */
package unnamed

data class KmConstantValue(val value: Any?)
