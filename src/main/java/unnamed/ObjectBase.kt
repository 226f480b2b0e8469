/*
 * Declares an empty abstract base class that has no members or state.
 */
package unnamed

abstract class ObjectBase
