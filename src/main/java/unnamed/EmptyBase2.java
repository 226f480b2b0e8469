/*
 * Empty abstract class with no members of its own, usable only as a base type.
 */
package unnamed;

public abstract class EmptyBase2 {}
