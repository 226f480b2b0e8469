package unnamed;

/**
 * Marker interface declaring no members beyond Marker2's.
 */
public interface ServiceContract extends Marker2 {}
