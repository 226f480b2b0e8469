/*
 * Declares an empty sealed base; its subclasses must be in this package and module.
 */
package unnamed

sealed class DefaultsBase {
}
