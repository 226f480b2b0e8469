/*
 * Empty abstract class with no declared members.
 */
package unnamed;

public abstract class AbstractMarker2 {}
