/*
 * Stateless implementation of Extensible that adds no fields or methods.
 */
package unnamed;

public final class EmptyProtoExtension implements Extensible {}
