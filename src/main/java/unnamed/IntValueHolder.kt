/*
 * Base for types that carry one Int, fixed at construction.
 */
package unnamed

abstract class IntValueHolder(val value: Int)
