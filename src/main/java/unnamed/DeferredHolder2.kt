/*
 * Sealed base holding a provider function; its subclasses must share this package and module.
 */
package unnamed

sealed class DeferredHolder2(val provider: () -> Any?)
