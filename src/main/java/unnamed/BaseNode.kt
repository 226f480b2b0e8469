/*
 * Declares an empty sealed root type; its direct subclasses must share its package and module.
 */
package unnamed

internal sealed class BaseNode
