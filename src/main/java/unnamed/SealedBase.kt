/*
 * Declares an empty sealed base whose direct subclasses must share its module and package.
 */
package unnamed

sealed class SealedBase
